/*
 * Draws a fund's financial figures as a read-only tab, choosing the layout from the inherited
 * action value. Action 1 shows one table over list LL, or over LH when LL is absent. Any other
 * action shows a per-cycle table led by a total row, or a group of summary fields when LH is
 * empty. getHeader and reviewAllColumns expose the codes and headers the review table uses. The
 * default layout writes derived text into wy and wz and rebuilds list LHFinancial, so drawing
 * changes the shared data.
 */
package Screens.workflows.Fundwfs;

import Wizards.shared.FixedFirstRowTableUnit;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.translation.Translation;

public class FinancialTab extends FundScreenTab {

    /**
     * Column data codes in the same order as the columns reviewAllNonEditable adds; getHeader
     * returns the header for each one.
     */
    public final static String reviewAllColumns[] = {"AC", "AM", "AQ", "AZ", "AP", "AY",
                                                    "AA", "AB", "AR", "AE"};

    private final static String[] defaultNonEditableColumns = {"AH", "AA", "AB", "AR", "AE",};


    public FinancialTab(boolean edit) {
        super(5, edit);
    }

    @Override
    protected void drawEditable() {

    }

    @Override
    protected void drawNonEditable() {
        switch(action) {
            case 1:
                reviewAllNonEditable();
                break;
            default:
                defaultNonEditable();
                break;
        }
    }

    /**
     * Maps a column data code to its translated header, using the same translation keys as the
     * review table; any code not listed gives null.
     */
    public static String getHeader(String itemDataCode) {
        String header = null;

        if (Clib.strEqual(itemDataCode, "AC")) {
            header = Translation.translate("$<fundID:c>");
        }
        else if (Clib.strEqual(itemDataCode, "AM")) {
            header = Translation.translate("$<P459:c>");
        }
        else if (Clib.strEqual(itemDataCode, "AQ")) {
            header = Translation.translate("$<A30:c>");
        }
        else if (Clib.strEqual(itemDataCode, "AZ")) {
            header = Translation.translate("$<cash_percent>");
        }
        else if (Clib.strEqual(itemDataCode, "AP")) {
            header = Translation.translate("$<A59:c>");
        }
        else if (Clib.strEqual(itemDataCode, "AY")) {
            header = Translation.translate("$<free_percent>");
        }
        else if (Clib.strEqual(itemDataCode, "AA")) {
            header = Translation.translate("$<A27:c>");
        }
        else if (Clib.strEqual(itemDataCode, "AB")) {
            header = Translation.translate("$<A52:c>");
        }
        else if (Clib.strEqual(itemDataCode, "AR")) {
            header = Translation.translate("$<A83:c>");
        }
        else if (Clib.strEqual(itemDataCode, "AE")) {
            header = Translation.translate("$<paid:c>");
        }

        return header;
    }

    protected void reviewAllNonEditable() {

        // Prefers LL when present and falls back to LH; the table is drawn only if the chosen list
        // is not null.
        String TableId = (isListPresent("LL")) ? "LL" : "LH";

        if (getList(TableId) != null) {
            initializeSortTableProperties(TableId);
            FixedFirstRowTableUnit table = new FixedFirstRowTableUnit(getList(TableId),
                                               getTableSortBy(TableId), getTableSortOrder(TableId),
                                               0);
            table.setAnchor(17);
            table.setGridPosition(0, 1);
            setExpandableTable(table);
            sortTable(table, true, -1);
            table.retainFocus(true);
            table.addColumn("$<fundID:c>", "AC", 8, false);
            table.addColumn("$<P459:c>", "AM", 8, false);
            table.addColumn("$<A30:c>", "AQ", 4, false);
            table.addColumn("$<cash_percent>", "AZ", 2, false);
            table.addColumn("$<A59:c>", "AP", 4, false);
            table.addColumn("$<free_percent>", "AY", 2, false);
            table.addColumn("$<A27:c>", "AA", 4, false);
            table.addColumn("$<A52:c>", "AB", 4, false);
            table.addColumn("$<A83:c>", "AR", 4, false);
            table.addColumn("$<paid:c>", "AE", 4, false);

            addTable(table);
            // The glossary is attached to column 0, the fund ID column.
            setTableGlossaryColumn(table, 0, "Wizards.workflows.Fundwfs.FundBasicInfoTableGlossaryState");
        }
    }

