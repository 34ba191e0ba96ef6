package Wizards.workflows.Requestwfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Delete Request wizard. */
public class DeleteRequestState extends StateObject {
}
