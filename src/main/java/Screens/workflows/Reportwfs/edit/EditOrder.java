/*
 * Draws an edit form from a DataList entry kept since construction. drawScreen adds nothing unless
 * the entry's "ox" value equals "editorder". Past that gate it tests keys p0 through pL in order,
 * and for each one present it adds a row made of a label anchored at 13, a field bound to that
 * key, and a newline. Two rows, p0 and pG, use verify fields. The rest use write fields: 15/25 for
 * p2, p3, p5, p6 and pK, and 10/22 for all others. Keys pI and pJ are not among those tested, so
 * values under them draw no row.
 */
package Screens.workflows.Reportwfs.edit;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * Holds only the entry; the rows shown are decided afresh from the entry on each drawScreen call.
 */
public class EditOrder extends BasicScreen
{
    /**
     * Stored by reference in the constructor, so changes the caller makes to the list show in the
     * next drawing.
     */
    private DataList entry;

    /**
     * No null check is made; the argument is stored as given.
     */
    public EditOrder(DataList entry)
    {
    this.entry = entry;
    }

    /**
     * Uses one presence check per key, and each present key produces exactly one row.
     */
    protected void drawScreen()
    {
        // Control Block starts here

        LabelFieldUnit lfu;
        // Each unit variable is reassigned per row only after its previous unit has been added, so
        // rows never share a unit object.
        VerifyFieldUnit vfu;
        WriteFieldUnit wfu;

        // With any other ox value, for example "editmail", the method returns without adding a
        // row, even if p-keys are present.
        if (Clib.strEqual(getEntryData(entry, "ox"), "editorder")) // 00
        {
            // Field Data Block starts here

            if (isEntryDataPresent(entry, "p0")) // 01
            {
                lfu = createLabelField("$<library:3u>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);
                // p0 is bound to a verify field built from "*LIBR" and 10, the same form the
                // sibling screens use with "*PORT" and "*CLRN".
                vfu = createVerifyField("*LIBR", 10);
                setEntryCodeVerifyField(vfu, entry, "p0");
                addVerifyField(vfu);
                newline();
            }

            if (isEntryDataPresent(entry, "p1")) // 02
            {
                lfu = createLabelField("$<fiscyc:3u>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);
                // The 10/22 pair is the most common here; it is used by p1, p4, p7 through pF, pH
                // and pL.
                wfu = createWriteField(10, 22);
                setEntryCodeWriteField(wfu, entry, "p1");
                addWriteField(wfu);
                newline();
            }

            if (isEntryDataPresent(entry, "p2")) // 03
            {
                lfu = createLabelField("$<date_created:3u>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);
                // The 15/25 pair appears only for p2, p3, p5, p6 and pK.
                wfu = createWriteField(15, 25);
                setEntryCodeWriteField(wfu, entry, "p2");
                addWriteField(wfu);
                newline();
            }

            if (isEntryDataPresent(entry, "p3")) // 04
            {
                lfu = createLabelField("$<date_modified:3u>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);
                wfu = createWriteField(15, 25);
                setEntryCodeWriteField(wfu, entry, "p3");
                addWriteField(wfu);
                newline();
            }

            if (isEntryDataPresent(entry, "p4")) // 05
            {
                lfu = createLabelField("$<P557:3>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);
                wfu = createWriteField(10, 22);
                setEntryCodeWriteField(wfu, entry, "p4");
                addWriteField(wfu);
                newline();
            }

            if (isEntryDataPresent(entry, "p5")) // 06
            {
                lfu = createLabelField("$<P267:3u>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);
                wfu = createWriteField(15, 25);
                setEntryCodeWriteField(wfu, entry, "p5");
                addWriteField(wfu);
                newline();
            }

            if (isEntryDataPresent(entry, "p6")) // 07
            {
                lfu = createLabelField("$<P257:3u>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);
                wfu = createWriteField(15, 25);
                setEntryCodeWriteField(wfu, entry, "p6");
                addWriteField(wfu);
                newline();
            }

            if (isEntryDataPresent(entry, "p7")) // 08
            {
                // The rows for p7 through pF differ only in label text and key, so one can be
                // changed without affecting the others. Keep the tested key and the bound key
                // equal when editing them.
                lfu = createLabelField("$<P738:3>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);
                wfu = createWriteField(10, 22);
                setEntryCodeWriteField(wfu, entry, "p7");
                addWriteField(wfu);
                newline();
            }

            if (isEntryDataPresent(entry, "p8")) // 09
            {
                lfu = createLabelField("$<P741:3>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);
                wfu = createWriteField(10, 22);
                setEntryCodeWriteField(wfu, entry, "p8");
                addWriteField(wfu);
                newline();
            }

            if (isEntryDataPresent(entry, "p9")) // 10
            {
                lfu = createLabelField("$<P735:3>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);
                wfu = createWriteField(10, 22);
                setEntryCodeWriteField(wfu, entry, "p9");
                addWriteField(wfu);
                newline();
            }

            if (isEntryDataPresent(entry, "pA")) // 11
            {
                lfu = createLabelField("$<P740:3>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);
                wfu = createWriteField(10, 22);
                setEntryCodeWriteField(wfu, entry, "pA");
                addWriteField(wfu);
                newline();
            }

            if (isEntryDataPresent(entry, "pB")) // 12
            {
                lfu = createLabelField("$<P743:3>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);
                wfu = createWriteField(10, 22);
                setEntryCodeWriteField(wfu, entry, "pB");
                addWriteField(wfu);
                newline();
            }

            if (isEntryDataPresent(entry, "pC")) // 13
            {
                lfu = createLabelField("$<P50:3>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);
                wfu = createWriteField(10, 22);
                setEntryCodeWriteField(wfu, entry, "pC");
                addWriteField(wfu);
                newline();
            }

            if (isEntryDataPresent(entry, "pD")) // 14
            {
                lfu = createLabelField("$<P45:3>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);
                wfu = createWriteField(10, 22);
                setEntryCodeWriteField(wfu, entry, "pD");
                addWriteField(wfu);
                newline();
            }

            if (isEntryDataPresent(entry, "pE")) // 15
            {
                lfu = createLabelField("$<P47:3>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);
                wfu = createWriteField(10, 22);
                setEntryCodeWriteField(wfu, entry, "pE");
                addWriteField(wfu);
                newline();
            }

            if (isEntryDataPresent(entry, "pF")) // 16
            {
                // pF's label ends in ":3u", while the other P-numbered labels in the p7 to pE run
                // end in ":3". Each string is passed to createLabelField as it stands.
                lfu = createLabelField("$<P1149:3u>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);
                wfu = createWriteField(10, 22);
                setEntryCodeWriteField(wfu, entry, "pF");
                addWriteField(wfu);
                newline();
            }

            if (isEntryDataPresent(entry, "pG")) // 17
            {
                lfu = createLabelField("$<type:3u>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);
                // pG is the second verify-field row, built from "*ORRT" and 10.
                vfu = createVerifyField("*ORRT", 10);
                setEntryCodeVerifyField(vfu, entry, "pG");
                addVerifyField(vfu);
                newline();
            }

            if (isEntryDataPresent(entry, "pH")) // 18
            {
                lfu = createLabelField("$<P28:3>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);
                wfu = createWriteField(10, 22);
                setEntryCodeWriteField(wfu, entry, "pH");
                addWriteField(wfu);
                newline();
            }

            if (isEntryDataPresent(entry, "pK")) // 19
            {
                lfu = createLabelField("$<date_to_claim:3>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);
                // pK is the last row with a 15/25 write field.
                wfu = createWriteField(15, 25);
                setEntryCodeWriteField(wfu, entry, "pK");
                addWriteField(wfu);
                newline();
            }

            if (isEntryDataPresent(entry, "pL")) // 20
            {
                lfu = createLabelField("$<P737:3>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);
                // This is the last row of the chain. A present key not tested above adds nothing,
                // and when the ox check fails, none of these rows are added.
                wfu = createWriteField(10, 22);
                setEntryCodeWriteField(wfu, entry, "pL");
                addWriteField(wfu);
                newline();
            }
        }
    }
}