    protected void defaultNonEditable() {
        // Returns early when AC is missing and also when wk is present, so this layout is drawn
        // only for a fund with no wk value.
        if (missingRequiredSimpleData("AC")) { // don't display non-editable if there is no fund present
            return;
        }
        if (!missingRequiredSimpleData("wk")) {
            return;
        }

        // With records in LH, the figures are shown as a table over LHFinancial, which
        // initializeTotal rebuilds from LH, with a total row first, each time this branch runs.
        if (getListSize("LH") > 0) {
            initializeTotal();
            initializeSortTableProperties("LHFinancial");
            FixedFirstRowTableUnit table = new FixedFirstRowTableUnit(getList("LHFinancial"),
                                                getTableSortBy("LHFinancial"),
                                                getTableSortOrder("LHFinancial"), 0);
            table.setAnchor(17);
            sortTable(table, true, -1);
            setExpandableTable(table);
            addColumnTable(table, "AH", "$<cycle>", 2, false);
            addColumnTable(table, "AA", "$<A27:c>", 4, false);
            addColumnTable(table, "AB", "$<A52:u>", 4, false);
            addColumnTable(table, "AR", "$<A83:c>", 4, false);
            addColumnTable(table, "AE", "$<paid:c>", 4, false);
            addColumnTable(table, "pz", "$<overencumbered_spent>", 1, false);
            addTable(table);
            // Here the glossary goes on column 3, the AR column counting from AH at 0.
            setTableGlossaryColumn(table, 3, "Wizards.workflows.Fundwfs.FundBasicInfoTableGlossaryState");
            newline();
        } else {
            // Without LH entries, the fund-level values are laid out as caption and value pairs,
            // two pairs per row.
            GroupBoxUnit uiGrid = createGroupBox(null, 3);
            uiGrid.setAnchor(17);
            addGroupBox(uiGrid);
            if (!missingRequiredSimpleData("oz")) {
                LabelFieldUnit purposeLabel = createLabelFieldInGroupBox(uiGrid, getSimpleData("oz"));
                purposeLabel.setAnchor(17);
                addLabelField(purposeLabel);
                newlineToGroupBox(uiGrid);
            }
            addLabeledComponentToGroupBox(uiGrid, "$<A27:3u>", 17,
                null, "AA", new ReadFieldUnit(16));
            addField(uiGrid, "$<A52:3u>", "AB");
            newlineToGroupBox(uiGrid);
            // Builds the text for wy from AP and AY: an AP of 100 and an AY of 25 give 100 (25%).
            // With AP missing it is just (25%) with a leading space, and with both missing wy is
            // set to an empty string. The text is stored so that the read field below can show it
            // through data code wy.
            StringBuffer s = new StringBuffer("");
            if (!missingRequiredSimpleData("AP")) {
                s.append(getSimpleData("AP"));
            }
            if (!missingRequiredSimpleData("AY")) {
                s.append(" (");
                s.append(getSimpleData("AY"));
                s.append("%)");
            }
            setSimpleData("wy", s.toString());
            addLabeledComponentToGroupBox(uiGrid, "$<A59:3u>", 17,
                null, "wy", new ReadFieldUnit(26));
            addField(uiGrid, "$<A83:3u>", "AR");
            newlineToGroupBox(uiGrid);
            // The buffer is cleared and reused for wz, which is built from AQ and AZ in the same
            // way.
            s.setLength(0);
            if (!missingRequiredSimpleData("AQ")) {
                s.append(getSimpleData("AQ"));
            }
            if (!missingRequiredSimpleData("AZ")) {
                s = s.append(" (");
                s.append(getSimpleData("AZ"));
                s.append("%)");
            }
            setSimpleData("wz", s.toString());
            addLabeledComponentToGroupBox(uiGrid, "$<A30:3u>", 17,
                null, "wz", new ReadFieldUnit(26));
            addField(uiGrid, "$<paid:3u>", "AE");
            newlineToGroupBox(uiGrid);
        }
    }

    /**
     * Puts the summary record into LHFinancial list.
     */
    private void initializeTotal() {
        // copy from LH
        copyList("LH", "LHFinancial");
        DataList rec;

        // The total row is created at the FIRST position so it leads the table. Its amounts and
        // percentages are copied from the fund-level simple data rather than summed from LH. Its
        // AH cell gets the total key and its wz is set to Y.
        rec = createListEntry("LHFinancial", FIRST);
        if (rec != null) {
            setEntryData(rec, "AH", "$<total:u>");
            setEntryData(rec, "AA", getSimpleData("AA"));
            setEntryData(rec, "AB", getSimpleData("AB"));
            setEntryData(rec, "AR", getSimpleData("AR"));
            setEntryData(rec, "AE", getSimpleData("AE"));
            setEntryData(rec, "wz", "Y");
            setEntryData(rec, "AQ", getSimpleData("AQ"));
            setEntryData(rec, "AZ", getSimpleData("AZ"));
            setEntryData(rec, "AP", getSimpleData("AP"));
            setEntryData(rec, "AY", getSimpleData("AY"));
        } else {
            removeEntry("LHFinancial", FIRST);
        }
    }

    /**
     * Shows a caption and the value of dataCode as two plain labels, so the value is fixed at the
     * time the tab is drawn rather than bound like the ReadFieldUnit rows.
     */
    private void addField(GroupBoxUnit uiGrid, String label, String dataCode) {
        String temp = getSimpleData(dataCode);
        LabelFieldUnit l = createLabelFieldInGroupBox(uiGrid, label);
        l.setAnchor(17);
        addLabelField(l);
        l = createLabelFieldInGroupBox(uiGrid, temp);
        l.setAnchor(17);
        addLabelField(l);
    }
}
