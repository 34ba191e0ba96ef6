/*
 * Expected-issues tab: the read-only and the editable form both draw the same layout through
 * drawTabScreen and differ only in the action buttons. Before the table over list LQ is created,
 * prepareListForDisplay fills the display codes zY, zv and zx on each entry from Tz, Tw and hx, so
 * those columns have values to show.
 */
package Screens.workflows.Serctlwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.Ulib;

/**
 * Contains the functionality and display elements for the SerCtl expected list tab.
 * 
 * 
 */
public class SerctlExpectedTab extends SerctlScreenTab
{
    public SerctlExpectedTab()
    {
        // Passes 7 and false to SerctlScreenTab.
        super(7, false);
    }


    protected void drawNonEditable()
    {
        drawTabScreen(false);

    }


    protected void drawEditable()
    {
        drawTabScreen(true);
    }


    private void drawTabScreen(boolean editable)
    {
        GroupBoxUnit rect1 = createGroupBox(null, 0);
        rect1.setFill(2);
        setExpandableGroupBox(rect1);
        rect1.setWeight(1.0, 1.0);
        addGroupBox(rect1);
        // When editable is false, no action buttons are drawn at all; the browse buttons below
        // appear in both modes.
        if (editable)
        {
            // Select New button should be enabled always
            drawImageButton(rect1, 504, true);

            // This is only displayed when we are in "Modify" mode
            if (isModifyMode())
            {
                // When LQ is empty, both buttons are still shown but disabled.
                boolean active = !isListEmpty("LQ");
                drawImageButton(rect1, 505, active);
                drawImageButton(rect1, 506, active);
            }
        }

        drawBrowseButtons(rect1);

        newlineToGroupBox(rect1);
        // This must run before the table is built so that the zY, zv and zx columns read filled-in
        // entry data.
        prepareListForDisplay();
        int enumLevel = Ulib.atoi(getSimpleData("DC"));
        TableUnit expectedTable = createTableInGroupBox(rect1, "LQ", 0);
        sortTable(expectedTable, false);
        setExpandableTable(expectedTable);
        expectedTable.setGridSize(5, 1);
        addColumnTable(expectedTable, "t4", "$<expected:u>", 1, false);
        addColumnTable(expectedTable, "zY", "$<enumeration>",
                0, false);
        addColumnTable(expectedTable, "zv", "$<chronology>",
                0, false);
        addColumnTable(expectedTable, "TB", "$<date_expected:u>", 5, false);
        addColumnTable(expectedTable, "zx", "$<receipt_status>",
                0, false);

        expectedTable.retainFocus(true);
        addTable(expectedTable);

        // Column 4, receipt status, becomes the button column, and column 0 is given width 2.
        setTableButtonColumn(expectedTable, 4);
        expectedTable.setColumnWidth(0, 2);
    }


    private void prepareListForDisplay()
    {
        DataList expectedEntry;
        // When Tv is NUMERATION, only zY is set, from Tz. Otherwise zv always gets Tw, and zY gets
        // Tz only when Tz and Tw differ. A matching pair such as Tz A and Tw A is therefore shown
        // once, under chronology.
        boolean isNumericInst = Clib.strEqual(getSimpleData("Tv"), "NUMERATION");

        for (int i = 0; i < getListSize("LQ"); i++)
        {
            expectedEntry = getListEntry("LQ", i);
            if (!isNumericInst)
            {
                // Enumeration differs from chronology
                if (!Clib.strEqual(getEntryData(expectedEntry, "Tz"), getEntryData(expectedEntry,
                        "Tw")))
                {
                    setEntryData(expectedEntry, "zY", getEntryData(expectedEntry, "Tz"));
                    setEntryData(expectedEntry, "zv", getEntryData(expectedEntry, "Tw"));
                } else
                {
                    // zY is not written in this branch, so any zY value the entry already holds
                    // stays in place.
                    setEntryData(expectedEntry, "zv", getEntryData(expectedEntry, "Tw"));
                }
            } else
            {
                setEntryData(expectedEntry, "zY", getEntryData(expectedEntry, "Tz"));
            }
            // Receipt status is $<D144> only when hx is exactly Y; any other value gives
            // $<none_rcvd>.
            if (Clib.strEqual(getEntryData(expectedEntry, "hx"), "Y"))
            {
                setEntryData(expectedEntry, "zx", "$<D144>");
            } else
            {
                setEntryData(expectedEntry, "zx", "$<none_rcvd>");
            }

        }
    }

}
