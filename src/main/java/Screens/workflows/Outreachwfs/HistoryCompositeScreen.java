/*
 * Shows a user lookup block until showFolders is turned on, then shows a basic user header with a
 * history tab in the center. Callers set showFolders(true) and, if needed, setSelectedEntry before
 * drawScreen runs. The selected entry, and whether one exists, are passed to the history tab.
 * drawScreen also records the active state's class name in currentState.
 */
package Screens.workflows.Outreachwfs;

import Screens.workflows.Circwfs.BasicUserBlock;
import Screens.workflows.Circwfs.LookupUserBlock;

import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.CompositeScreen;

public class HistoryCompositeScreen extends CompositeScreen 
{
	public boolean			showFolders = false;
	public DataList         selectedEntry = null;
	
	public static final int HISTORY_FOLDER_ID = 1;
	
	protected String currentState = null;
	
	/* STATE: */
	
	public static final int CURRENT = 1;
	
	protected void drawScreen() 
	{
		currentState = state.getClass().getName();
		
		boolean hasSelectableEntry = false;
    	
		if (showFolders) 
		{
			addHeaderBlock(new BasicUserBlock());
			
			// Both branches build the same HistoryTab; the only difference is that
			// hasSelectableEntry becomes true when an entry is set, and that flag goes to both the
			// tab and addCenterBlock.
			if (selectedEntry != null)
			{
				hasSelectableEntry = true;
				addCenterBlock(new HistoryTab(hasSelectableEntry, selectedEntry), hasSelectableEntry);
			}
			else
				addCenterBlock(new HistoryTab(hasSelectableEntry, selectedEntry), hasSelectableEntry);
		}
		else
			addCenterBlock(new LookupUserBlock(-1), hasSelectableEntry);
	}
	
	public void showFolders(boolean showFolders)
	{
		this.showFolders = showFolders;
	}
	
	public boolean getShowFolders()
	{
		return this.showFolders;
	}
	
	public void setSelectedEntry(DataList selectedEntry)
	{
		this.selectedEntry = selectedEntry;
	}
}
