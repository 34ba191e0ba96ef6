/*
 * Lays out the library policy editing screen by choosing one drawing routine from the selected top
 * tab, then adding rows of labelled input fields bound to policy data codes. Each row follows the
 * same order: create a label, anchor it, add it, create a write, verify or checkbox unit, bind it
 * to a data code, add it, then call newline to end the row. Most rows appear only when
 * isSimpleDataPresent reports their code, and many also depend on configuration values read
 * through ConfigLib. The circulation tab shares one group box between its own rows and
 * drawClosedDays, so the two must run against the same box.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;
import com.sirsi.platform.subroutine.Ulib;

/**
 * Supplies only the layout; the field helpers, tab test and data-presence check all come from
 * DisplayPolicy. Every row label here uses anchor 13, except the OpenURL heading, which uses 17.
 */
public class DisplayLibrary extends DisplayPolicy
{
    /**
     * Picks exactly one folder per call by top tab: 10 general, 12 circulation, 13 cataloging, 14
     * acquisition, 33 OpenURL resolver. Any other tab value, including one never listed here,
     * falls through to the serials control folder.
     */
    @Override
	protected void drawScreen()
	{
		if (isTopTab(10))
		{
			drawGeneralFolder();
		}
		else if (isTopTab(12))
		{
			drawCirculationFolder();
		}
		else if (isTopTab(13))
		{
			drawCatalogingFolder();
		}
		else if (isTopTab(14))
		{
			drawAcquisitionFolder();
		}
		else if (isTopTab(33))
		{
			drawOpenURLResolverFolder();
		}
		else
		{
			drawSerialsControlFolder();
		}
	}

	/**
	 * Draws the description first, then up to four single-value rows, each shown only if its data
	 * code is present.
	 */
	private void drawGeneralFolder()
	{
		drawDescription();
		if( isSimpleDataPresent("uv") )
		{
			LabelFieldUnit text = createLabelField("$<userID:1u>");
			setAnchorLabelField(text, 13);
			addLabelField(text);
			// The user ID field opens the single-user wizard gadget for picking a value, instead
			// of being plain typed text.
			WriteFieldUnit writeField = createWriteField(14, 14);
			setGadgetWriteField(writeField, "Wizards.workflows.Gadgets.SingleUserWizard");
			setDatacodeWriteField(writeField, "uv");
			addWriteField(writeField);
			newline();
		}
		//Consortial
		if ( Clib.strEqual(ConfigLib.getConfig("_CFG_CONSORTIUM"), "1") )
		{
			if( isSimpleDataPresent("uA") )
			{
				LabelFieldUnit text5 = createLabelField("$<library_id:1>");
				setAnchorLabelField(text5, 13);
				addLabelField(text5);
				WriteFieldUnit libraryIDField = createWriteField(10, 10);
				setDatacodeWriteField(libraryIDField, "uA");
				addWriteField(libraryIDField);
				newline();
			}
		}
		// The library number row needs both the K12 configuration and the uP code.
		if (ConfigLib.isConfigK12())
		{
			// library number
			if( isSimpleDataPresent("uP") )
			{
				LabelFieldUnit text6 = createLabelField("$<library_num:1>");
				setAnchorLabelField(text6, 13);
				addLabelField(text6);
				WriteFieldUnit libraryAbbrField = createWriteField(4, 4);
				setDatacodeWriteField(libraryAbbrField, "uP");
				addWriteField(libraryAbbrField);
				newline();
			}
		}
		if( isSimpleDataPresent("uV") )
		{
			LabelFieldUnit text7 = createLabelField("$<oclc_code:1>");
			setAnchorLabelField(text7, 13);
			addLabelField(text7);
			WriteFieldUnit code = createWriteField(12, 12);
			setDatacodeWriteField(code, "uV");
			addWriteField(code);
			newline();
		}
	}

