package Wizards.workflows.Reservewfs;

/** The state of the Course Create wizard. */
public class CourseCreateState extends CourseCommonState {
}
