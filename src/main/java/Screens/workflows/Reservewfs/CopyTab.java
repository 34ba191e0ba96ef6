package Screens.workflows.Reservewfs;

import Wizards.workflows.Circwfs.PolicyDescTableGlossary;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 * The <code>CopyTab</code> displays the copies attached to a reserve
 * on the desktop reserve screen, and provides a means to manage their
 * reserve status.
 *
 */
public class CopyTab extends ReserveTab
{
  /**
   * Composes the <code>CopyTab</code> for editing the reserve.
   */
  protected void drawEditReserveScreen()
  {
    // Set local variables
    GroupBoxUnit groupBox          = null;
    GroupBoxUnit statusGroupBox    = null;
    TableUnit    copyTable         = null;
    VerifyFieldUnit VerifyField;


    // Create a new groupbox
    groupBox = createGroupBox(null, 3);
    setGridSizeGroupBox(groupBox, 1, 1);

    // Set expandable the copy display box
    setExpandableGroupBox(groupBox);

    // Add the GroupBox as a child of the screen
    addGroupBox(groupBox);

    // Add a new line to the page
    newlineToGroupBox(groupBox);

    // Interactive status change
    // Create a subGroupBox
    statusGroupBox = createGroupBoxInGroupBox(groupBox, null, 3);
    // The status box is anchored like the labels (17) so it lines up above the copy table.
    setAnchorGroupBox(statusGroupBox, 17);

    // Add the subgroupbox to the parent groupbox
    addGroupBox(statusGroupBox);


    // Add the new status Field to the screen.
    // Status
    VerifyField = new VerifyFieldUnit(stack,
                                      "+$<not_on_reserve_uc>;NOT ON RESERVE|"     +
                                      "+$<rsv_item_flagged_uc>;FLAGGED|"          +
                                      "+$<rsv_item_keep_desk_uc>;KEPT AT DESK|"   +
                                      "+$<rsv_item_pickup_uc>;PICKUP|"            +
                                      "+$<on_reserve_uc>;ON RESERVE",
                                       16, true);
    // The choices here match the status column values, so one pick can set the new status for
    // every copy.
    upperCaseVerifyField(VerifyField);
    addLabeledComponentToGroupBox(statusGroupBox, "$<new_status_for_all_copies:3u>",
               17, null, "we",
               VerifyField);

    // Add a new line to the page
    newlineToGroupBox(statusGroupBox);

    // Add the firstLine into the groupBox.
    newlineToGroupBox(groupBox);


    // If there is anything to display?
    if (isListEmpty("LB") == false)
    {
      // Display the table.
      int glossColNum = 1;

      // Passes the list id and the initial size of the table (rows).
      copyTable = createTableInGroupBox(groupBox, "LB", determineTableSize("LB"));

      // Make the table expandable.
      setExpandableTable(copyTable);

      // Add the attributes of the columns to the table.
      // Identify the column and assign it a heading.
      addColumnTable(copyTable, "IS", "$<copy:c>", 0, false);

      // Display accession numbers based on a config option
      if (Clib.strEqual(ConfigLib.getConfig("_CFG_ACCESSION_NUMS"), "1"))
      {
        // The item ID column exists only when accession numbers are on; this shifts every later
        // column index by one.
        addColumnTable(copyTable, "NQ", "$<itemID:c>", 0, false);
      }

      // Add the home and current locations.
      addColumnTable(copyTable, "IN", "$<home_locn_s:c>", 0, false);
      addColumnTable(copyTable, "IL", "$<curr_locn_s:c>", 0, false);

      // Add the reserve status.
      addColumnTable(copyTable, "I5", "$<rsv_status:c>",
                       0, false,
                       "+$<not_on_reserve_uc>;NOT ON RESERVE|"     +
                       "+$<rsv_item_flagged_uc>;FLAGGED|"          +
                       "+$<rsv_item_keep_desk_uc>;KEPT AT DESK|"   +
                       "+$<rsv_item_pickup_uc>;PICKUP|"            +
                       "+$<on_reserve_uc>;ON RESERVE");

      // New status (editable)
      addColumnTable(copyTable, "we", "$<new_status:c>",
                       0, true);

      // Add the completely initialized table to the groupbox.
      addTable(copyTable);


      // Assign the glossaries for the fields located within
      // the talbe.

      if (Clib.strEqual(ConfigLib.getConfig("_CFG_ACCESSION_NUMS"), "1"))
      {
        // Glossary column indexes must follow the column order added above: with accession numbers
        // on, 1 is the item ID, 2 home, 3 current, 4 status and 5 new status; with them off each
        // index is one lower.
        setTableGlossaryColumn(copyTable, glossColNum, "Wizards.workflows.Circwfs.ItemTableGlossary");
        glossColNum++;
      }

      // Home location.
      setTableGlossaryColumn(copyTable, glossColNum,
			     (new PolicyDescTableGlossary("LOCN", "IN")));
      // Each increment keeps glossColNum in step with the next column added above.
      glossColNum++;

      // Current location.
      setTableGlossaryColumn(copyTable, glossColNum,
			     (new PolicyDescTableGlossary("LOCN", "IL")));
      // Skipping the status column moves glossColNum onto the editable new status column.
      glossColNum++;

      // No glossary for status.
      glossColNum++;

      // Assign the legal values button to the new status field.
      setTableVerifyColumn(copyTable, glossColNum,
                           "+$<not_on_reserve_uc>;NOT ON RESERVE|"     +
                           "+$<rsv_item_flagged_uc>;FLAGGED|"          +
                           "+$<rsv_item_keep_desk_uc>;KEPT AT DESK|"   +
                           "+$<rsv_item_pickup_uc>;PICKUP|"            +
                           "+$<on_reserve_uc>;ON RESERVE",
			   16, false);

    }
  }



