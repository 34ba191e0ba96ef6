/*
 * Property screen for a user-modify workflow with Behaviors, Defaults and Helpers tabs. Each draw
 * override adds one inner block, and each block passes libraryAction to its base class. Behaviors
 * draws the end-of-wizard "show" options, tab and privilege checkboxes, and an outreach options
 * block. Defaults adds usergroup options only when the family card config is 1. Helpers adds
 * helper buttons, each with a DisableIfHelper keyed to that button's datacode, plus a hidden
 * start-with-lookup checkbox.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

import java.util.ArrayList;

public class ModifyUserPropertyScreen extends CircPropertyScreen
{
    /**
     * Passed to the base constructor of all three tab blocks.
     */
    private static final int libraryAction = 18;
	/**
	 * Button ids for the Helpers tab; the lookup and print-card buttons pass theirs to
	 * addButtonToGroupBox.
	 */
	public static final int BUTTON_USERLOOKUP_H = 1;
	public static final int BUTTON_USERDISPLAY_H = 2;
	public static final int BUTTON_PRINTUSERCARD_HELPER = 3;

	// -----------------------------------------------------------------------------
	//                         Behaviors tab
	// -----------------------------------------------------------------------------
	@Override
	protected void drawBehaviors()
	{
		addCenterBlock(new BehaviorsTab());
	}

	public class BehaviorsTab extends CompletionDialogPropertyBlock
	{
		public BehaviorsTab()
		{
			super(libraryAction);
		}

        /**
         * <p>
         * Override of super class: The "Show ... " properties.
         * </p>
         */
        @Override
        protected void addShowBlock( GroupBoxUnit groupBox_ )
        {
           // One comparator instance is shared by both "show" checkboxes that follow.
           ShowDisableIf disableIf = new ShowDisableIf( );
           // Collects the datacodes of the checkboxes above so CloseDisableIf can consider them; a
           // new end behavior must be added to this list before CloseDisableIf is built, or the
           // close checkbox will not account for it.
           ArrayList basicWizardEndBehaviors = new ArrayList( );

           // Modify another user
           addCheckBoxToGroupBox( groupBox_, "$<modify_another_user>", "zn", true, true, disableIf );
           basicWizardEndBehaviors.add( "zn" );
           
           // Make more changes
           addCheckBoxToGroupBox( groupBox_, "$<make_more_changes>", "zp", true, true, disableIf );
           basicWizardEndBehaviors.add( "zp" );

           // Close / (quit)
           addCheckBoxToGroupBox( groupBox_, "$<nsbutton_close>", "zq", true, true, new CloseDisableIf( basicWizardEndBehaviors ) );
        }

		protected void drawScreen()
		{
            // Edit Options
			GroupBoxUnit editOptions = createGroupBox( " $<edit_options> ", 0 );
			setExpandableGroupBox( editOptions );
			addGroupBox( editOptions );
			
            // Display additional tabs
			GroupBoxUnit tabs = addHelperGroupBoxInGroupBox( editOptions, "" );
			addCheckBoxToGroupBox( tabs, "$<show_demographics_tab>", "wn", false );
			addCheckBoxToGroupBox( tabs, "$<show_accountability_tab>", "wp", true  );
			addCheckBoxToGroupBox( tabs, "$<show_addresses_tab>", "wq", false    );
			addCheckBoxToGroupBox( tabs, "$<show_extended_info_tab>", "ws", true  );
			// The usergroups tab option appears only when _CFG_FAMILY_CARD is configured to 1.
			if( ConfigLib.isConfiguredToOne( "_CFG_FAMILY_CARD" ) )
			{
			   addCheckBoxToGroupBox( tabs, "$<show_usergroups_tab>", "w0", true  );
			}
			newlineToGroupBox( editOptions );
			
			// Privilege options
			GroupBoxUnit privilege = addHelperGroupBoxInGroupBox( editOptions, " $<privilege_tab> " );
            addCheckBoxToGroupBox( privilege , "$<show_privilege_tab>", "wr", true );
		    addCheckBoxToGroupBox( privilege , "$<allow_privilege_renewal_by_profile>", "we", true );
		    addCheckBoxToGroupBox( privilege , "$<auto_extend_priv>", "wy", true );
		    addCheckBoxToGroupBox( privilege , "$<show_web_auth_id>", "wz", false );
			newlineToGroupBox( editOptions );
			GroupBoxUnit outreachTab = addHelperGroupBoxInGroupBox( editOptions, " $<outreach_tabs> " );
		    addCheckBoxToGroupBox( outreachTab , "$<show_outreach_tab>", "wu", true );
		    newlineToGroupBox( outreachTab );
			    
			// outreach programs
            addScreenBlock( createScreenBlockInGroupBox( outreachTab, new UserOutreachOptionsBlock( true, true ) ) );

			newlineToGroupBox( editOptions );

			newline();
            
		    
			// Two end-of-wizard choices, each a label and a key joined by ';', separated by '|'.
			drawEndOfWizardProperties("$<modify_another_user> ;ANOTHER|$<nsbutton_close:c> ;CLOSE" );

		}
		
	}

	// -----------------------------------------------------------------------------
	//                         Defaults tab
	// -----------------------------------------------------------------------------
	
	@Override
	protected void drawDefaults()
	{
		addCenterBlock(new DefaultsTab());
	}

	public class DefaultsTab extends CircPropertyBlock
	{

		public DefaultsTab()
		{
			super(libraryAction);
		}

		protected void drawScreen()
		{
	      GroupBoxUnit patronS  = createGroupBox(null, 3);
	      GroupBoxUnit gbTop1 = null;	

		  setExpandableGroupBox( patronS );
  	      addGroupBox( patronS );


		  // Inner box where the optional usergroup block is placed; it stays empty unless the
		  // family card config is 1.
		  gbTop1     = createGroupBoxInGroupBox( patronS, null, 3 );
		  setAnchorGroupBox( gbTop1, 17 );
		  addGroupBox( gbTop1 );
          
		  if( ConfigLib.isConfiguredToOne( "_CFG_FAMILY_CARD" ) )
		     addScreenBlock( createScreenBlockInGroupBox( addHelperGroupBoxInGroupBox( gbTop1, " $<usergroup_membership_tab>" ), new UsergroupsOptionsBlock() ) );
		}
	}

	// -----------------------------------------------------------------------------
	//                         Helpers tab
	// -----------------------------------------------------------------------------

    @Override
    protected void drawHelpers()
    {
      addCenterBlock(new HelpersTab());
    }

    public class HelpersTab extends CircPropertyBlock
    {

	    public HelpersTab()
        {
          super(libraryAction);
        }

        protected void drawScreen()
        {
           // Each helper control below gets a DisableIfHelper built with its own datacode.
           GroupBoxUnit gb = addConfigHelperGroupBox();
           addButtonToGroupBox( gb, "$<lookup_user_helper>", "wm", BUTTON_USERLOOKUP_H,
	       						 new DisableIfHelper( "wm" ) );
	       addFakeButtonToGroupBox( gb, "$<display_user_helper>", "wd", 
	                             new DisableIfHelper( "wd" ) );

	       if( ConfigLib.isConfiguredToOne( "_CFG_FAMILY_CARD" ) )
           {
	          addFakeButtonToGroupBox( gb, "$<remove_group_membership_helper>", "ya", 
	    							   new DisableIfHelper( "ya" ) );
           }    
           // The user ID manager helper appears only when searchuserbyprevid_global is "M".
           if( Clib.strEqual( ConfigLib.getSystem("searchuserbyprevid_global" ),"M" ) )
           {
              addFakeButtonToGroupBox( gb, "$<userID_manager>", "yc", 
                                       new DisableIfHelper( "yc" ) );
           }     
	       
	       addButtonToGroupBox( gb, "$<print_user_card>", "yb", BUTTON_PRINTUSERCARD_HELPER, 
                             new DisableIfHelper( "yb" ), false );
           newline();
           // hidden group box for the start-with-lookup option
           GroupBoxUnit gbHidden = addHiddenHelperGroupBox();
           // Uses the lookup helper's datacode "wm", so this option follows the lookup button's
           // disable rule and not its own code.
           addCheckBoxToGroupBox( gbHidden, "$<start_with_lookup>", "zl", true, 
             false, new DisableIfHelper( "wm" ));
        }
    }
}