	/**
	 * Draws circulation rows in a fixed order: the uh checkbox and closed-date controls go into
	 * one shared group box, and the remaining rows go on the main screen. Many rows here also
	 * require the multi, books-by-mail, demand-management or floating-groups settings.
	 */
	private void drawCirculationFolder()
	{
		if( isSimpleDataPresent("ug") )
		{
			LabelFieldUnit text13 = createLabelField("$<P607:1>");
			setAnchorLabelField(text13, 13);
			addLabelField(text13);
			// uses the LPRD verifier flow, which is not used by any other row in this class.
			VerifyFieldUnit lprd = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.VerifyLPRD", 20);
			setDatacodeVerifyField(lprd, "ug");
			addVerifyField(lprd);
			newline();
		}
		// Created untitled and added to the screen before any of its contents, so later calls that
		// name grp_days, including the uO checkbox far below, put their units inside this box
		// rather than on the main rows.
		GroupBoxUnit grp_days = createGroupBox(null, 0);
		setExpandableGroupBox(grp_days);
		setGridSizeGroupBox(grp_days, 2, 1); // 2, 1
		addGroupBox(grp_days);
		if( isSimpleDataPresent("uh") )
		{
			CheckBoxUnit accrue_fine = createCheckBoxInGroupBox(grp_days, "N");
			setGridPositionCheckBox(accrue_fine, 1, -1);
			setLabelCheckBox(accrue_fine, "$<accrue_fine:u>");
			setDatacodeCheckBox(accrue_fine, "uh");
			addCheckBox(accrue_fine);
			newlineToGroupBox(grp_days);
		}
		// The closed-dates row is shown when either ui or uu is present, but the field it creates
		// is bound to data code wd. So whether it appears and what it writes are keyed to
		// different codes.
		if( isSimpleDataPresent("ui") || isSimpleDataPresent("uu") )
		{
			LabelFieldUnit text15 = createLabelFieldInGroupBox(grp_days, "$<closed_dates:1>");
			setAnchorLabelField(text15, 13);
			addLabelField(text15);
			WriteFieldUnit hidden_cl_dates = createWriteFieldInGroupBox(grp_days, 40, 1664);
			// Widens the closed-dates field across three grid columns inside the box, while the
			// box itself is sized two columns by one row.
			setGridSizeWriteField(hidden_cl_dates, 3, 1); // 3, 1
			setGadgetWriteField(hidden_cl_dates, "Wizards.workflows.Gadgets.ClosedDateList");
			setDatacodeWriteField(hidden_cl_dates, "wd");
			addWriteField(hidden_cl_dates);
			newlineToGroupBox(grp_days);
		}
		// The closed-days sub-box is placed after the closed-dates row; the group newline and then
		// the main newline end the shared box's row before the hold rows begin.
		drawClosedDays(grp_days);
		newlineToGroupBox(grp_days);
		newline();
		if (isSimpleDataPresent("uj"))
		{
			LabelFieldUnit hold_library_label = createLabelField("$<hold_location:1>");
			setAnchorLabelField(hold_library_label, 13);
			addLabelField(hold_library_label);
			// Verified as a location code.
			VerifyFieldUnit locn = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.VerifyLOCN", 20);
			setDatacodeVerifyField(locn, "uj");
			addVerifyField(locn);
			newline();
		}
		// The hold libraries (uz) and hold group (uM) rows use the same library-group verifier, so
		// both accept the same kind of value.
		if (isSimpleDataPresent("uz"))
		{
			LabelFieldUnit hold_libraries_label = createLabelField("$<hold_libraries:1>");
			setAnchorLabelField(hold_libraries_label, 13);
			addLabelField(hold_libraries_label);
			VerifyFieldUnit libg = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.VerifyLIBG", 20);
			setDatacodeVerifyField(libg, "uz");
			addVerifyField(libg);
			newline();
		}
		if (isSimpleDataPresent("uM"))
		{
			LabelFieldUnit hold_library_group_label = createLabelField("$<hold_group:1>");
			setAnchorLabelField(hold_library_group_label, 13);
			addLabelField(hold_library_group_label);
			VerifyFieldUnit libg = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.VerifyLIBG", 20);
			setDatacodeVerifyField(libg, "uM");
			addVerifyField(libg);
			newline();
		}
		// isConfiguredToOne is used for this setting, while consortium and multi are tested with
		// strEqual against "1".
		if ( ConfigLib.isConfiguredToOne("_CFG_BOOKS_BY_MAIL") )
		{
			if( isSimpleDataPresent("u2") )
			{
				LabelFieldUnit text26 = createLabelField("$<mail_hold_libraries:1>");
				setAnchorLabelField(text26, 13);
				addLabelField(text26);
				VerifyFieldUnit libg = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.VerifyLIBG", 20);
				setDatacodeVerifyField(libg, "u2");
				addVerifyField(libg);
				newline();
			}
		}
		// Any setting that converts to a nonzero integer enables this row, so "2" passes here
		// although it would fail the strEqual checks against "1" used elsewhere.
		if( Ulib.atoi(ConfigLib.getConfig("_CFG_DEMAND_MANAGEMENT")) != 0 )
		{
			if( isSimpleDataPresent("uL") )
			{
				LabelFieldUnit text25 = createLabelField("$<hold_avail_item_libraries:1>");
				setAnchorLabelField(text25, 13);
				addLabelField(text25);
				WriteFieldUnit hold_available_item = createWriteField(40, 1683);
				setGadgetWriteField(hold_available_item, "Wizards.workflows.Gadgets.PolicyAvailableList_LIBR");
				// Besides library codes, the valid-value spec adds a labelled ALL choice, and
				// multiple entries are separated by commas, so the stored value can be a list.
				setValidWriteField(hold_available_item, "*LIBR|+$<all:u>;ALL", ",");
				setDatacodeWriteField(hold_available_item, "uL");
				addWriteField(hold_available_item);
				newline();
			}
		}
		// Every row from here to the closing brace of this block requires the multi setting to
		// equal "1"; each row also needs its own data code.
		if ( Clib.strEqual(ConfigLib.getConfig("_CFG_MULTI"), "1") )
		{
			if( isSimpleDataPresent("uJ") )
			{
				LabelFieldUnit text17 = createLabelField("$<bill_display_libraries:1>");
				setAnchorLabelField(text17, 13);
				addLabelField(text17);
			
				VerifyFieldUnit vf = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.VerifyLIBG", 20);
				setDatacodeVerifyField(vf, "uJ");
				addVerifyField(vf);
				newline();
			}
			if( isSimpleDataPresent("uK") )
			{
				LabelFieldUnit text18 = createLabelField("$<bill_maintenance_libraries:1>");
				setAnchorLabelField(text18, 13);
				addLabelField(text18);
				
				VerifyFieldUnit vf = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.VerifyLIBG", 20);
				setDatacodeVerifyField(vf, "uK");
				addVerifyField(vf);
				newline();
			}
			if( isSimpleDataPresent("uD") )
			{
				LabelFieldUnit text11 = createLabelField("$<circulation_display_libraries:1>");
				setAnchorLabelField(text11, 13);
				addLabelField(text11);
				
				VerifyFieldUnit vf = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.VerifyLIBG", 20);
				setDatacodeVerifyField(vf, "uD");
				addVerifyField(vf);
				newline();		
			}
			if( isSimpleDataPresent("uE") )
			{
				LabelFieldUnit text12 = createLabelField("$<circulation_maintenance_libraries:1>");
				setAnchorLabelField(text12, 13);
				addLabelField(text12);
				
				VerifyFieldUnit vf = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.VerifyLIBG", 20);
				setDatacodeVerifyField(vf, "uE");
				addVerifyField(vf);
				newline();				
			}
			// Floating groups need both multi and its own setting, and the u3 code.
			if ( ConfigLib.isConfiguredToOne("_CFG_FLOATING_GROUPS") )
			{
				if( isSimpleDataPresent("u3") )
				{
					LabelFieldUnit text32 = createLabelField("$<floating_group:1>");
					setAnchorLabelField(text32, 13);
					addLabelField(text32);
					VerifyFieldUnit libg = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.VerifyLIBG", 20);
					setDatacodeVerifyField(libg, "u3");
					addVerifyField(libg);
					newline();
				}
			}
			if( isSimpleDataPresent("uH") )
			{
				LabelFieldUnit text13 = createLabelField("$<user_display_libraries:1>");
				setAnchorLabelField(text13, 13);
				addLabelField(text13);
				
				VerifyFieldUnit vf = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.VerifyLIBG", 20);
				setDatacodeVerifyField(vf, "uH");
				addVerifyField(vf);
				newline();
			}
			if( isSimpleDataPresent("uI") )
			{
				LabelFieldUnit text14 = createLabelField("$<user_maintenance_libraries:1>");
				setAnchorLabelField(text14, 13);
				addLabelField(text14);
				
				VerifyFieldUnit vf = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.VerifyLIBG", 20);
				setDatacodeVerifyField(vf, "uI");
				addVerifyField(vf);
				newline();	
			}
			if( isSimpleDataPresent("uW") )
			{
				LabelFieldUnit text11 = createLabelField("$<hours_maintenance_libraries:1>");
				setAnchorLabelField(text11, 13);
				addLabelField(text11);
				
				VerifyFieldUnit vf = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.VerifyLIBG", 20);
				setDatacodeVerifyField(vf, "uW");
				addVerifyField(vf);
				newline();

			}
			// Patron credits.
			if( isSimpleDataPresent("uY") )
			{
				LabelFieldUnit text = createLabelField("$<pcredit_maint_libr:1>");
				setAnchorLabelField(text, 13);
				addLabelField(text);

				VerifyFieldUnit vf = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.VerifyLIBG", 20);
				setDatacodeVerifyField(vf, "uY");
				addVerifyField(vf);
				newline();

			}
			// The mailing center library (uZ) needs multi, books-by-mail and uZ, whereas the
			// mailing center location row below needs only books-by-mail and u1.
			if ( ConfigLib.isConfiguredToOne("_CFG_BOOKS_BY_MAIL") )
			{
				if( isSimpleDataPresent("uZ") )
				{
					LabelFieldUnit text33 = createLabelField("$<mailing_center_libr:1>");
					setAnchorLabelField(text33, 13);
					addLabelField(text33);
					// Uses the four-argument verify overload with a plain library list instead of
					// a FLOW verifier; the same overload is used for the location list at the next
					// mail row.
					VerifyFieldUnit maillocn = createVerifyField("*LIBR", 20, 20, true);
					setDatacodeVerifyField(maillocn, "uZ");
					addVerifyField(maillocn);
					newline();
				}
			}
		} // if multi
		if ( ConfigLib.isConfiguredToOne("_CFG_BOOKS_BY_MAIL") )
		{
			if( isSimpleDataPresent("u1") )
			{
				LabelFieldUnit text29 = createLabelField("$<mailing_center_locn:1>");
				setAnchorLabelField(text29, 13);
				addLabelField(text29);
				VerifyFieldUnit locn = createVerifyField("*LOCN", 20, 20, true);
				setDatacodeVerifyField(locn, "u1");
				addVerifyField(locn);
				newline();
			}
		}
		if( isSimpleDataPresent("uO") )
		{
			// Placed in grp_days, which was already added above, so this checkbox joins the
			// closed-days group even though it is drawn after the hold and library rows.
			CheckBoxUnit cl_dates_list_onshelf_hold = createCheckBoxInGroupBox(grp_days, "N");
			setGridPositionCheckBox(cl_dates_list_onshelf_hold, 1, -1);
			setLabelCheckBox(cl_dates_list_onshelf_hold, "$<closed_dates_list_onshelf_hold:u>");
			setDatacodeCheckBox(cl_dates_list_onshelf_hold, "uO");
			addCheckBox(cl_dates_list_onshelf_hold);
			newlineToGroupBox(grp_days);
		}
		// Number of days before holds expire; 0 means never.
		if( isSimpleDataPresent("uT") )
		{
			LabelFieldUnit text14 = createLabelField("$<num_days_holds_exp:1>");
			setAnchorLabelField(text14, 13);
			addLabelField(text14);
			WriteFieldUnit num_days_holds_exp = createWriteField(5, 5);
			setDatacodeWriteField(num_days_holds_exp, "uT");
			// The valid-value entry labels 0 with the never text, matching the rule that 0 means
			// holds never expire; SINGLE_STRING marks a single value rather than the comma list
			// used by the library lists.
			setValidWriteField(num_days_holds_exp, "+$<never:u>;0", SINGLE_STRING);
			addWriteField(num_days_holds_exp);
			newline();
		}
		// Same 0-as-never rule for holds on the shelf, bound to uU.
		if( isSimpleDataPresent("uU") )
		{
			LabelFieldUnit text16 = createLabelField("$<num_days_holds_exp_on_shelf:1>");
			setAnchorLabelField(text16, 13);
			addLabelField(text16);
			WriteFieldUnit num_days_holds_exp_on_shelf = createWriteField(5, 5);
			setDatacodeWriteField(num_days_holds_exp_on_shelf, "uU");
			setValidWriteField(num_days_holds_exp_on_shelf, "+$<never:u>;0", SINGLE_STRING);
			addWriteField(num_days_holds_exp_on_shelf);
			newline();
		}
	}

