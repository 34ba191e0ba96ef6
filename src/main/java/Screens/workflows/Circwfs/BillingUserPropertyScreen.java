/*
 * Builds the property screen for a billing workflow as three tab blocks, each placed in the center
 * by its draw override. The helpers tab holds lookup and display buttons, the defaults tab holds a
 * payment type and an autopay credit reason, and the behaviors tab holds checkboxes and a payment
 * slip button. Two behaviors checkboxes feed the defaults tab: the value under wq decides its
 * display type, and the value under wl picks the verifier for the payment type field.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.subroutine.Clib;

public class BillingUserPropertyScreen extends CircPropertyScreen {

    /**
     * Button ids handed to addButtonToGroupBox on the helpers and behaviors tabs; the user display
     * helper goes through addFakeButtonToGroupBox, which takes no id.
     */
    public static final int BUTTON_USERLOOKUPH = 1;
    public static final int BUTTON_USERDISPLAYH = 2;
    public static final int BUTTON_ITEMLOOKUPH = 3;
    public static final int BUTTON_PAYMENT_SLIPS = 4;

    protected void drawBehaviors() {
        addCenterBlock(new BehaviorsTab());

    }
    protected void drawDefaults() {
        addCenterBlock(new DefaultsTab());
    }

    protected void drawHelpers(){
        addCenterBlock(new HelpersTab());
    }

    public class HelpersTab extends CircPropertyBlock {
        public HelpersTab() {
            super(1);
        }

        protected void drawScreen() {
            GroupBoxUnit helperGroupBox = addConfigHelperGroupBox();

            // Each helper button carries a DisableIfHelper built from the same config code as the
            // button itself, so the check and the setting it reads stay paired.
            addButtonToGroupBox(
                    helperGroupBox
                    ,"$<lookup_user_helper>"
                    ,"wn"
                    ,BUTTON_USERLOOKUPH
                    ,new CircPropertyBlock.DisableIfHelper("wn"));
            // Unlike its neighbours, the display helper is added as a fake button and gets no
            // button id.
            addFakeButtonToGroupBox(
                    helperGroupBox
                    ,"$<display_user_helper>"
                    ,"ww"
                    ,new CircPropertyBlock.DisableIfHelper("ww"));
            addButtonToGroupBox(
                    helperGroupBox
                    ,"$<lookup_item_helper>"
                    ,"wo"
                    ,BUTTON_ITEMLOOKUPH
                    ,new CircPropertyBlock.DisableIfHelper("wo"));
        }
    }

    public class DefaultsTab extends CircPropertyBlock {
        protected void drawScreen() {
            // Any wq value other than exactly Y, including an empty one, sets display type 2
            // before fields are drawn; wq is the pay now checkbox on the behaviors tab.
            if (!Clib.strEqual(getSimpleData("wq"), "Y")) {
                setDisplayType(2);
            }


            GroupBoxUnit defaultsGroupBox = addConfigHelperGroupBox();
            VerifyFieldUnit paymentTypeVerifyFieldUnit ;
            //exclude forgive/cancel payment types when forgiving or canceling bills is not allowed
            String extVerify = "*PTYP";
            // Only an exact N from the forgive/cancel checkbox switches to the workflow verifier;
            // any other value keeps the plain *PTYP list.
            if (Clib.strEqual(getSimpleData("wl"), "N"))
                extVerify = "FLOW:Wizards.workflows.Verifywfs.VerifyNoCancelForgivePTYP";
            paymentTypeVerifyFieldUnit = new VerifyFieldUnit(stack, extVerify , 0xF);
            addLabeledComponentToGroupBox(
                    defaultsGroupBox,
                    "$<payment_type:3u>",
                    17,
                    null,
                    "wr",
                    paymentTypeVerifyFieldUnit);

            newline();

            GroupBoxUnit autoPayGroupBox = addHelperGroupBox("$<autopay_defaults:c>");
            // Credit reasons are checked through a workflow verifier rather than a plain list, and
            // the chosen value is stored under ws.
            VerifyFieldUnit creditReasonVerifyFieldUnit = new VerifyFieldUnit(
                    stack,
                    "FLOW:Wizards.workflows.Verifywfs.VerifyWithdrawalCRSN",
                    0xF,
                    false);
            addLabeledComponentToGroupBox(
                    autoPayGroupBox,
                    "$<credit_reason:3u>",
                    17,
                    null,
                    "ws",
                     creditReasonVerifyFieldUnit);

        }
    }

    public class BehaviorsTab extends CircPropertyBlock {
        protected void drawScreen() {
            GroupBoxUnit checkBoxesGroupBox = addHiddenHelperGroupBox();

            addCheckBoxToGroupBox(checkBoxesGroupBox," $<hide_current_user>","wf",true);
            addCheckBoxToGroupBox(checkBoxesGroupBox," $<hide_current_item>","wj",true);

            // Bill user and pay now each name the other in their DisableIfCheckBox, so each one's
            // disabling depends on the other's value; wq is also the code the defaults tab reads.
            addCheckBoxToGroupBox(checkBoxesGroupBox,"$<bill_user>","wp",true,true,new CircPropertyBlock.DisableIfCheckBox("wp","wq"));
            addCheckBoxToGroupBox(checkBoxesGroupBox,"$<pay_now>","wq",true,true,new CircPropertyBlock.DisableIfCheckBox("wq","wp"));
            // Stored under wl, which the defaults tab compares with N when choosing the payment
            // type verifier.
            addCheckBoxToGroupBox(checkBoxesGroupBox,"$<allow_forgive_cancel_bills>","wl",true,false);

            newline();
            GroupBoxUnit helpers = addConfigHelperGroupBox();
            // The payment slip helper lives on the behaviors tab rather than the helpers tab, with
            // its own id BUTTON_PAYMENT_SLIPS.
            addButtonToGroupBox(helpers,"$<print_slip_showing_payments:u>","wt",BUTTON_PAYMENT_SLIPS,new CircPropertyBlock.DisableIfHelper("wt"),false);
        }
    }
}
