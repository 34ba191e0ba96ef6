package Screens.workflows.Gadgets;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ScreenBlockUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.builtin.component.SynchronizeCalendarDate;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.GroupBox;
import com.sirsi.platform.subroutine.DataTypeDate;

/**
 *	The purpose of this class is allow a user to create one or more date ranges, which is
 *	going to be passed as a  string to another screen or wizard.
 */
public class DisplayDateRangeList extends DisplayMultipleObjectSelection
										  implements SynchronizeCalendarDate
{
private LabelledCalendarBlock startDay	= null;
private LabelledCalendarBlock endDay		= null;
protected String title;
protected String startString;
protected String endString;

public DisplayDateRangeList(String string, String from, String to)
	{
	title = string;
	startString = from;
	endString   = to;
	}

protected void drawSelectionBlock()
	{
	GroupBoxUnit	y_groupBox = createGroupBox(null, 3);
	setAnchorGroupBox(y_groupBox, 10);
	addGroupBox(y_groupBox);
		
		// the start calendar keeps the end calendar in step through synchronizeDate()
		startDay = new LabelledCalendarBlock(startString, this );
		addScreenBlock(createScreenBlockInGroupBox(y_groupBox, startDay));
		
		// The end calendar gets no synchronizer, so changing it leaves the start date alone.
		endDay   = new LabelledCalendarBlock( endString);
		addScreenBlock(createScreenBlockInGroupBox(y_groupBox, endDay));
		
	newline();
	}

protected void drawSelectedBlock()
	{
	// y_group contains the table of date ranges already selected
	GroupBoxUnit y_group = createGroupBox(title, 0);
	setGridSizeGroupBox(y_group, 2, 1);
	setExpandableGroupBox(y_group);
	addGroupBox(y_group);
		
		TableUnit	myTable = createTableInGroupBox(y_group, getListCode(), 7 );
		sortTable(myTable, false);
		retainFocusTable(myTable, true);
		setExpandableTable(myTable);
			
		addColumnTable(myTable, "q0", startString, 5, false);
		addColumnTable(myTable, "q1", endString,   5, false);
				
		addTable(myTable);

	newline();
	}

/**
 * Blocks only get initialized inside a group box; a block with no group box gets its display type
 * and state but is never placed.
 */
protected void addScreenBlock(ScreenBlockUnit myScreenBlock)
	{
	myScreenBlock.setDisplayType(displayType);
	myScreenBlock.setCurrentState(getCurrentState());
	GroupBoxUnit groupbox = myScreenBlock.getGroupBox();
	if (groupbox != null)
		{
		myScreenBlock.init((GroupBox)groupbox.getComponent(),
						groupbox.getNextPositionX(), groupbox.getNextPositionY(),
						stack, listener);
		groupbox.incrementPosition(myScreenBlock);
		}
	}

public String getListCode()
	{
	return("lt");
	}
	
protected String formatObject(DataList entry)
	{
	StringBuffer s = new StringBuffer();
	s.append(getEntryData(entry, "q0"));
		
	// A range whose end is missing is written as the start date alone, otherwise as start-end.
	if (!missingRequiredEntryData(entry, "q1"))
		{
		s.append("-");
		s.append(getEntryData(entry, "q1"));
		}
	return(s.toString());
	}


/**
 *	Looks at the passed in data and populates the blocks used to display data.
 *
 *	@param entry source of data 
 */
public void populateRowData(DataList entry)
	{
	// extract the information from the data entry
	DataTypeDate	d_start	= new DataTypeDate();
	DataTypeDate	d_end	= new DataTypeDate();
	
	d_start.parseData(getEntryData(entry, "q0"));
	// A row with no end date shows the start date in both calendars.
	if (!missingRequiredEntryData(entry, "q1"))	{	d_end.parseData(getEntryData(entry, "q1"));	}
	else										{	d_end.parseData(getEntryData(entry, "q0"));	}

	// send that information to the calendar blocks in the selection block
	startDay.populateData(d_start.yearValue(), d_start.monthValue(), d_start.dayValue());
	endDay.populateData(d_end.yearValue(), d_end.monthValue(), d_end.dayValue());
	}

public DataList constructNewData()
	{
	DataList newRow = new DataList(null); 
	setEntryData(newRow, "q0", startDay.getDate());
	setEntryData(newRow, "q1", endDay.getDate());
	return(newRow);
	}

/**
 * Any start date change overwrites the end date, so the user must set the end after the start.
 */
public void synchronizeDate(int year, int month, int day)
	{
	endDay.populateData( year, month, day);
	}
}
