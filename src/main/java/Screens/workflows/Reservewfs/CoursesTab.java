/*
 * Abstract base for course tabs that chooses between read-only and editable layouts by the exact
 * class name of the current wizard state. DisplayCourseState and DeleteCourseState call display(),
 * and CreateCourseState, DuplicateCourseState and ModifyCourseState call edit(). Any other state
 * draws nothing. Subclasses also share helpers for table height, field width and listing verify
 * entries as prompt and value rows.
 */
package Screens.workflows.Reservewfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadVarlenFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.subroutine.Clib;

public abstract class CoursesTab extends ScreenBlock
{
	protected String currentState = null;

	public CoursesTab()
	{
		super(true);
	}


	protected void drawScreen()
	{
		// Stored in the protected field, so subclasses can also read the state name.
		currentState = this.state.getClass().getName();
		if (Clib.strEqual(currentState, "Wizards.workflows.Reservewfs.DisplayCourseState"))
		{
			display();
		}
		else if (Clib.strEqual(currentState, "Wizards.workflows.Reservewfs.CreateCourseState"))
		{
			edit();
		}
		else if (Clib.strEqual(currentState, "Wizards.workflows.Reservewfs.DuplicateCourseState"))
		{
			edit();
		}
		else if (Clib.strEqual(currentState, "Wizards.workflows.Reservewfs.ModifyCourseState"))
		{
			edit();
		}
		else if (Clib.strEqual(currentState, "Wizards.workflows.Reservewfs.DeleteCourseState"))
		{
			display();
		}
	}


	//Override this method in the concrete class to display read-only fields.
	protected void display()
	{
	}


	//Override this method in the concrete class to display editable fields.
	protected void edit()
	{
	}


	/**
	 * Returns the list's size but never less than 5. A list of 2 entries gives 5, and one of 8
	 * gives 8.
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
		// The width is 1 when the datum is missing, otherwise its length plus 2, capped at 70. For
		// example, "ABC" gives 5, and a 100-character value gives 70.
		int size = 1;

		if (!missingRequiredSimpleData(dataCode))
		{
			size = getSimpleData(dataCode).length();
			size++;
			size++;
		}

		final int maxFieldSize = 70;

		if (size > maxFieldSize)
			size = maxFieldSize;

		return size;
	}


	/**
	 * Display verify list.
	 *
	 * @param listname the listname
	 */
	protected void displayVerifyList(GroupBoxUnit groupbox, String listname)
	{
		// A list that is absent draws nothing at all, not even the "none" label.
		if (isListPresent(listname))
		{
			int verifcount = 0;
			int listSize = getListSize(listname);

			for (int i = 0; i < listSize; i++)
			{
				DataList entry = getListEntry(listname, i);

				if (entry != null)
				{
					// Entries without "NE" are not shown and not counted, but every non-null entry
					// still ends a row.
					if (!missingRequiredEntryData(entry, "NE"))
					{
						// The prompt is the entry's "NP" text followed by a colon, and its "NE"
						// value goes in a 53-column field of up to 10000 lines.
						StringBuffer entryBuffer = new StringBuffer(getEntryData(entry, "NP"));
						entryBuffer.append(":");
						final int promptOrientation = 18;
						final int maxLines = 10000;
						ReadVarlenFieldUnit readField = new ReadVarlenFieldUnit(53, maxLines);
						addLabeledComponentToGroupBox(groupbox, entryBuffer.toString(), promptOrientation, entry, "NE", readField);

						++verifcount;
					}

					newlineToGroupBox(groupbox);
				}
			}

			// Reached when the list exists but no entry has an "NE" value.
			if (verifcount == 0)
			{
				addLabeledComponentToGroupBox(groupbox, "$<ext_info_none>", 17, null, null, new LabelFieldUnit(""));
			}
		}
	}
}
