package Screens.workflows.Circwfs;

import Wizards.workflows.Gadgets.SelectSoundFilenameWizard;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 * Implements Discharge property screen.
 */
public class DischargePropertyScreen extends CircPropertyScreen {

    /** Button ID of Lookup Item button on the Helpers tab */
    public static final int BUTTON_LOOKUPITEM_H = 1;

    /** Button ID of Pay Bills button on the Helpers tab */
    public static final int BUTTON_PAYBILLSH = 2;

    /** Button ID of the Barcode button on the Helpers tab */
    public static final int BUTTON_BARCODE_H = 3;

    /** Button ID of the Status button on the Helpers tab */
    public static final int BUTTON_CHECKSTATUS_H = 4;

    /** Button ID of the User Print button on the Helpers tab */
    public static final int BUTTON_PRINTUSER_H = 5;

    /**
     * When true, BehaviorsTab leaves out the Accumulate Fines radio field (wb). The no-argument
     * constructor leaves it false.
     */
    public boolean fineFree = false;

    /**
     * Create an instance of the Property Discharge Screen object.
     */
    public DischargePropertyScreen() {
        super();
    }

    /**
     * Create an instance of the Property Discharge Screen object.
     * @param fineFree true to leave out the Accumulate Fines field
     */
    public DischargePropertyScreen(boolean fineFree) {
        super();
        // The field must be set here because the tabs read fineFree only when they draw.
        this.fineFree = fineFree;
    }

    /**
     * Add the Behaviors tab.
     */
    protected void drawBehaviors() {
        addCenterBlock(new BehaviorsTab());
    }

    /**
     * Add the Defaults tab.
     */
    protected void drawDefaults() {
        addCenterBlock(new DefaultsTab());
    }

    /**
     * Add the Helpers tab.
     */
    protected void drawHelpers() {
        addCenterBlock(new HelpersTab());
    }

    /**
     * Implements the Behaviors tab for the Discharge workflow.
     */
    public class BehaviorsTab extends CircPropertyBlock {

