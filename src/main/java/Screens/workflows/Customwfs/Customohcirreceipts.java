/*
 * Draws a report-format panel of three radio groups bound to entry codes pz, px and py. One shared
 * comparator reads pz and greys out the orientation and density groups whenever plain text is
 * chosen.
 */
package Screens.workflows.Customwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;

/**
 * This panel is displayed when a user wants to control the output report format
 * 
 * Note the following entry code usage:
 *   "pz" (rtf/normal)
 *   "px" (portrait/landscape)
 *   "py" (normal/condensed)
 */
public class Customohcirreceipts extends CustomReportScreen {

    public Customohcirreceipts(String target, DataList parms) {
        super(target,parms);
    }

    /**
     * EC=pz
     * Disables the page options when "normal" (plain text) is selected
     */
    class DisableIfPlainText implements DisableComparator {
        /**
         * Reads pz from the entry each time it is asked. With pz set to "normal" it returns true
         * and both linked groups are disabled; with the default "rtf" it returns false. The
         * density value "normal" is stored under py, so it never triggers this check.
         */
        public boolean disable() { return Clib.strEqual(StackSpaceAPI.getEntryData(entry, "pz"), "normal"); }
    }

    protected void drawScreen() {

        // A single instance serves both the orientation and density groups, so the two enable and
        // disable together.
        DisableIfPlainText dtpt = new DisableIfPlainText();
        // ****************
        // Output Format
        // ****************
        // Controls options for output format 
        //
        GroupBoxUnit gb = createGroupBox("Report Format", 0);
        setGridSizeGroupBox(gb, 2, 1);
        setExpandableGroupBox(gb);
        addGroupBox(gb);
        
        GroupBoxUnit gb1 = createGroupBoxInGroupBox(gb, null, 3);
        setGridSizeGroupBox(gb1, 2, 1);
        addGroupBox(gb1);
        // Choices are written as label;value pairs separated by '|'. Because "rtf" is the initial
        // selection, the page options start out enabled.
        RadioButtonUnit rb_pageType = createRadioButtonInGroupBox(gb1, "Plain Text;normal|RTF;rtf", "rtf", true);
        setEntryCodeRadioButton(rb_pageType, entry, "pz");
        setTransparentRadioButton(rb_pageType);
        addRadioButton(rb_pageType);

        newlineToGroupBox(gb1);

        RadioButtonUnit rb_pageOrientation = createRadioButtonInGroupBox(gb1, "Portrait;portrait|Landscape;landscape|", "portrait", true);
        setEntryCodeRadioButton(rb_pageOrientation, entry, "px");
        setTransparentRadioButton(rb_pageOrientation);
        setDisableIfRadioButton(rb_pageOrientation, dtpt);
        addRadioButton(rb_pageOrientation);
        
        newlineToGroupBox(gb1);

        RadioButtonUnit rb_pageDensity = createRadioButtonInGroupBox(gb1, "Normal;normal|Condensed;condensed|", "normal", true);
        setEntryCodeRadioButton(rb_pageDensity, entry, "py");
        setTransparentRadioButton(rb_pageDensity);
        setDisableIfRadioButton(rb_pageDensity, dtpt);
        addRadioButton(rb_pageDensity);

        newline();
    }


}
