package Wizards.workflows.Requestwfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Modify Request wizard. */
public class ModifyRequestState extends StateObject {
}
