package Screens.workflows.Policywfs;

import Wizards.workflows.Gadgets.SelectAccessLibraries;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.VarlenFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;

/* DisplayGlobalLibraryHours draws the GUI used in configuring the library hours for the
 * Global Library Hours Section of the Library Hours Workflow.
 */

public class DisplayGlobalLibraryHours extends DisplayLibrary {

       /*  ---------------------------- drawScreen ---------------------------------------------*
        *  drawScreen draws the screen for the Global Library Hours Workflow.
        */
	@Override
	protected void drawScreen() {
        	// The group box is laid out in 3 columns, matching the 3-column grid width given to
        	// the wide fields below.
        	GroupBoxUnit libraryGroup = createGroupBox(null,3);
        
	   	setExpandableGroupBox(libraryGroup);
	   	setGridSizeGroupBox(libraryGroup,2,1);
    	   	addGroupBox(libraryGroup);
 
	   	LabelFieldUnit libraryLabel = createLabelFieldInGroupBox(libraryGroup,"$<librs:1u>");
	   	setAnchorLabelField(libraryLabel,12);
	   	addLabelField(libraryLabel);

	   	// Shows 40 columns and holds up to 11000 characters of library list.
	   	VarlenFieldUnit libraries = createVarlenFieldInGroupBox(libraryGroup,40,11000);
	   	setDatacodeVarlenField(libraries,"wa");
	   	setGridSizeVarlenField(libraries,3,1);

           	//Create a multiselect object to allow a user to select one or more allowed libraries
	  	setGadgetVarlenField(libraries,new SelectAccessLibraries());
  	   	// The gadget must be set before the field is added so the selection dialog is wired up
  	   	// when it is drawn.
  	   	addVarlenField(libraries);
 
        	newlineToGroupBox(libraryGroup);

	   	LabelFieldUnit datesClosedLabel = createLabelFieldInGroupBox(libraryGroup,"$<closed_dates:1>");
	   	setAnchorLabelField(datesClosedLabel,13);
	   	addLabelField(datesClosedLabel);

	   	// Shows 40 columns and holds up to 1664 characters of closed dates.
	   	WriteFieldUnit closedDates = createWriteFieldInGroupBox(libraryGroup,40, 1664);
	   	setGridSizeWriteField(closedDates,3,1);
	   	setGadgetWriteField(closedDates,"Wizards.workflows.Gadgets.ClosedDateList");
	   	setDatacodeWriteField(closedDates,"wd");
	   	addWriteField(closedDates);
 
        	newlineToGroupBox(libraryGroup);

		// The closed-days block is placed between the dates row and the separator line, inside the
		// same group box.
		drawClosedDays(libraryGroup);
		drawLineInGroupBox(libraryGroup, false);

		LabelFieldUnit d20Label = createLabelFieldInGroupBox(libraryGroup, "$<D20:1u>");
		setAnchorLabelField(d20Label,12);
		addLabelField(d20Label);

		// Options use "label;value" pairs split by "|"; "Y" is the default, so append is
		// preselected.
		RadioButtonUnit d20RadioButton = createRadioButtonInGroupBox (libraryGroup,"$<append:u>;Y|$<replace:u>;N","Y",true);
		setDatacodeRadioButton(d20RadioButton, "we");
		addRadioButton(d20RadioButton);
	}  // drawScreen

}  // DisplayGlobalLibraryHours
