/*
 * Builds the screen where prediction details are entered: a header block, then a group box holding
 * a preview field, one row for each subdivision whose flag is "Y", a chronology field, and two
 * date fields with calendar gadgets. drawScreen passes drawSubdivisionWriteField three data codes
 * for each subdivision: the flag, the code whose data becomes the row label, and the code the
 * write field edits. A second group box with a results table over list "LQ" appears only when that
 * list is present; otherwise padding takes its place. Rows follow the order of the calls, with
 * newlineToGroupBox ending each row.
 */
package Screens.workflows.Serctlwfs;

import Wizards.workflows.Gadgets.CalendarWithNever;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 *  Interface where the user enters the data about the predictions to be generated.
 */
public class GeneratePredictionsScreen extends BasicScreen 
{
	/**
	 *	Constructor
	 */
	public GeneratePredictionsScreen() 
	{
		super(false, true);
	}
	
	// Draws the number field for a subdivision when the subdivision's flag is set to "Y".
	private void drawSubdivisionWriteField(GroupBoxUnit groupBox, String flag, String subdivisionCategoryCode, String numberCode)
	{
		// Only an exact "Y" draws the row; any other flag value adds nothing to the group box, so
		// that subdivision has no number field.
		if (Clib.strEqual(getSimpleData(flag), "Y"))
		{
			// Two read fields tied to no data code come first on the row, ahead of the label and
			// the write field.
			ReadFieldUnit editField1 = createReadFieldInGroupBox(groupBox, 10);
			editField1.setFill(1);
			addReadField(editField1);
			ReadFieldUnit editField2 = createReadFieldInGroupBox(groupBox, 10);
			editField2.setFill(1);
			addReadField(editField2);
			// The label is the data stored under subdivisionCategoryCode, not the code itself. For
			// the call with "Te", "Tf", "Ta", the label shows the data of "Tf" and the field edits
			// "Ta".
			addLabeledComponentToGroupBox(groupBox, getSimpleData(subdivisionCategoryCode), 17, null, numberCode, new WriteFieldUnit(10, 8));
			newlineToGroupBox(groupBox);
		}
	}
	
	/**
	 * Defines the visual interface that will be used by this Wizard.
	 */
	protected void drawScreen()
	{
		addScreenBlock(createScreenBlock(new SerctlHeaderBlock()));
		newline();
		GroupBoxUnit predictionGroup = createGroupBox(" $<prediction_records> ", 0);
		setExpandableGroupBox(predictionGroup);
		addGroupBox(predictionGroup);
		GroupBoxUnit periodicityGroup = createGroupBoxInGroupBox(predictionGroup, null, 3);
		setGridSizeGroupBox(periodicityGroup, 1, 1);
		periodicityGroup.setAnchor(18);
		addGroupBox(periodicityGroup);
		addLabeledComponentToGroupBox(periodicityGroup, "$<preview>", 17, null, "GG", new WriteFieldUnit(5, 5));
		LabelFieldUnit inputLabel = createLabelFieldInGroupBox(periodicityGroup, "$<expected_issues_starting_with:1>");
		inputLabel.setGridSize(2, 1);
		addLabelField(inputLabel);
		newlineToGroupBox(periodicityGroup);
		// Six subdivisions are checked in a fixed order, and their rows appear in that same order.
		drawSubdivisionWriteField(periodicityGroup, "Te", "Tf", "Ta");
		drawSubdivisionWriteField(periodicityGroup, "Ti", "Tj", "Tb");
		drawSubdivisionWriteField(periodicityGroup, "Tm", "Tn", "Tc");
		drawSubdivisionWriteField(periodicityGroup, "Tq", "Tr", "Tu");
		drawSubdivisionWriteField(periodicityGroup, "TG", "TH", "TQ");
		drawSubdivisionWriteField(periodicityGroup, "tE", "tF", "TS");
		newlineToGroupBox(periodicityGroup);

		GroupBoxUnit predictionInfo = createGroupBoxInGroupBox(periodicityGroup, null, 3);
		setGridSizeGroupBox(predictionInfo, 7, 1);
		predictionInfo.setAnchor(18);
		predictionInfo.setWeight(1.0, 1.0);
		addGroupBox(predictionInfo);
		// The chronology field is left out only when "Tv" is exactly "NUMERATION". Any other value
		// shows it, upper-casing what is typed into "Tw".
		if (!Clib.strEqual(getSimpleData("Tv"), "NUMERATION"))
		{
			WriteFieldUnit chronologyField = new WriteFieldUnit(25, 25);
			chronologyField.upperCase();
			chronologyField.setGridSize(5, 1);
			addLabeledComponentToGroupBox(predictionInfo, "$<chronology:3>", 17, null, "Tw", chronologyField);
		}
		
		newlineToGroupBox(predictionInfo);
		WriteFieldUnit firstPredictionField = new WriteFieldUnit(25, 25);
		addLabeledComponentToGroupBox(predictionInfo, "$<date_first_prediction:3>", 17, null, "tY", firstPredictionField);
		// Both date fields get a CalendarWithNever gadget for picking the date.
		setGadgetWriteField(firstPredictionField, new CalendarWithNever());
		
		newlineToGroupBox(predictionInfo);
		WriteFieldUnit expectedField = new WriteFieldUnit(25, 25);
		addLabeledComponentToGroupBox(predictionInfo, "$<date_expected:3u>", 17, null, "TB", expectedField);
		setGadgetWriteField(expectedField, new CalendarWithNever());
		
		newline();

		// The table and the padding exclude each other. Padding is turned off before the results
		// box is drawn, and addPadding runs only when "LQ" is absent.
		if (isListPresent("LQ"))
		{
			setAddPadding(false);
			GroupBoxUnit resultsBox = createGroupBox(" $<prediction_records> ", 0);
			setExpandableGroupBox(resultsBox);
			resultsBox.setWeight(1.0, 1.0);
			addGroupBox(resultsBox);
			
			TableUnit resultsTable = createTableInGroupBox(resultsBox, "LQ", 0);
			sortTable(resultsTable, false);
			setExpandableTable(resultsTable);
			addColumnTable(resultsTable, "zY", "$<enumeration>", 0, false);
			addColumnTable(resultsTable, "zv", "$<chronology>", 0, false);
			addColumnTable(resultsTable, "TB", "$<date_expected:u>", 5, false);
			addTable(resultsTable);
			setTableGlossaryColumn(resultsTable, 2, "Wizards.workflows.Serctlwfs.SerctlCheckinListGlossary");
		}
		else
			addPadding();
	}
}
