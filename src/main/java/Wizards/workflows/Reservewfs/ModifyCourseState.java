package Wizards.workflows.Reservewfs;

/** The state of the Modify Course wizard. */
public class ModifyCourseState extends CourseCommonState {
}
