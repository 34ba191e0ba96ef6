/*
 * Defines the Serial Control property screen as two tabs drawn into the PropertyScreen base.
 * drawDefaults adds DefaultsTab and drawHelpers adds HelpersTab, and each tab is a
 * SerCtlPropertyBlock whose drawScreen lays out its own controls. The defaults tab binds lookup
 * preferences, folder visibility check boxes and an issues-per-screen count to data codes
 * beginning with y, then appends a SerctlReceiveTabBlock. The helpers tab offers a single helper
 * button. The only configuration branch adds a library lookup field when _CFG_MULTI is configured
 * to one.
 */
package Screens.workflows.Serctlwfs;

import Screens.shared.PropertyScreen;
import Screens.workflows.Circwfs.CircPropertyBlock;

import Wizards.workflows.Serctlwfs.BuildSerctlDispLookupList;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 * Displays checkbox options for Serial Control.
 *
 */
public class  SerctlRemovePropertyScreen extends PropertyScreen
{
   /**
    * Button id handed to addButtonToGroupBox for the bibliographic description helper in
    * HelpersTab.
    */
   static final public int BUTTON_DISPBIBH      = 1;

 
   

   protected void drawDefaults()
   {
	   addCenterBlock (new DefaultsTab ());
   }

   

   protected void drawHelpers()
   {
	   	addCenterBlock (new HelpersTab());
   }
   
    
  
   
   public class HelpersTab extends SerCtlPropertyBlock
   {
	  protected void drawScreen()
      {
      	GroupBoxUnit gu2 = addConfigHelperGroupBox();
      	// The button is tied to data code yb and given a CircPropertyBlock.DisableIfHelper built
      	// on the same code yb.
      	addButtonToGroupBox(gu2, "$<display_bibliographic_description_helper>", "yb", BUTTON_DISPBIBH, 
      		new CircPropertyBlock.DisableIfHelper("yb"), false);	                         
      }
   }
   
   public class DefaultsTab extends SerCtlPropertyBlock
   {
	  protected void drawScreen()
      {
		  
         // Lookup preferences group.
         GroupBoxUnit hu = addHelperGroupBox(" $<lookup_pref:u> ");
         GroupBoxUnit gu = createGroupBoxInGroupBox(hu, "", 3);
         setAnchorGroupBox(gu, 17);
         addGroupBox(gu);
         LabelFieldUnit ll = createLabelFieldInGroupBox(gu, "$<search_type:u>");
         setAnchorLabelField(ll, 17);
         addLabelField(ll);
         newlineToGroupBox(gu);
         // Three choices, Search, Browse and Exact, are written to data code yk and given grid
         // size 2, 1.
         RadioButtonUnit ru = createRadioButtonInGroupBox (gu, "$<search:u>;Search|$<browse:u>;Browse|$<exact:u>;Exact|", null, true);
         setDatacodeRadioButton(ru, "yk");
         setGridSizeRadioButton(ru, 2, 1);
         addRadioButton(ru);
         
          
         newlineToGroupBox(hu);
         
          
        
         // Reuses gu for a second inner box under hu; the newline to hu just before puts it below
         // the search type box.
         gu = createGroupBoxInGroupBox(hu, "", 3);
         setAnchorGroupBox(gu, 17);
         addGroupBox(gu);
         addLabeledComponentToGroupBox(gu, "$<search_index:3u> ",
                                       17,
                                       null, "yi", new VerifyFieldUnit(stack,new BuildSerctlDispLookupList(), 15));
         newlineToGroupBox(gu);
         // The library field yj appears only when _CFG_MULTI is configured to one, so otherwise
         // this box holds just the search index row.
         if (ConfigLib.isConfiguredToOne("_CFG_MULTI"))
         {
            addLabeledComponentToGroupBox(gu, "$<D532:3u> ",
                                          17,
                                          null, "yj", new VerifyFieldUnit(stack,"+$<all_uc>;ALL||*LIBR", 15));
            newlineToGroupBox(gu);
         }
         
         // Spacer.
         ll = createLabelFieldInGroupBox(hu, "  ");
         setAnchorLabelField(ll, 17);
         addLabelField(ll);

         newline();
         
          
         // Display options.         
         hu = addHelperGroupBox(" $<folder_options:u> ");
           
         // Each call binds one folder's visibility to a y data code; the last argument alternates
         // false and true from ya through yg, while yn and yq both pass false.
         addCheckBoxToGroupBox(hu, " $<show_basic_information_folder>", "ya", true, false);
         addCheckBoxToGroupBox(hu, " $<show_patterns_folder:u>", "yo", true, true);
         addCheckBoxToGroupBox(hu, " $<show_opac_display_folder:u>", "ym", true, false);
         addCheckBoxToGroupBox(hu, " $<show_marc_holdings_folder:u>", "yh", true, true);
         addCheckBoxToGroupBox(hu, " $<show_distributions_folder>", "ye", true, false);
         addCheckBoxToGroupBox(hu, " $<show_subscription_folder:u>", "ys", true, true);
         addCheckBoxToGroupBox(hu, " $<show_binding_folder:u>", "yc", true, false);
         addCheckBoxToGroupBox(hu, " $<show_extended_info_folder:u>", "yg", true, true);
         addCheckBoxToGroupBox(hu, " $<show_order_history_folder>", "yn", true, false);
         addCheckBoxToGroupBox(hu, " $<show_routings_folder:u>", "yq", true, false);

         newline();
          
         hu = addHelperGroupBox(" $<issue_folders:u> ");
           
         addCheckBoxToGroupBox(hu, " $<show_expected_issues_folder>",        "yf", true, false);
         addCheckBoxToGroupBox(hu, " $<show_received_issues_folder:u>",      "yp", true, true);
         addCheckBoxToGroupBox(hu, " $<show_claims_folder:u>",               "yd", true, false);

         newlineToGroupBox(hu);
         // A label of blank spaces separates the issue folder check boxes from the
         // issues-per-screen field that follows.
         ll = createLabelFieldInGroupBox(hu, "     ");
         setAnchorLabelField(ll, 17);
         addLabelField(ll);
         newlineToGroupBox(hu);
         addLabeledComponentToGroupBox(hu, "$<number_of_issues_per_browse_screen:u>",
                                       17, null, "yl",
                                       new WriteFieldUnit(5, 5));
         newline();

         // The receive settings from SerctlReceiveTabBlock, built with true, come below the issue
         // folders, after the final newline.
         addScreenBlock(createScreenBlock(new SerctlReceiveTabBlock(true)));
      }
   }

}
