/*
 * Draws the name mapping policy form as a grouped header plus one table. The overridden
 * drawDescription puts the policy name and the description in a single packed group box.
 * drawScreen calls it before building a table over "lM" with four columns, three of which check
 * entries with the VerifyAllUseAttribute flow.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.TableUnit;

public class DisplayNameMapping extends DisplayPolicy {

    public DisplayNameMapping()
    {
        super(false, false);
    }

    protected void drawDescription() {
        GroupBoxUnit group = null;

        group = createGroupBox(null, 3);
        group.setFill(2);
        setAnchorGroupBox(group, 11);
        addGroupBox(group);

        drawPolicyName(group);
        // Calls the overload that takes a group box, not this method, so there is no recursion.
        drawDescription(group);

        packGroupBox(group);
        newline();
    }

    protected void drawScreen()
    {
        TableUnit table = null;

        drawDescription();

        table = createTable("lM", 0);
        table.setWeight(1.0, 1.0);
        table.setFill(1);
        table.setGridSize(0, 0);
        sortTable(table, false);
        retainFocusTable(table, true);

        // The search name column is the only one with no verify flow.
        addColumnTable(table, "ue", "$<search_name:c>", 0, false);
        addColumnTable(table, "uf", "$<search_use_attributes:c>", 0, false, "FLOW:Wizards.workflows.Verifywfs.VerifyAllUseAttribute");
        addColumnTable(table, "ug", "$<scan_use_attributes:c>", 0, false, "FLOW:Wizards.workflows.Verifywfs.VerifyAllUseAttribute");
        addColumnTable(table, "uh", "$<sort_use_attributes:c>", 0, false, "FLOW:Wizards.workflows.Verifywfs.VerifyAllUseAttribute");
        addTable(table);
    }
}
