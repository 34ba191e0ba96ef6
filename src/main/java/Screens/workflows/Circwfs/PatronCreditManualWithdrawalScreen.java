/*
 * Draws the manual withdrawal screen in three group boxes: a read-only user ID, the read-only
 * credit balance and its dates, and an input block for amount, payment type and credit reason. One
 * DisableWithdrawal instance is shared by every label and input in the third block. All of them
 * are therefore disabled together whenever the Z5 credit balance parses to zero. The read-only
 * boxes above are not tied to that comparator.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.ComponentUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.graphics.CurrencyNumberField;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Subroutine;

/**
 * PatronCreditManualWithdrawalScreen -- allows creation of a patron credit from
 * the backstage area, allowing librarians to withdrawl a portion of a credit.
 */

public class PatronCreditManualWithdrawalScreen extends BasicScreen {

	protected void drawScreen(){

	    /***********************************************
	     * Gather the user information
	     */
	    DisableWithdrawal disableWithdrawal = new DisableWithdrawal();

	    // create patron information block
	    GroupBoxUnit patronInfoBox = createGroupBox(null,3);
	    setExpandableGroupBox(patronInfoBox);
	    addGroupBox(patronInfoBox);
	    addLabeledComponentToGroupBox(patronInfoBox, "$<userID:u3>", 17, null, "UO", new ReadFieldUnit(20));
	    packGroupBox(patronInfoBox);
	    newline();

	    //****************************************************
	    // draw patron credit information
	    GroupBoxUnit printBox = createGroupBox(null,0);
	    setExpandableGroupBox(printBox);
	    addGroupBox(printBox);
	
	    // credit balance field
	    addLabeledComponentToGroupBox(printBox, "$<credit_balance:u3>", 17, null, "Z5", new ReadFieldUnit(19));

	    newlineToGroupBox(printBox);
	    addLabeledComponentToGroupBox(printBox, "$<date_created:u3>", 17, null, "Z3", new ReadFieldUnit(19));

	    newlineToGroupBox(printBox);
	    addLabeledComponentToGroupBox(printBox, "$<date_last_updated:u3>", 17, null, "Z4", new ReadFieldUnit(19));

	    packGroupBox(printBox);   
	    newline(); 	   

	    //**********************************************
	    // create refund information block
	    GroupBoxUnit refundInfoBox = createGroupBox(null,3);
	    setExpandableGroupBox(refundInfoBox);
	    addGroupBox(refundInfoBox);

	    //create amount fields
	    LabelFieldUnit labelDisplay = createLabelFieldInGroupBox(refundInfoBox, "$<amount:u1>");
	    // The label is given the same comparator as its field, so a zero balance disables the
	    // whole row and not just the input.
	    setDisableIfLabelField(labelDisplay, disableWithdrawal);
	    setAnchorLabelField(labelDisplay,17);
	    addLabelField(labelDisplay);
	    // The amount is entered through a CurrencyNumberField built with bounds 0.0 and 1E07, and
	    // its value is stored under z4.
	    ComponentUnit amountField = createComponentInGroupBox(refundInfoBox, new CurrencyNumberField(0.0,1E07));
	    setDatacodeComponent(amountField,"z4");
	    setDisableIfComponent(amountField,disableWithdrawal);
	    addComponent(amountField);

        // refundInfoBox is packed here after the amount row and again at the end, once the payment
        // type and credit reason rows have been added.
        packGroupBox(refundInfoBox);
	    newlineToGroupBox(refundInfoBox);

	    // create the fields for payment type (with default value)
	    labelDisplay = createLabelFieldInGroupBox(refundInfoBox, "$<payment_type:u1>");
	    setDisableIfLabelField(labelDisplay, disableWithdrawal);
	    setAnchorLabelField(labelDisplay,17);
        addLabelField(labelDisplay);
        // Payment type choices come from the library-refund verify flow, and the chosen code goes
        // to z1; credit reason follows the same pattern with the withdrawal flow and z2.
        VerifyFieldUnit verifyField = createVerifyFieldInGroupBox(refundInfoBox, "FLOW:Wizards.workflows.Verifywfs.VerifyLibraryRefundPTYP", 20, 20, false);
        setDatacodeVerifyField(verifyField, "z1");
        setDisableIfVerifyField(verifyField,disableWithdrawal);
        addVerifyField(verifyField);
	    newlineToGroupBox(refundInfoBox);

	    // create the fields for credit reason (with default values)
	    labelDisplay = createLabelFieldInGroupBox(refundInfoBox, "$<credit_reason:u1>");
	    setDisableIfLabelField(labelDisplay, disableWithdrawal);
	    setAnchorLabelField(labelDisplay,17);
        addLabelField(labelDisplay);
        verifyField = createVerifyFieldInGroupBox(refundInfoBox, "FLOW:Wizards.workflows.Verifywfs.VerifyWithdrawalCRSN", 20, 20, false);
        setDatacodeVerifyField(verifyField, "z2");
        setDisableIfVerifyField(verifyField,disableWithdrawal);
        addVerifyField(verifyField);
	    packGroupBox(refundInfoBox);
	    newlineToGroupBox(refundInfoBox);

	    newline();

	}//drawScreen

    /**
	 * Disables the withdrawal fields when the credit balance is zero.
     */
    class DisableWithdrawal implements DisableComparator {
        /**
         * Reads Z5 again on each call instead of caching it, so the result follows the current
         * data. A balance that parses to 0 returns true and disables the input block, while any
         * nonzero amount, positive or negative, leaves it enabled.
         */
        public boolean disable() {
            return (Subroutine.parseAmount(stack, getSimpleData("Z5")) == 0);
        }
    }

}//class
