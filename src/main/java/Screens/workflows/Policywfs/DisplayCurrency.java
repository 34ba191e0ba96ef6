package Screens.workflows.Policywfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;

/**
 * Screen for the currency policy element; each field is drawn only when its datacode is present in
 * the simple data, after the shared description.
 */
public
class DisplayCurrency extends DisplayPolicy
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
		// Currency acronym
		//
		if (isSimpleDataPresent("ue"))
		{
			LabelFieldUnit	unitLabel = createLabelField("$<acronym:1>");
			setAnchorLabelField(unitLabel,13);
			addLabelField(unitLabel);

			// The two numbers passed to createWriteField differ for some fields (3,4 for the
			// symbol, 2,1 for separators), so each pair is set per field rather than shared.
			WriteFieldUnit	 unitWrite = createWriteField(10,10);
			setDatacodeWriteField(unitWrite,"ue");
			addWriteField(unitWrite);

			newline();
		}

		//
		// Currency symbol
		//
		if (isSimpleDataPresent("uf"))
		{
			LabelFieldUnit	unitLabel = createLabelField("$<symbol:1>");
			setAnchorLabelField(unitLabel,13);
			addLabelField(unitLabel);

			// The symbol field uses 3 and 4 where the acronym uses 10 and 10.
			WriteFieldUnit	 unitWrite = createWriteField(3,4);
			setDatacodeWriteField(unitWrite,"uf");
			addWriteField(unitWrite);

			newline();
		}

		//
		// Decimal Point
		//
		if (isSimpleDataPresent("ug"))
		{
			LabelFieldUnit	unitLabel = createLabelField("$<decimal:1>");
			setAnchorLabelField(unitLabel,13);
			addLabelField(unitLabel);

			// The decimal point and thousands separator fields both use 2 and 1.
			WriteFieldUnit	 unitWrite = createWriteField(2,1);
			setDatacodeWriteField(unitWrite,"ug");
			addWriteField(unitWrite);

			newline();
		}

		//
		// Thousands Separator
		//
		if (isSimpleDataPresent("uh"))
		{
			LabelFieldUnit	unitLabel = createLabelField("$<comma:1>");
			setAnchorLabelField(unitLabel,13);
			addLabelField(unitLabel);

			WriteFieldUnit	 unitWrite = createWriteField(2,1);
			setDatacodeWriteField(unitWrite,"uh");
			addWriteField(unitWrite);

			newline();
		}

		if (isSimpleDataPresent("ui"))
		{
			CheckBoxUnit	unit = createCheckBox(
								"N");
			setLabelCheckBox(unit,"$<A108:u>");
			// Checkboxes are placed by grid position rather than anchored beside a label, since
			// the label text is set on the checkbox itself.
			setGridPositionCheckBox(unit,1,-1);
			setDatacodeCheckBox(unit,"ui");
			addCheckBox(unit);

			newline();
		}

		//
		// Shown when either "uj" or "uk" is present; both use datacode "ww"
		//
		if (isSimpleDataPresent("uj") ||
		    isSimpleDataPresent("uk"))
		{
			LabelFieldUnit	unitLabel = createLabelField("$<P396:1>");
			setAnchorLabelField(unitLabel,13);
			addLabelField(unitLabel);

			// Either "uj" or "uk" being present draws this single field, and it is bound to "ww",
			// not to either of them.
			WriteFieldUnit	 unitWrite = createWriteField(16,16);
			setDatacodeWriteField(unitWrite,"ww");
			addWriteField(unitWrite);

			newline();
		}
	}
}
