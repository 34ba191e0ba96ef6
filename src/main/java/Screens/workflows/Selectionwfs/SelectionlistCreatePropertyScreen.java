/*
 * Fills in the property tabs for the create activity: Behaviors, Defaults and Helpers, each added
 * as one center block, with the always option turned off in the constructor. Behaviors holds four
 * checkboxes, each bound to its own data code and unchecked by default ("N"), followed by the
 * listline title lookup options. Defaults holds the lookup display preferences, default status,
 * cutoff date and categories, then the listline and decision default blocks.
 */
package Screens.workflows.Selectionwfs;

import Screens.shared.PropertyScreen;

import Wizards.workflows.Gadgets.FixedDateWithToday;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;

public class SelectionlistCreatePropertyScreen extends PropertyScreen
{

    public SelectionlistCreatePropertyScreen()
    {
      // Turns off the inherited always option before any tab is drawn.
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
        // Uses the same helpers tab, with argument 1, as the display and duplicate screens.
        addCenterBlock(new SelectionlistHelpersTab(1));
    }

    /**
     * BehaviorsTab section
     */
    public class BehaviorsTab extends ScreenBlock
    {
	    /**
	     * Each checkbox is created unchecked ("N"), bound to a data code and anchored with 17, and
	     * each is followed by a newline so the boxes stack.
	     */
	    protected void drawScreen()
	    {
      	CheckBoxUnit checkbox;

      	// auto-generate Selectionlist ID
      	checkbox = createCheckBox("N");
      	// Only this create screen binds yg; the duplicate screen's behaviors tab starts at yh.
      	setDatacodeCheckBox(checkbox, "yg");
      	checkbox.setAnchor(17);
      	checkbox.setLabel("$<auto_gen_list_id>");
      	addCheckBox(checkbox);
      	newline();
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
	     * Lookup preferences come first with argument 1; the duplicate screen passes 5, delete 2
	     * and display 3.
	     */
	    protected void drawScreen()
	    {
        // how lookups are displayed
	      addScreenBlock(createScreenBlock(new PropertyLookupPreferencesBlock(1)));
      	newline();
      	GroupBoxUnit grouping = createGroupBox(" $<selectlist_info> ", 0);
      	setExpandableGroupBox(grouping);
      	addGroupBox(grouping);
      	GroupBoxUnit group = createGroupBoxInGroupBox(grouping, null, 3);
      	group.setAnchor(17);
      	addGroupBox(group);
      	// The default status, stored under wb, uses the same five-value list as the status field
      	// on the selection-list form.
      	addLabeledComponentToGroupBox(group, "$<status:3>",
      		17, null, "wb",
      		new VerifyFieldUnit(this.stack,
      		  "+$<active_uc>;ACTIVE|"
      		+ "+$<building_uc>;BUILDING|"
      		+ "+$<inactive_uc>;INACTIVE|"
      		+ "+$<ready_uc>;READY|"
      		+ "+$<review_uc>;REVIEW|", 10));
          // default Cutoff date
     	  WriteFieldUnit writefield = new WriteFieldUnit(25, 20);
      	  // The default cutoff date, stored under we, gets the fixed-date gadget and is
      	  // upper-cased like the form's cutoff field.
      	  addLabeledComponentToGroupBox(group, "$<cutoff_date:3>", 17, null, "we",
      		writefield);
      	  setGadgetWriteField(writefield, new FixedDateWithToday());
          upperCaseWriteField(writefield);
      	  newlineToGroupBox(group);
      	  addLabeledComponentToGroupBox(group, "$<selectlist_cat1:3>", 17, null, "wc",
      		new VerifyFieldUnit(this.stack, "*LST1", 10));
      	  addLabeledComponentToGroupBox(group, "$<selectlist_cat2:3>", 17, null, "wd",
      		new VerifyFieldUnit(this.stack, "*LST2", 10));
      	  newlineToGroupBox(group);

           // context area for changing listline defaults
           addScreenBlock(createScreenBlock(new ListlineDefaultsBlock()));
           newline();

           // context area for changing default decision
           addScreenBlock(createScreenBlock(new DecisionDefaultsBlock()));
           newline();
     	}

    }
}
