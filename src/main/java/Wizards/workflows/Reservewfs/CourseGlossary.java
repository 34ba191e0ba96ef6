package Wizards.workflows.Reservewfs;

import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;
import com.sirsi.platform.dataspace.SimpleData;
import com.sirsi.platform.wizard.StateObject;

/**
 * The glossary of a course (CourseGlossaryScreen): the course's ID (kA), name (kB), terms offered
 * (kC) and number of students (kF), from the course records (CRSE) of the server's store.
 */
public class CourseGlossary extends StateObject {
	private final String courseId;
	private final PolicyElement course;

	public CourseGlossary(String courseId) {
		this.courseId = courseId;
		// A null or empty ID skips the lookup, and the glossary then shows only the ID.
		course = courseId == null || courseId.length() == 0 ? null : PolicyStore.find(CourseCommonState.COURSE, courseId);
		put("kA", courseId);
		if (course != null) {
			put("kB", course.getDescription());
			put("kC", course.attribute("terms"));
			put("kF", course.attribute("students"));
		}
	}

	/**
	 * Null values are skipped, so missing attributes leave their codes out.
	 */
	private void put(String code, String value) {
		if (value != null)
			stack.addSimpleData(new SimpleData(code, value));
	}

	public String toString() {
		String id = courseId == null ? "" : courseId;
		// Example: ID C1 with name Math gives "C1: Math"; with no course record it gives just
		// "C1".
		return course == null || course.getDescription() == null ? id : id + ": " + course.getDescription();
	}
}
