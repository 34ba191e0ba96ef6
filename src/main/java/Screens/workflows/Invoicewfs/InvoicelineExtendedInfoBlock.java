/*
 * Embeds a VedEntryBlock built from the current state for list "LC" with the "*ENID:11:0" spec,
 * calling setPosition(false) before adding it.
 */
package Screens.workflows.Invoicewfs;

import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.builtin.component.VedEntryBlock;

public class InvoicelineExtendedInfoBlock extends ScreenBlock {

    protected void drawScreen() {
        VedEntryBlock ecBlk = new VedEntryBlock(state, "LC", "*ENID:11:0", null);
        ecBlk.setPosition(false);
        addScreenBlock(createScreenBlock(ecBlk));
    }

}
