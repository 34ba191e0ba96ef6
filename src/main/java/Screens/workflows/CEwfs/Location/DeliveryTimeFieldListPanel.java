package Screens.workflows.CEwfs.Location;

import com.sirsi.hatwrapper.exchangelibrary.DeliveryTime;

/** A FieldListPanel panel for giving edit DeliveryTime.
 */
public class DeliveryTimeFieldListPanel extends AbstractFieldListPanel
{
    /**
     * Delivery days begin at 4:00, so an evening slot running past midnight, such as 20:00 -
     * 03:00, counts as one range in overlap checks.
     */
    private static final int DEFAULT_START_OF_DAY = 4 * 60 * 60 * 1000; // 4:00 AM
    private static final int DEFAULT_START_OF_WEEK = 0;

    private int startOfDay;
    private int  startOfWeek;

/** Creates a FieldListPanel panel for giving edit DeliveryTime.
 @param initFields initial list of DeliveryTimes that the user can add to, removed from, and edit.
 @param label The label on the border by the list.
 */
    public DeliveryTimeFieldListPanel(DeliveryTime [] initFields, String label)
    {
        this(initFields, label, DEFAULT_START_OF_DAY, DEFAULT_START_OF_WEEK);
    }

/** Creates a FieldListPanel panel for giving edit DeliveryTime.
 @param initFields initial list of DeliveryTimes that the user can add to, removed from, and edit.
 @param label The label on the border by the list.
 @param startOfDay The number of milliseconds since midnight, for a new day to start.
 @param startOfWeek
 */
    public DeliveryTimeFieldListPanel(DeliveryTime [] initFields, String label, int startOfDay, int startOfWeek)
    {
        super(new ListLocationFieldList(initFields), label);
        this.startOfDay = startOfDay;
        this.startOfWeek = startOfWeek;
        // The list is sorted by the same start of day and start of week that the dialog uses, so
        // entries after midnight appear at the end of the previous day.
        DayTimeComparator comparator = new DayTimeComparator(startOfDay, startOfWeek);
        ((ListLocationFieldList)getFieldList()).setSort(comparator);
        init();
    }

    protected AbstractFieldDlg getDlg()
    {
        // A new dialog is made on each call, taking the panel's current settings and field list.
        return new DeliveryTimeDlg(this, getFieldList(), startOfDay, startOfWeek);
    }

} // end: class DeliveryTimeFieldListPanel
