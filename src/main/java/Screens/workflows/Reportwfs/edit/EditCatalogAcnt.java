/*
 * Builds an edit form from a DataList entry, but only when that entry's "ox" value is
 * "editcatacnt". The constructor stores the entry, and drawScreen reads it back. For each key the
 * code checks, from p0 to pF, drawScreen adds a label and an input only when that key has data,
 * and binds the input to the same key. Rows appear in the order the code lists them, not in key
 * order: pB is drawn before pA. Most inputs are write fields; the p4, p8 and pD rows use verify
 * fields built on "*CLRN".
 */
package Screens.workflows.Reportwfs.edit;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * Which rows appear depends only on the entry passed in, so one form shows a different subset of
 * rows for each entry.
 */
public class EditCatalogAcnt extends BasicScreen {

    /**
     * Supplies both the "ox" selector and the value behind every bound field; only the constructor
     * assigns it.
     */
    private DataList entry;

    /**
     * Only stores the caller's entry; nothing is drawn until drawScreen runs, so the entry's
     * contents at that point decide the rows.
     */
    public EditCatalogAcnt(DataList entry){
        super();
        this.entry = entry;
    }

    @Override
    protected void drawScreen(){

        // Every row sits inside this branch, so any other "ox" value leaves the screen with no
        // fields at all.
        if(Clib.strEqual(getEntryData(entry, "ox"),("editcatacnt"))){
            // Each block follows one pattern: create a label, anchor it at 13, add it, create an
            // input, bind it to the key just tested, add it, and end the row. A key without data
            // skips its whole row, so an entry holding only p0 and p4 yields exactly two rows.
            if (isEntryDataPresent(entry, "p0")){
                LabelFieldUnit lfuCreate = createLabelField("$<date_created:3u>");
                setAnchorLabelField(lfuCreate,13);
                addLabelField(lfuCreate);
                // The p0, p1, p5, p7 and pE rows all pass the 15,25 pair here, while p2, p3, p6
                // and pF pass 14,13.
                WriteFieldUnit wfuCreate = createWriteField(15,25);
                // The binding key must match the presence test above; changing only one would show
                // a row for one key while editing another.
                setEntryCodeWriteField(wfuCreate, entry, "p0");
                addWriteField(wfuCreate);
                newline();
            }
            // Reuses the local name lfuCreate; each if block has its own scope, so the two
            // variables do not clash.
            if (isEntryDataPresent(entry, "p2")){
                LabelFieldUnit lfuCreate = createLabelField("$<created_by:3u>");
                setAnchorLabelField(lfuCreate,13);
                addLabelField(lfuCreate);
                WriteFieldUnit wfuCreate = createWriteField(14,13);
                setEntryCodeWriteField(wfuCreate, entry, "p2");
                addWriteField(wfuCreate);
                newline();
            }

            // Modify
            if (isEntryDataPresent(entry, "p1")){
                LabelFieldUnit lfuModify = createLabelField("$<date_modified:3u>");
                setAnchorLabelField(lfuModify,13);
                addLabelField(lfuModify);
                WriteFieldUnit wfuModify = createWriteField(15,25);
                setEntryCodeWriteField(wfuModify, entry, "p1");
                addWriteField(wfuModify);
                newline();
            }
            if (isEntryDataPresent(entry, "p3")){
                LabelFieldUnit lfuModify = createLabelField("$<modified_by:3u>");
                setAnchorLabelField(lfuModify,13);
                addLabelField(lfuModify);
                WriteFieldUnit wfuModify = createWriteField(14,13);
                setEntryCodeWriteField(wfuModify, entry, "p3");
                addWriteField(wfuModify);
                newline();
            }

            if (isEntryDataPresent(entry, "p4")){
                LabelFieldUnit lfuClass = createLabelField("$<class:3u>");
                setAnchorLabelField(lfuClass,13);
                addLabelField(lfuClass);
                // A verify field takes "*CLRN" and 10 instead of a write field's pair; the p8 and
                // pD rows repeat this setup.
                VerifyFieldUnit vfuClass = createVerifyField("*CLRN", 10);
                // Verify fields need the verify-specific binder, since the write-field binder
                // takes a WriteFieldUnit.
                setEntryCodeVerifyField(vfuClass, entry,"p4");
                addVerifyField(vfuClass);
                newline();
            }
            if (isEntryDataPresent(entry, "p5")){
                LabelFieldUnit lfuP243 = createLabelField("$<P243:3>");
                setAnchorLabelField(lfuP243,13);
                addLabelField(lfuP243);
                WriteFieldUnit wfuP243 = createWriteField(15,25);
                setEntryCodeWriteField(wfuP243, entry, "p5");
                addWriteField(wfuP243);
                newline();
            }

            if (isEntryDataPresent(entry, "p6")){
                LabelFieldUnit lfuP188 = createLabelField("$<P188:3>");
                setAnchorLabelField(lfuP188,13);
                addLabelField(lfuP188);
                WriteFieldUnit wfuP188 = createWriteField(14,13);
                setEntryCodeWriteField(wfuP188, entry, "p6");
                addWriteField(wfuP188);
                newline();
            }
            if (isEntryDataPresent(entry, "p7")){
                LabelFieldUnit lfuP271 = createLabelField("$<P271:3>");
                setAnchorLabelField(lfuP271,13);
                addLabelField(lfuP271);
                WriteFieldUnit wfuP271 = createWriteField(15,25);
                setEntryCodeWriteField(wfuP271, entry, "p7");
                addWriteField(wfuP271);
                newline();
            }
            if (isEntryDataPresent(entry, "p8")){
                LabelFieldUnit lfuP851 = createLabelField("$<P851:3>");
                setAnchorLabelField(lfuP851,13);
                addLabelField(lfuP851);
                VerifyFieldUnit vfuP851 = createVerifyField("*CLRN",10);
                setEntryCodeVerifyField(vfuP851, entry, "p8");
                addVerifyField(vfuP851);
                newline();
            }
            if (isEntryDataPresent(entry, "p9")){
                LabelFieldUnit lfuP768 = createLabelField("$<P768:3>");
                setAnchorLabelField(lfuP768,13);
                addLabelField(lfuP768);
                // The p9, pB, pA and pC rows share the 10,22 pair.
                WriteFieldUnit wfuP768 = createWriteField(10,22);
                setEntryCodeWriteField(wfuP768, entry, "p9");
                addWriteField(wfuP768);
                newline();
            }


            // Because pB is tested before pA, its row sits above pA's when both are present;
            // swapping the blocks changes the on-screen order.
            if (isEntryDataPresent(entry, "pB")){
                LabelFieldUnit lfuP15 = createLabelField("$<P15:3>");
                setAnchorLabelField(lfuP15,13);
                addLabelField(lfuP15);
                WriteFieldUnit wfuP15 = createWriteField(10,22);
                setEntryCodeWriteField(wfuP15, entry, "pB");
                addWriteField(wfuP15);
                newline();
            }
            if (isEntryDataPresent(entry, "pA")){
                LabelFieldUnit lfuP751 = createLabelField("$<P751:3>");
                setAnchorLabelField(lfuP751,13);
                addLabelField(lfuP751);
                WriteFieldUnit wfuP751 = createWriteField(10,22);
                setEntryCodeWriteField(wfuP751, entry, "pA");
                addWriteField(wfuP751);
                newline();
            }

            if (isEntryDataPresent(entry, "pC")){
                LabelFieldUnit lfuP657 = createLabelField("$<P657:3>");
                setAnchorLabelField(lfuP657,13);
                addLabelField(lfuP657);
                WriteFieldUnit wfuP657 = createWriteField(10,22);
                setEntryCodeWriteField(wfuP657, entry, "pC");
                addWriteField(wfuP657);
                newline();
            }
            if (isEntryDataPresent(entry, "pD")){
                LabelFieldUnit lfuP95 = createLabelField("$<P95:3u>");
                setAnchorLabelField(lfuP95,13);
                addLabelField(lfuP95);
                VerifyFieldUnit vfuP95 = createVerifyField("*CLRN",10);
                setEntryCodeVerifyField(vfuP95, entry, "pD");
                addVerifyField(vfuP95);
                newline();
            }

            // Key pE carries the P93 label and pF the P94 label; the variable names follow the
            // key, not the label.
            if (isEntryDataPresent(entry, "pE")){
                LabelFieldUnit lfuPE = createLabelField("$<P93:3>");
                setAnchorLabelField(lfuPE,13);
                addLabelField(lfuPE);
                WriteFieldUnit wfuPE = createWriteField(15,25);
                setEntryCodeWriteField(wfuPE, entry, "pE");
                addWriteField(wfuPE);
                newline();
            }
            if (isEntryDataPresent(entry, "pF")){
                LabelFieldUnit lfuPF = createLabelField("$<P94:3>");
                setAnchorLabelField(lfuPF,13);
                addLabelField(lfuPF);
                // pF is the last row; an entry with keys beyond pF gets no fields for them.
                WriteFieldUnit wfuPF = createWriteField(14,13);
                setEntryCodeWriteField(wfuPF, entry, "pF");
                addWriteField(wfuPF);
                newline();
            }
        }
    }
}
