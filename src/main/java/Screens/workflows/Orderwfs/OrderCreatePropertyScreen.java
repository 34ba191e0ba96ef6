/*
 * Builds the property screen for order creation, with tabs for behaviors, defaults and helpers.
 * The constructor's createType decides which optional fields the defaults tab draws. Type 3 drops
 * field "wg" and the three segment auto-display checkboxes. Types 1 and 3 add a parts-in-set
 * field, and type 2 adds fields "yi" and "yh". Each control is bound to a two-letter data code,
 * either through a setDatacode call or through addLabeledComponentToGroupBox.
 * DisableWriteFieldComparator enables or disables one write field from the current value of
 * another data code.
 */
package Screens.workflows.Orderwfs;

import java.awt.GridBagConstraints;

import Screens.shared.PropertyScreen;

import Wizards.shared.BuildAcqLookupList;
import Wizards.shared.FindHoldingCode;
import Wizards.workflows.Gadgets.FixedDateWithTodayForAcq;
import Wizards.workflows.Gadgets.PolicyList_Alt_ENID_7;
import Wizards.workflows.Gadgets.SelectFundWizard;
import Wizards.workflows.Gadgets.SelectVendorWizard;
import Wizards.workflows.Gadgets.SingleUserWizard;
import Wizards.workflows.Orderwfs.OrderCommon;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.ComponentUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.builtin.gadgets.Wizards.Discount;
import com.sirsi.platform.builtin.gadgets.Wizards.PartsInSet;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.graphics.VerifyFieldGadget;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class OrderCreatePropertyScreen extends PropertyScreen {
	/**
	 * Only the values 1, 2 and 3 are tested. Any other value gets "wg" and the segment checkboxes,
	 * but none of the type-specific fields.
	 */
	private int createType;
	
	/**
	 * Constructor.
	 */

	public OrderCreatePropertyScreen(int _createType)
	{
		super();
		createType = _createType;
		// Set after super() returns, so this screen's value replaces whatever the base constructor
		// left in the inherited field.
		includeAlwaysOption = false;
	} // end of constructor
	
 	protected void drawBehaviors() {  
	 	addCenterBlock(new BehaviorsTab());
    } // end of method drawBehaviors()
 
  	protected void drawDefaults() {
	 	addCenterBlock(new DefaultsTab());
  	} // end of method drawDefaults()
  	
  	protected void drawHelpers() {
  		// The integer is passed unchanged to the helpers tab. Each property screen in this package
  		// passes its own value.
  		addCenterBlock(new OrderHelpersTab(527361));
  	} // end of method drawHelpers()
  	
  	/**
  	 * Decides whether a bound control is disabled by reading a data code each time disable() is
  	 * called, so the result follows the current data rather than the value at draw time.
  	 */
  	class DisableWriteFieldComparator implements DisableComparator {
        private String dataCode;

        public DisableWriteFieldComparator(String dataCode) {
            this.dataCode = dataCode;
        }

        public boolean disable() {
            // Returns true, meaning disabled, for anything other than exactly "Y". This includes
            // "N" and an empty value.
            return !(Clib.strEqual(getSimpleData(dataCode), "Y"));
        }
    }
  	

 	/**
 	 * Four checkboxes, each defaulting to "N" and anchored west on its own row, followed by the
 	 * title lookup options block.
 	 */
 	public class BehaviorsTab extends ScreenBlock {
 		protected void drawScreen() {
 			CheckBoxUnit cb = createCheckBox("N");
 			setDatacodeCheckBox(cb, "yg");
 			cb.setAnchor(GridBagConstraints.WEST);
 			cb.setLabel("$<auto_gen_ord_id>");
 			addCheckBox(cb);
 			newline();
 			
 			cb = createCheckBox("N");
			setDatacodeCheckBox(cb, "yy");
			cb.setAnchor(GridBagConstraints.WEST);
			cb.setLabel("$<show_ord_ext_info>");
			addCheckBox(cb);
			newline();
			
			cb = createCheckBox("N");
			setDatacodeCheckBox(cb, "y1");
			cb.setAnchor(GridBagConstraints.WEST);
			cb.setLabel("$<use_qty_match_for_ordmap>");
			addCheckBox(cb);
			newline();
			
			cb = createCheckBox("N");
			setDatacodeCheckBox(cb, "zg");
			cb.setAnchor(GridBagConstraints.WEST);
			cb.setLabel("$<isxn_valid_dialog:u>");
			addCheckBox(cb);
			setTransparentCheckBox(cb);
			newline();
			
            ScreenBlock hb = createScreenBlock(new TitleLookupOptionsBlock());
            addScreenBlock(hb);
            
 		} // end of method drawScreen()
 	} // end of inner class BehaviorsTab()
 	
 	public class DefaultsTab extends ScreenBlock {
 		/**
 		 * Entries are separated by "|", and each entry has the form label;value. For example,
 		 * "$<browse:c>;Browse" pairs a translated label with the stored value Browse.
 		 */
 		private static final String searchType = "$<keyword:c>;Search|$<browse:c>;Browse|$<exact:c>;Exact";
 		protected void drawScreen() {
 			GroupBoxUnit gb = createGroupBox(" $<lookup_pref:c> ", 0);
 			setExpandableGroupBox(gb);
 			addGroupBox(gb);
 			
 			GroupBoxUnit gb1 = createGroupBoxInGroupBox(gb, null, 3);
 			gb1.setAnchor(GridBagConstraints.WEST);
 			addGroupBox(gb1);
 			
 			LabelFieldUnit lf = createLabelFieldInGroupBox(gb1, "$<preferred_search_type:3u>");
			lf.setAnchor(GridBagConstraints.WEST);
			addLabelField(lf);
			newlineToGroupBox(gb1);
			
			// Bound to "wt". The selected entry's value from searchType is what the data code
			// holds.
			RadioButtonUnit rb = createRadioButtonInGroupBox(gb1, searchType, null, true);
			rb.setAnchor(GridBagConstraints.WEST);
			rb.setGridSize(2, 1);
			setDatacodeRadioButton(rb, "wt");
			addRadioButton(rb);
			newlineToGroupBox(gb1);
			
			VerifyFieldUnit vf;
			// The choices come from BuildAcqLookupList, and the field is 15 wide. It is bound to
			// "ws" through the labeled-component call.
			vf = new VerifyFieldUnit(stack, new BuildAcqLookupList(), 15);
			addLabeledComponentToGroupBox(gb1, "$<preferred_search_index:3u>", GridBagConstraints.WEST, null, "ws", vf);
			
			// Only when the "_CFG_MULTI" setting is configured to one. The extra field "yj" offers
			// ALL plus the "*LIBR" list.
			if (ConfigLib.isConfiguredToOne("_CFG_MULTI")) {
				newlineToGroupBox(gb1);
				vf = new VerifyFieldUnit(stack, "+$<all_uc>;ALL||*LIBR", 15);
				addLabeledComponentToGroupBox(gb1, "$<P539:3u>", GridBagConstraints.WEST, null, "yj", vf);
			}
			newline();
			
			// Order basic info group box
			gb = createGroupBox(" $<order_basic_info> ", 0);
 			setExpandableGroupBox(gb);
 			addGroupBox(gb);
 			
 			gb1 = createGroupBoxInGroupBox(gb, null, 3);
 			gb1.setAnchor(GridBagConstraints.WEST);
 			addGroupBox(gb1);
			
			WriteFieldUnit wf;
			wf = new WriteFieldUnit(18, 20);
			wf.upperCase();
			// Upper-cased field with the vendor selection wizard attached as its gadget.
			wf.setGadget(stack, new SelectVendorWizard(false, false, true));
			addLabeledComponentToGroupBox(gb1, "$<P1240:3u>", GridBagConstraints.WEST, null, "wa", wf);
			wf.setFill(GridBagConstraints.HORIZONTAL);
			newlineToGroupBox(gb1);
			
			// The allowed order types depend on createType, so each creation flow offers its own
			// list.
			vf = new VerifyFieldUnit(stack, OrderCommon.getOrderTypeVerifyObject(createType), 13);
			addLabeledComponentToGroupBox(gb1, "$<P810:3u>", GridBagConstraints.WEST, null, "wb", vf);
			newlineToGroupBox(gb1);
			
			lf = createLabelFieldInGroupBox(gb1, "$<P267:3u>");
			setAnchorLabelField(lf, GridBagConstraints.WEST);
			addLabelField(lf);
			vf = createVerifyFieldInGroupBox(gb1, "+$<today_uc>;TODAY|+$<never>;NEVER", 13, 20, false);
			setDatacodeVerifyField(vf, "wc");
			setEditableVerifyField(vf);
			upperCaseVerifyField(vf);
			addVerifyField(vf);
			// Enabled only when the property PROP_ACQSESSION_ENTER_DATE_READY_S equals "Y". This
			// is checked once while drawing, so a later change to the property has no effect until
			// the tab is drawn again.
			vf.setEnabled(Clib.strEqual(getProperty("PROP_ACQSESSION_ENTER_DATE_READY_S"), "Y"));
			newlineToGroupBox(gb1);
			
			wf = new WriteFieldUnit(18, 10); 
			wf.upperCase();
			// Offers the TODAY and NEVER keywords, and the date gadget lets the user pick a fixed
			// date instead.
			setValidWriteField(wf, "+$<today_uc>;TODAY|+$<never>;NEVER", SINGLE_STRING);
			wf.setGadget(stack, new FixedDateWithTodayForAcq());
			addLabeledComponentToGroupBox(gb1, "$<P257:3u>", GridBagConstraints.WEST, null, "wd", wf);
			wf.setFill(GridBagConstraints.HORIZONTAL);
			newline();
			
			// Order line information group box
			gb = createGroupBox(" $<ordlin_info_c> ", 0);
 			setExpandableGroupBox(gb);
 			addGroupBox(gb);
 			
 			gb1 = createGroupBoxInGroupBox(gb, null, 3);
 			gb1.setAnchor(GridBagConstraints.WEST);
 			addGroupBox(gb1);
			
			addLabeledComponentToGroupBox(gb1, "$<quantity:3>", GridBagConstraints.WEST, null, "wj", new WriteFieldUnit(18, 5));
			wf = new WriteFieldUnit(18, 40);
			wf.setGadget(stack, new PolicyList_Alt_ENID_7());
			addLabeledComponentToGroupBox(gb1, "$<A24:u>", GridBagConstraints.WEST, null, "wh", wf);
			newlineToGroupBox(gb1);
 			
 			// Type 3 gets no "wg" field. Two blank labels are added in its place before the
 			// discount field.
 			if (createType != 3) {
 				addLabeledComponentToGroupBox(gb1, "$<P1169:3u>", GridBagConstraints.WEST, null, "wg", new WriteFieldUnit(18, 12));
			} else {
				addLabelField(createLabelField(" "));
				addLabelField(createLabelField(" "));
			}
			wf = new WriteFieldUnit(18, 10);
			wf.upperCase();
			wf.setGadget(stack, new Discount());
			addLabeledComponentToGroupBox(gb1, "$<discount:3u>", GridBagConstraints.WEST, null, "wk", wf);
			newlineToGroupBox(gb1);
			
			wf = new WriteFieldUnit(18, 20);
			wf.upperCase();
			wf.setGadget(stack, new SingleUserWizard());
			addLabeledComponentToGroupBox(gb1, "$<requestor_userID:3u>", GridBagConstraints.WEST, null, "wo", wf);
			
			wf = new WriteFieldUnit(18, 10);
			wf.upperCase();
			addLabeledComponentToGroupBox(gb1, "$<P987:3u>", GridBagConstraints.WEST, null, "wi", wf);
			newlineToGroupBox(gb1);
			
			// The parts-in-set field, bound to "wn", appears only for types 1 and 3.
			if(createType == 1 || createType == 3) {
				wf = new WriteFieldUnit(18, 30);
				wf.setGadget(stack, new PartsInSet());
				addLabeledComponentToGroupBox(gb1, "$<parts_in_set:3u>", GridBagConstraints.WEST, null, "wn", wf);
			}
			
			// Checkbox "wy" controls the date field "wp" drawn next to it.
			CheckBoxUnit cb = createCheckBoxInGroupBox(gb1, "N");
			setDatacodeCheckBox(cb, "wy");
			cb.setAnchor(GridBagConstraints.WEST);
			cb.setLabel("$<P257:3u>");
			setTransparentCheckBox(cb);
			addCheckBox(cb);
			wf = createWriteFieldInGroupBox(gb1, 18, 10);
			wf.upperCase();
			setValidWriteField(wf, "+$<today_uc>;TODAY|+$<never>;NEVER", SINGLE_STRING);
			addWriteField(wf);
			wf.setGadget(stack, new FixedDateWithTodayForAcq());
			setDatacodeWriteField(wf, "wp");
			// Keeps "wp" disabled unless "wy" currently holds "Y". Unchecking the box disables the
			// date again.
			setDisableIfWriteField(wf, new DisableWriteFieldComparator("wy"));
			newlineToGroupBox(gb1);
			
			// Only type 2 adds the days field "yi" and the date field "yh".
			if (createType == 2) {
				wf = new WriteFieldUnit(18, 16);
				newlineToGroupBox(gb1);
				addLabeledComponentToGroupBox(gb1, "$<days_in_sub:3u>", GridBagConstraints.WEST, null, "yi", wf);
	
				wf = new WriteFieldUnit(18, 10);
				wf.setGadget(stack, new FixedDateWithTodayForAcq());
				addLabeledComponentToGroupBox(gb1, "$<A138:3>", GridBagConstraints.WEST, null, "yh", wf);
			}
			newline();
			
			// Segment information group box
			gb = createGroupBox(" $<segment_info> ", 0);
 			setExpandableGroupBox(gb);
 			addGroupBox(gb);
 			
 			gb1 = createGroupBoxInGroupBox(gb, null, 3);
 			gb1.setAnchor(GridBagConstraints.WEST);
 			addGroupBox(gb1);
			
			wf = new WriteFieldUnit(18, 20);
			wf.upperCase();
			wf.setGadget(stack, new SelectFundWizard(false,false,true));
			addLabeledComponentToGroupBox(gb1, "$<fundID:3u>", GridBagConstraints.WEST, null, "wq", wf);
			
			// The free-text holding-code field is used only when the system setting
			// "usehldcvfy_global" is exactly "N". Any other value, including an empty one, takes
			// the else branch, which verifies against the "*HLDC" list. Both branches bind "wr"
			// and attach FindHoldingCode.
			if (Clib.strEqual(ConfigLib.getSystem("usehldcvfy_global"), "N")) {
				wf = new WriteFieldUnit(15, 10);
				wf.upperCase();
				addLabeledComponentToGroupBox(gb1, "$<holding_code_lc:3u>", GridBagConstraints.WEST, null, "wr", wf);
				setTransparentWriteField(wf);
				setGadgetWriteField(wf, new FindHoldingCode());
			} else {
				VerifyFieldGadget vfg = new VerifyFieldGadget(stack, "*HLDC", 15, new FindHoldingCode());
				addLabeledComponentToGroupBox(gb1, "$<holding_code:L:3>", GridBagConstraints.WEST, null, "wr", new ComponentUnit(vfg));
				vf.upperCase();
			}
			newlineToGroupBox(gb1);
			// Type 3 omits the three auto-display checkboxes "w7", "w8" and "w9". Each one spans
			// two grid columns and sits on its own row.
			if (createType != 3) {
				cb = createCheckBoxInGroupBox(gb1, "N");
				setDatacodeCheckBox(cb, "w7");
				cb.setLabel("$<auto_display_payment_fields_in_funding_segments>");
				cb.setGridSize(2, 1);
				addCheckBox(cb);
				newlineToGroupBox(gb1);
				
				cb = createCheckBoxInGroupBox(gb1, "N");
				setDatacodeCheckBox(cb, "w8");
				cb.setLabel("$<auto_display_receiving_fields_in_distribution_segments>");
				cb.setGridSize(2, 1);
				addCheckBox(cb);
				newlineToGroupBox(gb1);
				
				cb = createCheckBoxInGroupBox(gb1, "N");
				setDatacodeCheckBox(cb, "w9");
				cb.setLabel("$<auto_display_loaded_field_in_distributions_segements>");
				cb.setGridSize(2, 1);
				addCheckBox(cb);
			}
		} // end of method drawScreen()
 	} // end of inner class DefaultsTab()
}
