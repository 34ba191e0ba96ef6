/*
 * Builds the property tabs for outreach template workflows on top of PropertyScreen. drawDefaults
 * and drawBehaviors each store the class name of the current state in currentState and then add
 * one ScreenBlock as the centre block. The inner tab classes read that shared field when they
 * draw, so it must be set before a tab's drawScreen runs. DefaultsTab compares the name with two
 * fixed class names: for one it draws a full set of default fields, and for the other a single
 * choice between all and selected templates. BehaviorsTab always draws one upper-cased field with
 * a SingleUserWizard gadget.
 */
package Screens.workflows.Outreachwfs;

import Screens.shared.PropertyScreen;

import Wizards.workflows.Gadgets.SingleUserWizard;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.subroutine.Clib;

public class TemplatePropertyScreen 
	extends PropertyScreen
{	
	public TemplatePropertyScreen()
	{
		super();
		// Turns off the inherited includeAlwaysOption right after the PropertyScreen constructor
		// runs, so this screen starts with it false whatever the base class set.
		includeAlwaysOption = false;
	}

	/**
	 * Holds the fully qualified class name of state, which DefaultsTab reads to choose its layout;
	 * it stays null until drawDefaults or drawBehaviors runs.
	 */
	public String currentState = null;
	protected void drawDefaults()
	{
		// Assigned before the block is added, because DefaultsTab.drawScreen branches on this
		// field rather than on state directly.
		currentState = state.getClass().getName();
		addCenterBlock(new DefaultsTab());
	}
	
	protected void drawBehaviors()
	{
		// Set here as well, so the field holds the name from whichever draw method ran last,
		// although BehaviorsTab never reads it.
		currentState = state.getClass().getName();
		addCenterBlock(new BehaviorsTab());
	}

	public class BehaviorsTab
		extends ScreenBlock
	{
		/**
		 * Nests an anchored inner group box, created with flags 3, inside an expandable outer
		 * group box, then places one field bound to datacode wn in it.
		 */
		protected void drawScreen()
		{
			GroupBoxUnit	main_group_box;		
			GroupBoxUnit	group_box;			
			WriteFieldUnit	comp;		
			
			int flags = 0;
			
			main_group_box = createGroupBox("$<miscellaneous_behavior>", flags);
			setExpandableGroupBox(main_group_box);
			addGroupBox(main_group_box);
			
			group_box = createGroupBoxInGroupBox(main_group_box, null, 3);
			setAnchorGroupBox(group_box, 17);
			addGroupBox(group_box);

			comp = new WriteFieldUnit(18, 20);
			comp.upperCase();
			comp.setGadget(stack, new SingleUserWizard());
			
			addLabeledComponentToGroupBox(group_box, "$<P358:3u>", 17, null, "wn", comp);
			// Upper-casing is applied twice: once on the unit itself before it is added, and again
			// through the ScreenBlock helper afterwards.
			upperCaseWriteField(comp);	
		}
	}
	
	public class DefaultsTab
		extends ScreenBlock
	{
		/**
		 * Draws fields only when currentState matches CreateTemplateProperty or
		 * DeleteTemplateProperty; for any other state the tab stays empty.
		 */
		protected void drawScreen()
		{
			GroupBoxUnit	main_group_box;
			
			GroupBoxUnit	group_box;
			
			CheckBoxUnit	check_box;
			
			VerifyFieldUnit verify_comp;
			
			WriteFieldUnit	comp;
			
			int flags;
		
			flags = 0;
			if( Clib.strEqual(currentState, "Wizards.workflows.Outreachwfs.CreateTemplateProperty"))
			{				
				//Setup group box with frame 
				main_group_box = createGroupBox("$<general_preferences>", flags);
				
				//Set the group box to be expandable
				setExpandableGroupBox(main_group_box);
				
				//Add the group box to the ScreenBlock
				addGroupBox(main_group_box);
				
				// The outer box keeps flags 0 while the inner box that holds the fields uses flags
				// 3; the delete branch uses the same pairing.
				flags=3;
				group_box = createGroupBoxInGroupBox(main_group_box, null, flags);
				setAnchorGroupBox(group_box, 17);
				addGroupBox(group_box);
				
				//Create a WriteFieldUnit for the rank
				comp = new WriteFieldUnit(5, 5);
				addLabeledComponentToGroupBox(group_box, "$<rank:3u>", 17, null, "wd", comp);
				upperCaseWriteField(comp);

				comp = new WriteFieldUnit(10, 10);
				addLabeledComponentToGroupBox(group_box, "$<items_requested:3u>", 17, null, "wp", comp);
				upperCaseWriteField(comp);
				// Each newline ends a row, so fields sit in pairs; for example, rank and items
				// requested share the first row.
				newlineToGroupBox(group_box);
				
				//Create a CheckBox with the initial value
				check_box = createCheckBoxInGroupBox(group_box, "Y");
				//Set the label
				setLabelCheckBox(check_box, "$<active_status:u>");
				//Set the datacode
				setDatacodeCheckBox(check_box, "wb");
				// Both check boxes start with the value "Y" and write to datacodes wb and wc.
				addCheckBox(check_box);

				check_box = createCheckBoxInGroupBox(group_box, "Y");
				setLabelCheckBox(check_box, "$<repeat:u>");
				setDatacodeCheckBox(check_box, "wc");
				addCheckBox(check_box);
				newlineToGroupBox(group_box);
				
				comp = new WriteFieldUnit(10, 10);
				addLabeledComponentToGroupBox(group_box, "$<interval_days:3u>", 17, null, "we", comp);
				upperCaseWriteField(comp);
				
				newlineToGroupBox(group_box);
				
				// Each verify field takes the stack, a list source string, 16 and true, is bound
				// to its datacode by the labeled-component call, and is upper-cased only after it
				// has been added.
				verify_comp = new VerifyFieldUnit(stack, "*LANG", 16, true);
				addLabeledComponentToGroupBox(group_box, "$<language:3u>", 17, null, "wf", verify_comp);
				upperCaseVerifyField(verify_comp);
				
				// The format source joins two entries with "|", in the same way the sort rule
				// source below joins five.
				verify_comp = new VerifyFieldUnit(stack, "*FORM:7:0|*FORM:41:0", 16, true);
				addLabeledComponentToGroupBox(group_box, "$<format:3u>", 17, null, "wj", verify_comp);
				upperCaseVerifyField(verify_comp);
				newlineToGroupBox(group_box);
				
				verify_comp = new VerifyFieldUnit(stack, "*ITYP", 16, true);
				addLabeledComponentToGroupBox(group_box, "$<item_type:3u>", 17, null, "wg", verify_comp);
				upperCaseVerifyField(verify_comp);
				
				verify_comp = new VerifyFieldUnit(stack, "*LOCN", 16, true);
				addLabeledComponentToGroupBox(group_box, "$<locn:3u>", 17, null, "wk", verify_comp);
				upperCaseVerifyField(verify_comp);
				newlineToGroupBox(group_box);

				verify_comp = new VerifyFieldUnit(stack, "*ICT1", 16, true);
				addLabeledComponentToGroupBox(group_box, "$<D295:3u>", 17, null, "wh", verify_comp);
				upperCaseVerifyField(verify_comp);
				
				verify_comp = new VerifyFieldUnit(stack, "*ICT2", 16, true);
				addLabeledComponentToGroupBox(group_box, "$<D296:3u>", 17, null, "wl", verify_comp);
				upperCaseVerifyField(verify_comp);
				newlineToGroupBox(group_box);
				
				// Keyword index values come from a FLOW: source that names the
				// BuildOutreachIndexList wizard class, instead of from a fixed list of entries.
				verify_comp = new VerifyFieldUnit(stack, "FLOW:Wizards.workflows.Outreachwfs.BuildOutreachIndexList", 16, true);
				addLabeledComponentToGroupBox(group_box, "$<keyword_index:3u>", 17, null, "wi", verify_comp);
				upperCaseVerifyField(verify_comp);

				verify_comp = new VerifyFieldUnit(stack, "+-PBYR|+AU|+PBYR|+SU|+TI", 16, true);
				addLabeledComponentToGroupBox(group_box, "$<sort_rule:3u>", 17, null, "wm", verify_comp);
				upperCaseVerifyField(verify_comp);
				// Sort rule is the only field in this tab that setEditableVerifyField is applied
				// to.
				setEditableVerifyField(verify_comp);
				newlineToGroupBox(group_box);				
			}

			else if( Clib.strEqual(currentState, "Wizards.workflows.Outreachwfs.DeleteTemplateProperty"))
			{
				//Setup group box with frame 
				main_group_box = createGroupBox("$<remove_cs>", flags);
				
				//Set the group box to be expandable
				setExpandableGroupBox(main_group_box);
				
				//Add the group box to the ScreenBlock
				addGroupBox(main_group_box);
				
				flags=3;
				group_box = createGroupBoxInGroupBox(main_group_box, null, flags);
				setAnchorGroupBox(group_box, 17);
				addGroupBox(group_box);
				
				// Choices are given as label;value pairs separated by "|", so all templates stores
				// Y and selected templates stores S; Y is the starting selection, and the result
				// goes to datacode wa.
				RadioButtonUnit pref_check_box_all_templates = new RadioButtonUnit("$<all_templates>;Y|$<selected_templates>;S|","Y",true);
				addLabeledComponentToGroupBox(group_box, "$<remove_cs>", 17, null, "wa", pref_check_box_all_templates);
				newlineToGroupBox(group_box);
			}
		}
	}
}
