package Wizards.workflows.Requestwfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Create Request property wizard. */
public class CreateRequestProperty extends StateObject {
}
