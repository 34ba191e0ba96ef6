package Screens.workflows.Gadgets;

import com.sirsi.platform.builtin.gadgets.Screens.DisplayPolicies;

public class DisplayENIDPolicies extends DisplayPolicies
{
public DisplayENIDPolicies(Object listHelper)
	{
	super(listHelper);
	}
	
/**
 *	Draws the list of items a user can select from, the buttons, and the list
 *	of items selected by the user, which is left unsorted and initialized from
 *	the gadget data.
 */

protected void drawScreen()
	{
	// Do not sort the target list
	sortListTo(false);


	// Instructions Message Field
	drawMessage();
	
	// Display the list of items to choose from
	drawListSelectFrom();

	// Button Group Box
	drawButtons();
	
	// Selected List
	drawListSelected();
	
	// Move Button Group Box
	drawMoveButtons();

	newline();
	
	// fill the selected list with the data passed to the gadget
	initializeList();
	}

}  // end of DisplayENIDPolicies
