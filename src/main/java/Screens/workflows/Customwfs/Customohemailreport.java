package Screens.workflows.Customwfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;

/**
 * This panel is displayed when a user wants to email the report.
 * And they choose what formats they want to email it in.
 * 
 * Note the following "p" entry code usage:
 *   p5 - Email To Address
 *   p6 - From Address
 *   p7 - Subject
 *   
 *   p1 - pdf format?    - Y
 *   p2 - rtf format?    - Y
 *   p3 - text format?   - Y
 *   p4 - html format?   - Y
 * 
 */
public class Customohemailreport extends CustomReportScreen {

    public Customohemailreport(String target, DataList parms) {
        super(target, parms);
    }

    /**
     * The whole panel depends on "p0"; when it has no data the screen stays empty and none of p1
     * to p7 can be set here.
     */
    protected void drawScreen() {
        // Nothing is drawn unless p0 has data
        if (isEntryDataPresent(this.entry, "p0")) {

            // ****************
            // Email to
            // ****************
            // The email address to send all the reports to
            // * p5
            //
            GroupBoxUnit gb = createGroupBox("Email this report to:", 0);
            setGridSizeGroupBox(gb, 2, 1);
            setExpandableGroupBox(gb);
            addGroupBox(gb);

            // Address, from and subject fields all allow 75 characters, giving matching widths
            // down the panel.
            WriteFieldUnit wf1 = createWriteFieldInGroupBox(gb, 75, 75);
            setEntryCodeWriteField(wf1, entry, "p5");
            addWriteField(wf1); 
        
            newline();

            // *******************
            // Email from (FROM)
            // *******************
            // The email address *from* which to send all the reports
            // * p6
            //
            gb = createGroupBox("From Address:", 0);
            setGridSizeGroupBox(gb, 2, 1);
            setExpandableGroupBox(gb);
            addGroupBox(gb);

            // The same variable is reused for each field; it is fully configured and added before
            // being reassigned, so earlier fields are unaffected.
            wf1 = createWriteFieldInGroupBox(gb, 75, 75);
            setEntryCodeWriteField(wf1, entry, "p6");
            addWriteField(wf1); 
        
            newline();


            // ****************
            // Subject line
            // ****************
            // The subject line for email message
            // * p7
            //
            gb = createGroupBox("Subject:", 0);
            setGridSizeGroupBox(gb, 2, 1);
            setExpandableGroupBox(gb);
            addGroupBox(gb);

            wf1 = createWriteFieldInGroupBox(gb, 75, 75);
            setEntryCodeWriteField(wf1, entry, "p7");
            addWriteField(wf1); 
        
            newline();

            // ****************
            // Selected for emailing
            // ****************
            // What are the types of report output formats that the user wants to email
            // * p1 - p4
            //
            GroupBoxUnit gb0 = createGroupBox("Send the following reports:", 0);
            setGridSizeGroupBox(gb0, 2, 1);
            setExpandableGroupBox(gb0);
            addGroupBox(gb0);

            // Each format checkbox stores "Y" when ticked, following the p1 to p4 table in the
            // class comment; any number of formats may be chosen together.
            CheckBoxUnit cb = createCheckBoxInGroupBox(gb0, "Y");
            setLabelCheckBox(cb, "PDF (Portable Document Format)");
            setEntryCodeCheckBox(cb, entry, "p1");
            addCheckBox(cb);

            newlineToGroupBox(gb0);

            cb = createCheckBoxInGroupBox(gb0, "Y");
            setLabelCheckBox(cb, "RTF (Rich Text Format)");
            setEntryCodeCheckBox(cb, entry, "p2");
            addCheckBox(cb);

            newlineToGroupBox(gb0);

            cb = createCheckBoxInGroupBox(gb0, "Y");
            setLabelCheckBox(cb, "Plain Text");
            setEntryCodeCheckBox(cb, entry, "p3");
            addCheckBox(cb);

            newlineToGroupBox(gb0);

            cb = createCheckBoxInGroupBox(gb0, "Y");
            setLabelCheckBox(cb, "HTML (Web Page)");
            setEntryCodeCheckBox(cb, entry, "p4");
            addCheckBox(cb);
        
            // This nested box is created and added after the last checkbox but given no contents.
            GroupBoxUnit gb1 = createGroupBoxInGroupBox(gb0, null, 3);
            setGridSizeGroupBox(gb1, 2, 1);
            addGroupBox(gb1);

        }}

}
