package Wizards.workflows.Reservewfs;

/** The state of the Course Modify wizard. */
public class CourseModifyState extends CourseCommonState {
}
