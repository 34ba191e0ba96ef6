/*
 * Property screen for exchange library activation. Its behaviors and defaults sections are empty,
 * and its helpers section adds a tab with two buttons: one schedules a suggestion report and one
 * views the finished report. Each button is disabled according to DisableIfHelper for its own
 * datacode.
 */
package Screens.workflows.CEwfs;

import Screens.workflows.Circwfs.CircPropertyBlock;
import Screens.workflows.Circwfs.CircPropertyScreen;

import com.sirsi.platform.api.GroupBoxUnit;

public class ActivateExchangeLibraryPropertyScreen extends CircPropertyScreen {

	/**
	 * Identifier passed with the schedule button so its press can be told apart.
	 */
	public static final int BUTTON_SCHED_SUGG_REPORT = 1;
	
	protected void drawBehaviors() {

	}
	
    protected void drawHelpers() {
    	
    	addCenterBlock( new HelpersTab() );
    }
   
    protected void drawDefaults() {

    }
    
    public class HelpersTab extends CircPropertyBlock {
        protected void drawScreen() {

            GroupBoxUnit group2 = addConfigHelperGroupBox();
            addButtonToGroupBox( group2, "$<schedule_suggestion_report>", "wa", BUTTON_SCHED_SUGG_REPORT, new DisableIfHelper( "wa" ) );
            // A fake button with no identifier, disabled according to "wb".
            addFakeButtonToGroupBox( group2, "$<view_finished_suggestion_report>", "wb", new DisableIfHelper( "wb" ) );
        }
    }

}
