/*
 * Shows opening hours in a field-list panel sorted by a DayTimeComparator, and getDlg opens an
 * OpeningHourDlg with the same start of day and start of week.
 */
package Screens.workflows.CEwfs.Location;

import com.sirsi.hatwrapper.exchangelibrary.OpeningHour;

public class OpeningHourFieldListPanel extends AbstractFieldListPanel
{
    /**
     * Four hours in milliseconds: 1000 * 60 * 60 * 4 = 14,400,000.
     */
    private final static int DEFAULT_START_OF_DAY = 1000 * 60 * 60 * 4;
    private final static int DEFAULT_START_OF_WEEK = 0;

    private int startOfDay;
    private int startOfWeek;

    public OpeningHourFieldListPanel(OpeningHour openingHours[], String title)
    {
	this(openingHours, title, DEFAULT_START_OF_DAY, DEFAULT_START_OF_WEEK);
    }

    public OpeningHourFieldListPanel(OpeningHour openingHours[], String title, int startOfDay, int startOfWeek)
    {
	super(new ListLocationFieldList(openingHours), title);
	this.startOfDay = startOfDay;
	this.startOfWeek = startOfWeek;
	DayTimeComparator comparator = new DayTimeComparator(startOfDay, startOfWeek);
	((ListLocationFieldList)getFieldList()).setSort(comparator);
	init();
    }

    protected AbstractFieldDlg getDlg()
    {
	return new OpeningHourDlg(this, getFieldList(), startOfDay, startOfWeek);
    }
}
