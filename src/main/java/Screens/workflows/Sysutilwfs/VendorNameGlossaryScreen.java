/*
 * Shows a vendor name entry as three read-only rows: the screen's VA value and the entry's ug and
 * uk values.
 */
package Screens.workflows.Sysutilwfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.EntryGlossaryScreen;

/**
 * The Glossary Screen showing a vendor name entry.
 */
public class VendorNameGlossaryScreen extends EntryGlossaryScreen
{
    public VendorNameGlossaryScreen(DataList entry)
    {
            super(entry);
    }

    protected void drawScreen()
    {
        LabelFieldUnit label = createLabelField("$<P1240:1u>");
        setAnchorLabelField(label, 13);
        addLabelField(label);
        ReadFieldUnit read = createReadField(20);
        setDatacodeReadField(read, "VA");
        addReadField(read);
        newline();

        label = createLabelField("$<transact_type:1u>");
        setAnchorLabelField(label, 13);
        addLabelField(label);
        read = createReadField(20);
        // Unlike VA, this row and the next one read from the entry passed to the constructor.
        setEntryCodeReadField(read, entry, "ug");
        addReadField(read);
        newline();

        label = createLabelField("$<acknowledged:1u>");
        setAnchorLabelField(label, 13);
        addLabelField(label);
        read = createReadField(20);
        setEntryCodeReadField(read, entry, "uk");
        // uk is shown as the yes or no label for Y or N, not as the raw code.
        setValidReadField(read, "+$<yes:u>;Y|+$<no:u>;N", SINGLE_STRING);
        addReadField(read);
        newline();
    }
}
