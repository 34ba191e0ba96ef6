/*
 * Draws a two-row edit form from a DataList entry, but only when the entry's "ox" value equals
 * "editmail". A present p0 adds a row with a verify field built from "*PORT" and 10, and a present
 * p1 adds a row with a 15/25 write field. Each row is a label anchored at 13, followed by the
 * bound field and a newline.
 */
package Screens.workflows.Reportwfs.edit;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class EditMail extends BasicScreen
{
    /**
     * Kept by reference and read again on each drawScreen call.
     */
    private DataList entry;

    public EditMail(DataList entry)
    {
    this.entry = entry;
    }

    protected void drawScreen()
    {
        // Control Block starts here

        LabelFieldUnit lfu;
        VerifyFieldUnit vfu;
        WriteFieldUnit wfu;

        // If ox differs, neither row is drawn, even when p0 and p1 are both present.
        if (Clib.strEqual(getEntryData(entry, "ox"), "editmail")) // 00
        {
            // Field Data Block starts here

            if (isEntryDataPresent(entry, "p0")) // 01
            {
                lfu = createLabelField("$<station:3u>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);
                vfu = createVerifyField("*PORT", 10);
                setEntryCodeVerifyField(vfu, entry, "p0");
                addVerifyField(vfu);
                newline();
            }

            if (isEntryDataPresent(entry, "p1")) // 02
            {
                lfu = createLabelField("$<date_created:3u>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);
                wfu = createWriteField(15, 25);
                setEntryCodeWriteField(wfu, entry, "p1");
                addWriteField(wfu);
                newline();
            }
        }
    }
}
