/*
 * Shows a course's extended information from list "LC". display shows a non-empty list as a verify
 * list, or removes an empty one and shows a placeholder label instead; edit adds an entry block
 * for "LC" only when the list has entries.
 */
package Screens.workflows.Reservewfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.builtin.component.VedEntryBlock;

public class CourseExtendedInfoTab extends CoursesTab
{
	@Override
	protected void display()
	{
		GroupBoxUnit gbb = createGroupBox(null, 3);
		setAnchorGroupBox(gbb, 17);
		addGroupBox(gbb);

		if(!isListEmpty("LC"))
		{
			displayVerifyList(gbb, "LC");
		}
		else
		{
			// An empty but present list is dropped before the placeholder is shown.
			if(isListPresent("LC"))
				removeList("LC");

			addLabeledComponentToGroupBox(gbb, "$<ext_info_none>", 17,
										  null, null, new LabelFieldUnit(""));
		}
		newlineToGroupBox(gbb);


	}


	@Override
	protected void edit()
	{
		if(!isListEmpty("LC"))
		{
			GroupBoxUnit gbb = createGroupBox(null, 3);
			setAnchorGroupBox(gbb, 17);
			addGroupBox(gbb);

			//edit ved for ExtendedInfo List
			VedEntryBlock vedEntry = new VedEntryBlock(getCurrentState(), "LC",
													   "*ENID:18:0:", "$<ext_info_s:c>");
			vedEntry.setPosition(false);
			addScreenBlock(createScreenBlockInGroupBox(gbb, vedEntry));
		}
	}


}
