/*
 * Draws a read-only description of a selection list: an expandable box of labeled read fields
 * bound to datacodes, a second box holding four dates, then optional extended info from list "Ly".
 * The action given to the constructor changes only the extended part. Action 6 embeds a
 * VedEntryBlock over "Ly", while any other action draws each entry as a labeled read field. Rows
 * are built left to right, and each newlineToGroupBox call starts the next row.
 */
package Screens.workflows.Selectionwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ReadVarlenFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.ScreenBlockUnit;
import com.sirsi.platform.builtin.component.VedEntryBlock;
import com.sirsi.platform.dataspace.DataList;

public class SelectionlistInfoBlock extends ScreenBlock
	{
	/**
	 * Only compared with 6, in drawExtendedInfo.
	 */
	private int action = 0;

	public SelectionlistInfoBlock(int action)
		{
		this.action = action;
		}

	protected void drawScreen()
		{
		GroupBoxUnit mygb = createGroupBox("$<selectlist_desc:u>", 0);
		setExpandableGroupBox(mygb);
		addGroupBox(mygb);

		{
		// Selection name
		LabelFieldUnit label	= createLabelFieldInGroupBox(mygb, "$<selectlist_name:3u>");
		setAnchorLabelField(label, 17);
		addLabelField(label);

		// Spanning three grid columns, the name field fills the rest of its row after the label,
		// unlike the paired fields below.
		ReadFieldUnit rdfld		= createReadFieldInGroupBox(mygb, 60);
		setGridSizeReadField(rdfld, 3, 1);
		setDatacodeReadField(rdfld, "A4");
		addReadField(rdfld);

		newlineToGroupBox(mygb);
		}

		{
		// Selection Id
		addLabeledComponentToGroupBox(mygb, "$<selectlist_id:3u>", 17, null, "A1", new ReadFieldUnit(20));
		// The null entry argument here differs from drawExtendedInfo, which passes a list entry so
		// that each field reads "NE" from that entry.
		newlineToGroupBox(mygb);
		}

		{
		// Selection Cat 1 and Cat 2
		addLabeledComponentToGroupBox(mygb, "$<selectlist_cat1:3u>", 17, null, "A5", new ReadFieldUnit(25));
		addLabeledComponentToGroupBox(mygb, "$<selectlist_cat2:3u>", 17, null, "A6", new ReadFieldUnit(25));

		newlineToGroupBox(mygb);
		}

		{
		// Selection Owner and Created by
		addLabeledComponentToGroupBox(mygb, "$<selectlist_owner:3u>", 17, null, "A7", new ReadFieldUnit(25));
		addLabeledComponentToGroupBox(mygb, "$<created_by:3u>", 17, null, "B1", new ReadFieldUnit(25));

		newlineToGroupBox(mygb);
		}

		{
		// Status and Year
		addLabeledComponentToGroupBox(mygb, "$<status:3u>", 17, null, "A8", new ReadFieldUnit(25));
		addLabeledComponentToGroupBox(mygb, "$<fiscyc:3u>", 17, null, "A0", new ReadFieldUnit(10));

		newlineToGroupBox(mygb);
		}

		{
		// Alert Count
		addLabeledComponentToGroupBox(mygb, "$<alert_count:3u>", 17, null, "B4", new ReadFieldUnit(10));

		}

		// The first box is finished and a newline added so the dates box is placed on the next
		// row.
		packGroupBox(mygb);
		newline();

		GroupBoxUnit mygb2 = createGroupBox("$<dates:u>", 0);
		setExpandableGroupBox(mygb2);
		addGroupBox(mygb2);

		{
		// All four dates
		addLabeledComponentToGroupBox(mygb2, "$<date_created:3u>", 17, null, "A9", new ReadFieldUnit(25));
		addLabeledComponentToGroupBox(mygb2, "$<date_modified:3u>", 17, null, "B0", new ReadFieldUnit(25));
		newlineToGroupBox(mygb2);

		addLabeledComponentToGroupBox(mygb2, "$<cutoff_date:3u>" , 17, null, "B3", new ReadFieldUnit(25));
		addLabeledComponentToGroupBox(mygb2, "$<alert_date:3u>" , 17, null, "B5", new ReadFieldUnit(25));

		}
		// The date box is completed before the extended info, so any extended box appears beneath
		// it.
		packGroupBox(mygb2);

		drawExtendedInfo();

		newline();
		}

	private void drawExtendedInfo()
		{
		// Nothing is drawn, not even the extra newline, when list "Ly" has no entries.
		if (!isListEmpty("Ly"))
			{
			newline();
			if (action == 6)
				{
				GroupBoxUnit mygb = createGroupBox(null, 3);
				setExpandableGroupBox(mygb);
				addGroupBox(mygb);

				// Here the group box has a null title and the title is passed into the
				// VedEntryBlock instead, whereas the other branch titles the outer box itself.
				VedEntryBlock veb = new VedEntryBlock(state, "Ly", "*ENID:33:0", "$<selectlist_xinfo:u>");
				veb.setPosition(false);

				ScreenBlockUnit sbu = createScreenBlockInGroupBox(mygb, veb);
				sbu.setGridSize(3,1);
				addScreenBlock(sbu);
				}
			else
				{
				int i;

				DataList entry;
				// A single buffer is reused for every row label; setLength(0) clears it on each
				// pass so labels do not run together.
				StringBuffer namepad	= new StringBuffer("");

				GroupBoxUnit mygb = createGroupBox("$<selectlist_xinfo:u>", 0);
				setExpandableGroupBox(mygb);
				addGroupBox(mygb);

				GroupBoxUnit intern_mygb = createGroupBoxInGroupBox(mygb, null, 3);
				addGroupBox(intern_mygb);

				// Example: an entry whose "NP" value is "Notes" yields the label "Notes: "
				// followed by a variable-length read field showing that entry's "NE" value.
				for (i = 0; i < getListSize("Ly"); i++)
					{
					entry = getListEntry("Ly", i);
					namepad.setLength(0);
					namepad.append(getEntryData(entry, "NP"));
					namepad.append(": ");
					addLabeledComponentToGroupBox(intern_mygb, namepad.toString(), 17, entry, "NE", new ReadVarlenFieldUnit(55, 10000));
					// Each "Ly" entry gets its own row in the inner box.
					newlineToGroupBox(intern_mygb);
					}
				}
			}
		}
	}
