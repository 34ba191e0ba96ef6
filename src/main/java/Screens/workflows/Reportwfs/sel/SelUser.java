/*
 * Builds a selection form whose rows are picked at draw time from a DataList supplied by the
 * caller. The constructor stores the list, and drawScreen reads it to decide what to show. Nothing
 * is drawn unless the list's "ox" value equals "seluser". After that check, a row is added only
 * when the list holds data for that row's two-character code, and a few rows also need a
 * configuration flag from ConfigLib to be exactly "1". Every row is built the same way: create,
 * anchor and add a label, then create, configure, bind and add an input unit, then call newline.
 * So the order of the blocks in drawScreen is the top-to-bottom order of the rows.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 * Extends BasicScreen, which supplies the create, set and add helpers used below; drawScreen is
 * the only method that adds units, and the entry list is the only state.
 */
public class SelUser extends BasicScreen {
	/**
	 * The caller's list, held by reference. It decides which rows appear, and it is passed to
	 * every setEntryCode call, so each unit is tied to the same list whose data made its row show.
	 */
	private DataList				entry;

	/**
	 * Stores the list without checking it; a null list is not rejected here, and drawScreen is the
	 * first place that reads from it.
	 */
	public SelUser (DataList entry) {
		this.entry = entry;
	}
	
