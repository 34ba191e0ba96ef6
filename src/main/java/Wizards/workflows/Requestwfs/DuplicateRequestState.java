package Wizards.workflows.Requestwfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Duplicate Request wizard. */
public class DuplicateRequestState extends StateObject {
}
