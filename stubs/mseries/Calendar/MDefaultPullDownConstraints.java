// Stand-in for the host platform: settings of a date field's pull-down calendar (first day of the week, month changer style).
package mseries.Calendar;

public class MDefaultPullDownConstraints {
	/** First day of the week, as java.util.Calendar numbers it (1 = Sunday). */
	public int firstDay = java.util.Calendar.SUNDAY;
	/** How the calendar changes month; kept for the host's calendar. */
	public int changerStyle;
}
