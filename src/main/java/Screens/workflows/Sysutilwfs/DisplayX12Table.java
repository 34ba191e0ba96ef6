/*
 * Shows an X12 table policy: the inherited name and description rows, then, when the "lX" list has
 * entries, an expandable table of library mappings. Each mapping pairs holding code, library,
 * location and item type with vendor library, vendor location and vendor item type. Only the
 * vendor columns change their last column flag with displayType.
 */
package Screens.workflows.Sysutilwfs;

import Screens.workflows.Policywfs.DisplayPolicy;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.graphics.Table;

/**
 * Displays the X12 table policy with its list of library mappings.
 */
public class DisplayX12Table extends DisplayPolicy {

    @Override
    protected void drawScreen()   {

        GroupBoxUnit detailGroupBox;
        detailGroupBox = createGroupBox(null, 3);
        this.addGroupBox(detailGroupBox);

        this.drawPolicyName(detailGroupBox);
        this.drawDescription(detailGroupBox);

        // With an empty "lX" list no table or box is created at all.
        if (this.getListSize("lX") > 0) {
            GroupBoxUnit libGroupBox = createGroupBox(null,
                                                      3);
            setExpandableGroupBox(libGroupBox);        
            TableUnit LibraryTable = createTableInGroupBox(libGroupBox,
                                                           "lX", 0);
            addColumnTable(LibraryTable, "uc", "$<holding_code:c>", 0, false);
            addColumnTable(LibraryTable, "ue", "$<library:u>", 0, false);
            // The vendor columns pass true as the last flag only when displayType is 1; every
            // other column always passes false.
            addColumnTable(LibraryTable, "uf", "$<vendor_library:u>", 0, this.displayType == 1);
            addColumnTable(LibraryTable, "ug", "$<locn:u>", 0, false);
            addColumnTable(LibraryTable, "uh", "$<vendor_locn:u>", 0, this.displayType == 1);
            addColumnTable(LibraryTable, "ui", "$<item_type:u>", 0, false);
            addColumnTable(LibraryTable, "uj", "$<vendor_item_type:u>", 0, this.displayType == 1);
            this.setGridSizeTable(LibraryTable, 0, 0);
            this.setExpandableTable(LibraryTable);
            addTable(LibraryTable);     
            LibraryTable.sortElements(false);
            ((Table)LibraryTable.getComponent()).setCellSelectionEnabled(true);
            this.setGridSizeGroupBox(libGroupBox, 0, 0);
            // The box is added only after its table has been built and sized.
            addGroupBox(libGroupBox);
        }
    }
}
