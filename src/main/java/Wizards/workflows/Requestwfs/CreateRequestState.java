package Wizards.workflows.Requestwfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Create Request wizard. */
public class CreateRequestState extends StateObject {
}
