package Wizards.workflows.Gadgets;

import com.sirsi.platform.wizard.StateObject;

/**
 * The gadget of a course field: browses the courses of the reserve room and puts the chosen
 * course's ID into the field.
 */
public class BrowseCourseWizard extends StateObject {
	/**
	 * No arguments; the course comes from the user's browse.
	 */
	public BrowseCourseWizard() {
	}
}
