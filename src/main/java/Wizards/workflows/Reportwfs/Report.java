package Wizards.workflows.Reportwfs;

import com.sirsi.platform.subroutine.ConfigLib;
import com.sirsi.platform.wizard.StateObject;

/**
 * The report wizard. Its delivery settings say which ways of handing out a finished report the
 * server offers; the schedule, print, email and summary screens draw their rows from them.
 * Each setting is on when its configuration value is "1".
 * The option screens of a report are drawn with its values converted for display
 * (ConvertDataOption) and are converted back and checked (ReportErrorChecking) before it is scheduled.
 */
public class Report extends StateObject {
	/** Finished reports can be sent to a server printer. */
	public static boolean directPrint;
	/** Finished reports can be emailed to a recipient. */
	public static boolean directEmail;
	/** Users can be notified of a finished report by email. */
	public static boolean noticeEmail;
	/** The email choice offers the sender's address. */
	public static boolean useSenderEmail;

	/**
	 * Each new report wizard reads the settings again, so the static flags follow the current
	 * configuration; all report wizards share the same four values.
	 */
	public Report() {
		loadSettings();
	}

	/** Reads the delivery settings from the configuration. */
	public static void loadSettings() {
		directPrint = ConfigLib.isConfiguredToOne("_CFG_REPORT_DIRECT_PRINT");
		directEmail = ConfigLib.isConfiguredToOne("_CFG_REPORT_DIRECT_EMAIL");
		noticeEmail = ConfigLib.isConfiguredToOne("_CFG_REPORT_NOTICE_EMAIL");
		useSenderEmail = ConfigLib.isConfiguredToOne("_CFG_REPORT_SENDER_EMAIL");
	}

	/** An option screen shows the report's values in its own form. */
	public void prepareScreen(Object screen) {
		if (screen instanceof ConvertDataOption)
			((ConvertDataOption) screen).convertForDisplay();
	}

	/**
	 * The user finished an option screen (OK), before the report is scheduled: turns the screen's
	 * values back into report options, then checks them. Returns the message code of the error found, 0 when none.
	 */
	public int finishScreen(Object screen) {
		// Conversion comes first so the check sees the stored report options, not the screen
		// codes. A screen that is neither kind answers 0.
		if (screen instanceof ConvertDataOption)
			((ConvertDataOption) screen).convertForSchedule();
		if (screen instanceof ReportErrorChecking)
			return ((ReportErrorChecking) screen).errorChecking();
		return 0;
	}
}
