/*
 * Builds a small selection screen of up to five labelled rows, drawn only when the entry's ox
 * value is selorgforoai. The constructor keeps the DataList, and drawScreen checks keys p0 through
 * p4 in that order. For each key present, it adds a label anchored at 13 and an input bound to the
 * same key, then ends the row. p0 and p1 are plain write fields, p2 and p3 use policy list
 * gadgets, and p4 uses the date range gadget with a fixed valid-value list.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * Subclass of BasicScreen that overrides only drawScreen.
 */
public class SelOrgForOAI extends BasicScreen
{
    /**
     * Entry read by drawScreen for the ox gate and for each row's presence check and binding.
     */
    private DataList entry;

    public SelOrgForOAI(DataList entry)
    {
        this.entry = entry;
    }

    protected void drawScreen()
    {
        // only for the "selorgforoai" selection; each field is drawn only if present in the entry
        if (Clib.strEqual(getEntryData(entry, "ox"), "selorgforoai"))
        {
            if (isEntryDataPresent(entry, "p0"))
            {
                LabelFieldUnit address1 = createLabelField("$<D531:3>");
                setAnchorLabelField(address1, 13);
                addLabelField(address1);
                // No gadget is set on p0 or p1, so these rows are plain write fields sized 20 by
                // 1000.
                WriteFieldUnit address1_Write = createWriteField(20, 1000);
                setEntryCodeWriteField(address1_Write, entry, "p0");
                addWriteField(address1_Write);
                newline();
            }

            if (isEntryDataPresent(entry, "p1"))
            {
                LabelFieldUnit link = createLabelField("$<OAI_collections:3>");
                setAnchorLabelField(link, 13);
                addLabelField(link);
                WriteFieldUnit linkWrite = createWriteField(20, 1000);
                setEntryCodeWriteField(linkWrite, entry, "p1");
                addWriteField(linkWrite);
                newline();
            }

            if (isEntryDataPresent(entry, "p2"))
            {
                LabelFieldUnit zone = createLabelField("$<P66:3>");
                setAnchorLabelField(zone, 13);
                addLabelField(zone);
                // p2 and p3 share the size 10 by 22 and differ only in their PolicyList gadget,
                // label and key.
                WriteFieldUnit zeroWrite = createWriteField(10, 22);
                setGadgetWriteField(zeroWrite, "Wizards.workflows.Gadgets.PolicyList_ORGA");
                setEntryCodeWriteField(zeroWrite, entry, "p2");
                addWriteField(zeroWrite);
                newline();
            }

            if (isEntryDataPresent(entry, "p3"))
            {
                LabelFieldUnit mzh = createLabelField("$<P14:3>");
                setAnchorLabelField(mzh, 13);
                addLabelField(mzh);
                WriteFieldUnit mzhWrite = createWriteField(10, 22);
                setGadgetWriteField(mzhWrite, "Wizards.workflows.Gadgets.PolicyList_HIER");
                setEntryCodeWriteField(mzhWrite, entry, "p3");
                addWriteField(mzhWrite);
                newline();
            }

            if (isEntryDataPresent(entry, "p4"))
            {
                LabelFieldUnit daterel = createLabelField("$<date_created:3u>");
                setAnchorLabelField(daterel, 13);
                addLabelField(daterel);
                WriteFieldUnit daterelWrite = createWriteField(10, 22);
                setGadgetWriteField(daterelWrite, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                // Same valid-value list and SINGLE_STRING mode as the date rows in SelOrderline,
                // but sized 10 by 22 instead of 15 by 25.
                setValidWriteField(daterelWrite,
                    "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
                setEntryCodeWriteField(daterelWrite, entry, "p4");
                addWriteField(daterelWrite);
                newline();
            }
        } // end of if
    } // end of drawScreen method
}
