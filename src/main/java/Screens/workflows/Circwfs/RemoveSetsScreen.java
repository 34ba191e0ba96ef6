/*
 * Builds the set-removal screen from four parts: an entry field for the set identifier, a
 * read-only block of the set's details, a total of set parts, and a table of the set's items with
 * an optional Select All checkbox. Each field is bound to a data code, so its value comes from the
 * screen's shared simple data. While drawing, the screen also derives the "wg" value from the set
 * type code "BC" before the type field is labeled. The nested RemoveColumnDisableIf reads the "wf"
 * code to decide when the table's first column is disabled.
 */
package Screens.workflows.Circwfs;

import Wizards.workflows.Circwfs.RemoveSetsState;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.graphics.Table;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

import java.awt.GridBagConstraints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 *
 * Screen to process Set Removal.
 *
 */
public class RemoveSetsScreen extends BasicScreen {

    /**
     * Groups are drawn top to bottom. Each group box is created and added before its fields, and
     * newline() ends a row so the next group starts below it.
     */
    protected void drawScreen() {
        final TableUnit setCriteriaTable;

        // Whether the 'Select All' checkbox is shown above the set items table.
        final String selectAll = getProperty("PROP_REMOVE_SETS_SELECT_ALL");

        // Created before the table exists and attached to the table's first column once the table
        // is built.
        final DisableComparator removeColumnDisableIf = new RemoveColumnDisableIf();

        // ce_identify_set_name
        final GroupBoxUnit g2 = createGroupBox("$<identify_set_name:u>", 0);
        addGroupBox(g2);

        // The entered identifier is forced to upper case and anchored west. The labeled component
        // call below passes "4y" in the slot where the other fields pass their data code.
        final WriteFieldUnit wfId = createWriteField(20, 16);
        upperCaseWriteField(wfId);
        setAnchorWriteField(wfId, GridBagConstraints.WEST);
        addLabeledComponentToGroupBox(g2, "$<P1053:1u>", GridBagConstraints.WEST, null, "4y",
                wfId);
        newlineToGroupBox(g2);

        newline();
        // ce_set_details

        final GroupBoxUnit g3 = createGroupBox(null, 3);
        addGroupBox(g3);
        // Set Description
        final ReadFieldUnit rfDescription = createReadField(60);

        // The description field shows data code YZ, the same code passed again when it is labeled.
        setDatacodeReadField(rfDescription, "YZ");
        setAnchorReadField(rfDescription, GridBagConstraints.WEST);

        addLabeledComponentToGroupBox(g3, "$<description:1u>", GridBagConstraints.WEST, null,
                "YZ", rfDescription);
        newlineToGroupBox(g3);
        // Circulate As group
        final ReadFieldUnit rfCirculateAsGroup = createReadField(5);

        setDatacodeReadField(rfCirculateAsGroup, "YO");

        addLabeledComponentToGroupBox(g3, "$<circulate_as_group:1u>", GridBagConstraints.WEST, null,
                "YO", rfCirculateAsGroup);
        // Type of set
        final ReadFieldUnit rfTypeOfSet = createReadField(13);

        // The type field is bound to BC, but it is labeled with "wg", which the branch below fills
        // from BC.
        setDatacodeReadField(rfTypeOfSet, "BC");
        setAnchorReadField(rfTypeOfSet, GridBagConstraints.EAST);

        //  Check to see the type of set.
        if (Clib.strEqual(getSimpleData("BC"), "")) {
            setSimpleData("wg", "");
        } else {
            if (Clib.strEqual(getSimpleData("BC"), "N")) {
                setSimpleData("wg", "$<parental:u>");
            } else {
                setSimpleData("wg", "$<non_parental:u>");
            }
        }

        addLabeledComponentToGroupBox(g3, "$<type_of_set:1u>", GridBagConstraints.WEST, null, "wg",
                rfTypeOfSet);

        newlineToGroupBox(g3);
        // Date Created
        final ReadFieldUnit rfDateCreated = createReadField(15);

        setDatacodeReadField(rfDateCreated, "YQ");
        setAnchorReadField(rfDateCreated, GridBagConstraints.WEST);

        addLabeledComponentToGroupBox(g3, "$<date_created_cs:1>", GridBagConstraints.WEST, null,
                "YQ", rfDateCreated);
        // Created By
        final ReadFieldUnit rfCreatedBy = createReadField(20);

        setDatacodeReadField(rfCreatedBy, "YR");

        addLabeledComponentToGroupBox(g3, "$<created_by:1u>", GridBagConstraints.WEST, null,
                "YR", rfCreatedBy);
        newlineToGroupBox(g3);
        // Date Modified
        final ReadFieldUnit rfDateModified = createReadField(15);

        setDatacodeReadField(rfDateModified, "YS");

        addLabeledComponentToGroupBox(g3, "$<date_modified_cs:1>", GridBagConstraints.WEST, null,
                "YS", rfDateModified);
        // Modifed By
        final ReadFieldUnit rfModifiedBy = createReadField(20);

        setDatacodeReadField(rfModifiedBy, "YT");

        addLabeledComponentToGroupBox(g3, "$<modified_by:1u>", GridBagConstraints.WEST, null,
                "YT", rfModifiedBy);

        newlineToGroupBox(g3);
        // Last Checked In By
        final ReadFieldUnit rfLastChecked = createReadField(20);

        setDatacodeReadField(rfLastChecked, "YU");

        addLabeledComponentToGroupBox(g3, "$<last_checked:1u>", GridBagConstraints.WEST, null,
                "YU", rfLastChecked);
        // Owning Library
        final ReadFieldUnit rfOwningLibrary = createReadField(20);

        setDatacodeReadField(rfOwningLibrary, "YV");

        addLabeledComponentToGroupBox(g3, "$<owning_library_cs:1>", GridBagConstraints.WEST, null,
                "YV", rfOwningLibrary);

        newlineToGroupBox(g3);
        // ce_set_category
        final ReadFieldUnit rfSetCategory = createReadField(20);

        setDatacodeReadField(rfSetCategory, "YW");
        setAnchorReadField(rfSetCategory, GridBagConstraints.WEST);

        addLabeledComponentToGroupBox(g3, "$<category:1>", GridBagConstraints.WEST, null,
                "YW", rfSetCategory);

        newlineToGroupBox(g3);

        newline();

        // ce_totals
        final GroupBoxUnit g4 = createGroupBox(null, 3);
        // The totals group is expandable and holds a single read field for the total number of set
        // parts. packGroupBox is called after that field is added.
        setExpandableGroupBox(g4);
        addGroupBox(g4);

        final ReadFieldUnit rfSetParts = createReadField(30);
        setDatacodeReadField(rfSetParts, "ts");
        setAnchorReadField(rfSetParts, GridBagConstraints.WEST);
        // The label carries its own ": " suffix, and no data code is passed here. The field
        // already gets "ts" from setDatacodeReadField above.
        addLabeledComponentToGroupBox(g4, "$<ce_total_set_parts>: ", GridBagConstraints.WEST, 
                null, null, rfSetParts);
        packGroupBox(g4);

        newline();
        // ce_list_set_items
        final GroupBoxUnit g7 = createGroupBox("$<ce_list_set_items>", 0);
        setExpandableGroupBox(g7);
        addGroupBox(g7);

        // The checkbox appears only when the property is exactly "Y"; any other value leaves the
        // table without it. Its state is stored in "wt" and starts as "N".
        if (Clib.strEqual(selectAll, "Y")) {
            // removeAll checkbox
            final CheckBoxUnit ckRemoveAll = createCheckBoxInGroupBox(g7, "N");
            setLabelCheckBox(ckRemoveAll, "$<select_all:u>");
            setDatacodeCheckBox(ckRemoveAll, "wt");
            setTransparentCheckBox(ckRemoveAll);
            addCheckBox(ckRemoveAll);
            newlineToGroupBox(g7);
        }

        // Table showing the list of SetItems
        setCriteriaTable = createTableInGroupBox(g7, "LB", 15);
        sortTable(setCriteriaTable, true, -1);

        addColumnTable(setCriteriaTable, "IB", "$<title_cs>", 0, false);
        addColumnTable(setCriteriaTable, "IQ", "$<call_num_cs>", 0, false);
        addColumnTable(setCriteriaTable, "NQ", "$<itemID_cs>", 0, false);
        setExpandableTable(setCriteriaTable);

        // All three columns get the same width of 10. They are indexed 0 to 2 in the order they
        // were added.
        setTableColumnWidth(setCriteriaTable, 0, 10);
        setTableColumnWidth(setCriteriaTable, 1, 10);
        setTableColumnWidth(setCriteriaTable, 2, 10);

        addTable(setCriteriaTable);

        // Add mouse listener to table to catch the event whenever
        // the user clicks on a cell.
        ((Table) setCriteriaTable.getComponent()).addMouseListener(
                new MouseListener() {
                    public void mousePressed(MouseEvent e) {}

                    public void mouseExited(MouseEvent e) {}

                    public void mouseReleased(MouseEvent e) {}

                    public void mouseEntered(MouseEvent e) {}

                    public void mouseClicked(MouseEvent e) {
                        final Table target = (Table) e.getSource();

                        // The clicked point is mapped to a row and column, and the value in that
                        // cell decides whether the click is looked at further.
                        final int column = target.columnAtPoint(e.getPoint());
                        final int row = target.rowAtPoint(e.getPoint());

                        final Object obj = target.getValueAt(row, column);

                        // Only a cell holding a Boolean is considered, and only when the screen's
                        // state is a RemoveSetsState.
                        if (obj instanceof Boolean) {
                            if (state instanceof RemoveSetsState) {
                                final RemoveSetsState statePtr = (RemoveSetsState) state;
                            }
                        }
                    }
                });
        // Column 0 is checked through removeColumnDisableIf, so it is disabled whenever wf holds
        // "Y".
        setDisableIfTableColumn(setCriteriaTable, 0, removeColumnDisableIf);
        newline();
    }

    /**
     * Disable Comparator inner class to decide if we need to turn off the
     * 'Remove' boolean column in the SetItem Table.  The column is disabled
     * when the 'wf' data is Y.
     */
    class RemoveColumnDisableIf implements DisableComparator {
        /**
         * @see com.sirsi.platform.graphics.DisableComparator#disable()
         */
        public boolean disable() {
            // Returns true only when wf equals "Y". Any other value, including an empty one, keeps
            // the column enabled.
            boolean disableCol = false;

            if (Clib.strEqual(getSimpleData("wf"), "Y")) {
                disableCol = true;
            }

            return disableCol;
        }
    }
}
