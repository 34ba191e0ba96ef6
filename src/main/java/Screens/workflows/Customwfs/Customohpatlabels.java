/*
 * Lays out a label-printing report screen and ties each control to a code in the inherited entry,
 * so each choice the user makes is stored there under keys such as p0, pF, pH or pI. Small inner
 * comparators read those same keys back through StackSpaceAPI.getEntryData and report whether a
 * control should be disabled. This links controls together: the label-type radio gates the MAC/PC
 * choice, and the page-format radio gates cells of a ten-by-three grid of write fields. The
 * comparators are built at the top of drawScreen, before the layout calls that attach them. Layout
 * then runs top to bottom, with each newline call closing the current row.
 */
package Screens.workflows.Customwfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;

public class Customohpatlabels extends CustomReportScreen {
    /**
     * Only hands name and list to the superclass and does no layout of its own; the controls are
     * built in drawScreen.
     */
    public Customohpatlabels(String name, DataList list) {
        super(name, list);
    }

    class DisableIfBC implements DisableComparator {
        public boolean disable() {
            return Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p0"),  "bc");
        }
    }
    /**
     * True while p0 holds "a", the value the first radio stores for address labels, so the MAC/PC
     * choice greys out whenever address labels are picked.
     */
    class DisableIfAD implements DisableComparator {
        public boolean disable() {
            return Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p0"),  "a");
        }
    }
    /**
     * True only while p0 equals "bc". It guards the start-label field, the email row, the spacers,
     * the page-format radio and the outer cells of the even grid rows.
     */
    class DisableIfSP implements DisableComparator {
        public boolean disable() {
            return Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p0"),  "bc");
        }
    }
    /**
     * Reads p5, the key the Page Breaks box writes, and disables when it equals "2" or "3"; any
     * other value leaves the control enabled. Only the first grid cell uses it.
     */
    class DisableIfTWO implements DisableComparator {
        public boolean disable() {
            return Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p5"),  "2")
                    || Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p5"),  "3");
        }
    }
    /**
     * Union of both skip modes in pH plus p0 equal to "sp". It guards the middle cell of the odd
     * grid rows, which lies in both a skippable row and the skippable column.
     */
    class DisableIfRowCol implements DisableComparator {
        public boolean disable() {
            return Clib.strEqual(StackSpaceAPI.getEntryData(entry, "pH"),  "skiprow")
                    || Clib.strEqual(StackSpaceAPI.getEntryData(entry, "pH"),  "skipcol")
                    || Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p0"),  "sp");
        }
    }
    /**
     * Reacts to "skiprow" but not "skipcol", so the outer cells of odd rows stay usable when only
     * the column is skipped.
     */
    class DisableIfRow implements DisableComparator {
        public boolean disable() {
            return Clib.strEqual(StackSpaceAPI.getEntryData(entry, "pH"),  "skiprow")
                    || Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p0"),  "sp");
        }
    }
    /**
     * Mirror of DisableIfRow for the column case. It guards the middle cell of even rows, which
     * are not skipped rows.
     */
    class DisableIfCol implements DisableComparator {
        public boolean disable() {
            return Clib.strEqual(StackSpaceAPI.getEntryData(entry, "pH"),  "skipcol")
                    || Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p0"),  "sp");
        }
    }


