/*
 * Embeds a VED entry block for data code "Ly", configured with "*ENID:6:0" and setPosition(false),
 * as this block's only content.
 */
package Screens.workflows.Invoicewfs;

import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.builtin.component.VedEntryBlock;

public class InvoiceExtendedInfoBlock extends ScreenBlock {
    private boolean review ;

    public InvoiceExtendedInfoBlock() {
        super(false);
    }

    protected void drawScreen() {

        VedEntryBlock entryBlock = new VedEntryBlock(state,"Ly", "*ENID:6:0", null);
        entryBlock.setPosition(false);
        addScreenBlock(createScreenBlock(entryBlock));
    }
}
