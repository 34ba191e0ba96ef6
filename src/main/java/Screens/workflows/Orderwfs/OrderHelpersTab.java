/*
 * Draws the helpers tab of the order property screens: an expandable group box with one row for
 * each helper chosen in the bit mask given to the constructor. drawScreen first builds the group
 * boxes, which sets the shared groupBox field. It then tests each flag and calls drawHelperButton,
 * so rows appear in the order of those tests, not in bit order. Each row pairs a check box bound
 * to a two-letter data code with either an action button or a read-only label. A
 * DisableButtonComparator on that same code disables the button or label while the check box value
 * is N or missing.
 */
package Screens.workflows.Orderwfs;

import com.sirsi.platform.api.ButtonUnit;
import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.translation.Translation;

/**
 * This block draws the Helpers Tab for the order property screens.
 */
public class OrderHelpersTab extends ScreenBlock {
    // Helper button option flags.
    public static final int DISPLAYBIBDESC_BUTTON = 0x01;
    /**
     * Each flag is a single distinct bit, so adding flags, as the property screens do, gives the
     * same value as OR-ing them; for example 0x01 + 0x20 = 0x21 selects the
     * bibliographic-description and add-invoice helpers.
     */
    public static final int MODIFYORDERLINE_BUTTON = 0x04;
    public static final int ADDTEMPORARYTITLE_BUTTON = 0x08;
    public static final int SMARTPORT_BUTTON = 0x10;
    public static final int ADDINVOICE_BUTTON = 0x20;
    public static final int ADDINVLINES_BUTTON = 0x40;
    public static final int GLOBALCOPYEDIT_BUTTON = 0x80;
    public static final int MODIFYTITLE_BUTTON = 0x100;
    public static final int LISTCATALOG_BUTTON = 0x200;
    public static final int ORDER_REPORT_BUTTON = 0x400;
    public static final int VIEW_ORDER_REPORT_BUTTON = 0x800;
    public static final int ORDERLINE_SAVE_TO_FILE_BUTTON = 0x1000;
    public static final int BREAK_TITLE_LINK_BUTTON = 0x2000;
    public static final int CHANGE_TITLE_LINK_BUTTON = 0x4000;
    public static final int REPLACE_DISTR_FUND_BUTTON = 0x8000;
    public static final int DISPLAY_ALL_LINES_BUTTON = 0x10000;
    public static final int LABEL_PREVIEW_BUTTON = 0x20000;
    public static final int LABEL_PRINT_BUTTON = 0x40000;
    public static final int RECALCULATE_BUTTON = 0x80000;

    /**
     * The mask tested in drawScreen; it stays 0 with the no-argument constructor, so that
     * constructor draws only the empty group boxes.
     */
    private int helperButtons;
    /**
     * The inner group box that every helper check box, button and read field is placed in; it must
     * be set by drawHelpersGroupBoxes before drawHelperButton or drawHelperCheckBox runs.
     */
    private GroupBoxUnit groupBox;

    public OrderHelpersTab() {
    }

    /**
     * Constructor--takes in the helperButtons flag used to determine
     * which buttons should be drawn.
     */
    public OrderHelpersTab(int helperButtons) {
        this.helperButtons = helperButtons;
    }

    /**
     * Draw the contents of the tab.
     */
    // this method uses several different magic data code strings due to the
    // fact that this is a dual purpose class used for both OrderReceivePropertyScreen.java
    // and OrderModifyPropertyScreen.java
    protected void drawScreen() {
        // This must run first because it assigns groupBox, which each drawHelperButton call below
        // draws into.
        drawHelpersGroupBoxes();

        // Each test masks one bit; with a mask of 0x21 this test gives 0x01 and draws the row,
        // while the MODIFYORDERLINE test gives 0 and skips it.
        if ((this.helperButtons & DISPLAYBIBDESC_BUTTON) != 0) {
            drawHelperButton("wm", DISPLAYBIBDESC_BUTTON, "$<display_bibliographic_description_helper>", false);
        }

        if ((this.helperButtons & MODIFYORDERLINE_BUTTON) != 0) {
            drawHelperButton("wl", MODIFYORDERLINE_BUTTON, "    $<modify_this_ordlin_helper>", true);
        }

        if ((this.helperButtons & ADDINVOICE_BUTTON) != 0) {
            drawHelperButton("wn", ADDINVOICE_BUTTON, "    $<add_invoice_helper>", false);
        }

        if ((this.helperButtons & ADDINVLINES_BUTTON) != 0) {
            drawHelperButton("wz", ADDINVLINES_BUTTON, "    $<add_invlines_helper>", false);
        }

        if ((this.helperButtons & GLOBALCOPYEDIT_BUTTON) != 0) {
            drawHelperButton("zx", GLOBALCOPYEDIT_BUTTON, "$<global_copy_edit_cs>", false);
        }

        if ((this.helperButtons & MODIFYTITLE_BUTTON) != 0) {
            drawHelperButton("xy", MODIFYTITLE_BUTTON, "$<modify_title>", false);
        }

        if ((this.helperButtons & LISTCATALOG_BUTTON) != 0) {
            drawHelperButton("xz", LISTCATALOG_BUTTON, "       $<list_catalog_by_call_number_helper>", true);
        }

        if ((this.helperButtons & ORDER_REPORT_BUTTON) != 0) {
            drawHelperButton("xx", ORDER_REPORT_BUTTON, "$<produce_order_report:c>", false);
        }

        if ((this.helperButtons & VIEW_ORDER_REPORT_BUTTON) != 0) {
            drawHelperButton("xw", VIEW_ORDER_REPORT_BUTTON, "         $<view_order_reports:c>", true);
        }

        if ((this.helperButtons & ORDERLINE_SAVE_TO_FILE_BUTTON) != 0) {
            drawHelperButton("wo", ORDERLINE_SAVE_TO_FILE_BUTTON, "$<save_order_line_to_file:c>", false);
        }

        if ((this.helperButtons & BREAK_TITLE_LINK_BUTTON) != 0) {
            drawHelperButton("xo", BREAK_TITLE_LINK_BUTTON, "$<break_title_link_helper>", true);
        }

        if ((this.helperButtons & CHANGE_TITLE_LINK_BUTTON) != 0) {
            drawHelperButton("xp", CHANGE_TITLE_LINK_BUTTON, "$<order_ordmod_wfsf1_balloon>", true);
        }

        if ((this.helperButtons & REPLACE_DISTR_FUND_BUTTON) != 0) {
            drawHelperButton("xq", REPLACE_DISTR_FUND_BUTTON, "$<order_ordfrm_wfsl5_balloon>", true);
        }

        if ((this.helperButtons & DISPLAY_ALL_LINES_BUTTON) != 0) {
            drawHelperButton("wp", DISPLAY_ALL_LINES_BUTTON, "$<display_all_orderlines>", true);
        }

        if ((this.helperButtons & LABEL_PREVIEW_BUTTON) != 0) {
            drawHelperButton("xu", LABEL_PREVIEW_BUTTON, "$<cattb_tmprop_print_preview_labels>", true);
        }

        if ((this.helperButtons & LABEL_PRINT_BUTTON) != 0) {
            drawHelperButton("xv", LABEL_PRINT_BUTTON, "$<cattb_tmprop_print_labels>", true);
        }

        if ((this.helperButtons & RECALCULATE_BUTTON) != 0) {
            drawHelperButton("zt", RECALCULATE_BUTTON, "$<recalculate_funding_orderline_quantities>", true);
        }

    }

