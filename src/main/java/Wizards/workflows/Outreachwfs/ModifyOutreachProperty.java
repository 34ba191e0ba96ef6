package Wizards.workflows.Outreachwfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Modify Outreach property wizard. */
public class ModifyOutreachProperty extends StateObject {
}
