/*
 * Draws a single group box holding one block chosen by the constructor's block number. 80 adds a
 * user alerts block, with privilege and pay-bill flags taken from properties. 81 adds a user notes
 * block for the configured list code. Any other number leaves the group box empty.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.screen.BasicGlossaryScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * <P>
 * This is the screen added to Alerts Wizard which
 * is used for displaying information in the form of a glossary.
 */
public class AlertsGlossaryScreen extends BasicGlossaryScreen
{
    private int m_blockToDisplay = -1;
    private String notesListCode = "LC"; // Default list code
    
    public AlertsGlossaryScreen(int blockToDisplay, String notesListCode)
    {
        m_blockToDisplay = blockToDisplay;
        // A null list code keeps the default "LC".
        if (notesListCode != null) {
            this.notesListCode = notesListCode;
        }
    }

    protected void drawScreen()
    {
        GroupBoxUnit visibleGroupBox = createGroupBox("", 3);
        setGridSizeGroupBox(visibleGroupBox, 1, 1);
        setExpandableGroupBox(visibleGroupBox);
        addGroupBox(visibleGroupBox);
                
        // Add User Alerts
        if (m_blockToDisplay == 80)
        {
        	String privilege = getProperty("PROP_SR_USERALERTS_PRIVILEGE_NS");
        	// Each property enables its option only when it equals "Y"; any other value, including
        	// an unset one, turns it off.
        	boolean bPrivilege = Clib.strEqual(privilege, "Y");
        	
        	String pay = getProperty("PROP_SR_USERALERTS_PAYBILL_NS");
        	boolean bPay = Clib.strEqual(pay, "Y");
        	
            UserAlertBlock useralerts = new UserAlertBlock(82,bPrivilege, bPay);
            addScreenBlock(createScreenBlockInGroupBox(visibleGroupBox, useralerts));
        }
        
        // Add User Notes
        if (m_blockToDisplay == 81)
        {
            UserNotesBlock notes = new UserNotesBlock(notesListCode);
            addScreenBlock(createScreenBlockInGroupBox(visibleGroupBox, notes));
        }
        
    }
}
