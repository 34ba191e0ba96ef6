package Wizards.workflows.Outreachwfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Delete History property wizard. */
public class DeleteHistoryProperty extends StateObject {
}
