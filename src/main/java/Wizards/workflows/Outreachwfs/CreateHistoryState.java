package Wizards.workflows.Outreachwfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Create History wizard. */
public class CreateHistoryState extends StateObject {
}