	/**
	 * Draws a titled sub-box of seven day checkboxes when any one of codes um through us is
	 * present. Once shown, all seven checkboxes are created even if only one code exists, so a
	 * record with just um still shows Monday to Saturday. The caller must pass the box it already
	 * added to the screen; protected so a subclass can replace this layout.
	 */
	protected void drawClosedDays(GroupBoxUnit grp_days)
	{
		if ( isSimpleDataPresent("um") || isSimpleDataPresent("un")
				|| isSimpleDataPresent("uo") || isSimpleDataPresent("up")
				|| isSimpleDataPresent("uq") || isSimpleDataPresent("ur")
				|| isSimpleDataPresent("us") )
		{
			GroupBoxUnit controls = createGroupBoxInGroupBox(grp_days, "$<closed_days:u>", 0);
			setExpandableGroupBox(controls);
			setGridSizeGroupBox(controls, 2, 1); // 2, 1
			addGroupBox(controls);

			CheckBoxUnit checkbox;
				// Sunday to Wednesday fill the first row of the sub-box; the newline after
				// Wednesday puts Thursday to Saturday on a second row.
				checkbox = createCheckBoxInGroupBox(controls, "N");
				setLabelCheckBox(checkbox, "$<sunday:u>");
				setDatacodeCheckBox(checkbox, "um");
				addCheckBox(checkbox);

				checkbox = createCheckBoxInGroupBox(controls, "N");
				setLabelCheckBox(checkbox, "$<monday:u>");
				setDatacodeCheckBox(checkbox, "un");
				addCheckBox(checkbox);

				checkbox = createCheckBoxInGroupBox(controls, "N");
				setLabelCheckBox(checkbox, "$<tuesday:u>");
				setDatacodeCheckBox(checkbox, "uo");
				addCheckBox(checkbox);

				checkbox = createCheckBoxInGroupBox(controls, "N");
				setLabelCheckBox(checkbox, "$<wednesday:u>");
				setDatacodeCheckBox(checkbox, "up");
				addCheckBox(checkbox);
				newlineToGroupBox(controls);

				checkbox = createCheckBoxInGroupBox(controls, "N");
				setLabelCheckBox(checkbox, "$<thursday:u>");
				setDatacodeCheckBox(checkbox, "uq");
				addCheckBox(checkbox);

				checkbox = createCheckBoxInGroupBox(controls, "N");
				setLabelCheckBox(checkbox, "$<friday:u>");
				setDatacodeCheckBox(checkbox, "ur");
				addCheckBox(checkbox);

				checkbox = createCheckBoxInGroupBox(controls, "N");
				setLabelCheckBox(checkbox, "$<saturday:u>");
				setDatacodeCheckBox(checkbox, "us");
				addCheckBox(checkbox);

			// Packs the sub-box only after all seven checkboxes are added, so it is sized to its
			// final contents.
			packGroupBox(controls);
		}
	}

