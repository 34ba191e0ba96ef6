/*
 * Shows a serial-control header and basic copy information, then a red upper-cased error line when
 * the "MN" code holds "187". An expandable box lists the entries of the "lx" list whose "NQ" value
 * is "AUTO". Each listed entry shows its location as a read-only field with a glossary, and an
 * editable verify field bound to the entry's "NR" code.
 */
package Screens.workflows.Serctlwfs;

import Wizards.workflows.Serctlwfs.SerctlDistGlossaryState;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.translation.Translation;

import java.awt.Color;

public class UpdateCopyListScreen extends BasicScreen {


    protected void drawScreen() {
        addScreenBlock(this.createScreenBlock(new SerctlHeaderBlock()));

        newline();

        addScreenBlock(this.createScreenBlock(new CopyBasicInfoBlock(true)));
        newline();
        //error (if there is one)
        if (!this.missingRequiredSimpleData("MN") && Clib.strEqual(this.getSimpleData("MN"), "187") ) {
        	StringBuffer buf = new StringBuffer(Translation.translate("$<error:3>"));
        	buf.append(" ");
        	buf.append(Translation.translate(this.getSimpleData("MA")));
        	LabelFieldUnit label = createLabelField(buf.toString().toUpperCase());
        	label.setAnchor(17);
        	addLabelField(label);
        	setForegroundColorLabelField(label,Color.red);
        	newline();        	   
        }
        
        // display the copy info in 3 columns
        GroupBoxUnit copyGB;
        copyGB = createGroupBox(" $<C42:u> ", 0);
        setExpandableGroupBox(copyGB);
        addGroupBox(copyGB);

        GroupBoxUnit ctlInfoGB;
        ctlInfoGB = createGroupBoxInGroupBox(copyGB, null, 3);
        addGroupBox(ctlInfoGB);

        LabelFieldUnit col;
        // Column headings: holding code, a spacer, and item ID, matching the three cells each
        // listed entry adds below.
        col = createLabelFieldInGroupBox(ctlInfoGB, "$<holding_code>");
        col.setAnchor(17);
        addLabelField(col);

        col = createLabelFieldInGroupBox(ctlInfoGB, "  ");
        addLabelField(col);

        col = createLabelFieldInGroupBox(ctlInfoGB, "$<itemID:u>");
        col.setAnchor(17);
        addLabelField(col);

        newlineToGroupBox(ctlInfoGB);

        // Entries whose "NQ" value is anything other than "AUTO" are skipped entirely, so they
        // take no row in the box.
        for (int i = 0; i < this.getListSize("lx"); ++i) {
        	DataList dl = this.getListEntry("lx",i);
            //only display AUTO items
        	if (!Clib.strEqual(this.getEntryData(dl,"NQ"), "AUTO"))
        		continue; //do next one
     	   
           ReadFieldUnit location;
            location = createReadFieldInGroupBox(ctlInfoGB, 10);
            setEntryCodeReadField(location, dl,"sA" );
            // The glossary is built from the entry itself, so the location shown depends on that
            // entry's data.
            setGlossaryReadField(location, new SerctlDistGlossaryState(dl));
            addReadField(location);

            col = createLabelFieldInGroupBox(ctlInfoGB, "  ");
            addLabelField(col);

            VerifyFieldUnit select;
            // The verify field offers a single AUTO choice with a width of 15, is upper-cased, and
            // is made editable after it is added.
            select = createVerifyFieldInGroupBox(ctlInfoGB, "|+$<auto>;AUTO",
                    15);
            setEntryCodeVerifyField(select, dl,"NR" );
            select.upperCase();
            addVerifyField(select);
            setEditableVerifyField(select);
            newlineToGroupBox(ctlInfoGB);
        }
    }
}
