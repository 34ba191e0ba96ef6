package Screens.workflows.CEwfs.Location;

import com.sirsi.hatwrapper.exchangelibrary.DayTime;
import com.sirsi.hatwrapper.exchangelibrary.DeliveryTime;

import javax.swing.JComponent;

/** A dialog for editing delivery times.
 */
public class DeliveryTimeDlg extends DayTimeDlg
{
/** Creates a dialog to edit a DeliveryTime.
 @param inputField input values.
 @param parent The parent of this dialog.
  @param fieldList
 @param startOfDay The number of milliseconds since midnight, for a new day to start.
 @param  startOfWeek
 */
    public DeliveryTimeDlg(DeliveryTime inputField, JComponent parent,
        LocationFieldList fieldList, int startOfDay, int startOfWeek)
    {
        super(inputField, parent, fieldList, startOfDay, startOfWeek);
    }

/** Creates a dialog to create a new DeliveryTime.
 @param parent The parent of this dialog.
  @param fieldList
 @param startOfDay The number of milliseconds since midnight, for a new day to start.
 @param  startOfWeek
 */
    public DeliveryTimeDlg(JComponent parent, LocationFieldList fieldList, int startOfDay, int startOfWeek)
    {
        super(parent, fieldList, startOfDay, startOfWeek);
    }

    /** create a DeliveryTime
     @param weekDay
     @param fromTime
     @param toTime
     @return DayTime
     */
    protected DayTime createDayTime(int weekDay, int fromTime, int toTime)
    {
        // Overrides the factory in DayTimeDlg, so a new entry made through setField is a
        // DeliveryTime, not a plain DayTime.
        return new DeliveryTime(weekDay, fromTime, toTime);
    }
}
