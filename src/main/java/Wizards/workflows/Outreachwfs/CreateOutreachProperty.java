package Wizards.workflows.Outreachwfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Create Outreach property wizard. */
public class CreateOutreachProperty extends StateObject {
}