        /**
         * Implements the drawScreen method.
         */
        protected void drawScreen() {

            // Configure check boxes.
            GroupBoxUnit configBox = addHelperGroupBox(" $<configure:u> ");

            addCheckBoxToGroupBox(configBox, " $<hide_current_item>", "wj", false);
            addCheckBoxToGroupBox(configBox, " $<display_user_info>", "wt", true);
            addCheckBoxToGroupBox(configBox, " $<pay_bills>", "wq",  false);
            addCheckBoxToGroupBox(configBox, " $<display_instructions>", "wu",  true);
            addCheckBoxToGroupBox(configBox, " $<warning_if_user_delinquent_u>", "wh", false);
            addCheckBoxToGroupBox(configBox, " $<display_hold_instructions>", "yn", true);
            addCheckBoxToGroupBox(configBox, " $<dialog_not_charged>", "wd",  false);
            addCheckBoxToGroupBox(configBox, " $<display_in_transit_instructions>", "yo", true);
            addCheckBoxToGroupBox(configBox, " $<display_circulation_note>", "zb",  false);
            addCheckBoxToGroupBox(configBox, " $<display_bill_for_every_item>", "wl",  true);

            // Unless fine-free, put the Y/N/P Accumulate Fines radio button field with label.
            if (!fineFree) {
                // The radio sits in its own nested box inside the configure box so that it can
                // carry a label.
                GroupBoxUnit aunit = createGroupBoxInGroupBox(configBox, "", 3);
                addGroupBox(aunit);

                // The options are Y, N and P, with Y selected at first. DisableIfAccumulateFines
                // reads the chosen value back through wb.
                RadioButtonUnit fields = createRadioButton("$<yes:u>;Y|$<no:u>;N|$<prompt>;P", "Y", true);
                setTransparentRadioButton(fields);

                addLabeledComponentToGroupBox(aunit, "$<accumulate_fines:3>",
                                17,
                                null, "wb", fields);
            }

            // The user-in-list box is added only when the system setting dspuserlists_global is
            // "Y". It is tied to wb through DisableIfAccumulateFines. When fineFree hides the
            // radio, its state follows whatever wb already holds.
            if (Clib.strEqual(ConfigLib.getSystem("dspuserlists_global"), "Y")) {
                addCheckBoxToGroupBox(configBox, " $<useridinlist:u>", "wf", true, true, new DisableIfAccumulateFines());
            }

            newline();

            // Configure alerts.
            GroupBoxUnit amenitiesBox = addHelperGroupBox(" $<sounds:u> ");

            // Play sound hold available alert.
            addCheckBoxToGroupBox(amenitiesBox, " $<play_sound_hold_available_alert:u>", "yb",  true, false);

            // Each alert uses the same pattern: a check box, then a 30-wide file field taking up
            // to 256 characters with a sound-file picker. The field is tied to the check box's
            // code through DisableIfHelper. Here the check box is yb and the file name is stored
            // in yc.
            WriteFieldUnit audioFileZ1 = createWriteFieldInGroupBox(amenitiesBox, 30, 256);
            setDisableIfWriteField(audioFileZ1, new DisableIfHelper("yb"));
            setDatacodeWriteField(audioFileZ1, "yc");
            setGadgetWriteField(audioFileZ1, new SelectSoundFilenameWizard());

            addWriteField(audioFileZ1);

            newlineToGroupBox(amenitiesBox);

            // Play sound transit alerts
            addCheckBoxToGroupBox(amenitiesBox, " $<play_sound_transit_alert:u>", "yd",  true, false);

            // The transit alert pairs check box yd with file field ye. Keep each pair's codes
            // matched.
            WriteFieldUnit audioFileZ2 = createWriteFieldInGroupBox(amenitiesBox, 30, 256);
            setDisableIfWriteField(audioFileZ2, new DisableIfHelper("yd"));
            setDatacodeWriteField(audioFileZ2, "ye");
            setGadgetWriteField(audioFileZ2, new SelectSoundFilenameWizard());

            addWriteField(audioFileZ2);

            newlineToGroupBox(amenitiesBox);

            // Play sound user delinquent alerts
            addCheckBoxToGroupBox(amenitiesBox, " $<play_sound_user_delinquent_alert>", "yh",  true, false);

            // The delinquent alert pairs check box yh with file field yi.
            WriteFieldUnit audioFileZ3 = createWriteFieldInGroupBox(amenitiesBox, 30, 256);
            setDisableIfWriteField(audioFileZ3, new DisableIfHelper("yh"));
            setDatacodeWriteField(audioFileZ3, "yi");
            setGadgetWriteField(audioFileZ3, new SelectSoundFilenameWizard());

            addWriteField(audioFileZ3);

            newlineToGroupBox(amenitiesBox);

            // Play sound item not charged alerts
            addCheckBoxToGroupBox(amenitiesBox, "$<play_sound_item_not_charged_alert>", "yj",  true, false);

            // The not-charged alert pairs check box yj with file field yk.
            WriteFieldUnit audioFileZ4 = createWriteFieldInGroupBox(amenitiesBox, 30, 256);
            setDisableIfWriteField(audioFileZ4, new DisableIfHelper("yj"));
            setDatacodeWriteField(audioFileZ4, "yk");
            setGadgetWriteField(audioFileZ4, new SelectSoundFilenameWizard());

            addWriteField(audioFileZ4);

            newlineToGroupBox(amenitiesBox);

            // Play sound item not in catalog alerts
            addCheckBoxToGroupBox(amenitiesBox, "$<play_sound_item_not_in_catalog_alert>", "yl",  true, false);

            // The not-in-catalog alert pairs check box yl with file field ym.
            WriteFieldUnit audioFileZ5 = createWriteFieldInGroupBox(amenitiesBox, 30, 256);
            setDisableIfWriteField(audioFileZ5, new DisableIfHelper("yl"));
            setDatacodeWriteField(audioFileZ5, "ym");
            setGadgetWriteField(audioFileZ5, new SelectSoundFilenameWizard());

            addWriteField(audioFileZ5);

            newlineToGroupBox(amenitiesBox);

            newline();

            // Configure slip printers.
            addScreenBlock(createScreenBlock(new  SlipPrintBlock()));
        }

