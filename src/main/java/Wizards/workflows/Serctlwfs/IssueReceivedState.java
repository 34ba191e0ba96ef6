package Wizards.workflows.Serctlwfs;

/**
 * The state of receiving one issue in check-in. When the issue is the last one of the
 * subscription, the server sends its warning in "zw".
 */
public class IssueReceivedState extends SerialCheckinState {

	/** True when the issue received is the last of the subscription. */
	public boolean isLastIssue() {
		String warning = data("zw");
		// A warning made only of spaces counts as none.
		return warning != null && warning.trim().length() > 0;
	}
}
