/*
 * Builds the property screen for order duplication, with tabs for helpers, behaviors and defaults.
 * The behaviors tab shows three checkboxes that default to "N". The defaults tab first adds a
 * lookup preferences block, scoped by the wizard associated with the current state. It then adds
 * an order basic info group: a radio choice for "yg" among NONE, AUTO and SAME, a date verify
 * field "wc", and a TODAY/NEVER date field "wd".
 */
package Screens.workflows.Orderwfs;

import java.awt.GridBagConstraints;

import Screens.shared.PropertyScreen;

import Wizards.workflows.Gadgets.FixedDateWithTodayForAcq;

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
import com.sirsi.platform.wizard.StateObject;

public class OrderDuplicatePropertyScreen extends PropertyScreen {
	
	/**
	 * Constructor.
	 */

	public OrderDuplicatePropertyScreen()
	{
		super();
		// Set after super() returns, so the base constructor's value is replaced for this screen.
		includeAlwaysOption = false;
	} // end of constructor	
	
	protected void drawHelpers() {
		// The integer is passed unchanged to the helpers tab.
		addCenterBlock(new OrderHelpersTab(596992));
	} // end of method drawHelpers()
	
	protected void drawBehaviors() {  
	 	addCenterBlock(new BehaviorsTab());
    } // end of method drawBehaviors()
	  	
  	protected void drawDefaults() {
	 	addCenterBlock(new DefaultsTab());
  	} // end of method drawDefaults()
  	

  	class DisableWriteFieldComparator implements DisableComparator {
        private String dataCode;

        public DisableWriteFieldComparator(String dataCode) {
            this.dataCode = dataCode;
        }

        public boolean disable() {
            return !(Clib.strEqual(getSimpleData(dataCode), "Y"));
        }
    } // end of inner class DisableWriteFieldComparator()
    
	/**
	 * Binds "yy", "zg" and "y3", each on its own row. Only "zg" is also made transparent, after it
	 * has been added.
	 */
	public class BehaviorsTab extends ScreenBlock {
		protected void drawScreen() {
			CheckBoxUnit cb;
			
			cb = createCheckBox("N");
			setDatacodeCheckBox(cb, "yy");
			cb.setAnchor(GridBagConstraints.WEST);
			cb.setLabel("$<show_ord_ext_info>");
			addCheckBox(cb);
			newline();
			
			cb = createCheckBox("N");
			setDatacodeCheckBox(cb, "zg");
			cb.setAnchor(GridBagConstraints.WEST);
			cb.setLabel("$<isxn_valid_dialog:u>");
			addCheckBox(cb);
			setTransparentCheckBox(cb);
			newline();
			
			cb = createCheckBox("N");
			setDatacodeCheckBox(cb, "y3");
			cb.setAnchor(GridBagConstraints.WEST);
			cb.setLabel("$<remove_orderline_sc:u>");
			addCheckBox(cb);
			newline();
		} // end of method drawScreen()
	} // end of inner class BehaviorsTab() 
	
	public class DefaultsTab extends ScreenBlock {
		protected void drawScreen() {
			// Casts the current state to StateObject, so drawing fails with a ClassCastException
			// if the state is of another type. The associated wizard name scopes the lookup
			// preferences block.
			String scopeDef = ((StateObject)getCurrentState()).getAssociatedWizard();
			ScreenBlock lookup = createScreenBlock(new PropertyLookupPreferencesBlock(scopeDef));
			addScreenBlock(lookup);
			
			VerifyFieldUnit vf;
			WriteFieldUnit wf;
			RadioButtonUnit rb;
			LabelFieldUnit lf;
			ReadFieldUnit rf;
			
			// Order basic info group box
			GroupBoxUnit gb = createGroupBox(" $<order_basic_info> ", 0);
 			setExpandableGroupBox(gb);
 			addGroupBox(gb);
 			
 			GroupBoxUnit gb1 = createGroupBoxInGroupBox(gb, null, 3);
 			gb1.setAnchor(GridBagConstraints.WEST);
 			addGroupBox(gb1);
 			
 			lf = createLabelFieldInGroupBox(gb1, "$<new_octid_default:3>");
 			lf.setAnchor(GridBagConstraints.WEST);
 			lf.setGridSize(3, 1);
 			addLabelField(lf);
 			newlineToGroupBox(gb1);
 			
 			// A nested group spanning three columns holds the read field and the radio buttons on
 			// one row.
 			GroupBoxUnit gb2 = createGroupBoxInGroupBox(gb1, null, 3);
 			gb2.setAnchor(GridBagConstraints.WEST);
 			gb2.setGridSize(3, 1);
 			addGroupBox(gb2);
 			
 			rf = createReadFieldInGroupBox(gb2, 15);
 			rf.setFill(GridBagConstraints.HORIZONTAL);
 			addReadField(rf);
 			
 			// Stores NONE, AUTO or SAME in "yg". The false argument differs from the search-type
 			// radio on the create screen, which passes true.
 			rb = createRadioButtonInGroupBox(gb2, "$<none_cs>;NONE|$<auto_gen_ord_id>;AUTO|$<same>;SAME", null, false);
			rb.setAnchor(GridBagConstraints.WEST);
			setDatacodeRadioButton(rb, "yg");
			addRadioButton(rb);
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
			// is evaluated once at draw time.
			vf.setEnabled(Clib.strEqual(getProperty("PROP_ACQSESSION_ENTER_DATE_READY_S"), "Y"));
			newlineToGroupBox(gb1);
			
			wf = new WriteFieldUnit(18, 10); 
			wf.upperCase();
			setValidWriteField(wf, "+$<today_uc>;TODAY|+$<never>;NEVER", SINGLE_STRING);
			addLabeledComponentToGroupBox(gb1, "$<P257:3u>", GridBagConstraints.WEST, null, "wd", wf);
			// Attaches the date gadget after the field is added, so the field can hold either a
			// keyword or a picked date.
			wf.setGadget(stack, new FixedDateWithTodayForAcq());
			wf.setFill(GridBagConstraints.HORIZONTAL);
			newline();
		}
	}

}
