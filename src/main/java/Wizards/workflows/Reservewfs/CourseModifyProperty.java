package Wizards.workflows.Reservewfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Course Modify property wizard. */
public class CourseModifyProperty extends StateObject {
}
