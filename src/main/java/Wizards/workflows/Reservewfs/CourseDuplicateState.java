package Wizards.workflows.Reservewfs;

/** The state of the Course Duplicate wizard. */
public class CourseDuplicateState extends CourseCommonState {
}
