package Screens.workflows.Orderwfs;

import Screens.shared.PropertyScreen;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.wizard.StateObject;

/**
 * This is the property screen used by Order Modify.
 */
public class OrderModifyPropertyScreen extends PropertyScreen {

    /**
     * Constructor--set the always flag to false for the Order Modify property screen.
     */
    public OrderModifyPropertyScreen() {
        // Order Modify hides the "always" option in the shared property screen.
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
        // Flags are added together; each is a distinct bit, so this equals OR-ing them. Helpers
        // with confirm set appear as labels rather than buttons.
        addCenterBlock(new OrderHelpersTab(OrderHelpersTab.DISPLAYBIBDESC_BUTTON
                + OrderHelpersTab.ORDER_REPORT_BUTTON + OrderHelpersTab.VIEW_ORDER_REPORT_BUTTON
                + OrderHelpersTab.ORDERLINE_SAVE_TO_FILE_BUTTON + OrderHelpersTab.BREAK_TITLE_LINK_BUTTON
                + OrderHelpersTab.CHANGE_TITLE_LINK_BUTTON + OrderHelpersTab.REPLACE_DISTR_FUND_BUTTON
                + OrderHelpersTab.DISPLAY_ALL_LINES_BUTTON + OrderHelpersTab.RECALCULATE_BUTTON));
    }


    /**
     * This block describes the Behaviors tab contents.
     */
    public class BehaviorsTab extends ScreenBlock {

        /**
         * Draw the contents of the tab.
         */
        protected void drawScreen() {
            ReadFieldUnit rf1;
            ReadFieldUnit rf2;
            CheckBoxUnit cbu;

            /*
             * Display the label information. Display one on each line.
             */
            rf1 = createReadField(10);
            rf1.setFill(2);
            addReadField(rf1);
            newline();

            rf2 = createReadField(10);
            rf2.setFill(2);
            addReadField(rf2);
            newline();

            /*
             * Determines whether or not to ask the user for validation when the ISXN
             * MARC field is being edited.
             */
            cbu = createCheckBox("N");
            setDatacodeCheckBox(cbu, "zg");
            cbu.setAnchor(17);
            cbu.setLabel("$<isxn_valid_dialog:u>");
            addCheckBox(cbu);
            // Here the check box is made transparent after it is added, unlike the other check box
            // below, which is not made transparent at all.
            setTransparentCheckBox(cbu);
            newline();

            /*
             * Determines whether or not empty orderlines should be removed.
             */
            cbu = createCheckBox("N");
            setDatacodeCheckBox(cbu, "y3");
            cbu.setAnchor(17);
            cbu.setLabel("$<remove_orderline_sc:u>");
            addCheckBox(cbu);
            newline();
        }
    }


    /**
     * This block describes the Defaults tab contents.
     */
    public class DefaultsTab extends ScreenBlock {

        /**
         * Draw the contents of the tab.
         */
        protected void drawScreen() {

            // Display the wizard specific lookup preferences.
            String wizName = ((StateObject) getCurrentState()).getAssociatedWizard();
            ScreenBlock lookupAttributesBlock = new PropertyLookupPreferencesBlock(wizName);
            addScreenBlock(createScreenBlock(lookupAttributesBlock));
            newline();


            /*
             * Order Basic Info
             */
            GroupBoxUnit gbu1 = createGroupBox(" $<order_basic_info> ", 0);
            setExpandableGroupBox(gbu1);
            addGroupBox(gbu1);
            GroupBoxUnit gbu = createGroupBoxInGroupBox(gbu1, null, 3);
            gbu.setAnchor(17);
            addGroupBox(gbu);

            /*
             * Specifies the 'ready to process' date of the order.
             */
            LabelFieldUnit lfu = createLabelFieldInGroupBox(gbu, "$<P267:3u>");
            setAnchorLabelField(lfu, 17);
            addLabelField(lfu);

            // Date entry takes TODAY or NEVER as keywords and is uppercased; it is bound to data
            // code "wc", the same code Order Receive uses for date received.
            VerifyFieldUnit vfu = createVerifyFieldInGroupBox(gbu, "+$<today_uc>;TODAY|+$<never>;NEVER",
                    13, 20, false);
            setDatacodeVerifyField(vfu, "wc");
            setEditableVerifyField(vfu);
            upperCaseVerifyField(vfu);
            addVerifyField(vfu);
            // The field can be edited only when the session property is exactly "Y"; any other or
            // missing value leaves it disabled.
            vfu.setEnabled(Clib.strEqual(getProperty("PROP_ACQSESSION_ENTER_DATE_READY_S"),
                    "Y"));

            newline();


            // add the "segment property" block
            ScreenBlock block = new SegmentsPropertyBlock();
            addScreenBlock(createScreenBlock(block));
            newline();
        }
    }
}
