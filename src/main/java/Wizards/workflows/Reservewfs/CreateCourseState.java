package Wizards.workflows.Reservewfs;

/** The state of the Create Course wizard; it finishes as the Course Create wizard does. */
public class CreateCourseState extends CourseCreateState {
}
