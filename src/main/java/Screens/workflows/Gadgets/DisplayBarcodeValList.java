package Screens.workflows.Gadgets;

import com.sirsi.platform.builtin.gadgets.Screens.DisplayPolicies;
import com.sirsi.platform.subroutine.ScanToken;
import com.sirsi.platform.verifylist.VerifyItem;

/*******************************************************************
 * Description:
 *     This gadget presents a list of policies (and then some...)
 *     and allows the user to create a new list from the selection.
 ******************************************************************/

public class DisplayBarcodeValList extends DisplayPolicies 
{

	/**
	 * Constructor
	 * @param objectReceived
	 */
	public DisplayBarcodeValList(Object objectReceived)
	{
		super(objectReceived);
	}
	
	protected void setColumnSize()
    {
    	listFrom.setColumnSize(15);
    }
    
	/**
	 * Preselects saved items from the comma-separated gadget data; keys not found in listFrom are
	 * dropped without notice.
	 */
	protected void initializeList()
	{
		if ( isGadgetDataPresent() )
		{
			String itemList = getGadgetData();
			ScanToken scan_list = new ScanToken( itemList, "," );  // delimiter is a comma
			while ( scan_list.more() )
			{
				String item_key = scan_list.getString();
				item_key = item_key.trim(); // remove extra spaces

				VerifyItem matched = listFrom.findItem( item_key );
				if ( matched != null )
				{
					listTo.addValue( matched );
				}
			}
		}
	}
	
	protected Object getGadgetReturnData()
    {
		String returnData = null;
    	if (listTo != null)
    	{
			returnData = listTo.mergeSelectedData(',');
    	}
    	return returnData;
    }

	/**
	 * Starts from the selected values and appends every listed item's value. With nothing selected
	 * returnData is null and the result begins with "null,".
	 */
	public Object getItems()
	{
		String returnData = null;
		if (listTo != null)
		{
			returnData = listTo.mergeSelectedData(',');
		}
		// append the value of every item shown in the listFrom
		Object[] items = listFrom.getValues();
		for (int i = 0; i < items.length; i++)
		{
			VerifyItem item = listFrom.findItemByDisplay(items[i].toString());
			if ( item != null )
			{
				returnData = returnData + "," + item.getValue();
			}
		}
		return returnData;
	}

	public void addValidatedItems()
	{
		super.addItems();
	}

	/**
	 * This prevents the addition of items to the listFrom Verify pulldown.
	 */
	public void addItems()
	{
	}
}
