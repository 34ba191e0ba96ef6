package Screens.workflows.Serctlwfs;

import Wizards.workflows.Serctlwfs.IssueReceivedState;
import Wizards.workflows.Serctlwfs.SerctlDistGlossaryState;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ReadVarlenFieldUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;
import com.sirsi.platform.translation.Translation;

import java.awt.Color;

/**
 *	Interface where the user enters the data for the received item.
 */
public class IssueReceivedScreen extends BasicScreen
{
	/**
	 * False by default, so the no-argument constructor draws the distribution table in its
	 * read-only form.
	 */
	private boolean updateDistribution = false;

	/**
	 *	Constructor
	 */
	public IssueReceivedScreen()
	{
	}
	
	/**
	 *	Constructor.
	 *  @param updateDistribution Whether the screen should be drawn for distribution checkin. 
	 */
	public IssueReceivedScreen(boolean updateDistribution)
	{
		this.updateDistribution = updateDistribution;
	}
	
	// Utility method to draw a label followed by a blank field.  Used for building the header
	// for copy-specific distribution list checkin.
	private void drawLabel(GroupBoxUnit groupBox, String label)
	{
		// The blank filler after each header label makes the header span two grid cells, matching
		// the two-cell width of each entry field in the rows below.
		LabelFieldUnit labelField = createLabelFieldInGroupBox(groupBox, label);
		labelField.setAnchor(17);
		addLabelField(labelField);
		addFiller(groupBox, false);
	}
	
	// Utility method to draw an entry write field with the given code under the
	// groupbox.  Used for building table-like interface for copy-specific 
	// distribution list checkin.
	private void drawEntryWriteField(GroupBoxUnit groupBox, DataList list, String code)
	{
		WriteFieldUnit field = createWriteFieldInGroupBox(groupBox, 5, 5);
		setEntryCodeWriteField(field, list, code);
		field.setGridSize(2, 1);
		field.upperCase();
		addWriteField(field);
	}
	
	// Utility method to draw a blank field, to act as filler in edit screens.
	private void addFiller(GroupBoxUnit groupBox, boolean doubleSize)
	{
		ReadFieldUnit filler = createReadFieldInGroupBox(groupBox, 10);
		if (doubleSize)
			filler.setGridSize(2, 1);
		filler.setFill(2);
		addReadField(filler);
	}
	
