/*
 * Draws a read-only summary of bill payments in four stacked blocks: totals, a per-user summary
 * table, a table of payments and a table of failed payments. drawScreen calls the four private
 * draw methods in that fixed order, with newline() between them so each block starts on its own
 * row. The totals block reads three simple data values (yv, yy, yz) once, when the screen is
 * drawn. Each table takes its rows from a data list ("LA", "LS", "l6"), and each column names the
 * entry code whose value it shows.
 */
package Screens.workflows.Circwfs;

import java.awt.GridBagConstraints;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.screen.BasicScreen;

public class SummarizeUGRPBillPaymentScreen extends BasicScreen{
  public SummarizeUGRPBillPaymentScreen() {
  }

  @Override
  public void drawScreen () {
    // The call order sets the top-to-bottom order of the blocks, and each newline() keeps the next
    // block off the previous one's row.
    drawTotalBlock();
  	newline();
  	drawBillSummary();
  	newline();
  	drawPaymentBlock();
  	newline();
  	drawErrorBlock();
  }

  private void drawTotalBlock() 
  {
    GroupBoxUnit groupBox;

    /*
    ** Add the total block to the screen
    */

    groupBox = createGroupBox(
                            "$<totals:u>", 
                            0);

    setExpandableGroupBox(groupBox);
    addGroupBox(groupBox);

    // The value is read here with getSimpleData and handed straight to the ReadFieldUnit; the
    // entry and data-code arguments are null, so only that string is shown.
    addLabeledComponentToGroupBox(
                                 groupBox, 
                                 "$<total_amount_received:3u>", 
                                 GridBagConstraints.WEST, 
                                 null, 
                                 null, 
                                 new ReadFieldUnit(getSimpleData("yv")));

    addLabeledComponentToGroupBox(
                                 groupBox, 
                                 "$<total_payment:3u>", 
                                 GridBagConstraints.WEST, 
                                 null, 
                                 null, 
                                 new ReadFieldUnit(getSimpleData("yy")));
    addLabeledComponentToGroupBox(
        groupBox, 
        "$<total_change:3u>", 
        GridBagConstraints.WEST, 
        null, 
        null, 
        new ReadFieldUnit(getSimpleData("yz")));
  }

  private void drawBillSummary() 
  {
    GroupBoxUnit groupBox;
    TableUnit table;
    // Passed as the row argument of createTableInGroupBox; the payments block uses the same value,
    // and the error block passes a literal 10.
    final int    max_rows = 10;

    groupBox = createGroupBox(
                      "$<payment_summary:u>", 
                      0);

    setExpandableGroupBox(groupBox);
    addGroupBox(groupBox);

    // Rows come from list "LA", and every column below is keyed by the entry code whose value it
    // shows in that row.
    table = createTableInGroupBox(groupBox, "LA", max_rows);
    setExpandableTable(table);

    /*
    ** Add columns to summary table
    */
    addColumnTable(table, "UO", "$<userID:c>", 0, false); 
    // Every column in this file passes 0 and false as its last two arguments.
    addColumnTable(table, "yw", "$<user_total_payments:c>", 0, false);
    addColumnTable(table, "yx", "$<user_total_change:c>", 0, false);
   
    addTable(table);
  }

  private void drawPaymentBlock() 
  {
    GroupBoxUnit groupBox;
    TableUnit table;
    final int   max_rows = 10;

    groupBox = createGroupBox(
                      " $<P598:c> ", 
                      0);

    setExpandableGroupBox(groupBox);
    addGroupBox(groupBox);

    // Same layout as the summary table, but its rows come from list "LS" and it has ten columns.
    table = createTableInGroupBox(groupBox, "LS", max_rows);
    setExpandableTable(table);

    /*
    ** Add columns to payments table
    */

    addColumnTable(table, "UO", "$<userID:c>", 0, false);
    addColumnTable(table, "NQ", "$<itemID:c>", 0, false);
    addColumnTable(table, "IB", "$<title:c>", 0, false);
    addColumnTable(table, "BD", "$<bill_reason:c>", 0, false);
    addColumnTable(table, "BI", "$<total_amount_billed:c>", 0, false);
    addColumnTable(table, "wu", "$<total_owed:c>", 0, false);
    addColumnTable(table, "BA", "$<payment:c>", 0, false);
    addColumnTable(table, "BH", "$<still_owes:c>", 0, false);
    addColumnTable(table, "BM", "$<payment_change:c>", 0, false);
    addColumnTable(table, "BE", "$<payment_type:c>", 0, false);
    addTable(table);
  }

  private void drawErrorBlock() 
  {
    GroupBoxUnit groupBox;
    TableUnit table;


    /*
    ** Table error mesage
    */
  groupBox = createGroupBox(
                            " $<failed_payments:c> ", 
                            0);

 setExpandableGroupBox(groupBox);
 addGroupBox(groupBox);

 // Rows come from list "l6", kept apart from the "LS" payments table.
 table = createTableInGroupBox(groupBox, "l6", 10); 
 setExpandableTable(table);

 /*
 ** Add columns to error table
 */

 addColumnTable(table, "UO", "$<userID:c>", 0, false);
 // The error message sits right after the user ID, ahead of the item and billing columns.
 addColumnTable(table, "MA", "$<error_message:c>", 0, false);
 addColumnTable(table, "NQ", "$<itemID:c>", 0, false);
 addColumnTable(table, "IB", "$<title:c>", 0, false);
 addColumnTable(table, "BD", "$<bill_reason:c>", 0, false);
 addColumnTable(table, "BI", "$<total_owed:c>", 0, false);
 // Unlike the payments table, this one has a BN column and no wu column.
 addColumnTable(table, "BN", "$<total_balance_owed:c>", 0, false);
 addColumnTable(table, "BA", "$<payment:c>", 0, false);
 addColumnTable(table, "BH", "$<still_owes:c>", 0, false);
 addColumnTable(table, "BM", "$<payment_change:c>", 0, false);
 addColumnTable(table, "BE", "$<payment_type:c>", 0, false);
 addTable(table);
  }
  

}
