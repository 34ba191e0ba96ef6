/*
 * Draws the shipping-cost policy screen: the description, verify fields for the "ue", "uf" and
 * "ui" codes, and, when "uh" is present, a table of cost entries from list "w1" with Add and
 * Remove buttons. The constructor's writable flag decides whether the table columns can be edited.
 * The two buttons are also bound to Alt+A and Alt+R on the panel, so the keys trigger the same
 * buttons as a click.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.ButtonUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.graphics.ScreenButton;
import com.sirsi.platform.graphics.Table;
import com.sirsi.platform.wizard.ScreenButtonAction;

import java.awt.event.KeyEvent;

import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

public class DisplayShippingCost extends DisplayPolicy
{
	/**
	 * Passed as the editable flag to every table column; false makes the cost table read-only.
	 */
	protected boolean writable;
	/**
	 * Assigned only when the "uh" section is drawn, so it stays null for records without that
	 * code.
	 */
	protected Table theTable;
    
    /**
	 * public constructor.
	 */
	public DisplayShippingCost(boolean write)
	{
		super();
		writable = write;
	}

    protected void drawScreen()
    {
        LabelFieldUnit temp1;
        VerifyFieldUnit temp2;

	     	drawDescription();

        if (isSimpleDataPresent("ue"))
        {
            temp1 = createLabelField( "$<P1218:u1>" );
            setAnchorLabelField( temp1, 13 );
            addLabelField( temp1 );
            
            // The "ue" and "ui" fields use the IncludeAll verify flows, while mail service is
            // checked against the MSRV list.
            temp2 = createVerifyField( "FLOW:Wizards.workflows.Policywfs.Verify.VerifyUPRFIncludeAll", 20, 20, false );
            setDatacodeVerifyField( temp2, "ue" );	
            addVerifyField( temp2 );
            
            newline();
        }

        if (isSimpleDataPresent("uf"))
        {
            temp1 = createLabelField( "$<mail_service:u1>" );
            setAnchorLabelField( temp1, 13 );
            addLabelField( temp1 );
            
            temp2 = createVerifyField( "*MSRV", 20, 20, false );
            setDatacodeVerifyField( temp2, "uf" );	
            addVerifyField( temp2 );
            
            newline();
        }
     
        if (isSimpleDataPresent("ui"))
        {
            temp1 = createLabelField( "$<library:u1>" );
            setAnchorLabelField( temp1, 13 );
            addLabelField( temp1 );
            
            temp2 = createVerifyField( "FLOW:Wizards.workflows.Policywfs.Verify.VerifyLIBRIncludeAll", 20, 20, false );
            setDatacodeVerifyField( temp2, "ui" );	
            addVerifyField( temp2 );
            
            newline();
        }
   
        if (isSimpleDataPresent("uh"))
        {
			GroupBoxUnit grp, grp2;
			TableUnit temptable;
			ButtonUnit addbutton, remButton;
			InputMap inpMap;
			ActionMap actMap;
			KeyStroke key;
			String s;
			
			grp = createGroupBox( null, 3 );
	
			temptable = createTableInGroupBox( grp, "w1", 10 );
			addColumnTable( temptable, "ud", "$<name_cs>", 0, writable );
			addColumnTable( temptable, "ue", "$<cost:u>", 4, writable );
			addColumnTable( temptable, "uf", "$<display_cs>", 1, writable );
			// Sorting is off so rows appear in the order of list "w1".
			temptable.sortElements( false );
			setGridSizeTable( temptable, 1, 0 );
			setExpandableTable( temptable );
			addTable( temptable );
			// The component is cast to Table so cell selection can be enabled, letting single
			// cells be selected rather than only whole rows.
			theTable = (Table)temptable.getComponent();
			theTable.setCellSelectionEnabled( true );
	
			setExpandableGroupBox( grp );
			setGridSizeGroupBox( grp, 0, 1 );
	
			grp2 = createGroupBoxInGroupBox( grp, null, 3 );
			
			addbutton = createButtonInGroupBox( grp2, 10, "$<ld_button_add>" );
			addbutton.setInsets(15,0,0,0);
			s = "ADD_COST_ENTRY";
	        	// Alt+A goes in the panel's WHEN_IN_FOCUSED_WINDOW map, so it works wherever focus
	        	// sits in the window. The key and the action name are removed before being put, so
	        	// each draw leaves exactly one binding for them.
	        	key = KeyStroke.getKeyStroke( KeyEvent.VK_A, KeyEvent.ALT_MASK );
			inpMap = getPanel().getInputMap( JComponent.WHEN_IN_FOCUSED_WINDOW );
		        inpMap.remove( key );
	        	inpMap.put( key, s );
		
	      		actMap = getPanel().getActionMap();
			actMap.remove( s );
	        	// ScreenButtonAction wraps the Add button's ScreenButton, so the keystroke drives
	        	// the same button as a mouse click.
	        	actMap.put( s, new ScreenButtonAction( (ScreenButton)addbutton.getComponent() ) );

			addButton( addbutton );
			newlineToGroupBox(grp2);
			
			// The Remove button is numbered 11 next to Add's 10 and reuses the input and action
			// maps fetched for Add.
			remButton = createButtonInGroupBox( grp2, 11, "$<nsbutton_remove>" );
			remButton.setInsets(0,15,0,0);
			s = "REMOVE_COST_ENTRY";
	        	key = KeyStroke.getKeyStroke( KeyEvent.VK_R, KeyEvent.ALT_MASK );
		        inpMap.remove( key );
	        	inpMap.put( key, s );
		
			actMap.remove( s );
	        	actMap.put( s, new ScreenButtonAction( (ScreenButton)remButton.getComponent() ) );

			addButton( remButton );
			addGroupBox(grp2);
			
			addGroupBox( grp );
			// The outer group is added and then packed only after the button group has been placed
			// inside it.
			packGroupBox( grp );
			
			newline();
        }		
	}


   
}
