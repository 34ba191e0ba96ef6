package Wizards.workflows.Reservewfs;

/** The state of the Duplicate Course wizard. */
public class DuplicateCourseState extends CourseCommonState {
}
