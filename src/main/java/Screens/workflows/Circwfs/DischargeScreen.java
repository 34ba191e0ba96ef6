package Screens.workflows.Circwfs;

import Wizards.workflows.Circwfs.BookdropItemState;
import Wizards.workflows.Circwfs.DischargeState;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.builtin.gadgets.Wizards.DateTime;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 * Implements the Discharge screen.
 * Adds a gadget for entering a discharge date.
 */

public class DischargeScreen extends AccumulateFinesBase {
    /**
     * When set, this drops the billed and auto-paid columns and moves the Accumulate Fines sort
     * column from 6 to 4.
     */
    boolean ignoreFines = false;

    /**
     * Class constructor specifying whether AccumulateFines is desired.
     * @param hasAccumulate boolean indicating if the AccumulateFines package is to be used
     */

    public DischargeScreen(boolean hasAccumulate){
        // Pass arguments to the superclass constructor.
        super(hasAccumulate, "lQ");
    }

    /**
     * Both constructors pass "lQ", the same code the discharge table is created with in
     * drawScreen.
     */
    public DischargeScreen(boolean hasAccumulate, boolean ignoreFines){
       // Pass arguments to the superclass constructor.
        super(hasAccumulate, "lQ");
        this. ignoreFines = ignoreFines;
    }

    /**
     * Implements the drawScreen method.
     */
    protected void drawScreen(){

        // If we're in a bookdrop situation,
        // include a way for the user to enter the discharge date.
        if(state instanceof BookdropItemState){

            // The discharge date box appears only for bookdrop state. The entered date is stored
            // under CO.
            GroupBoxUnit dateBox = createGroupBox("$<enter_date_of_discharge>", 0);
            setExpandableGroupBox(dateBox);
            addGroupBox(dateBox);

            GroupBoxUnit wrapper = createGroupBoxInGroupBox(dateBox, null, 3);
            setAnchorGroupBox(wrapper, 17);
            addGroupBox(wrapper);

            // Write field object for the date.
            WriteFieldUnit dateFieldZ = new WriteFieldUnit(20,20);
            // Configure the label and alignment for the write field.
            addLabeledComponentToGroupBox(wrapper, "$<date:u3>",
                                17, null, "CO", dateFieldZ);
            // Connect the gadget.
            setGadgetWriteField(dateFieldZ, new DateTime());

            newline();
        }

        // If the Discharge User property is set to retain the display, add it.
        if(((DischargeState) state).dispUserProp()){

            // state must be a DischargeState here, or the cast throws ClassCastException. The user
            // block is shown only when dispUserProp is true.
            addScreenBlock(createScreenBlock(new BasicUserBlock()));

            newline();
        }

        // Item ID box.
        GroupBoxUnit jUnit = createGroupBox("$<identify_item:u>",  0);
        setExpandableGroupBox(jUnit);
        addGroupBox(jUnit);

        // The clear control is included exactly when clearItemNSProp is false.
        boolean hasClearItemID = ! ((DischargeState)state).clearItemNSProp();
        addScreenBlock(createScreenBlockInGroupBox(jUnit, new  IdentifyItemBlock(hasClearItemID)));

        newline();

        // Discharge list box.
        GroupBoxUnit kUnit = createGroupBox("$<list_of_discharges:u>",  0);
        setExpandableGroupBox(kUnit);
        addGroupBox(kUnit);

        // If we're using Accumulate Fines, draw its header.
        if (accumulateFines) {
            addAccumulateFinesHeader(kUnit);
        }

        int numRows = 10;
        // This ends as the index of the UO user column when that column is added. Example: fines
        // shown with Accumulate Fines gives -1+1+1+4+2 = 7, after IB, NQ, wp, BI, BA, BA and wb at
        // 0 to 6. When UO is not added it stays at 1 or below.
        int cellsWithBooleans = -1;
        TableUnit table = createTableInGroupBox(kUnit, "lQ", numRows);
        if (accumulateFines) {
            // 6 and 4 are the index of the wb select column with and without the two fine columns.
            sortTable(table, true, (ignoreFines)? 4:6);
        } else {
            sortTable(table, true, -1);
        }

        setExpandableTable(table);

        // Table columns
        addColumnTable(table, "IB", "$<title:u>", 0, false);
        addColumnTable(table, "NQ", "$<itemID:u>", 0, false);
        addColumnTable(table, "wp", "$<route_transit_to_c>", 0, false);
        if (!ignoreFines) {
            cellsWithBooleans++;
        	addColumnTable(table, "BI", "$<amt_billed:c>", 4, false);
            cellsWithBooleans++;
            addColumnTable(table, "BA", "$<amount_auto_paid:c>", 4, false);
        }
        // && binds before ||, so this means (user in list and global setting Y) or
        // accumulateFines.
        if (( (DischargeState)state).dischargeUserInListNSProp()
                && Clib.strEqual(ConfigLib.getSystem("dspuserlists_global"), "Y") || accumulateFines) {
            cellsWithBooleans += 4;
            if (accumulateFines) {
                cellsWithBooleans += 2;
                addColumnTable(table, "BA", "$<amount_paid:c>", 4, false);
                addColumnTable(table, "wb", "$<select:u>", 1, true);
            }
            addColumnTable(table, "UO", "$<user:c>", 0, false);
        }
        // The message column is added after UO, so it never shifts the indices counted above.
        if (! ( (DischargeState)state).dialogNotChargedProp()){
            addColumnTable(table, "wk", "$<Message>", 0, false);
        }
        table.retainFocus(true);
        addTable(table);

        // Attach a glossary to the In Transit column
        setTableGlossaryColumn(table, 2, "Wizards.workflows.Circwfs.TransitGlossary");

        // Update the Boolean select column.
        if (accumulateFines && (cellsWithBooleans > 1)) {
            // The select column (wb) sits directly before the user column.
            updateBooleanCell(table, cellsWithBooleans - 1);
        }
        // Set-up the table button.
        if (cellsWithBooleans > 1) {
            // With Accumulate Fines the user column gets a glossary. Otherwise it gets a button,
            // but only when dspuserlists_global is "Y".
            if (accumulateFines) {
                setTableGlossaryColumn(table, cellsWithBooleans,
                                "Wizards.workflows.Circwfs.UserTableGlossaryInfo");
            } else if (Clib.strEqual(ConfigLib.getSystem("dspuserlists_global"), "Y"))  {
                setTableButtonColumn(table, cellsWithBooleans);
            }
         }
        newline();

    } // end of drawScreen
} // end of DischargeScreen class
