/*
 * Draws report selection rows from one DataList entry when its "ox" value is "selshippack": four
 * date-range rows under p0 to p3 and two policy-list rows under p4 and p5. The constructor keeps
 * the entry, and drawScreen checks each key in turn. For every key present, it adds an anchored
 * label, an input bound to that key and a line break. A missing key simply drops its row, so an
 * entry holding only p4 shows a single mail-service row.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class SelShipPack extends BasicScreen {
    /**
     * This is both the source of the present keys and the target each input is bound to.
     */
    private DataList entry;

    public SelShipPack(DataList entry) {
        this.entry = entry;
    }

    protected void drawScreen() {

        // Nothing is drawn unless "ox" equals "selshippack" exactly, whatever p keys the entry
        // holds.
        if (Clib.strEqual(getEntryData(entry, "ox"), "selshippack")) {
            // The four date rows follow one pattern and differ only in label and key. Each gets
            // the date-range wizard plus the same keyword choices in its valid list.
            if (isEntryDataPresent(entry, "p0")) {
                LabelFieldUnit unit = createLabelField("$<date_created:3u>");
                setAnchorLabelField(unit, 13);
                addLabelField(unit);
                WriteFieldUnit unit1 = createWriteField(15, 25);
                setGadgetWriteField(unit1, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                setValidWriteField(unit1, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
                setEntryCodeWriteField(unit1, entry, "p0");
                addWriteField(unit1);
                newline();
            }
            if (isEntryDataPresent(entry, "p1")) {
                LabelFieldUnit unit = createLabelField("$<date_modified:3u>");
                setAnchorLabelField(unit, 13);
                addLabelField(unit);
                WriteFieldUnit unit1 = createWriteField(15, 25);
                setGadgetWriteField(unit1, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                setValidWriteField(unit1, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
                setEntryCodeWriteField(unit1, entry, "p1");
                addWriteField(unit1);
                newline();
            }

            if (isEntryDataPresent(entry, "p2")) {
                LabelFieldUnit unit = createLabelField("$<date_shipped:3u>");
                setAnchorLabelField(unit, 13);
                addLabelField(unit);
                WriteFieldUnit unit1 = createWriteField(15, 25);
                setGadgetWriteField(unit1, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                setValidWriteField(unit1, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
                setEntryCodeWriteField(unit1, entry, "p2");
                addWriteField(unit1);
                newline();
            }
            if (isEntryDataPresent(entry, "p3")) {
                LabelFieldUnit unit = createLabelField("$<date_received:3u>");
                setAnchorLabelField(unit, 13);
                addLabelField(unit);
                WriteFieldUnit unit1 = createWriteField(15, 25);
                setGadgetWriteField(unit1, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                setValidWriteField(unit1, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
                setEntryCodeWriteField(unit1, entry, "p3");
                addWriteField(unit1);
                newline();
            }
            if (isEntryDataPresent(entry, "p4")) {
                LabelFieldUnit unit = createLabelField("$<mail_service:3u>");
                setAnchorLabelField(unit, 13);
                addLabelField(unit);
                // Policy rows use larger sizes than the 15, 25 date rows. Their valid string
                // starts with "*MSRV" and then lists keyword choices, and it takes extra "|" and
                // "," arguments where the date rows pass SINGLE_STRING.
                WriteFieldUnit unit1 = createWriteField(20, 5500);
                setGadgetWriteField(unit1, "Wizards.workflows.Gadgets.PolicyList_MSRV");
                setValidWriteField(unit1, "*MSRV|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
                setEntryCodeWriteField(unit1, entry, "p4");
                addWriteField(unit1);
                newline();
            }
            if (isEntryDataPresent(entry, "p5")) {
                LabelFieldUnit unit = createLabelField("$<mailing_center_libr:3u>");
                setAnchorLabelField(unit, 13);
                addLabelField(unit);
                WriteFieldUnit unit1 = createWriteField(20, 5500);
                // This row mirrors p4 with the LIBR gadget and list, so the two policy rows differ
                // only in policy type, label and key.
                setGadgetWriteField(unit1, "Wizards.workflows.Gadgets.PolicyList_LIBR");
                setValidWriteField(unit1, "*LIBR|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
                setEntryCodeWriteField(unit1, entry, "p5");
                addWriteField(unit1);
                newline();
            }
        }
    }
}
