/*
 * Shows one bill entry as a read-only glossary, built from the DataList passed to the constructor.
 * drawScreen adds an item section only when "NQ" is present, and a charge section nested inside it
 * only when "BB" is also present. It then always adds the bill section followed by the payments.
 * Every value goes through the addLabelFieldValue overloads, which read one key from an entry,
 * optionally shorten it and add a labeled read-only field. Payments come from the "LM" list when
 * it exists, otherwise from up to five fixed date/amount/type key triplets.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.EntryGlossaryScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class BillGlossaryScreen extends EntryGlossaryScreen {

    public BillGlossaryScreen(DataList entry) { super(entry); }

    /**
     * Reads from the inherited entry given to the constructor, with a caller-chosen length limit.
     */
    private void addLabelFieldValue(String field1, String codeKey, GroupBoxUnit block, int maxLength) {
        addLabelFieldValue(entry, field1, codeKey, block, maxLength);
    }

    /**
     * An empty codeKey skips the lookup and shows two spaces; the calls that pass "" rely on this
     * to create blank spacer cells. A maxLength of 0 or less disables shortening. For example, a
     * 75-character title with limit 60 keeps its first 60 characters, and a null value is never
     * shortened.
     */
    private void addLabelFieldValue(DataList entry, String field1, String codeKey, GroupBoxUnit block, int maxLength) {
        String value;

        value = "  ";
        if (!Clib.strEqual(codeKey, ""))
            value = getEntryData(entry, codeKey);

        if (value != null && maxLength > 0)
            if (value.length() > maxLength)
                value = value.substring(0, maxLength);

        addLabeledComponentToGroupBox(block, field1,
                17, null, null, new ReadFieldUnit(value));
    }

    /**
     * Passes a limit of 0, so the value is shown at full length.
     */
    private void addLabelFieldValue(String field1, String codeKey, GroupBoxUnit block) {
        addLabelFieldValue(entry, field1, codeKey, block, 0);
    }

    /**
     * Reads from a given entry, such as one payment from the "LM" list, with no length limit.
     */
    private void addLabelFieldValue(DataList entry, String field1, String codeKey, GroupBoxUnit block) {
        addLabelFieldValue(entry, field1, codeKey, block, 0);
    }

    protected void drawScreen() {
        GroupBoxUnit topBlock = createGroupBox("", 3);
        setExpandableGroupBox(topBlock);
        addGroupBox(topBlock);

        // Without "NQ", both the item and charge sections are skipped, and the screen opens with
        // the bill section.
        if (!missingRequiredEntryData(entry, "NQ")) {
            GroupBoxUnit itemGroupBox = createGroupBoxInGroupBox(topBlock, "$<item_information>", 0);
            setExpandableGroupBox(itemGroupBox);
            addGroupBox(itemGroupBox);

            GroupBoxUnit leftBlock = createGroupBoxInGroupBox(itemGroupBox, null, 3);
            setAnchorGroupBox(leftBlock, 17);
            addGroupBox(leftBlock);

            addLabelFieldValue("$<title:3u>", "IB", leftBlock, 60);
            addLabelFieldValue("$<ID:3u>", "NQ", leftBlock);
            newlineToGroupBox(leftBlock);

            addLabelFieldValue("$<author:3u>", "IA", leftBlock, 60);
            newlineToGroupBox(leftBlock);

            addLabelFieldValue("$<call_number:3u>", "IQ", leftBlock);
            newlineToGroupBox(leftBlock);

            addLabelFieldValue("$<copy:3u>", "IS", leftBlock);

            newlineToGroupBox(topBlock);

            // The charge section is nested inside the item check, so it can only appear when "NQ"
            // is present too.
            if (!missingRequiredEntryData(entry, "BB")) {
                GroupBoxUnit chargeGroupBox = createGroupBoxInGroupBox(topBlock, "$<P163>", 0);
                setExpandableGroupBox(chargeGroupBox);
                addGroupBox(chargeGroupBox);

                GroupBoxUnit chargeBlock = createGroupBoxInGroupBox(chargeGroupBox, null, 3);
                setAnchorGroupBox(chargeBlock, 17);
                addGroupBox(chargeBlock);

                addLabelFieldValue("$<date_charged:3u>", "BB", chargeBlock);
                addLabelFieldValue("$<date_due:3u>", "BC", chargeBlock);
                newlineToGroupBox(chargeBlock);

                // Each of these three optional values gets a cell only when present, so the row
                // has between zero and three cells.
                if (!missingRequiredEntryData(entry, "BO"))
                    addLabelFieldValue("$<date_recalled:3u>", "BO", chargeBlock);
                if (!missingRequiredEntryData(entry, "BP"))
                    addLabelFieldValue("$<P272:3>", "BP", chargeBlock);
                if (!missingRequiredEntryData(entry, "BQ"))
                    addLabelFieldValue("$<P276:3>", "BQ", chargeBlock);

                newlineToGroupBox(chargeBlock);

                // When multi-library configuration is on, "NS" is shown under one of two labels,
                // chosen by the owning-library setting.
                if (ConfigLib.isConfiguredToOne("_CFG_MULTI")) {
                    if (ConfigLib.isConfiguredToOne("_CFG_OWNING_LIBRARY"))
                        addLabelFieldValue("$<library:3u>", "NS", chargeBlock);
                    else
                        addLabelFieldValue("$<charging_library:3u>", "NS", chargeBlock);
                    newlineToGroupBox(chargeBlock);
                }

                addLabelFieldValue("$<circ_rule:3u>", "BT", chargeBlock);

                newlineToGroupBox(topBlock);
            }
        }

        GroupBoxUnit billGroupBox = createGroupBoxInGroupBox(topBlock, "$<P101>", 0);
        setExpandableGroupBox(billGroupBox);
        addGroupBox(billGroupBox);

        GroupBoxUnit billBlock = createGroupBoxInGroupBox(billGroupBox, null, 3);
        setAnchorGroupBox(billBlock, 17);
        addGroupBox(billBlock);


        // The billed amount and the date are each cut to 15 characters; the reason is shown in
        // full.
        addLabelFieldValue("$<billed:3u>", "BI", billBlock, 15);
        addLabelFieldValue("$<date:3u>", "BK", billBlock, 15);
        addLabelFieldValue("$<reason:3u>", "BD", billBlock);

        newlineToGroupBox(billBlock);

        addLabelFieldValue("$<num_payments:3u>", "BF", billBlock);
        // A blank cell separates the payment count from the "BW" value.
        addLabelFieldValue("", "", billBlock);
        addLabelFieldValue("$<P754:3u>", "BW", billBlock);

        newlineToGroupBox(billBlock);

        addLabelFieldValue("$<still_owes:3u>", "BH", billBlock);
        addLabelFieldValue("$<date_paid:3u>", "BL", billBlock);
        if (ConfigLib.isConfiguredToOne("_CFG_MULTI")) {
            addLabelFieldValue("$<library:3u>", "NS", billBlock);
        }

        newlineToGroupBox(billBlock);

        // A blank row separates the bill totals from the payment list.
        addLabelFieldValue("", "", billBlock);
        newlineToGroupBox(billBlock);

        AddPaymentsInfo(billBlock);
    }

    /**
     * Writes a header label and then the payments. The list form wins over the fixed keys whenever
     * "LM" is present.
     */
    void AddPaymentsInfo(GroupBoxUnit block) {
        boolean atLeastOnePayment;

        addLabelFieldValue("$<D430:3u>", "", block);
        newlineToGroupBox(block);

        if (isEntryListDataPresent(entry, "LM")) {
            int listSize = getListSizeInEntry(entry, "LM");
            DataList paidList;

            for (int i = 0; i < listSize; i++) {
                // Null list entries are skipped. Each remaining entry supplies its own "BL", "BA"
                // and "BE" values, not the bill's.
                paidList = getListEntryInEntry(entry, "LM", i);
                if (paidList != null) {
                    addLabelFieldValue(paidList, "$<pay_date:3u>", "BL", block);
                    addLabelFieldValue(paidList, "$<amount:3u>", "BA", block);
                    addLabelFieldValue(paidList, "$<payment_type:3u>", "BE", block);
                    newlineToGroupBox(block);
                }
            }
        } else {
            // up to five payments are kept in fixed date/amount/type fields
            atLeastOnePayment = AddPaymentInfo("BY", "BZ", "Ba", block);
            // The chain stops at the first triplet whose date key is missing, so a later triplet
            // is never shown after a gap. If the first triplet is missing, a "$<NONE>" label is
            // shown instead.
            if (atLeastOnePayment)
                atLeastOnePayment = AddPaymentInfo("Bb", "Bc", "Bd", block);
            else {
                LabelFieldUnit noPaidLabel;
                noPaidLabel = createLabelFieldInGroupBox(block, "$<NONE>");
                setAnchorLabelField(noPaidLabel, 17);
                addLabelField(noPaidLabel);
            }
            if (atLeastOnePayment)
                atLeastOnePayment = AddPaymentInfo("Be", "Bf", "Bg", block);
            if (atLeastOnePayment)
                atLeastOnePayment = AddPaymentInfo("Bh", "Bi", "Bj", block);
            if (atLeastOnePayment)
                AddPaymentInfo("Bk", "Bl", "Bm", block);
        }

    }


    /**
     * Returns true only when dateTag is present. In that case the amount and type cells are added
     * whatever their own data holds.
     */
    boolean AddPaymentInfo(String dateTag, String amtTag, String typeTag, GroupBoxUnit block) {
        boolean atLeastOnePayment = false;

        if (!missingRequiredEntryData(entry, dateTag)) {
            addLabelFieldValue("$<pay_date:3u>", dateTag, block);
            addLabelFieldValue("$<amount:3u>", amtTag, block);
            addLabelFieldValue("$<payment_type:3u>", typeTag, block);
            newlineToGroupBox(block);
            atLeastOnePayment = true;
        }
        return atLeastOnePayment;
    }
}
