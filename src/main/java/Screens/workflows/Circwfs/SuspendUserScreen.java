/*
 * Builds the suspend-user entry screen on top of BillUserScreen. It reuses the inherited user
 * header and identify-user blocks, then adds suspension input fields and a table of suspensions.
 * The input block reads the PROP_SUSPEND_BY property to choose between a days entry and a date
 * entry, and both write to data code wu. Its fields go into the inherited invisibleGroupBox, and
 * the list goes into internalGroupBox, after the matching create calls. The table's rows come from
 * list "lz", and column 3 is tied to the SuspendGlossary wizard.
 */
package Screens.workflows.Circwfs;

import java.awt.GridBagConstraints;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.builtin.gadgets.Wizards.DateTime;
import com.sirsi.platform.subroutine.Clib;

/**
 * Suspend user screen class.  This class is derived from the <code>BillUserScreen</code>
 * class and reuses its user header and identify user blocks.
 */
public class SuspendUserScreen extends BillUserScreen {

    /**
     * Constructor.
     */
    public SuspendUserScreen() {
        super();
    }
    
    /**
     * Draw the suspend user screen.
     */
    @Override
    protected void drawScreen() {
        // The inherited blocks come first, so the user is identified above the suspension fields,
        // and the list of suspensions is drawn last.
        drawUserHeaderBlock();
        drawIdentifyUserBlock();
        drawSuspendInfoBlock();
        createSuspendList();
    }
    
    /**
     * Render the suspend items fields block.
     */
    protected void drawSuspendInfoBlock() {
        // The additions below go into invisibleGroupBox, so these two create calls must run before
        // any of them.
        createInternalGroupBox("$<enter_item_info:u>");
        createInvisibleGroupBox();
        
        // The resumption date comes from simple data Bt as a label with no data code, so it is
        // display-only.
        addLabeledComponentToGroupBox(
                                invisibleGroupBox,
                                "$<date_of_resumption:u3>",
                                GridBagConstraints.WEST,
                                null,
                                null,
                                new LabelFieldUnit(getSimpleData("Bt")));
        newlineToGroupBox(invisibleGroupBox);
        
        // Bound to data code BD by the add call below, with its value checked against "*BRSN"
        // through the inherited stack.
        VerifyFieldUnit verifyField = new VerifyFieldUnit(stack, "*BRSN", 13);
        addLabeledComponentToGroupBox(
                                invisibleGroupBox,
                                "$<reason_for_suspension:u3>",
                                GridBagConstraints.WEST,
                                null,
                                "BD",
                                verifyField);
        setTransparentVerifyField(verifyField);
        newlineToGroupBox(invisibleGroupBox);
        
        // One field object serves either branch, and both labels bind it to wu. For example, a
        // PROP_SUSPEND_BY of "2" gives the days label and no gadget. Any other value, including an
        // unset one, gives the date label with the DateTime gadget.
        WriteFieldUnit writeField = new WriteFieldUnit(19, 40);
        if (Clib.strEqual(getProperty("PROP_SUSPEND_BY"), "2")) {
            addLabeledComponentToGroupBox(
                                    invisibleGroupBox,
                                    "$<suspend_by_days:u3>",
                                    GridBagConstraints.WEST,
                                    null,
                                    "wu",
                                    writeField);
        }
        else {
            addLabeledComponentToGroupBox(
                                    invisibleGroupBox,
                                    "$<suspend_by_date:u3>",
                                    GridBagConstraints.WEST,
                                    null,
                                    "wu",
                                    writeField);
            setGadgetWriteField(writeField, new DateTime());
        }
        // Upper-casing runs after the branch, so it covers both the days and date forms.
        upperCaseWriteField(writeField);
        newlineToGroupBox(invisibleGroupBox);
        
        // A fresh WriteFieldUnit is needed here, since the previous one is already bound to wu.
        writeField = new WriteFieldUnit(19, 40);
        addLabeledComponentToGroupBox(
                                invisibleGroupBox,
                                "$<itemID:u3>",
                                GridBagConstraints.WEST,
                                null,
                                "NQ",
                                writeField);
        upperCaseWriteField(writeField);
        setDisableIfWriteField(writeField, new ItemDisableIf());
        newlineToGroupBox(invisibleGroupBox);
        
        // This newline separates the input block from the suspension list that drawScreen draws
        // next.
        newline();
    }
    
    /**
     * Render the suspended list block.
     */
    private void createSuspendList() {
        newline();
        createInternalGroupBox("$<list_of_susp_cs>");
        TableUnit qlist = createTableInGroupBox(
                                internalGroupBox,
                                "lz",
                                10);
        sortTable(qlist, true, -1);
        setExpandableTable(qlist);
        addColumnTable(
                   qlist,
                   "IB",
                   "$<title:u>",
                   0,
                   false);
        addColumnTable(
                   qlist,
                   "NQ",
                   "$<itemID:u>",
                   0,
                   false);
        addColumnTable(
                   qlist,
                   "Bu",
                   "$<date_suspended:c>",
                   0,
                   false);
        addColumnTable(
                   qlist,
                   "Bt",
                   "$<date_of_resumption:c>",
                   0,
                   false);
        addColumnTable(
                   qlist,
                   "BD",
                   "$<reason:u>",
                   0,
                   false);
        addTable(qlist);
        // Called after addTable, on the table already placed on the screen.
        setTableGlossaryColumn(qlist, 3, "Wizards.workflows.Circwfs.SuspendGlossary");
    }
}