    /**
     * Every control follows the same sequence: create it in its group, bind it to an entry code,
     * optionally set anchor and disable rule, then add it to the screen. Each newline call ends
     * the current row.
     */
    protected void drawScreen() {
        // START OF USER-DEFINED VARS

        // disable logic for output gridfields
        DisableIfAD DISABLEIFAD = new DisableIfAD();
        DisableIfSP DISABLEIFSP = new DisableIfSP();
        DisableIfRowCol DISABLEIFROWCOL = new DisableIfRowCol();
        DisableIfRow DISABLEIFROW = new DisableIfRow();
        DisableIfCol DISABLEIFCOL = new DisableIfCol();
        DisableIfTWO DISABLEIFTWO = new DisableIfTWO();

        // END OF USER-DEFINED VARS

        // START SCREEN LAYOUT //
        GroupBoxUnit group0 = createGroupBox( "Label Type", 0 ); setGridSizeGroupBox( group0, 2, 1 ); setExpandableGroupBox(group0);  this.addGroupBox( group0 );
        GroupBoxUnit group1 = createGroupBoxInGroupBox( group0,  null,  0 ); setGridSizeGroupBox( group1, 2, 1 );  this.addGroupBox( group1 );
        // Options are "label;value" pairs joined by "|". The default "b" preselects barcode
        // labels, and the chosen value ("b" or "a") is written to p0, which most comparators read.
        RadioButtonUnit Field0 = createRadioButtonInGroupBox( group1, "Patron Barcode Labels;b|Patron Address Labels;a", "b", true );
        setEntryCodeRadioButton(Field0,this.entry,"p0");
        setTransparentRadioButton(Field0);
        this.addRadioButton(Field0);
        newlineToGroupBox( group1 );
        // Stores "mac" or "pc" under pF, defaulting to "pc". DISABLEIFAD greys it out when p0 is
        // "a".
        RadioButtonUnit Field1 = createRadioButtonInGroupBox( group1, "MAC;mac|PC;pc", "pc", true );
        setEntryCodeRadioButton(Field1,this.entry,"pF");
        setDisableIfRadioButton(Field1, DISABLEIFAD );
        setTransparentRadioButton(Field1);
        this.addRadioButton(Field1);
        // Screen-level newline, so the next group box starts below the label-type group and not
        // beside it.
        newline();
        GroupBoxUnit group2 = createGroupBox( "Label Options", 0 ); setGridSizeGroupBox( group2, 2, 1 ); setExpandableGroupBox(group2);  this.addGroupBox( group2 );
        GroupBoxUnit group3 = createGroupBoxInGroupBox( group2,  null,  3 ); setGridSizeGroupBox( group3, 2, 1 );  this.addGroupBox( group3 );
        // Each box writes its state under its own code; these three start from "N" and have no
        // disable rule.
        CheckBoxUnit box0 = createCheckBoxInGroupBox( group3, "N" );
        setLabelCheckBox( box0, "Print School District" );
        setEntryCodeCheckBox( box0, this.entry, "p2" );
        this.addCheckBox( box0 );
        newlineToGroupBox( group3 );
        CheckBoxUnit box1 = createCheckBoxInGroupBox( group3, "N" );
        setLabelCheckBox( box1, "Print School/Library" );
        setEntryCodeCheckBox( box1, this.entry, "p3" );
        this.addCheckBox( box1 );
        newlineToGroupBox( group3 );
        // p5 is also read by DisableIfTWO, so this box's value decides whether the first grid cell
        // is enabled.
        CheckBoxUnit box2 = createCheckBoxInGroupBox( group3, "N" );
        setLabelCheckBox( box2, "Page Breaks" );
        setEntryCodeCheckBox( box2, this.entry, "p5" );
        this.addCheckBox( box2 );
        newlineToGroupBox( group3 );
        // No row break between this box and the next, so the barcode and its value option share
        // one row; both start from "Y".
        CheckBoxUnit boxuseridbc = createCheckBoxInGroupBox( group3, "Y" );
        setLabelCheckBox( boxuseridbc, "Show User ID Barcode" );
        setEntryCodeCheckBox( boxuseridbc, this.entry, "pa" );
        this.addCheckBox( boxuseridbc );
        CheckBoxUnit boxuseridbcval = createCheckBoxInGroupBox( group3, "Y" );
        setLabelCheckBox( boxuseridbcval, "Show User ID Barcode Value" );
        setEntryCodeCheckBox( boxuseridbcval, this.entry, "pZ" );
        this.addCheckBox( boxuseridbcval );
        newlineToGroupBox( group3 );
        // The alt-ID pair also shares a row, but both boxes start from "N".
        CheckBoxUnit boxaltuseridbc = createCheckBoxInGroupBox( group3, "N" );
        setLabelCheckBox( boxaltuseridbc, "Show User Alt-ID Barcode" );
        setEntryCodeCheckBox( boxaltuseridbc, this.entry, "pb" );
        this.addCheckBox( boxaltuseridbc );
        CheckBoxUnit boxaltuseridbcval = createCheckBoxInGroupBox( group3, "N" );
        setLabelCheckBox( boxaltuseridbcval, "Show User Alt-ID Value" );
        setEntryCodeCheckBox( boxaltuseridbcval, this.entry, "pc" );
        this.addCheckBox( boxaltuseridbcval );
        newlineToGroupBox( group3 );
        // This label has no disable rule, so it stays enabled even when its field below is greyed
        // by DISABLEIFSP.
        LabelFieldUnit label0 = createLabelFieldInGroupBox( group3, "Start on Label #:" );
        setAnchorLabelField(label0,17);
        this.addLabelField(label0);
        WriteFieldUnit wfunit = createWriteFieldInGroupBox( group3, 5, 5 );
        setEntryCodeWriteField( wfunit, this.entry, "p9" );
        setAnchorWriteField(wfunit, 17);
        setDisableIfWriteField( wfunit, DISABLEIFSP );
        this.addWriteField( wfunit );
        newlineToGroupBox( group3 );
        LabelFieldUnit labelotext = createLabelFieldInGroupBox( group3, "Optional Text:" );
        setAnchorLabelField(labelotext,17);
        this.addLabelField(labelotext);
        // The optional text field has no disable rule, so it is editable in every mode.
        WriteFieldUnit wfoptext = createWriteFieldInGroupBox( group3, 45, 45 );
        setEntryCodeWriteField( wfoptext, this.entry, "pE" );
        setAnchorWriteField( wfoptext, 17 );
        this.addWriteField( wfoptext );
        newlineToGroupBox( group3 );
        // The label and its field both use DISABLEIFSP, so the whole email row dims together.
        LabelFieldUnit label2 = createLabelFieldInGroupBox( group3, "Send Email To:" );
        setDisableIfLabelField( label2, DISABLEIFSP );
        setAnchorLabelField( label2, 17 );
        this.addLabelField( label2 );
        WriteFieldUnit emailfield = createWriteFieldInGroupBox( group3, 45, 45 );
        setEntryCodeWriteField( emailfield, this.entry, "p7" );
        setAnchorWriteField( emailfield, 17 );
        setDisableIfWriteField( emailfield, DISABLEIFSP );
        this.addWriteField(emailfield);
        newlineToGroupBox( group3 );
        // The spacer gets the same rule as the rows around it, so the blank line dims with that
        // section.
        LabelFieldUnit spacerlabel = createLabelFieldInGroupBox( group3, " " );
        setDisableIfLabelField( spacerlabel, DISABLEIFSP );
        setAnchorLabelField( spacerlabel, 17 );
        this.addLabelField( spacerlabel );
        newlineToGroupBox( group3 );
        LabelFieldUnit ltext = createLabelFieldInGroupBox(group3, "Page Format:");
        setDisableIfLabelField( ltext, DISABLEIFSP );
        setAnchorLabelField(ltext, 17);
        this.addLabelField(ltext);
        // The values "skipcol" and "skiprow" are the exact strings the row and column comparators
        // test for. The default "full" matches neither, so with it the grid cells depend only on
        // p0 and p5.
        RadioButtonUnit sizeFField = createRadioButtonInGroupBox(group3, "Full Page;full|Skip Column;skipcol|Skip Rows;skiprow", "full", true);
        setEntryCodeRadioButton(sizeFField, this.entry, "pH");
        setAnchorRadioButton(sizeFField, 17);
        setDisableIfRadioButton( sizeFField, DISABLEIFSP );
        setTransparentRadioButton(sizeFField);
        this.addRadioButton(sizeFField);
        newlineToGroupBox( group3 );
        LabelFieldUnit spacerlabel2 = createLabelFieldInGroupBox( group3, " " );
        setDisableIfLabelField( spacerlabel2, DISABLEIFSP );
        setAnchorLabelField( spacerlabel2, 17 );
        this.addLabelField( spacerlabel2 );
        // Holds thirty seven-wide write fields in ten rows of three, one newlineToGroupBox call
        // after each third field.
        GroupBoxUnit group7 = createGroupBoxInGroupBox(group3, null, 2); setGridSizeGroupBox( group7, 2, 1 ); setAnchorGroupBox( group7, 17 );  this.addGroupBox( group7 );
        WriteFieldUnit wfunit0 = createWriteFieldInGroupBox( group7, 7, 7);
        // All thirty cells bind to the same code, pI. Whatever each cell contributes to that one
        // key is handled by the surrounding framework, not by this class.
        setEntryCodeWriteField(wfunit0, this.entry, "pI" );
        // This is the only cell that uses DISABLEIFTWO instead of DISABLEIFSP, so it alone depends
        // on the Page Breaks value.
        setDisableIfWriteField( wfunit0, DISABLEIFTWO );
        this.addWriteField(wfunit0);
        WriteFieldUnit wfunit1 = createWriteFieldInGroupBox( group7, 7, 7);
        setEntryCodeWriteField(wfunit1, this.entry, "pI" );
        // Even rows use SP, COL, SP. With pH set to "skipcol", this middle cell greys out while
        // its neighbours stay enabled.
        setDisableIfWriteField( wfunit1, DISABLEIFCOL );
        this.addWriteField(wfunit1);
        WriteFieldUnit wfunit2 = createWriteFieldInGroupBox( group7, 7, 7);
        setEntryCodeWriteField(wfunit2, this.entry, "pI" );
        setDisableIfWriteField( wfunit2, DISABLEIFSP );
        this.addWriteField(wfunit2);
        newlineToGroupBox( group7 );
        // Odd rows use ROW, ROWCOL, ROW. Traced with pH set to "skiprow", wfunit3, wfunit4 and
        // wfunit5 all grey out, while wfunit1 above stays enabled because DisableIfCol ignores
        // "skiprow".
        WriteFieldUnit wfunit3 = createWriteFieldInGroupBox( group7, 7, 7);
        setEntryCodeWriteField(wfunit3, this.entry, "pI" );
        setDisableIfWriteField( wfunit3, DISABLEIFROW );
        this.addWriteField(wfunit3);
        WriteFieldUnit wfunit4 = createWriteFieldInGroupBox( group7, 7, 7);
        setEntryCodeWriteField(wfunit4, this.entry, "pI" );
        // This middle cell of an odd row greys out under either skip mode. Traced with pH set to
        // "skipcol", the disabled cells are wfunit1, 4, 7 and so on up to 28, the whole middle
        // column.
        setDisableIfWriteField( wfunit4, DISABLEIFROWCOL );
        this.addWriteField(wfunit4);
        WriteFieldUnit wfunit5 = createWriteFieldInGroupBox( group7, 7, 7);
        setEntryCodeWriteField(wfunit5, this.entry, "pI" );
        setDisableIfWriteField( wfunit5, DISABLEIFROW );
        this.addWriteField(wfunit5);
        newlineToGroupBox( group7 );
        WriteFieldUnit wfunit6 = createWriteFieldInGroupBox( group7, 7, 7);
        setEntryCodeWriteField(wfunit6, this.entry, "pI" );
        // The even-row pattern repeats here for rows 2, 4, 6 and 8, so the outer cells of even
        // rows are never affected by pH.
        setDisableIfWriteField( wfunit6, DISABLEIFSP );
        this.addWriteField(wfunit6);
        WriteFieldUnit wfunit7 = createWriteFieldInGroupBox( group7, 7, 7);
        setEntryCodeWriteField(wfunit7, this.entry, "pI" );
        setDisableIfWriteField( wfunit7, DISABLEIFCOL );
        this.addWriteField(wfunit7);
        WriteFieldUnit wfunit8 = createWriteFieldInGroupBox( group7, 7, 7);
        setEntryCodeWriteField(wfunit8, this.entry, "pI" );
        setDisableIfWriteField( wfunit8, DISABLEIFSP );
        this.addWriteField(wfunit8);
        newlineToGroupBox( group7 );
        WriteFieldUnit wfunit9 = createWriteFieldInGroupBox( group7, 7, 7);
        setEntryCodeWriteField(wfunit9, this.entry, "pI" );
        setDisableIfWriteField( wfunit9, DISABLEIFROW );
        this.addWriteField(wfunit9);
        WriteFieldUnit wfunit10 = createWriteFieldInGroupBox( group7, 7, 7);
        setEntryCodeWriteField(wfunit10, this.entry, "pI" );
        setDisableIfWriteField( wfunit10, DISABLEIFROWCOL );
        this.addWriteField(wfunit10);
        WriteFieldUnit wfunit11 = createWriteFieldInGroupBox( group7, 7, 7);
        setEntryCodeWriteField(wfunit11, this.entry, "pI" );
        setDisableIfWriteField( wfunit11, DISABLEIFROW );
        this.addWriteField(wfunit11);
        newlineToGroupBox( group7 );
        WriteFieldUnit wfunit12 = createWriteFieldInGroupBox( group7, 7, 7);
        setEntryCodeWriteField(wfunit12, this.entry, "pI" );
        setDisableIfWriteField( wfunit12, DISABLEIFSP );
        this.addWriteField(wfunit12);
        WriteFieldUnit wfunit13 = createWriteFieldInGroupBox( group7, 7, 7);
        setEntryCodeWriteField(wfunit13, this.entry, "pI" );
        setDisableIfWriteField( wfunit13, DISABLEIFCOL );
        this.addWriteField(wfunit13);
        WriteFieldUnit wfunit14 = createWriteFieldInGroupBox( group7, 7, 7);
        setEntryCodeWriteField(wfunit14, this.entry, "pI" );
        setDisableIfWriteField( wfunit14, DISABLEIFSP );
        this.addWriteField(wfunit14);
        newlineToGroupBox( group7 );
        WriteFieldUnit wfunit15 = createWriteFieldInGroupBox( group7, 7, 7);
        setEntryCodeWriteField(wfunit15, this.entry, "pI" );
        setDisableIfWriteField( wfunit15, DISABLEIFROW );
        this.addWriteField(wfunit15);
        WriteFieldUnit wfunit16 = createWriteFieldInGroupBox( group7, 7, 7);
        setEntryCodeWriteField(wfunit16, this.entry, "pI" );
        setDisableIfWriteField( wfunit16, DISABLEIFROWCOL );
        this.addWriteField(wfunit16);
        WriteFieldUnit wfunit17 = createWriteFieldInGroupBox( group7, 7, 7);
        setEntryCodeWriteField(wfunit17, this.entry, "pI" );
        setDisableIfWriteField( wfunit17, DISABLEIFROW );
        this.addWriteField(wfunit17);
        newlineToGroupBox( group7 );
        WriteFieldUnit wfunit18 = createWriteFieldInGroupBox( group7, 7, 7);
        setEntryCodeWriteField(wfunit18, this.entry, "pI" );
        setDisableIfWriteField( wfunit18, DISABLEIFSP );
        this.addWriteField(wfunit18);
        WriteFieldUnit wfunit19 = createWriteFieldInGroupBox( group7, 7, 7);
        setEntryCodeWriteField(wfunit19, this.entry, "pI" );
        setDisableIfWriteField( wfunit19, DISABLEIFCOL );
        this.addWriteField(wfunit19);
        WriteFieldUnit wfunit20 = createWriteFieldInGroupBox( group7, 7, 7);
        setEntryCodeWriteField(wfunit20, this.entry, "pI" );
        setDisableIfWriteField( wfunit20, DISABLEIFSP );
        this.addWriteField(wfunit20);
        newlineToGroupBox( group7 );
        WriteFieldUnit wfunit21 = createWriteFieldInGroupBox( group7, 7, 7);
        setEntryCodeWriteField(wfunit21, this.entry, "pI" );
        setDisableIfWriteField( wfunit21, DISABLEIFROW );
        this.addWriteField(wfunit21);
        WriteFieldUnit wfunit22 = createWriteFieldInGroupBox( group7, 7, 7);
        setEntryCodeWriteField(wfunit22, this.entry, "pI" );
        setDisableIfWriteField( wfunit22, DISABLEIFROWCOL );
        this.addWriteField(wfunit22);
        WriteFieldUnit wfunit23 = createWriteFieldInGroupBox( group7, 7, 7);
        setEntryCodeWriteField(wfunit23, this.entry, "pI" );
        setDisableIfWriteField( wfunit23, DISABLEIFROW );
        this.addWriteField(wfunit23);
        newlineToGroupBox( group7 );
        WriteFieldUnit wfunit24 = createWriteFieldInGroupBox( group7, 7, 7);
        setEntryCodeWriteField(wfunit24, this.entry, "pI" );
        setDisableIfWriteField( wfunit24, DISABLEIFSP );
        this.addWriteField(wfunit24);
        WriteFieldUnit wfunit25 = createWriteFieldInGroupBox( group7, 7, 7);
        setEntryCodeWriteField(wfunit25, this.entry, "pI" );
        setDisableIfWriteField( wfunit25, DISABLEIFCOL );
        this.addWriteField(wfunit25);
        WriteFieldUnit wfunit26 = createWriteFieldInGroupBox( group7, 7, 7);
        setEntryCodeWriteField(wfunit26, this.entry, "pI" );
        setDisableIfWriteField( wfunit26, DISABLEIFSP );
        this.addWriteField(wfunit26);
        newlineToGroupBox( group7 );
        // Last odd row, with the same ROW, ROWCOL, ROW pattern. Any new row must keep the
        // alternating pattern or the skip modes will grey out the wrong cells.
        WriteFieldUnit wfunit27 = createWriteFieldInGroupBox( group7, 7, 7);
        setEntryCodeWriteField(wfunit27, this.entry, "pI" );
        setDisableIfWriteField( wfunit27, DISABLEIFROW );
        this.addWriteField(wfunit27);
        WriteFieldUnit wfunit28 = createWriteFieldInGroupBox( group7, 7, 7);
        setEntryCodeWriteField(wfunit28, this.entry, "pI" );
        setDisableIfWriteField( wfunit28, DISABLEIFROWCOL );
        this.addWriteField( wfunit28 );
        WriteFieldUnit wfunit29 = createWriteFieldInGroupBox( group7, 7, 7);
        setEntryCodeWriteField(wfunit29, this.entry, "pI" );
        setDisableIfWriteField( wfunit29, DISABLEIFROW );
        this.addWriteField(wfunit29);
        // Closes the tenth row. Nothing is added after it, so the grid ends the screen.
        newlineToGroupBox( group7 );
        // END SCREEN LAYOUT //
    }
}
