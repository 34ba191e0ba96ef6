package Screens.workflows.Gadgets;

import java.awt.GridBagConstraints;

import com.sirsi.platform.api.ComponentUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.builtin.component.Calendar;
import com.sirsi.platform.builtin.component.MonthYear;
import com.sirsi.platform.builtin.component.SirsiCalendar;
import com.sirsi.platform.builtin.component.SynchronizeCalendarDate;
import com.sirsi.platform.property.SirsiDate;
import com.sirsi.platform.subroutine.DataTypeDate;
import com.sirsi.platform.subroutine.Subroutine;

/**
 * The <code>LabelledCalendarBlock</code> brings together
 * a <code>MonthYear</code> and a <code>Calendar</code> combo.
 *
 */
public class LabelledCalendarBlock extends ScreenBlock
 {
  private Calendar calendar;
  private MonthYear monthYear;
  private String label;
  //
  // Synchronizing stuff
  //
  private boolean synchronizeDate = false;
  /**
   * This is also read by the inner Synchronize classes, so it stays null for an unsynchronized
   * block.
   */
  private SynchronizeCalendarDate sync = null;
  
  /**
   * Unsynchronized calendar constructor.
   * 
   * @param panelLabel
   */
  public LabelledCalendarBlock(String panelLabel)
  {
  	this(panelLabel, null);
  }
  
  /**
   * Sets the calendar to the current date (synchronized)
   * @param panelLabel label to give the constructed calendars
   * @param sync Can be <code>null</code>
   */
  public LabelledCalendarBlock(String panelLabel, SynchronizeCalendarDate sync)
   {
    label = panelLabel;
    this.sync = sync;
    // Both widgets start on today's date, and monthYear is linked to this calendar so that month
    // changes redraw it.
    SirsiDate today = Subroutine.getCurrentDate();
    if (sync != null)
     {
      calendar = new SynchronizeCalendar(today.year, today.month, today.day);
      monthYear = new SynchronizeMonthYear(today.month, today.year, calendar);
     }
    else
     {
      calendar = new Calendar(today.year, today.month, today.day);
      monthYear = new MonthYear(today.month, today.year, calendar);
     }
   }

  /**
   * Draws the month year combo and calendar grid.
   */
  @Override
  protected void drawScreen()
   {
    ComponentUnit comp;
    GroupBoxUnit panel;

    panel = createGroupBox(label, 0);
    addGroupBox(panel);
    comp = createComponentInGroupBox(panel, monthYear);
    setAnchorComponent(comp, GridBagConstraints.CENTER);
    addComponent(comp);
    newlineToGroupBox(panel);
    comp = createComponentInGroupBox(panel, calendar);
    setAnchorComponent(comp, GridBagConstraints.CENTER);
    addComponent(comp);
   }

  /**
   * Update date to specified date.
   * @param year
   * @param month
   * @param day
   */
  public void populateData(int year, int month, int day)
   {
    // A zero argument keeps the calendar's current part. For example, (0, 3, 0) moves to March and
    // keeps the selected year and day.
    if (year == 0) year = calendar.getSelectedYear();
    if (month == 0) month = calendar.getSelectedMonth();
    if (day == 0) day = calendar.getSelectedDay();

    // The combo is refreshed before the grid so both show the same month.
    monthYear.refreshTable(year, month);
    calendar.refresh(year, month, day);
   }

  /**
   * Retrieves the formatted date from the calendar.
   * @return the formatted selected date
   */
  public String getDate()
   {
    // Formats the date from the calendar's selection, which can differ from what the month/year
    // combo currently shows.
    return DataTypeDate.getFormattedData(
      calendar.getSelectedYear(),
      calendar.getSelectedMonth(),
      calendar.getSelectedDay());
   }
  //
  // Synchronizing the calendar with another
  //

  /**
   * The class <code>SynchronizeCalendar</code> is the synchronizing witin the
   * block.
   */
  class SynchronizeCalendar extends Calendar
   {

    public SynchronizeCalendar(int year, int month, int day)
     {
      super(year, month, day);
     }
    /**
     * The date was chosen.  Notify others.
     */
    @Override
    public void dateSelected()
     {
      if (sync != null)
       {
        // Only a positive cell counts as a day. Year and month are sent as 0 so the partner keeps
        // its own, matching the zero handling in populateData.
        int dayOfMonth = getSelectedCell();
        if (dayOfMonth > 0)
         {
          sync.synchronizeDate(0, 0, dayOfMonth);
         }
       }
     } // DateSelected
   } // Synchronize Calendar

  /**
   * The class <code>SynchronizeMonthYear</code> draws the MonthYear, synchronizes
   * external linked Calendar.
   */
  class SynchronizeMonthYear extends MonthYear
   {

    public SynchronizeMonthYear(int month, int year, SirsiCalendar target)
     {
      super(month, year, target);
     }
    /**
     * Refreshes the table and passes the month and year on.
     */
    @Override
    public void refreshTable()
     {
      super.refreshTable();
      if (sync != null)
       {
        // Sends only the month and year, with 0 for the day. Notification happens after the local
        // refresh so the partner sees the new month.
        sync.synchronizeDate(year, month, 0);
       }
     } //RefreshTable
   } //SynchronizeMonthYear

 }

// End of LabelledCalendarBlock.java
