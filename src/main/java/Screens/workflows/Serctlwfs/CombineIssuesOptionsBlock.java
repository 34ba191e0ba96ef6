package Screens.workflows.Serctlwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ScreenBlock;

/**
 * This block asks for the data needed to combine two issues and their
 * items.  Depending on the settings for the constructor, different
 * rows of options are provided.
 * 
 */

public class CombineIssuesOptionsBlock extends ScreenBlock {

	/** If true, draw enumeration-related fields. */

	private boolean enumeration = true;

	/** If true, draw chronology-related fields. */

	private boolean chronology = true;

	/** Default constructor. */

	public CombineIssuesOptionsBlock() {
	}

	/**
	 * Constructor for various combinations.
	 * 
	 * @param enumeration  If true, the block will include the enumeration option.
	 * @param chronology   If true, the block will include the chronology option.
	 */

	public CombineIssuesOptionsBlock(boolean enumeration, boolean chronology) {
		this.enumeration = enumeration;
		this.chronology = chronology;
	}

	/** Draws the items in a screen block. */

	protected void drawScreen() {
		GroupBoxUnit groupBox;
		LabelFieldUnit label;
		RadioButtonUnit radio;
		ReadFieldUnit spacer;

		groupBox = createGroupBox(null, 3);
		setAnchorGroupBox(groupBox, 18);
		addGroupBox(groupBox);

		// Each section sits in the same group box, so turning one option off closes the gap
		// instead of leaving an empty row.
		if (enumeration) {
			label = createLabelFieldInGroupBox(groupBox, "$<combined_enumeration:u>");
			setAnchorLabelField(label, 17);
			addLabelField(label);
			newlineToGroupBox(groupBox);
				
			// Each option ends in ";n" with n from 0 to 2, and that value is what is stored under
			// ht; the button starts on whatever ht already holds.
			radio = createRadioButtonInGroupBox(groupBox, "$<combine_the_enumeration_of_the_first_and_last_issues:u>;0"
		                                 			+ "|$<use_the_enumeration_of_the_first_issue:u>;1"
		 		                         			+ "|$<use_the_enumeration_of_the_last_issue:u>;2", getSimpleData("ht"), false);
			setDatacodeRadioButton(radio, "ht");
			setGridSizeRadioButton(radio, 2, 1);
			addRadioButton(radio);
			newlineToGroupBox(groupBox);

			// This read field is an empty filler that puts space between the enumeration and
			// chronology sections; there is none after chronology because nothing follows it.
			spacer = createReadFieldInGroupBox(groupBox, 5);
			spacer.setFill(2);
			addReadField(spacer);
			newlineToGroupBox(groupBox);
		}

		if (chronology) {
			label = createLabelFieldInGroupBox(groupBox, "$<combined_chronology:u>");
			setAnchorLabelField(label, 17);
			addLabelField(label);
			newlineToGroupBox(groupBox);

			// Same 0/1/2 scheme as the enumeration choice, but stored under hu.
			radio = createRadioButtonInGroupBox(groupBox, "$<combine_the_chronology_of_the_first_and_last_issues:u>;0"
		                                        + "|$<use_the_chronology_of_the_first_issue:u>;1"
		                                        + "|$<use_the_chronology_of_the_last_issue:u>;2", getSimpleData("hu"), false);
			setDatacodeRadioButton(radio, "hu");
			setGridSizeRadioButton(radio, 2, 1);
			addRadioButton(radio);
			newlineToGroupBox(groupBox);
		}
	}
}
