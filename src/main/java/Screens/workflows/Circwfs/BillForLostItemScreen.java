/*
 * Builds the lost-item billing screen as three stacked group boxes (patron, item, then bill
 * details), which drawScreen draws in that fixed order with a newline between each. Configuration
 * flags and the presence of screen data decide which read-only rows appear. drawItemInfo returns
 * its left column, so a subclass such as BillForProxyHoldScreen can override drawItemBlock and add
 * rows under the standard item rows. The bill section has two writable amount fields and a
 * payment-type field whose lookup source depends on a property.
 */
package Screens.workflows.Circwfs;

import Wizards.workflows.Circwfs.UserGlossaryInfo;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class BillForLostItemScreen extends BasicScreen {

    protected void drawScreen() {
        drawUserBlock();
        newline();

        drawItemBlock();
        newline();

        drawBillInfoBlock();
    }

    private void drawUserBlock() {
        GroupBoxUnit userBlock = createGroupBox("$<billing_patron_for_lost:u>", 0);
        setAnchorGroupBox(userBlock, 17);
        setExpandableGroupBox(userBlock);
        addGroupBox(userBlock);

        GroupBoxUnit leftBlock = createGroupBoxInGroupBox(userBlock, "", 3);
        setAnchorGroupBox(leftBlock, 17);
        addGroupBox(leftBlock);

        // The user ID row appears only when the global flag is exactly "Y".
        if (Clib.strEqual(ConfigLib.getSystem("useuserid_global"), "Y")) {
            addLabeledComponentToGroupBox(leftBlock, "$<userID:u3>",
                    17, null, "UO", new ReadFieldUnit(20));
            newlineToGroupBox(leftBlock);
        }
        // The alternate ID needs both flags set to "Y", so it never appears without the user ID
        // row above it.
        if (Clib.strEqual(ConfigLib.getSystem("useuserid_global"), "Y")
                && Clib.strEqual(ConfigLib.getSystem("usealtidkey_global"), "Y")) {
            addLabeledComponentToGroupBox(leftBlock, "$<altID:u3>",
                    17, null, "Uk", new ReadFieldUnit(20));
            newlineToGroupBox(leftBlock);
        }

        GroupBoxUnit rightBlock = createGroupBoxInGroupBox(userBlock, "", 3);
        setAnchorGroupBox(rightBlock, 17);
        addGroupBox(rightBlock);

        // The right column holds one read field built from the "UA" value, with a user glossary
        // attached to it.
        ReadFieldUnit userInfo = createReadFieldInGroupBox(rightBlock, getSimpleData("UA"));
        setGlossaryReadField(userInfo, new UserGlossaryInfo(true));
        addReadField(userInfo);
    }

    /**
     * Returns the left column rather than the outer item box, so a caller's extra rows go below
     * the price row. The right column is created later, so it does not affect that return value.
     */
    protected GroupBoxUnit drawItemInfo(String title) {
        GroupBoxUnit itemBlock = createGroupBox(title, 0);
        setAnchorGroupBox(itemBlock, 17);
        setExpandableGroupBox(itemBlock);
        addGroupBox(itemBlock);

        GroupBoxUnit leftBlock = createGroupBoxInGroupBox(itemBlock, "", 3);
        setAnchorGroupBox(leftBlock, 17);
        addGroupBox(leftBlock);

        if (Clib.strEqual(ConfigLib.getConfig("_CFG_ACCESSION_NUMS"), "1")) {
            addLabeledComponentToGroupBox(leftBlock, "$<itemID:3u>",
                    17, null, "NQ", new ReadFieldUnit(19));
            newlineToGroupBox(leftBlock);
        }
        // Title, author and price rows are each skipped when their data is absent, so the left
        // column can hold anywhere from zero to four rows.
        if (!missingRequiredSimpleData("IB")) {
            addLabeledComponentToGroupBox(leftBlock, "$<title:3u>",
                    17, null, "IB", new ReadFieldUnit(40));
            newlineToGroupBox(leftBlock);
        }
        if (!missingRequiredSimpleData("IA")) {
            addLabeledComponentToGroupBox(leftBlock, "$<author:3u>",
                    17, null, "IA", new ReadFieldUnit(40));
            newlineToGroupBox(leftBlock);
        }
        if (!missingRequiredSimpleData("IP")) {
            addLabeledComponentToGroupBox(leftBlock, "$<price:3u>",
                    17, null, "IP", new ReadFieldUnit(16));
            newlineToGroupBox(leftBlock);
        }

        // The call-number column uses the same accession-number setting as the item ID row. When
        // that setting is off, the item box has only the left column.
        if (Clib.strEqual(ConfigLib.getConfig("_CFG_ACCESSION_NUMS"), "1")) {
            GroupBoxUnit rightBlock = createGroupBoxInGroupBox(itemBlock, "", 3);
            setAnchorGroupBox(rightBlock, 17);
            addGroupBox(rightBlock);

            ReadFieldUnit callNumber = createReadFieldInGroupBox(rightBlock, getSimpleData("IQ"));
            setGlossaryReadField(callNumber, "Wizards.workflows.Circwfs.ItemGlossary");
            addReadField(callNumber);

        }

        return leftBlock;
    }

    /**
     * Subclasses override this to change the item title or add rows. drawScreen reaches the
     * override through dynamic dispatch.
     */
    protected void drawItemBlock() {
        drawItemInfo("$<billing_for_lost:u>");
    }

    protected void drawBillInfoBlock() {
        GroupBoxUnit billInfoBlock = createGroupBox("$<billing_info:u>", 0);
        setAnchorGroupBox(billInfoBlock, 17);
        setExpandableGroupBox(billInfoBlock);
        addGroupBox(billInfoBlock);

        GroupBoxUnit amountBlock = createGroupBoxInGroupBox(billInfoBlock, "$<amount:u>", 0);
        setAnchorGroupBox(amountBlock, 17);
        addGroupBox(amountBlock);

        // Both amounts can be edited here; the proxy-hold subclass instead makes "BI" read-only.
        addLabeledComponentToGroupBox(amountBlock, "$<lost_item:u3>", 17, null, "BI",
                new WriteFieldUnit(16, 16));
        newlineToGroupBox(amountBlock);
        addLabeledComponentToGroupBox(amountBlock, "$<process_fee:u3>", 17, null, "Aq",
                new WriteFieldUnit(16, 16));
        newlineToGroupBox(amountBlock);

        GroupBoxUnit paymentBlock = createGroupBoxInGroupBox(billInfoBlock, "", 3);
        setAnchorGroupBox(paymentBlock, 17);
        addGroupBox(paymentBlock);
        // "*PTYP" is the default lookup. Only a property value of exactly "N" switches to the
        // verify flow, which keeps out forgiven payment types; any other value keeps the table.
        String paytypeTable = "*PTYP";
        if (Clib.strEqual(getProperty("PROP_SR_PAYINGBILLS_INCLUDE_FORGIVEN_PTYP"), "N"))
            paytypeTable = "FLOW:Wizards.workflows.Verifywfs.VerifyNoCancelForgivePTYP";
        VerifyFieldUnit paytype = new VerifyFieldUnit(this.stack,
                paytypeTable, 15);
        addLabeledComponentToGroupBox(paymentBlock, "$<payment_type:u3>", 17, null, "BE", paytype);
    }
}
