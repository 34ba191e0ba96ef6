/*
 * Draws a title order screen made of a header block and one center block, chosen by the state's
 * top tab number: 1 summary, 2 orders, 3 serial controls, 4 circulation info. Each tab is an inner
 * ScreenBlock that reads simple data codes and lists from the shared screen data to build labels,
 * read fields and tables. The orders tab also reads the action value given to the constructor, to
 * decide whether to add orderline image buttons above its table. Any other tab number leaves only
 * the header.
 */
package Screens.workflows.Orderwfs;

import java.awt.GridBagConstraints;

import Screens.workflows.Circwfs.BasicItemBlock;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ImageButtonUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.CompositeScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;
import com.sirsi.platform.subroutine.Ulib;
import com.sirsi.platform.wizard.StateObject;

public class TitleOrderListScreen extends CompositeScreen {

    /**
     * Set once by the constructor, 0 by default; only the value 10 changes drawing, by adding the
     * display and modify image buttons in the orders tab.
     */
    private int action;

    public TitleOrderListScreen() {
        this(0);
    }

    public TitleOrderListScreen(int action) {
        this.action = action;
    }

    /**
     * Draws the header block and the block for the selected top tab.
     *
     */
    protected void drawScreen() {

        // Stays null when topTab is outside 1–4, so nothing is added to the center.
        ScreenBlock tab = null;
        // The summary and circ tabs keep the default true, while the orders and serial control
        // tabs pass false to addCenterBlock.
        boolean retainFocus = true;

        addHeaderBlock(new BasicItemBlock("N"));

        // The cast requires state to be a StateObject; any other type throws ClassCastException
        // here.
        int topTab = ((StateObject) state).getTopTab();

        switch (topTab) {
            case 1:
                tab = new SummaryTab();
                break;
            case 2:
                tab = new OrdersTab();
                retainFocus = false;
                break;
            case 3:
                tab = new SerialControlsTab();
                retainFocus = false;
                break;
            case 4:
                tab = new CircInfoTab();
                break;
        }

        if (tab != null) {
            addCenterBlock(tab, retainFocus);
        }

    }

    /**
     * The order list details block displays order statistics for the title.
     */
    class SummaryTab extends ScreenBlock {

        /**
         * Builds the order summary panel.
         *
         */
        protected void drawScreen() {

            // The heading shows the "Nm" value, or 0 when it is missing, e.g. "$<summary_of:u> 0
            // $<ordlins> ".
            String bibIdStr = "Nm";

            StringBuffer label = new StringBuffer("$<summary_of:u> ");
            if (!missingRequiredSimpleData(bibIdStr)) {
                label.append(getSimpleData(bibIdStr));
            } else {
                label.append("0");
            }

            label.append(" $<ordlins> ");

            // Lay it all out
            if (isListPresent("LL")) {
                // When list "LL" exists, the label becomes a padded title for an expandable box
                // holding six quantity fields in rows of two; otherwise it is shown as a plain
                // label.
                label.insert(0, "  ");
                GroupBoxUnit g1 = createGroupBox(label.toString(), 0);
                setExpandableGroupBox(g1);
                addGroupBox(g1);

                //info about quantities of orderline
                GroupBoxUnit subPanel = createGroupBoxInGroupBox(g1, null, 3);
                addGroupBox(subPanel);

                addLabeledComponentToGroupBox(subPanel, "$<quantity_ordered:3u>", GridBagConstraints.WEST,
                        null, "kW", new ReadFieldUnit(5));
                addLabeledComponentToGroupBox(subPanel, "$<quantity_not_recd:3u>", GridBagConstraints.WEST,
                        null, "kk", new ReadFieldUnit(5));
                newlineToGroupBox(subPanel);

                addLabeledComponentToGroupBox(subPanel, "$<quantity_invoiced:3u>", GridBagConstraints.WEST,
                        null, "kt", new ReadFieldUnit(5));
                addLabeledComponentToGroupBox(subPanel, "$<quantity_clmed:3u>", GridBagConstraints.WEST,
                        null, "kz", new ReadFieldUnit(5));
                newlineToGroupBox(subPanel);

                addLabeledComponentToGroupBox(subPanel, "$<quantity_paid:3u>", GridBagConstraints.WEST,
                        null, "ku", new ReadFieldUnit(5));
                addLabeledComponentToGroupBox(subPanel, "$<quantity_canceled:3u>", GridBagConstraints.WEST,
                        null, "kI", new ReadFieldUnit(5));
                newlineToGroupBox(subPanel);
            } else {
                LabelFieldUnit lbl = createLabelField(label.toString());
                lbl.setAnchor(GridBagConstraints.WEST);
                addLabelField(lbl);
                newline();
            }
            label = null;
        }
    }

