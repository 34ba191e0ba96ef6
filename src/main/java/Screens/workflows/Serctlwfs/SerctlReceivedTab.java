package Screens.workflows.Serctlwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.subroutine.Clib;

/**
* The Received page.
*
**/

public class SerctlReceivedTab
    extends SerctlScreenTab {

    /**
    * Value used to add a button to display option screens.
    **/
    public static final int BUTTON_DISPLAY_OPTIONS = 0x40;

    /**
    * Create the tab.
    **/
    public SerctlReceivedTab() {
        // The false passed here is the same flag the OPAC tab passes as true.
        super(14, false);
    }

    /**
    * Determines the fields that will be displayed on the non-Editable version
    * of the Received page.
    **/
    protected void drawNonEditable() {
        drawTabScreen(false);
    }

    /**
    * Determines the fields that will be displayed on the Editable version
    * of the Received page.
    **/
    protected void drawEditable() {
        drawTabScreen(true);
    }

    private void drawTabScreen(boolean isEditable) {
        /*
        The components of the received screen.
        The block controls the order and display of issues;
        editingBox holds the buttons and the table of received issues.
        */

        // Order and received issue display options.
        addScreenBlock(createScreenBlock(new SerctlReceiveTabBlock(false)));

        // GroupBox objects
        GroupBoxUnit editingBox = createGroupBox(null, 0);
        setExpandableGroupBox(editingBox);
        editingBox.setGridSize(0,0);
        addGroupBox(editingBox);

        TableUnit receivedTable;

        //*********************************************
        //Display the issues that have been received.*
        //*********************************************

        if(isEditable && isModifyMode()) {
            boolean hasEntries = !isListEmpty("LQ");

            // Buttons for working with received issues; all but the first
            // need at least one received issue.
            drawImageButton(editingBox,
                504, true);
            drawImageButton(editingBox,
                505, hasEntries);
            drawImageButton(editingBox,
                510, hasEntries);
            // Button to delete a received issue, if allowed.
            if(Clib.strEqual(getProperty("PROP_CONTROLEDIT_DELETE_RCVD_ISSUE_NS"),
            "Y")) {
                drawImageButton(editingBox,
                    506, hasEntries);
            }
        }

        // Browse buttons.
        drawBrowseButtons(editingBox);
        newlineToGroupBox(editingBox);

        // Prepare received list data for display.
        prepareListForDisplay();

        receivedTable = createTableInGroupBox(editingBox, "LQ", 0);
        sortTable(receivedTable, false);
        setExpandableTable(receivedTable);
        receivedTable.retainFocus(true);
        receivedTable.setGridSize(0,0);

        // Add columns for receive table.
        addColumnTable(receivedTable,
            "zY", "$<enumeration>", 0, false);
        addColumnTable(receivedTable,
            "zv", "$<chronology>", 0, false);
        addColumnTable(receivedTable,
            "TB", "$<date_expected:u>", 5, false);
        addColumnTable(receivedTable,
            "TO", "$<date_received:u>", 5, false);
        addColumnTable(receivedTable,
            "zx", " ", 0, false);

        // Table created so add it to the group box.
        addTable(receivedTable);

        // Column 4 is the "zx" column, whose cells read "$<more>".
        setTableButtonColumn(receivedTable, 4);
    }

     /*
    * Copies enumeration and chronology into the display columns of the
    * received list. For the NUMERATION chronology type only the enumeration
    * column is filled; otherwise the chronology is always shown and the
    * enumeration only when it differs from the chronology.
    */
    private void prepareListForDisplay() {
        // When the type is NUMERATION, only zY is filled. For any other type, or a missing "Tv",
        // zv is always set and zY only when Tz differs from Tw.
        boolean combinedNumeration = Clib.strEqual(getSimpleData("Tv"),
            "NUMERATION");
        for (int x = 0; x < getListSize("LQ"); x++) {
            DataList recvList = getListEntry("LQ", x);
            if (!combinedNumeration) {
                // If the chronology is different from the numeration field,
                // display each in their own column.
                if (!Clib.strEqual(getEntryData(recvList, "Tz"),
                                   getEntryData(recvList, "Tw"))) {
                    // Display each in their own column.
                    setEntryData(recvList, "zY",
                        getEntryData(recvList, "Tz"));
                    setEntryData(recvList, "zv",
                        getEntryData(recvList, "Tw"));
                }
                // The chronology contains the enumeration so just use it.
                else {
                    setEntryData(recvList, "zv",
                        getEntryData(recvList, "Tw"));
                }
            } else {
                // We only need to show the combined numeration field.
                setEntryData(recvList, "zY",
                    getEntryData(recvList, "Tz"));
            }
            setEntryData(recvList, "zx", "$<more>");
        }
    }
}
