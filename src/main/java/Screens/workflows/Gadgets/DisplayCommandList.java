package Screens.workflows.Gadgets;

import com.sirsi.platform.builtin.gadgets.Screens.DisplayPolicies;
import com.sirsi.platform.subroutine.ScanToken;
import com.sirsi.platform.verifylist.VerifyItem;
import com.sirsi.platform.verifylist.VerifyList;

public class DisplayCommandList extends DisplayPolicies
{
	
public DisplayCommandList(Object listHelper)
	{
	super(listHelper);
	}

protected void setColumnSize()
	{
	listFrom.setColumnSize(20);		// include commands that are long
	}

/**
 *	If some commands are passed to the gadget, find the corresponding items in the list
 *	and move them to listTo for display.
 */
protected void initializeList()
	{
	// With no gadget data the selected list is left as the base class built it.
	if (isGadgetDataPresent())
		{
		String commandlist = getGadgetData();

		ScanToken commandnumbers = new ScanToken(commandlist, ",");
		
		while (commandnumbers.more())
			{
			String number = commandnumbers.getString();
			
			// Commands are matched by their display text, so a number with no matching item is
			// skipped silently and a repeated number is looked up again each time.
			VerifyItem entry = listFrom.findItemByDisplay(number);
			if (entry != null)
				{
				listTo.addValue(entry);
				}
			}
		}
	}
	
/**
 *	The return data is the collection of command numbers for the selected items.  The policyList
 *	contains the command numbers as the display for the items, so the return data is the collection of 
 *	displays for the select VerifyItems.
 */
protected Object getGadgetReturnData()
	{
	Object returndata = super.getGadgetReturnData();
	
	VerifyList userDefined = null;
	
	StringBuffer numbers = new StringBuffer();	// creates buffer with room for 16 characters

	if (returndata != null)
		{
		// Convert selected values to user defined values
		if (verifyString instanceof VerifyList)
			{
			userDefined = (VerifyList)verifyString;
			}

		if (userDefined != null)
			{
			ScanToken tokens = new ScanToken(returndata.toString(), ",");

			while (tokens.more())			  			  				
				{
				// Each returned token is treated as a value and mapped to its display; tokens with
				// no display or an empty one are dropped, so the result can be shorter than the
				// selection.
				String display = userDefined.getDisplay(tokens.getString());
				
				if ((display != null) && (display.length() > 0))
					{
					if (numbers.length() > 0)
						{
						numbers.append(",");
						}
					numbers.append(display);
					}
				}

			// When verifyString is not a VerifyList the raw return data from the base class is
			// passed through unchanged.
			returndata = numbers.toString();
			}
		}

	return returndata;
	}

}
