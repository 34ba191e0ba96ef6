/*
 * Builds the property screen for adding ordered items, whose behaviors, defaults and helpers tabs
 * each hand a ScreenBlock to addCenterBlock. The tabs share the private static data-code
 * constants, so a value set on one tab can steer another. DefaultsTab shows its dates group only
 * when the receiving check box code "yg" holds "Y" at draw time. DisableComparatorImpl keeps the
 * label printing method disabled until the print-labels check box holds "Y". Both the hold
 * handling options and the lookup rows change with the _CFG_MULTI configuration setting.
 */
package Screens.workflows.Orderwfs;

import java.awt.GridBagConstraints;

import Screens.shared.PropertyScreen;

import Wizards.shared.BuildAcqLookupList;
import Wizards.shared.BuildLibrAcqMLookupListAll;
import Wizards.workflows.Gadgets.FixedDateWithTodayForAcq;
import Wizards.workflows.Gadgets.PolicyList_Alt_ENID;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class AddOrderedItemsPropertyScreen
	extends PropertyScreen
{
	public static final int DISPLAYBIBDESC_BUTTON = 1;

	/** behaviors tab datacode **/
	private static final String ALLOW_RECEIVING_YN_DATACODE = "yg";
	private static final String ALLOW_ITEMID_EDIT_YN_DATACODE = "yc";
	private static final String NO_NOTRAP_AVAIL = "wu";

	private static final String PRINT_LABELS_FOR_ITEMS_ADDED_YN_DATACODE
	= "yr";
	private static final String PRINT_LABELS_METHOD_AUTO_P_DATACODE
	= "yq";

	 /** default tab datacodes **/
	private static final String AVAIL_SEARCH_USE = "wt";
	private static final String PLACE_HOLD_SEARCH_USE = "ws";

	private static final String ACQ_LIBR = "wx";
	private static final String ACQ_LIBR_USE = "yj";
	private static final String DATE_RECV_DATACODE = "wc";
	private static final String ENTRIES_TO_DISPLAY_FX_DATACODE = "wp";

	/** display the behaviors tab **/
	@Override
	protected void drawBehaviors() {
		addCenterBlock(new BehaviorsTab());
	}

	/** draw the defaults screenblock **/
	@Override
	protected void drawDefaults() {
		addCenterBlock(new DefaultsTab());
	}
	
	/** draw the helpers screenblock **/
	@Override
	protected void drawHelpers() {
		addCenterBlock(new OrderHelpersTab(394113));
	}

	/** constructor **/
	public AddOrderedItemsPropertyScreen() {
		// do not include the always option
		includeAlwaysOption=false;
	}

	/**
	 * disables a component unless the data in the given datacode is "Y"
	 */
	class DisableComparatorImpl
		implements DisableComparator {

		/**
		 * constructor
		 * @param dataCode
		 */
		public DisableComparatorImpl(String dataCode) {
			// Field initializers run before the constructor body, so the empty-string default
			// below is always replaced by the code passed in here.
			this.dataCode = dataCode;
		}

		private String dataCode = "";

		/** @return whether or not to disable the component **/
		public boolean disable() {
			// If the code holds "Y", this returns false and the component stays enabled. "N", an
			// empty value or anything else returns true and disables it.
			return !Clib.strEqual(getSimpleData(dataCode), "Y");
		}
	}

	/**
	 * behavior tab for the property screen
	 */
	public class BehaviorsTab
		extends ScreenBlock {

		/** draw the screen **/
		protected void drawScreen() {
//			RECEIVING
			CheckBoxUnit allowReceivingYN = createCheckBox("N");
			// This check box's value is kept under "yg", which DefaultsTab reads to decide whether
			// to draw its dates group.
			setDatacodeCheckBox(allowReceivingYN, AddOrderedItemsPropertyScreen.ALLOW_RECEIVING_YN_DATACODE);
			allowReceivingYN.setAnchor(GridBagConstraints.WEST);
			allowReceivingYN.setLabel("$<allow_receiving>");
			allowReceivingYN.setGridSize(2, 1);
			addCheckBox(allowReceivingYN);
			newline();

//			ITEMID EDIT
			CheckBoxUnit allowItemIDEditYN = createCheckBox("N");
			setDatacodeCheckBox(allowItemIDEditYN, AddOrderedItemsPropertyScreen.ALLOW_ITEMID_EDIT_YN_DATACODE);
			allowItemIDEditYN.setAnchor(GridBagConstraints.WEST);
			allowItemIDEditYN.setLabel("$<allow_edit_itemid>");
			allowItemIDEditYN.setGridSize(2, 1);
			addCheckBox(allowItemIDEditYN);
			newline();

//			HOLDS STATUS OF THE ITEM
			LabelFieldUnit hldsItm = createLabelField("$<transit_holds_proc:3u>");
			hldsItm.setAnchor(GridBagConstraints.WEST);
			hldsItm.setGridSize(2, 1);
			addLabelField(hldsItm);
			newline();
			
			// Group box for the hold and transit handling choice; the read field and radio buttons
			// below are created inside it.
			GroupBoxUnit gb = createGroupBox(null, 3);
			addGroupBox(gb);

			ReadFieldUnit notRapURF = createReadFieldInGroupBox(gb, 15);
			notRapURF.setFill(GridBagConstraints.HORIZONTAL);
			addReadField(notRapURF);
			
			// Default option list for single-library setups: four label;value pairs with the
			// values NONE, AVAIL, TRAPAVAIL and TRAPHOLDS.
			String noTrap = "$<notrap_single>;NONE|$<notrap_avail_single>;AVAIL|$<trap_avail_single>;TRAPAVAIL|"
										+ "$<trap_single>;TRAPHOLDS";
			
			//Transit options for multi-library systems
			if(ConfigLib.isConfiguredToOne("_CFG_MULTI")) {
				// Multi-library setups get five options instead. They keep the same four stored
				// values and add TRANSIT, so any saved value other than TRANSIT is a choice in
				// both lists.
				noTrap = "$<notrap_notransit>;NONE|$<notrap_avail>;AVAIL|$<notrap_transit>;TRANSIT|"
						+ "$<trap_avail>;TRAPAVAIL|$<trap_transit>;TRAPHOLDS";
			}
			
			//NO TRAP RADIO BUTTON
			RadioButtonUnit notRap = createRadioButtonInGroupBox(gb, noTrap, null, false);
			notRap.setAnchor(GridBagConstraints.WEST);
			// Whichever list was chosen, the selection is kept under the same code "wu".
			setDatacodeRadioButton(notRap, NO_NOTRAP_AVAIL);
			notRap.setGridSize(2, 1);
			addRadioButton(notRap);
			newline();
			
			//LABEL PRINTING GROUP BOX
			GroupBoxUnit lbPrnt = createGroupBox("$<label_printing_cs>", 0);
			// The label printing settings sit in an expandable outer box, with an inner box
			// holding the actual controls.
			setExpandableGroupBox(lbPrnt);
			addGroupBox(lbPrnt);
			
			
				GroupBoxUnit lbPrnt2 = createGroupBoxInGroupBox(lbPrnt, null, 3);
				lbPrnt2.setGridSize(2, 1);
				addGroupBox(lbPrnt2);
				
				CheckBoxUnit prntLbItmsAd = createCheckBoxInGroupBox(lbPrnt2, "N");
				setLabelCheckBox(prntLbItmsAd, "$<print_labels_for_items_added>");
				// Stored under "yr". The method radio buttons below read this code through
				// DisableComparatorImpl.
				setDatacodeCheckBox(prntLbItmsAd, PRINT_LABELS_FOR_ITEMS_ADDED_YN_DATACODE);
				prntLbItmsAd.setGridSize(2, 1);
				setTransparentCheckBox(prntLbItmsAd);
				addCheckBox(prntLbItmsAd);
				newlineToGroupBox(lbPrnt2);
				
				//LABEL PRINTING
				ReadFieldUnit prntngURF = createReadFieldInGroupBox(lbPrnt2, 15);
				prntngURF.setFill(GridBagConstraints.HORIZONTAL);
				addReadField(prntngURF);
				
				
				RadioButtonUnit dispModeRadio = createRadioButtonInGroupBox(lbPrnt2, "$<automatically>;A|$<print_preview>;P", null, false);
				dispModeRadio.setAnchor(GridBagConstraints.WEST);
				setDatacodeRadioButton(dispModeRadio, PRINT_LABELS_METHOD_AUTO_P_DATACODE);
				// The A/P method choice is disabled whenever the "yr" check box code does not hold
				// "Y".
				setDisableIfRadioButton(dispModeRadio, new DisableComparatorImpl(PRINT_LABELS_FOR_ITEMS_ADDED_YN_DATACODE));
				addRadioButton(dispModeRadio);
				
		}//draw screen
	}//class BehaviorsTab

	/** defaults tab on add ordered items property screen **/
	public class DefaultsTab
		extends ScreenBlock {

		/**
		 * Four label;value options, Search, Browse, Exact and Current, for the preferred search
		 * type stored under "wt".
		 */
		private static final String searchType
		= "$<keyword:c>;Search|$<browse:c>;Browse|$<exact:c>;Exact|$<current:u>;Current";

		/** draw the screen **/
		protected void drawScreen() {

			//LOOKUP PREFERENCES
			GroupBoxUnit lkPref = createGroupBox(" $<lookup_pref:c> ", 0);
			setExpandableGroupBox(lkPref);
			addGroupBox(lkPref);

			GroupBoxUnit lkPref2 = createGroupBoxInGroupBox(lkPref, null, 3);
			lkPref2.setAnchor(GridBagConstraints.WEST);
			addGroupBox(lkPref2);

			LabelFieldUnit perSrchTyp = createLabelFieldInGroupBox(lkPref2, "$<preferred_search_type:3u>");
			perSrchTyp.setAnchor(GridBagConstraints.WEST);
			addLabelField(perSrchTyp);
			newlineToGroupBox(lkPref2);

			RadioButtonUnit sType = createRadioButtonInGroupBox(lkPref2, searchType,
					null, true);
			sType.setAnchor(GridBagConstraints.WEST);
			sType.setGridSize(2, 1);
			setDatacodeRadioButton(sType, AVAIL_SEARCH_USE);
			addRadioButton(sType);
			newlineToGroupBox(lkPref2);
			addLabeledComponentToGroupBox(lkPref2, "$<preferred_search_index:3u>",
			GridBagConstraints.WEST, null, PLACE_HOLD_SEARCH_USE,
			new VerifyFieldUnit(stack, new BuildAcqLookupList(), 15));
			// Only multi-library setups get the two library rows, stored under "yj" and "wx".
			// Single-library setups never show them here.
			if(ConfigLib.isConfiguredToOne("_CFG_MULTI")) {
				newlineToGroupBox(lkPref2);
				addLabeledComponentToGroupBox(lkPref2, "$<P539:3u>", GridBagConstraints.WEST, null, ACQ_LIBR_USE,
				new VerifyFieldUnit(stack, "+$<all_uc>;ALL||*LIBR", 15));
				newlineToGroupBox(lkPref2);
				addLabeledComponentToGroupBox(lkPref2, "$<acq_library:3u>", GridBagConstraints.WEST, null, ACQ_LIBR,
				new VerifyFieldUnit(stack, new BuildLibrAcqMLookupListAll(), 15));
			}
			// newline() ends the outer row, so the form display box starts below the lookup
			// preferences box.
			newline();

			//FORM DISPLAY
			GroupBoxUnit frmDsp = createGroupBox(" $<FORM_desc_orderlinx> ", 0);
			setExpandableGroupBox(frmDsp);
			addGroupBox(frmDsp);

			GroupBoxUnit frmDsp2 = createGroupBoxInGroupBox(frmDsp, null, 3);
			frmDsp2.setAnchor(GridBagConstraints.WEST);
			addGroupBox(frmDsp2);

				WriteFieldUnit entDsp = new WriteFieldUnit(24, 20);
				entDsp.upperCase();
				entDsp.setGadget(stack, new PolicyList_Alt_ENID(12));
				addLabeledComponentToGroupBox(frmDsp2, "$<entries_to_display:3u>", GridBagConstraints.WEST, null, ENTRIES_TO_DISPLAY_FX_DATACODE, entDsp);

			//DATES, only when receiving is allowed
			if (Clib.strEqual(getSimpleData(ALLOW_RECEIVING_YN_DATACODE), "Y")) {
				newline();
				GroupBoxUnit dates = createGroupBox("$<dates:c> ", 0);
				setExpandableGroupBox(dates);
				addGroupBox(dates);

				GroupBoxUnit dates2 = createGroupBoxInGroupBox(dates, null, 3);
				dates2.setAnchor(GridBagConstraints.WEST);
				addGroupBox(dates2);

				WriteFieldUnit drec = new WriteFieldUnit(10, 12);
				drec.upperCase();
				// The received-date field lists TODAY and NEVER as its valid single-string entries
				// and also has a date gadget attached.
				setValidWriteField(drec, "+$<today_uc>;TODAY|+$<never>;NEVER", SINGLE_STRING);
				setGadgetWriteField(drec, new FixedDateWithTodayForAcq());
				addLabeledComponentToGroupBox(dates2, "$<date_received:3u>", GridBagConstraints.WEST, null, DATE_RECV_DATACODE, drec);
				newlineToGroupBox(dates2);
			}

		}//drawScreen
	}

}//class AddOrderedItemsPropertyScreen