	/**
	 * Text index name and NUC symbol rows depend only on their codes; the four library-list rows
	 * after them also need multi set to "1".
	 */
	private void drawCatalogingFolder()
	{
		if( isSimpleDataPresent("ut") )
		{
			LabelFieldUnit text19 = createLabelField("$<text_index_name:1>");
			setAnchorLabelField(text19, 13);
			addLabelField(text19);
			// The text index name field takes four characters, the same size as the K12 library
			// number field.
			WriteFieldUnit code = createWriteField(4, 4);
			setDatacodeWriteField(code, "ut");
			addWriteField(code);
			newline();
		}
		// NUC symbol: a code used to identify the library contributing copy status to a union catalog.
	if( isSimpleDataPresent("uw") )
		{
			LabelFieldUnit text21 = createLabelField("$<nuc_symbol:1>");
			setAnchorLabelField(text21, 13);
			addLabelField(text21);
			WriteFieldUnit nuc_symbol = createWriteField(8, 8);
			setDatacodeWriteField(nuc_symbol, "uw");
			addWriteField(nuc_symbol);
			newline();
		}
		if ( Clib.strEqual(ConfigLib.getConfig("_CFG_MULTI"), "1") )
		{
			if( isSimpleDataPresent("uF") )
			{
				LabelFieldUnit text25 = createLabelField("$<cataloging_display_libraries:1>");
				setAnchorLabelField(text25, 13);
				addLabelField(text25);
				
				VerifyFieldUnit vf = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.VerifyLIBG", 20);
				setDatacodeVerifyField(vf, "uF");
				addVerifyField(vf);
				newline();
			}
			if( isSimpleDataPresent("uG") )
			{
				LabelFieldUnit text26 = createLabelField("$<cataloging_maintenance_libraries:1>");
				setAnchorLabelField(text26, 13);
				addLabelField(text26);
				
				VerifyFieldUnit vf = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.VerifyLIBG", 20);
				setDatacodeVerifyField(vf, "uG");
				addVerifyField(vf);
				newline();
			}
			// Call number, item and MARC holdings maintenance rows all use the library-group
			// verifier, each bound to its own code (uQ, uR, uS).
			if ( isSimpleDataPresent("uQ") )
			{
				LabelFieldUnit call_num_maint = createLabelField("$<call_num_maint:1>");
				setAnchorLabelField(call_num_maint, 13);
				addLabelField(call_num_maint);
				VerifyFieldUnit vf2 = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.VerifyLIBG", 20);
				setDatacodeVerifyField(vf2, "uQ");
				addVerifyField(vf2);
				newline();
			}
			if ( isSimpleDataPresent("uR") )
			{
				LabelFieldUnit item_maint_libr = createLabelField("$<item_maint_libr:1>");
				setAnchorLabelField(item_maint_libr, 13);
				addLabelField(item_maint_libr);
				VerifyFieldUnit vf3 = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.VerifyLIBG", 20);
				setDatacodeVerifyField(vf3, "uR");
				addVerifyField(vf3);
				newline();
			}
			if ( isSimpleDataPresent("uS") )
			{
				LabelFieldUnit marc_hold_maint_libr = createLabelField("$<marc_hold_maint_libr:1>");
				setAnchorLabelField(marc_hold_maint_libr, 13);
				addLabelField(marc_hold_maint_libr);
				VerifyFieldUnit vf4 = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.VerifyLIBG", 20);
				setDatacodeVerifyField(vf4, "uS");
				addVerifyField(vf4);
				newline();
			}
		}
	}

