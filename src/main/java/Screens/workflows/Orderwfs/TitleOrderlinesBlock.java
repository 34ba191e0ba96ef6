/*
 * Draws one table of orderlines from list "LL" inside a horizontally filled group box. The table
 * has order ID, optional library, cycle and orderline columns. Its row count grows with the list
 * size up to a limit of ten.
 */
package Screens.workflows.Orderwfs;

import java.awt.GridBagConstraints;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.subroutine.ConfigLib;

public class TitleOrderlinesBlock extends ScreenBlock {

    protected void drawScreen() {

        // pfx is empty, so list and column codes are used as written; a non-empty value here and
        // in addOrderlineColumns would prefix every code.
        String pfx = "";

        GroupBoxUnit g1 = createGroupBox("", 3);

        g1.setFill(GridBagConstraints.HORIZONTAL);
        addGroupBox(g1);

        TableUnit t1 = createTableInGroupBox(g1, pfx + "LL", setRows());

        setExpandableTable(t1);
        t1.retainFocus(true);

        addOrderlineColumns(t1);
        addTable(t1);

    }

    private void addOrderlineColumns(TableUnit t1) {

        String pfx = "";
        addColumnTable(t1, pfx + "QA", "$<orderID:c>", 0, false);
        if (ConfigLib.isConfiguredToOne("_CFG_MULTI")) {
            addColumnTable(t1, pfx + "QT", "$<library:c>", 0, false);
        }
        addColumnTable(t1, pfx + "AH", "$<cycle:c>", 2, false);
        addColumnTable(t1, pfx + "SA", "$<ordlin:c>", 2, false);

    }

    // Number of table rows: the orderline count, capped at 10
    private int setRows() {

        // E.g. 3 orderlines give 3 rows, 25 give 10, and an empty list gives 0.
        int total = getListSize("LL");

        if (total > 10) {
            return 10;
        }
        return total;
    }

}
