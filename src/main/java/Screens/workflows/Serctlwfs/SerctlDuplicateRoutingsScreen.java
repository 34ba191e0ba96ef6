/*
 * Builds a screen that copies or transfers routing records between users. It shows the header
 * block, a read-only source field UO, a target-user field UU with a user-selection wizard gadget,
 * a checkbox bound to wd and a table over list Lr. The same layout serves both duplicate and
 * transfer; the boolean given at construction only swaps the source label and the checkbox label.
 */
package Screens.workflows.Serctlwfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.screen.BasicScreen;

/**
 * 
 * This class is used to define the duplicate or transfer routings screen. It allows a user to copy
 * routing records from one user to another.
 * 
 */
public class SerctlDuplicateRoutingsScreen extends BasicScreen
{
    /**
     * This is false with the no-argument constructor, which gives the duplicate labels; true
     * switches both labels to the transfer wording.
     */
    private boolean duplicateForTransfer = false;


    public SerctlDuplicateRoutingsScreen()
    {

    }


    public SerctlDuplicateRoutingsScreen(boolean duplicateForTransfer)
    {
        this.duplicateForTransfer = duplicateForTransfer;
    }


    protected void drawScreen()
    {
        addScreenBlock(createScreenBlock(new SerctlHeaderBlock()));
        drawRect1();
    }


    private void drawRect1()
    {
        newline();
        // The groups nest rect1, rect2, rect3, rect4. rect4 holds the from and to fields, rect5
        // and rect6 hold the checkbox, and the table sits directly in rect2 on its own row.
        GroupBoxUnit rect1 = createGroupBox("", 0);
        setExpandableGroupBox(rect1);
        addGroupBox(rect1);

        GroupBoxUnit rect2 = createGroupBoxInGroupBox(rect1, null, 3);
        setExpandableGroupBox(rect2);
        addGroupBox(rect2);

        GroupBoxUnit rect3 = createGroupBoxInGroupBox(rect2, null, 3);
        addGroupBox(rect3);

        GroupBoxUnit rect4 = createGroupBoxInGroupBox(rect3, null, 3);
        addGroupBox(rect4);

        String label = "$<duplicate_routings_from>";

        if (duplicateForTransfer)
            label = "$<transfer_routings_from:3>";

        addLabeledComponentToGroupBox(rect4, label, 13, null, "UO",
                new ReadFieldUnit(20));
        addLabelField(createLabelFieldInGroupBox(rect4, " "));
        // The to field is 20 wide; UU takes the target user, picked through the SingleUserWizard
        // gadget named by its class path.
        WriteFieldUnit wf = new WriteFieldUnit(20, 20);
        addLabeledComponentToGroupBox(rect4, "$<to:3>", 17, null, "UU", wf);
        setGadgetWriteField(wf, "Wizards.workflows.Gadgets.SingleUserWizard");

        newlineToGroupBox(rect2);

        GroupBoxUnit rect5 = createGroupBoxInGroupBox(rect2, null, 3);
        addGroupBox(rect5);

        GroupBoxUnit rect6 = createGroupBoxInGroupBox(rect5, null, 2);
        rect6.setAnchor(17);
        addGroupBox(rect6);

        String onLabel = "$<C56:c>";

        if (duplicateForTransfer)
            onLabel = "$<C120:c>";

        // The checkbox is created with value N and bound to wd; only its label differs between
        // duplicate and transfer.
        CheckBoxUnit copyToMobile = createCheckBoxInGroupBox(rect6, "N");
        setLabelCheckBox(copyToMobile, onLabel);
        setDatacodeCheckBox(copyToMobile, "wd");
        setTransparentCheckBox(copyToMobile);
        addCheckBox(copyToMobile);

        newlineToGroupBox(rect2);

        int vscrollPos = 0;
        // The row count comes from SerctlScreenTab.numberOfRows. wa is the only column added with
        // true as its last argument; the other four get false.
        TableUnit table_1 = createTableInGroupBox(rect2, "Lr", SerctlScreenTab.numberOfRows);
        sortTable(table_1, false);
        setExpandableTable(table_1);
        table_1.setGridSize(4, 1);
        addColumnTable(table_1, "wa", "$<selected:u>", 1, true);
        addColumnTable(table_1, "IB", "$<title:u>", 0, false);
        addColumnTable(table_1, "IQ", "$<call_num:u>", 0, false);
        addColumnTable(table_1, "IS", "$<copy:u>", 0, false);
        addColumnTable(table_1, "ra", "$<rank:u>", 0, false);

        addTable(table_1);

    }
}
