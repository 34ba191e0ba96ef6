/*
 * Shows a count line when DO is greater than zero. It then draws a sorted, expandable table of the
 * LB list with title, author and publication year columns.
 */
package Screens.shared;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Ulib;

public class DisplaySearchResult extends BasicScreen {

    /**
     * Draw the list of items.
     */
    private void displayItemList() {
        int size = getListSize("LB");
        // The size passed to createTable is capped at 15, so a 40-item list still passes 15.
        if (size > 15)
            size = 15;
        TableUnit table = createTable("LB", size);
        sortTable(table, false);
        setExpandableTable(table);
        addColumnTable(table, "IB", "$<title:u>", 0, false);
        addColumnTable(table, "IA", "$<author:u>", 0, false);
        addColumnTable(table, "IF", "$<pub_year_s>", 7, false);
        addTable(table);
    }

    /**
     * Draws the screen
     */
    protected void drawScreen() {

        // Ulib.atoi turns DO into a number, and a zero count leaves out the line.
        if (Ulib.atoi(getSimpleData("DO")) > 0) {
            LabelFieldUnit label_field = createLabelField("$<D667>  " + getSimpleData("DO") + " " + " $<items:U>");
            setAnchorLabelField(label_field, 10);
            addLabelField(label_field);
            newline();
        }

        displayItemList();
        return;

    }
}
