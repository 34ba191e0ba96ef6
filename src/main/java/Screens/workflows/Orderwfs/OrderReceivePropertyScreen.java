package Screens.workflows.Orderwfs;

import Screens.shared.PropertyScreen;

import Wizards.workflows.Gadgets.FixedDateWithTodayForAcq;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.wizard.StateObject;

/**
 * This is the property screen used by Order Receive.
 */
public class OrderReceivePropertyScreen extends PropertyScreen {

    /**
     * Constructor--set the always flag to false for the Order Receive property screen.
     */
    public OrderReceivePropertyScreen() {
        // Order Receive hides the "always" option in the shared property screen.
        includeAlwaysOption = false;
    }


    /**
     * Draw the contents of the behavior tab.
     */
    @Override
    protected void drawBehaviors() {
        addCenterBlock(new BehaviorsTab());
    }


    /**
     * Draw the contents of the defaults tab.
     */
    @Override
    protected void drawDefaults() {
        addCenterBlock(new DefaultsTab());
    }


    /**
     * Draw the contents of the helpers tab.
     */
    @Override
    protected void drawHelpers() {
        // Order Receive enables four helpers; Modify Order Line is shown as a label with a check
        // box, not a button.
        addCenterBlock(new OrderHelpersTab(OrderHelpersTab.DISPLAYBIBDESC_BUTTON
                + OrderHelpersTab.MODIFYORDERLINE_BUTTON + OrderHelpersTab.ADDINVOICE_BUTTON
                + OrderHelpersTab.ADDINVLINES_BUTTON));
    }


    /**
     * This block describes the Behaviors tab contents.
     */
    public class BehaviorsTab extends ScreenBlock {

        /**
         * Draw a checkbox and label to the block.
         * @param dataCode check box simple data code
         * @param labelMessageCode label message code
         */
        private void drawCheckBox(String dataCode, String labelMessageCode) {
            CheckBoxUnit cbu = createCheckBox("N");
            setDatacodeCheckBox(cbu, dataCode);
            cbu.setAnchor(17);
            cbu.setLabel(labelMessageCode);
            setTransparentCheckBox(cbu);
            addCheckBox(cbu);
            newline();
        }


        /**
         * Draw the contents of the tab.
         */
        protected void drawScreen() {
            /*
             * Automatically generates packing list numbers.
             */
            drawCheckBox("w3", "$<auto_gen_pkng_list_nums>");

            /*
             * Automatically distributes partially received ordlins.
             */
            drawCheckBox("w6",
                    "$<auto_dist_partial_rcvd_ordlins>");

            /*
             * Supplies a default value for the number of copies received.
             */
            drawCheckBox("w7",
                    "$<supply_def_val_for_num_copies_rcvd>");

            /*
             * Automatically claims unreceived copies.
             */
            drawCheckBox("w8", "$<auto_claim_unrcvd_copies>");
        }
    }


    /**
     * This block describes the Defaults tab contents.
     */
    public class DefaultsTab extends ScreenBlock {

        /**
         * Draw a checkbox and label to the specified group box.
         * @param gbu the group box for the check box
         * @param dataCode check box simple data code
         * @param labelMessageCode label message code
         */
        private void drawCheckBoxInGroupBox(GroupBoxUnit gbu, String dataCode, String labelMessageCode) {
            CheckBoxUnit cbu = createCheckBoxInGroupBox(gbu, "N");
            setDatacodeCheckBox(cbu, dataCode);
            cbu.setAnchor(17);
            cbu.setLabel(labelMessageCode);
            setTransparentCheckBox(cbu);
            addCheckBox(cbu);
            // newline() applies to the whole block, not newlineToGroupBox, so inside a group box
            // this wraps at block level.
            newline();
        }


        /**
         * Draw the contents of the tab.
         */
        protected void drawScreen() {
            GroupBoxUnit gbu2;

            // Display the wizard specific lookup preferences.
            String wizName = ((StateObject) getCurrentState()).getAssociatedWizard();
            ScreenBlock lookupAttributesBlock = new PropertyLookupPreferencesBlock(wizName);
            addScreenBlock(createScreenBlock(lookupAttributesBlock));
            newline();


            /*
             * Interface Preferences
             */
            GroupBoxUnit gbu1 = createGroupBox("$<interface_preferences:c>", 0);
            setExpandableGroupBox(gbu1);
            addGroupBox(gbu1);
            gbu2 = createGroupBoxInGroupBox(gbu1, null, 3);
            gbu2.setAnchor(17);
            addGroupBox(gbu2);

            // Radio choices are "label;value" pairs separated by "|"; "Order" is the default value
            // stored under "wy".
            RadioButtonUnit rbu = new RadioButtonUnit("$<order:u>;Order|"
                    + "$<ordlin_cs>;Line", "Order", true);
            addLabeledComponentToGroupBox(gbu2, "$<preferred_interface:3u>",
                    17, null, "wy", rbu);
            newline();


            /*
             * Dates group box
             */
            gbu1 = createGroupBox("$<dates:c> ", 0);
            setExpandableGroupBox(gbu1);
            addGroupBox(gbu1);
            gbu2 = createGroupBoxInGroupBox(gbu1, null, 3);
            gbu2.setAnchor(17);
            addGroupBox(gbu2);

            // Write field with a width of 10 and a maximum of 12, uppercased so the TODAY and
            // NEVER keywords match; the gadget lets the user pick a date.
            WriteFieldUnit wfu = new WriteFieldUnit(10, 12); // editable write field
            wfu.upperCase();
            setValidWriteField(wfu, "+$<today_uc>;TODAY|+$<never>;NEVER", SINGLE_STRING);
            setGadgetWriteField(wfu, new FixedDateWithTodayForAcq());
            addLabeledComponentToGroupBox(gbu2, "$<date_received:3u>",
                    17, null, "wc", wfu);
            newlineToGroupBox(gbu2);

            /*
             * Date received loaded.
             */
            drawCheckBoxInGroupBox(gbu2, "wj", "$<auto_set_recd_loaded>");
            newline();


            /*
             * "order screen extended information" properties
             */
            ScreenBlock block = new PropertyOrderExtInfoBlock();
            addScreenBlock(createScreenBlock(block));
            newline();
        }
    }
}
