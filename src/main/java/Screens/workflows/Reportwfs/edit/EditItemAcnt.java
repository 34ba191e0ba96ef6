/*
 * Builds an edit form from one DataList entry: the constructor keeps the entry, and drawScreen
 * reads it back to decide which rows to show. Nothing is drawn unless the entry's "ox" value
 * equals "edititemacnt". Past that gate, each tested key from p0 to pU that is present adds one
 * row: a label, an input field bound to that key, and a newline. Absent keys therefore leave no
 * gap. Rows appear in the order of the checks, and that order departs from key order in places: pC
 * comes before pB, pL and pN come before pJ, and pM comes before pK.
 */
package Screens.workflows.Reportwfs.edit;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * Carries no state apart from the entry, so what drawScreen shows depends only on the entry's
 * values at the moment it runs.
 */
public class EditItemAcnt extends BasicScreen
{
    /**
     * Assigned once in the constructor and read by drawScreen. Java assignment stores a reference,
     * so later changes the owner makes to the same list are seen on the next drawing.
     */
    private DataList entry;

    /**
     * No null check is made; whatever is passed is stored and first used by the calls in
     * drawScreen.
     */
    public EditItemAcnt(DataList entry)
    {
    this.entry = entry;
    }

    /**
     * Adds rows to this screen through inherited create, add and newline calls. It returns nothing
     * and only reads the entry.
     */
    protected void drawScreen()
    {
        // Control Block starts here

        LabelFieldUnit lfu;
        // The unit variables are reused by every row: each row assigns a new unit and adds it
        // before the next row reassigns the variable, so no unit object is shared between rows.
        VerifyFieldUnit vfu;
        WriteFieldUnit wfu;

        // This check gates the whole form: when the entry's "ox" value is not "edititemacnt", no
        // row is added, whatever p-keys the entry holds. For example, an entry with ox set to
        // "editmail" and p0 present draws nothing here.
        if (Clib.strEqual(getEntryData(entry, "ox"), "edititemacnt")) // 00
        {
            // Field Data Block starts here

            if (isEntryDataPresent(entry, "p0")) // 01
            {
                // Each row repeats one pattern: create the label, anchor it at 13 and add it;
                // create an input unit, bind it to the same key the presence check tested and add
                // it; then end the row with newline. The tested key and the bound key must stay
                // equal, or a field would be bound to a key whose presence was never checked.
                lfu = createLabelField("$<date_created:3u>");
                // Every row in this file passes 13 here, so a change to this value would need to
                // be made in all rows to keep them consistent.
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);
                // Across this file, the first number passed to createWriteField is never larger
                // than the second. The pairs used are 15/25, 13/13, 20/20, 10/22, 20/60 and
                // 20/2500.
                wfu = createWriteField(15, 25);
                setEntryCodeWriteField(wfu, entry, "p0");
                addWriteField(wfu);
                // Called only inside the presence check, so an absent key adds neither fields nor
                // a line break and leaves no blank row.
                newline();
            }

            if (isEntryDataPresent(entry, "p2")) // 02
            {
                lfu = createLabelField("$<created_by:3u>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);
                // The 13/13 pair here recurs for p3, p6, p8, pC and pF. The 15/25 pair used by p0
                // is the most common one in the file.
                wfu = createWriteField(13, 13);
                setEntryCodeWriteField(wfu, entry, "p2");
                addWriteField(wfu);
                newline();
            }

            if (isEntryDataPresent(entry, "p1")) // 03
            {
                lfu = createLabelField("$<date_modified:3u>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);
                wfu = createWriteField(15, 25);
                setEntryCodeWriteField(wfu, entry, "p1");
                addWriteField(wfu);
                newline();
            }

            if (isEntryDataPresent(entry, "p3")) // 04
            {
                lfu = createLabelField("$<modified_by:3u>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);
                wfu = createWriteField(13, 13);
                setEntryCodeWriteField(wfu, entry, "p3");
                addWriteField(wfu);
                newline();
            }

            if (isEntryDataPresent(entry, "p4")) // 05
            {
                lfu = createLabelField("$<class:3u>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);
                // Only p4 and pN use a verify field instead of a write field, and both pass 10.
                // Here the choice string is the single "*CLRN" name rather than an inline list.
                vfu = createVerifyField("*CLRN", 10);
                setEntryCodeVerifyField(vfu, entry, "p4");
                addVerifyField(vfu);
                newline();
            }

            if (isEntryDataPresent(entry, "p5")) // 06
            {
                lfu = createLabelField("$<P243:3>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);
                wfu = createWriteField(15, 25);
                setEntryCodeWriteField(wfu, entry, "p5");
                addWriteField(wfu);
                newline();
            }

            if (isEntryDataPresent(entry, "p6")) // 07
            {
                lfu = createLabelField("$<P188:3>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);
                wfu = createWriteField(13, 13);
                setEntryCodeWriteField(wfu, entry, "p6");
                addWriteField(wfu);
                newline();
            }

            if (isEntryDataPresent(entry, "p7")) // 08
            {
                lfu = createLabelField("$<P265:3>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);
                wfu = createWriteField(15, 25);
                setEntryCodeWriteField(wfu, entry, "p7");
                addWriteField(wfu);
                newline();
            }

            if (isEntryDataPresent(entry, "p8")) // 09
            {
                lfu = createLabelField("$<P940:3>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);
                wfu = createWriteField(13, 13);
                setEntryCodeWriteField(wfu, entry, "p8");
                addWriteField(wfu);
                newline();
            }

            if (isEntryDataPresent(entry, "p9")) // 10
            {
                lfu = createLabelField("$<P853:3>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);
                wfu = createWriteField(15, 25);
                setEntryCodeWriteField(wfu, entry, "p9");
                addWriteField(wfu);
                newline();
            }

            if (isEntryDataPresent(entry, "pA")) // 11
            {
                lfu = createLabelField("$<P248:3>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);
                wfu = createWriteField(15, 25);
                setEntryCodeWriteField(wfu, entry, "pA");
                addWriteField(wfu);
                newline();
            }

            if (isEntryDataPresent(entry, "pC")) // 12
            {
                // pC is checked before pB, so when both are present the pC row comes first.
                // Swapping these blocks would change the row order but not the bound keys.
                lfu = createLabelField("$<P307:3>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);
                wfu = createWriteField(13, 13);
                setEntryCodeWriteField(wfu, entry, "pC");
                addWriteField(wfu);
                newline();
            }

            if (isEntryDataPresent(entry, "pB")) // 13
            {
                lfu = createLabelField("$<P162:3>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);
                // pB and pI are the only rows with a 20/20 write field.
                wfu = createWriteField(20, 20);
                setEntryCodeWriteField(wfu, entry, "pB");
                addWriteField(wfu);
                newline();
            }

            if (isEntryDataPresent(entry, "pD")) // 14
            {
                lfu = createLabelField("$<P1048:3>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);
                wfu = createWriteField(10, 22);
                setEntryCodeWriteField(wfu, entry, "pD");
                addWriteField(wfu);
                newline();
            }

            if (isEntryDataPresent(entry, "pE")) // 15
            {
                lfu = createLabelField("$<date_received:1L>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);
                wfu = createWriteField(15, 25);
                setEntryCodeWriteField(wfu, entry, "pE");
                addWriteField(wfu);
                newline();
            }

            if (isEntryDataPresent(entry, "pF")) // 16
            {
                lfu = createLabelField("$<received_by:3u>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);
                wfu = createWriteField(13, 13);
                setEntryCodeWriteField(wfu, entry, "pF");
                addWriteField(wfu);
                newline();
            }

            if (isEntryDataPresent(entry, "pG")) // 17
            {
                lfu = createLabelField("$<P277:3>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);
                wfu = createWriteField(15, 25);
                setEntryCodeWriteField(wfu, entry, "pG");
                addWriteField(wfu);
                newline();
            }

            if (isEntryDataPresent(entry, "pH")) // 18
            {
                lfu = createLabelField("$<P207:3u>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);
                // pH, pR, pS, pT and pU share the 20/60 pair.
                wfu = createWriteField(20, 60);
                setEntryCodeWriteField(wfu, entry, "pH");
                addWriteField(wfu);
                newline();
            }

            if (isEntryDataPresent(entry, "pI")) // 19
            {
                lfu = createLabelField("$<P951:3>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);
                wfu = createWriteField(20, 20);
                setEntryCodeWriteField(wfu, entry, "pI");
                addWriteField(wfu);
                newline();
            }

            if (isEntryDataPresent(entry, "pL")) // 20
            {
                lfu = createLabelField("$<P269:3>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);
                wfu = createWriteField(15, 25);
                setEntryCodeWriteField(wfu, entry, "pL");
                addWriteField(wfu);
                newline();
            }

            if (isEntryDataPresent(entry, "pN")) // 21
            {
                lfu = createLabelField("$<P167:3>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);
                // Unlike the p4 row, this choice string is written inline: two "+label;CODE"
                // entries joined by "|", whose codes are INTERNAL and EXTERNAL.
                vfu = createVerifyField("+$<internal:u>;INTERNAL|+$<external:u>;EXTERNAL", 10);
                setEntryCodeVerifyField(vfu, entry, "pN");
                addVerifyField(vfu);
                newline();
            }

            if (isEntryDataPresent(entry, "pJ")) // 22
            {
                // pJ is checked after pN, and pM and pK follow it, so the row order here does not
                // match key order.
                lfu = createLabelField("$<date_charged:3u>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);
                wfu = createWriteField(15, 25);
                setEntryCodeWriteField(wfu, entry, "pJ");
                addWriteField(wfu);
                newline();
            }

            if (isEntryDataPresent(entry, "pM")) // 23
            {
                lfu = createLabelField("$<P166:3u>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);
                // The 20/2500 pair is used only for pM; its second number is far larger than the
                // 60 used by the other wide rows.
                wfu = createWriteField(20, 2500);
                setEntryCodeWriteField(wfu, entry, "pM");
                addWriteField(wfu);
                newline();
            }

            if (isEntryDataPresent(entry, "pK")) // 24
            {
                // pK comes after pM, which keeps this part of the sequence out of key order.
                lfu = createLabelField("$<P249:3>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);
                wfu = createWriteField(15, 25);
                setEntryCodeWriteField(wfu, entry, "pK");
                addWriteField(wfu);
                newline();
            }

            if (isEntryDataPresent(entry, "pO")) // 25
            {
                lfu = createLabelField("$<P769:3>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);
                wfu = createWriteField(10, 22);
                setEntryCodeWriteField(wfu, entry, "pO");
                addWriteField(wfu);
                newline();
            }

            if (isEntryDataPresent(entry, "pP")) // 26
            {
                lfu = createLabelField("$<num_copies:3u>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);
                // pD, pO, pP and pQ are the rows with a 10/22 write field.
                wfu = createWriteField(10, 22);
                setEntryCodeWriteField(wfu, entry, "pP");
                addWriteField(wfu);
                newline();
            }

            if (isEntryDataPresent(entry, "pQ")) // 27
            {
                lfu = createLabelField("$<P1010:3>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);
                wfu = createWriteField(10, 22);
                setEntryCodeWriteField(wfu, entry, "pQ");
                addWriteField(wfu);
                newline();
            }

            if (isEntryDataPresent(entry, "pR")) // 28
            {
                lfu = createLabelField("$<P952:3>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);
                wfu = createWriteField(20, 60);
                setEntryCodeWriteField(wfu, entry, "pR");
                addWriteField(wfu);
                newline();
            }

            if (isEntryDataPresent(entry, "pS")) // 29
            {
                lfu = createLabelField("$<P314:3>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);
                wfu = createWriteField(20, 60);
                setEntryCodeWriteField(wfu, entry, "pS");
                addWriteField(wfu);
                newline();
            }

            if (isEntryDataPresent(entry, "pT")) // 30
            {
                lfu = createLabelField("$<P954:3>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);
                wfu = createWriteField(20, 60);
                setEntryCodeWriteField(wfu, entry, "pT");
                addWriteField(wfu);
                newline();
            }

            if (isEntryDataPresent(entry, "pU")) // 31
            {
                // This is the last check in the chain and no fallback follows it, so a present key
                // not tested above draws no row.
                lfu = createLabelField("$<P316:3>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);
                wfu = createWriteField(20, 60);
                setEntryCodeWriteField(wfu, entry, "pU");
                addWriteField(wfu);
                newline();
            }
        }
    }
}
