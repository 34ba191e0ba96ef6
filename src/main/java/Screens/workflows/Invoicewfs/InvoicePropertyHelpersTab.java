package Screens.workflows.Invoicewfs;

import com.sirsi.platform.api.ButtonUnit;
import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;

/**
 * Screen block that draws one checkbox per helper selected in the helpersToAdd bit mask, each
 * followed by a button or a read-only label.
 */
public class InvoicePropertyHelpersTab extends ScreenBlock {

    // properties
    private int helpersToAdd;

    /**
     * helpersToAdd is a bit mask. Each set bit adds one helper row, so 0 draws an empty group box
     * and 0x1FF draws all nine rows.
     */
    public InvoicePropertyHelpersTab(int helpersToAdd) {
        super();
        this.helpersToAdd = helpersToAdd;
    }


    /**********************************************************************
    **
    ** Draws the helper options of the screen block
    **
    **********************************************************************/
    protected void drawScreen() {
        GroupBoxUnit genGb = createGroupBox("$<config_properties:u>", 0);
        setExpandableGroupBox(genGb);
        addGroupBox(genGb);

        //group box for helpers
        GroupBoxUnit helpersGb = createGroupBoxInGroupBox(genGb, null, 3);
        helpersGb.setAnchor(17);
        addGroupBox(helpersGb);

        // add helpers buttons
        if ((helpersToAdd & 1) != 0) {
            // The first two helpers get a live button that is enabled by their checkbox. The rest
            // only get a label.
            drawHelperButton(helpersGb, "yd", 1, "$<display_bibliographic_description_helper>", false);
        }
        if ((helpersToAdd & 2) != 0) {
            drawHelperButton(helpersGb, "ye", 2, "$<create_invlines_fororder_helper>", false);
        }
        if ((helpersToAdd & 4) != 0) {
            drawHelperButton(helpersGb, "yh", 4, "$<display_all_invlines_helper> ", true);
        }
        if ((helpersToAdd & 8) != 0) {
            drawHelperButton(helpersGb, "yf", 8, "$<disp_fund_summary_helper> ", true);
        }
        if ((helpersToAdd & 0x10) != 0) {
            // Bit 0x10 is passed as button id 16, the same value as the bit, like every other row
            // except the 0x80 row.
            drawHelperButton(helpersGb, "yi", 16, "$<modify_inv_extinfo_helper>", true);
        }
        if ((helpersToAdd & 0x20) != 0) {
            drawHelperButton(helpersGb, "yk", 32, "$<prorate_invoice_helper>", true);
        }
        if ((helpersToAdd & 0x40) != 0) {
            drawHelperButton(helpersGb, "yg", 64, "$<save_funds_summary_helper>", true);
        }
        if ((helpersToAdd & 0x80) != 0) {
            // This row passes button id 16 although it is enabled by bit 0x80, so its id matches
            // the 0x10 row.
            drawHelperButton(helpersGb, "yn", 16, "$<modify_invline_extinfo_helper>", true);
        }
        if ((helpersToAdd & 0x100) != 0) {
            // Bit 0x100 uses a data code of three characters, unlike the two-character codes of
            // the other rows.
            drawHelperButton(helpersGb, "w10", 256, "$<lock_invoice_helper>", true);
        }
    }

    /**************************************************************************
    *   Draws a checkbox for a helper followed by a button or a read-only label.
    *
    *   @param helpersGb   The group box the helpers are placed in
    *   @param checkbox    DataCode attached to the checkbox
    *   @param buttonId    Id of the button representing the helper
    *   @param helperLabel also associated to the button
    *   @param right       If true, a read-only label is shown instead of a button
    **/
    protected void drawHelperButton(GroupBoxUnit helpersGb, String checkbox, int buttonId, String helperLabel,
                                    boolean right) {
        // Each call adds one row to helpersGb and ends with a newline, so the order of calls sets
        // the order of the rows.
        CheckBoxUnit unit = null;
        ButtonUnit button = null;
        ReadFieldUnit readField = null;

        // add the helper checkbox
        unit = createCheckBoxInGroupBox(helpersGb, "N");
        // The checkbox starts at "N", and the same data code drives the disable test of the button
        // or label next to it.
        setDatacodeCheckBox(unit, checkbox);
        unit.setAnchor(17);
        setTransparentCheckBox(unit);
        addCheckBox(unit);

        if (!right) {
            // add the helper button
            button = createButtonInGroupBox(helpersGb, buttonId, helperLabel);
            setExpandableButton(button);
            // The button is disabled while its checkbox data is "N" or missing.
            setDisableIfButton(button, new DisableButtonComparator(checkbox));
            addButton(button);
        }
        else {
            // Two leading spaces give the read-only label a small indent from the checkbox.
            StringBuffer aligned = new StringBuffer("  ");
            aligned.append(helperLabel);
            readField = createReadFieldInGroupBox(helpersGb, aligned.toString());
            readField.setAnchor(17);
            setDisableIfReadField(readField, new DisableButtonComparator(checkbox));
            addReadField(readField);
        }

        newlineToGroupBox(helpersGb);
    }

    /**************************************************************************
    *   Draws a checkbox followed by a label.
    *
    *   @param helpersGb   The group box the helpers are placed in
    *   @param checkbox    DataCode attached to the checkbox
    *   @param helperLabel label of the checkbox
    **/
    protected void drawHelperCheckBox(GroupBoxUnit helpersGb, String checkbox, String helperLabel) {
        // This draws a row with only a checkbox that carries its own label. Grid width 2 lets that
        // label take the place of the button column.
        CheckBoxUnit unit = null;

        // add the helper checkbox
        unit = createCheckBoxInGroupBox(helpersGb, "N");
        setDatacodeCheckBox(unit, checkbox);
        unit.setAnchor(17);
        setTransparentCheckBox(unit);
        unit.setGridSize(2, 1);
        unit.setLabel(helperLabel);
        addCheckBox(unit);

        newlineToGroupBox(helpersGb);
    }

    /*********************************************
    **
    ** DisableButtonComparator for button use
    **
    **********************************************/
    class DisableButtonComparator implements DisableComparator {

        private String dataCode;

        public DisableButtonComparator(String dataCode) {
            super();
            this.dataCode = dataCode;
        }

        /**
         * Returns true when the data is null as well as when it is "N", so any other stored value
         * enables the unit.
         */
        public boolean disable() {
            String value = getSimpleData(this.dataCode);
            return Clib.strEqual(value, "N") || value == null;
        }
    } // end DisableButtonComparator



}
