/*
 * Draws only the inherited description and returns a space-and-punctuation string from the
 * exclude-string hook.
 */
package Screens.workflows.Policywfs;

public class DisplayCourseTerm extends DisplayPolicy {
	@Override
	protected void drawScreen() {
		drawDescription();
	}
	
	@Override
	protected String getExcludeString() {
		return " ~!@#?%^&*()+`=[]{}\\;:'\"<>,.|";
	}
}
