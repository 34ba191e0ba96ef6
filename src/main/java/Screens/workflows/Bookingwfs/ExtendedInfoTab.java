/*
 * Shows an entry block for the LC data, built on the current state, only when constructed with
 * true. The no-argument constructor passes false, which leaves the tab empty.
 */
package Screens.workflows.Bookingwfs;

import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.builtin.component.VedEntryBlock;

public class ExtendedInfoTab extends ScreenBlock {

    private boolean bEditable = false;

    public ExtendedInfoTab(boolean bEditable) {
        this.bEditable = bEditable;
    }

    public ExtendedInfoTab() {
        this(false);
    }

    @Override
    protected void drawScreen() {
        if (bEditable) {
            VedEntryBlock block = new VedEntryBlock(state, "LC", "*ENID:29:0", null);
            block.setPosition(false);
            addScreenBlock(createScreenBlock(block));
        }
    }
}
