package Screens.workflows.Selectionwfs;

import Screens.shared.PropertyScreen;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.ScreenBlock;

/**
 * AddListlinesPropertyScreen - property screen for the Add Lists to Selection workflow.
 * The behaviors tab holds the items specific to the workflow.
 */
public class AddListlinesPropertyScreen extends PropertyScreen {
    public AddListlinesPropertyScreen()
    {
        // The parent constructor runs first, so the flag below overrides whatever default
        // PropertyScreen sets.
        super();
        // There is no auto-adding behavior so no need for the "always" option.
        this.includeAlwaysOption = false;
    }
    
    protected void drawBehaviors()
    {
        addCenterBlock(new BehaviorsTab());
    }

    protected void drawDefaults()
    {
        addCenterBlock(new DefaultsTab());
    }
    
    protected void drawHelpers()
    {
        // Builds the helpers tab with the argument 1, as given; the meaning of that value lives in
        // SelectionlistHelpersTab.
        addCenterBlock(new SelectionlistHelpersTab(1));
    }

    /** DefaultsTab - lookup, listline and decision defaults */
    public class DefaultsTab extends ScreenBlock {
        protected void drawScreen() {
            // Each block is wrapped and followed by a newline so the three default blocks stack
            // vertically in this order.
            addScreenBlock(createScreenBlock(new PropertyLookupPreferencesBlock(8)));
            newline();
            addScreenBlock(createScreenBlock(new ListlineDefaultsBlock()));
            newline();
            addScreenBlock(createScreenBlock(new DecisionDefaultsBlock()));
            newline();
        }
    }

    /** BehaviorsTab group box */
    public class BehaviorsTab extends ScreenBlock {
        /**
         * This is the tab that is meant to hold anything that isn't a default.
         */
        protected void drawScreen() {

        // "Prompt for selector when adding a decision"
            CheckBoxUnit promptForSelectorBox = createCheckBox("N");
            // The checkbox is bound to data code "yh"; its initial value "N" leaves it unchecked
            // until the stored property says otherwise.
            setDatacodeCheckBox(promptForSelectorBox, "yh");
            promptForSelectorBox.setAnchor(java.awt.GridBagConstraints.WEST);
            promptForSelectorBox.setLabel("$<prompt_for_selector_when_adding_decision>");
            addCheckBox(promptForSelectorBox);
            newline();

        // "Use quantity as match in ordering map"
            CheckBoxUnit useQtyBox = createCheckBox("N");
            setDatacodeCheckBox(useQtyBox, "y1");
            useQtyBox.setAnchor(java.awt.GridBagConstraints.WEST);
            useQtyBox.setLabel("$<use_qty_match_for_ordmap>");
            addCheckBox(useQtyBox);
            newline();

        // "Validate ISxNs (dialog)"
            CheckBoxUnit ISxNValidBox = createCheckBox("N");
            setDatacodeCheckBox(ISxNValidBox, "zg");
            ISxNValidBox.setAnchor(java.awt.GridBagConstraints.WEST);
            ISxNValidBox.setLabel("$<isxn_valid_dialog:u>");
            addCheckBox(ISxNValidBox);
            // Made transparent after being added, so the setting applies to the unit already
            // placed on the tab.
            setTransparentCheckBox(ISxNValidBox);
            newline();
            
           // The title lookup options follow the three checkboxes, after the final newline, so
           // they start on their own row.
           addScreenBlock(createScreenBlock(new ListlineTitleLookupOptionsBlock()));
        }
    }
}