	/**
	 * Draws the two acquisition access lists and the SAN row. The two lists use the same gadget
	 * and valid-value spec and differ only in label and data code.
	 */
	private void drawAcquisitionFolder()
	{
		if( isSimpleDataPresent("ux") )
		{
			LabelFieldUnit acq_lib_label = createLabelField("$<acquisition_display_libraries:1>");
			setAnchorLabelField(acq_lib_label, 13);
			addLabelField(acq_lib_label);
			WriteFieldUnit acq_access_list = createWriteField(40, 1683);
			setGadgetWriteField(acq_access_list, "Wizards.workflows.Gadgets.PolicyAccessList_LIBR");
			// The spec offers library codes plus a labelled NO_ACCESS choice, with commas between
			// list entries, so a library can be denied access outright.
			setValidWriteField(acq_access_list, "*LIBR|+$<no_access:u>;NO_ACCESS", ",");
			setDatacodeWriteField(acq_access_list, "ux");
			addWriteField(acq_access_list);
			newline();
		}
		if( isSimpleDataPresent("uy") )
		{
			LabelFieldUnit acq_lib_label_maint = createLabelField("$<acquisition_maintenance_libraries:1>");
			setAnchorLabelField(acq_lib_label_maint, 13);
			addLabelField(acq_lib_label_maint);
			WriteFieldUnit acq_access_list_maintenance_text = createWriteField(40, 1683);
			setGadgetWriteField(acq_access_list_maintenance_text, "Wizards.workflows.Gadgets.PolicyAccessList_LIBR");
			setValidWriteField(acq_access_list_maintenance_text, "*LIBR|+$<no_access:u>;NO_ACCESS", ",");
			setDatacodeWriteField(acq_access_list_maintenance_text, "uy");	
			addWriteField(acq_access_list_maintenance_text);	
			newline();
		}
		if( isSimpleDataPresent("uN") )
		{
			LabelFieldUnit acquisition_san = createLabelField("$<san:1>");
			setAnchorLabelField(acquisition_san, 13);
			addLabelField(acquisition_san);
			// The SAN label is paired with a field named vendor_id; the stored value goes to data
			// code uN, with a nine-character field.
			WriteFieldUnit vendor_id = createWriteField(9, 9);
			setDatacodeWriteField(vendor_id, "uN");
			addWriteField(vendor_id);
			newline();
		}
	}

