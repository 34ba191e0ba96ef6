/*
 * Replaces the helpers, behaviors and defaults tabs of DisplayUserPropertyScreen with inner blocks
 * for the create-patron-credit workflow. The defaults tab stores payment type under z1 and credit
 * reason under z2, each checked by a verify flow. The behaviors tab stores a full-history checkbox
 * under wx and then appends a print block. The helpers tab adds the lookup, refund and withdrawal
 * helper buttons, each with its own data code and button id.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;

public class CreatePatronCreditPropertyScreen extends DisplayUserPropertyScreen
{
	/**
	 * Button ids passed to addButtonToGroupBox for the refund and withdrawal helper buttons; the
	 * lookup helper button uses the plain id 1.
	 */
	public static final int BUTTON_MANUAL_REFUND_HELPER = 110;
    public static final int BUTTON_MANUAL_WITHDRAWAL_HELPER = 111;

	protected void drawHelpers()
	{ addCenterBlock(new CreatePatronCreditHelpersTab()); }
	
	protected void drawBehaviors()
  	{ addCenterBlock(new CreatePatronCreditBehaviorsTab()); }
	
	protected void drawDefaults()
	{ addCenterBlock(new CreatePatronCreditDefaultTab()); }  




	
	
	
	public class CreatePatronCreditDefaultTab extends CircPropertyBlock
	{
      protected void drawScreen()
      {
		  LabelFieldUnit labelPayType = createLabelField("$<payment_type:u3>");
		  setAnchorLabelField(labelPayType, 17);
		  addLabelField(labelPayType);
		  
		  // The verify field runs the named flow against the entered payment type. The value goes
		  // to z1, the same code the credit screen's payment type field uses.
		  VerifyFieldUnit vPayType = createVerifyField("FLOW:Wizards.workflows.Verifywfs.VerifyPTYP", 10, 10, false);
		  setDatacodeVerifyField(vPayType, "z1");
		  addVerifyField(vPayType);
		  newline();
		  LabelFieldUnit lblCreditReason = createLabelField("$<credit_reason:u3>");
		  setAnchorLabelField(lblCreditReason, 17);
		  addLabelField(lblCreditReason);
		  VerifyFieldUnit vCreditReason = createVerifyField("FLOW:Wizards.workflows.Verifywfs.VerifyDepositCRSN", 10, 10, false);
		  setDatacodeVerifyField(vCreditReason, "z2");
		  addVerifyField(vCreditReason);
		  newline();
      }
    }
     
	
	
	public class CreatePatronCreditBehaviorsTab extends CircPropertyBlock
	{
	    protected void drawScreen()
	    {
          // The checkbox starts with value "N" and is stored under data code wx.
          CheckBoxUnit behaviorsCheckBoxUnit3=createCheckBox("N") ;
		  setLabelCheckBox (behaviorsCheckBoxUnit3,"$<display_full_transaction_history>");
		  setDatacodeCheckBox (behaviorsCheckBoxUnit3,"wx");
		  addCheckBox (behaviorsCheckBoxUnit3);
		  newline();
		  addScreenBlock(createScreenBlock(new PatronCreditPrintBlock()));
	    }
	}
	
	public class CreatePatronCreditHelpersTab extends CircPropertyBlock
	{
        protected void drawScreen()
        {
            // All three helper buttons go in this group box, each disabled through a
            // DisableIfHelper bound to its own data code.
            GroupBoxUnit gb_helper =  addConfigHelperGroupBox();
            addButtonToGroupBox(gb_helper,"$<lookup_user_helper>", "wy", 1,
                              new DisableIfHelper("wy"), false );
            newlineToGroupBox(gb_helper);
            
           addButtonToGroupBox(gb_helper,"$<manual_refund_helper:c>", "y1", 
				                       BUTTON_MANUAL_REFUND_HELPER, new DisableIfHelper("y1"), false );
            newline();
            addButtonToGroupBox(gb_helper,"$<manual_withdrawal_helper:c>", "y2", 
				                       BUTTON_MANUAL_WITHDRAWAL_HELPER, new DisableIfHelper("y2"), false );
            newline();
            
            // This checkbox sits in a hidden helper group box and stores to zl. Its
            // DisableIfHelper is bound to wy, the lookup helper's code, so it is tied to that
            // helper rather than to its own setting.
            addCheckBoxToGroupBox(addHiddenHelperGroupBox(),"$<start_with_lookup>", "zl", true, false,
                                  new DisableIfHelper("wy"));
            newline();            
        }
	}
}