    protected void drawHelpersGroupBoxes() {
        // The outer expandable box carries the translated heading, and the unlabeled inner box
        // nested in it holds the rows.
        GroupBoxUnit groupBox1 = createGroupBox("$<config_properties:u>", 0);
        setExpandableGroupBox(groupBox1);
        addGroupBox(groupBox1);
        groupBox = createGroupBoxInGroupBox(groupBox1, null, 3);
        groupBox.setAnchor(17);
        addGroupBox(groupBox);
    }

    /**
     * Adds one row: a check box that defaults to N and is bound to checkBoxCode, then either a
     * button carrying buttonCode or, when confirm is true, a read field showing the label; the
     * group-box newline at the end makes the next helper start a new row.
     */
    protected void drawHelperButton(String checkBoxCode, int buttonCode, String buttonLabel, boolean confirm) {
        CheckBoxUnit checkBox = createCheckBoxInGroupBox(groupBox, "N");
        setDatacodeCheckBox(checkBox, checkBoxCode);
        checkBox.setAnchor(17);
        setTransparentCheckBox(checkBox);
        addCheckBox(checkBox);

        // with confirm set, the label is shown in a read field instead of a button
        if (!confirm) {
            ButtonUnit button = createButtonInGroupBox(groupBox, buttonCode, buttonLabel);
            setExpandableButton(button);
            // Each row gets its own comparator holding its own data code, so each button follows
            // only its own check box.
            setDisableIfButton(button, new DisableButtonComparator(checkBoxCode));
            addButton(button);
        } else {
            // The label is translated here for the read field, while the button path passes the
            // label to createButtonInGroupBox as given.
            ReadFieldUnit readField = createReadFieldInGroupBox(groupBox, Translation.translate(buttonLabel));
            readField.setAnchor(10);
            setDisableIfReadField(readField, new DisableButtonComparator(checkBoxCode));
            addReadField(readField);
        }
        newlineToGroupBox(groupBox);
    }

    /**
     * Draws a labeled check box row with no button or read field; unlike the helper-button check
     * boxes, it carries its own label and has a grid size of 2 by 1.
     */
    protected void drawHelperCheckBox(String checkBoxCode, String checkBoxLabel) {
        CheckBoxUnit checkBox = createCheckBoxInGroupBox(groupBox, "N");
        setDatacodeCheckBox(checkBox, checkBoxCode);
        checkBox.setAnchor(17);
        setTransparentCheckBox(checkBox);
        checkBox.setGridSize(2, 1);
        checkBox.setLabel(checkBoxLabel);
        addCheckBox(checkBox);
        newlineToGroupBox(groupBox);
    }


    /**
     * This is an inner (non-static) class so that disable() can read the enclosing block's data
     * through getSimpleData.
     */
    class DisableButtonComparator implements DisableComparator {

        private String dataCode;

        public DisableButtonComparator(String d) {
            dataCode = d;
        }

        /**
         * Return 'true' if the button should be disabled.
         */
        public boolean disable() {
            String s = getSimpleData(dataCode);
            // The button or label is disabled when the check box value is N or missing; any other
            // value leaves it enabled.
            return (Clib.strEqual(s, "N") == true || s == null) ? true : false;
        }
    }
}
