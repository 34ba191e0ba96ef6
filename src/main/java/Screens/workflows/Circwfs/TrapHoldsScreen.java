/*
 * Combines an item identification block with a table of items that have trapped holds. The table
 * reads list ld, shows ten rows, is sortable and expandable, and has title, item, user and route
 * columns. Three columns get glossaries by index.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.screen.BasicScreen;

/**
 * A Screen to identify items and list items with trapped holds.
 */
public class TrapHoldsScreen extends BasicScreen {

    protected void drawScreen() {

        // Set up the identify item block.
        GroupBoxUnit gbox = createGroupBox("$<identify_item:c>", 0);
        setExpandableGroupBox(gbox);
        addGroupBox(gbox);
        addScreenBlock(createScreenBlockInGroupBox(gbox, new IdentifyItemBlock()));

        newline();

        // Set up the items with trapped holds block.
        gbox = createGroupBox(" $<items_with_trapped_holds:u> ", 0);
        setExpandableGroupBox(gbox);
        addGroupBox(gbox);
        newlineToGroupBox(gbox);

        TableUnit table = createTableInGroupBox(gbox, "ld", 10);
        sortTable(table, true, -1);
        setExpandableTable(table);
        addColumnTable(table, "IB", "$<title:c>", 0, false);
        addColumnTable(table, "NQ", "$<item:c>", 0, false);
        addColumnTable(table, "wa", "$<user:c>", 0, false);
        addColumnTable(table, "wb", "$<route_transit_to_c>", 0, false);
        table.retainFocus(true);
        addTable(table);
        // Indices 1 to 3 are the item, user and route columns, and the title column 0 has none, so
        // adding or reordering columns means these indices must change too.
        setTableGlossaryColumn(table, 1, "Wizards.workflows.Circwfs.ItemTableGlossary");
        setTableGlossaryColumn(table, 2, "Wizards.workflows.Circwfs.UserTableGlossaryInfo");
        setTableGlossaryColumn(table, 3, "Wizards.workflows.Circwfs.ItemTransitTableGlossary");
    }

} // TrapHoldsScreen
