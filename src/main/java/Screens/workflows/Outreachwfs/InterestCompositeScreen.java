/*
 * Lays out the interest and history screens: until showFolders is set true only a user lookup
 * block is drawn, and after that a user header block sits above one center tab chosen by the top
 * folder id. Callers set showFolders, editMode and showHitList before drawing, since drawScreen
 * reads them on each draw. Only the interest tab receives editMode and showHitList; the history
 * tab is built read-only with no selected entry.
 */
package Screens.workflows.Outreachwfs;

import Screens.workflows.Circwfs.BasicUserBlock;
import Screens.workflows.Circwfs.LookupUserBlock;

import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.screen.CompositeScreen;

/**
 * The general layout and header for all interest and history screens.
 *
 */
public class InterestCompositeScreen extends CompositeScreen
{
	public String currentState = null;
	public boolean showFolders = false;
	public boolean showHitList = false;
	public boolean editMode = false;
	public static final int INTEREST_FOLDER_ID = 1;		
	public static final int SUMMARY_FOLDER_ID = 2;	
	public static final int SUGGESTIONS_FOLDER_ID = 3;
	public static final int HISTORY_FOLDER_ID = 4;
	public static final int CURRENT = 1;			
	
	protected void drawScreen()
    {
		currentState = state.getClass().getName();

		int currentFolder = InterestCompositeScreen.CURRENT;
		
		if( showFolders )
	    {
			addHeaderBlock( new InterestHeader() );	
			
			// Folder ids 1 to 4 are tried in order; if none of them is on top, only the header is
			// added.
			if( isTopTab( INTEREST_FOLDER_ID ) )
			{
				addCenterBlock( new InterestTab( editMode, showHitList ), true );
			}
			else if( isTopTab( SUMMARY_FOLDER_ID ) )			
			{
				boolean editable = true;
				addCenterBlock( new SummaryTab( editable ), editable );				
			}
			else if( isTopTab( SUGGESTIONS_FOLDER_ID ) )			
			{
				boolean editable = true;
				addCenterBlock( new SuggestionsTab( editable ), editable );
			}			
			else if( isTopTab( HISTORY_FOLDER_ID ) )			
			{
				boolean editable = false;
				addCenterBlock( new HistoryTab( editable ), editable );
			}			
		}
		else
	    {
			addCenterBlock( new LookupUserBlock( -1 ), false );
		}
    }
	
	public void showFolders( boolean showFolders )
    {
		this.showFolders = showFolders;
    }

	public boolean getShowFolders()
    {
		return( showFolders );
    }

	public void editMode( boolean editMode )
    {
		this.editMode = editMode;
    }
	
	public void showHitList( boolean showHitList )
    {
		this.showHitList = showHitList;
    }
		
    /**
     * Top header block.  Identifies user.
     *
     */
	public class InterestHeader extends ScreenBlock 
    {
		protected void drawScreen()
		{
	    	// identify user
	    	addScreenBlock( createScreenBlock( new BasicUserBlock() ) );
		}
    }    
}
