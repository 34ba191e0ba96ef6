package Screens.workflows.Policywfs;

import com.sirsi.platform.screen.BasicScreen;

import java.util.Hashtable;

/**
 * Selection Wizard List Screen for Select Access Button
 * 
 */
public class SelectWizardList extends BasicScreen
{   /** access table to select */
    /**
     * The same table is given to the list block and returned by getAccessList, so selections made
     * in the block can be read from here.
     */
    private Hashtable accesstable = new Hashtable();
	
    /**
	 * Draw the screen object. 
	 */
	protected void drawScreen()
	{   addScreenBlock(createScreenBlock(
	        new JavaWorkFlowsAccessListBlock(accesstable, 
	            "$<list_of_wizards>", false, false)));
	}

	/** @return hashtable of selected Wizards for this PolicyUser (Strings) */
	public Hashtable getAccessList ()
	{   return accesstable;
	}
}
