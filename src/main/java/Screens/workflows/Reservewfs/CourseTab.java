package Screens.workflows.Reservewfs;

import Wizards.workflows.Reservewfs.CourseCommonState;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.subroutine.Clib;

/**
 * Base for course tabs; subclasses override the edit or display draw method, and the choice
 * between them follows the state class name.
 */
public abstract class CourseTab extends ScreenBlock
{
	protected String currentState = null;

	protected void drawScreen()
	{
		boolean courseFound = false;

		// A state that is not a CourseCommonState counts as "course not found", so the tab shows
		// empty placeholders.
		if (state instanceof CourseCommonState)
		{
			courseFound = ((CourseCommonState) state).isCourseFound();
		}

		if (!courseFound)
		{
			drawEmptyScreen();
		}
		else
		{
			currentState = this.state.getClass().getName();
			// Create, modify and duplicate states edit the course; every other state shows it
			// read-only.
			if ((Clib.strEqual(currentState, "Wizards.workflows.Reservewfs.CourseCreateState"))
				|| (Clib.strEqual(currentState, "Wizards.workflows.Reservewfs.CourseModifyState"))
				|| (Clib.strEqual(currentState, "Wizards.workflows.Reservewfs.CourseDuplicateState")))
			{
				drawEditCourseScreen();
			}
			else
			{
				drawDisplayCourseScreen();
			}
		}
	}


	//Override this method in the concrete class to display editable course fields.
	protected void drawEditCourseScreen()
	{
	}


	//Override this method in the concrete class to display read-only course fields.
	protected void drawDisplayCourseScreen()
	{
	}


	//Paints an empty screen
	protected void drawEmptyScreen()
	{
		ReadFieldUnit readField = createReadField(65);
		LabelFieldUnit labelField = null;

		// Eight blank read-field rows hold the tab's layout when there is no course to show.
		for (int i = 0; i < 8; i++)
		{
			addReadField(readField);
			labelField = createLabelField(" ");
			addLabelField(labelField);
			newline();
		}
	}


	/**
	 * Returns the list size, with a minimum of 5; for example, 2 entries give 5 and 8 entries give
	 * 8.
	 */
	protected int determineTableSize(String listName)
	{
		//setup a constant to hold size
		final int defaultSize = 5;

		int listSize = getListSize(listName);

		if (listSize < defaultSize)
		{
			listSize = defaultSize;
		}

		return listSize;
	}


	/**
	 * Gets the field length.
	 *
	 * @param dataCode the data code
	 *
	 * @return the field length
	 */

	protected int getFieldLength(String dataCode)
	{
		int size = 1;

		if (!missingRequiredSimpleData(dataCode))
		{
			size = getSimpleData(dataCode).length();
			size++;
			size++;
		}

		return size;
	}
}
