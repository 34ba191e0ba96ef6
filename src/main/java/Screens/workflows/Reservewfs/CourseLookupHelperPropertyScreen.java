/*
 * Property screen for the course lookup helper, which adds content only through its Defaults tab,
 * since drawBehaviors and drawHelpers add nothing. The tab stores the lookup type in "wc", with
 * choices of search, browse or exact, and the course value in "wa". The course value is checked
 * against a list that the named BuildCourseVerifyList workflow produces.
 */
package Screens.workflows.Reservewfs;

import Screens.shared.PropertyScreen;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.VerifyFieldUnit;

/**
 * The Class CourseLookupHelperPropertyScreen.
 */
public class CourseLookupHelperPropertyScreen extends PropertyScreen
{
	/**
	 * Instantiates a new course lookup helper property screen.
	 */
	public CourseLookupHelperPropertyScreen()
	{
		// Set in the constructor, so the PropertyScreen base already holds this value when it
		// draws the tabs.
		includeAlwaysOption = false;
	}


	/* (non-Javadoc)
	 * @see Screens.shared.PropertyScreen#drawBehaviors()
	 */
	protected void drawBehaviors()
	{
		//no thing to do here
	}


	/* (non-Javadoc)
	 * @see Screens.shared.PropertyScreen#drawDefaults()
	 */
	protected void drawDefaults()
	{
		this.addCenterBlock(new DefaultsTab());
	}


	protected void drawHelpers()
	{
		// No Helpers to Add
	}

	/**
	 * Draws one titled box with an anchored inner box holding the two defaults, one per row.
	 */
	public class DefaultsTab extends ReservePropertyBlock
	{
		protected void drawScreen()
		{
			//constructor for groupbox
			GroupBoxUnit groupBox = createGroupBox(" $<identify_course> ", 0);
			setExpandableGroupBox(groupBox);
			addGroupBox(groupBox);
			newlineToGroupBox(groupBox);

			GroupBoxUnit localGroupBox = createGroupBoxInGroupBox(groupBox, "", 3);
			setAnchorGroupBox(localGroupBox, 17 );
			addGroupBox(localGroupBox);
			// Options are separated by "|", and each option is written as a translatable label,
			// ";", then the stored value. "SEARCH" is preselected.
			addLabeledComponentToGroupBox(localGroupBox, "$<type:3u>", 17, null, "wc", new RadioButtonUnit("$<search:c>;Search|$<browse:c>;Browse|$<exact:c>;Exact", "SEARCH", true));
			newlineToGroupBox(localGroupBox);
			addLabeledComponentToGroupBox(localGroupBox, "$<D278:3u>", 17, null, "wa", new VerifyFieldUnit(stack, "FLOW:Wizards.workflows.Reservewfs.BuildCourseVerifyList", 10));
		}
	}

}