	/**
	 * Defines the visual interface that will be used by this wizard.
	 */
	protected void drawScreen()
	{
		addScreenBlock(createScreenBlock(new SerctlHeaderBlock()));
		newline();
		
		// Display the last issue warning if appropriate.
		if (state instanceof IssueReceivedState && ((IssueReceivedState)state).isLastIssue())
		{
			// The warning group box is red and its message comes from "zw"; it appears only when
			// the state is an IssueReceivedState reporting the last issue.
			StringBuffer warning = new StringBuffer(Translation.translate("$<warning_cs>"));
			warning.append("!");
			GroupBoxUnit messageBox = createGroupBox(warning.toString(), 0, Color.red);
			setExpandableGroupBox(messageBox);
			addGroupBox(messageBox);
			GroupBoxUnit innerBox = createGroupBoxInGroupBox(messageBox, null, 3);
			addGroupBox(innerBox);
			ReadVarlenFieldUnit messageField = createReadVarlenFieldInGroupBox(innerBox, 50, 500);
			setDatacodeReadVarlenField(messageField, "zw");
			addReadVarlenField(messageField);
			messageField.setForegroundColor(Color.red);
			newline();
		}
		
		addScreenBlock(createScreenBlock(new CopyBasicInfoBlock(true)));
		newline();
		
		GroupBoxUnit numberBox = createGroupBox(null, 3);
		setAnchorGroupBox(numberBox, 10);
		addGroupBox(numberBox);
		LabelFieldUnit numberLabel = createLabelFieldInGroupBox(numberBox, getSimpleData("MA"));
		setAnchorLabelField(numberLabel, 10);
		addLabelField(numberLabel);
		newline();
		
		// The distribution section is drawn only when "_CFG_USE_SERDISTS" is configured to one;
		// without it none of the "Lx" data is shown.
		if (ConfigLib.isConfiguredToOne("_CFG_USE_SERDISTS"))
		{
			GroupBoxUnit distributionBox = createGroupBox(" $<distribute_copies_received> ", 0);
			setExpandableGroupBox(distributionBox);
			addGroupBox(distributionBox);
			if (!this.updateDistribution)
			{
				// Draw the list of distribution records.
				TableUnit distributionTable = createTableInGroupBox(distributionBox, "Lx", this.getListSize("Lx"));
				sortTable(distributionTable, false);
				setExpandableTable(distributionTable);
				addColumnTable(distributionTable, "sA", "$<holding_code>", 0, false);
				addColumnTable(distributionTable, "GD", "$<D145:u>", 2, false);
				// The columns here and the hand-drawn headers below follow the same flag tests, so
				// both forms show the same optional columns.
				if (Clib.strEqual(getSimpleData("tK"), "Y"))
				{
					addColumnTable(distributionTable, "zd", "$<holdings:u>", 2, false);
				}
				if (!Clib.strEqual(getSimpleData("tT"), "0"))
				{
					addColumnTable(distributionTable, "tT", "$<copies_added>", 2, false);
				}
				if (Clib.strEqual(getSimpleData("Dz"), "Y"))
				{
					addColumnTable(distributionTable, "hw", "$<routing_lists>", 2, false);
				}
				if (Clib.strEqual(getSimpleData("zc"), "Y"))
				{
					addColumnTable(distributionTable, "MA", " ", 0, false);
				}
				addTable(distributionTable);
				setTableGlossaryColumn(distributionTable, 0, "Wizards.workflows.Serctlwfs.SerctlDistTableGlossary");
				newlineToGroupBox(distributionBox);
			}
			else
			{
				// This is basically what we would do if we were making a Table.  Create a subpanel
				// to act as the table, and draw the headers by hand.  Next, draw the table contents
				// by hand.
				GroupBoxUnit distTable = createGroupBoxInGroupBox(distributionBox, null, 3);
				addGroupBox(distTable);
				drawLabel(distTable, "$<holding_code>");
				drawLabel(distTable, "$<D145:u>");
				if (Clib.strEqual(getSimpleData("tK"), "Y"))
				{
					drawLabel(distTable, "$<holdings:u>");
				}
				if (!Clib.strEqual(getSimpleData("tT"), "0"))
				{
					drawLabel(distTable, "$<copies_added>");
				}
				if (Clib.strEqual(getSimpleData("Dz"), "Y"))
				{
					drawLabel(distTable, "$<routing_lists>");
				}
				newlineToGroupBox(distTable);
				for (int i=0; i < this.getListSize("Lx"); i++)
				{
					DataList distList = this.getListEntry("Lx", i);
					// Entries that have "tR" data get no row and no cells, so the rows drawn can
					// be fewer than the list size.
					if (isEntryDataPresent(distList, "tR"))
						continue;
					// Without "GD" data two-cell fillers take the place of the holding code and
					// the "GD" field, keeping the later columns aligned.
					if (missingRequiredEntryData(distList, "GD"))
					{
						addFiller(distTable, true);
						addFiller(distTable, true);
					}
					else
					{
						ReadFieldUnit holdingCode = createReadFieldInGroupBox(distTable, 10);
						holdingCode.setGridSize(2, 1);
						setEntryCodeReadField(holdingCode, distList, "sA");
						holdingCode.setAnchor(18);
						setGlossaryReadField(holdingCode, new SerctlDistGlossaryState(distList));
						addReadField(holdingCode);
						drawEntryWriteField(distTable, distList, "GD");
					}
					if (Clib.strEqual(getSimpleData("tK"), "Y"))
					{
						// When "tS" is present and the entry's "MN" is exactly "868", "tK" becomes
						// a text entry field instead of a check box.
						if (isSimpleDataPresent("tS") && Clib.strEqual(getEntryData(distList, "MN"), "868"))
						{
							drawEntryWriteField(distTable, distList, "tK");
						}
						else
						{
							// When "TX" is "N" and "tP" is not "Y", "tK" is set to a blank before
							// the check box is bound, so the box starts unchecked.
							if (Clib.strEqual(getSimpleData("TX"), "N") && !Clib.strEqual(getSimpleData("tP"), "Y"))
								setEntryData(distList, "tK", " ");
							CheckBoxUnit copiesCheckBox = createCheckBoxInGroupBox(distTable, "");
							copiesCheckBox.setGridSize(2, 1);
							setEntryCodeCheckBox(copiesCheckBox, distList, "tK");
							addCheckBox(copiesCheckBox);
						}
					}
					else
						addFiller(distTable, true);
					if (!Clib.strEqual(getSimpleData("tT"), "0"))
					{
						// Entries without "GD" get no copies-added cell and no filler here, so any
						// later cell in that row moves left.
						if (!missingRequiredEntryData(distList, "GD"))
						{
							drawEntryWriteField(distTable, distList, "tT");
						}
					}
					else
						addFiller(distTable, true);
					// The routing cell is drawn only when routing is on and the entry's "hw" is
					// not "0"; otherwise the row gets no cell and no filler at all.
					if (Clib.strEqual(getSimpleData("Dz"), "Y") && !Clib.strEqual(getEntryData(distList, "hw"), "0"))
					{
						if (missingRequiredEntryData(distList, "GD"))
						{
							addFiller(distTable, true);
						}
						else
						{
							drawEntryWriteField(distTable, distList, "hw");
						}
					}
					if (isEntryDataPresent(distList, "MA"))
					{
						// The message field is sized to the current length of the entry's "MA"
						// text.
						ReadFieldUnit messageField = createReadFieldInGroupBox(distTable, getEntryData(distList, "MA").length());
						setEntryCodeReadField(messageField, distList, "MA");
						messageField.setAnchor(18);
						addReadField(messageField);
					}
					newlineToGroupBox(distTable);
				}
			}
		}
		newline();

		if (!isListEmpty("lr"))
		{
			GroupBoxUnit checkinCopyRScreen = createGroupBox(" $<C106> ", 0);
			setExpandableGroupBox(checkinCopyRScreen);
			addGroupBox(checkinCopyRScreen);
			GroupBoxUnit checkinCopyRPanel = createGroupBoxInGroupBox(checkinCopyRScreen, null, 3);
			addGroupBox(checkinCopyRPanel);
			
			for (int i=0; i<this.getListSize("lr"); i++) /* for each copyR */
			{	
				DataList outList = this.getListEntry("lr", i);
				// The copy line and the "UA" line are each drawn only when their data is present,
				// so an entry can give zero, one or two lines.
				if (!missingRequiredEntryData(outList, "IS"))
				{
					this.addLabeledComponentToGroupBox
						(checkinCopyRPanel, 
						"$<copy:3u>", 
						17, 
						outList, 
						"IS", 
						new ReadFieldUnit(5));
					newlineToGroupBox(checkinCopyRPanel);
				}
				if (!missingRequiredEntryData(outList, "UA"))
				{
					this.addLabeledComponentToGroupBox
						(checkinCopyRPanel,
						"  ",
						17,
					 	outList,
					 	"UA",
					    new ReadFieldUnit(getEntryData(outList, "UA")));
				    newlineToGroupBox(checkinCopyRPanel);
				}
			}
		}
	}
}
