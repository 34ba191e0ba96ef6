package Wizards.workflows.Outreachwfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Create History property wizard. */
public class CreateHistoryProperty extends StateObject {
}
