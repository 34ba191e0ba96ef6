/*
 * Shows a saved file's details in one group box. The format is chosen from a verify list supplied
 * by a flow class and stored under mb, and the encoding scheme is chosen from an inline list and
 * stored under S3.
 */
package Screens.workflows.Z3950wfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.screen.BasicScreen;

public class SavedFileDetailsScreen extends BasicScreen {
  /**
   * Draw the screen elements.
   */
  protected void drawScreen() {
	GroupBoxUnit gb1 = createGroupBox("$<saved_file_details>", 0);
	setAnchorGroupBox(gb1, 17);
	addGroupBox(gb1);

	LabelFieldUnit label = createLabelFieldInGroupBox(gb1, "$<z3950_format:3>");
	setAnchorLabelField(label, 13);
	addLabelField(label);
        // A source that starts with "FLOW:" names a class that supplies the entries, unlike the
        // inline list below.
        VerifyFieldUnit vfield = createVerifyFieldInGroupBox(gb1,
 		    "FLOW:Wizards.workflows.Z3950wfs.Z3950FormatVerifyList", 10);
	setDatacodeVerifyField(vfield, "mb");
	addVerifyField(vfield);
        newlineToGroupBox(gb1);

	label = createLabelFieldInGroupBox(gb1, "$<encoding_scheme:3>");
	setAnchorLabelField(label, 13);
	addLabelField(label);
	// Inline entries are "+label;code" pairs split by "|", so S3 holds M, U or C for the three
	// encodings.
	vfield = createVerifyFieldInGroupBox(gb1,
 	    "+$<marc8>;M|"+
            "+$<unicode>;U|"+
            "+$<cccii>;C", 10);
	setDatacodeVerifyField(vfield, "S3");
	addVerifyField(vfield);
        newlineToGroupBox(gb1);
  }
}
