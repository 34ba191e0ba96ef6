package Wizards.workflows.Circwfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Investigate User wizard: the user screens hide their display-only parts. */
public class InvestigateUserState extends StateObject {
}
