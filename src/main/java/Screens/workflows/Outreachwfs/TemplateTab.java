/*
 * Draws one outreach template either as editable controls or as read-only fields, choosing by the
 * class name of the current state. Create and modify states get editTemplate, display and delete
 * states get displayTemplate, and any other state draws nothing. Both layouts bind their controls
 * to the same datacodes. Read-only fields are sized from the data already loaded, through
 * getFieldLength, while edit controls use fixed sizes. In both modes the pub year field appears
 * only when the system setting usepubyear_global is "Y", and the edit layout adds the read-only
 * date fields only outside the create state.
 */
package Screens.workflows.Outreachwfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 * TemplateTab - Screen block for an outreach template.  Shows the template
 * editable or read-only depending on the current state.
 */
public class TemplateTab
	extends ScreenBlock
{
	
	/**
	 * Set at the start of every drawScreen call and read again by editTemplate to tell create
	 * apart from modify.
	 */
	protected String currentState = null;
	protected void drawScreen()
	{
		currentState = state.getClass().getName();
		
		// The comparison is on exact fully qualified names, so if a state class is renamed or
		// moved, this tab draws nothing for it.
		if(Clib.strEqual(currentState,"Wizards.workflows.Outreachwfs.CreateTemplateState"))
			editTemplate();
		else if(Clib.strEqual(currentState,"Wizards.workflows.Outreachwfs.DisplayTemplateState"))
			displayTemplate();
		else if(Clib.strEqual(currentState,"Wizards.workflows.Outreachwfs.ModifyTemplateState"))
			editTemplate();
		else if(Clib.strEqual(currentState,"Wizards.workflows.Outreachwfs.DeleteTemplateState"))
			displayTemplate();
		
	}

	/**
	 * Builds the read-only layout inside a single inner group box. Each field is a ReadFieldUnit
	 * whose width comes from getFieldLength, so it matches the current value plus two, up to 70.
	 * Rows hold one or two fields, in the same order as the edit layout.
	 */
	protected void displayTemplate()
	{
		GroupBoxUnit main_group_box, group_box, sub_group_box;
		ReadFieldUnit read_comp;
		int flags;

		//Start first group box		
		flags=3;
		main_group_box = createGroupBox(null, flags);
		setExpandableGroupBox(main_group_box);
		addGroupBox(main_group_box);
		// The newline on the main box comes before the inner box is created, so the inner box
		// starts on a fresh row of the main box.
		newlineToGroupBox(main_group_box);				
		
		//Add a second group box
		sub_group_box = null;
		group_box = createGroupBoxInGroupBox(main_group_box, sub_group_box, flags);
		// The inner box is anchored with 18 directly on the unit, while TemplatePropertyScreen
		// uses setAnchorGroupBox with 17.
		group_box.setAnchor(18);
		addGroupBox(group_box);

		//Create Interest Field
		read_comp  = new ReadFieldUnit(getFieldLength("vc"));
		addLabeledComponentToGroupBox(group_box, "$<interest:3u>", 17, null, "vc", read_comp);
		newlineToGroupBox(group_box);				
		
		//Create Search String Field
		read_comp  = new ReadFieldUnit(getFieldLength("vp"));
		addLabeledComponentToGroupBox(group_box, "$<search_string_cs:3u>", 17, null, "vp", read_comp);
		newlineToGroupBox(group_box);				
		
		//Create Rank Field
		read_comp  = new ReadFieldUnit(getFieldLength("vb"));
		// Rank has no newline after it, so items requested is placed on the same row.
		addLabeledComponentToGroupBox(group_box, "$<rank:3u>", 17, null, "vb", read_comp);						

		//Create Total Field
		read_comp  = new ReadFieldUnit(getFieldLength("vg"));
		addLabeledComponentToGroupBox(group_box, "$<items_requested:3u>", 17, null, "vg", read_comp);													
		newlineToGroupBox(group_box);
		
		//Create Active Status Field 
		read_comp  = new ReadFieldUnit(getFieldLength("ve"));
		addLabeledComponentToGroupBox(group_box, "$<active_status:3u>", 17, null, "ve", read_comp);
		newlineToGroupBox(group_box);
		
		//Create Repeat Field 
		read_comp  = new ReadFieldUnit(getFieldLength("vi"));
		addLabeledComponentToGroupBox(group_box, "$<repeat:3u>", 17, null, "vi", read_comp);

		//Create Interval Field 
		read_comp  = new ReadFieldUnit(getFieldLength("vj"));
		addLabeledComponentToGroupBox(group_box, "$<interval_days:3u>", 17, null, "vj", read_comp);
		newlineToGroupBox(group_box);
		
		//Create Language Field
		read_comp  = new ReadFieldUnit(getFieldLength("Ib"));
		addLabeledComponentToGroupBox(group_box, "$<language:3u>", 17, null, "Ib", read_comp);

		//Create Format Field
		read_comp  = new ReadFieldUnit(getFieldLength("IK"));
		addLabeledComponentToGroupBox(group_box, "$<format:3u>", 17, null, "IK", read_comp);
		newlineToGroupBox(group_box);
		
		//Create ItemType Field
		read_comp  = new ReadFieldUnit(getFieldLength("IG"));
		addLabeledComponentToGroupBox(group_box, "$<item_type:3u>", 17, null, "IG", read_comp);
		
		//Create Loc Field
		read_comp  = new ReadFieldUnit(getFieldLength("IN"));
		addLabeledComponentToGroupBox(group_box, "$<locn:3u>", 17, null, "IN", read_comp);
		newlineToGroupBox(group_box);

		//Create ICT1 Field
		read_comp  = new ReadFieldUnit(getFieldLength("NX"));
		addLabeledComponentToGroupBox(group_box, "$<P530:3u>", 17, null, "NX", read_comp);
		
		//Create ICT2 Field
		read_comp  = new ReadFieldUnit(getFieldLength("NY"));
		addLabeledComponentToGroupBox(group_box, "$<P531:3u>", 17, null, "NY", read_comp);
		newlineToGroupBox(group_box);		
		
		//Create Keyword Index Field 
		read_comp  = new ReadFieldUnit(getFieldLength("cs"));
		addLabeledComponentToGroupBox(group_box, "$<keyword_index:3u>", 17, null, "cs", read_comp);		

		//Create Sort Rule Field
		read_comp  = new ReadFieldUnit(getFieldLength("vd"));
		addLabeledComponentToGroupBox(group_box, "$<sort_rule:3u>", 17, null, "vd", read_comp);		
		newlineToGroupBox(group_box);
		
		// ConfigLib.getSystem reads a system setting. The pub year row is added only when that
		// setting equals "Y"; the date rows below are added either way.
		if( Clib.strEqual(ConfigLib.getSystem("usepubyear_global"),"Y"))
		{
		   //Create Pub Year Field
		   read_comp  = new ReadFieldUnit(getFieldLength("IF"));
		   addLabeledComponentToGroupBox(group_box, "$<pub_year:3u>", 17, null, "IF", read_comp);
		   newlineToGroupBox(group_box);
		}
		   
		//Create Date Created Field
		read_comp  = new ReadFieldUnit(getFieldLength("vl"));
		addLabeledComponentToGroupBox(group_box, "$<date_created:3u>", 17, null,  "vl",read_comp);

		//Create Date Modified Field
		read_comp  = new ReadFieldUnit(getFieldLength("vm"));
		addLabeledComponentToGroupBox(group_box, "$<date_modified:3u>", 17, null,  "vm",read_comp);

		newlineToGroupBox(group_box);

		//Create Date Inactive Field
		read_comp  = new ReadFieldUnit(getFieldLength("vf"));
		addLabeledComponentToGroupBox(group_box, "$<date_inactive:3u>", 17, null,  "vf",read_comp);
	}
	
	/**
	 * Builds the editable layout in two inner group boxes. The first holds interest and search
	 * string, each on its own row; the second holds every other field. Check boxes start at "N",
	 * list-backed fields are VerifyFieldUnits, and free-text fields are WriteFieldUnits with fixed
	 * sizes.
	 */
	private void editTemplate()
	{
		GroupBoxUnit main_group_box, group_box, sub_group_box;
		WriteFieldUnit write_comp;
		VerifyFieldUnit verify_comp;
		CheckBoxUnit check_comp;
		int flags;

		//Start first group box		
		flags=3;
		main_group_box = createGroupBox(null, flags);
		setExpandableGroupBox(main_group_box);
		addGroupBox(main_group_box);
		newlineToGroupBox(main_group_box);				
		
		//Add a second group box
		sub_group_box = null;
		group_box = createGroupBoxInGroupBox(main_group_box, sub_group_box, flags);
		group_box.setAnchor(18);
		addGroupBox(group_box);

		//Create Interest Field
		write_comp  = new WriteFieldUnit(60, 60);
		write_comp.upperCase();
		addLabeledComponentToGroupBox(group_box, "$<interest:3u>", 17, null, "vc", write_comp);
		newlineToGroupBox(group_box);				
		
		//Create Search String Field
		write_comp  = new WriteFieldUnit(60, 100);
		// The search string field uses 100 as its second size argument, where interest uses 60;
		// both fields are upper-cased.
		write_comp.upperCase();
		addLabeledComponentToGroupBox(group_box, "$<search_string_cs:3u>", 17, null, "vp", write_comp);		
		// This newline goes to main_group_box, not group_box, so the second inner box starts on a
		// new row of the main box instead of beside the first.
		newlineToGroupBox(main_group_box);

		//New group box to hold other items
		group_box = createGroupBoxInGroupBox(main_group_box, null, flags);
		group_box.setAnchor(18);
		addGroupBox(group_box);

		//Create Rank Field
		write_comp  = new WriteFieldUnit(10, 10);
		addLabeledComponentToGroupBox(group_box, "$<rank:3u>", 17, null, "vb", write_comp);						

		//Create Total Field
		write_comp  = new WriteFieldUnit(10, 10);
		addLabeledComponentToGroupBox(group_box, "$<items_requested:3u>", 17, null, "vg", write_comp);													
		newlineToGroupBox(group_box);
		
		//Create Active Status Field 
		check_comp = new CheckBoxUnit("N");
		// Check boxes here start as "N", unlike the "Y" starting value in TemplatePropertyScreen's
		// defaults tab.
		addLabeledComponentToGroupBox(group_box, "$<active_status:3u>", 17, null, "ve", check_comp);		
		newlineToGroupBox(group_box);
		
		//Create Repeat Field 
		check_comp = new CheckBoxUnit("N");
		addLabeledComponentToGroupBox(group_box, "$<repeat:3u>", 17, null, "vi", check_comp);		

		//Create Interval Field 
		write_comp  = new WriteFieldUnit(5, 5);
		addLabeledComponentToGroupBox(group_box, "$<interval_days:3u>", 17, null, "vj", write_comp);		
		newlineToGroupBox(group_box);
		
		//Create Language Field
		verify_comp = new VerifyFieldUnit(stack, "*LANG", 16, true);
		addLabeledComponentToGroupBox(group_box, "$<language:3u>", 17, null, "Ib", verify_comp);
		// Each verify field is upper-cased only after it has been added to the group box,
		// following the same order as the property screen.
		upperCaseVerifyField(verify_comp);		

		//Create Format Field
		verify_comp = new VerifyFieldUnit(stack, "*FORM:7:0|*FORM:41:0", 16, true);
		addLabeledComponentToGroupBox(group_box, "$<format:3u>", 17, null, "IK", verify_comp);
		upperCaseVerifyField(verify_comp);		
		newlineToGroupBox(group_box);
		
		//Create ItemType Field
		verify_comp = new VerifyFieldUnit(stack, "*ITYP", 16, true);
		addLabeledComponentToGroupBox(group_box, "$<item_type:3u>", 17, null, "IG", verify_comp);		
		upperCaseVerifyField(verify_comp);		

		//Create Loc Field
		verify_comp = new VerifyFieldUnit(stack, "*LOCN", 16, true);
		addLabeledComponentToGroupBox(group_box, "$<locn:3u>", 17, null, "IN", verify_comp);		
		upperCaseVerifyField(verify_comp);
		newlineToGroupBox(group_box);		

		//Create ICT1 Field
		verify_comp = new VerifyFieldUnit(stack, "*ICT1", 16, true);
		addLabeledComponentToGroupBox(group_box, "$<D295:3u>", 17, null, "NX", verify_comp);		
		upperCaseVerifyField(verify_comp);

		//Create ICT2 Field
		verify_comp = new VerifyFieldUnit(stack, "*ICT2", 16, true);
		addLabeledComponentToGroupBox(group_box, "$<D296:3u>", 17, null, "NY", verify_comp);		
		upperCaseVerifyField(verify_comp);
		newlineToGroupBox(group_box);		
		
		//Create Keyword Index Field 
		verify_comp = new VerifyFieldUnit(stack, "FLOW:Wizards.workflows.Outreachwfs.BuildOutreachIndexList", 16, true);
		// Keyword index values come from the BuildOutreachIndexList flow source, not from a fixed
		// "|" list.
		addLabeledComponentToGroupBox(group_box, "$<keyword_index:3u>", 17, null, "cs", verify_comp);		
		upperCaseVerifyField(verify_comp);

		//Create Sort Rule Field
		verify_comp = new VerifyFieldUnit(stack, "+-PBYR|+AU|+PBYR|+SU|+TI", 16, true);
		addLabeledComponentToGroupBox(group_box, "$<sort_rule:3u>", 17, null, "vd", verify_comp);		
		upperCaseVerifyField(verify_comp);
		// Sort rule is the only verify field in this layout made editable.
		setEditableVerifyField(verify_comp);
		newlineToGroupBox(group_box);
		
		if( Clib.strEqual(ConfigLib.getSystem("usepubyear_global"),"Y"))
		{
			write_comp = new WriteFieldUnit(10, 60);
			// The NumberRangeWizard gadget is attached by class-name string, and the field is
			// added only under the same usepubyear_global check as the display layout.
			setGadgetWriteField(write_comp, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
			addLabeledComponentToGroupBox(group_box, "$<pub_year:3u>", 17, null, "IF", write_comp);
			newlineToGroupBox(group_box);
		}
		
		// editTemplate is reached only for the create and modify states, so this block runs for
		// modify alone and shows the date fields as read-only values sized from the loaded data.
		if(!Clib.strEqual(currentState,"Wizards.workflows.Outreachwfs.CreateTemplateState"))
		{
			// The starting value of 1 is always overwritten by getFieldLength before it is used.
			int field_length = 1;
		
			//Create Date Created Field
			field_length = getFieldLength("vl");
			addLabeledComponentToGroupBox(group_box, "$<date_created:3u>", 17, null,  "vl",new ReadFieldUnit(field_length));

			//Create Date Modified Field
			field_length = getFieldLength("vm");
			addLabeledComponentToGroupBox(group_box, "$<date_modified:3u>", 17, null,  "vm",new ReadFieldUnit(field_length));

			newlineToGroupBox(group_box);

			//Create Date Inactive Field
			field_length = getFieldLength("vf");
			addLabeledComponentToGroupBox(group_box, "$<date_inactive:3u>", 17, null,  "vf",new ReadFieldUnit(field_length));
		}
	}
	
	/**
	 * Returns a display width for a read-only field: 1 when the datacode has no required simple
	 * data, otherwise the value's length plus two, capped at 70. For example, "SCIENCE" (7
	 * characters) gives 9, while a 90-character search string gives 92, which is clipped to 70.
	 */
	protected int getFieldLength(String datacode)
	{
    	 int field_length=1;
    	 
		 // Missing data is checked first, so getSimpleData is called only for a datacode that has
		 // a value.
		 if(!missingRequiredSimpleData(datacode))
			 field_length=getSimpleData(datacode).length()+1+1;

		 // The cap limits only long values; short or missing values keep their computed width.
		 if(field_length>70)
    		field_length=70;    	 

		 return field_length;
	}
}
