/*
 * Lets the user pick one serial control from list "Ln", shown in one expandable table inside a
 * weighted group box. The table keeps focus, is sorted, and shows the control id first, followed
 * by two unlabeled columns.
 */
package Screens.workflows.Serctlwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 * The <code>SelectSerctlScreen</code> class allows the user to select a
 * serial control from a list.
 *
 */
public class SelectSerctlScreen extends BasicScreen {

    public SelectSerctlScreen() {
        super(false,false);
    }

    protected void drawScreen() {

        GroupBoxUnit tgb = createGroupBox(" $<C74> ", 0);
        setExpandableGroupBox(tgb);
        tgb.setWeight(1.0,1.0);
        addGroupBox(tgb);

        TableUnit cTab = createTableInGroupBox(tgb, "Ln", 0);
        cTab.retainFocus(true);
        setExpandableTable(cTab);

        sortTable(cTab, true, -1);
        addColumnTable(cTab, "TT", "$<control_id_serial>", 0, false);
        // The library column is added only when _CFG_MULTI is configured to one, which moves "tZ"
        // and "t3" from columns 1 and 2 to columns 2 and 3.
        if (ConfigLib.isConfiguredToOne("_CFG_MULTI"))
            addColumnTable(cTab, "tz", "$<library:u>", 0, false);
        addColumnTable(cTab, "tZ", "", 0, false);
        addColumnTable(cTab, "t3", "", 0, false);

        addTable(cTab);

    }
}
