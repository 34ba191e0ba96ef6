package Screens.standalone.Reservewfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.screen.BasicScreen;

/**
 * RenewReserve.java.
 * Screen which displays three fields in a vertical row:  Item ID, Due Date, Reserve Desk.
 */
public class RenewReserve extends BasicScreen
{
    /** The Max size of the Barcode. */
    private static final int ITEMID_MAX_SIZE = 16;

    /** The Max size of the Date. */
    private static final int DATE_MAX_SIZE = 10;

    /** Reserve Desk field size.  */
    private static final int RSV_DESK_SIZE = 10;

    /**
     * Same layout as ChargeReserveList, but with item ID, due date and reserve desk as entries and
     * a three-column table for renewals.
     */
    protected void drawScreen()
    {
        // Create group box
        GroupBoxUnit l_GBox = createGroupBox(null, 0);
	    setAnchorGroupBox(l_GBox, 10);
	    addGroupBox(l_GBox);
	    
	    // Item ID label
        LabelFieldUnit l_ItemID = createLabelFieldInGroupBox(l_GBox, "$<itemID:u1>");
        setAnchorLabelField(l_ItemID, 13);
        addLabelField(l_ItemID);
        
        // Item ID field
	    WriteFieldUnit e_ItemID = createWriteFieldInGroupBox(l_GBox, ITEMID_MAX_SIZE, ITEMID_MAX_SIZE);
	    setDatacodeWriteField(e_ItemID, "NQ");
	    upperCaseWriteField(e_ItemID);
	    addWriteField(e_ItemID);
	    
	    newlineToGroupBox(l_GBox);
	    
	    // Due Date label
        LabelFieldUnit l_DueDate = createLabelFieldInGroupBox(l_GBox, "$<alt_date_due:u1>");
        setAnchorLabelField(l_DueDate, 13);
        addLabelField(l_DueDate);

        // Due Date field
        WriteFieldUnit l_ItemDueDate = createWriteFieldInGroupBox(l_GBox, DATE_MAX_SIZE, DATE_MAX_SIZE);
        setDatacodeWriteField(l_ItemDueDate, "CF");
        setGadgetWriteField(l_ItemDueDate, "com.sirsi.platform.builtin.gadgets.Wizards.Calendar");
        addWriteField(l_ItemDueDate);
        
        newlineToGroupBox(l_GBox);
	    
	    // Reserve Desk label
        LabelFieldUnit l_ReserveDesk = createLabelFieldInGroupBox(l_GBox, "$<RESERVE_DESK_DESC:u1>");
        setAnchorLabelField(l_ReserveDesk, 13);
        addLabelField(l_ReserveDesk);
        
	    // Reserve Desk field
	    VerifyFieldUnit e_RsvDesk = createVerifyFieldInGroupBox(l_GBox, "*RSRV", RSV_DESK_SIZE);
	    setDatacodeVerifyField(e_RsvDesk, "RJ");
	    addVerifyField(e_RsvDesk);

	    // Starts a new row so the list box sits under the entry box.
	    newline();
        
	    GroupBoxUnit l_List = createGroupBox(null, 0);
        setAnchorGroupBox(l_List, 10);
        addGroupBox(l_List);
        
        // Table for the List
     	TableUnit t_ItemList = createTableInGroupBox(l_List, "LT", 15);
     	// Each column reuses the datacode of the matching entry field: NQ, CF and RJ.
     	addColumnTable(t_ItemList, "NQ", "$<itemID:u>", 0, false);
     	addColumnTable(t_ItemList, "CF", "$<alt_date_due:u>", 0, false);
     	addColumnTable(t_ItemList, "RJ", "$<RESERVE_DESK_DESC>", 0, false);
     	addTable(t_ItemList);
    }
}
