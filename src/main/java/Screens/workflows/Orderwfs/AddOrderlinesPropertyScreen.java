/*
 * Builds the property screen for adding orderlines, using the ordered-items screen's pattern of
 * three tab overrides that each hand a ScreenBlock to addCenterBlock. BehaviorsTab holds three
 * check boxes and appends TitleLookupOptionsBlock. DefaultsTab embeds a
 * PropertyLookupPreferencesBlock built from the current state's associated wizard. It then draws
 * item search preferences, order basic info, orderline defaults and a SegmentsPropertyBlock. The
 * private data-code constants tie controls together; for example, the received date stays disabled
 * until the date-part-owned check box "wy" holds "Y".
 */
package Screens.workflows.Orderwfs;

import java.awt.GridBagConstraints;

import Screens.shared.PropertyScreen;

import Wizards.shared.BuildAcqLookupList;
import Wizards.workflows.Gadgets.FixedDateWithTodayForAcq;
import Wizards.workflows.Gadgets.PolicyList_Alt_ENID_7;
import Wizards.workflows.Gadgets.SingleUserWizard;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.builtin.gadgets.Wizards.Discount;
import com.sirsi.platform.builtin.gadgets.Wizards.PartsInSet;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;
import com.sirsi.platform.wizard.StateObject;

