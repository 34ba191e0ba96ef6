/*
 * Builds a fund-transfer screen with a source section of read-only fund figures and a destination
 * section whose layout depends on the transferred flag. drawScreen lays everything out from top to
 * bottom inside one expandable outer group box. DrawTitleLine and addFiller supply the section
 * titles and the spacing. When transferred is false, the destination shows an editable
 * fiscal-cycle list and ten pairs of fund and amount write fields. When it is true, the
 * destination shows the fiscal cycle read-only and builds result rows from the FT list and the w0
 * to w9 and y0 to y9 data. Only the constructor sets the flag, so it must be chosen before
 * drawing.
 */
package Screens.workflows.Fundwfs;

import Wizards.workflows.Fundwfs.FundAlertsState;
import Wizards.workflows.Verifywfs.BuildFiscalCycleList;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class DisplaySourceFundScreen extends BasicScreen {
    /**
     * Width given to every ReadFieldUnit in the source section and to each filler; the destination
     * fiscal-cycle field uses 5 and the result rows use their own widths.
     */
    private int maxLength = 20;
    /**
     * Selects the destination layout in drawScreen: false, the default and the only value the
     * no-arg constructor leaves, draws entry fields; true draws the read-only results.
     */
    private boolean transferred;
    
    public DisplaySourceFundScreen() {
        super();
    }

    public DisplaySourceFundScreen(boolean transferred) {
        super();
        this.transferred = transferred;
    }

    /**
     * Builds the layout in strict order, because each add and newline call places the next
     * component after the previous one in its group box; moving a call moves that field on screen.
     */
    protected void drawScreen() {
        GroupBoxUnit groupFunds = createGroupBox(" $<funds:u> ", 0);
        setExpandableGroupBox(groupFunds);
        addGroupBox(groupFunds);
        packGroupBox(groupFunds);
        DrawTitleLine(groupFunds, "$<source_fund:c>");
        newlineToGroupBox(groupFunds);
        // Source fields go in a nested group box inside the outer funds box, made expandable like
        // the outer one.
        GroupBoxUnit groupSource = createGroupBoxInGroupBox(groupFunds, null, 3);
        setExpandableGroupBox(groupSource);
        addGroupBox(groupSource);
        // The alert label, with its FundAlertsState glossary, is drawn only when oz is not
        // reported missing; otherwise the fund ID row is the first line of the source box.
        if (!missingRequiredSimpleData("oz")) {
            LabelFieldUnit label = createLabelFieldInGroupBox(groupSource, "$<alert:u>");
            label.setAnchor(17);
            addLabelField(label);
            setGlossaryLabelField(label, new FundAlertsState());
            newlineToGroupBox(groupSource);
        }
        // draw fund ID, fiscal cycle and library in single line
        addLabeledComponentToGroupBox(groupSource, "$<fundID:3u>", 17, null, "AC", new ReadFieldUnit(maxLength));
        addLabeledComponentToGroupBox(groupSource, "$<fiscal:3u>", 17, null, "AH", new ReadFieldUnit(maxLength));
        addLabeledComponentToGroupBox(groupSource, "$<library:3u>", 17, null, "QT", new ReadFieldUnit(maxLength));
        newlineToGroupBox(groupSource);
        // draw total trans
        if (transferred) {
            // Only transferred screens show the wa total, so every row below it moves down one
            // line when it is present.
            addLabeledComponentToGroupBox(groupSource, "$<total_amount_trans:3u>", 17, null, "wa", new ReadFieldUnit(maxLength));
            newlineToGroupBox(groupSource);
        }
        addLabeledComponentToGroupBox(groupSource, "$<A27:3u>", 17, null, "AA", new ReadFieldUnit(maxLength));
        addLabeledComponentToGroupBox(groupSource, "$<A52:3u>", 17, null, "AB", new ReadFieldUnit(maxLength));
        newlineToGroupBox(groupSource);
        addLabeledComponentToGroupBox(groupSource, "$<A59:3u>", 17, null, "AP", new ReadFieldUnit(maxLength));
        addLabeledComponentToGroupBox(groupSource, "$<A83:3u>", 17, null, "AR", new ReadFieldUnit(maxLength));
        newlineToGroupBox(groupSource);
        addLabeledComponentToGroupBox(groupSource, "$<A30:3u>", 17, null, "AQ", new ReadFieldUnit(maxLength));
        addLabeledComponentToGroupBox(groupSource, "$<paid:3u>", 17, null, "AE", new ReadFieldUnit(maxLength));
        newlineToGroupBox(groupSource);
        // draw the filler
        addFiller(groupSource, true);
        // draw encumbrance_allowed
        LabelFieldUnit encumbrance_allowed = createLabelFieldInGroupBox(groupSource, "$<encumbrance_allowed:3u>");
        encumbrance_allowed.setAnchor(17);
        addLabelField(encumbrance_allowed);
        // The percentage is drawn as a fixed label rather than a data-bound field, so it shows the
        // AU value as read at draw time with a percent sign; an AU of 80 gives the label 80%, and
        // a null AU leaves only the caption.
        String sAU = getSimpleData("AU");
        if (sAU != null) {
            StringBuilder s = new StringBuilder(sAU);
            s.append("%");
            LabelFieldUnit AU = createLabelFieldInGroupBox(groupSource, s.toString());
            AU.setAnchor(17);
            addLabelField(AU);
        }
        // draw expenditure_allowed
        LabelFieldUnit expenditure_allowed = createLabelFieldInGroupBox(groupSource, "$<expenditure_allowed:3u>");
        expenditure_allowed.setAnchor(17);
        addLabelField(expenditure_allowed);
        // Same pattern as AU: an An of 50 gives the label 50%, and a null An leaves the caption
        // alone.
        String An = getSimpleData("An");
        if (An != null) {
            StringBuilder s = new StringBuilder(An);
            s.append("%");
            LabelFieldUnit sAn = createLabelFieldInGroupBox(groupSource, s.toString());
            sAn.setAnchor(17);
            addLabelField(sAn);
        }
        newlineToGroupBox(groupSource);
        addLabeledComponentToGroupBox(groupSource, "$<P113:3u>", 17, null, "Af", new ReadFieldUnit(maxLength));
        addLabeledComponentToGroupBox(groupSource, "$<block_over_expenditure:3u>", 17, null, "Ao", new ReadFieldUnit(maxLength));
        newlineToGroupBox(groupSource);
        // draw P814 and P848
        addLabeledComponentToGroupBox(groupSource, "$<P814:3u>", 17, null, "Ag", new ReadFieldUnit(maxLength));
        addLabeledComponentToGroupBox(groupSource, "$<P848:3u>", 17, null, "Ah", new ReadFieldUnit(maxLength));
        newlineToGroupBox(groupSource);
        // Ends the source section in the outer box so the destination title is drawn below it.
        newlineToGroupBox(groupFunds);
        DrawTitleLine(groupFunds, "$<dest_funds:c>");
        GroupBoxUnit groupDest = createGroupBoxInGroupBox(groupFunds, null, 3);
        setExpandableGroupBox(groupDest);
        addGroupBox(groupDest);
        if (!transferred) {
            // draw fiscal cycle dropdown list
            VerifyFieldUnit cycleVerify = new VerifyFieldUnit(stack, new BuildFiscalCycleList(), 5);
            cycleVerify.setEditable();
            addLabeledComponentToGroupBox(groupDest, "$<fiscyc_dest_funds:3u>", 17, null, "AS", cycleVerify);
            setTransparentVerifyField(cycleVerify);
        } else {
            // Once transferred, the cycle in AS is only displayed, in a read field five wide.
            addLabeledComponentToGroupBox(groupDest, "$<fiscyc_dest_funds:3u>", 17, null, "AS", new ReadFieldUnit(5));
        }
        newlineToGroupBox(groupDest);
        addFiller(groupDest, true);
        if (!transferred) {
            LabelFieldUnit label = createLabelFieldInGroupBox(groupDest, "$<dest_funds:u>");
            label.setAnchor(17);
            addLabelField(label);
            label = createLabelFieldInGroupBox(groupDest, "$<amount_transfer:u>");
            label.setAnchor(17);
            addLabelField(label);
            newlineToGroupBox(groupDest);
            // Draws ten entry rows; row i pairs a fund field with data code w plus i and an amount
            // field with y plus i, so i of 3 gives w3 and y3. The result branch reads the same
            // codes, so the row count and naming must agree in both branches.
            for (int i = 0; i < 10; i++) {
                StringBuilder w_datacode = new StringBuilder("w");
                w_datacode.append(i);
                StringBuilder y_datacode = new StringBuilder("y");
                y_datacode.append(i);
                WriteFieldUnit fundField = createWriteFieldInGroupBox(groupDest, 20, 20);
                setDatacodeWriteField(fundField, w_datacode.toString());
                // The fund field gets the SingleFundWizard gadget and forces upper case; the
                // amount field has neither.
                setGadgetWriteField(fundField, "Wizards.workflows.Gadgets.SingleFundWizard");
                fundField.upperCase();
                addWriteField(fundField);
                WriteFieldUnit amountField = createWriteFieldInGroupBox(groupDest, 12, 12);
                setDatacodeWriteField(amountField, y_datacode.toString());
                addWriteField(amountField);
                newlineToGroupBox(groupDest);
            }
        } else {
            // The results go in their own group box in the outer box, below the read-only cycle.
            newlineToGroupBox(groupFunds);
            GroupBoxUnit groupDestResult = createGroupBoxInGroupBox(groupFunds, null, 3);
            setExpandableGroupBox(groupDestResult);
            addGroupBox(groupDestResult);
            // Header row of destination fund, amount transferred and three amount captions, each
            // followed by a filler except the last, giving the same spacing the data rows use.
            LabelFieldUnit labelDestFunds = createLabelFieldInGroupBox(groupDestResult, "$<dest_funds:u>");
            labelDestFunds.setAnchor(17);
            setGridSizeLabelField(labelDestFunds, 1, 1);
            addLabelField(labelDestFunds);
            addFiller(groupDestResult, false);
            labelDestFunds = createLabelFieldInGroupBox(groupDestResult, "$<amount_transfer:u>");
            labelDestFunds.setAnchor(17);
            addLabelField(labelDestFunds);
            addFiller(groupDestResult, false);
            labelDestFunds = createLabelFieldInGroupBox(groupDestResult, "$<A27:u>");
            labelDestFunds.setAnchor(17);
            addLabelField(labelDestFunds);
            addFiller(groupDestResult, false);
            labelDestFunds = createLabelFieldInGroupBox(groupDestResult, "$<A59:u>");
            labelDestFunds.setAnchor(17);
            addLabelField(labelDestFunds);
            addFiller(groupDestResult, false);
            labelDestFunds = createLabelFieldInGroupBox(groupDestResult, "$<A30:u>");
            labelDestFunds.setAnchor(17);
            addLabelField(labelDestFunds);
            newlineToGroupBox(groupDestResult);
            // Walks the same ten indexes as the entry rows and reads entry i of list FT for each.
            for (int i = 0; i < 10; i++) {
                StringBuilder w_datacode = new StringBuilder("w");
                w_datacode.append(i);
                StringBuilder y_datacode = new StringBuilder("y");
                y_datacode.append(i);
                String sFd = getEntryData(getListEntry("FT", i), "MA");
                // When FT entry i has a non-empty MA value, the row becomes one wide label holding
                // the w value, a space and MA, so a w value of ABC and an MA of msg give ABC msg.
                // That label is drawn only if the w value is non-empty, and no amount is shown for
                // such a row.
                if (Clib.strLength(sFd) > 0) {
                    if (Clib.strLength(getSimpleData(w_datacode.toString())) > 0) {
                        StringBuilder label_text = new StringBuilder(getSimpleData(w_datacode.toString()));
                        label_text.append(" ");
                        label_text.append(sFd);
                        labelDestFunds = createLabelFieldInGroupBox(groupDestResult, label_text.toString());
                        setGridSizeLabelField(labelDestFunds, 9, 1);
                        labelDestFunds.setAnchor(17);
                        addLabelField(labelDestFunds);
                        newlineToGroupBox(groupDestResult);
                    }
                } else {
                    // Without MA, the fund read field appears only for a non-empty w value, but
                    // the y amount field and the newline are drawn for every such index.
                    if (Clib.strLength(getSimpleData(w_datacode.toString())) > 0) {
                        ReadFieldUnit fund = createReadFieldInGroupBox(groupDestResult, 20);
                        setDatacodeReadField(fund, w_datacode.toString());
                        fund.setAnchor(17);
                        addReadField(fund);
                        addFiller(groupDestResult, false);
                    }
                    ReadFieldUnit amount = createReadFieldInGroupBox(groupDestResult, 16);
                    setDatacodeReadField(amount, y_datacode.toString());
                    amount.setAnchor(17);
                    addReadField(amount);
                    addFiller(groupDestResult, false);
                    // The AA, AP and AQ values of FT entry i are shown as fixed labels, each only
                    // when non-empty; AQ also gets a grid size of 16 by 1.
                    String sAA = getEntryData(getListEntry("FT", i), "AA");
                    if (Clib.strLength(sAA) > 0) {
                        labelDestFunds = createLabelFieldInGroupBox(groupDestResult, sAA);
                        labelDestFunds.setAnchor(17);
                        addLabelField(labelDestFunds);
                        addFiller(groupDestResult, false);
                    }
                    String sAP = getEntryData(getListEntry("FT", i), "AP");
                    if (Clib.strLength(sAP) > 0) {
                        labelDestFunds = createLabelFieldInGroupBox(groupDestResult, sAP);
                        labelDestFunds.setAnchor(17);
                        addLabelField(labelDestFunds);
                        addFiller(groupDestResult, false);
                    }
                    String sAQ = getEntryData(getListEntry("FT", i), "AQ");
                    if (Clib.strLength(sAQ) > 0) {
                        labelDestFunds = createLabelFieldInGroupBox(groupDestResult, sAQ);
                        labelDestFunds.setAnchor(17);
                        labelDestFunds.setGridSize(16, 1);
                        addLabelField(labelDestFunds);
                        addFiller(groupDestResult, false);
                    }
                    newlineToGroupBox(groupDestResult);
                }
            }
        }
    }
    /**
     * Draws a titled line framed by filler rows.
     */
    protected void DrawTitleLine(GroupBoxUnit group, final String title) {
        addFiller(group, true);
        drawTitledLineInGroupBox(group, false, title);
        addFiller(group, true);
    }

    /**
     * Makes spacing from a blank-captioned read field with no data code; addNewline true also ends
     * the row, while false leaves it as a gap inside the row, as the result rows use it.
     */
    private void addFiller(GroupBoxUnit group, boolean addNewline) {
        ReadFieldUnit fillerUnit = new ReadFieldUnit(maxLength);

        addLabeledComponentToGroupBox(group, "       ", 17, null, null, fillerUnit);
        if (addNewline) {
            newlineToGroupBox(group);
        }
    }

}
