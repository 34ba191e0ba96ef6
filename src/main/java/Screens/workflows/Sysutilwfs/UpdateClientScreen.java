/*
 * Lays out a screen for scheduling a client update: an optional full-package checkbox on Windows,
 * a calendar for the update date, and, when the entry's p2 value is Y, a sorted library list, two
 * arrow buttons and a table of libraries with their dates. The date field starts as
 * Subroutine.getNextDate(1) and becomes the calendar's initial selection. drawCalendar builds a
 * new calendar and month-year pair on each draw. readValue copies the selected day back into date,
 * so a redraw reopens on that day, and stores the formatted date under oe, the code the table's
 * date column shows.
 */
package Screens.workflows.Sysutilwfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.ComponentUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ImageButtonUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ListBoxUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.builtin.component.Calendar;
import com.sirsi.platform.builtin.component.HijriCalendar;
import com.sirsi.platform.builtin.component.MonthYear;
import com.sirsi.platform.builtin.component.SirsiCalendar;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.property.SirsiDate;
import com.sirsi.platform.property.SirsiProperties;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.DataTypeDateTime;
import com.sirsi.platform.subroutine.Subroutine;

public class UpdateClientScreen extends BasicScreen
{
    private DataList entry;
    private SirsiDate date;

    protected ListBoxUnit listFrom;
    /**
     * Null until drawCalendar runs; getRunDate reads it, so readValue depends on the screen having
     * been drawn first.
     */
    protected SirsiCalendar calendar = null;
    protected MonthYear monthYear = null;

    public UpdateClientScreen(DataList entry)
    {
        this.entry = entry;
        date = Subroutine.getNextDate(1);
    }

    protected void drawScreen()
    {
        if (SirsiProperties.isWindowsOS())
        {
            CheckBoxUnit checkBox = createCheckBox("N");
            setGridSizeCheckBox(checkBox, 2, 1);
            // The checkbox is created with N and bound to the entry's p1 value.
            setEntryCodeCheckBox(checkBox, entry, "p1");
            setLabelCheckBox(checkBox, "$<sched_update_full_package>");
            addCheckBox(checkBox);
            newline();
        }
        // Both branches reach drawCalendar, because drawLibrarySelection calls it, so calendar is
        // set whichever layout is drawn.
        if (Clib.strEqual(getEntryData(entry, "p2"), "Y"))
        {
            drawLine(false);
            drawLibrarySelection();
            drawButtons();
            drawSelectedList();
        }
        else
            drawCalendar();
    }

    private void drawLibrarySelection()
    {
        GroupBoxUnit groupBox = createGroupBox(null, 3);
        setAnchorGroupBox(groupBox, 12);
        addGroupBox(groupBox);
        LabelFieldUnit label = createLabelFieldInGroupBox(groupBox, "$<library_policy_list>");
        setAnchorLabelField(label, 10);
        addLabelField(label);
        newlineToGroupBox(groupBox);
        GroupBoxUnit groupBoxAnchor = createGroupBoxInGroupBox(groupBox, null, 0);
        setAnchorGroupBox(groupBoxAnchor, 10);
        addGroupBox(groupBoxAnchor);
        // Shows the *LIBR values in sorted order and stores the selection under p3.
        listFrom = createListBoxInGroupBox(groupBoxAnchor, "*LIBR", 10);
        listFrom.sortList(true);
        listFrom.setColumnSize(20);
        setDatacodeListBox(listFrom, "p3");
        addListBox(listFrom);
        drawCalendar();
        newline();
    }

    private void drawButtons()
    {
        GroupBoxUnit buttonBox = createGroupBox(null, 3);
        setAnchorGroupBox(buttonBox, 10);
        setGridSizeGroupBox(buttonBox, 2, 1);
        addGroupBox(buttonBox);
        // The buttons carry IDs 1 and 2, down arrow first, then up arrow.
        ImageButtonUnit imageButtonUnit = createImageButtonInGroupBox(buttonBox, 1, "Images/DownArrow.gif");
        setAnchorImageButton(imageButtonUnit, 13);
        addImageButton(imageButtonUnit);
        imageButtonUnit = createImageButtonInGroupBox(buttonBox, 2, "Images/UpArrow.gif");
        setAnchorImageButton(imageButtonUnit, 17);
        addImageButton(imageButtonUnit);
        newline();
    }

    private void drawSelectedList()
    {
        TableUnit table = createTable("ll", 5);
        setGridSizeTable(table, 2, 1);
        setExpandableTable(table);
        // The table reads p0 for the library column and oe for the date column.
        addColumnTable(table, "p0", "$<library:u>",   0, false);
        addColumnTable(table, "oe", "$<date_to_update_client:c>", 7, false);
        addTable(table);
        setTableColumnWidth(table, 0, 35);
        newline();
    }

    private void drawCalendar()
    {
        // date type 3 uses the Hijri calendar
        if (Subroutine.getCurrentDateType() == 3)
            calendar = new HijriCalendar(date.year, date.month, date.day);
        else
            calendar = new Calendar(date.year, date.month, date.day);
        // The month-year control is given the calendar it is paired with.
        monthYear = new MonthYear(date.month, date.year, calendar);

        GroupBoxUnit groupBox = createGroupBox(null, 3);
        addGroupBox(groupBox);
        LabelFieldUnit label = createLabelFieldInGroupBox(groupBox, "$<date_to_update_client:u>");
        setAnchorLabelField(label, 10);
        addLabelField(label);
        newlineToGroupBox(groupBox);

        GroupBoxUnit  groupBoxClick = createGroupBoxInGroupBox(groupBox, null, 0);
        addGroupBox(groupBoxClick);
        ComponentUnit component = createComponentInGroupBox(groupBoxClick, monthYear);
        setAnchorComponent(component, 10);
        addComponent(component);
        newlineToGroupBox(groupBoxClick);
        component = createComponentInGroupBox(groupBoxClick, calendar);
        setAnchorComponent(component, 10);
        addComponent(component);
    }

    public void readValue()
    {
        // The parent class reads its values first, and then the selected calendar date is added.
        super.readValue();
        getRunDate();
    }

    public void getRunDate()
    {
        int yy = calendar.getSelectedYear();
        int mm = calendar.getSelectedMonth();
        int dd = calendar.getSelectedDay();

        // Writing back into date makes the next drawCalendar start on the day the user picked, not
        // on the initial date.
        date.year = yy;
        date.month = mm;
        date.day = dd;
        // oe receives the selected date formatted by DataTypeDateTime, the same value shown in the
        // table's date column.
        setSimpleData("oe", DataTypeDateTime.getFormattedData(yy, mm, dd, 2, 0, -1));
    }

}
