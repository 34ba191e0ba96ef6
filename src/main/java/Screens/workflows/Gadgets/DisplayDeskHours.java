package Screens.workflows.Gadgets;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.dataspace.DataList;

/**
 *	Lets the user build a list of desk hour ranges.  Each range is formatted as
 *	weekday.time-weekday.time.
 */
public class DisplayDeskHours extends DisplayMultipleObjectSelection
{
private TimeOfDayBlock startTime	= null;
private TimeOfDayBlock endTime	  = null;

public DisplayDeskHours()
	{
	super();
	}

protected void drawSelectionBlock()
	{
	GroupBoxUnit	y_groupBox = createGroupBox(null, 3);
	setExpandableGroupBox(y_groupBox);
	addGroupBox(y_groupBox);
		
		// The blocks use q0 and q2, but the rows are read and written through q1, w0, q3 and w1.
		startTime = new TimeOfDayBlock("$<from:u>", "q0");
		addScreenBlock(createScreenBlockInGroupBox(y_groupBox, startTime));
		
	newline();
	
		endTime = new TimeOfDayBlock("$<until:u>", "q2");
		addScreenBlock(createScreenBlockInGroupBox(y_groupBox, endTime));
			
	newline();
	}

protected void drawSelectedBlock()
	{
	// y_group contains the table of hour ranges already selected
	GroupBoxUnit y_group = createGroupBox( null, 3);
	setExpandableGroupBox(y_group);
	addGroupBox(y_group);
		
		TableUnit	myTable = createTableInGroupBox( y_group, getListCode(), 10 );
		sortTable(myTable, false);
		retainFocusTable(myTable, true);
		setExpandableTable(myTable);
			
		// The weekday columns read q1 and q3, the codes the rows store them under; the time
		// columns are w0 and w1.
		addColumnTable(myTable, "q1", "$<from:u>", 0, false);
			addColumnTable(myTable, "w0", "", 6, false);
				
		addColumnTable(myTable, "q3", "$<until:u>", 0, false);
			addColumnTable(myTable, "w1", "", 6, false);
				
		addTable(myTable);

	newline();
	}

public String getListCode()
	{
	return("lt");
	}
	
/**
 * For example weekday 1 at 0900 until weekday 5 at 1700 gives "1.0900-5.1700".
 */
protected String formatObject(DataList entry)
	{
	StringBuffer s = new StringBuffer();
	
	s.append(getEntryData(entry, "q1"));
	s.append(".");
	s.append(getEntryData(entry, "w0"));
	
	s.append("-");
	
	s.append(getEntryData(entry, "q3"));
	s.append(".");
	s.append(getEntryData(entry, "w1"));
	
	return(s.toString());
	}


/**
 *	Looks at the passed in data and populates the blocks used to display data.
 *
 *	@param entry source of data 
 */
public void populateRowData(DataList entry)
	{
	startTime.populateData(getEntryData(entry, "q1"), getEntryData(entry, "w0"));
	endTime.populateData(getEntryData(entry, "q3"), getEntryData(entry, "w1"));
	}

public DataList constructNewData()
	{
	DataList newRow = new DataList(null); 
	
	setEntryData(newRow, "q1", startTime.getWeekday());
	setEntryData(newRow, "w0", startTime.getTime());
	setEntryData(newRow, "q3", endTime.getWeekday());
	setEntryData(newRow, "w1", endTime.getTime());
	
	return(newRow);
	}

}
