/*
 * Property screen for the course create and modify wizards. drawBehaviors and drawDefaults store
 * the running state's class name in currentState before adding their tab. DefaultsTab reads that
 * field to pick its content: a terms-offered verify field for CourseCreateProperty, an
 * extended-info checkbox for CourseModifyProperty, and nothing for any other state. The Helpers
 * tab holds a lookup-course-helper button and a hidden start-with-lookup checkbox.
 */
package Screens.workflows.Reservewfs;

import Screens.shared.PropertyScreen;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.subroutine.Clib;

/**
 * The Class CoursePropertyScreen.
 */
public class CoursePropertyScreen extends PropertyScreen
{
	/**
	 * Full class name of the wizard state whose properties are shown, filled in by drawBehaviors
	 * or drawDefaults and read by DefaultsTab.
	 */
	private String currentState = null;
	/**
	 * Class names that DefaultsTab compares against currentState; only an exact match selects a
	 * layout.
	 */
	private String courseCreateState = null;
	private String courseModifyState = null;

	/** To lookupCourseHelper */
	public static final int BUTTON_COURSE_LOOKUP_HELPER = 1;

	/**
	 * Instantiates a new course property screen.
	 */
	public CoursePropertyScreen()
	{
		currentState = null;
		courseCreateState = "Wizards.workflows.Reservewfs.CourseCreateProperty";
		courseModifyState = "Wizards.workflows.Reservewfs.CourseModifyProperty";

		includeAlwaysOption = false;
	}


	/* (non-Javadoc)
	 * @see Screens.shared.PropertyScreen#drawBehaviors()
	 */
	protected void drawBehaviors()
	{
		currentState = this.state.getClass().getName();
		this.addCenterBlock(new BehaviorsTab());
	}


	/* (non-Javadoc)
	 * @see Screens.shared.PropertyScreen#drawDefaults()
	 */
	protected void drawDefaults()
	{
		// Must run before DefaultsTab draws, since a null or stale currentState matches neither
		// name and leaves the tab empty.
		currentState = this.state.getClass().getName();
		this.addCenterBlock(new DefaultsTab());
	}


	/**
	 *
	 * Add the course lookup helper to Helpers tab
	 *
	 */
	protected void drawHelpers()
	{
		this.addCenterBlock(new HelpersTab());
	}


	public class HelpersTab extends ReservePropertyBlock
	{
		protected void drawScreen()
		{
			//configure Lookup Course Helper(s)
			GroupBoxUnit groupBox = addConfigHelperGroupBox();
			// The button carries code BUTTON_COURSE_LOOKUP_HELPER (1), and DisableIfHelper on "wt"
			// decides when it is disabled.
			addButtonToGroupBox(groupBox, "$<lookup_course_helper>", "wt", BUTTON_COURSE_LOOKUP_HELPER, new ReservePropertyBlock.DisableIfHelper("wt"), false);
			newline();

			// Kept in its own method so subclasses of HelpersTab can replace or drop the hidden
			// option.
			startWithLookupHelper();
		}

		protected void startWithLookupHelper()
		{
			// Hidden <start with lookup> option
			GroupBoxUnit hiddenHelperGroupBox = addHiddenHelperGroupBox();
			// Stores the start-with-lookup choice in "zl", unchecked by default, inside the hidden
			// helper box.
			addCheckBoxToGroupBox(hiddenHelperGroupBox, "$<start_with_lookup>", "zl", false);
			newlineToGroupBox(hiddenHelperGroupBox);
		}
	}

	public class DefaultsTab extends ReservePropertyBlock
	{
		protected void drawScreen()
		{
			// For CourseCreateProperty the terms offered are typed into "wa" and checked against
			// the "*CTRM" list.
			if (Clib.strEqual(currentState, courseCreateState))
			{
				//constructor for groupbox
				GroupBoxUnit groupBox = createGroupBox("$<terms_offered:c>", 0);
				setExpandableGroupBox(groupBox);
				addGroupBox(groupBox);
				newlineToGroupBox(groupBox);

				GroupBoxUnit localGroupBox = createGroupBoxInGroupBox(groupBox, "", 3);
				setAnchorGroupBox(localGroupBox, 17 );
				addGroupBox(localGroupBox);
				newlineToGroupBox(localGroupBox);
				addLabeledComponentToGroupBox(localGroupBox, "$<terms_offered:3u>", 17, null, "wa", new VerifyFieldUnit(stack, "*CTRM", 10));
			}
			else if (Clib.strEqual(currentState, courseModifyState))
			{
				//constructor for groupbox
				GroupBoxUnit groupBox = createGroupBox(" $<basic_pref:c> ", 0);
				setExpandableGroupBox(groupBox);
				addGroupBox(groupBox);
				newlineToGroupBox(groupBox);

				GroupBoxUnit localGroupBox = createGroupBoxInGroupBox(groupBox, "", 3);
				setAnchorGroupBox(localGroupBox, 17 );
				addGroupBox(localGroupBox);
				// For CourseModifyProperty, "wa" instead holds the extended-info checkbox, which
				// starts checked.
				addCheckBoxToGroupBox(localGroupBox, "$<ext_info_s:3u>", "wa", true);
			}
		}
	}

	/**
	 * Has no content; drawBehaviors adds it only after recording currentState.
	 */
	public class BehaviorsTab extends ReservePropertyBlock
	{
		protected void drawScreen()
		{
		}
	}
}
