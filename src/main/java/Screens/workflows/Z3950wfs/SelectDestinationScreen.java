/*
 * Lets the user pick destinations from list L77. A row of Select all and Clear selections buttons
 * is drawn first, then a table with each entry's Mm and Ma values and a selected column bound to
 * wa. After the table is added, its column 1 is tied to a glossary state class.
 */
package Screens.workflows.Z3950wfs;

import com.sirsi.platform.api.ButtonUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.screen.BasicScreen;

public class SelectDestinationScreen extends BasicScreen {
  /**
   * Select all button.
   */
  public static final int BUTTON_SELECT_ALL = 1;
  /**
   * Clear selections button.
   */
  public static final int BUTTON_CLEAR_SELECTION = 2;

  /**
   * Draw the screen
   */
  protected void drawScreen() {
  TableUnit table;
  // The buttons are drawn before the table so they sit above it; drawSelectButtons ends with its
  // own newline, and another follows here.
  drawSelectButtons();
  newline();
  table = createTable("L77", getListSize("L77"));
  retainFocusTable(table, true);
  setExpandableTable(table);
  addColumnTable(table, "Mm", "$<P469:u>", 0, false);
  addColumnTable(table, "Ma", "$<description:u>", 0, false);
  addColumnTable(table, "wa", "$<selected:u>",1, true);
  addTable(table);
   // This is set after addTable and binds column index 1 to SelectDestinationGlossaryState, named
   // by its class path string.
   setTableGlossaryColumn(table, 1
                          , "Wizards.workflows.Z3950wfs.SelectDestinationGlossaryState");
  } // end draw screen
  
  /**
   * Draw the select buttons.
   */
  protected void drawSelectButtons() {
    GroupBoxUnit gb;
    String s;
    ButtonUnit b;
    // The group box has no title; both buttons are expandable and carry the public id constants
    // declared above.
    gb = createGroupBox(null,3);
    setExpandableGroupBox(gb);
    addGroupBox(gb);

    s = "$<select_all>";
    b = createButtonInGroupBox(gb, BUTTON_SELECT_ALL, s);
    setExpandableButton(b);
    addButton(b);
    s = "$<clear_selections>";
    b = createButtonInGroupBox(gb, BUTTON_CLEAR_SELECTION, s);
    setExpandableButton(b);
    addButton(b);
    newline();
  }
}
