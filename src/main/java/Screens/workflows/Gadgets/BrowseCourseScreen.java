/*
 * Configures a single-selection browse screen by passing the base constructor its selection
 * string, the code "L0", three entry codes with one header each, and null.
 */
package Screens.workflows.Gadgets;

import com.sirsi.platform.builtin.gadgets.Screens.SingleBrowseScreen;

public class BrowseCourseScreen extends SingleBrowseScreen {
	public static final String [] entrycodes = {"kB", "kA", "kC"};
    private static final String [] headers = {"$<course_name:u>", "$<course_id:u>", "$<course_term_l:u>"};
    /**
     * Choices are separated by "|". Each is a label, then ";", then a key, here ID and NAME.
     */
    private static final String SELECTION_STRING =
        "+$<course_id:u>;ID|+$<course_name:u>;NAME";
    
	public BrowseCourseScreen(){
		super(SELECTION_STRING, "L0", entrycodes, headers, null);
	}
}
