package Wizards.workflows.Reservewfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Course Create property wizard. */
public class CourseCreateProperty extends StateObject {
}
