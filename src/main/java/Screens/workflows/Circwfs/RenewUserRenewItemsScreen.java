/*
 * Draws the renew-user screen: a basic user block, then an expandable identify-user box that may
 * hold special-due-date and items-due rows, then one of two layouts. When neither "lR" nor "lS"
 * has entries, it shows a checkout list and the transaction lists. Otherwise it shows the "MA"
 * message and two tables, headed items renewed and not renewed, one for each list. Both tables add
 * a reserve column only when reserves are configured and a billed column only when renewBill finds
 * "BI" data in that table's list, and the button and glossary column indexes shift to match.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class RenewUserRenewItemsScreen
  extends K12CircScreen
{
  public static final int BUTTON_SELECT_ALL = 0;
  public static final int BUTTON_CLEAR_SELECTION = 1;
  
  protected void drawScreen()
  {
    // Entries in either list choose the results layout, so an empty "lR" with two "lS" entries
    // still shows both result tables.
    boolean hasRenewResults = (getListSize("lR") > 0) || (getListSize("lS") > 0);
    
    boolean reservesConfigured = ConfigLib.isConfiguredToOne("_CFG_RESERVES");
    
    addScreenBlock(createScreenBlock(new BasicUserBlock()));
    newline();
    
    GroupBoxUnit userGroupBox = createGroupBox("$<identify_user:u>", 0);setExpandableGroupBox(userGroupBox);
    addGroupBox(userGroupBox);
    
    // The special due date row needs both the property set to "Y" and "CF" data present; either
    // alone hides it.
    boolean showSpecialDueDate = (Clib.strEqual(getProperty("PROP_RENEWUSER_DUEDATE_H"), "Y")) && (!missingRequiredSimpleData("CF"));
    
    boolean showItemsDue = !missingRequiredSimpleData("CI");
    // The inner due-date box is built only when at least one of its two rows will be drawn, so no
    // empty box is added.
    if ((showSpecialDueDate) || (showItemsDue))
    {
      GroupBoxUnit dueDateGroupBox = createGroupBoxInGroupBox(userGroupBox, null, 3);
      setAnchorGroupBox(dueDateGroupBox, 17);
      addGroupBox(dueDateGroupBox);
      if (showSpecialDueDate)
      {
        addLabeledComponentToGroupBox(dueDateGroupBox, 
          "$<using_special_duedate:u3>", 17, null, "CF", new ReadFieldUnit(16));
        

        newlineToGroupBox(dueDateGroupBox);
      }
      if (showItemsDue) {
        addLabeledComponentToGroupBox(dueDateGroupBox, 
          "$<list_items_due:u3>", 17, null, "CI", new ReadFieldUnit(16));
      }
      newlineToGroupBox(userGroupBox);
    }
    GroupBoxUnit identifyGroupBox = createGroupBoxInGroupBox(userGroupBox, null, 3);
    setExpandableGroupBox(identifyGroupBox);
    addGroupBox(identifyGroupBox);
    
    addScreenBlock(createScreenBlockInGroupBox(identifyGroupBox, new IdentifyUserBlock()));
    newline();
    if (!hasRenewResults)
    {
      // The row count of "LE" is passed through getTableSize to size the checkout list block.
      int tableSize = getTableSize(getListSize("LE"));
      addScreenBlock(createScreenBlock(new ListCheckoutsBlock(tableSize)));
      displayTransactionLists(false, true, true);
    }
    else
    {
      GroupBoxUnit messageGroupBox = createGroupBox(null, 3);setExpandableGroupBox(messageGroupBox);
      addGroupBox(messageGroupBox);
      
      GroupBoxUnit resultGroupBox = null;
      TableUnit renewedTable = null;
      TableUnit notRenewedTable = null;
      
      LabelFieldUnit messageLabel = createLabelFieldInGroupBox(messageGroupBox, getSimpleData("MA"));
      setAnchorLabelField(messageLabel, 17);
      addLabelField(messageLabel);
      newline();
      

      boolean renewedFlag = false;boolean notRenewedFlag = false;
      resultGroupBox = createGroupBox(" $<items_renewed:u> ", 0);
      setExpandableGroupBox(resultGroupBox);
      addGroupBox(resultGroupBox);
      
      newlineToGroupBox(resultGroupBox);
      
      renewedTable = createTableInGroupBox(resultGroupBox, "lR", 5);
      sortTable(renewedTable, true, -1);
      setExpandableTable(renewedTable);
      addColumnTable(renewedTable, "IB", 
        "$<title:c>", 0, false);
      if (reservesConfigured) {
        addColumnTable(renewedTable, "RJ", "$<reserve:c>", 0, false);
      }
      addColumnTable(renewedTable, "CI", 
        "$<date_due:c>", 7, false);
      boolean hasBills;
      // The billed column for the renewed table depends only on "lR": it is added as soon as one
      // entry there carries "BI" data.
      if (hasBills = renewBill("lR")) {
        addColumnTable(renewedTable, "BI", "$<billed:u>", 4, false);
      }
      addTable(renewedTable);
      // The counter starts at 0 and is pre-incremented, so with reserves configured the button
      // column is 1 and the glossary column 2; without reserves the glossary column is 1.
      int renewedColumn = 0;
      if (reservesConfigured) {
        setTableButtonColumn(renewedTable, ++renewedColumn);
      }
      setTableGlossaryColumn(renewedTable, ++renewedColumn, "Wizards.workflows.Circwfs.CheckoutGlossary");
      newline();
      

      // resultGroupBox is reused for the second box; the first box was already added, so both stay
      // on screen.
      resultGroupBox = createGroupBox(" $<not_renewed:u> ", 0);
      setExpandableGroupBox(resultGroupBox);
      addGroupBox(resultGroupBox);
      
      newlineToGroupBox(resultGroupBox);
      
      notRenewedTable = createTableInGroupBox(resultGroupBox, "lS", 5);
      sortTable(notRenewedTable, true, -1);
      setExpandableTable(notRenewedTable);
      addColumnTable(notRenewedTable, "IB", 
        "$<title:c>", 0, false);
      if (reservesConfigured) {
        addColumnTable(notRenewedTable, "RJ", "$<reserve:c>", 0, false);
      }
      addColumnTable(notRenewedTable, "CI", 
        "$<date_due:c>", 7, false);
      // This is decided separately from the renewed table, so if "lR" has billing data and "lS"
      // has none, only the renewed table gets a billed column.
      if (hasBills = renewBill("lS")) {
        addColumnTable(notRenewedTable, "BI", "$<billed:u>", 4, false);
      }
      addTable(notRenewedTable);
      int notRenewedColumn = 0;
      if (reservesConfigured) {
        setTableButtonColumn(notRenewedTable, ++notRenewedColumn);
      }
      setTableGlossaryColumn(notRenewedTable, ++notRenewedColumn, "Wizards.workflows.Circwfs.CheckoutGlossary");
    }
  }
  
  // True when any entry of the list carries billing data
  private boolean renewBill(String listName) {
    boolean hasBill = false;
    int size = getListSize(listName);
    boolean found = false;
    // The loop stops at the first entry with "BI" data; an empty or missing list leaves the result
    // false.
    for (int index = 0; (index < size) && (!found); index++) {
      if (!missingRequiredEntryData(getListEntry(listName, index), "BI")) {
        found = true;
        
        hasBill = true;
      }
    }
    
    return hasBill;
  }
}
