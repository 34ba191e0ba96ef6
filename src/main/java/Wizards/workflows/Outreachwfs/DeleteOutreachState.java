package Wizards.workflows.Outreachwfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Delete Outreach wizard. */
public class DeleteOutreachState extends StateObject {
}
