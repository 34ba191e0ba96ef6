package Wizards.workflows.Reportwfs;

/**
 * A report option screen that checks its entry before the report is scheduled.
 */
public interface ReportErrorChecking {

	/** Checks the screen's entry; returns the message-catalog code of the first error found, 0 when none. */
	int errorChecking();
}
