package Wizards.workflows.Reservewfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Create Course property wizard. */
public class CreateCourseProperty extends StateObject {
}