    /**
     * The order list details block displays order line information for the title.
     *
     * @see TitleOrderlinesBlock
     */
    class OrdersTab extends ScreenBlock {

        /**
         * Composes and returns the label to display the number of orderlines to display.
         *
         * @return The label.
         */
        private String getLabel() {

            // Builds "[view] $<ordlins:3> [count][, ordered n][, received n]". The view word comes
            // from "DP"; "N" or an unknown code adds none. E.g. DP="O", Nm="4", w0 missing and
            // w1="2" gives "$<open:u> $<ordlins:3> 4, $<quantity_recd:3u> 2". An empty "LL" list
            // replaces all counts with "$<none_uc>".
            StringBuffer label = new StringBuffer("");

            String defView = getSimpleData("DP");

            if (!Clib.strEqual(defView, "N")) {

                if (Clib.strEqual(defView, "Y")) {
                    label.append("$<total:u> ");
                } else if (Clib.strEqual(defView, "O")) {
                    label.append("$<open:u> ");
                } else if (Clib.strEqual(defView, "U")) {
                    label.append("$<undelivered_user_cs> ");
                } else if (Clib.strEqual(defView, "L")) {
                    label.append("$<loaded:u> ");
                } else if (Clib.strEqual(defView, "D")) {
                    label.append("$<delivered_user_cs> ");
                }
            }

            label.append("$<ordlins:3> ");
            if (isListEmpty("LL")) {
                label.append("$<none_uc>");
            } else {
                if (!missingRequiredSimpleData("Nm")) {
                    label.append(getSimpleData("Nm"));
                } else {
                    label.append("0");
                }

                if (!missingRequiredSimpleData("w0")) {
                    label.append(", ");
                    label.append("$<quantity_ordered:3u> ");
                    label.append(getSimpleData("w0"));
                }

                if (!missingRequiredSimpleData("w1")) {
                    label.append(", ");
                    label.append("$<quantity_recd:3u> ");
                    label.append(getSimpleData("w1"));
                }
            }

            return label.toString();

        }

        /**
         * Draws the provided type of image button.
         *
         * @param box The groupbox to add them to.
         * @param buttonType The type of image button to draw.
         */
        private void drawImageButton(GroupBoxUnit box, int buttonType, String image, String balloonHelp) {

            // Every image button gets its own DisableOrderlineButton, so all of them are disabled
            // while "LL" is empty.
            ImageButtonUnit b = createImageButtonInGroupBox(box, buttonType, image);
            setBalloonHelpImageButton(b, balloonHelp);
            b.setAnchor(GridBagConstraints.WEST);
            setDisableIfImageButton(b, new DisableOrderlineButton());
            addImageButton(b);

        }

