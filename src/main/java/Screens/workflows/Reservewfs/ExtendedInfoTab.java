/*
 * Extended-information tab used by both reserve and course wizards through the hooks it overrides
 * from ReserveTab. The edit modes embed a VedEntryBlock bound to list "LC", with a different
 * "*ENID" list spec for reserves and for courses. The display modes list the "LC" entries as
 * prompt and value rows through displayVerifyList and fall back to a "none" label when nothing can
 * be shown. Reserve display is drawn only when datum "de" equals "Y".
 */
package Screens.workflows.Reservewfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadVarlenFieldUnit;
import com.sirsi.platform.builtin.component.VedEntryBlock;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.subroutine.Clib;

public class ExtendedInfoTab extends ReserveTab
{
	/**
	 * Draw the edit reserve screen.
	 */
	protected void drawEditReserveScreen()
	{

		GroupBoxUnit verifyGroupBox = createGroupBox(null, 3);
		setAnchorGroupBox(verifyGroupBox, 17);
		addGroupBox(verifyGroupBox);
		// The VedEntryBlock edits list "LC" for the current state under the extended-info heading,
		// inside the anchored verify box.
		VedEntryBlock vedBlock = new VedEntryBlock(getCurrentState(), "LC", "*ENID:19:0", "$<ext_info_s:c>");
		vedBlock.setPosition(false);
		addScreenBlock(createScreenBlockInGroupBox(verifyGroupBox, vedBlock));
	}


	protected void drawDisplayReserveScreen()
	{
		// Any value of "de" other than "Y" leaves the reserve display tab blank.
		if (Clib.strEqual(getSimpleData("de"), "Y"))
		{
			GroupBoxUnit groupBox = createGroupBox(null, 3);
			setAnchorGroupBox(groupBox, 17);
			addGroupBox(groupBox);

			// An empty or missing "LC" list goes to the else branch, which shows the "none" label.
			if (!isListEmpty("LC"))
			{
				if (getListSize("LC") == 0)
				{
					newlineToGroupBox(groupBox);
					addLabeledComponentToGroupBox(groupBox, "$<ext_info_s:3u>", 10, null, null, new LabelFieldUnit("$<none:u>"));
				}
				else
				{
					// An "LC" list that has entries but no "NE" values still gets a fallback
					// label, which displayVerifyList supplies.
					displayVerifyList(groupBox, "LC");
				}
			}
			else
			{
				newlineToGroupBox(groupBox);
				addLabeledComponentToGroupBox(groupBox, "$<ext_info_s:3u>", 10, null, null, new LabelFieldUnit("$<none:u>"));
			}
		}
	}


	/**
	 * Draw the edit course screen.
	 */
	protected void drawEditCourseScreen()
	{
		GroupBoxUnit verifyGroupBox = createGroupBox(null, 3);
		setAnchorGroupBox(verifyGroupBox, 17);
		addGroupBox(verifyGroupBox);

		/*
		 * This will be a VED that will have some default verify list text block defined in the ved's own
		 * vbld but the label needed will be provided...
		 */
		VedEntryBlock vedBlock = new VedEntryBlock(getCurrentState(), "LC", "*ENID:18:0:", "$<ext_info_s:c>");
		// Uses the course "*ENID" spec, unlike the reserve spec in drawEditReserveScreen, and is
		// placed the same way.
		vedBlock.setPosition(false);
		addScreenBlock(createScreenBlockInGroupBox(verifyGroupBox, vedBlock));
	}


	/**
	 * Draw the display course screen, i.e. read only.
	 */
	protected void drawDisplayCourseScreen()
	{
		GroupBoxUnit groupBox = createGroupBox(null, 3);
		setAnchorGroupBox(groupBox, 17);
		addGroupBox(groupBox);

		// A non-empty "LC" list is listed row by row; otherwise the "none" label is shown.
		if (!isListEmpty("LC"))
		{
			displayVerifyList(groupBox, "LC");
		}
		else
		{
			if (isListPresent("LC"))
			{
				// Drops an empty "LC" list, so the display leaves no empty list behind in the data
				// space.
				removeList("LC");
			}

			addLabeledComponentToGroupBox(groupBox, "$<ext_info_none>", 17, null, null, new LabelFieldUnit(""));
		}

		newlineToGroupBox(groupBox);
	}


	/**
	 * Display verify list.
	 *
	 * @param listname the listname
	 */
	protected void displayVerifyList(GroupBoxUnit groupbox, String listname)
	{
		// Shows each "LC" entry as its "NP" prompt with a colon and its "NE" value in a 53-column
		// field of up to 10000 lines. Entries without "NE" are skipped, and the "none" label
		// appears when no entry was shown.
		if (isListPresent(listname))
		{
			int verifcount = 0;
			int listSize = getListSize(listname);

			for (int i = 0; i < listSize; i++)
			{
				DataList entry = getListEntry(listname, i);

				if (entry != null)
				{
					if (!missingRequiredEntryData(entry, "NE"))
					{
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

			if (verifcount == 0)
			{
				addLabeledComponentToGroupBox(groupbox, "$<ext_info_none>", 17, null, null, new LabelFieldUnit(""));
			}
		}
	}
}
