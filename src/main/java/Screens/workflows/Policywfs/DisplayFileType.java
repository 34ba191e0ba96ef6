package Screens.workflows.Policywfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;

/**
 * Screen for the file type policy element.
 */
public
class DisplayFileType extends DisplayPolicy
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
		// File Type
		//
		if (isSimpleDataPresent("ue"))
		{
			LabelFieldUnit	unitLabel = createLabelField("$<file_type:1>");
			setAnchorLabelField(unitLabel,13);
			addLabelField(unitLabel);

			// The file type field takes up to 10 characters, bound to "ue".
			WriteFieldUnit	 unitWrite = createWriteField(10,10);
			setDatacodeWriteField(unitWrite,"ue");
			addWriteField(unitWrite);

			newline();
		}

		//
		// Full text retrieve
		//
		if (isSimpleDataPresent("uf"))
		{
			// The full text retrieve checkbox is created with "N" and drawn only when "uf" is
			// present.
			CheckBoxUnit	unit = createCheckBox(
								"N");
			setLabelCheckBox(unit,"$<full_text_retrieve>");
			setGridPositionCheckBox(unit,1,-1);
			setDatacodeCheckBox(unit,"uf");
			addCheckBox(unit);

			newline();
		}
	}
}
