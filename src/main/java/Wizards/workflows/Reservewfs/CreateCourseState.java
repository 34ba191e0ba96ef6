package Wizards.workflows.Reservewfs;

/** The state of the Create Course wizard. */
public class CreateCourseState extends CourseCommonState {
}
