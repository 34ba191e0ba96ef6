/*
 * Builds the property screen for displaying serial controls, with defaults and helpers tabs added
 * as center blocks by drawDefaults and drawHelpers. The helpers tab has one button bound to wb.
 * The defaults tab sets lookup preferences (wk, wi, and wj on multi-library configurations),
 * checkboxes that choose which record and issue folders to show, and the issues-per-browse count
 * in wl. It then appends the shared SerctlReceiveTabBlock. Every widget reads and writes its value
 * through its two-letter data code.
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
 * SerctlDisplayPropertyScreen View for Serial Display Control Properties
 */
public class SerctlDisplayPropertyScreen extends PropertyScreen {
 
  /**
   * Identifier for the only helper button on this screen.
   */
  public static final int BUTTON_DISPBIBH = 1;
	  
    
	/**
	 * Defaults Tab
	 */
	protected void drawDefaults(){
	    this.addCenterBlock(new DefaultsTab());
	}
	
    /**
     * Helpers Tab
     */
    protected void drawHelpers(){
        this.addCenterBlock(new HelpersTab());
    }
    
    /**
     * Helpers Tab
     */
    public class HelpersTab extends SerCtlPropertyBlock{
	    protected void drawScreen(){
	        GroupBoxUnit gbu = this.addConfigHelperGroupBox();
	        // As on the create screen, the same data code wb is used for both the button and its
	        // DisableIfHelper.
	        this.addButtonToGroupBox(gbu,"$<display_bibliographic_description_helper>",
	        		"wb", BUTTON_DISPBIBH,
	                new CircPropertyBlock.DisableIfHelper("wb"),false);
	    }
    }
    
    /**
     * Defaults Tab
     */
    public class DefaultsTab extends SerCtlPropertyBlock{
        protected void drawScreen(){
            GroupBoxUnit gbu = null, gbu1 = null;
            LabelFieldUnit lfu = null;
            RadioButtonUnit rbu = null;
            
            // Lookup Prefs
            gbu = this.addHelperGroupBox(" $<lookup_pref:u> ");
            gbu1 = this.createGroupBoxInGroupBox(gbu,"",3);
            this.setAnchorGroupBox(gbu1, 17);
            this.addGroupBox(gbu1);
            
            lfu = this.createLabelFieldInGroupBox(gbu1,"$<search_type:u>");
            this.setAnchorLabelField(lfu,17);
            this.addLabelField(lfu);
            this.newlineToGroupBox(gbu1);
            
            // The radio values Search, Browse or Exact are stored in wk, taken from the
            // "label;value" pairs.
            rbu = this.createRadioButtonInGroupBox(gbu1,
                    "$<search:u>;Search|$<browse:u>;Browse|$<exact:u>;Exact|",
                    null,
                    true);
            this.setDatacodeRadioButton(rbu,"wk");
            this.setGridSizeRadioButton(rbu,2,1);
            this.addRadioButton(rbu);
            
            this.newlineToGroupBox(gbu);
            gbu1 = this.createGroupBoxInGroupBox(gbu, "", 3);
            this.setAnchorGroupBox(gbu1, 17);
            this.addGroupBox(gbu1);
            
            this.addLabeledComponentToGroupBox(gbu1, "$<search_index:3u> ", 17,null,
                    "wi", new VerifyFieldUnit(this.stack, new BuildSerctlDispLookupList(), 15));

            // The newline sits inside the condition, so single-library configurations get no empty
            // row under the search index.
            if (ConfigLib.isConfiguredToOne("_CFG_MULTI")) {
            	newlineToGroupBox(gbu1);
                this.addLabeledComponentToGroupBox(gbu1, "$<D532:3u> ", 17,null,
                        "wj", new VerifyFieldUnit(this.stack, "+$<all_uc>;ALL||*LIBR", 15));
            }
            
            newline();
            // Folders
            gbu = this.addHelperGroupBox(" $<folder_options:u> ");
            // Each checkbox binds one folder of the serial control display to its own data code.
            addCheckBoxToGroupBox(gbu," $<show_basic_information_folder>", "wa", true, false);
			addCheckBoxToGroupBox(gbu," $<show_patterns_folder:u>", "wo", true, true);
			addCheckBoxToGroupBox(gbu," $<show_opac_display_folder:u>", "wm", true, false);
			addCheckBoxToGroupBox(gbu," $<show_marc_holdings_folder:u>", "wh", true, true);
			addCheckBoxToGroupBox(gbu," $<show_distributions_folder>", "we", true, false);
			addCheckBoxToGroupBox(gbu," $<show_subscription_folder:u>", "ws", true, true);
			addCheckBoxToGroupBox(gbu," $<show_binding_folder:u>", "wc", true, false);
			addCheckBoxToGroupBox(gbu," $<show_extended_info_folder:u>", "wg", true, true);
			addCheckBoxToGroupBox(gbu," $<show_order_history_folder>", "wn", true, false);
			addCheckBoxToGroupBox(gbu," $<show_siblings_folder:u>", "wr", true, true);
			addCheckBoxToGroupBox(gbu," $<show_routings_folder:u>", "wq", true, false);
			
			newline();
			gbu = addHelperGroupBox(" $<issue_folders:u> ");
			addCheckBoxToGroupBox(gbu," $<show_expected_issues_folder>", "wf", true, false);
			addCheckBoxToGroupBox(gbu," $<show_received_issues_folder:u>", "wp", true, true);
			addCheckBoxToGroupBox(gbu," $<show_claims_folder:u>", "wd", true, false);
			
			newlineToGroupBox(gbu);
			// A blank label anchored like the other labels acts as a spacer row between the issue
			// folder checkboxes and the count field.
			LabelFieldUnit tmp = createLabelFieldInGroupBox(gbu,"     ");
			setAnchorLabelField(tmp, 17);
			addLabelField(tmp);
			newlineToGroupBox(gbu);
			
			addLabeledComponentToGroupBox(gbu, "$<number_of_issues_per_browse_screen:u>", 
				17, null, "wl", new WriteFieldUnit(5, 5));
			newline();
			// The shared receive block is appended after the defaults groups.
			this.addScreenBlock(this.createScreenBlock(new SerctlReceiveTabBlock(true)));
          }
    }
}
