/*
 * Always shows a BasicItemBlock header and picks one center tab from the selected top tab, 1 to 4.
 * Any other top tab leaves the center empty.
 */
package Screens.workflows.Accountabilitywfs;

import Screens.workflows.Circwfs.BasicItemBlock;

import com.sirsi.platform.screen.CompositeScreen;

public class AccountabilityCompositeScreen extends CompositeScreen
{

	/**
	 * Defaults to read-only; AccountabilityModifyScreen clears it in its constructor, before
	 * drawScreen runs.
	 */
	protected boolean bReadOnly = true;
	   
	public boolean isReadOnly()
	{
		return bReadOnly;
	}
	   
   
    protected void drawScreen()
    {
    	addHeaderBlock(new BasicItemBlock(true, true));
    	
    	if (isTopTab(1))
    		addCenterBlock(new TitleInfoTab(bReadOnly), true);
    	
    	else if (isTopTab(2))
    		addCenterBlock(new AccessRestrictionsTab(bReadOnly), bReadOnly);
    	
    	else if (isTopTab(3))
    		addCenterBlock(new NeedToKnowTab(bReadOnly), bReadOnly);
    	
    	else if (isTopTab(4))
    		addCenterBlock(new CopyInfoTab(bReadOnly), false);
    	
    }
}