        protected void drawScreen() {

            StringBuffer label = new StringBuffer("");

            // The options box holds the library selector (multi-library config only) and the radio
            // group that picks which orders to show.
            GroupBoxUnit g1 = createGroupBox("$<change_order_display_options_cs>", 0);
            setExpandableGroupBox(g1);
            addGroupBox(g1);

            GroupBoxUnit order = createGroupBoxInGroupBox(g1, null, 3);
            order.setAnchor(GridBagConstraints.WEST);
            addGroupBox(order);

            // Multiple library display option
            if (ConfigLib.isConfiguredToOne("_CFG_MULTI")) {
                // Only built when _CFG_MULTI is configured to one; it is bound to "qt" through the
                // labeled component call.
                VerifyFieldUnit vf5 = new VerifyFieldUnit(stack, "+$<all_uc>;ALL||*LIBR", 16, false);
                addLabeledComponentToGroupBox(order, " $<acq_library:3u>", GridBagConstraints.WEST, null, "qt", vf5);
                vf5.setTransparent(state);
                ReadFieldUnit p2 = createReadFieldInGroupBox(order, 10);
                p2.setFill(GridBagConstraints.HORIZONTAL);
                addReadField(p2);
            }

            // Radio buttons for selecting which item's orders to display
            RadioButtonUnit r1 = createRadioButtonInGroupBox(order, "$<all:u>;Y|"
                    + "$<delivered:u>;D|" + "$<loaded:u>;L|" + "$<open>;O|" + "$<user:u>;U", "Y", true);
            // Defaults to "Y" and stores the chosen code under "dp".
            r1.setAnchor(GridBagConstraints.WEST);
            setDatacodeRadioButton(r1, "dp");
            setTransparentRadioButton(r1);
            addRadioButton(r1);
            newline();

            // This one keeps track of library
            if (ConfigLib.isConfiguredToOne("_CFG_MULTI")) {
                // With multi-library on, the label starts with the library from "QT"; the comma is
                // added even when "QT" is missing.
                label.append("$<library:3u> ");
                if (!missingRequiredSimpleData("QT")) {
                    label.append(getSimpleData("QT"));
                }
                label.append(", ");
            }
            label.append(getLabel());

            // packScreenBlock is true when "LL" is empty; then only the label is drawn, with no
            // group box or table.
            packScreenBlock = isListEmpty("LL");
            if (packScreenBlock) {
                LabelFieldUnit lbl = createLabelField(label.toString());
                lbl.setAnchor(GridBagConstraints.WEST);
                addLabelField(lbl);

            } else {
                label.insert(0, "  ");
                label.append("  ");
                GroupBoxUnit g2 = createGroupBox(label.toString(), 0);
                g2.setWeight(1.0, 1.0);
                setExpandableGroupBox(g2);

                addGroupBox(g2);

                // Image button types 1 and 3 are added above the table only for action 10.
                if (action == 10) {
                    drawImageButton(g2, 1, "Images/Menus/0orddisall1.gif", "$<display_orderline>");
                    drawImageButton(g2, 3, "Images/Menus/0sermod1.gif", "$<modify_orderline_tool>");
                    newlineToGroupBox(g2);
                }

                TableUnit t1 = createTableInGroupBox(g2, "LL", 0);
                setExpandableTable(t1);
                t1.setGridSize(2, 1);
                t1.retainFocus(true);
                sortTable(t1, false);

                // Multi-lib name
                if (ConfigLib.isConfiguredToOne("_CFG_MULTI")) {
                    addColumnTable(t1, "QT", "$<library:u>", 0, false);
                }

                // Order ID (no "orderline" reference at this level)
                // Cycle and order line position
                addColumnTable(t1, "QA", "$<orderID:u>", 0, false);
                // Column order matters: the glossary indices set after addTable count positions in
                // this sequence.
                addColumnTable(t1, "SA", "$<order_line:c>", 0, false);
                addColumnTable(t1, "AH", "$<fiscyc_cs>", 0, false);
                addColumnTable(t1, "AC", "$<fundID_cs>", 0, false);
                addColumnTable(t1, "R9", "$<hw_coverage:c>", 0, false);

                addColumnTable(t1, "Sg", "$<parts_in_set:c>", 0, false);

                addColumnTable(t1, "SW", "$<quantity>", 0, false);
                addColumnTable(t1, "Sk", "$<quantity_recd:c>", 0, false);
                addColumnTable(t1, "QC", "$<P257:c>", 0, false, "+$<today_uc>;TODAY|+$<never>;NEVER");

                addTable(t1);
                // Glossary columns are counted by position. Turning on _CFG_MULTI puts the library
                // column first, so the glossary indices shift by one when it is on.
                int firstCol = ConfigLib.isConfiguredToOne("_CFG_MULTI") ? 1 : 0;
                setTableGlossaryColumn(t1, firstCol, "Wizards.workflows.Orderwfs.OrderIDTableGlossary");
                // The fund column is at position 3 (QA, SA, AH, AC) without the library column, or
                // 4 with it, hence firstCol + 3.
                setTableGlossaryColumn(t1, firstCol + 3, "Wizards.workflows.Orderwfs.OrderFundIDTableGlossary");
            }

            label = null;

        }

