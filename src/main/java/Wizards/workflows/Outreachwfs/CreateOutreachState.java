package Wizards.workflows.Outreachwfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Create Outreach wizard. */
public class CreateOutreachState extends StateObject {
}
