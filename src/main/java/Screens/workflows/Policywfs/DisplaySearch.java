package Screens.workflows.Policywfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;

/**
 * Search policy screen. Each field is drawn only when its simple data code exists.
 */
public class DisplaySearch
extends DisplayPolicy
{
	/**
	 * Creates an instance of DisplaySearch.
	 */
	public DisplaySearch()
	{
		super();
	}

	/**
	 * Draws the GUI components of this wizard.
	 */
	protected void drawScreen()
	{
		drawDescription();

		// Search Keyword
		if (isSimpleDataPresent("ue"))
		{
			// Add search keyword field label
			LabelFieldUnit labelFieldUnit = createLabelField("$<D312:1>");
			setAnchorLabelField(labelFieldUnit, 13);
			addLabelField(labelFieldUnit);

			// Add search keyword field
			WriteFieldUnit writeFieldUnit = createWriteField(20, 20);
			// The doubled semicolon is an empty statement and has no effect.
			setDatacodeWriteField(writeFieldUnit, "ue");;
			addWriteField(writeFieldUnit);
			newline();
		}
		// Keyword Index
		if (isSimpleDataPresent("uf"))
		{
			// Add index field label
			LabelFieldUnit labelFieldUnit = createLabelField("$<keyword_index:1u>");
			setAnchorLabelField(labelFieldUnit, 13);
			addLabelField(labelFieldUnit);

			// Add index field
			VerifyFieldUnit verifyFieldUnit =
				createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.VerifyKIND", 20);
			setDatacodeVerifyField(verifyFieldUnit, "uf");;
			addVerifyField(verifyFieldUnit);
			newline();
		}
		// Browse Index
		if (isSimpleDataPresent("ug"))
		{
			// Add index field label
			LabelFieldUnit labelFieldUnit = createLabelField("$<browse_index:1>");
			setAnchorLabelField(labelFieldUnit, 13);
			addLabelField(labelFieldUnit);

			// Add index field
			VerifyFieldUnit verifyFieldUnit =
				createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.VerifyBIND", 20);
			setDatacodeVerifyField(verifyFieldUnit, "ug");;
			addVerifyField(verifyFieldUnit);
			newline();
		}
		// Thesaurus
		if (isSimpleDataPresent("uh"))
		{
			// Add thesaurus field label
			LabelFieldUnit labelFieldUnit = createLabelField("$<thesaurus:1u>");
			setAnchorLabelField(labelFieldUnit, 13);
			addLabelField(labelFieldUnit);

			// Add thesaurus field
			VerifyFieldUnit verifyFieldUnit =
				createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.ThesaurusATHS", 20);
			setDatacodeVerifyField(verifyFieldUnit, "uh");;
			addVerifyField(verifyFieldUnit);
			newline();
		}
		// Special Processing
		if (isSimpleDataPresent("ui"))
		{
			// Add special processing field label
			LabelFieldUnit labelFieldUnit = createLabelField("$<special_processing:1>");
			setAnchorLabelField(labelFieldUnit, 13);
			addLabelField(labelFieldUnit);

			// Add special processing field
			VerifyFieldUnit verifyFieldUnit = createVerifyField("*SPECIAL_PROC", 20);
			setDatacodeVerifyField(verifyFieldUnit, "ui");;
			addVerifyField(verifyFieldUnit);
			newline();
		}
	}
}
