package Wizards.workflows.Fundwfs;

import com.sirsi.platform.wizard.StateObject;

/**
 * The glossary of a fund's alerts ("oz"): the host opens it on the alert label.
 */
public class FundAlertsState extends StateObject {
}
