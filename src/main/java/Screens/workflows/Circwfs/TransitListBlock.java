/*
 * Shows list lq of in-transit items as a sortable, expandable table with ten visible rows. Before
 * the table is built, initLocationData writes a derived route (wa) and reason (wb) into each list
 * entry so that the table can show them as columns. Glossaries are attached by column index, and
 * the indices shift by one when the item ID column is present.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class TransitListBlock extends ScreenBlock {

    /**
     * Number of visible rows passed to createTable.
     */
    private static final int HITLIST_ROWS = 10;

    protected void drawScreen() {
        // Must run before the table is created so that every entry already carries wa and wb for
        // the route and reason columns.
        initLocationData();
        TableUnit table = createTable("lq", HITLIST_ROWS);
        sortTable(table, true, -1);

        setExpandableTable(table);
        addColumnTable(table, "IB", "$<title:c>", 0, false);
        // Counts the columns before the route column so the glossary indices line up: 1 without
        // the item ID column, 2 with it.
        int colCount = 1;

        if (Clib.strEqual(ConfigLib.getConfig("_CFG_ACCESSION_NUMS"), "1")) {
            addColumnTable(table, "NQ", "$<itemID:c>", 0, false);
            colCount++;
        }

        addColumnTable(table, "wa", "$<route_transit:c>", 2, false);
        addColumnTable(table, "wb", "$<transit_reason>", 2, false);

        addTable(table);
        // Repeats the accession-number check so that column 1 gets the item glossary only when the
        // item ID column was actually added.
        if (Clib.strEqual(ConfigLib.getConfig("_CFG_ACCESSION_NUMS"), "1")) {
            setTableGlossaryColumn(table, 1, "Wizards.workflows.Circwfs.ItemTableGlossary");
        }
        // colCount points at the route column and colCount + 1 at the reason column; for example,
        // with item IDs shown, these are columns 2 and 3.
        setTableGlossaryColumn(table, colCount, "Wizards.workflows.Circwfs.ItemTransitTableGlossary");
        setTableGlossaryColumn(table, colCount + 1, "Wizards.workflows.Circwfs.TransitGlossary");

    }

    /**
     * This method sets the location data in the list of items/bibs.
     */
    private void initLocationData() {
        DataList entry;
        // wa and wb are set as simple data and then copied into the current entry at the end of
        // each pass, so each entry keeps its own values; the simple data are left holding the last
        // entry's values.
        for (int i = 0; i < getListSize("lq"); i++) {
            entry = getListEntry("lq", i);
            // Use the first available destination, falling back to the message.
            if (!missingRequiredEntryData(entry, "nu") && Clib.strEqual(getEntryData(entry, "nr"), "Y")) {
                // Route source priority: nu only when nr is "Y", then CK, I8 and IL, and finally
                // MA when none of those has data.
                setSimpleData("wa", getEntryData(entry, "nu"));
            } else if (!missingRequiredEntryData(entry, "CK")) {
                setSimpleData("wa", getEntryData(entry, "CK"));
            } else if (!missingRequiredEntryData(entry, "I8")) {
                setSimpleData("wa", getEntryData(entry, "I8"));
            } else if (!missingRequiredEntryData(entry, "IL")) {
                setSimpleData("wa", getEntryData(entry, "IL"));
            } else {
                setSimpleData("wa", getEntryData(entry, "MA"));
            }

            // HL gives the hold label, otherwise nu gives transit, otherwise the reason is set to
            // empty so the previous entry's value is not copied over.
            if (!missingRequiredEntryData(entry, "HL")) {
                setSimpleData("wb", "$<hold:u>");
            } else if (!missingRequiredEntryData(entry, "nu")) {
                setSimpleData("wb", "$<transit:u>");
            } else {
                setSimpleData("wb", "");
            }

            copyToEntry(entry, "wa");
            copyToEntry(entry, "wb");
        }
    }

}
