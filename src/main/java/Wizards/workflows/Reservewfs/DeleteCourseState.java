package Wizards.workflows.Reservewfs;

/** The state of the Delete Course wizard. */
public class DeleteCourseState extends CourseCommonState {
}
