/*
 * Draws the default price policy screen. It starts with the shared description from DisplayPolicy,
 * then adds one optional row for each data code that is present in the simple data. Item type and
 * library rows use verify fields backed by flows. Process fee and default price rows use currency
 * number fields, and three check boxes follow. Each row ends with newline(), so blocks that are
 * skipped leave no gap. The order of the blocks sets the order on screen, which is why process fee
 * ("uh") appears above default price ("ug").
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.ComponentUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.graphics.CurrencyNumberField;

public
class DisplayDefaultPrice extends DisplayPolicy
{
	//----------------------------------------------------------------
	// drawScreen
	//----------------------------------------------------------------
	/**
	 * Abstract method from BasicScreen that handles all creation of the
	 * components that are presented within the body of the screen.  Refer to
	 * BasicScreen.drawScreen() for more information.
	 *
	 * @see		DisplayPolicy#drawDescription()
	 * @see		com.sirsi.platform.screen.BasicScreen#drawScreen()
	 */
	protected
	void
	drawScreen(
		)
	{
		//
		// Shared description
		//
		drawDescription();

		//
		// Item Type
		//
		if (isSimpleDataPresent("ue"))
		{
			LabelFieldUnit	unitLabel = createLabelField("$<item_type:1u>");
			setAnchorLabelField(unitLabel,13);
			addLabelField(unitLabel);

			// The FLOW string names the wizard that verifies this field; the library row below
			// uses VerifyLIBRIncludeAll, the same flow as the fee map screen's library field.
			VerifyFieldUnit	 unitVerify = createVerifyField(
									"FLOW:Wizards.workflows.Policywfs.Verify.VerifyITYPIncludeAll",
									20);
			// Binding to "ue", the same code tested above, means the field only exists when that
			// value is present to show or edit.
			setDatacodeVerifyField(unitVerify,"ue");
			addVerifyField(unitVerify);

			newline();
		}

		//
		// Library
		//
		if (isSimpleDataPresent("uf"))
		{
			LabelFieldUnit	unitLabel = createLabelField("$<library:1u>");
			setAnchorLabelField(unitLabel,13);
			addLabelField(unitLabel);

			VerifyFieldUnit	 unitVerify = createVerifyField(
									"FLOW:Wizards.workflows.Policywfs.Verify.VerifyLIBRIncludeAll",
									20);
			setDatacodeVerifyField(unitVerify,"uf");
			addVerifyField(unitVerify);

			newline();
		}

		//
		// Process Fee
		//
		if (isSimpleDataPresent("uh"))
		{
			// This block tests "uh" before the default price block tests "ug", so the process fee
			// row is drawn first even though its code sorts later.
			LabelFieldUnit	unitLabel = createLabelField("$<process_fee:u1>");
			setAnchorLabelField(unitLabel,13);
			addLabelField(unitLabel);

			// A separate CurrencyNumberField is built for each row, and each gets the same 0.00
			// and 1E07 arguments as the default price field below.
			ComponentUnit	unitComp = createComponent(new CurrencyNumberField(0.00,1E07));
			setDatacodeComponent(unitComp,"uh");
			addComponent(unitComp);

			newline();
		}

		//
		// Default Price
		//
		if (isSimpleDataPresent("ug"))
		{
			LabelFieldUnit	unitLabel = createLabelField("$<default_price:1>");
			setAnchorLabelField(unitLabel,13);
			addLabelField(unitLabel);

			ComponentUnit	unitComp = createComponent(new CurrencyNumberField(0.00,1E07));
			setDatacodeComponent(unitComp,"ug");
			addComponent(unitComp);

			newline();
		}

		//
		// Auto remove process fee
		//
		if (isSimpleDataPresent("ui"))
		{
			// Each of the three check boxes is created with "N" and bound to its own code. None of
			// them depends on the price fields or on the other boxes.
			CheckBoxUnit	unit = createCheckBox("N");
			setGridPositionCheckBox(unit,1,-1);
			setLabelCheckBox(unit,"$<auto_rmv_pfee:u>");
			setDatacodeCheckBox(unit,"ui");
			addCheckBox(unit);

			newline();
		}

		//
		// Use default price
		//
		if (isSimpleDataPresent("uj"))
		{
			CheckBoxUnit	unit = createCheckBox("N");
			setGridPositionCheckBox(unit,1,-1);
			setLabelCheckBox(unit,"$<use_def_price:u>");
			setDatacodeCheckBox(unit,"uj");
			addCheckBox(unit);

			newline();
		}

		//
		// Automatic refund
		//
		if (isSimpleDataPresent("uk"))
		{
			CheckBoxUnit	unit = createCheckBox("N");
			setGridPositionCheckBox(unit,1,-1);
			setLabelCheckBox(unit,"$<auto_refund:u>");
			setDatacodeCheckBox(unit,"uk");
			addCheckBox(unit);

			newline();
		}
	}
}
