/*
 * Draws the holiday gadget screen: a heading, then either a grid of day-of-month buttons or a
 * six-by-seven week grid of image buttons, then a row of month buttons built from list Lp. The
 * Holiday object's type picks between the two grids, and its day and month values mark the current
 * selection. The day shows as a text label or a checked image, and the month as the current
 * button. Day cells use button ids from 100 up, while each month button takes its id from the ub
 * field of its Lp row. The return data is built only from the first row of list lt.
 */
package Screens.workflows.Gadgets;

import Wizards.workflows.Gadgets.Holiday;

import com.sirsi.platform.api.ButtonUnit;
import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ImageButtonUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.builtin.gadgets.BasicGadgetScreen;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.subroutine.Ulib;

/**
 * 	This Class Displays the Screen of the Holiday Custom Gadget.
 */
public class DisplayHoliday extends BasicGadgetScreen
{
private Holiday holiday;
private RadioButtonUnit radioButton;


public DisplayHoliday(Holiday holiday)
	{
	this.holiday = holiday;
	}

protected void drawScreen()
	{
	drawMessage();	
	GroupBoxUnit gb = createGroupBox(null, 0);
	setAnchorGroupBox(gb, 17);
	addGroupBox(gb);
	
	// holiday type 1 is a day of the month, otherwise a day of the week
	if (holiday.getHolidayType() == 1)
		 drawDayOfMonthBlock(gb);
	else
		drawDayOfWeekBlock(gb);
	
	drawMonthBlock(gb);	
	}

/**
 *	Draw upper portion of the screen.
 */
protected void drawMessage()
	{
	GroupBoxUnit gb = createGroupBox(null, 3);
	setAnchorGroupBox(gb, 17);
	addGroupBox(gb);
		LabelFieldUnit lf = createLabelFieldInGroupBox(gb, "$<holiday_falls_on:1>");
		setAnchorLabelField(lf, 17);
		addLabelField(lf);
	newline();
	}//drawMessage

/**
  	Draw the Month Block. 
 */
protected void drawMonthBlock(GroupBoxUnit gb)
	{
	GroupBoxUnit monthBox = createGroupBoxInGroupBox(gb, null, 3);
	setAnchorGroupBox(monthBox, 17);
	addGroupBox(monthBox);
	int i =0;
	for (; i < getListSize("Lp"); i++)
		{
		DataList row = getListEntry("Lp", i);				
		ButtonUnit button = createButtonInGroupBox(monthBox, Ulib.atoi(getEntryData(row, "ub")), getEntryData(row, "ud"));
		setExpandableButton(button);
		addButton(button);	
		// Month buttons wrap after every sixth one, so twelve rows in Lp give two lines of six.
		if(((i+1) % 6)== 0)
			newlineToGroupBox(monthBox);							
		}
	newline();
	// This runs only after every month button exists; the holiday's month value is passed as the
	// button id, so it should match one of the ub values read from Lp.
	setCurrentButton(holiday.getHolidayMonth());	
	}

/**
 * 	Draw the Day of the Month Block.
 */
protected void drawDayOfMonthBlock(GroupBoxUnit gb)
	{
	GroupBoxUnit day_block = createGroupBoxInGroupBox(gb, null, 3);
	setAnchorGroupBox(day_block, 17);
	addGroupBox(day_block);
			
	// Days 1 to 31 become buttons with ids 101 to 131, wrapping after every seventh, which gives
	// four full rows of seven and a last row of three.
	for( int i = 1; i < 32; i++)
		{
		ButtonUnit button = createButtonInGroupBox(day_block, 100+i, Ulib.itoa(i));
		setExpandableButton(button);
		addButton(button);		
		if((i % 7) == 0)
			newlineToGroupBox(day_block);							
		}//for
	newlineToGroupBox(gb);	
	
	GroupBoxUnit month_block = createGroupBoxInGroupBox(gb, null, 3);
	setAnchorGroupBox(month_block, 17);
	addGroupBox(month_block);
	
	// The chosen day appears as plain text before the day-of-month label, for example 15 for a
	// holiday on the fifteenth.
	LabelFieldUnit lf = createLabelFieldInGroupBox(month_block, Ulib.itoa(holiday.getHolidayDay()));
	setAnchorLabelField(lf, 17);
	addLabelField(lf);
	
	lf = createLabelFieldInGroupBox(month_block, "$<day_of_month_of:1>");
	setAnchorLabelField(lf, 13);
	addLabelField(lf);
		
	newlineToGroupBox(gb);
	}//drawDayOfMonthBlock

/**
 * 	Draw the Day of the Week Block.
 */
protected void drawDayOfWeekBlock(GroupBoxUnit gb)
	{		
	GroupBoxUnit box = createGroupBoxInGroupBox(gb, null, 3);
	setAnchorGroupBox(box, 17);
	addGroupBox(box);		
	
	GroupBoxUnit mygb = createGroupBoxInGroupBox(box, null, 3);
	setAnchorGroupBox(mygb, 17);
	addGroupBox(mygb);
	
	ImageButtonUnit ib;		
	
	LabelFieldUnit lf = createLabelFieldInGroupBox(mygb, "  ");
	setAnchorLabelField(lf, 10);
	addLabelField(lf);
	
	lf = createLabelFieldInGroupBox(mygb, "$<sun:u>");
	setAnchorLabelField(lf, 10);
	addLabelField(lf);
		
	lf = createLabelFieldInGroupBox(mygb, "$<mon:u>");
	setAnchorLabelField(lf, 10);
	addLabelField(lf);
		
	lf = createLabelFieldInGroupBox(mygb, "$<tue:u>");
	setAnchorLabelField(lf, 10);
	addLabelField(lf);
		
	lf = createLabelFieldInGroupBox(mygb, "$<wed:u>");
	setAnchorLabelField(lf, 10);
	addLabelField(lf);
		
	lf = createLabelFieldInGroupBox(mygb, "$<thu:u>");
	setAnchorLabelField(lf, 10);
	addLabelField(lf);
		
	lf = createLabelFieldInGroupBox(mygb, "$<fri:u>");
	setAnchorLabelField(lf, 10);
	addLabelField(lf);
		
	lf = createLabelFieldInGroupBox(mygb, "$<sat:u>");
	setAnchorLabelField(lf, 10);
	addLabelField(lf);
	
	newlineToGroupBox(mygb);
		
	CheckBoxUnit cb = null;
	
	// Each image button's id is i*7+j+100, so row 2, column 3 gets id 117. The leftmost cell of
	// row 0 holds the from-first check box (w0), row 5 holds the from-last check box (w1), and
	// rows 1 to 4 hold a blank label.
	for (int i = 0; i < 6; i++)
		{
		for (int j = 0; j < 7; j++)
			{
			if (j == 0)
				{
				if (i == 0)
					{
					cb = createCheckBoxInGroupBox(mygb, "N");
					setDatacodeCheckBox(cb, "w0");
					setTransparentCheckBox(cb);
					setLabelCheckBox(cb, "$<from_first:u>");
					addCheckBox(cb);
					}
				else if (i == 5)
					{
					cb = createCheckBoxInGroupBox(mygb, "N");
					setDatacodeCheckBox(cb, "w1");
					setTransparentCheckBox(cb);
					setLabelCheckBox(cb, "$<from_last:u>");
					addCheckBox(cb);						
					}
				else
					{
					lf = createLabelFieldInGroupBox(mygb, " ");
					addLabelField(lf);
					}//else
							
				}//if					
			// Only the cell whose index i*7+j equals the holiday's day gets the checked image, so
			// at most one cell is marked.
			if ((i*7+j) == holiday.getHolidayDay())
				ib = createImageButtonInGroupBox(mygb, i*7+j+100, "Images/checked.gif");
  			 else
				ib = createImageButtonInGroupBox(mygb, i*7+j+100, "Images/unchecked.gif");
  			
  			setAnchorImageButton(ib, 10);
			addImageButton(ib);		
			}//for
			newlineToGroupBox(mygb);
		}//for
	
	GroupBoxUnit mygb1 = createGroupBoxInGroupBox(box, null, 3);
	setAnchorGroupBox(mygb1, 15);
	addGroupBox(mygb1);
	
	lf = createLabelFieldInGroupBox(mygb1, "$<of_the_month_of:1>");
	setAnchorLabelField(lf, 10);
	addLabelField(lf);		
	newlineToGroupBox(mygb1);

	newlineToGroupBox(gb);
	}//drawDayOfWeekBlock
	
public Object getGadgetReturnData()
 {
	// The return data is a string of the form q0:q1.q2:q3.q4:q5 built from the first row
	StringBuffer results = new StringBuffer();
	// An empty lt list gives an empty string, and any rows after the first are ignored.
	if (getListSize("lt") > 0)
	    {
	      DataList row = getListEntry( "lt", 0);

	      results.append(getEntryData(row, "q0"));
	      results.append(":");
	      results.append(getEntryData(row, "q1"));
	      results.append(".");
	      results.append(getEntryData(row, "q2"));
	      results.append(":");
	      results.append(getEntryData(row, "q3"));
	      results.append(".");
	      results.append(getEntryData(row, "q4"));
	      results.append(":");
	      results.append(getEntryData(row, "q5"));
	      }
	  return(results.toString());
} //getGadgetReturnData

} //DisplayHoliday