  /**
   * Composes the <code>CopyTab</code> for displaying the reserve.
   */
  protected void drawDisplayReserveScreen()
  {
    // Set local variables
    GroupBoxUnit groupBox = null;
    TableUnit    copyTable = null;

    // Create a new groupbox
    groupBox = createGroupBox(null, 3);
    setGridSizeGroupBox(groupBox, 1, 1);

    // Set expandable the copy display box
    setExpandableGroupBox(groupBox);

    // Add the GroupBox as a child of the screen
    addGroupBox(groupBox);

    // Add a new line to the page
    newlineToGroupBox(groupBox);


    // If there is anything to display?
    if (isListEmpty("LB") == false)
    {
      // Display the table.
      int glossColNum = 1;

      // Passes the list id and the initial size of the table (rows).
      copyTable = createTableInGroupBox(groupBox, "LB", determineTableSize("LB"));

      // Make the table expandable.
      setExpandableTable(copyTable);

      // Add the attributes of the columns to the table.
      // Identify the column and assign it a heading.
      addColumnTable(copyTable, "IS", "$<copy:c>", 0, false);

      // Display accession numbers based on a config option
      if (Clib.strEqual(ConfigLib.getConfig("_CFG_ACCESSION_NUMS"), "1"))
      {
        addColumnTable(copyTable, "NQ", "$<itemID:c>", 0, false);
      }

      // Add the home and current locations.
      addColumnTable(copyTable, "IN", "$<home_locn_s:c>", 0, false);
      addColumnTable(copyTable, "IL", "$<curr_locn_s:c>", 0, false);

      // Add the reserve status.
      addColumnTable(copyTable, "I5", "$<rsv_status:c>", 0, false);


      // Add the completely initialized table to the groupbox.
      addTable(copyTable);


      // Assign the glossaries for the fields located within
      // the talbe.

      if (Clib.strEqual(ConfigLib.getConfig("_CFG_ACCESSION_NUMS"), "1"))
      {
        // The same column numbering as the edit table applies here, except that no new status
        // column follows.
        setTableGlossaryColumn(copyTable, glossColNum, "Wizards.workflows.Circwfs.ItemTableGlossary");
        glossColNum++;
      }

      // Home location.
      setTableGlossaryColumn(copyTable, glossColNum,
                             (new PolicyDescTableGlossary("LOCN", "IN")));
      // Only the current location needs a glossary after this, so there is no further increment.
      glossColNum++;

      // Current location.
      setTableGlossaryColumn(copyTable, glossColNum,
                             (new PolicyDescTableGlossary("LOCN", "IL")));

    }
  }

}
