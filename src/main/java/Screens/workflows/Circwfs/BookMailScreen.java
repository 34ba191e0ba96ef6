/*
 * Draws the book mail screen in two modes chosen by isHelperScreen. As a main screen it shows user
 * and item headers, an identify item block and an editable tracking number; as a helper it drops
 * the item header and identify block, shows the tracking number read-only and adds an item
 * glossary to the loans table. Both modes show shipping info with billed amount, mail service
 * policy and a comment, and a table of current loans.
 */
package Screens.workflows.Circwfs;

import Wizards.workflows.Circwfs.ShippingTableGlossaryInfo;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.api.VarlenFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.wizard.StateObject;

public class BookMailScreen extends BasicScreen {

     /**
      * Protected so subclasses can replace the header blocks that drawScreen places at the top.
      */
     protected void drawUserHeaderBlock() {
        addScreenBlock(createScreenBlock(new BasicUserBlock()));
        newline();
    }

    protected void drawItemHeaderBlock() {
        addScreenBlock(createScreenBlock(new BasicItemBlock()));
        newline();
    }

    protected void drawScreen() {
        drawUserHeaderBlock ();

        if (!isHelperScreen()) {
            drawItemHeaderBlock ();
        }

        if (!isHelperScreen()) { //Identify Item group box not necessary when looking up items from the helper window

            GroupBoxUnit identifyItemGroupBox;
            identifyItemGroupBox = createGroupBox("$<identify_item:u>",0);
            setExpandableGroupBox(identifyItemGroupBox);
            packGroupBox(identifyItemGroupBox);
            addGroupBox(identifyItemGroupBox);

            //Identify Item ScreenBlock
            addScreenBlock (createScreenBlockInGroupBox(identifyItemGroupBox,new IdentifyItemBlock() ));
            newline();
        }

        GroupBoxUnit groupBox1 = createGroupBox("$<shipping_info>",0);
        LabelFieldUnit billedLabel = createLabelFieldInGroupBox(groupBox1,"$<billed:1uc>");
        setAnchorLabelField(billedLabel, 17);
        addLabelField(billedLabel);

        // The billed field is built from the BI value read at draw time and has no data code, so
        // it shows that value as drawn rather than following later changes.
        ReadFieldUnit billedRead = createReadFieldInGroupBox(groupBox1, getSimpleData("BI"));
        setAnchorReadField(billedRead, 17);
        addReadField(billedRead);

        newlineToGroupBox(groupBox1);
        addLabeledComponentToGroupBox(groupBox1,"$<mail_service_policy:1>",17,null,"4N"
                ,createReadFieldInGroupBox(groupBox1, 30));

         newlineToGroupBox(groupBox1);

        LabelFieldUnit trackingNumLabel = createLabelFieldInGroupBox(groupBox1,"$<tracking_number:1uc>");
        setAnchorLabelField(trackingNumLabel, 17);
        addLabelField(trackingNumLabel);

        // In helper mode the tracking number is shown read-only from J1; otherwise it is an
        // upper-cased write field stored under J1.
        if (isHelperScreen()) {
            ReadFieldUnit trackingNumRead = createReadFieldInGroupBox(groupBox1, getSimpleData("J1"));
            setAnchorReadField(trackingNumRead, 17);
            addReadField(trackingNumRead);
        } else {
            WriteFieldUnit itemIDField = createWriteFieldInGroupBox(groupBox1,30, 30);
            setExpandableWriteField(itemIDField);
            upperCaseWriteField(itemIDField);
            addWriteField(itemIDField);
            setDatacodeWriteField(itemIDField,"J1");
        }

        newlineToGroupBox(groupBox1);

        LabelFieldUnit commentLabelField = createLabelFieldInGroupBox(groupBox1, "$<comment:1uc>");
        setAnchorLabelField(commentLabelField, 17);
        addLabelField(commentLabelField);
        VarlenFieldUnit combinedComments = createVarlenFieldInGroupBox(groupBox1,30,255);
        setExpandableVarlenField(combinedComments);
        // The comment is stored under J3 in both modes.
        setDatacodeVarlenField(combinedComments, "J3");
        addVarlenField(combinedComments);

        setExpandableGroupBox(groupBox1);
        packGroupBox(groupBox1);
        addGroupBox(groupBox1);

        newline();

        //table of all items on current loan
        TableUnit currentLoansTableUnit = createTable("LB",10);
        addColumnTable(currentLoansTableUnit,"NQ","$<itemID_cs>",8,false);
        addColumnTable(currentLoansTableUnit,"IB","$<title:uc>",8,false);
        addColumnTable(currentLoansTableUnit,"CP","$<date_due:uc>",5,false);
        addColumnTable(currentLoansTableUnit,"J1","$<tracking_number:uc>",8,false);
        addColumnTable(currentLoansTableUnit,"4T","$<estimated_shipping_cost:uc>",4,false);
        setExpandableTable(currentLoansTableUnit);
        addTable(currentLoansTableUnit);
        // Column 3 is the tracking number column, which gets the shipping glossary.
        setTableGlossaryColumn(currentLoansTableUnit,3,
                new ShippingTableGlossaryInfo(51));

        //If in helper mode, set pop-up glossaries on the Item ID column
        if (isHelperScreen()) {
            // Only in helper mode does column 0, the item id, open the item glossary.
            setTableGlossaryColumn(currentLoansTableUnit,0,"Wizards.workflows.Circwfs.ItemTableGlossary");
        }

    }

    /**
     * True when there is no state, or when the state has a parent, as when the screen is opened
     * from a helper window.
     */
    private boolean isHelperScreen() {
        return state == null || ((StateObject)state).getParentState() != null;
    }
}
