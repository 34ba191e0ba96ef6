package Wizards.workflows.Requestwfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Modify Request property wizard. */
public class ModifyRequestProperty extends StateObject {
}
