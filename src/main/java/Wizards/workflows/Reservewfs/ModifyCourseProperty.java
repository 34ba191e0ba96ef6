package Wizards.workflows.Reservewfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Modify Course property wizard. */
public class ModifyCourseProperty extends StateObject {
}
