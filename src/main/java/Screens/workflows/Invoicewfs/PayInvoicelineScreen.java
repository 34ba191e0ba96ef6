/*
 * Lays out the screen for paying an invoice line: a payment block on top, then an invoice line
 * block in a nested group box, then the inherited extended information section.
 */
package Screens.workflows.Invoicewfs;

import com.sirsi.platform.api.GroupBoxUnit;

public class PayInvoicelineScreen extends InvoicelineScreen {

    // override methods //

    @Override
    protected void drawScreen() {

        addScreenBlock(createScreenBlock(new InvoicePaymentBlock()));
        newline();

        GroupBoxUnit lineGb = createGroupBox(" $<invoice_line:c> ",
            0);
        setExpandableGroupBox(lineGb);
        addGroupBox(lineGb);

        GroupBoxUnit linesGb = createGroupBoxInGroupBox(lineGb, null,
            3);
        addGroupBox(linesGb);

        addScreenBlock(createScreenBlockInGroupBox(linesGb, new InvoiceLineBlock()));
        newline();

        // Called last, so the extended information section follows the invoice line box.
        drawExtendedInfo();
    }

}
