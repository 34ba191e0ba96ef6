/*
 * Day-and-time dialog for opening hours, built on DayTimeDlg: createDayTime is overridden so the
 * entries it creates are OpeningHour objects. Both constructors pass their arguments straight to
 * DayTimeDlg, one with an existing hour and one without.
 */
package Screens.workflows.CEwfs.Location;

import com.sirsi.hatwrapper.exchangelibrary.DayTime;
import com.sirsi.hatwrapper.exchangelibrary.OpeningHour;

import javax.swing.JComponent;

public class OpeningHourDlg extends DayTimeDlg
{
    public OpeningHourDlg(OpeningHour hour, JComponent parent, LocationFieldList fieldList, int startOfDay, int startOfWeek)
    {
	super(hour, parent, fieldList, startOfDay, startOfWeek);
    }

    public OpeningHourDlg(JComponent parent, LocationFieldList fieldList, int startOfDay, int startOfWeek)
    {
	super(parent, fieldList, startOfDay, startOfWeek);
    }

    protected DayTime createDayTime(int day, int hour, int minute)
    {
	return new OpeningHour(day, hour, minute);
    }
}