        /**
         * Implements DisableComparator for use with the order display buttons.
         */
        class DisableOrderlineButton implements DisableComparator {

            public DisableOrderlineButton() {
                // nothing
            }

            /**
             * Disabled while "LL" has no rows.
             */
            public boolean disable() {
                if (isListEmpty("LL")) {
                    return true;
                } else {
                    return false;
                }
            }

        }

    }

    /**
     * The serial controls block displays linked serial control information for a title.
     *
     */
    class SerialControlsTab extends ScreenBlock {

        public SerialControlsTab() {
            //nothing
        }

        protected void drawScreen() {

            // "N1" supplies the text appended to the heading, and "Ln" names the list shown in the
            // table.
            String bibID = "N1";
            String bibKey = "Ln";

            // Unless _CFG_SERIALS_CONTROL is configured to one, this tab draws nothing.
            if (ConfigLib.isConfiguredToOne("_CFG_SERIALS_CONTROL")) {

                StringBuffer groupLabel = new StringBuffer("$<serctls_linked_to_item:3u>");

                // Nothing to display other than a message
                packScreenBlock = isListEmpty(bibKey);
                if (packScreenBlock) {
                    addLabeledComponent(groupLabel.toString(), GridBagConstraints.WEST, null,
                            null, new LabelFieldUnit("$<none:U>"));

                } else {

                    groupLabel.insert(0, "  ");
                    // The "N1" value is appended directly after the label text with no separator,
                    // then padded with two spaces.
                    groupLabel.append(getSimpleData(bibID));
                    groupLabel.append("  ");

                    GroupBoxUnit g1 = createGroupBox(groupLabel.toString(), 0);
                    g1.setWeight(1.0, 1.0);
                    setExpandableGroupBox(g1);
                    addGroupBox(g1);

                    TableUnit t1 = createTableInGroupBox(g1, bibKey, 0);
                    setExpandableTable(t1);
                    t1.setGridSize(3, 1);
                    t1.retainFocus(true);

                    // With multi-library on, the library column "tz" comes first.
                    if (ConfigLib.isConfiguredToOne("_CFG_MULTI")) {
                        addColumnTable(t1, "tz", "$<library:u>", 0, false);
                    }
                    addColumnTable(t1, "TT", "$<controlID:u>", 0, false);
                    addColumnTable(t1, "TR", "$<SISACID:u>", 0, false);

                    addTable(t1);

                }

                groupLabel = null;
            }

        }
    }

    /**
     * The circ information block displays a summary of circulation for all copies linked to a title.
     */
    class CircInfoTab extends ScreenBlock {

        /**
         * Displays dataName with the given label, or "None" if the data is missing or zero.
         *
         * @param box The GroupBox to add it to.
         * @param label The label to display
         * @param dataName The dataName whose value should be displayed.
         */
        private void drawLabelComponent(GroupBoxUnit box, String label, String dataName) {

            if (missingRequiredSimpleData(dataName) || (Ulib.atoi(getSimpleData(dataName)) == 0)) {
                addLabeledComponentToGroupBox(box, label, GridBagConstraints.WEST, null, null, new LabelFieldUnit("$<none>"));
            } else {
                addLabeledComponentToGroupBox(box, label, GridBagConstraints.WEST, null, dataName, new ReadFieldUnit(5));
            }

        }

        protected void drawScreen() {

            // Expandable panel #1 - summary circ totals for all copies
            GroupBoxUnit g1 = createGroupBox(" $<circ_summary:u> ", 0);
            // Four totals in two rows of two, each drawn through drawLabelComponent so a zero
            // count reads as none.
            setExpandableGroupBox(g1);
            addGroupBox(g1);

            // Totals panel
            GroupBoxUnit c1 = createGroupBoxInGroupBox(g1, null, 3);
            addGroupBox(c1);

            // total copies
            drawLabelComponent(c1, "$<total_copies:3u>", "kZ");

            // total checkouts
            drawLabelComponent(c1, "$<total_checkouts:3u>", "kY");

            newlineToGroupBox(c1);

            // total uses
            drawLabelComponent(c1, "$<total_uses:3u>", "kg");

            // total requests
            drawLabelComponent(c1, "$<total_holds:3u>", "IE");

            newlineToGroupBox(c1);

        }

    }

}
