package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * Dialog where the user can specify the parameters to run the report print form object.
 */

public class CustomPrtForm extends BasicScreen {
    private DataList entry;

    public CustomPrtForm(DataList entry) {
        this.entry = entry;
    }

    /**
     * Only a prtform entry gets the cost option; any other ox value leaves the screen empty.
     */
    protected void drawScreen() {
        // Make sure its a print form report
        if (Clib.strEqual(this.getEntryData(entry, "ox"), "prtform")) {
            // Cost selection
            if (this.isEntryDataPresent(entry, "p0")) {
                // Place label
                LabelFieldUnit labelPlace = this.createLabelField("$<P1139:3>");
                this.setAnchorLabelField(labelPlace, 12);
                this.addLabelField(labelPlace);

                // Radiobutton
                RadioButtonUnit costField = this.createRadioButton("$<avg_cost_long_title>;avglong|$<avg_cost_short_title>;avgshort|$<total_cost_long_title>;totlong|$<total_cost_short_title>;totshort", "", false);
                // Binding after creation ties the selected code to p0.
                this.setEntryCodeRadioButton(costField, entry, "p0");
                this.addRadioButton(costField);

                // End
                this.newline();
            }
        }
    }

}
