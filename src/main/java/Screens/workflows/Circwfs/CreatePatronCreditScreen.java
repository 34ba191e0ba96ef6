/*
 * Composite screen for creating a patron credit. The header block shows user details, an
 * identify-user block and a status group with balance, creation and update dates, plus a
 * suspended-account notice. The center block takes the amount, payment type and credit reason. It
 * also shows the credit balance and lists the account's credit transactions. Fields are bound by
 * data code (z1, z2, z4, Z3 to Z6) to the state the workflow fills and reads, and the history
 * table is bound to list LI.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.ComponentUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.graphics.CurrencyNumberField;
import com.sirsi.platform.screen.CompositeScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.wizard.StateObject;

public class CreatePatronCreditScreen extends CompositeScreen
{
    
    protected void drawScreen()
    {
      addHeaderBlock(new CreatePatronCreditHeader(), false);
      addCenterBlock(new CreditTransactionHistoryBlock());
    }
    
    class CreatePatronCreditHeader extends ScreenBlock
    {
        
        protected void drawScreen()
        {            
            addScreenBlock(createScreenBlock(new BasicUserBlock()));
          
          newline();
          GroupBoxUnit identifyBox=createGroupBox("$<identify_user:c>",0);
          setExpandableGroupBox(identifyBox);
          addGroupBox(identifyBox);
          
          addScreenBlock(createScreenBlockInGroupBox(identifyBox, new IdentifyUserBlock()));

          newline();
          GroupBoxUnit status = createGroupBox(null, 3);
          setExpandableGroupBox(status);
          addGroupBox(status);
          
          // Each status row pairs a label with a read-only field of width 19: first balance (Z5),
          // then date created (Z3), then date last updated (Z4). The newlineToGroupBox calls
          // between them start new rows.
          addLabeledComponentToGroupBox(status, "$<balance:u3>", 17, null, "Z5", new ReadFieldUnit(19));
          newlineToGroupBox(status);
          addLabeledComponentToGroupBox(status, "$<date_created:u3>", 17, null, "Z3", new ReadFieldUnit(19));
          newlineToGroupBox(status);
          addLabeledComponentToGroupBox(status, "$<date_last_updated:u3>", 17, null, "Z4", new ReadFieldUnit(19));   
          // The suspended notice is added only when Z6 equals "1"; any other value leaves it out.
          if(Clib.strEqual(getSimpleData("Z6"),"1")){
              newlineToGroupBox(status);
              LabelFieldUnit isSuspended = createLabelFieldInGroupBox(status, "$<account_suspended>");
              // Spans two grid columns, so the notice stretches across both the label column and
              // the field column of the rows above.
              setGridSizeLabelField(isSuspended,2,1);
              addLabelField(isSuspended);
            }
          // Packed after the rows, including the optional suspended notice.
          packGroupBox(status);
      }
    }
    
    class CreditTransactionHistoryBlock extends ScreenBlock
    {
      protected void drawScreen()
      {
        GroupBoxUnit header=createGroupBox(null,3);
        setExpandableGroupBox(header);
        addGroupBox(header);
          
        LabelFieldUnit captionAmount=createLabelFieldInGroupBox(header,"$<amount:u1>");
        setAnchorLabelField(captionAmount, 17);
        addLabelField(captionAmount);
        
        // Amount entry is limited to 0.00 through 10000000.00. It is stored under z4, the same
        // code the history table's amount column reads.
        ComponentUnit cur =
             createComponentInGroupBox(header, new CurrencyNumberField(0.00, 10000000.00));
        setDatacodeComponent(cur,"z4");
        addComponent(cur); 
        
        packGroupBox(header);
        newlineToGroupBox(header);
        
        LabelFieldUnit ptl=createLabelFieldInGroupBox(header,"$<payment_type:u1>");
        setAnchorLabelField(ptl, 17);
        addLabelField(ptl);
        // Payment type and credit reason use the same verify flows and data codes (z1, z2) as the
        // property screen's defaults tab.
        VerifyFieldUnit ptf=createVerifyFieldInGroupBox(header,
                                               "FLOW:Wizards.workflows.Verifywfs.VerifyPTYP",
                                               20,20,false);
        setDatacodeVerifyField(ptf,"z1");
        addVerifyField(ptf);
        newlineToGroupBox(header);
        
          LabelFieldUnit crl=createLabelFieldInGroupBox(header,"$<credit_reason:u1>");
        setAnchorLabelField(crl, 17);
        addLabelField(crl);
        VerifyFieldUnit crf=createVerifyFieldInGroupBox(header,
                                               "FLOW:Wizards.workflows.Verifywfs.VerifyDepositCRSN",
                                               20,20,false);
        setDatacodeVerifyField(crf,"z2");
        addVerifyField(crf);
        newlineToGroupBox(header);
        
        newline();
        
        GroupBoxUnit credits=createGroupBox("$<credit_trans_account:c>",0);
        setExpandableGroupBox(credits);
        addGroupBox(credits);
        
          LabelFieldUnit blabel=createLabelFieldInGroupBox(credits,"$<credit_balance:u1>");
        setAnchorLabelField(blabel, 17);
        addLabelField(blabel);
        // Shows Z5, the same balance code used in the header's status group.
        ReadFieldUnit rfield=createReadFieldInGroupBox(credits,20);
        setDatacodeReadField(rfield,"Z5");
        addReadField(rfield);
        newlineToGroupBox(credits);
        
        TableUnit table= createTableInGroupBox(credits, "LI",6);
        setExpandableTable(table);
        // Sorting is on column index 0. The sort-order key LI0 below is the list code plus that
        // index. Both refer to the date-created column (Z3) only while it remains the first column
        // added.
        sortTable(table, true,0);
        // newest transactions first
        String columnOrderLabel="LI0";
        ((StateObject)state).getTableSortOrder("LI").setProperty(columnOrderLabel,"D");
        
        // Makes the table span two grid columns, across the balance label and field above it.
        setGridSizeTable(table, 2, 1);
        
        addColumnTable(table,"Z3", "$<date_created:c>", 7, false);
          addColumnTable(table, "IB", "$<title:c>", 0, false);
          addColumnTable(table, "NQ", "$<item_id:c>", 0, false);
          addColumnTable(table,"BD", "$<bill_reason:c>",0, false);
          addColumnTable(table,"z2", "$<credit_reason:c>", 0, false);
          addColumnTable(table,"z4", "$<amount:c>", 4, false);
          addTable(table);
      }
    }

}