	// Simple policy data supporting access limitations on which libraries can access what interfaces.
	private void drawSerialsControlFolder()
	{
		// Display (uB) and maintenance (uC) access lists use the same gadget and NO_ACCESS spec as
		// the acquisition lists, so a change to one spec should be matched here.
		if (isSimpleDataPresent("uB"))
		{
			LabelFieldUnit serial_display_libraries = createLabelField("$<serial_display_libraries:1>");
			setAnchorLabelField(serial_display_libraries, 13);
			addLabelField(serial_display_libraries);
			WriteFieldUnit serial_access_list = createWriteField(40, 1683);
			setGadgetWriteField(serial_access_list, "Wizards.workflows.Gadgets.PolicyAccessList_LIBR");
			setValidWriteField(serial_access_list, "*LIBR|+$<no_access:u>;NO_ACCESS", ",");
			setDatacodeWriteField(serial_access_list, "uB");
			addWriteField(serial_access_list);
			newline();
		}
		if (isSimpleDataPresent("uC"))
		{
			LabelFieldUnit serial_maintenance_libraries = createLabelField("$<serial_maintenance_libraries:1>");
			setAnchorLabelField(serial_maintenance_libraries, 13);
			addLabelField(serial_maintenance_libraries);
			WriteFieldUnit serial_access_list_maintenance_text = createWriteField(40, 1683);
			setGadgetWriteField(serial_access_list_maintenance_text, "Wizards.workflows.Gadgets.PolicyAccessList_LIBR");
			setValidWriteField(serial_access_list_maintenance_text, "*LIBR|+$<no_access:u>;NO_ACCESS", ",");
			setDatacodeWriteField(serial_access_list_maintenance_text, "uC");
			addWriteField(serial_access_list_maintenance_text);
			newline();
		}
	}

	/**
	 * Unlike every other folder, it draws both rows without any data-presence or configuration
	 * check. A heading spanning two grid columns comes first, then the URL row bound to uX.
	 */
	private void drawOpenURLResolverFolder()
	{
		LabelFieldUnit text24 = createLabelField("$<wf_open_url_resolver>");
		setAnchorLabelField(text24, 17);
		setGridSizeLabelField(text24, 2, 1);
		addLabelField(text24);
		newline();

		LabelFieldUnit text25 = createLabelField("$<url:1>");
		setAnchorLabelField(text25, 13);
		addLabelField(text25);
		// Allows a longer value (256) than any other single-line field here, apart from the list
		// fields.
		WriteFieldUnit openURLResolver = createWriteField(40, 256);
		setDatacodeWriteField(openURLResolver, "uX");
		addWriteField(openURLResolver);
		newline();
	}
}
