/*
 * Draws the Hierarchy policy screen: a description followed by one check box per access
 * permission, each shown only when its data code is present in the simple data. It also draws a
 * name field that is editable only while creating. drawScreen and drawPolicyName override hooks of
 * the parent display class, which decides when each runs. Every check box follows the same steps:
 * create with "N", place at column 1, bind to its data code, add, then newline so each sits on its
 * own row.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.subroutine.Clib;

/* DisplayHierarchy displays the GUI for the Hierarchy Workflow.
 */

public class DisplayHierarchy extends DisplayPolicy {

       /*  ---------------------------- drawScreen ---------------------------------------------*
        *  drawScreen draws the description and the access check boxes.
        */
	@Override
	protected void drawScreen () {
		// The description is drawn unconditionally, so it always heads the screen before any
		// permission rows.
		drawDescription();

		// Permission to navigate.
		if (isSimpleDataPresent("uf")) {
			// An absent data code skips its check box entirely; for example, with only "uf" and
			// "uh" present, exactly two rows are drawn, navigate then search.
			CheckBoxUnit navigate = createCheckBox("N");
			setLabelCheckBox (navigate,"$<navigate:u>");
			setGridPositionCheckBox (navigate,1,-1);
			setDatacodeCheckBox (navigate,"uf");
 			addCheckBox(navigate);
			newline();
		}

		// Create new editable objects.
		if (isSimpleDataPresent("ug")== true){
			CheckBoxUnit create = createCheckBox("N");
			setLabelCheckBox (create,"$<create:u>");
			setGridPositionCheckBox (create,1,-1);
			setDatacodeCheckBox (create,"ug");
 			addCheckBox(create);
			newline();
		}

	 	// Change existing objects.
	 	if (isSimpleDataPresent("uk")== true){
			CheckBoxUnit modify = createCheckBox("N");
			setLabelCheckBox (modify,"$<modify:u>");
			setGridPositionCheckBox (modify,1,-1);
			setDatacodeCheckBox (modify,"uk");
 			addCheckBox(modify);
			newline();
		}
	
		// Delete objects.
		if (isSimpleDataPresent("ul")) {
			CheckBoxUnit delete = createCheckBox("N");
			setLabelCheckBox (delete,"$<delete:u>");
			setGridPositionCheckBox (delete,1,-1);
			setDatacodeCheckBox (delete,"ul");
 			addCheckBox(delete);
			newline();
		}
	
		// Search objects.
		if (isSimpleDataPresent("uh")== true){
			CheckBoxUnit search = createCheckBox("N");
			setLabelCheckBox (search,"$<search:u>");
			setGridPositionCheckBox (search,1,-1);
			setDatacodeCheckBox (search,"uh");
 			addCheckBox(search);
			newline();
		}

		// Permission to print an object.
		if (isSimpleDataPresent("ui")== true){
			CheckBoxUnit print = createCheckBox("N");
			setLabelCheckBox (print,"$<print:u>");
			setGridPositionCheckBox (print,1,-1);
			setDatacodeCheckBox (print,"ui");
 			addCheckBox(print);
			newline();
		}

		// Permission to download an object.
		if (isSimpleDataPresent("uj")== true){
			CheckBoxUnit download = createCheckBox("N");
			setLabelCheckBox (download,"$<download:u>");
			setGridPositionCheckBox (download,1,-1);
			setDatacodeCheckBox (download,"uj");
 			addCheckBox(download);
			newline();
		}

	}
	
       /*  ----------------------------------------- drawPolicyName ---------------------------------------------*
        *  drawPolicyName draws the name field: editable while creating, read-only otherwise.
        */
        @Override
        protected void drawPolicyName () {
	    	// Draw name field.
		if (isSimpleDataPresent("uc")) {
		    	LabelFieldUnit labelPoliciesName = createLabelField ("$<name:1u>");
    		    	setAnchorLabelField(labelPoliciesName,13);
	    		addLabelField (labelPoliciesName);
	    		// The mode is chosen by comparing "wc" with the create label; any other value
	    		// takes the read-only branch.
	    		if (Clib.strEqual(getSimpleData("wc"),"$<create:u>"))  {
    	    			WriteFieldUnit gatewayName = createWriteField (25,25);
    	    			// Together with upper-casing, this keeps spaces and the listed punctuation
    	    			// out of a new name.
    	    			setExcludeCharsWriteField(gatewayName, " ~!@#$%^&*()+`=[]{}\\;:'\"<>,.?/|");
    	    			// The typed name is stored under "WP", while the read-only branch displays
    	    			// "uc", so the codes differ between create and later views.
    	    			setDatacodeWriteField(gatewayName, "WP");
    	    			upperCaseWriteField(gatewayName);
	    			addWriteField (gatewayName);
    	    		} 	
    	    		else {
	    			ReadFieldUnit gatewayNameRead = createReadField(25);
	    			setDatacodeReadField(gatewayNameRead, "uc");
	    			addReadField(gatewayNameRead);
	    		}
	    		// The row ends after either branch; when "uc" is absent, nothing in this block is
	    		// drawn, not even the newline.
	    		newline();
	   }
	}

}  // DisplayHierarchy
