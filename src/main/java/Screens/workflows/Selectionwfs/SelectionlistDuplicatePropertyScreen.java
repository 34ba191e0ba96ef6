/*
 * Fills in the duplicate activity's property tabs, with the always option turned off in the
 * constructor. Behaviors repeats the create screen's checkboxes for yh, y1 and zg, without the yg
 * ID-generation checkbox. Defaults shows the lookup preferences with 5, the default status and the
 * listline and decision default blocks, but no cutoff-date or category defaults. Helpers reuses
 * the helpers tab with 1.
 */
package Screens.workflows.Selectionwfs;

import Screens.shared.PropertyScreen;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VerifyFieldUnit;

public class SelectionlistDuplicatePropertyScreen extends PropertyScreen
{

    public SelectionlistDuplicatePropertyScreen()
    {
      this.includeAlwaysOption = false;
    }

    @Override
    protected void drawBehaviors()
    {
        addCenterBlock(new BehaviorsTab());
    }

    @Override
    protected void drawDefaults()
    {
        addCenterBlock(new DefaultsTab());
    }

    @Override
    protected void drawHelpers()
    {
        addCenterBlock(new SelectionlistHelpersTab(1));
    }

    /**
     * BehaviorsTab section
     */
    public class BehaviorsTab extends ScreenBlock
    {
	    /**
	     * Three unchecked ("N") checkboxes stack one per row, each bound to its data code, with
	     * the title lookup options block after them.
	     */
	    protected void drawScreen()
	    {
      	CheckBoxUnit checkbox;
       
      	// prompt for selector when adding a decision
      	checkbox = createCheckBox("N");
      	setDatacodeCheckBox(checkbox, "yh");
      	checkbox.setAnchor(17);
      	checkbox.setLabel("$<prompt_for_selector_when_adding_decision>");
      	addCheckBox(checkbox);
      	newline();
        // create ordermap requests when listline and decision quantities match
        checkbox = createCheckBox("N");
        setDatacodeCheckBox(checkbox, "y1");
      	checkbox.setAnchor(17);
      	checkbox.setLabel("$<use_qty_match_for_ordmap>");
      	addCheckBox(checkbox);
      	newline();
        // ISXN validation dialog
        checkbox = createCheckBox("N");
        setDatacodeCheckBox(checkbox, "zg");
      	checkbox.setAnchor(17);
      	checkbox.setLabel("$<isxn_valid_dialog:u>");
      	addCheckBox(checkbox);
      	// unit should not be opaque
      	setTransparentCheckBox(checkbox);
      	newline();

        // listline title lookup options
        addScreenBlock(createScreenBlock(new ListlineTitleLookupOptionsBlock()));
	    }

    }

    /**
     * DefaultsTab section
     */
    public class DefaultsTab extends ScreenBlock
    {
	    /**
	     * The lookup preferences block gets argument 5; the other property screens here pass 1, 2
	     * or 3.
	     */
	    protected void drawScreen()
	    {
        // how lookups are displayed
 	      addScreenBlock(createScreenBlock(new PropertyLookupPreferencesBlock(5)));
      	newline();
      	GroupBoxUnit grouping = createGroupBox(" $<selectlist_info> ", 0);
      	setExpandableGroupBox(grouping);
      	addGroupBox(grouping);
      	GroupBoxUnit group = createGroupBoxInGroupBox(grouping, null, 3);
      	group.setAnchor(17);
      	addGroupBox(group);
      	// Default status under wb, using the same five choices as elsewhere; it is the only field
      	// in this box.
      	addLabeledComponentToGroupBox(group, "$<status:3>",
      		17, null, "wb",
      		new VerifyFieldUnit(this.stack,
      		  "+$<active_uc>;ACTIVE|"
      		+ "+$<building_uc>;BUILDING|"
      		+ "+$<inactive_uc>;INACTIVE|"
      		+ "+$<ready_uc>;READY|"
      		+ "+$<review_uc>;REVIEW|", 10));
      	newlineToGroupBox(group);
        // context area for changing listline defaults
        addScreenBlock(createScreenBlock(new ListlineDefaultsBlock()));
        newline();
        // context area for changing default decision
        addScreenBlock(createScreenBlock(new DecisionDefaultsBlock()));
        newline();
     	}

    }// end of DefaultsTab
}
