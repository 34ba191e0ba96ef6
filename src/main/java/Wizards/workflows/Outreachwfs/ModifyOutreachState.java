package Wizards.workflows.Outreachwfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Modify Outreach wizard. */
public class ModifyOutreachState extends StateObject {
}
