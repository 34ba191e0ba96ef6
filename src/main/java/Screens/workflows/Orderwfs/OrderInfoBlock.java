/*
 * Lays out a read-only summary of one order in up to five expandable sections: order information,
 * extended information (only when list Ly has entries), dates, quantities summary and amounts
 * summary. All sections except the extended one are built by drawGroupBoxes, which replaces the
 * shared leftGroupbox and rightGroupbox fields, so fields added after each call land in that
 * section's two columns. Each read field is sized by readFieldLength from its data at draw time. A
 * row is one field added to the left column and one to the right, each usually followed by a
 * group-box newline, and a block-level newline closes each section.
 */
package Screens.workflows.Orderwfs;

import Wizards.workflows.Orderwfs.VendorIdGlossary;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ReadVarlenFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 * This block shows the order information, extended information, dates,
 * quantities summary and amounts summary.
 */
public class OrderInfoBlock extends ScreenBlock {
    /**
     * The outer labeled box of the current section; the extended-information code also reuses it
     * and leaves that section's inner box in it.
     */
    private GroupBoxUnit groupbox;
    /**
     * The innermost left-column box; each drawGroupBoxes call reassigns it, so it points at the
     * section drawn last and is null before the first call.
     */
    private GroupBoxUnit leftGroupbox;
    private GroupBoxUnit rightGroupbox;

    /**
     * Return the length of the field: the data length plus 2, or 0 if the data is missing.
     */
    private int readFieldLength(String code) {
        int length = 0;
        if (!missingRequiredSimpleData(code)) {
            // For example, a stored value of ABC123 gives a width of 6 + 2 = 8, and a missing
            // value gives 0.
            length = getSimpleData(code).length() + 2;
        }
        return length;
    }

    /**
     * Setup the group boxes.
     */
    private void drawGroupBoxes(String labelName) {
        groupbox = createGroupBox(labelName, 0);
        setExpandableGroupBox(groupbox);
        addGroupBox(groupbox);
        // Each column is two nested boxes: an expandable unlabeled one inside the section, and an
        // inner one that holds the fields; the second assignment overwrites the field, so only the
        // inner box stays referenced.
        leftGroupbox = createGroupBoxInGroupBox(groupbox, null, 3);
        setExpandableGroupBox(leftGroupbox);
        addGroupBox(leftGroupbox);
        leftGroupbox = createGroupBoxInGroupBox(leftGroupbox, null, 3);
        addGroupBox(leftGroupbox);
        rightGroupbox = createGroupBoxInGroupBox(groupbox, null, 3);
        setExpandableGroupBox(rightGroupbox);
        addGroupBox(rightGroupbox);
        rightGroupbox = createGroupBoxInGroupBox(rightGroupbox, null, 3);
        addGroupBox(rightGroupbox);
    }

