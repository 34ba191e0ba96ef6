/*
 * Same duplicate-name screen, but the excluded set leaves out the period, so dots are allowed.
 */
package Screens.workflows.Policywfs;

public class DisplayNewSerialLabelPolicyName extends DisplayNewPolicyName {
	@Override
	protected String getExcludeString() {
		return " ~!@#$%^&*()+`=[]{}\\;:'\"<>,?/|";
	}
}
