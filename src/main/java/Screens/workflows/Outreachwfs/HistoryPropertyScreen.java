/*
 * Builds a property screen with helpers, defaults and behaviors tabs whose fields depend on which
 * wizard state is active. Each draw method stores the state's class name in currentState before
 * adding its tab block, and the inner tabs compare that name with the Create, Display, Modify and
 * Delete history property class names to pick their fields and data codes. The helpers tab pairs
 * each helper with a check box bound to a data code, and disables that helper's button or label
 * while the data code is not "Y".
 */
package Screens.workflows.Outreachwfs;

import java.awt.GridBagConstraints;

import Screens.shared.PropertyScreen;

import com.sirsi.platform.api.ButtonUnit;
import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class HistoryPropertyScreen extends PropertyScreen
{
	/**
	 * Read by all three inner tabs, so it must be set before a tab draws. A state class matching
	 * none of the compared names gets no state-specific fields in the defaults and behaviors tabs,
	 * and only the lost-card helper in the helpers tab.
	 */
	public String			currentState = null;
	
	// Helper button constants
	public static final int REGISTER_NEW_USER_BUTTON	= 0x0001;
	/**
	 * The three values are distinct single bits (1, 2 and 4) and are handed to
	 * createButtonInGroupBox as the button index for each helper.
	 */
	public static final int ITEM_LOOKUP_BUTTON		= 0x0002;
	public static final int USER_LOOKUP_BUTTON		= 0x0004;
	
	public HistoryPropertyScreen()
	{
		super();
		// Set after super() so this screen's value replaces whatever the base constructor left
		// there.
		this.includeAlwaysOption = false;
	}
	
	protected void drawHelpers()
	{
		// Recorded first because HelpersTab branches on currentState when it draws.
		currentState = state.getClass().getName();
		addCenterBlock(new HelpersTab());
	}

	protected void drawDefaults()
	{
		this.currentState = state.getClass().getName();
		this.addCenterBlock(new DefaultsTab());
	}
	
	protected void drawBehaviors()
	{
		currentState = state.getClass().getName();
		addCenterBlock(new BehaviorsTab());
	}
	
	/************************
	 *  Settings Tab Block
	 ***********************/
	public class DefaultsTab extends ScreenBlock
    {
    	protected void drawScreen()
        {
			GroupBoxUnit groupBox = null;
        	GroupBoxUnit sGroupBox = null;
        	
			// Create gets one general preferences box with a status choice (wb), a repeat check
			// box (wc) and an interval-in-days field (wd).
			if (Clib.strEqual(currentState, "Wizards.workflows.Outreachwfs.CreateHistoryProperty"))
        	{
        		groupBox = createGroupBox("$<general_preferences>", 0);
        		this.setExpandableGroupBox(groupBox);
				addGroupBox(groupBox);
				
				sGroupBox = createGroupBoxInGroupBox(groupBox, null, 3);
				setAnchorGroupBox(sGroupBox, GridBagConstraints.WEST);
				addGroupBox(sGroupBox);
				
				// Options are "label;value" pairs separated by "|", so the stored values are
				// SELECT, REJECT and UNSELECT.
				VerifyFieldUnit verifyField = new VerifyFieldUnit(stack,
						  "+$<select_uc:U>;SELECT|" +
						  "+$<reject_uc:U>;REJECT|" +
						  "+$<unselect_uc:U>;UNSELECT",
						  9,
						  false);
        		upperCaseVerifyField(verifyField);
        		
        		addLabeledComponentToGroupBox(sGroupBox, "$<status:3u>", GridBagConstraints.WEST, null, "wb", verifyField);
        		
        		CheckBoxUnit checkBox = createCheckBoxInGroupBox(sGroupBox, "N");
    			setLabelCheckBox(checkBox, "$<repeat:3u>");
    			setDatacodeCheckBox(checkBox, "wc");
    			setTransparentCheckBox(checkBox);
    			addCheckBox(checkBox);
    	        checkBox.setEnabled(true);

    			addLabeledComponentToGroupBox(sGroupBox, "$<interval_days:3u>", GridBagConstraints.WEST, null, "wd", new WriteFieldUnit(5,5));
    			
    			newlineToGroupBox(groupBox);
    			sGroupBox = createGroupBoxInGroupBox(groupBox, null, 3);
        		setAnchorGroupBox(sGroupBox, GridBagConstraints.WEST);
        		addGroupBox(sGroupBox);
        	}
			else if (Clib.strEqual(currentState, "Wizards.workflows.Outreachwfs.DisplayHistoryProperty") ||
					 Clib.strEqual(currentState, "Wizards.workflows.Outreachwfs.ModifyHistoryProperty"))
        	{
        		// Display and Modify share one layout: lookup preferences with a default search
        		// criterion (cn) and, on multi-library setups, a library (wy), followed by general
        		// preferences holding the history display choice (wa).
        		groupBox = createGroupBox("$<lookup_pref_cs:u3>", 0);
        		this.setExpandableGroupBox(groupBox);
				addGroupBox(groupBox);
				
				sGroupBox = createGroupBoxInGroupBox(groupBox, "", 3);
				setAnchorGroupBox(sGroupBox, GridBagConstraints.WEST);
				addGroupBox(sGroupBox);
				
				VerifyFieldUnit verifyField = new VerifyFieldUnit(stack,
						  "FLOW:Wizards.workflows.Verifywfs.UserLookupSearchCriteria",
						  20,
						  false);
				
				addLabeledComponentToGroupBox(sGroupBox, "$<default_search:u3>", GridBagConstraints.WEST, null, "cn", verifyField);
				verifyField.setFill(GridBagConstraints.HORIZONTAL);
				
				// The library field appears only when _CFG_MULTI is configured to one. Otherwise
				// the lookup box holds just the default search field.
				if(ConfigLib.isConfiguredToOne("_CFG_MULTI"))
				{
    				addLabeledComponentToGroupBox(sGroupBox, "$<library:u3>", GridBagConstraints.WEST, null, "wy", new VerifyFieldUnit(stack,  "FLOW:Wizards.shared.LookupLibraryUserModifyAll", 24, false));
					newlineToGroupBox(groupBox);
				}
				
				newline();
       		
        		groupBox = createGroupBox("$<general_preferences>", 0);
        		this.setExpandableGroupBox(groupBox);
        		addGroupBox(groupBox);
        		
        		sGroupBox = createGroupBoxInGroupBox(groupBox, null, 3);
        		setAnchorGroupBox(sGroupBox, GridBagConstraints.WEST);
        		addGroupBox(sGroupBox);
        		
        		// Values are Y for all, R for rejections, S for selection and N for none, with Y
        		// preselected.
        		addLabeledComponentToGroupBox(sGroupBox, "$<history_display:3u>", GridBagConstraints.WEST, null, "wa", new RadioButtonUnit("$<all_cs>;Y|$<rejections>;R|$<selection:c>;S|$<none_cs>;N|", "Y", true));
        		
        		newlineToGroupBox(sGroupBox);
        	}
        	else if (Clib.strEqual(currentState, "Wizards.workflows.Outreachwfs.DeleteHistoryProperty"))
        	{
        		// Delete repeats the Display/Modify layout, but labels the library field with the
        		// D546 key and breaks the row on the sub-group, not the outer box. It also adds a
        		// remove choice.
        		groupBox = createGroupBox("$<lookup_pref_cs:u3>", 0);
        		this.setExpandableGroupBox(groupBox);
				addGroupBox(groupBox);
				
				sGroupBox = createGroupBoxInGroupBox(groupBox, "", 3);
				setAnchorGroupBox(sGroupBox, GridBagConstraints.WEST);
				addGroupBox(sGroupBox);
				
				VerifyFieldUnit verifyField = new VerifyFieldUnit(stack,
						  "FLOW:Wizards.workflows.Verifywfs.UserLookupSearchCriteria",
						  20,
						  false);
				
				addLabeledComponentToGroupBox(sGroupBox, "$<default_search:u3>", GridBagConstraints.WEST, null, "cn", verifyField);
				verifyField.setFill(GridBagConstraints.HORIZONTAL);
				
				if(ConfigLib.isConfiguredToOne("_CFG_MULTI"))
				{
    				addLabeledComponentToGroupBox(sGroupBox, "$<D546:u3>", GridBagConstraints.WEST, null, "wy", new VerifyFieldUnit(stack,  "FLOW:Wizards.shared.LookupLibraryUserModifyAll", 24, false));
					newlineToGroupBox(sGroupBox);
				}
				
				newline();
       		
        		groupBox = createGroupBox("$<general_preferences>", 0);
        		this.setExpandableGroupBox(groupBox);
        		addGroupBox(groupBox);
        		
        		sGroupBox = createGroupBoxInGroupBox(groupBox, null, 3);
        		setAnchorGroupBox(sGroupBox, GridBagConstraints.WEST);
        		addGroupBox(sGroupBox);
        		
        		addLabeledComponentToGroupBox(sGroupBox, "$<history_display:3u>", GridBagConstraints.WEST, null, "wa", new RadioButtonUnit("$<all_cs>;Y|$<rejections>;R|$<selection:c>;S|$<none_cs>;N|", "Y", true));
        		
        		newlineToGroupBox(sGroupBox);
        		
        		// Here wb stores which histories to remove: Y for all or S for selected, with Y
        		// preselected. The Create branch uses the same data code for its status field.
        		addLabeledComponentToGroupBox(sGroupBox, "$<remove_cs>", GridBagConstraints.WEST, null, "wb", new RadioButtonUnit("$<all_histories_cs>;Y|$<selected_histories_cs>;S|", "Y", true));
        		
        		newlineToGroupBox(sGroupBox);
        	}
        }
    }
	
	/************************
	 * Misc. Behaviors Tab
	 ***********************/
	public class BehaviorsTab extends ScreenBlock
	{
		protected void drawScreen()
		{
			GroupBoxUnit groupBox = null;
			
			CheckBoxUnit checkBox = null;
			
	    	groupBox = createGroupBox("$<miscellaneous_behavior>", 0);
	    	this.setExpandableGroupBox(groupBox);
	    	addGroupBox(groupBox);
			
			GroupBoxUnit sGroupBox = null;
			sGroupBox = createGroupBoxInGroupBox(groupBox, null, 3);
			setAnchorGroupBox(sGroupBox, GridBagConstraints.WEST);
			addGroupBox(sGroupBox);
			
	    	// Create binds the create-outreach check box to wr. Display and Modify bind the same
	    	// label to wg and add a create-history check box on wx. Any other state leaves the
	    	// miscellaneous group box empty.
	    	if (Clib.strEqual(currentState, "Wizards.workflows.Outreachwfs.CreateHistoryProperty"))
	    	{
	    		checkBox = createCheckBoxInGroupBox(sGroupBox, "Y");
		    	setLabelCheckBox(checkBox, "$<create_outreach_information:U>");
		    	setDatacodeCheckBox(checkBox, "wr");
		    	addCheckBox(checkBox);
	    	}
	    	else if (Clib.strEqual(currentState, "Wizards.workflows.Outreachwfs.DisplayHistoryProperty") ||
	    			 Clib.strEqual(currentState, "Wizards.workflows.Outreachwfs.ModifyHistoryProperty"))
	    	{
		    	checkBox = createCheckBoxInGroupBox(sGroupBox, "Y");
		    	setLabelCheckBox(checkBox, "$<create_outreach_information:U>");
		    	setDatacodeCheckBox(checkBox, "wg");
		    	addCheckBox(checkBox);
		    	
		    	newlineToGroupBox(sGroupBox);
		    	
		    	checkBox = createCheckBoxInGroupBox(sGroupBox, "Y");
		    	setLabelCheckBox(checkBox, "$<create_history>");
		    	setDatacodeCheckBox(checkBox, "wx");
		    	addCheckBox(checkBox);
	    	}
		}
	}
	
	/********************
	 *  Helper Tab Block
	 *******************/
	public class HelpersTab extends ScreenBlock
	{
		protected void drawScreen()
		{
			LabelFieldUnit labelField = null;
			
			GroupBoxUnit groupBox = createGroupBox("$<allow:u>    $<config_properties:c>", 0);
			
			this.setExpandableGroupBox(groupBox);
			addGroupBox(groupBox);
			
			labelField = createLabelFieldInGroupBox(groupBox, "  ");
			this.setAnchorLabelField(labelField, GridBagConstraints.WEST);
			addLabelField(labelField);
			
			GroupBoxUnit sGroup = createGroupBoxInGroupBox(groupBox, "", 3);
			addGroupBox(sGroup);
			
			// Create offers three helper buttons, each with its own enabling check box. Every
			// other state gets a single label-style lost-card helper on wz with index 0.
			if (Clib.strEqual(currentState, "Wizards.workflows.Outreachwfs.CreateHistoryProperty"))
    		{
				addHelperButton(sGroup, "wz", REGISTER_NEW_USER_BUTTON, "$<reg_new_user_helper>", false);
				addHelperButton(sGroup, "wg", ITEM_LOOKUP_BUTTON, "$<lookup_item_helper>", false);
			    addHelperButton(sGroup, "wm", USER_LOOKUP_BUTTON, "$<lookup_user_helper>", false);
    		}
    		else
    			addHelperButton(sGroup, "wz", 0, "$<user_lost_card_helper>", true);
			}
		
		/**
		 * Adds an enabling check box bound to datacode, then either a label or a button that is
		 * disabled whenever that check box's data is not "Y". Nothing further is added if sGroup
		 * is null or the check box cannot be created. A button is followed by a row break, but a
		 * label is not, so label helpers share the check box's row.
		 */
		private void addHelperButton(GroupBoxUnit sGroup, String datacode, int helperIndex, String helperDescription, boolean isLabel)
		{
			if (sGroup != null)
			{
				ButtonUnit button = null;
				LabelFieldUnit label = null;
				CheckBoxUnit checkBox = null;
				
				// One comparator is built per helper so the control's enabled state follows only
				// its own check box's data code.
				DisableHelperButtonIf disableHelperButtonIf = new DisableHelperButtonIf(datacode);
				
				checkBox = createCheckBoxInGroupBox(sGroup, "N");
				if (checkBox != null)
				{
					setLabelCheckBox(checkBox, "");
					setDatacodeCheckBox(checkBox, datacode);
					checkBox.setAnchor(GridBagConstraints.WEST);
					setTransparentCheckBox(checkBox);
					addCheckBox(checkBox);
				}
				else
					return;
				
				if (isLabel == true)
				{
					label = createLabelFieldInGroupBox(sGroup, helperDescription);
					setAnchorLabelField(label, GridBagConstraints.CENTER);
					setDisableIfLabelField(label, disableHelperButtonIf);
					addLabelField(label);
				}
				else
				{
					button = createButtonInGroupBox(sGroup, helperIndex, helperDescription);
					if (button != null)
					{
						setExpandableButton(button);
						setDisableIfButton(button, disableHelperButtonIf);
						addButton(button);
						newlineToGroupBox(sGroup);
					}
				}
			}
		}
		
		protected class DisableHelperButtonIf implements DisableComparator
		{
			private String dataCode = null;
			
			public DisableHelperButtonIf(String d)
			{
				dataCode = d;
			}
			
			/**
			 * Returns true when the simple data under dataCode is anything other than "Y". For
			 * example, with wm holding "N" the user lookup button is disabled, and with "Y" it is
			 * enabled. A null dataCode never disables.
			 */
			public boolean disable()
			{
				boolean returnValue = false;
				
				if (dataCode != null)
				{
					if (!Clib.strEqual(getSimpleData(dataCode), "Y"))
						returnValue = true;
				}
				
				return returnValue;
			}
		}
	}
}
