/*
 * Builds the property screen for creating serial control records, made of three tabs: behaviors,
 * defaults and helpers. Each tab is an inner SerCtlPropertyBlock. The drawBehaviors, drawDefaults
 * and drawHelpers hooks add it as a center block, and its drawScreen lays out group boxes. Every
 * widget is bound to a two-letter data code that holds its property value. Some fields appear only
 * when ConfigLib reports _CFG_MULTI configured to one. The holding code field is a free write
 * field or a verify field, depending on the usehldcvfy_global system setting.
 */
package Screens.workflows.Serctlwfs;

import Screens.shared.PropertyScreen;
import Screens.workflows.Circwfs.CircPropertyBlock;

import Wizards.shared.FindHoldingCode;
import Wizards.workflows.Serctlwfs.BuildSerctlDispLookupList;

import com.sirsi.platform.api.ComponentUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.graphics.VerifyFieldGadget;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 * SerctlCreatePropertyScreen View for Serial Control Properties
 */
public class SerctlCreatePropertyScreen extends PropertyScreen {
    /**
     * Button identifiers for the helpers tab. The display and replace-pattern ids are the ones
     * passed to addButtonToGroupBox; the values 1, 2 and 4 are distinct powers of two.
     */
    public static final int BUTTON_DISPBIBH = 1;
     public static final int BUTTON_MODIBIBH = 2;
	public static final int BUTTON_REPPATTH = 4;
	
    /**
     * Behaviors Tab
     */
    protected void drawBehaviors(){ 
        addCenterBlock(new BehaviorsTab());
    }
    
    /**
     * Defaults Tab
     */
    protected void drawDefaults(){
        addCenterBlock(new DefaultsTab());
    }
    
    /**
     * Helpers Tab
     */
    protected void drawHelpers(){
        addCenterBlock(new HelpersTab());
    }
    
