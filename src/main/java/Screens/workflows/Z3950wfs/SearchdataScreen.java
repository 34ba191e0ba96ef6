/*
 * Builds the search group box in one of two layouts, chosen by the pt value. A pt of 0 gives up to
 * eight rows, one per L10 entry, each with an index choice, search text and an operator between
 * rows, with Search, Browse and Clear on the first three rows. Any other value gives one text
 * field and one index choice for the first L10 entry, with the three buttons stacked beside them.
 * In both layouts Browse is disabled when br is "N".
 */
package Screens.workflows.Z3950wfs;

import com.sirsi.platform.api.ButtonUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.Ulib;

public class SearchdataScreen extends BasicScreen {
  /**
   * Search button.
   */
  public static final int SEARCH_BUTTON = 1;
  /**
   * Browse button.
   */
  public static final int BROWSE_BUTTON = 2;
  /**
   * Clear button.
   */
  public static final int RESET_BUTTON = 3;
  /**
   * Display mode to label search fields with index verify field.
   */
  private static final int LABELLED_SEARCH_FIELDS = 0;
  /**
   * Display mode to display a single search field with verify field.
   */
  private static final int SINGLE_SEARCH_FIELD = 1;

  /**
   * Draw the screen elements.
   */
  protected void drawScreen() {
    LabelFieldUnit label = null;
    ButtonUnit browseButton = null;
    DataList list = null;
    GroupBoxUnit gb;
    WriteFieldUnit searchTextField;
    int i;
    // This is set to 1 only when the third row gets an operator; it tells the third row whether a
    // blank cell is needed to line up Clear.
    int sort = 0;

    gb = createGroupBox("$<search:c>", 0);
    setAnchorGroupBox(gb, 17);
    addGroupBox(gb);
    newline();

    int size = getListSize("L10");

    int pt = Ulib.atoi(getSimpleData("pt"));

    if (pt == 0) { // labelled search fields
      // Column headings are drawn only when there are rows, and the operator heading only when
      // there are at least two, since a single row has no operator.
      if (size > 0) {
	label = createLabelFieldInGroupBox(gb, "$<index:u>");
	setAnchorLabelField(label, 17);
	addLabelField(label);

	label = createLabelFieldInGroupBox(gb, "$<D531>");
	setAnchorLabelField(label, 17);
	addLabelField(label);
      }
      if (size > 1) {
	label = createLabelFieldInGroupBox(gb, "$<operator:c>");
	setAnchorLabelField(label, 17);
	addLabelField(label);
      }
      newlineToGroupBox(gb);
      // At most eight rows are drawn, so search text goes to fb0 through fb7 and any further L10
      // entries are ignored.
      for (i = 0; i < size && i != 8; i++) {
	list = getListEntry("L10", i);
	VerifyFieldUnit vfield = createVerifyFieldInGroupBox(gb,
			      "FLOW:Wizards.workflows.Z3950wfs.SNAMVerifyList",
			      15);
	setCacheVerifyField(vfield, false);
	// Each row's index choice and operator are bound to fields m0 and M5 of that L10 entry, while
	// the search text is a simple data value keyed by the row number.
	setEntryCodeVerifyField(vfield, list, "m0");
	addVerifyField(vfield);
	searchTextField = createWriteFieldInGroupBox(gb, 25, 1000);
	setDatacodeWriteField(searchTextField, "fb"+i);
	addWriteField(searchTextField);
	// every row but the last gets an operator
	if (i != size - 1) {
	    VerifyFieldUnit vfield2 = createVerifyFieldInGroupBox(gb,
		       "+$<and:u>;AND|"+
        	       "+$<or:u>;OR|"+
		       "+$<not:u>;NOT", 5);
	    setEntryCodeVerifyField(vfield2, list, "M5");
	    addVerifyField(vfield2);
	    if (i == 2)
		sort = 1;
	}
	// Example with three entries: rows 0 and 1 have operators and end with Search and Browse. Row
	// 2 is the last row, so sort stays 0, a blank label fills the operator cell, and Clear
	// follows.
	if (i == 0) {
	    ButtonUnit button = createButtonInGroupBox(gb, SEARCH_BUTTON,
						       "$<search:u>");
	    setAnchorButton(button, 17);
	    addButton(button);
	}
	if (i == 1) {
	    browseButton = createButtonInGroupBox(gb, BROWSE_BUTTON,
						  "$<browse:u>");
	    setAnchorButton(browseButton, 17);
	    addButton(browseButton);
	}
	// Clear is drawn only when there are at least three entries, because only row 2 adds it.
	if (i == 2) {
	    // pad the operator column when the third row has no operator
	    if (sort == 0) {
		label = createLabelFieldInGroupBox(gb, "");
		setAnchorLabelField(label, 17);
		addLabelField(label);
	    }
	    ButtonUnit button = createButtonInGroupBox(gb, RESET_BUTTON,
						       "$<clear:u>");
	    setAnchorButton(button, 17);
	    addButton(button);
	}
        newlineToGroupBox(gb);
      }
      // With one entry the loop never reaches row 1, so Browse is added here with an explicit grid
      // position.
      if (size == 1) {
	browseButton = createButtonInGroupBox(gb, BROWSE_BUTTON,
					      "$<browse:u>");
	setAnchorButton(browseButton, 17);
	setGridPositionButton(browseButton, 2, 2);
	addButton(browseButton);
      }
    } else { // single search field
      // The single-field layout has three rows of label, field and button; in the third row, two
      // blank labels push Clear into the button column.
      LabelFieldUnit dsub;
      dsub = createLabelFieldInGroupBox(gb, "$<D531:3>");
      setAnchorLabelField(dsub, 17);
      addLabelField(dsub);

      // Only the first L10 entry is used: its m0 field holds the chosen index, and the text goes
      // to fb0, as in row 0 of the other layout.
      DataList entry = getListEntry("L10", 0);
      searchTextField = createWriteFieldInGroupBox(gb, 25, 1000);
      setDatacodeWriteField(searchTextField, "fb0");
      addWriteField(searchTextField);
      ButtonUnit button = createButtonInGroupBox(gb, SEARCH_BUTTON, "$<search:u>");
      setAnchorButton(button, 17);
      addButton(button);
      newlineToGroupBox(gb);

      dsub = createLabelFieldInGroupBox(gb, "$<index:u>");
      setAnchorLabelField(dsub, 17);
      addLabelField(dsub);
      VerifyFieldUnit vfield = createVerifyFieldInGroupBox(gb,
			  "FLOW:Wizards.workflows.Z3950wfs.SNAMVerifyList", 15);
      setCacheVerifyField(vfield, false);
      setEntryCodeVerifyField(vfield, entry, "m0");
      addVerifyField(vfield);
      browseButton = createButtonInGroupBox(gb, BROWSE_BUTTON,
					    "$<browse:u>");
      setAnchorButton(browseButton, 17);
      addButton(browseButton);
      newlineToGroupBox(gb);

      dsub = createLabelFieldInGroupBox(gb, "");
      setAnchorLabelField(dsub, 17);
      addLabelField(dsub);
      dsub = createLabelFieldInGroupBox(gb, "");
      setAnchorLabelField(dsub, 17);
      addLabelField(dsub);
      button = createButtonInGroupBox(gb, RESET_BUTTON, "$<clear:u>");
      setAnchorButton(button, 17);
      addButton(button);
      newlineToGroupBox(gb);
    }
    // browseButton stays null only in the labelled layout when L10 is empty, where there is no
    // button to disable.
    if (browseButton != null) {
	if (Clib.strEqual(getSimpleData("br"), "N"))
	    disableButton(browseButton);
    }
  }
}
