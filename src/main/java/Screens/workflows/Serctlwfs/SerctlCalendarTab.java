/*
 * Registers tab number 3 and draws no components in either mode.
 */
package Screens.workflows.Serctlwfs;

public class SerctlCalendarTab extends SerctlScreenTab {

	public SerctlCalendarTab() {
		super(3);
	}

	protected void drawNonEditable() {
	}
	
	
	protected void drawEditable() {
	}
}
