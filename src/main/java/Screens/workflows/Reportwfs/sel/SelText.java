/*
 * Draws a single three-way radio row bound to p1, and only when the entry's "ox" value is
 * "seltext" and p1 is present.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class SelText extends BasicScreen {
    private DataList entry;

    public SelText(DataList entry) {
        this.entry = entry;
    }

    protected void drawScreen() {

        if (Clib.strEqual(getEntryData(entry, "ox"), "seltext")) {
            if (isEntryDataPresent(entry, "p1")) {

                LabelFieldUnit unit = createLabelField("$<shadow:3u>");

                setAnchorLabelField(unit, 13);

                addLabelField(unit);

                // Every option here carries a word value, so choosing "both" stores BOTH. SelSet's
                // yes/no/both row, by contrast, gives its third option an empty value.
                RadioButtonUnit unit1 = createRadioButton("$<yes:u>;SHADOWED|$<no:u>;VISIBLE|$<both:u>;BOTH", "", true);
                setEntryCodeRadioButton(unit1, entry, "p1");
                addRadioButton(unit1);

                newline();
            }

        }
    }
}