	/**
	 * Lays out the rows in source order. If "ox" does not match, or the list lacks every gated
	 * code, the screen gets no units at all.
	 */
	protected void drawScreen( )
	{
		// Clib.strEqual compares the stored "ox" value with the literal "seluser"; for any other
		// value the whole body is skipped, so nothing below runs.
		if (Clib.strEqual(getEntryData(entry, "ox"), "seluser"))
		{
				
			// Every block below is gated this way: the row exists only when the entry has data for
			// the code, and that same code is then bound to the row's unit. Adding a code to the
			// entry is what turns a row on.
			if (isEntryDataPresent(entry, "pB"))
			{
				// The label is created and added before its input unit, so it sits at the start of
				// the row. Its text is a "$<...>" token passed to createLabelField unchanged.
				LabelFieldUnit policyLabel = createLabelField("$<library:3u>");
				// Every label in this method uses anchor 13, which keeps all the labels laid out
				// alike; changing the value for one row would set that label apart from the rest.
				setAnchorLabelField(policyLabel, 13);
				addLabelField(policyLabel);
			   
				// Rows of one kind share a size pair. Policy-list rows use 20 and 5500,
				// string-list rows 20 and 2500, date rows 15 and 25, and number rows 10 and 22. A
				// new row should match its kind.
				WriteFieldUnit policyName = createWriteField(20, 5500);
				// The gadget is named by a fully qualified class-name string, so a misspelled name
				// is not caught at compile time; only a string reaches the platform.
				setGadgetWriteField(policyName, "Wizards.workflows.Gadgets.PolicyList_LIBR");
				// The rule string has three parts split on "|", the separator passed next:
				// "*LIBR", then two "+" entries. Each "+" entry pairs a label token with a value
				// after ";", here INVALID and EMPTY. The "," argument is a second separator handed
				// to the platform. The other policy-list rows repeat this shape, each with its own
				// "*" list name.
				setValidWriteField(policyName, "*LIBR|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
				// Binding comes after the gadget and rules are set and before the unit is added,
				// the order every row follows.
				setEntryCodeWriteField(policyName, entry, "pB");
				// The unit is added only after it is fully set up; the add calls place units on
				// the screen in the order they run.
				addWriteField(policyName);
				// Each row ends with newline, so the rows stack in the order of the blocks.
				newline();
			}

			// This row uses a string-list gadget instead of a policy list and sets no validation
			// rules, so this code does not check its input against a list.
			if (isEntryDataPresent(entry, "p0"))
			{
				LabelFieldUnit policyLabel = createLabelField("$<P407:3>");
				setAnchorLabelField(policyLabel, 13);
				addLabelField(policyLabel);

				WriteFieldUnit policyName = createWriteField(20, 2500);
				setGadgetWriteField(policyName, "Wizards.workflows.Gadgets.StringListWithOperator_1");
				setEntryCodeWriteField(policyName, entry, "p0");
				addWriteField(policyName);
				newline();
			}

			if (isEntryDataPresent(entry, "pD"))
			{
				LabelFieldUnit userProfileLabel = createLabelField("$<P1218:3>");
				setAnchorLabelField(userProfileLabel, 13);
				addLabelField(userProfileLabel);
				
				WriteFieldUnit userProfile = createWriteField(20, 5500);
				// Same policy-list pattern as the pB row, with list name UPRF in both the gadget
				// and the rule string.
				setGadgetWriteField(userProfile, "Wizards.workflows.Gadgets.PolicyList_UPRF");
			    setValidWriteField(userProfile, "*UPRF|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
			    setEntryCodeWriteField(userProfile, entry, "pD");
				addWriteField(userProfile);
				newline();
			}

			if (isEntryDataPresent(entry, "pc"))
			{
				LabelFieldUnit userProfLevel = createLabelField("$<P1069:3>");
				setAnchorLabelField(userProfLevel, 13);
				addLabelField(userProfLevel);
				
				// The verify field takes the same "*UPRF" list name that the pD row validates
				// against, with size 10 and no gadget. It is bound to its own code pc and shows
				// whenever pc is present, whether or not pD is.
				VerifyFieldUnit userProfLev = createVerifyField("*UPRF", 10);
				setEntryCodeVerifyField(userProfLev, entry, "pc");
				addVerifyField(userProfLev);
				newline();
			}

			if (isEntryDataPresent(entry, "pV"))
			{
				LabelFieldUnit userAccess = createLabelField("$<user_access:3u>");
				setAnchorLabelField(userAccess, 13);
				addLabelField(userAccess);
				
				WriteFieldUnit userAccesss = createWriteField(20, 5500);
				// Same policy-list pattern, with list name UACS.
				setGadgetWriteField(userAccesss, "Wizards.workflows.Gadgets.PolicyList_UACS");
			    setValidWriteField(userAccesss, "*UACS|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
			    setEntryCodeWriteField(userAccesss, entry, "pV");
				addWriteField(userAccesss);
				newline();
			}

			if (isEntryDataPresent(entry, "pW"))
			{
				LabelFieldUnit environmentLabel = createLabelField("$<P1208:3>");
				setAnchorLabelField(environmentLabel, 13);
				addLabelField(environmentLabel);
				
				WriteFieldUnit environmentObject = createWriteField(20, 5500);
				// Same policy-list pattern, with list name ENVN.
				setGadgetWriteField(environmentObject, "Wizards.workflows.Gadgets.PolicyList_ENVN");
			    setValidWriteField(environmentObject, "*ENVN|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
				setEntryCodeWriteField(environmentObject, entry, "pW");
				addWriteField(environmentObject);
				newline();
			}

			// The category rows p8, p9, pg, ph and pi repeat the policy-list pattern with CAT1
			// through CAT5. Only CAT1 has a matching verify row, pf, just below.
			if (isEntryDataPresent(entry, "p8"))
			{
				LabelFieldUnit category1Label = createLabelField("$<P1203:3>");
				setAnchorLabelField(category1Label, 13);
				addLabelField(category1Label);
				
				WriteFieldUnit category1Name = createWriteField(20, 5500);
				setGadgetWriteField(category1Name, "Wizards.workflows.Gadgets.PolicyList_CAT1");
			    setValidWriteField(category1Name, "*CAT1|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
				setEntryCodeWriteField(category1Name, entry, "p8");
				addWriteField(category1Name);
				newline();
			}

			if (isEntryDataPresent(entry, "pf"))
			{
				LabelFieldUnit category1Level = createLabelField("$<P1067:3>");
				setAnchorLabelField(category1Level, 13);
				addLabelField(category1Level);
				// Mirrors the pc row: the same size 10, with list name *CAT1 to match the p8 row.
				VerifyFieldUnit category1Lev = createVerifyField("*CAT1", 10);
				setEntryCodeVerifyField(category1Lev, entry, "pf");
				addVerifyField(category1Lev);
				newline();
			}

			if (isEntryDataPresent(entry, "p9"))
			{
				LabelFieldUnit category2Label = createLabelField("$<P1204:3>");
				setAnchorLabelField(category2Label, 13);
				addLabelField(category2Label);
				
				WriteFieldUnit category2Name = createWriteField(20, 5500);
				setGadgetWriteField(category2Name, "Wizards.workflows.Gadgets.PolicyList_CAT2");
			    setValidWriteField(category2Name, "*CAT2|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
				setEntryCodeWriteField(category2Name, entry, "p9");
				addWriteField(category2Name);
				newline();
			}

			if (isEntryDataPresent(entry, "pg"))
			{
				LabelFieldUnit category3Label = createLabelField("$<user_cat_3:3>");
				setAnchorLabelField(category3Label, 13);
				addLabelField(category3Label);
				
				WriteFieldUnit category3Name = createWriteField(20, 5500);
				setGadgetWriteField(category3Name, "Wizards.workflows.Gadgets.PolicyList_CAT3");
			    setValidWriteField(category3Name, "*CAT3|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
				setEntryCodeWriteField(category3Name, entry, "pg");
				addWriteField(category3Name);
				newline();
			}

			if (isEntryDataPresent(entry, "ph"))
			{
				LabelFieldUnit category4Label = createLabelField("$<user_cat_4:3>");
				setAnchorLabelField(category4Label, 13);
				addLabelField(category4Label);
				
				WriteFieldUnit category4Name = createWriteField(20, 5500);
				setGadgetWriteField(category4Name, "Wizards.workflows.Gadgets.PolicyList_CAT4");
			    setValidWriteField(category4Name, "*CAT4|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
				setEntryCodeWriteField(category4Name, entry, "ph");
				addWriteField(category4Name);
				newline();
			}

			if (isEntryDataPresent(entry, "pi"))
			{
				LabelFieldUnit category5Label = createLabelField("$<user_cat_5:3>");
				setAnchorLabelField(category5Label, 13);
				addLabelField(category5Label);
				
				WriteFieldUnit category5Name = createWriteField(20, 5500);
				setGadgetWriteField(category5Name, "Wizards.workflows.Gadgets.PolicyList_CAT5");
			    setValidWriteField(category5Name, "*CAT5|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
			    setEntryCodeWriteField(category5Name, entry, "pi");
				addWriteField(category5Name);
				newline();
			}

			// Like p0, this is a string-list row with no validation rules, sized 20 and 2500.
			if (isEntryDataPresent(entry, "p7"))
			{
				LabelFieldUnit aDepartmentLabel = createLabelField("$<department:3u>");
				setAnchorLabelField(aDepartmentLabel, 13);
				addLabelField(aDepartmentLabel);
				
				WriteFieldUnit aDepartmentCode = createWriteField(20, 2500);
				setGadgetWriteField(aDepartmentCode, "Wizards.workflows.Gadgets.StringListWithOperator_10");
				setEntryCodeWriteField(aDepartmentCode, entry, "p7");
				addWriteField(aDepartmentCode);
				newline();
			}

			if (isEntryDataPresent(entry, "pA"))
			{
				LabelFieldUnit aBirthDateLabel = createLabelField("$<birth_date:3u>");
				setAnchorLabelField(aBirthDateLabel, 13);
				addLabelField(aBirthDateLabel);
				
				// Birth date uses the platform's birth-date range wizard and, unlike the date rows
				// further down, sets no fixed choices.
				WriteFieldUnit aBirthDate = createWriteField(15, 25);
				setGadgetWriteField(aBirthDate, "com.sirsi.platform.builtin.gadgets.Wizards.BirthDateRangeWizard");
				setEntryCodeWriteField(aBirthDate, entry, "pA");
				addWriteField(aBirthDate);
				newline();
			}

			// The config check comes before the entry check, so an entry holding pa still shows no
			// row unless _CFG_OUTREACH is exactly "1". Any other value hides the row.
			if (Clib.strEqual(ConfigLib.getConfig("_CFG_OUTREACH"), "1"))
			{
				if (isEntryDataPresent(entry, "pa"))
				{
					LabelFieldUnit aReachUserLabel = createLabelField("$<orchuser:3u>");
					setAnchorLabelField(aReachUserLabel, 13);
					addLabelField(aReachUserLabel);
					
					// Three choices split on "|": yes carries Y, no carries N, and both has an
					// empty value part after its ";". Every radio row in this method uses this
					// same option string.
					RadioButtonUnit aReachUser = createRadioButton("$<yes:u>;Y|$<no:u>;N|$<both:u>;", "", true);
					setEntryCodeRadioButton(aReachUser, entry, "pa");
					addRadioButton(aReachUser);
					newline();
				}
			}

			// Same two-level gate as the outreach block, using the _CFG_ACCOUNTABILITY flag and
			// code pP.
			if (Clib.strEqual(ConfigLib.getConfig("_CFG_ACCOUNTABILITY"), "1"))
			{
				if (isEntryDataPresent(entry, "pP"))
				{
					LabelFieldUnit aAmaraUserLabel = createLabelField("$<P19:3u>");
					setAnchorLabelField(aAmaraUserLabel, 13);
					addLabelField(aAmaraUserLabel);
					RadioButtonUnit aAmaraUser = createRadioButton("$<yes:u>;Y|$<no:u>;N|$<both:u>;", "", true);
					setEntryCodeRadioButton(aAmaraUser, entry, "pP");
					addRadioButton(aAmaraUser);
					newline();
				}
			}

			// A LOCN policy list with the same rule shape as the pB row.
			if (isEntryDataPresent(entry, "pC"))
			{
				LabelFieldUnit anHomeLocationLabel = createLabelField("$<locn:3u>");
				setAnchorLabelField(anHomeLocationLabel, 13);
				addLabelField(anHomeLocationLabel);
				
				WriteFieldUnit anHomeLocation = createWriteField(20, 5500);
				setGadgetWriteField(anHomeLocation, "Wizards.workflows.Gadgets.PolicyList_LOCN");
				setValidWriteField(anHomeLocation, "*LOCN|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
				setEntryCodeWriteField(anHomeLocation, entry, "pC");
				addWriteField(anHomeLocation);
				newline();
			}

			// The address rows pS, pT and pU each use their own VEDList gadget, sized 20 and 2500,
			// with no validation rules.
			if (isEntryDataPresent(entry, "pS"))
			{
				LabelFieldUnit userAddr1Label = createLabelField("$<P34:3>");
				setAnchorLabelField(userAddr1Label, 13);
				addLabelField(userAddr1Label);
				WriteFieldUnit userAddr1 = createWriteField(20, 2500);
				setGadgetWriteField(userAddr1, "Wizards.workflows.Gadgets.VEDList_UserAddr1");
				setEntryCodeWriteField(userAddr1, entry, "pS");
				addWriteField(userAddr1);
				newline();
			}

			if (isEntryDataPresent(entry, "pT"))
			{
				LabelFieldUnit userAddr2Label = createLabelField("$<P35:3>");
				setAnchorLabelField(userAddr2Label, 13);
				addLabelField(userAddr2Label);
				WriteFieldUnit userAddr2 = createWriteField(20, 2500);
				setGadgetWriteField(userAddr2, "Wizards.workflows.Gadgets.VEDList_UserAddr2");
				setEntryCodeWriteField(userAddr2, entry, "pT");
				addWriteField(userAddr2);
				newline();
			}

			if (isEntryDataPresent(entry, "pU"))
			{
				LabelFieldUnit userAddr3Label = createLabelField("$<P36:3>");
				setAnchorLabelField(userAddr3Label, 13);
				addLabelField(userAddr3Label);
				WriteFieldUnit userAddr3 = createWriteField(20, 2500);
				setGadgetWriteField(userAddr3, "Wizards.workflows.Gadgets.VEDList_UserAddr3");
				setEntryCodeWriteField(userAddr3, entry, "pU");
				addWriteField(userAddr3);
				newline();
			}

			if (isEntryDataPresent(entry, "pI"))
			{
				LabelFieldUnit aDateCreatedLabel = createLabelField("$<date_created:3u>");
				setAnchorLabelField(aDateCreatedLabel, 13);
				addLabelField(aDateCreatedLabel);
				
				WriteFieldUnit aDateCreated = createWriteField(15, 25);
				setGadgetWriteField(aDateCreated, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
				// The date rows pass their rule as one string, using the SINGLE_STRING constant
				// available through BasicScreen, instead of separator arguments. Its four "+"
				// entries offer TODAY, NEVER, NO CHANGE and ANY as fixed choices alongside the
				// range wizard.
				setValidWriteField(aDateCreated, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
				setEntryCodeWriteField(aDateCreated, entry, "pI");
				addWriteField(aDateCreated);
				newline();
			}

			if (isEntryDataPresent(entry, "pE"))
			{
				LabelFieldUnit aDateModifiedLabel = createLabelField("$<P926:3>");
				setAnchorLabelField(aDateModifiedLabel, 13);
				addLabelField(aDateModifiedLabel);
				
				// Same rule string as the date-created row. Each row spells the string out itself,
				// so editing one leaves the others unchanged.
				WriteFieldUnit aDateModified = createWriteField(15, 25);
				setGadgetWriteField(aDateModified, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
				setValidWriteField(aDateModified, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
				setEntryCodeWriteField(aDateModified, entry, "pE");
				addWriteField(aDateModified);
				newline();
			}

			if (isEntryDataPresent(entry, "pb"))
			{
				// The pb, pd, pe and pF rows are identical except for the entry code they test and
				// bind; all four use the label token $<P925:3> and the same date settings.
				LabelFieldUnit aLastActivityDateLabel = createLabelField("$<P925:3>");
				setAnchorLabelField(aLastActivityDateLabel, 13);
				addLabelField(aLastActivityDateLabel);
				
				WriteFieldUnit aLastActivityDate = createWriteField(15, 25);
				setGadgetWriteField(aLastActivityDate, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
				setValidWriteField(aLastActivityDate, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
				setEntryCodeWriteField(aLastActivityDate, entry, "pb");
				addWriteField(aLastActivityDate);
				newline();
			}

			if (isEntryDataPresent(entry, "pd"))
			{
				LabelFieldUnit aLastActivityDateLabel = createLabelField("$<P925:3>");
				setAnchorLabelField(aLastActivityDateLabel, 13);
				addLabelField(aLastActivityDateLabel);
				
				WriteFieldUnit aLastActivityDate = createWriteField(15, 25);
				setGadgetWriteField(aLastActivityDate, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
				setValidWriteField(aLastActivityDate, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
				setEntryCodeWriteField(aLastActivityDate, entry, "pd");
				addWriteField(aLastActivityDate);
				newline();
			}

			if (isEntryDataPresent(entry, "pe"))
			{
				LabelFieldUnit aLastActivityDateLabel = createLabelField("$<P925:3>");
				setAnchorLabelField(aLastActivityDateLabel, 13);
				addLabelField(aLastActivityDateLabel);
				
				WriteFieldUnit aLastActivityDate = createWriteField(15, 25);
				setGadgetWriteField(aLastActivityDate, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
				setValidWriteField(aLastActivityDate, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
				setEntryCodeWriteField(aLastActivityDate, entry, "pe");
				addWriteField(aLastActivityDate);
				newline();
			}

			if (isEntryDataPresent(entry, "pF"))
			{
				LabelFieldUnit aLastActivityDateLabel = createLabelField("$<P925:3>");
				setAnchorLabelField(aLastActivityDateLabel, 13);
				addLabelField(aLastActivityDateLabel);
				
				WriteFieldUnit aLastActivityDate = createWriteField(15, 25);
				setGadgetWriteField(aLastActivityDate, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
				setValidWriteField(aLastActivityDate, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
				setEntryCodeWriteField(aLastActivityDate, entry, "pF");
				addWriteField(aLastActivityDate);
				newline();
			}
			
			// A charge-date row with the same date setup, gated and bound on pH.
			if (isEntryDataPresent(entry, "pH"))
			{
				LabelFieldUnit aLastChargeDateLabel = createLabelField("$<P549:3>");
				setAnchorLabelField(aLastChargeDateLabel, 13);
				addLabelField(aLastChargeDateLabel);
				
				WriteFieldUnit aLastChargeDate = createWriteField(15, 25);
				setGadgetWriteField(aLastChargeDate, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
				setValidWriteField(aLastChargeDate, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
				setEntryCodeWriteField(aLastChargeDate, entry, "pH");
				addWriteField(aLastChargeDate);
				newline();
			}

			// Title is another string-list row, sized 20 and 2500, with no validation rules.
			if (isEntryDataPresent(entry, "p6"))
			{
				LabelFieldUnit aTitleLabel = createLabelField("$<title:3u>");
				setAnchorLabelField(aTitleLabel, 13);
				addLabelField(aTitleLabel);
				
				WriteFieldUnit aTitle = createWriteField(20, 2500);
				setGadgetWriteField(aTitle, "Wizards.workflows.Gadgets.StringListWithOperator_4");
				setEntryCodeWriteField(aTitle, entry, "p6");
				addWriteField(aTitle);
				newline();
			}

			// The pO row is the only one that adds two units: the text field and, on a line of its
			// own, a check box.
			if (isEntryDataPresent(entry, "pO"))
			{
				LabelFieldUnit anExtInfoStringLabel = createLabelField("$<ext_info_s:3u>");
				setAnchorLabelField(anExtInfoStringLabel, 13);
				addLabelField(anExtInfoStringLabel);
				
				WriteFieldUnit anExtInfoString = createWriteField(20, 2500);
				// Uses a VEDList gadget like the address rows, with no validation rules.
				setGadgetWriteField(anExtInfoString, "Wizards.workflows.Gadgets.VEDList_UserExtInfo");
				setEntryCodeWriteField(anExtInfoString, entry, "pO");
				addWriteField(anExtInfoString);
				newline();
				// The check box's value is "Y", and it is bound to pY, a code this method never
				// tests. It appears whenever pO is present, even if the entry lacks pY.
				CheckBoxUnit anExtInfoStringAnd = createCheckBox("Y");
				setLabelCheckBox(anExtInfoStringAnd, "$<blank_match_NE>");
				// Placed with grid values 1 and -1 instead of a label anchor, and followed by its
				// own newline so the next row starts cleanly.
				setGridPositionCheckBox(anExtInfoStringAnd, 1, -1);
				setEntryCodeCheckBox(anExtInfoStringAnd, entry, "pY");
				addCheckBox(anExtInfoStringAnd);
				newline();
			}

			if (isEntryDataPresent(entry, "pJ"))
			{
				LabelFieldUnit aDelinquencyStatusLabel = createLabelField("$<delinquency_status:3u>");
				setAnchorLabelField(aDelinquencyStatusLabel, 13);
				addLabelField(aDelinquencyStatusLabel);
				
				WriteFieldUnit aDelinquencyStatus = createWriteField(20, 2500);
				// Delinquency status uses a status gadget and, like the other non-policy rows,
				// sets no rules.
				setGadgetWriteField(aDelinquencyStatus, "Wizards.workflows.Gadgets.UserStatus");
				setEntryCodeWriteField(aDelinquencyStatus, entry, "pJ");
				addWriteField(aDelinquencyStatus);
				newline();
			}

			if (isEntryDataPresent(entry, "p5"))
			{
				LabelFieldUnit aCurrentChargesLabel = createLabelField("$<P750:3>");
				setAnchorLabelField(aCurrentChargesLabel, 13);
				addLabelField(aCurrentChargesLabel);
				
				// From p5 on, the money and count rows use the number range wizard sized 10 and 22
				// with no rules; only the label token and entry code differ from row to row.
				WriteFieldUnit aCurrentCharges = createWriteField(10, 22);
				setGadgetWriteField(aCurrentCharges, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(aCurrentCharges, entry, "p5");
				addWriteField(aCurrentCharges);
				newline();
			}

			if (isEntryDataPresent(entry, "pK"))
			{
				LabelFieldUnit aDollarsBilledLabel = createLabelField("$<P697:3>");
				setAnchorLabelField(aDollarsBilledLabel, 13);
				addLabelField(aDollarsBilledLabel);
				
				// Same number-range setup, gated and bound on pK.
				WriteFieldUnit aDollarsBilled = createWriteField(10, 22);
				setGadgetWriteField(aDollarsBilled, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(aDollarsBilled, entry, "pK");
				addWriteField(aDollarsBilled);
				newline();
			}

			if (isEntryDataPresent(entry, "pR"))
			{
				LabelFieldUnit aDollarsOwedLabel = createLabelField("$<P765:3>");
				setAnchorLabelField(aDollarsOwedLabel, 13);
				addLabelField(aDollarsOwedLabel);
				
				// Same number-range setup, gated and bound on pR.
				WriteFieldUnit aDollarsOwed = createWriteField(10, 22);
				setGadgetWriteField(aDollarsOwed, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(aDollarsOwed, entry, "pR");
				addWriteField(aDollarsOwed);
				newline();
			}

			if (isEntryDataPresent(entry, "pG"))
			{
				LabelFieldUnit aPrivilegeFeeLabel = createLabelField("$<P780:3>");
				setAnchorLabelField(aPrivilegeFeeLabel, 13);
				addLabelField(aPrivilegeFeeLabel);
				
				// Same number-range setup, gated and bound on pG.
				WriteFieldUnit aPrivilegeFee = createWriteField(10, 22);
				setGadgetWriteField(aPrivilegeFee, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(aPrivilegeFee, entry, "pG");
				addWriteField(aPrivilegeFee);
				newline();
			}

			if (isEntryDataPresent(entry, "pL"))
			{
				LabelFieldUnit anAmountOverdueLabel = createLabelField("$<P729:3>");
				setAnchorLabelField(anAmountOverdueLabel, 13);
				addLabelField(anAmountOverdueLabel);
				
				// Same number-range setup, gated and bound on pL.
				WriteFieldUnit anAmountOverdue = createWriteField(10, 22);
				setGadgetWriteField(anAmountOverdue, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(anAmountOverdue, entry, "pL");
				addWriteField(anAmountOverdue);
				newline();
			}

			if (isEntryDataPresent(entry, "p2"))
			{
				LabelFieldUnit aDollarsBalanceLabel = createLabelField("$<P692:3>");
				setAnchorLabelField(aDollarsBalanceLabel, 13);
				addLabelField(aDollarsBalanceLabel);
				
				// Same number-range setup, gated and bound on p2.
				WriteFieldUnit aDollarsBalance = createWriteField(10, 22);
				setGadgetWriteField(aDollarsBalance, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(aDollarsBalance, entry, "p2");
				addWriteField(aDollarsBalance);
				newline();
			}

			if (isEntryDataPresent(entry, "pZ"))
			{
				LabelFieldUnit aBalancePlusFeeLabel = createLabelField("$<P766:3>");
				setAnchorLabelField(aBalancePlusFeeLabel, 13);
				addLabelField(aBalancePlusFeeLabel);
				
				// Same number-range setup, gated and bound on pZ.
				WriteFieldUnit aBalancePlusFee = createWriteField(10, 22);
				setGadgetWriteField(aBalancePlusFee, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(aBalancePlusFee, entry, "pZ");
				addWriteField(aBalancePlusFee);
				newline();
			}

			// One _CFG_SERIALS_CONTROL check covers both pX and p1, so turning the flag off hides
			// both even when the entry has them. The rows after this block do not depend on it.
			if (Clib.strEqual(ConfigLib.getConfig("_CFG_SERIALS_CONTROL"), "1"))
			{
				if (isEntryDataPresent(entry, "pX"))
				{
					LabelFieldUnit aBlockedPatronLabel = createLabelField("$<P1017:3u>");
					setAnchorLabelField(aBlockedPatronLabel, 13);
					addLabelField(aBlockedPatronLabel);
					
					// Same yes, no and both options as the other radio rows.
					RadioButtonUnit aBlockedPatron = createRadioButton("$<yes:u>;Y|$<no:u>;N|$<both:u>;", "", true);
					setEntryCodeRadioButton(aBlockedPatron, entry, "pX");
					addRadioButton(aBlockedPatron);
					newline();
				}
				
				// A number-range row that shares the serials flag with pX, so it disappears along
				// with it.
				if (isEntryDataPresent(entry, "p1"))
				{
					LabelFieldUnit aCumulativeCountLabel = createLabelField("$<P770:3>");
					setAnchorLabelField(aCumulativeCountLabel, 13);
					addLabelField(aCumulativeCountLabel);
					
					WriteFieldUnit aCumulativeCount = createWriteField(10, 22);
					setGadgetWriteField(aCumulativeCount, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
					setEntryCodeWriteField(aCumulativeCount, entry, "p1");
					addWriteField(aCumulativeCount);
					newline();
				}
			}

			// Back outside any config check: the holdings and count rows show on entry data alone.
			if (isEntryDataPresent(entry, "p3"))
			{
				LabelFieldUnit aCurrentHoldingsLabel = createLabelField("$<P756:3>");
				setAnchorLabelField(aCurrentHoldingsLabel, 13);
				addLabelField(aCurrentHoldingsLabel);
				
				WriteFieldUnit aCurrentHoldings = createWriteField(10, 22);
				setGadgetWriteField(aCurrentHoldings, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(aCurrentHoldings, entry, "p3");
				addWriteField(aCurrentHoldings);
				newline();
			}

			if (isEntryDataPresent(entry, "pQ"))
			{
				LabelFieldUnit aMaximumHoldingsLabel = createLabelField("$<P727:3>");
				setAnchorLabelField(aMaximumHoldingsLabel, 13);
				addLabelField(aMaximumHoldingsLabel);
				
				// Same number-range setup, gated and bound on pQ.
				WriteFieldUnit aMaximumHoldings = createWriteField(10, 22);
				setGadgetWriteField(aMaximumHoldings, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(aMaximumHoldings, entry, "pQ");
				addWriteField(aMaximumHoldings);
				newline();
			}
			
			if (isEntryDataPresent(entry, "p4"))
			{
				LabelFieldUnit aHistoryCountLabel = createLabelField("$<P699:3>");
				setAnchorLabelField(aHistoryCountLabel, 13);
				addLabelField(aHistoryCountLabel);
				
				// Same number-range setup, gated and bound on p4.
				WriteFieldUnit aHistoryCount = createWriteField(10, 22);
				setGadgetWriteField(aHistoryCount, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(aHistoryCount, entry, "p4");
				addWriteField(aHistoryCount);
				newline();
			}

			if (isEntryDataPresent(entry, "pM"))
			{
				LabelFieldUnit aActiveFeeCountLabel = createLabelField("$<num_bills:u3>");
				setAnchorLabelField(aActiveFeeCountLabel, 13);
				addLabelField(aActiveFeeCountLabel);
				
				// Same number-range setup, gated and bound on pM.
				WriteFieldUnit aActiveFeeCount = createWriteField(10, 22);
				setGadgetWriteField(aActiveFeeCount, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(aActiveFeeCount, entry, "pM");
				addWriteField(aActiveFeeCount);
				newline();
			}

			if (isEntryDataPresent(entry, "pN"))
			{
				LabelFieldUnit aLocalCountLabel = createLabelField("$<P778:3>");
				setAnchorLabelField(aLocalCountLabel, 13);
				addLabelField(aLocalCountLabel);
				
				// Same number-range setup, gated and bound on pN.
				WriteFieldUnit aLocalCount = createWriteField(10, 22);
				setGadgetWriteField(aLocalCount, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(aLocalCount, entry, "pN");
				addWriteField(aLocalCount);
				newline();
			}
			
			if (isEntryDataPresent(entry, "pj"))
			{
				LabelFieldUnit aHistoryItemCountLabel = createLabelField("$<num_hist_charges:3u>");
				setAnchorLabelField(aHistoryItemCountLabel, 13);
				addLabelField(aHistoryItemCountLabel);
				
				// Another number-range row, and the last one outside any config check.
				WriteFieldUnit aHistoryItemCount = createWriteField(10, 22);
				setGadgetWriteField(aHistoryItemCount, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(aHistoryItemCount, entry, "pj");
				addWriteField(aHistoryItemCount);
				newline();
			}

			// The last gated row; it shows only when _CFG_LOAN_HISTORY is exactly "1" and the
			// entry has pk.
			if (Clib.strEqual(ConfigLib.getConfig("_CFG_LOAN_HISTORY"), "1"))
			{
				if (isEntryDataPresent(entry, "pk"))
				{
					LabelFieldUnit aHistoryRuleLabel = createLabelField("$<chg_hist_rule:3u>");
					setAnchorLabelField(aHistoryRuleLabel, 13);
					addLabelField(aHistoryRuleLabel);
					
					// Sized 30 and 100, unlike any other row, for the charge-history rule gadget;
					// it sets no validation rules.
					WriteFieldUnit aHistoryRule = createWriteField(30, 100);
					setGadgetWriteField(aHistoryRule, "Wizards.workflows.Gadgets.ChargeHistoryRule");
					setEntryCodeWriteField(aHistoryRule, entry, "pk");
					addWriteField(aHistoryRule);
					newline();
				}
			}
		}
	}
}
