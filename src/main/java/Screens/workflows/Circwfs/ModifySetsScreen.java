/*
 * Draws the modify-sets form: set header fields, a description, parental and circulate-as-group
 * check boxes, item ID entry with an optional current-item button, a total-parts readout and a
 * table of set contents. Fields bind to data codes, and the parental value wg is derived from BC
 * before its check box is bound. A mouse listener on the contents table sends each check box click
 * to ModifySetsState, which returns the new total shown in the total-parts field.
 * formatCurrentButtonText supplies the current-item button's label, since the screen passes itself
 * as that button's text source.
 */
package Screens.workflows.Circwfs;

import Wizards.workflows.Circwfs.ModifySetsState;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.CurrentAPI;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.graphics.CurrentButtonTextInterface;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.graphics.Table;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class ModifySetsScreen
extends BasicScreen implements CurrentButtonTextInterface
{
	protected void drawScreen()
	{
		// define groupbox for set header fields
		GroupBoxUnit groupBoxSet = createGroupBox(null, 3);
		addGroupBox(groupBoxSet);

		// Set title
		WriteFieldUnit title = createWriteFieldInGroupBox(groupBoxSet, 20, 16);
		upperCaseWriteField(title);
		addLabeledComponentToGroupBox(groupBoxSet, "$<P1053:1u>", 17, null, "4y", title);
		
		// disable if Parental is Y
		setDisableIfWriteField(title, new DisableWriteFieldComparator("wg"));
		newlineToGroupBox(groupBoxSet);
		
		// add the library combo box if the config option is in effect
		if (ConfigLib.isConfiguredToOne("_CFG_MULTI"))
		{
			addLabeledComponentToGroupBox(groupBoxSet,"$<library:3u>", 17, null, "YV", 
				new VerifyFieldUnit(stack, "*LIBR", 15, false));	
			newlineToGroupBox(groupBoxSet);
		}

		// category
		addLabeledComponentToGroupBox(groupBoxSet, "$<category:1u>", 17, null, "YW", 
			new VerifyFieldUnit(stack, "*IGCT", 15, true));

		newlineToGroupBox(groupBoxSet);
		newline();


		// define group box for extra information
		GroupBoxUnit groupBoxSetInfo = createGroupBox(null, 3);
		addGroupBox(groupBoxSetInfo);

		WriteFieldUnit wfDescription = createWriteFieldInGroupBox(groupBoxSetInfo, 20, 60);
		setGridSizeWriteField(wfDescription, 2, 1);
		addLabeledComponentToGroupBox(groupBoxSetInfo, "$<description:1u>", 17, null, "YZ", wfDescription);
		newlineToGroupBox(groupBoxSetInfo);


		// Parental Set Checkbox
		CheckBoxUnit checkBoxParental = createCheckBoxInGroupBox(groupBoxSetInfo, "N");
		setGridPositionCheckBox(checkBoxParental, 1, -1);
		setLabelCheckBox(checkBoxParental, "$<parental>");
		setTransparentCheckBox(checkBoxParental);
	
		// Parental is N when BC is Y, otherwise Y
		if (Clib.strEqual(getSimpleData("BC"), "Y") )
			setSimpleData("wg", "N");
		else
			setSimpleData("wg", "Y");
		// wg must be set before binding so the box opens in the derived state. For example, BC = Y
		// gives wg = N, and any other BC value gives Y.
		setDatacodeCheckBox(checkBoxParental, "wg");
		addCheckBox(checkBoxParental);
		newlineToGroupBox(groupBoxSetInfo);


		// add the Circulate Set as a Group checkbox
		CheckBoxUnit checkBoxCircGroup = createCheckBoxInGroupBox(groupBoxSetInfo, "N");
		setGridPositionCheckBox(checkBoxCircGroup, 1, -1);
		setLabelCheckBox(checkBoxCircGroup, "$<circulate_as_group:u>");
		setDatacodeCheckBox(checkBoxCircGroup, "YO");
		addCheckBox(checkBoxCircGroup);
		newlineToGroupBox(groupBoxSetInfo);


		// Identify Items by Item ID option component
		newline();
		GroupBoxUnit groupBoxIdentifyItems = createGroupBox("$<identify_item_cs>", 0);
		setExpandableGroupBox(groupBoxIdentifyItems);
		addGroupBox(groupBoxIdentifyItems);

		// Item ID entry is stored in NQ, the same code the contents table uses for its item ID
		// column.
		WriteFieldUnit wfArtemisId = createWriteField(20, 16);
		upperCaseWriteField(wfArtemisId);
		setDatacodeWriteField(wfArtemisId, "NQ");

		setAnchorWriteField(wfArtemisId, 17);
		setTransparentWriteField(wfArtemisId);
		addLabeledComponentToGroupBox(groupBoxIdentifyItems, "$<itemID_cs>:", 17, null, "NQ", wfArtemisId);


		// add the current button
		String parentalSet = getSimpleData("wf");
		String setId = getSimpleData("4y");
		boolean showCurrentButton =
			(Clib.strEqual(
				getProperty("PROP_MODIFY_SETS_HIDE_CURRENT_ITEM"),
				"N")
				&& (!Clib.strEqual(parentalSet, "Y")
				&& setId != null
				&& !Clib.strEqual(setId, "")));

		if (showCurrentButton)
		{
			if (CurrentAPI.getCurrentItem() != null)
			{
				addLabeledComponentToGroupBox(groupBoxIdentifyItems, "       $<current:3u> ", 
				  17, null, null, createCurrentButtonWithBorder(16, this));
			}
		}
		packGroupBox(groupBoxIdentifyItems);
		newlineToGroupBox(groupBoxIdentifyItems);
		newline();


		// Total parts
		GroupBoxUnit groupBoxTotalParts = createGroupBox(null, 3);
		setExpandableGroupBox(groupBoxTotalParts);
		addGroupBox(groupBoxTotalParts);
		ReadFieldUnit rfTotalParts = createReadField(30);
		setDatacodeReadField(rfTotalParts, "ts");
		setAnchorReadField(rfTotalParts, 17);
		addLabeledComponentToGroupBox(groupBoxTotalParts, "$<ce_total_set_parts>: ", 17, null, null, rfTotalParts);
		packGroupBox(groupBoxTotalParts);
		newline();


		// define groupbox for Set/Aset information
		GroupBoxUnit groupBoxSetContents = createGroupBox("$<ce_list_set_items>", 0);
		setExpandableGroupBox(groupBoxSetContents);
		addGroupBox(groupBoxSetContents);
		// Contents rows come from LB, and the table is created with 15 as its size argument. Item
		// ID, title and call number columns sit beside the sk removal column.
		TableUnit tsContents = createTableInGroupBox(groupBoxSetContents, "LB", 15);

		sortTable(tsContents, true, -1);
		addColumnTable(tsContents, "sk", "$<remove_from_set>", 1, true);
		addColumnTable(tsContents, "IB", "$<title_cs>", 0, false);
		addColumnTable(tsContents, "IQ", "$<call_num_cs>", 0, false);
		addColumnTable(tsContents, "NQ", "$<itemID_cs>", 0, false);

		setExpandableTable(tsContents);
		addTable(tsContents);
		
		// clicking a check box in the table updates the total parts
		((Table)tsContents.getComponent()).addMouseListener(new MouseListener()
		{
			public void mousePressed(
				MouseEvent e)
			{

			}

			public void mouseExited(
				MouseEvent e)
			{

			}

			public void mouseReleased(
				MouseEvent e)
			{

			}

			public void mouseEntered(
				MouseEvent e)
			{

			}

			public void mouseClicked(
				MouseEvent e)
			{
				Table t = (Table) e.getSource();
				int col = t.columnAtPoint(e.getPoint());
				int row = t.rowAtPoint(e.getPoint());
				// Clicks on cells that do not hold a Boolean are ignored, so only check box cells
				// trigger a recount.
				if (t.getValueAt(row, col) instanceof Boolean)
				{
					// The recount needs the workflow state to be a ModifySetsState, and with any
					// other state the click leaves the total unchanged. tableDataModified(row)
					// returns the new count, which replaces the value shown in ts.
					if (state instanceof ModifySetsState)
					{
						int toplevelsize = ((ModifySetsState) state)
							.tableDataModified(row);
						rfTotalParts.setValue(String.valueOf(toplevelsize));

					}
				}

			}
		});
	}//void drawScreen()

	/**
	 * Builds the label as title;call number;item ID, or returns an empty string when there is no
	 * current item or its ID is empty. A null title or call number becomes empty.
	 */
	public String formatCurrentButtonText()
	{
		String labelstring = "";
		CurrentAPI.Item currentItem = CurrentAPI.getCurrentItem();
		if (currentItem != null)
		{
			String itemID = currentItem.getItemID();
			if (itemID != null && itemID.length() != 0)
			{
				String artemisId = itemID;
				if (artemisId == null) artemisId = "";

				String title;
				int titleLength = 0;
				title = currentItem.getTitle();
				if (title != null)
				{
					titleLength = title.length();
				}
				else
				{
					title = "";
				}
				// titles longer than 25 characters are shortened
				if (titleLength > 25)
				{
					// Titles longer than 25 characters keep their first 21 characters plus "...",
					// so a 30-character title becomes 24 characters. A title of exactly 25
					// characters is left whole.
					String temp = title.substring(
						0,
						25
							- 4);
					temp = temp + "...";
					title = temp;
				}

				String callNumber = currentItem.getCallNumber();
				if (callNumber == null)
				{
					callNumber = "";
				}

				labelstring += title;
				labelstring += ";";
				labelstring += callNumber;
				labelstring += ";";
				labelstring += artemisId;

			}
		}
		return labelstring;
	}
	/**
	 * Disables its field when the given data code holds Y. Here it is used with wg to lock the
	 * title.
	 */
	class DisableWriteFieldComparator
		implements DisableComparator
	{
		private String dataCode;
		
		public DisableWriteFieldComparator(String dataCode)
		{
			this.dataCode = dataCode;
		}
		
		/*
		* (non-Javadoc)
		* @see com.sirsi.platform.graphics.DisableComparator#disable()
		*/
		public boolean disable() 
		{
			String parental = getSimpleData(dataCode);
			return Clib.strEqual(parental, "Y");
		}
	
	}

}//class ModifySetsScreen extends BasicScreen implements CurrentButtonTextInterface
