package Screens.workflows.Serctlwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.screen.BasicScreen;

/**
 * The <code>SelectConserScreen</code> class allows the user to select which 
 * active pattern information will be loaded into the new serial control.
 * See {@link ReplacePatternsOptionsHelperPropertyScreen} - screen that will
 * allow the user to choose wheather or not to replace the serctl patterns on
 * the new serctl.
 *
 */
public class SelectConserScreen extends BasicScreen {

    protected void drawScreen() {

        // The screen stacks four sections top to bottom: the notice, the pattern list, the load
        // map and the cycle map, each in its own expandable group box.
        GroupBoxUnit ptn1GB = createGroupBox(null, 0);
        setExpandableGroupBox(ptn1GB);
        addGroupBox(ptn1GB);

        LabelFieldUnit labFld = createLabelFieldInGroupBox(ptn1GB,
                "$<pattern_data_is_available>");
        addLabelField(labFld);

        newline();

        GroupBoxUnit ptn2GB = createGroupBox("$<load_pattern_for_new_control:c>", 0);
        setExpandableGroupBox(ptn2GB);
        addGroupBox(ptn2GB);

        // The list, load and cycle blocks draw tables over "Lv", "Lw" and "Lx" respectively, so
        // those lists must be filled before this screen is shown.
        ScreenBlock patConListBlk = createScreenBlockInGroupBox(ptn2GB,
                new SerConserListBlock());
        addScreenBlock(patConListBlk);

        newline();

        // create the load pattern table that will contain the loads
        GroupBoxUnit ptnLoadGB = createGroupBox("$<pub_pattern_load_map:c>", 0);
        setExpandableGroupBox(ptnLoadGB);
        addGroupBox(ptnLoadGB);

        ScreenBlock conTypeBlk = createScreenBlockInGroupBox(ptnLoadGB,
                new SerConserLoadBlock());
        addScreenBlock(conTypeBlk);

        newline();

        // create the load pattern table that will contain the cycles
        GroupBoxUnit ptnLoadCycleGB = createGroupBox("$<pub_pattern_cycle_map:c>", 0);
        setExpandableGroupBox(ptnLoadCycleGB);
        addGroupBox(ptnLoadCycleGB);

        ScreenBlock conCycleBlk = createScreenBlockInGroupBox(ptnLoadCycleGB,
                new SerConserCycleBlock());
        addScreenBlock(conCycleBlk);

        newline();
    }

}
