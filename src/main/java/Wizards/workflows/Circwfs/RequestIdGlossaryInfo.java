package Wizards.workflows.Circwfs;

/** The glossary of the request a user message answers (SendUserMessageGlossaryScreen). */
public class RequestIdGlossaryInfo {
	public String toString() {
		// A fixed label; the text carries no request data.
		return "request";
	}
}