        /**
         * Disables a field when Accumulate Fines is set to Y.
         */
        public class DisableIfAccumulateFines implements DisableComparator {
            /**
             * Returns true only when wb equals "Y". N, P and an empty value all leave the field
             * enabled.
             */
            public boolean disable() {
                boolean disable = false;

                if (Clib.strEqual(getSimpleData("wb"),  "Y")) {
                        disable = true;
        }

                return disable;
            }
        }
    }

    /**
     * Implements the Defaults tab for the Discharge workflow.
     */
    public class DefaultsTab extends CircPropertyBlock {

        /**
         * Implements the drawScreen method.
         */
        protected void drawScreen() {

            // There are two default boxes. Autopay stores the payment type in yy and the credit
            // reason in yz, and autorefund stores them in y0 and yt. Each field runs its own
            // lookup flow.
            GroupBoxUnit paymentBox = addHelperGroupBox("$<autopay_defaults:c>");

            // Payment Type Default.
            addLabeledComponentToGroupBox(paymentBox, "$<payment_type:3u>", 17,
                        null, "yy", new  VerifyFieldUnit(stack,
                                "FLOW:Wizards.workflows.Verifywfs.VerifyCreditAcctPTYP", 15, false));

            newlineToGroupBox(paymentBox);

            // Credit Reason Default.
            addLabeledComponentToGroupBox(paymentBox, "$<credit_reason:3u>",
                        17, null, "yz", new  VerifyFieldUnit(stack,
                                "FLOW:Wizards.workflows.Verifywfs.VerifyWithdrawalCRSN", 15, false));

            newline();

            // Create the AutoRefund Options box.
            GroupBoxUnit chargeBox = addHelperGroupBox("$<autorefund_defaults:c>");

            // AutoRefund Payment Type Default.
            addLabeledComponentToGroupBox(chargeBox, "$<payment_type:3u>", 17,
                        null, "y0", new  VerifyFieldUnit(stack,
                                "FLOW:Wizards.workflows.Verifywfs.VerifyNonePTYP", 15, false));

            newlineToGroupBox(chargeBox);

            // AutoRefund Credit Reason Default.
            addLabeledComponentToGroupBox(chargeBox, "$<credit_reason:3u>",
                        17, null, "yt", new  VerifyFieldUnit(stack,
                                "FLOW:Wizards.workflows.Verifywfs.VerifyDepositCRSN", 15, false));
        }
    }

    /**
     * Implements the Helpers tab for the Discharge workflow.
     */
    public class HelpersTab extends CircPropertyBlock {

        /**
         * Implements the drawScreen method.
         */
        protected void drawScreen() {

            // Configure the Helpers box.
            GroupBoxUnit helpersBox = addConfigHelperGroupBox();

            // Lookup Item helper button.
            addButtonToGroupBox(helpersBox, "$<lookup_item_helper>", "wp",  BUTTON_LOOKUPITEM_H,
                        new  DisableIfHelper("wp"), false);

            // PayBills helper button.
            addButtonToGroupBox(helpersBox, "$<pay_bills_helper>", "wr",  BUTTON_PAYBILLSH,
                        new  DisableIfHelper("wr"), false);

            // Check Item Status helper button.
            addButtonToGroupBox(helpersBox, "$<check_item_status_helper>", "ws",  BUTTON_CHECKSTATUS_H,
                        new  DisableIfHelper("ws"), false);

            // Change Item Barcode helper button.
            addButtonToGroupBox(helpersBox, "$<change_item_barcode_helper>", "wo",  BUTTON_BARCODE_H,
                        new  DisableIfHelper("wo"), false);

            // User Print helper button.
            addButtonToGroupBox(helpersBox, "$<P919>", "yp", BUTTON_PRINTUSER_H,
                    new DisableIfHelper("yp"), false);
        }
    }
}
