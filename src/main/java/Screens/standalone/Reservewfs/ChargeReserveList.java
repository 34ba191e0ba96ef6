package Screens.standalone.Reservewfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.screen.BasicScreen;

/**
 * ChargeReserveList.java.
 * Screen which displays three fields in a vertical row:  User ID, Barcode, Due Date.
 */
public class ChargeReserveList extends BasicScreen
{
    /** The Max size of the Barcode. */
    private static final int ITEMID_MAX_SIZE = 16;

    /** The Max size of the User ID. */
    private static final int USERID_MAX_SIZE = 20;

    /** The Max size of the Date. */
    private static final int DATE_MAX_SIZE = 10;

    /**
     * Builds an entry box for one charge (read-only user ID, barcode and due date) above a table
     * listing the charged items.
     */
    protected void drawScreen()
    {
        // Create group box
        GroupBoxUnit l_GBox = createGroupBox(null, 0);
	    setAnchorGroupBox(l_GBox, 10);
	    addGroupBox(l_GBox);
	    
	    // UserID label
        LabelFieldUnit l_User = createLabelFieldInGroupBox(l_GBox, "$<userID:u1>");
        setAnchorLabelField(l_User, 13);
        addLabelField(l_User);
        
	    // UserID field
	    ReadFieldUnit r_User = createReadFieldInGroupBox(l_GBox, USERID_MAX_SIZE);
	    // Read-only here: the user ID shown is whatever UO already holds, such as the value
	    // entered on ChargeReserve.
	    setDatacodeReadField(r_User, "UO");
	    addReadField(r_User);
	    
	    newlineToGroupBox(l_GBox);
	    
	    // Barcode label
        LabelFieldUnit l_Barcode = createLabelFieldInGroupBox(l_GBox, "$<barcodes:u1>");
        setAnchorLabelField(l_Barcode, 13);
        addLabelField(l_Barcode);

        // Barcode field
	    WriteFieldUnit l_Barcodes = createWriteFieldInGroupBox(l_GBox, ITEMID_MAX_SIZE, ITEMID_MAX_SIZE);
	    // NQ is also the datacode of the table's first column; renaming it in one place only
	    // breaks the link between entry field and list.
	    setDatacodeWriteField(l_Barcodes, "NQ");
	    upperCaseWriteField(l_Barcodes);
	    addWriteField(l_Barcodes);
        
	    newlineToGroupBox(l_GBox);
	    
	    // Due Date label
        LabelFieldUnit l_DueDate = createLabelFieldInGroupBox(l_GBox, "$<alt_date_due:u1>");
        setAnchorLabelField(l_DueDate, 13);
        addLabelField(l_DueDate);

        // Due Date field
        WriteFieldUnit l_ItemDueDate = createWriteFieldInGroupBox(l_GBox, DATE_MAX_SIZE, DATE_MAX_SIZE);
        // CF is shared with the table's due-date column, as NQ is with the barcode column.
        setDatacodeWriteField(l_ItemDueDate, "CF");
        setGadgetWriteField(l_ItemDueDate, "com.sirsi.platform.builtin.gadgets.Wizards.Calendar");
        addWriteField(l_ItemDueDate);

        // Ends the row that holds the entry box, so the table box is placed below it and not
        // beside it.
        newline();
        
	    GroupBoxUnit l_TBox = createGroupBox(null, 0);
        setAnchorGroupBox(l_TBox, 10);
        addGroupBox(l_TBox);
       
        // Table for the List
     	TableUnit t_ItemList = createTableInGroupBox(l_TBox, "LT", 15);
     	// Column datacodes must match the entry fields above: NQ for the barcode and CF for the
     	// due date.
     	addColumnTable(t_ItemList, "NQ", "$<barcodes:u>", 0, false);
     	addColumnTable(t_ItemList, "CF", "$<alt_date_due:u>", 0, false);
     	addTable(t_ItemList);
    }
}
