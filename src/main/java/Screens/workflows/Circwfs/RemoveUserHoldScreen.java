/*
 * Builds the hold-removal screen: a basic user block, an Identify User group, and a table of the
 * user's holds with a Select All checkbox bound to "wr". Which table columns appear depends on
 * system configuration, on a screen property and on whether blanket hold data (HV) is present. A
 * running counter, nCol, is advanced as most columns are added, and it picks the column that
 * receives the hold glossary after the table is added.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 *
 * Screen to process User Hold removal on a customer account.
 *
 */
public class RemoveUserHoldScreen extends BasicScreen {

    /** The id of the button */
    public static final int BUTTON_SELECT_ALL = 0;
    public static final int BUTTON_CLEAR_SELECTION = 1;

    /**
     * @see com.sirsi.platform.screen.BasicScreen#drawScreen()
     */
    protected void drawScreen() {
        final TableUnit tblHldItems;

        // Constants for table columns
        final int tblPresColumn;

        // Passed as the fourth argument of the Remove column, which is the only column added with
        // true as its last argument.
        tblPresColumn = 1;

        // basic_user_block
        addScreenBlock(createScreenBlock(new BasicUserBlock()));
        newline();
        // $<identify_user> groupbox
        final GroupBoxUnit gUser = createGroupBox(null, 3);
        setExpandableGroupBox(gUser);
        addGroupBox(gUser);

        final GroupBoxUnit g3 = createGroupBoxInGroupBox(gUser, "$<identify_user:u>", 0);
        setExpandableGroupBox(g3);
        addGroupBox(g3);

        addScreenBlock(createScreenBlockInGroupBox(g3, new IdentifyUserBlock()));
        newlineToGroupBox(gUser);
        newline();
        // bReserves becomes true only when _CFG_RESERVES is exactly "1", and it adds the Reserve
        // column.
        boolean bReserves = false;
        int nMaxTableRows = 10;

        if (Clib.strEqual(ConfigLib.getConfig("_CFG_RESERVES"), "1")) {
            bReserves = true;
        }

        // g4
        final GroupBoxUnit g4 = createGroupBox(" $<list_of_holds_cs> ", 0);
        setExpandableGroupBox(g4);
        addGroupBox(g4);

        // g6
        final GroupBoxUnit g6 = createGroupBoxInGroupBox(g4, "", 2);
        addGroupBox(g6);

        // Select All CheckBox
        final CheckBoxUnit ckSelectAll = createCheckBoxInGroupBox(g6, "N");

        setLabelCheckBox(ckSelectAll, "$<select_all:u>");
        setDatacodeCheckBox(ckSelectAll, "wr");
        setTransparentCheckBox(ckSelectAll);
        addCheckBox(ckSelectAll);
        newlineToGroupBox(g4);

        final GroupBoxUnit g5 = createGroupBoxInGroupBox(g4, null, 3);
        setExpandableGroupBox(g5);
        addGroupBox(g5);

        // Starts at -1 so the first counted column, Remove, makes it 0. After that it holds the
        // index of the last counted column.
        int nCol = -1;

        boolean bBlanketHold = false;

        // The blanket ID column is added only when HV is present in the screen data.
        if (!missingRequiredSimpleData("HV")) {
            bBlanketHold = true;
        }

        // holds table
        tblHldItems = createTableInGroupBox(g5, "ld", nMaxTableRows);
        sortTable(tblHldItems, true, -1);
        setExpandableTable(tblHldItems);

        addColumnTable(tblHldItems, "wa", "$<remove:c>", tblPresColumn, true);
        nCol++;

        if (bBlanketHold) {
            addColumnTable(tblHldItems, "HV", "$<blanket_id:u>", 0, false);
            nCol++;
        }

        addColumnTable(tblHldItems, "IB", "$<title:c>", 0, false);
        nCol++;

        // The last argument pairs each stored level value (COPY, CALL, VOLUME, TITLE, SYSTEM) with
        // the label shown for it, one pair per '|'-separated entry.
        addColumnTable(tblHldItems, "HK", "$<level:c>", 0, false, "+$<copy_uc>;COPY|+$<call_uc>;CALL|"
                          + "+$<volume_uc>;VOLUME|+$<title_uc>;TITLE|+$<system_uc>;SYSTEM|");
        nCol++;

        if (bReserves) {
            addColumnTable(tblHldItems, "HI", "$<reserve:c>", 1, false);
            nCol++;
        }

        // hold status
        addColumnTable(tblHldItems, "wm", "$<status:c>", 0, false);
        nCol++;

        // $<display_hold_pickup> -- checking for Multi Site library option
        if (Clib.strEqual(ConfigLib.getConfig("_CFG_MULTI"), "1")) {
            addColumnTable(tblHldItems, "HO", "$<pickup_at:u>", 5, false);
        }

        // Both suspension-date columns require that demand management is not configured to "0" and
        // that the property is "Y".
        if (
                !ConfigLib.isConfigured("_CFG_DEMAND_MANAGEMENT", "0") &&
                Clib.strEqual(getProperty("PROP_USERDISP_DISP_SUSP_DATES_S"), "Y")) {
            addColumnTable(tblHldItems, "h4", "$<P1103:u>", 5, false);
            addColumnTable(tblHldItems, "h5", "$<unsuspended:u>", 5, false);
        }

        // $<mail_service> -- checking for Books-by-Mail library option
        if (ConfigLib.isConfigured("_CFG_BOOKS_BY_MAIL", "1")) {
            addColumnTable(tblHldItems, "4N", "$<mail_service:u>", 0, false);
            nCol++;
        }

        // With no blanket hold, reserves, pickup, suspension or mail columns, nCol counts Remove,
        // Title, Level and Status and ends at 3, the Status column's index. Adding mail service
        // makes it 4, the Mail Service column.
        addTable(tblHldItems);
        
        // add a glossary to the table
        
        setTableGlossaryColumn(tblHldItems, nCol, "Wizards.workflows.Circwfs.UserHoldTableGlossaryInfo");
    }
}
