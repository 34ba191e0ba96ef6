package Wizards.workflows.Reportwfs;

/**
 * A report option screen whose entry holds values in one form for the report and in another for the screen.
 */
public interface ConvertDataOption {

	/** Turns the stored report options into the codes the screen shows, before it is drawn. */
	void convertForDisplay();

	/** Turns the codes the screen shows back into the stored report options, before the report is scheduled. */
	void convertForSchedule();
}
