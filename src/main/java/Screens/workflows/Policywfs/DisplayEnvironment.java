/*
 * Draws the environment policy screen. It starts with the shared description, then adds optional
 * rows: a screens directory, a system logging check box, a host timeout, search output and sort
 * limits, a gateway database, a search source group and a language. Each row appears only when its
 * data code is present, and each ends with newline(). The search source group row is tied to the
 * gateway row through DisableSearchSourceGroup: both its label and its field are disabled while
 * the gateway value "up" is empty. Two of the numeric rows add a valid-list entry that maps a word
 * to a stored number.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;

/**
 *  This class implements display of the environment entries
 */
public
class DisplayEnvironment extends DisplayPolicy
{
	/*
	 * Comparator that disables search source group if gateway database is empty
	 */
	class DisableSearchSourceGroup implements DisableComparator
	{
		public
		boolean
		disable(
		       )
		{
			// The length of "up" is checked on each call. For example, an empty gateway value
			// gives length 0, so the method returns true and the search source group is disabled.
			return(Clib.strLength(getSimpleData("up")) == 0);
		}
	}

	//----------------------------------------------------------------
	// drawScreen
	//----------------------------------------------------------------
	/**
	 * Draws the environment entries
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
		// Screens directory
		//
		if (isSimpleDataPresent("uf"))
		{
		LabelFieldUnit	unitLabel = createLabelField("$<screens_directory:1>");
		setAnchorLabelField(unitLabel,13);
		addLabelField(unitLabel);

		// The field is verified through the ScreenFileList flow and is bound to "uf", the code
		// tested above.
		VerifyFieldUnit	 unitVerify = createVerifyField(
				"FLOW:Wizards.workflows.Verifywfs.ScreenFileList",14);
		setDatacodeVerifyField(unitVerify,"uf");
		addVerifyField(unitVerify);

		newline();
		}

		if (isSimpleDataPresent("uh"))
		{
			CheckBoxUnit	unit = createCheckBox("N");
			setLabelCheckBox(unit,"$<system_logging>");
			setGridPositionCheckBox(unit,1,-1);
			setDatacodeCheckBox(unit,"uh");
			addCheckBox(unit);

			newline();
		}

		if (isSimpleDataPresent("un"))
		{
			LabelFieldUnit	unitLabel = createLabelField("$<host_timeout:1>");
			setAnchorLabelField(unitLabel,13);
			addLabelField(unitLabel);

			WriteFieldUnit	 unitWrite = createWriteField(12, 12);
			// The gadget is named here by a class-name string. DisplayEntryID instead passes a
			// gadget instance, so both forms of setGadgetWriteField are in use.
			setGadgetWriteField(unitWrite,"Wizards.workflows.Gadgets.NumberWithNoIdle_60_500");
			setDatacodeWriteField(unitWrite,"un");
			// This entry pairs the no-timeout text with the stored value 0, so the field can show
			// that word for a value of 0.
			setValidWriteField(unitWrite,"+$<no_timeout:u>;0",SINGLE_STRING);
			addWriteField(unitWrite);

			newline();
		}

		//
		// Search output limit
		//
		if (isSimpleDataPresent("um"))
		{
			LabelFieldUnit	unitLabel = createLabelField("$<search_output_limit:1>");
			setAnchorLabelField(unitLabel,13);
			addLabelField(unitLabel);

			WriteFieldUnit	 unitWrite = createWriteField(9, 9);
			setGadgetWriteField(unitWrite,"Wizards.workflows.Gadgets.NumberWithUnlimited_0_24999");
			setDatacodeWriteField(unitWrite,"um");
			// This entry pairs the unlimited text with the stored value 25000.
			setValidWriteField(unitWrite,"+$<unlimited:u>;25000",SINGLE_STRING);
			addWriteField(unitWrite);

			newline();
		}

		//
		// Search sort limit
		//
		if (isSimpleDataPresent("uo"))
		{
			LabelFieldUnit	unitLabel = createLabelField("$<search_sort_limit:1>");
			setAnchorLabelField(unitLabel,13);
			addLabelField(unitLabel);

			WriteFieldUnit	 unitWrite = createWriteField(5, 5);
			// This uses the same gadget as the output limit, but no valid-list entry is set, so
			// there is no unlimited word for this field.
			setGadgetWriteField(unitWrite,"Wizards.workflows.Gadgets.NumberWithUnlimited_0_24999");
			setDatacodeWriteField(unitWrite,"uo");
			addWriteField(unitWrite);

			newline();
		}

		if (isSimpleDataPresent("up"))
		{
			LabelFieldUnit	unitLabel = createLabelField("$<gateway_database:1>");
			setAnchorLabelField(unitLabel,13);
			addLabelField(unitLabel);

			VerifyFieldUnit	 unitVerify = createVerifyField(
									"FLOW:Wizards.workflows.Policywfs.Verify.VerifyGATE",20);
			// The value bound to "up" here is the one DisableSearchSourceGroup tests to decide
			// whether the next row is enabled.
			setDatacodeVerifyField(unitVerify,"up");
			setTransparentVerifyField(unitVerify);
			addVerifyField(unitVerify);

			newline();
		}

		if (isSimpleDataPresent("uq"))
		{
			// A single comparator is shared by the label and the verify field, so both enable and
			// disable together as "up" changes.
			DisableSearchSourceGroup dissg = new DisableSearchSourceGroup();

			LabelFieldUnit	unitLabel = createLabelField("$<search_source_group:1>");
			setAnchorLabelField(unitLabel,13);
			setDisableIfLabelField(unitLabel,dissg);
			addLabelField(unitLabel);

			VerifyFieldUnit	 unitVerify = createVerifyField(
									"FLOW:Wizards.workflows.Verifywfs.SearchSourceDestination",20);
			setDatacodeVerifyField(unitVerify,"uq");
			setDisableIfVerifyField(unitVerify,dissg);
			addVerifyField(unitVerify);

			newline();
		}

		//
		// Language
		//
		if (isSimpleDataPresent("us"))
		{
			LabelFieldUnit	unitLabel = createLabelField("$<language:1u>");
			setAnchorLabelField(unitLabel,13);
			addLabelField(unitLabel);

			// The language is verified through the VerifyLANG flow, with the same 20 argument as
			// the gateway and search source fields.
			VerifyFieldUnit	 unitVerify = createVerifyField(
									"FLOW:Wizards.workflows.Policywfs.Verify.VerifyLANG",20);
			setDatacodeVerifyField(unitVerify,"us");
			addVerifyField(unitVerify);

			newline();
		}
	}
}
