/*
 * Shows a read-only glossary entry for a course in one expandable group box, with course id,
 * course name, terms offered and number of students on separate rows. When displayType is 1 the id
 * row reads "kD" and terms offered becomes a verify field checked against the "*CTRM" list.
 * Otherwise the id row reads "kA" and terms offered is a plain read field.
 */
package Screens.workflows.Reservewfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.screen.BasicGlossaryScreen;

public class CourseGlossaryScreen extends BasicGlossaryScreen
{
	protected void drawScreen()
	{
		GroupBoxUnit groupBox = createGroupBox(null, 3);
		setGridSizeGroupBox(groupBox, 1, 1);
		setExpandableGroupBox(groupBox);
		addGroupBox(groupBox);

		if (displayType == 1)
		{
			addFieldInGroupBox(groupBox, "$<new_course_id:3u>", 20, "kD");
		}
		else
		{
			addFieldInGroupBox(groupBox, "$<course_id:3u>", 20, "kA");
		}

		newlineToGroupBox(groupBox);

		addFieldInGroupBox(groupBox, "$<course_name:3u>",  60, "kB");

		newlineToGroupBox(groupBox);

		if (displayType == 1)
		{
			addLabeledComponentToGroupBox(groupBox, "$<terms_offered:3u>", 17, null, "kC", new VerifyFieldUnit(stack, "*CTRM", 10));
		}
		else
		{
			addFieldInGroupBox(groupBox, "$<terms_offered:3u>", 10, "kC");
		}

		newlineToGroupBox(groupBox);

		addFieldInGroupBox(groupBox, "$<num_students_s:3u>", 5, "kF");
	}


	/**
	 * Sizes each read field to its current value's length plus 2, capped at max. A 7-character
	 * course name gives 9, and a 70-character one is cut to 60. A value that is absent leaves the
	 * size at 0.
	 */
	private void addFieldInGroupBox(GroupBoxUnit groupBox, String label, int max, String datacode)
	{
		int size = 0;

		if (this.getSimpleData(datacode) != null)
		{
			size = this.getSimpleData(datacode).length() + 2;

			if (size > max)
				size = max;
		}

		addLabeledComponentToGroupBox(groupBox, label, 17, null, datacode, new ReadFieldUnit(size));
	}
}