public class AddOrderlinesPropertyScreen
	extends PropertyScreen
{
	/** behaviors tab datacode **/
	private static final String MATCH_ITEM_BY_QTY_YN_DATACODE = "y1";
	
	private static final String REMOVE_ORDERLINE_YN_DATACODE = "y3";

	/** default tab datacodes **/
	private static final String AVAIL_SEARCH_USE = "wu";
	private static final String PLACE_HOLD_SEARCH_USE = "wv";

	private static final String ACQ_LIBR = "w0";
	private static final String AUTO_FIRST_ORD = "we";
	private static final String PARTS_DATACODE = "wn";
	private static final String DEF_DISC_DATACODE = "wk";
	private static final String DISP_PARTS_ON_ORD_DATACODE = "yx";
	private static final String DATE_RECV_DATACODE = "wp";
	private static final String DAYS_IN_SUB_DATACODE = "yi";
	private static final String ENTRIES_TO_DISPLAY_FX_DATACODE = "wh";
	private static final String ENTER_DATE_DATACODE = "wc";
	private static final String DATE_PART_OWNED_DATACODE = "wy";
	private static final String INITIAL_QTY_DATACODE = "wj";
	private static final String LAST_SUPL_USER_DEFAULT_DATACODE = "wo";
	private static final String PO_NUMBER_SUGGESTION_DATACODE = "wi";
	//ISBN check
	private static final String ACTIVE_ISXN_DIALOG_YN_DATACODE = "zg";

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
		addCenterBlock(new OrderHelpersTab(527361));
	}

	/** constructor **/
	public AddOrderlinesPropertyScreen() {
		// do not include the always option
		includeAlwaysOption=false;
	}

	/**
	 * disables a write field unless the data in the given datacode is "Y"
	 */
	class DisableWriteFieldComparator implements DisableComparator {

		/**
		 * constructor
		 * @param dataCode
		 */
		public DisableWriteFieldComparator(String dataCode) {
			// Field initializers run before the constructor body, so the empty-string default
			// below is always replaced by the code passed in here.
			this.dataCode = dataCode;
		}

		private String dataCode = "";

		/** @return whether or not to disable the component **/
		public boolean disable() {
			// If the code holds "Y", this returns false and the field stays enabled. "N", an empty
			// value or anything else returns true and disables it.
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
			// Each check box here is bound to its data code before being added, and each ends its
			// own row with newline().
			CheckBoxUnit matchQty = createCheckBox("N");
			setDatacodeCheckBox(matchQty, MATCH_ITEM_BY_QTY_YN_DATACODE);
			matchQty.setAnchor(GridBagConstraints.WEST);
			matchQty.setLabel("$<use_qty_match_for_ordmap>");
			addCheckBox(matchQty);
			newline();
			
//			ENTER: IS ISXN VALIDATION DIALOG ACTIVE?
			CheckBoxUnit isxnYN = createCheckBox("N");
			setDatacodeCheckBox(isxnYN, ACTIVE_ISXN_DIALOG_YN_DATACODE);
			isxnYN.setAnchor(GridBagConstraints.WEST);
			isxnYN.setLabel("$<isxn_valid_dialog:u>");
			addCheckBox(isxnYN);
			// Unlike the first check box, the ISXN and remove-orderline check boxes are also made
			// transparent, and only after they have been added.
			setTransparentCheckBox(isxnYN);
			newline();
			
//			ENTER: ALLOW REMOVE ORDERLINE SMALL CHANGE
			CheckBoxUnit remOrdLnYN = createCheckBox("N");
			setDatacodeCheckBox(remOrdLnYN, REMOVE_ORDERLINE_YN_DATACODE);
			remOrdLnYN.setAnchor(GridBagConstraints.WEST);
			remOrdLnYN.setLabel("$<remove_orderline_sc:u>");
			addCheckBox(remOrdLnYN);
			setTransparentCheckBox(remOrdLnYN);
			newline();
			
			// The title lookup options come from a separate block, wrapped by createScreenBlock
			// and placed after the three check box rows.
			addScreenBlock(createScreenBlock(new TitleLookupOptionsBlock()));

		}//draw screen
	}//class BehaviorsTab

	/** defaults tab on add orderline property screen **/
	public class DefaultsTab
		extends ScreenBlock {

		/** draw the screen **/
		protected void drawScreen() {

			/*
			 ____________  _                             
			/  ___| ___ \| |                            
			\ `--.| |_/ /| | ___   ___ _ __  _   _ _ __  
			 `--. \ ___ \| |/ _ \ / _ \ '_ \| | | | '_ \ 
			/\__/ / |_/ /| | (_) |  __/ |_) | |_| | |_) |
			\____/\____/ |_|\___/ \___| .__/ \__,_| .__/ 
									  | |         | |    
									  |_|         |_|    
			*/
					addScreenBlock(createScreenBlock(new PropertyLookupPreferencesBlock(((StateObject) getCurrentState()).getAssociatedWizard())));

			// Ends the row holding the embedded lookup preferences block, whose wizard comes from
			// casting getCurrentState() to StateObject. Any other state type would make that cast
			// throw ClassCastException.
			newline();
			//ITEM BASED SEARCH PREFERENCES

			drawItemSearchPreferences();


			// Ends the row holding the item lookup preferences drawn by drawItemSearchPreferences,
			// so the order basic info box starts below it.
			newline();

			//GroupBox ORDER BASIC INFO
			GroupBoxUnit orderInfo = createGroupBox(" $<order_basic_info> ", 0);
			setExpandableGroupBox(orderInfo);
			addGroupBox(orderInfo);
			
			GroupBoxUnit orderInfo2 = createGroupBoxInGroupBox(orderInfo, null, 3);
			orderInfo2.setAnchor(GridBagConstraints.WEST);
			addGroupBox(orderInfo2);
			LabelFieldUnit enDate = createLabelFieldInGroupBox(orderInfo2, "$<P267:3u>");
			setAnchorLabelField(enDate, GridBagConstraints.WEST);
			addLabelField(enDate);
			
			// The enter-date field offers TODAY and NEVER and is stored under "wc". It is made
			// editable and upper-cased before being added.
			VerifyFieldUnit enDateVF = createVerifyFieldInGroupBox(orderInfo2,
					"+$<today_uc>;TODAY|+$<never>;NEVER", 13, 20, false);
			setDatacodeVerifyField(enDateVF, ENTER_DATE_DATACODE);
			setEditableVerifyField(enDateVF);
			upperCaseVerifyField(enDateVF);
			addVerifyField(enDateVF);
			// Enabled only when the PROP_ACQSESSION_ENTER_DATE_READY_S property equals "Y". This
			// is checked once at draw time, not through a DisableComparator like the received date
			// below.
			enDateVF.setEnabled(Clib.strEqual(getProperty("PROP_ACQSESSION_ENTER_DATE_READY_S"), "Y"));
			newline(); 
			
			//Line GroupBox ORDLIN INFO
			GroupBoxUnit ordLin = createGroupBox(" $<ordlin_info_c> ", 0);
			setExpandableGroupBox(ordLin);
			addGroupBox(ordLin);
			
			//Inner GroupBox ORDLIN2 
			GroupBoxUnit ordLn2 = createGroupBoxInGroupBox(ordLin, null, 3);
				ordLn2.setAnchor(GridBagConstraints.WEST);
				addGroupBox(ordLn2);
		

				// Unlike the other check boxes on this screen, this one is created with "Y" and is
				// given grid size 4 by 1 on its own row.
				CheckBoxUnit anfl = createCheckBoxInGroupBox(ordLn2, "Y");
				setDatacodeCheckBox(anfl, AUTO_FIRST_ORD);
				anfl.setAnchor(GridBagConstraints.WEST);
				setTransparentCheckBox(anfl);
				anfl.setGridSize(4, 1);
				anfl.setLabel("$<auto_add_first_ordlin>");
				addCheckBox(anfl);
				newlineToGroupBox(ordLn2);                                 

				//IQ QUANTITY
				WriteFieldUnit iq = new WriteFieldUnit(18, 5);
				// The quantity and entries-to-display fields share one row; the newline after them
				// starts the next row.
				addLabeledComponentToGroupBox(ordLn2, "$<quantity:3>", GridBagConstraints.WEST, null, INITIAL_QTY_DATACODE, iq);

				WriteFieldUnit lr = new WriteFieldUnit(18, 40);
				lr.setGadget(stack, new PolicyList_Alt_ENID_7());
				addLabeledComponentToGroupBox(ordLn2, "$<A24:u>", GridBagConstraints.WEST, null, ENTRIES_TO_DISPLAY_FX_DATACODE, lr);
				newlineToGroupBox(ordLn2);

				WriteFieldUnit oTT = new WriteFieldUnit(18, 12);
				// This row's first field uses the inline code "wg", and the discount field beside
				// it gets the Discount gadget.
				addLabeledComponentToGroupBox(ordLn2, "$<P1169:3u>", GridBagConstraints.WEST, null, "wg", oTT);
				
				WriteFieldUnit discVF = new WriteFieldUnit(18, 10);
				discVF.upperCase();
				discVF.setGadget(stack, new Discount());
				addLabeledComponentToGroupBox(ordLn2, "$<discount:3u>", GridBagConstraints.WEST, null, DEF_DISC_DATACODE, discVF);
				newlineToGroupBox(ordLn2);
				
				//REQUESTOR USER ID
				WriteFieldUnit pONm = new WriteFieldUnit(18, 20);
				pONm.upperCase();
				pONm.setGadget(stack, new SingleUserWizard());
				addLabeledComponentToGroupBox(ordLn2, "$<requestor_userID:3u>", GridBagConstraints.WEST, null, LAST_SUPL_USER_DEFAULT_DATACODE,
				pONm);
				
				//P987 SUGGESTION
				WriteFieldUnit pONm2 = new WriteFieldUnit(18, 10);
				pONm2.upperCase();
				addLabeledComponentToGroupBox(ordLn2, "$<P987:3u>", GridBagConstraints.WEST, null, PO_NUMBER_SUGGESTION_DATACODE,
				pONm2);
				newlineToGroupBox(ordLn2);

				//PARTS DATACODE
				WriteFieldUnit prts = new WriteFieldUnit(18, 30);
				prts.setGadget(stack, new PartsInSet());
				addLabeledComponentToGroupBox(ordLn2, "$<parts_in_set:3u>", GridBagConstraints.WEST, null, PARTS_DATACODE, prts);
				
				// The parts field, this check box and the received-date field are added to the
				// same row, with no newline between them.
				CheckBoxUnit dptsn = createCheckBoxInGroupBox(ordLn2, "N");
				setDatacodeCheckBox(dptsn, DATE_PART_OWNED_DATACODE);
				dptsn.setAnchor(GridBagConstraints.WEST);
				dptsn.setLabel("$<P257:3u>");
				setTransparentCheckBox(dptsn);
				addCheckBox(dptsn);

				
				WriteFieldUnit drec = createWriteFieldInGroupBox(ordLn2, 18, 10);
				drec.upperCase();
				drec.setGadget(stack, new FixedDateWithTodayForAcq());
				setDatacodeWriteField(drec, DATE_RECV_DATACODE);
				// Disabled unless "wy", the check box just before it, holds "Y". For example, with
				// "N" the comparator returns true and the field is disabled.
				setDisableIfWriteField(drec, new DisableWriteFieldComparator(DATE_PART_OWNED_DATACODE));
				// The valid single-string entries are TODAY and NEVER, alongside the date gadget
				// set above.
				setValidWriteField(drec, "+$<today_uc>;TODAY|+$<never>;NEVER", SINGLE_STRING);
				addWriteField(drec);
				newlineToGroupBox(ordLn2);
				
				WriteFieldUnit dysIS = new WriteFieldUnit(18, 16);
				newlineToGroupBox(ordLn2);
				addLabeledComponentToGroupBox(ordLn2, "$<days_in_sub:3u>", GridBagConstraints.WEST, null, DAYS_IN_SUB_DATACODE, dysIS);
				
				
				WriteFieldUnit remRecvDt = new WriteFieldUnit(18, 10);
				setValidWriteField(remRecvDt, "+$<today_uc>;TODAY|+$<never>;NEVER", SINGLE_STRING);
				remRecvDt.setGadget(stack, new FixedDateWithTodayForAcq());
				// The second date field uses the inline code "yh". Unlike the received date, it
				// has no disable rule and is not upper-cased.
				addLabeledComponentToGroupBox(ordLn2, "$<A138:3>", GridBagConstraints.WEST, null, "yh", remRecvDt);
				newlineToGroupBox(ordLn2);
				
				CheckBoxUnit dptsn1 = createCheckBoxInGroupBox(ordLn2, "N");
				setDatacodeCheckBox(dptsn1, DISP_PARTS_ON_ORD_DATACODE);
				dptsn1.setAnchor(GridBagConstraints.WEST);
				// Given grid size 3 by 1, on its own row after the second date field.
				dptsn1.setGridSize(3, 1);
				dptsn1.setLabel("$<disp_parts_dated:u>");
				setTransparentCheckBox(dptsn1);
				addCheckBox(dptsn1);

				

				// SEGMENTS
				newline();
				// The segment settings come from SegmentsPropertyBlock, placed between two outer
				// newline() calls so it gets its own row below the orderline box.
				addScreenBlock(createScreenBlock(new SegmentsPropertyBlock()));
				newline();
				
				

		}//drawScreen

		/**
		 * draw the item based search preferences
		 */
		private void drawItemSearchPreferences() {
			// Only three options, Search, Browse and Exact, without the Current option the
			// ordered-items screen offers. The choice is stored under "wu".
			String searchType = "$<keyword:c>;Search|$<browse:c>;Browse|$<exact:c>;Exact";
			
			GroupBoxUnit itemLk = createGroupBox(" $<item_lookup_pref:c> ", 0);
			setExpandableGroupBox(itemLk);
			addGroupBox(itemLk);
			
			GroupBoxUnit itemLk2 = createGroupBoxInGroupBox(itemLk, null, 3);
			itemLk2.setAnchor(GridBagConstraints.WEST);
			addGroupBox(itemLk2);

			LabelFieldUnit perSrchTyp = createLabelFieldInGroupBox(itemLk2, "$<preferred_search_type:3u>");
			perSrchTyp.setAnchor(GridBagConstraints.WEST);
			addLabelField(perSrchTyp);
			newlineToGroupBox(itemLk2);
			
			RadioButtonUnit sType = createRadioButtonInGroupBox(itemLk2, searchType,
					null, true);
			sType.setAnchor(GridBagConstraints.WEST);
			sType.setGridSize(2, 1);
			setDatacodeRadioButton(sType, AVAIL_SEARCH_USE);

			addRadioButton(sType);
			newlineToGroupBox(itemLk2);
			// The preferred index list comes from BuildAcqLookupList and is stored under "wv".
			addLabeledComponentToGroupBox(itemLk2, "$<preferred_search_index:3u>",
			GridBagConstraints.WEST, null, PLACE_HOLD_SEARCH_USE,
			new VerifyFieldUnit(stack, new BuildAcqLookupList(), 15));
			
			// Multi-library setups get one extra row, stored under ACQ_LIBR ("w0"), using the same
			// option string the ordered-items screen uses for its library-use row. That screen
			// also adds a library lookup row, which is not drawn here.
			if(ConfigLib.isConfiguredToOne("_CFG_MULTI")) {
				newlineToGroupBox(itemLk2);
				addLabeledComponentToGroupBox(itemLk2 ,"$<P539:3u>", GridBagConstraints.WEST, null, ACQ_LIBR,
						new VerifyFieldUnit(stack, "+$<all_uc>;ALL||*LIBR", 15));
			}
			
		}
	}

}//class AddOrderlinesPropertyScreen
