/*
 * Draws one labelled verify field bound to "p0" when the entry's "ox" value is "gateway" and "p0"
 * is present. The field takes its values from the "*GATE" source.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomGateway extends BasicScreen {

    private DataList entry = null;

    // Constructor
    public CustomGateway(DataList userEntry) {
        this.entry = userEntry;
    }

    protected void drawScreen() {
        if (Clib.strEqual(getEntryData(entry, "ox"), "gateway")) {
            if (isEntryDataPresent(entry, "p0")) {
                LabelFieldUnit unit = createLabelField("$<gateway:3u>");
                setAnchorLabelField(unit, 13);
                addLabelField(unit);

                // The source here is a list name, not a "FLOW:" workflow path as on the fiscal
                // cycle screen, and the field is not made editable.
                VerifyFieldUnit vfu = createVerifyField("*GATE", 10);
                setEntryCodeVerifyField(vfu, entry, "p0");
                addVerifyField(vfu);

                newline();

            }
        }
    }
}
