/*
 * Builds a small filter screen from an entry DataList. Keys p0 and p1 each get a labelled verify
 * field checked against *LIBR and *GATE. Keys p2 and p3 each get a check box. drawScreen tests the
 * four keys in order and adds a row only for those present, so an entry holding only p2 and p3
 * yields two check-box rows.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;

public class SelOpacXmlOut extends BasicScreen
{
    /**
     * This is the source of both the presence tests and the keys each field is linked to.
     */
    private DataList entry;

    public SelOpacXmlOut( DataList entry )
    {
        this.entry = entry;
    }

    protected void drawScreen()
    {
        // No branch on 'ox' here: the fields below are always drawn
            VerifyFieldUnit vrfUnit;
            CheckBoxUnit    chkUnit;

            // label: P579 LIBR:
            if (this.isEntryDataPresent(entry, "p0") )
            {
                // The label variable is local to each block because only the two verify rows need
                // a separate label; the check boxes carry their own text.
                LabelFieldUnit lblUnit = this.createLabelField("$<P579:1>");
                this.setAnchorLabelField(lblUnit, 13);
                this.addLabelField(lblUnit);

                // Verification Field
                vrfUnit = this.createVerifyField("*LIBR", 10);
                this.setEntryCodeVerifyField(vrfUnit, entry, "p0");
                this.addVerifyField(vrfUnit);
                this.newline();
            }

            // label: P469 GATE:
            if (this.isEntryDataPresent(entry, "p1") )
            {
                LabelFieldUnit lblUnit = this.createLabelField("$<P469:1>");
                this.setAnchorLabelField(lblUnit, 13);
                this.addLabelField(lblUnit);

                // Verification Field
                vrfUnit = this.createVerifyField("*GATE", 10);
                this.setEntryCodeVerifyField(vrfUnit, entry, "p1");
                this.addVerifyField(vrfUnit);
                this.newline();
            }

            // CHECK_BOX: Fast:
            if (this.isEntryDataPresent(entry, "p2") )
            {
                // Both check boxes are built identically, each created with "N" and placed at grid
                // position (1, -1). Only the label and key differ.
                chkUnit = this.createCheckBox("N");
                this.setLabelCheckBox(chkUnit, "$<fast>");
                this.setGridPositionCheckBox(chkUnit, 1, -1);
                // The box is linked to p2, the key tested just above.
                this.setEntryCodeCheckBox(chkUnit, entry, "p2");
                this.addCheckBox(chkUnit);
                this.newline();
            }

            // CHECK_BOX: Kidslib:
            if (this.isEntryDataPresent(entry, "p3") )
            {
                chkUnit = this.createCheckBox("N");
                this.setLabelCheckBox(chkUnit, "$<kidslib>");
                this.setGridPositionCheckBox(chkUnit, 1, -1);
                this.setEntryCodeCheckBox(chkUnit, entry, "p3");
                this.addCheckBox(chkUnit);
                this.newline();
            }
    }

}
