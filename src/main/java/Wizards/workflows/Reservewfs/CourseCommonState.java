package Wizards.workflows.Reservewfs;

import Screens.workflows.Reservewfs.CourseCommonScreen;
import Screens.workflows.Reservewfs.CourseCompositeScreen;

import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;
import com.sirsi.platform.dataspace.SimpleData;
import com.sirsi.platform.wizard.StateObject;

/**
 * What the course wizards share. The course being worked on is kA (ID), kB (name), kC (terms
 * offered) and kF (number of students); the courses themselves are the records of type CRSE of
 * the server's store.
 */
public class CourseCommonState extends StateObject {
	/** The record type of a course. */
	public static final String COURSE = "CRSE";

	private boolean courseCreated;

	/** True once a course has been identified (its ID is in the data). */
	public boolean isCourseFound() {
		// An empty kA counts as no course, because value() answers null for it.
		return value("kA") != null;
	}

	/** True once this wizard has created its course. */
	public boolean isCourseCreated() {
		return courseCreated;
	}

	/** Creates the course from the data; returns null, or the message key of what is wrong. */
	public String createCourse() {
		String id = value("kA");
		if (id == null)
			return "$<course_id_required>";
		if (value("kB") == null)
			return "$<course_name_required>";
		// A course with this ID already in the store is refused, not overwritten.
		if (PolicyStore.find(COURSE, id) != null)
			return "$<course_exists>";
		PolicyElement course = new PolicyElement(COURSE, id, value("kB"));
		// Terms and students are optional; when missing they are left unset rather than set empty.
		if (value("kC") != null)
			course.setAttribute("terms", value("kC"));
		if (value("kF") != null)
			course.setAttribute("students", value("kF"));
		PolicyStore.add(course);
		// Marks this wizard's course as created, so a later finish does not add it again (see
		// CourseCreateState).
		courseCreated = true;
		refreshScreen();
		return null;
	}

	/** A course screen shows its search header and folders in a course wizard; the one with a course list once the course (kA) is identified, and from the start for a new one. */
	public void prepareScreen(Object screen) {
		if (screen instanceof CourseCommonScreen)
			((CourseCommonScreen) screen).showFolders(true);
		else if (screen instanceof CourseCompositeScreen)
			((CourseCompositeScreen) screen).setShowFolders(this instanceof CourseCreateState || isCourseFound());
	}

	/**
	 * Null for a missing or an empty entry, so callers only need to test for null.
	 */
	protected String value(String code) {
		SimpleData d = stack.finddata(code);
		return d == null || d.empty() ? null : d.getData();
	}
}
