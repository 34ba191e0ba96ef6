package Wizards.workflows.Reservewfs;

import com.sirsi.platform.wizard.BuildVerifyList;

/** The ways courses are looked up, as the course list knows them: by course ID or name, by instructor ID or name. */
public class BuildCourseVerifyList extends BuildVerifyList {
	public Object buildVerifyList() {
		// Each entry is +label;stored value, and the entries are joined by bars; the stored value
		// is what the course lookup receives.
		return "+$<course_id:u>;Course ID|+$<course_name:c>;Course Name|+$<instructor_id:u>;Instructor ID|+$<inst_name:c>;Instructor Name";
	}
}