    /**
     * Helpers Tab
     */
    public class HelpersTab extends SerCtlPropertyBlock{
	    protected void drawScreen(){
	        
	        GroupBoxUnit gbu = addConfigHelperGroupBox();
	        // The button is tied to data code wm and given a DisableIfHelper built on the same
	        // code, so the button and its enabling rule refer to one field.
	        addButtonToGroupBox(gbu,"$<display_bibliographic_description_helper>","wm",BUTTON_DISPBIBH,
	                new CircPropertyBlock.DisableIfHelper("wm"),false);
	        // Unlike the two real buttons, this entry for code wx gets no button id and no disable
	        // rule.
	        addFakeButtonToGroupBox(gbu, "$<modify_bibliographic_description_helper>", "wx");
	        addButtonToGroupBox(gbu,"$<replace_patterns_helper>","wy",BUTTON_REPPATTH,
	                new CircPropertyBlock.DisableIfHelper("wy"),false);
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
            gbu = addHelperGroupBox(" $<lookup_pref:c> ");

            // An inner box keeps the search-type label and its radio buttons together inside the
            // lookup group. The same create, anchor and add sequence is repeated for the index box
            // below.
            gbu1 = createGroupBoxInGroupBox(gbu,"",3);
            setAnchorGroupBox(gbu1, 17);
            addGroupBox(gbu1);
            
            lfu = createLabelFieldInGroupBox(gbu1,"$<search_type:u>");
            setAnchorLabelField(lfu,17);
            addLabelField(lfu);
            newlineToGroupBox(gbu1);
            
            // Each option is a "label;value" pair separated by "|", so the stored value in we is
            // Search, Browse or Exact.
            rbu = createRadioButtonInGroupBox(gbu1,
                    "$<search:u>;Search|$<browse:u>;Browse|$<exact:u>;Exact",
                    null,
                    true);
            setDatacodeRadioButton(rbu,"we");
            setGridSizeRadioButton(rbu,2,1);
            addRadioButton(rbu);
            
            newlineToGroupBox(gbu);
            gbu1 = createGroupBoxInGroupBox(gbu, "", 3);
            setAnchorGroupBox(gbu1, 17);
            addGroupBox(gbu1);
            
            // The search index choices come from BuildSerctlDispLookupList rather than a fixed
            // list string, and the choice is stored in wf at width 15.
            addLabeledComponentToGroupBox(gbu1, "$<search_index:3u> ", 17,null,
                    "wf", new VerifyFieldUnit(this.stack, new BuildSerctlDispLookupList(), 15));
            newlineToGroupBox(gbu1);

            // Shown only on multi-library configurations. The list string puts an ALL choice ahead
            // of the *LIBR list, so yj can hold ALL or one library.
            if (ConfigLib.isConfiguredToOne("_CFG_MULTI")) {
                addLabeledComponentToGroupBox(gbu1, "$<D532:3u> ", 17,null,
                        "yj", new VerifyFieldUnit(this.stack, "+$<all_uc>;ALL||*LIBR", 15));
            }
            
            newline();
            
            // The whole session-defaults group, including its trailing newline, is skipped on
            // single-library configurations, so no empty box is drawn.
            if (ConfigLib.isConfiguredToOne("_CFG_MULTI")) {
            	gbu = addHelperGroupBox(" $<session_defaults:u> ");
            	addLabeledComponentToGroupBox(gbu, "$<create_control_records_for_library:3u> ", 17,null,
                        "wv", new VerifyFieldUnit(this.stack, "*LIBR", 15));
                newline();
            }
            
            gbu = addHelperGroupBox(" $<basic_info:c> ");
            addLabeledComponentToGroupBox(gbu, "$<cat1:3u> ", 17,null,
                                                        "wn", new VerifyFieldUnit(this.stack, "*SCT1", 15)); 
            addLabelField(createLabelFieldInGroupBox(gbu, "  "));
            addLabeledComponentToGroupBox(gbu, "$<cat2:3u> ", 17,null,
                                                        "wo", new VerifyFieldUnit(this.stack, "*SCT2", 15)); 
            
            newlineToGroupBox(gbu);
            addLabeledComponentToGroupBox(gbu, "$<status:3u> ", 17,null,
                                                       "wp", new VerifyFieldUnit(this.stack, "*SCST", 15)); 
            
            newline();
            gbu = addHelperGroupBox(" $<patterns:u> ");
            addCheckBoxToGroupBox(gbu," $<allow_automatic_prediction_of_issues:u>", "yc", true, false);
            newline();
            
            gbu = addHelperGroupBox(" $<opac_display:u> ");
            addCheckBoxToGroupBox(gbu," $<automatically_update_marc_holdings:u>", "yb", true, false);
            
            newlineToGroupBox(gbu);
            
            // An expandable inner box pairs the count field ws with the trailing note text, so the
            // number reads as part of one sentence.
            GroupBoxUnit tmpGB = createGroupBoxInGroupBox(gbu,"",3);
	        tmpGB.setAnchor(17);
	        this.setExpandableGroupBox(tmpGB);
	        this.addGroupBox(tmpGB);
			
			this.addLabeledComponentToGroupBox(tmpGB, "$<display_the:u>", 
					17, null, "ws", new WriteFieldUnit(5, 5));
            
			this.addLabelField(createLabelFieldInGroupBox(tmpGB, "$<most_recently_arrived_issues_as_a_note>"));
			
            newlineToGroupBox(gbu);
            
            tmpGB = createGroupBoxInGroupBox(gbu,"",3);
            tmpGB.setAnchor(17);
	        this.setExpandableGroupBox(tmpGB);
	        this.addGroupBox(tmpGB);
	        
	        // The radio buttons are created inside tmpGB and then passed as the labeled component
	        // for wt. This label uses anchor 18, where the other labels use 17.
	        this.addLabeledComponentToGroupBox(tmpGB, "$<form_of_name_to_display:3u> ", 18,null,
	        		"wt", createRadioButtonInGroupBox(
	        				tmpGB,
	                        "$<enumeration>;NUMERATION|$<chronology>;NAME|$<both:c>;BOTH",
	                        null,
	                        false));
	        
	        newline();
            gbu = addHelperGroupBox(" $<dist:u> ");
            
			if (ConfigLib.isConfiguredToOne("_CFG_MULTI") ) { 
	            addLabeledComponentToGroupBox(gbu, "$<default_hldcode_lookup_libr:3u>",
	        		   17, null, "w4",
	        		   new VerifyFieldUnit(stack,"FLOW:Wizards.workflows.Verifywfs.VerifyLIBR", 15));
	            newlineToGroupBox(gbu);	 
			}
			
			// When usehldcvfy_global equals "N", wq is a free-text, upper-cased field with a
			// FindHoldingCode gadget. Any other value gives a verify field checked against *HLDC.
			// Both branches store into wq.
			if (Clib.strEqual(ConfigLib.getSystem("usehldcvfy_global"), "N")) {
            	WriteFieldUnit wfu = new WriteFieldUnit(15,10);
            	wfu.upperCase();
            	addLabeledComponentToGroupBox(gbu, "$<holding_code_lc:3u>", 
            			17, null, "wq", wfu);
            	setTransparentWriteField(wfu);
            	setGadgetWriteField(wfu, new FindHoldingCode(1));
            } else {
            	VerifyFieldGadget vfg = new VerifyFieldGadget(stack, "*HLDC", 15, 
            			new FindHoldingCode(1));
            	addLabeledComponentToGroupBox(gbu, "$<holding_code:3u> ", 
            			17, null, "wq",new ComponentUnit(vfg));	
            }
			
			newlineToGroupBox(gbu);
			addLabeledComponentToGroupBox(gbu,"$<C93:3u> ", 17,null,
					   "wr", new WriteFieldUnit(5, 5));
			
			newline();
            gbu = addHelperGroupBox(" $<subscription:u> ");            
			addLabeledComponentToGroupBox(gbu,"$<C45:3u> ", 17,null,
										   "wh", new WriteFieldUnit(5, 5));
            newline();
            
            gbu = addHelperGroupBox(" $<preferences_for_working_with_issues:u> "); 
            addLabeledComponentToGroupBox(gbu, "$<number_of_issues_per_browse_screen:3u> ",
                    17, null, "yk", new WriteFieldUnit(5, 5));
            newline();
            
            // After the defaults groups, the shared SerctlReceiveTabBlock is appended. The display
            // property screen appends the same block.
            this.addScreenBlock(createScreenBlock(new SerctlReceiveTabBlock(true)));
        }
    }
    
    /**
     * Behaviors Tab
     */
    public class BehaviorsTab extends SerCtlPropertyBlock{
        protected void drawScreen(){ 
            // All behavior switches share one hidden helper group box. The library prompt in wl is
            // added only on multi-library configurations.
            GroupBoxUnit gbu = this.addHiddenHelperGroupBox();
            addCheckBoxToGroupBox(gbu," $<generate_new_control_ids_automatically:u>", "wu", true, true);
            if (ConfigLib.isConfiguredToOne("_CFG_MULTI")) {
	            addCheckBoxToGroupBox(gbu," $<prompt_for_library_when_creating_a_serial_control:u>", "wl", true, true);
			}
           addCheckBoxToGroupBox(gbu, " $<modify_marc_holdings_records:u>", "ya", true, true);
          addCheckBoxToGroupBox(gbu, " $<isxn_valid_dialog>", "ys", true, true);
         addCheckBoxToGroupBox(gbu, " $<prompt_biblio_load:u>", "yu", true, true);
        }
    }
}
