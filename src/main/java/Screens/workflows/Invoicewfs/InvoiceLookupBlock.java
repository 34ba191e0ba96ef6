/*
 * Lays out an invoice lookup screen, row by row. It holds a free-text find field with a search
 * button, a vendor field offering VENID and VENNAME, a search, browse or exact choice, and an
 * editable fiscal cycle picker. A library picker is added only on multi-library configurations.
 * Each input is bound to a datacode. When a current vendor is set, a borderless button is added
 * whose label formatCurrentButtonText builds by reading that vendor again.
 */
package Screens.workflows.Invoicewfs;

import Wizards.shared.BuildLibrAcqDLookupList;
import Wizards.workflows.Verifywfs.BuildFiscalCycleList;

import com.sirsi.platform.api.ButtonUnit;
import com.sirsi.platform.api.CurrentAPI;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VarlenFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.subroutine.ConfigLib;

public class InvoiceLookupBlock extends ScreenBlock {

    public InvoiceLookupBlock() {
        super(false);
    }

    /**
     * Describes the structure of the screen.
     */
    protected void drawScreen() {
        VerifyFieldUnit vf;
        VarlenFieldUnit vlf;

        // Find label
        LabelFieldUnit lf = createLabelField("$<D531:3u>");
        lf.setAnchor(17);
        addLabelField(lf);

        // Find field
        vlf = createVarlenField(40, 500);
        vlf.setFill(2);
        setDatacodeVarlenField(vlf, "wd");
        // Find text is forced to upper case, so the text stored under wd is upper-case.
        vlf.upperCase();
        addVarlenField(vlf);
        // A narrow read field follows the input on the same row, the same pattern used after the
        // vendor field below.
        ReadFieldUnit rf = createReadField(3);
        rf.setFill(2);
        addReadField(rf);

        // find button
        ButtonUnit bu = createButton(203, "$<search:u>");
        bu.setAnchor(17);
        addButton(bu);

        newline();

        // vendor
        lf = createLabelField("$<D278:3u>");
        lf.setAnchor(17);
        addLabelField(lf);

        // The two choices are joined with a double bar rather than the single bar used by the
        // radio options further down.
        vf = createVerifyField("+$<P1240:u>;VENID" + "||" + "+$<P1245:u>;VENNAME",15); 
        vf.setFill(2);
        setDatacodeVerifyField(vf, "wa");
        addVerifyField(vf);
        rf = createReadField(3);
        rf.setFill(2);
        addReadField(rf);

        // Search options
        GroupBoxUnit gb = createGroupBox("$<type:3u>", 0);
        gb.setGridSize(1, 5);
        gb.setAnchor(17);
        addGroupBox(gb);

        // SEARCH is preselected; the upper-case values here differ from the mixed-case ones on the
        // preferences panel.
        RadioButtonUnit rbg = createRadioButtonInGroupBox(gb, "$<search:c>;SEARCH" + "|" + "$<browse:c>;BROWSE" + "|" + "$<exact:c>;EXACT", "SEARCH", false);
        rbg.setAnchor(17);
        setDatacodeRadioButton(rbg, "wc");
        addRadioButton(rbg);

        newline();
        newline();
        
        // fiscal cycle
        lf = createLabelField("$<created_fiscal_cycle:3u>");
        lf.setAnchor(17);
        addLabelField(lf);

        vf = createVerifyField(new BuildFiscalCycleList( ), 15);
        vf.setFill(2);
        // Unlike the vendor field, the fiscal cycle field is made editable.
        vf.setEditable();
        setDatacodeVerifyField(vf, "v9");
        addVerifyField(vf);
        newline();

        // library
		if (ConfigLib.isConfiguredToOne("_CFG_MULTI"))
        {
			// Drawn only when _CFG_MULTI is configured to one; the newline after the block runs
			// either way.
			lf = createLabelField("$<library:3u>");
			lf.setAnchor(17);
			addLabelField(lf);

			vf = createVerifyField(new BuildLibrAcqDLookupList(), 15);
			vf.setFill(2);
			setDatacodeVerifyField(vf, "QT");
			addVerifyField(vf);
        }
		newline();

        // current vendor
        if(CurrentAPI.getCurrentVendor() != null) {

            // This block runs only when a current vendor exists, so formatCurrentButtonText is
            // never reached without one.
            lf = createLabelField("$<current:3u>");
            lf.setAnchor(17);
            addLabelField(lf);

            // current vendor button
            bu = createButton(204, formatCurrentButtonText());
            bu.setAnchor(17);
            addButton(bu);
            // With its border hidden, the button shows only the blue underlined HTML text.
            bu.hideBorder();
            newline();
        }
        newline();
        newline();
    }

    private String formatCurrentButtonText() {
        // Any null part is left out, but a missing vendor ID still leaves a leading separator
        // before the fiscal cycle; e.g. ID V1, cycle FY1 and no library give "V1 --- FY1" inside
        // the HTML tags.
        CurrentAPI.Vendor vendor = CurrentAPI.getCurrentVendor();
        StringBuffer sb = new StringBuffer();
        sb.append("<html><FONT COLOR=blue><u>"); // blue, underlined link text
        String name;

        name = vendor.getVendorID();
        if (name != null)
            sb.append(name);

        name = vendor.getFiscalCycle();
        if (name != null) {
            sb.append(" --- ");
            sb.append(name);
        }
        name = vendor.getAcqLibrary();
        if (name != null)
		{
			sb.append(" --- ");
			sb.append(name);
		}
        sb.append("</u></FONT></html>");
        return sb.toString();
    }
}
