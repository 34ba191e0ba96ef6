/*
 * Shows a course's instructors in both display and edit modes, because both hooks called by
 * CoursesTab draw the same table. When list "LG" has entries, it becomes a sortable, expandable
 * table with id, name and department columns. When "LG" is empty, a static "no instructors" label
 * takes its place.
 */
package Screens.workflows.Reservewfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.TableUnit;

public class CourseInstructorTab extends CoursesTab
{
	protected void display()
	{
		drawInstructorTable();
	}


	protected void edit()
	{
		drawInstructorTable();
	}


	private void drawInstructorTable()
	{
		GroupBoxUnit overallGroupBox = createGroupBox(null, 3);
		setAnchorGroupBox(overallGroupBox, 17);
		setExpandableGroupBox(overallGroupBox);
		addGroupBox(overallGroupBox);

		if (!isListEmpty("LG"))
		{
			GroupBoxUnit groupBox = createGroupBoxInGroupBox(overallGroupBox, "$<list_instructors:u>", 0);
			setAnchorGroupBox(groupBox, 17);
			setExpandableGroupBox(groupBox);
			addGroupBox(groupBox);

			TableUnit table = null;

			// The row count comes from determineTableSize, so the table keeps at least 5 rows even
			// when "LG" holds only one or two instructors.
			table = createTableInGroupBox(groupBox, "LG", determineTableSize("LG"));
			sortTable(table, true);
			setExpandableTable(table);

			//add columns to table
			addColumnTable(table, "UO", "$<instructor_id:u>", 0, false);
			addColumnTable(table, "UA", "$<inst_name:u>", 0, false);
			addColumnTable(table, "UN", "$<department:u>", 0, false);
			addTable(table);
			// Column index 1 opens the named user glossary class, which shows details for the
			// row's instructor.
			setTableGlossaryColumn(table, 1, "Wizards.workflows.Circwfs.UserTableGlossaryInfo");
		}
		else
		{
			GroupBoxUnit groupBox = createGroupBoxInGroupBox(overallGroupBox, "", 3);
			setAnchorGroupBox(groupBox, 17);
			addGroupBox(groupBox);

			//add static label for no instructors
			addLabeledComponentToGroupBox(groupBox, "$<instructors_none>", 17, null, null, new LabelFieldUnit(""));
		}
	}
}
