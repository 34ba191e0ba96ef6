package Screens.workflows.Serctlwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.screen.BasicScreen;

/**
 * The <code>SelectPatternScreen</code> class allows the user to select
 * which of the publishing patterns to be loaded onto the new serial control.
 *
 */
public class SelectPatternScreen extends BasicScreen {

    /** Creates a new instance of SelectPatternScreen */
    public SelectPatternScreen() {
        super(false,false);
    }

    protected void drawScreen() {

        // create the instruction label
        LabelFieldUnit selPtnLabel = createLabelField("$<select_a_pattern_template_from_the_following_list>");
        selPtnLabel.setAnchor(17);
        addLabelField(selPtnLabel);

        // Two newlines leave a blank row between the instruction and the table.
        newline(); newline();
        
        // create the table GB
        GroupBoxUnit tabGB = createGroupBox("$<pattern_templates>", 0);
        setExpandableGroupBox(tabGB);
        // Full weight in both directions lets the template table take the spare space when the
        // window grows.
        tabGB.setWeight(1.0, 1.0);
        addGroupBox(tabGB);

        // Rows come from the "Lp" list; the name and description columns read "uc" and "wn" from
        // each entry.
        TableUnit patTab = createTableInGroupBox(tabGB, "Lp", 0);
        sortTable(patTab, false);
        setExpandableTable(patTab);
        patTab.setGridSize(5,1);
        retainFocusTable(patTab, true);

        addColumnTable(patTab, "uc", "$<name:u>", 0, false);
        addColumnTable(patTab, "wn", "$<description:u>", 0, false);

        addTable(patTab);
    }

}
