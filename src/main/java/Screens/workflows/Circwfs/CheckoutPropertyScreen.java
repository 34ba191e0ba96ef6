/*
 * Builds a checkout property screen from three tabs, behaviors, defaults and helpers, each an
 * inner CircPropertyBlock that the matching draw override adds as a center block. The constructor
 * reads _CFG_LOAN_HISTORY once into a flag. The inner classes are non-static and read that flag
 * from their enclosing screen when they draw, so both loan-history controls depend on that single
 * read. Each control is tied to a two-character data code such as wm or yd.
 */
package Screens.workflows.Circwfs;

import Wizards.workflows.Gadgets.SelectSoundFilenameWizard;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class CheckoutPropertyScreen extends CircPropertyScreen {

    /**
     * IDs handed to addButtonToGroupBox for the real helper buttons in HelpersTab; rows drawn with
     * addFakeButtonToGroupBox take no ID.
     */
    public static final int BUTTON_USERLOOKUPH               = 1;
    public static final int BUTTON_USERDISPLAY               = 2;
    public static final int BUTTON_USERLOSTCARDH             = 3;
    public static final int BUTTON_USERREGISTRATIONH         = 4;
    public static final int BUTTON_PAYBILLSH                 = 5;
    public static final int BUTTON_ADDTEMPORARYTITLEH        = 6;
    public static final int BUTTON_ITEMLOOKUPH               = 7;
    public static final int BUTTON_CONFIRMADDRESSH           = 8;
    public static final int BUTTON_REPLACEBARCODEH           = 9;
    public static final int BUTTON_SPECIALDATEDUEH           = 10;
    public static final int BUTTON_ALTCIRCRULEH         	  = 11;
    public static final int BUTTON_RENEWPRIVH                = 12;
    public static final int BUTTON_CHARGEHISTH               = 13;
    public static final int BUTTON_PRINTUSERCARD_HELPER      = 14;
    public static final int BUTTON_PRINTUSERH		          = 15;
            
    /**
     * Set only in the constructor; HelpersTab and BehaviorsTab both test it, so the charge_history
     * helper row and the display_previous_loan_alert check box appear together or not at all.
     */
    private boolean configuredForLoanHistory = false;

	public CheckoutPropertyScreen() {
		// remember whether or not we should draw the helper for user Loan History
		configuredForLoanHistory = ConfigLib.isConfiguredToOne("_CFG_LOAN_HISTORY");
    }

    @Override
	protected void drawBehaviors() {		
        addCenterBlock(new BehaviorsTab());
	}

    @Override
	protected void drawDefaults() {
		addCenterBlock(new DefaultsTab() );
    }
    
    @Override
	protected void drawHelpers() {
		addCenterBlock(new HelpersTab() );
   	}

    /**
     * Adds the checkout helpers in a fixed order to the configurable helper box, each with a
     * DisableIfHelper keyed on its own code, then a hidden helper box holding one check box.
     */
    public class HelpersTab extends CircPropertyBlock {

        protected void drawScreen() { 

            GroupBoxUnit helpers_gb = addConfigHelperGroupBox();
            // Real buttons carry an ID constant; the fake buttons (ww, wn, wu, wr, yi) get only a
            // label, a code and a DisableIfHelper.
            addButtonToGroupBox(helpers_gb, "$<lookup_user_helper>",      "wm",BUTTON_USERLOOKUPH, new DisableIfHelper("wm"));
            addFakeButtonToGroupBox(helpers_gb, "$<display_user_helper>", "ww",new DisableIfHelper("ww"));
            addFakeButtonToGroupBox(helpers_gb, "$<user_lost_card_helper>","wn",new DisableIfHelper("wn"));
            addButtonToGroupBox(helpers_gb, "$<reg_new_user_helper>",     "wo",BUTTON_USERREGISTRATIONH, new DisableIfHelper("wo"));
            addButtonToGroupBox(helpers_gb, "$<pay_bills_helper>",        "wp",BUTTON_PAYBILLSH, new DisableIfHelper("wp"));
            addButtonToGroupBox(helpers_gb, "$<add_brief_title_helper>",  "wq",BUTTON_ADDTEMPORARYTITLEH, new DisableIfHelper("wq"));
            addButtonToGroupBox(helpers_gb, "$<lookup_item_helper>",	   "wy",BUTTON_ITEMLOOKUPH, new DisableIfHelper("wy"));
            addButtonToGroupBox(helpers_gb, "$<confirm_addr_helper>",     "ws",BUTTON_CONFIRMADDRESSH, new DisableIfHelper("ws"));
            addButtonToGroupBox(helpers_gb, "$<change_item_barcode_helper>","wt",BUTTON_REPLACEBARCODEH, new DisableIfHelper("wt"));
            addFakeButtonToGroupBox(helpers_gb, "$<special_date_due_helper>","wu",new DisableIfHelper("wu"));

            // The charge_history helper row exists only if _CFG_LOAN_HISTORY was configured to one
            // when the screen was constructed.
            if (configuredForLoanHistory) {
                addFakeButtonToGroupBox(helpers_gb, "$<charge_history>", "wr",new DisableIfHelper("wr"));
            }

            addFakeButtonToGroupBox(helpers_gb, "$<alt_circ_rule_helper:c>","yi",new DisableIfHelper("yi"));
            addButtonToGroupBox(helpers_gb, "$<renew_priv_helper>",       "wx",BUTTON_RENEWPRIVH, new DisableIfHelper("wx"));
            addButtonToGroupBox(helpers_gb, "$<print_user_card>",         "ya",BUTTON_PRINTUSERCARD_HELPER, new DisableIfHelper("ya"), false);
            addButtonToGroupBox(helpers_gb, "$<P919>",         "yp",BUTTON_PRINTUSERH, new DisableIfHelper("yp"), false);

            newline(); 
             
            GroupBoxUnit hidden_helpers_gb = addHiddenHelperGroupBox();
            // The start_with_lookup check box stores under zl but is given DisableIfHelper("wm"),
            // the lookup-user helper's code, which ties it to that helper rather than to its own
            // code.
            addCheckBoxToGroupBox(hidden_helpers_gb,"$<start_with_lookup>","zl", true,false, new DisableIfHelper("wm"));
        }

    }
    
    /**
     * Holds two verify fields, stored under yd and ye, each given a FLOW wizard path to verify
     * against. Null is passed where the glossary screens pass an entry list.
     */
    public class DefaultsTab extends CircPropertyBlock {
    	
    	protected void drawScreen() {
			GroupBoxUnit defaults = addHelperGroupBox("$<autopay_defaults:c>");
	        VerifyFieldUnit payment_type = new VerifyFieldUnit(stack, "FLOW:Wizards.workflows.Verifywfs.VerifyCreditAcctPTYP", 15, false);
	        addLabeledComponentToGroupBox(defaults, "$<payment_type:3u>", 17, null, "yd", payment_type);

	        newlineToGroupBox(defaults);
	        
	        VerifyFieldUnit credit_reason = new VerifyFieldUnit(stack, "FLOW:Wizards.workflows.Verifywfs.VerifyWithdrawalCRSN", 15, false);
	        addLabeledComponentToGroupBox(defaults, "$<credit_reason:3u>", 17, null, "ye", credit_reason);


		}

    }
    
    public class BehaviorsTab extends CircPropertyBlock {
    	
        /**
         * Draws the behavior sections top to bottom with a newline after each: configure, user
         * alert display, sounds, the ChargePrintBlock screen block, then accountability.
         */
        protected void drawScreen() {
        	
          	drawConfigureGroupBox();
            newline();
            drawDisplayGroupBox();
        	newline();
          	drawSoundGroupBox();
            newline();
            addScreenBlock(createScreenBlock(new ChargePrintBlock()));
            newline();
            drawAccountabilityBox();        	
        }



        /**
         * Nine check boxes come first; the two newlines that follow separate them from the
         * auto-renew radio group.
         */
        protected void drawConfigureGroupBox() {
        	GroupBoxUnit config_gb = addHelperGroupBox(" $<configure:u> "); /* Configure  */
            addCheckBoxToGroupBox(config_gb," $<hide_current_user>","wf",false);
            addCheckBoxToGroupBox(config_gb," $<hide_current_item>","wj",true);
            addCheckBoxToGroupBox(config_gb," $<extend_user_priv:u>","wg",false); 
            addCheckBoxToGroupBox(config_gb," $<pay_bills>","wi",true);
            addCheckBoxToGroupBox(config_gb," $<proxy_checkout_with_cancel_hold>","wk",false);
            addCheckBoxToGroupBox(config_gb," $<charge_reserve:u>","yj",true);
            addCheckBoxToGroupBox(config_gb," $<auto_restart_checkout>","yt",false);
            addCheckBoxToGroupBox(config_gb," $<display_circulation_note>","zb",true);
            addCheckBoxToGroupBox(config_gb,"$<cache_itm_ids_prop>","y0",false);
            
            newlineToGroupBox(config_gb);
            newlineToGroupBox(config_gb);
            // The option string lists label;value pairs separated by "|", so code wb holds Y, U or
            // N for the three auto-renew choices; setDatacodeRadioButton binds the group to wb.
            RadioButtonUnit radio_button = createRadioButtonInGroupBox(config_gb,"$<auto_renew_checkout_as_seen>;Y|$<auto_renew_checkout_as_unseen:u>;U|$<do_not_automatically_renew_items:u>;N","wb",false);
            setDatacodeRadioButton(radio_button,"wb");
            addRadioButton(radio_button);
        }

        private void drawDisplayGroupBox() {
            GroupBoxUnit disp_gb = addHelperGroupBox("$<user_alert_display:u>");
            addCheckBoxToGroupBox(disp_gb," $<display_delinq_alert>","wh",false);
            addCheckBoxToGroupBox(disp_gb," $<display_user_alerts>","wl",true);
            // The dialog_user_blocks check box appears only when the system value
            // dspstatushdr_global is exactly "Y".
            if (Clib.strEqual(ConfigLib.getSystem("dspstatushdr_global"),"Y")) {               
                addCheckBoxToGroupBox(disp_gb," $<dialog_user_blocks>","wd",false);
            }

            if (configuredForLoanHistory) {
                addCheckBoxToGroupBox(disp_gb, " $<display_previous_loan_alert>","wa",true);
            }
        }

        /**
         * Each sound row pairs a check box (wv, wz) with a write field (wc, we). The write field's
         * DisableIfHelper is keyed on that check box's code, and a SelectSoundFilenameWizard
         * gadget is attached to the field.
         */
        private void drawSoundGroupBox() {
            GroupBoxUnit sound_gb = addHelperGroupBox("$<sounds:u>");
            addCheckBoxToGroupBox(sound_gb," $<play_sound_user_block_alert>","wv",true,false);
            WriteFieldUnit wf1 = createWriteFieldInGroupBox(sound_gb,30,256);
            setDisableIfWriteField(wf1,new DisableIfHelper("wv"));
            setDatacodeWriteField(wf1,"wc");
            setGadgetWriteField(wf1,new SelectSoundFilenameWizard());
            addWriteField(wf1);
            
            newlineToGroupBox(sound_gb);
            
            addCheckBoxToGroupBox(sound_gb," $<play_sound_item_hold_alert>","wz",true,false);
            WriteFieldUnit wf2 = createWriteFieldInGroupBox(sound_gb,30,256);
            setDisableIfWriteField(wf2,new DisableIfHelper("wz"));
            setDatacodeWriteField(wf2,"we");
            setGadgetWriteField(wf2, new SelectSoundFilenameWizard());
            addWriteField(wf2);
            
            newlineToGroupBox(sound_gb);

        }
        
    }
    
    
}
