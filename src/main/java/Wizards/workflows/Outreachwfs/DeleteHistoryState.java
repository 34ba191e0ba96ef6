package Wizards.workflows.Outreachwfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Delete History wizard. */
public class DeleteHistoryState extends StateObject {
}