    /**
     * Draw the body of the block.
     */
    protected void drawScreen() {
        drawGroupBoxes("$<P804:u>");

        // Row 1
        addLabeledComponentToGroupBox(leftGroupbox, "$<orderID:3u>", 17, null, "QA",
                new ReadFieldUnit(readFieldLength("QA")));
        newlineToGroupBox(leftGroupbox);
        addLabeledComponentToGroupBox(rightGroupbox, "$<fiscal:3u>", 17, null, "AH",
                new ReadFieldUnit(readFieldLength("AH")));
        newlineToGroupBox(rightGroupbox);

        // Row 2
        if (ConfigLib.isConfiguredToOne("_CFG_MULTI"))
            addLabeledComponentToGroupBox(leftGroupbox, "$<library:3u>", 17, null, "QT",
                    new ReadFieldUnit(readFieldLength("QT")));
        // This newline runs even when the library field is skipped, so the left column still gets
        // an empty second row.
        newlineToGroupBox(leftGroupbox);
        addLabeledComponentToGroupBox(rightGroupbox, "$<ordlins:3u>", 17, null, "QO",
                new ReadFieldUnit(readFieldLength("QO")));
        newlineToGroupBox(rightGroupbox);

        // Row 3
        ReadFieldUnit rfu = new ReadFieldUnit(readFieldLength("VA"));
        addLabeledComponentToGroupBox(leftGroupbox, "$<P1240:3u>", 17, null, "VA", rfu);
        // rfu is kept in a variable so that the glossary can be set on the same unit after it has
        // been added.
        setGlossaryReadField(rfu, new VendorIdGlossary());
        newlineToGroupBox(leftGroupbox);
        rfu = new ReadFieldUnit(readFieldLength("QH"));
        addLabeledComponentToGroupBox(rightGroupbox, "$<P810:3u>", 17, null, "QH", rfu);
        // Balloon help for the QH field is tied to the OTYP policy description.
        setBalloonHelpPolicyDescriptionReadField(rfu, "OTYP");
        newlineToGroupBox(rightGroupbox);

        // The extended-information section is drawn only when list Ly has at least one entry; its
        // boxes are built inline rather than through drawGroupBoxes, so it has a single column.
        if (!isListEmpty("Ly")) {
            DataList entry = null;
            newline();
            groupbox = createGroupBox("$<ext_info_s_cs>", 0);
            setExpandableGroupBox(groupbox);
            addGroupBox(groupbox);
            groupbox = createGroupBoxInGroupBox(groupbox, null, 3);
            addGroupBox(groupbox);
            StringBuffer labelValue = new StringBuffer("");
            for (int i = 0; i < getListSize("Ly"); i++) {
                entry = getListEntry("Ly", i);
                // The reused buffer is cleared for each entry so that labels don't accumulate; an
                // NP value of Binding gives the label "Binding: ".
                labelValue.setLength(0);
                labelValue.append(getEntryData(entry, "NP"));
                labelValue.append(": ");
                addLabeledComponentToGroupBox(groupbox, labelValue.toString(), 17, entry, "NE", new ReadVarlenFieldUnit(55,
                        10000));
                newlineToGroupBox(groupbox);

                // An entry with MA data gets a second variable-length field on the row after its
                // NE value; an entry without MA takes one row.
                if (!missingRequiredEntryData(entry, "MA")) {
                    ReadVarlenFieldUnit opacField = createReadVarlenFieldInGroupBox(groupbox, 55, 10000);
                    opacField.setGridPosition(2, -1);
                    setEntryCodeReadVarlenField(opacField, entry, "MA");
                    addReadVarlenField(opacField);
                    newlineToGroupBox(groupbox);
                }
            }
        }

        // Closes whichever of the order-information or extended-information sections was drawn
        // last.
        newline();
        // dates
        drawGroupBoxes("$<dates:u>");
        // Row 1
        ReadFieldUnit rfu2 = new ReadFieldUnit(readFieldLength("QB"));
        // Each date field is given the special values TODAY and NEVER, each paired with a
        // translated label, through setValidReadField.
        setValidReadField(rfu2, "+$<today_uc>;TODAY|+$<never>;NEVER", SINGLE_STRING);
        addLabeledComponentToGroupBox(leftGroupbox, "$<date_created:3u>", 17, null, "QB", rfu2);
        newlineToGroupBox(leftGroupbox);
        rfu2 = new ReadFieldUnit(readFieldLength("QN"));
        setValidReadField(rfu2, "+$<today_uc>;TODAY|+$<never>;NEVER", SINGLE_STRING);
        addLabeledComponentToGroupBox(rightGroupbox, "$<date_modified:3u>", 17, null, "QN", rfu2);
        newlineToGroupBox(rightGroupbox);
        // Row 2
        rfu2 = new ReadFieldUnit(readFieldLength("QS"));
        setValidReadField(rfu2, "+$<today_uc>;TODAY|+$<never>;NEVER", SINGLE_STRING);
        addLabeledComponentToGroupBox(leftGroupbox, "$<P267:3u>", 17, null, "QS", rfu2);
        newlineToGroupBox(leftGroupbox);
        rfu2 = new ReadFieldUnit(readFieldLength("QC"));
        setValidReadField(rfu2, "+$<today_uc>;TODAY|+$<never>;NEVER", SINGLE_STRING);
        addLabeledComponentToGroupBox(rightGroupbox, "$<P257:3u>", 17, null, "QC", rfu2);
        newlineToGroupBox(rightGroupbox);
        // Row 3
        rfu2 = new ReadFieldUnit(readFieldLength("QX"));
        setValidReadField(rfu2, "+$<today_uc>;TODAY|+$<never>;NEVER", SINGLE_STRING);
        addLabeledComponentToGroupBox(leftGroupbox, "$<date_to_claim:3u>", 17, null, "QX", rfu2);
        newlineToGroupBox(leftGroupbox);
        rfu2 = new ReadFieldUnit(readFieldLength("Qd"));
        setValidReadField(rfu2, "+$<today_uc>;TODAY|+$<never>;NEVER", SINGLE_STRING);
        addLabeledComponentToGroupBox(rightGroupbox, "$<P282:3u>", 17, null, "Qd", rfu2);
        // The last right-column field of a section gets no group-box newline; the block-level
        // newline ends the section instead, and the same pattern closes the quantities section.
        newline();

        // quantities summary
        drawGroupBoxes("$<quantities_summary:u>");
        // Row 1
        addLabeledComponentToGroupBox(leftGroupbox, "$<quantity_ordered:3u>", 17, null, "QD", new ReadFieldUnit(
                readFieldLength("QD")));
        newlineToGroupBox(leftGroupbox);
        addLabeledComponentToGroupBox(rightGroupbox, "$<quantity_not_recd:3u>", 17, null, "QE", new ReadFieldUnit(
                readFieldLength("QE")));
        newlineToGroupBox(rightGroupbox);
        // Row 2
        addLabeledComponentToGroupBox(leftGroupbox, "$<quantity_invoiced:3u>", 17, null, "QP", new ReadFieldUnit(
                readFieldLength("QP")));
        newlineToGroupBox(leftGroupbox);
        addLabeledComponentToGroupBox(rightGroupbox, "$<quantity_clmed:3u>", 17, null, "Sz", new ReadFieldUnit(
                readFieldLength("Sz")));
        newlineToGroupBox(rightGroupbox);
        // Row 3
        addLabeledComponentToGroupBox(leftGroupbox, "$<quantity_paid:3u>", 17, null, "QF", new ReadFieldUnit(
                readFieldLength("QF")));
        newlineToGroupBox(leftGroupbox);
        addLabeledComponentToGroupBox(rightGroupbox, "$<quantity_canceled:3u>", 17, null, "QI", new ReadFieldUnit(
                readFieldLength("QI")));
        newline();

        // amounts summary
        drawGroupBoxes("$<amounts_summary:u>");
        // There are five amounts: the left column takes QY, QJ and QM and the right takes QZ and
        // QQ, so the left column ends one row longer.
        addLabeledComponentToGroupBox(leftGroupbox, "$<A127:3u>", 17, null, "QY", new ReadFieldUnit(
                readFieldLength("QY")));
        newlineToGroupBox(leftGroupbox);
        addLabeledComponentToGroupBox(rightGroupbox, "$<A65:3u>", 17, null, "QZ",
                new ReadFieldUnit(readFieldLength("QZ")));
        newlineToGroupBox(rightGroupbox);
        addLabeledComponentToGroupBox(leftGroupbox, "$<A84:3u>", 17, null, "QJ", new ReadFieldUnit(
                readFieldLength("QJ")));
        newlineToGroupBox(leftGroupbox);
        addLabeledComponentToGroupBox(rightGroupbox, "$<amount_paid:3u>", 17, null, "QQ", new ReadFieldUnit(
                readFieldLength("QQ")));
        newlineToGroupBox(rightGroupbox);
        // This is the last field of the block, so no newline follows it.
        addLabeledComponentToGroupBox(leftGroupbox, "$<P1144:3u>", 17, null, "QM", new ReadFieldUnit(
                readFieldLength("QM")));

    }
}
