/*
 * Draws one upper-cased write field bound to entry code "p0", but only when the entry's "ox" value
 * is "user_ids" and "p0" is present; otherwise drawScreen adds nothing to the screen.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomUserIds extends BasicScreen {
    private DataList entry;

    public CustomUserIds(DataList entry) {
        this.entry = entry;
    }

    protected void drawScreen() {
        // Both tests must pass, so a missing "p0" suppresses the label as well as the field.
        if (Clib.strEqual(getEntryData(this.entry, "ox"), "user_ids") && isEntryDataPresent(this.entry, "p0")) {
            LabelFieldUnit label = createLabelField("$<P1213:3>");
            setAnchorLabelField(label, 13);
            addLabelField(label);
            // The field is 20 wide and accepts up to 1000 characters.
            WriteFieldUnit write = createWriteField(20, 1000);
            write.setExcludeChars(" `~!@#^&()_+{}[]|\\.'\"<>/'");
            upperCaseWriteField(write);
            // The BrowseUserWizard gadget is attached so the value can also be filled by browsing.
            setGadgetWriteField(write, "Wizards.workflows.Gadgets.BrowseUserWizard");
            setEntryCodeWriteField(write, this.entry, "p0");
            addWriteField(write);
            newline();
        }
    }
}
