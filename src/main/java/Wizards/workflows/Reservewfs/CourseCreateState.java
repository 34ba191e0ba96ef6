package Wizards.workflows.Reservewfs;

import com.sirsi.platform.dataspace.SimpleData;

/** The state of the Course Create wizard. */
public class CourseCreateState extends CourseCommonState {
	/** Finishing the screen creates the course, once; what is wrong goes to "MA" and answers 1. */
	public int finishScreen(Object screen) {
		// Once the course is created, finishing again answers 0 without creating or checking it
		// again.
		String message = isCourseCreated() ? null : createCourse();
		if (message == null)
			return 0;
		stack.addSimpleData(new SimpleData("MA", message));
		return 1;
	}
}
