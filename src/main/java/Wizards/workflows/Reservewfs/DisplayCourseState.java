package Wizards.workflows.Reservewfs;

/** The state of the Display Course wizard. */
public class DisplayCourseState extends CourseCommonState {
}
