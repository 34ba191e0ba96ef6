/*
 * Builds a property screen with Helpers, Defaults and Behaviors tabs whose controls depend on
 * which wizard class is using the screen. Each draw override stores the runtime class name of the
 * inherited state object in currentState and then adds its tab block, and the inner tab classes
 * compare that field against fixed class names while drawing. Controls are bound to two-letter
 * data codes. In the Helpers tab, the button and labels are disabled unless their paired checkbox
 * code holds "Y".
 */
package Screens.workflows.Outreachwfs;

import Screens.shared.PropertyScreen;

import com.sirsi.platform.api.ButtonUnit;
import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class InterestPropertyScreen extends PropertyScreen {
	public InterestPropertyScreen() {
		// Don't include the "Always" option
		includeAlwaysOption = false;

	}

	/* State variable to hold the name of the Bean that will be using the screen at any given moment */
	public String currentState = null;

	/** The ID of the "Register new user" helper button */
	public static final int REGISTER_NEW_USER_BUTTON = 1;

	/** Adds a Helpers tab to the property screen */
	@Override
	protected void drawHelpers() {
		// getClass().getName() yields the fully qualified name, and the tabs compare it by exact
		// string, so a wizard whose class name matches no branch gets only the shared controls.
		currentState = state.getClass().getName();
		addCenterBlock(new HelpersTab());
	}
	
	/** Adds a Defaults tab to the property screen */
	@Override
	protected void drawDefaults() {
		currentState = state.getClass().getName();
		addCenterBlock(new DefaultsTab());
	}

	/** Adds a Behaviors tab to the property screen */
	@Override
	protected void drawBehaviors() {
		currentState = state.getClass().getName();
		addCenterBlock(new BehaviorsTab());
	}

	/**	Implemention of the Behaviors tab for InterestPropertyScreen */
	public class BehaviorsTab extends ScreenBlock {
		protected void drawScreen() {
			GroupBoxUnit gb = null;
			CheckBoxUnit cb = null;

			// The outer expandable box only wraps an inner box created with flags 1 + 2 and
			// anchored at 17, and the controls go into that inner box.
			gb = createGroupBox("$<miscellaneous_behavior>", 0);
			setExpandableGroupBox(gb);
			addGroupBox(gb);

			gb = createGroupBoxInGroupBox(gb, null, 1 + 2);
			setAnchorGroupBox(gb, 17);
			addGroupBox(gb);

			// Create binds the outreach checkbox to "wr", while Display and Modify bind the same
			// label to "wg" and add a "wx" checkbox; any other state leaves this box empty.
			if (Clib.strEqual(currentState,"Wizards.workflows.Outreachwfs.CreateInterestProperty")) {
				cb = createCheckBoxInGroupBox(gb, "Y");
				setLabelCheckBox(cb, "$<create_outreach_information:U>");
				setDatacodeCheckBox(cb, "wr");
				addCheckBox(cb);
			} else if (Clib.strEqual(currentState,"Wizards.workflows.Outreachwfs.DisplayInterestProperty") || Clib.strEqual(currentState,"Wizards.workflows.Outreachwfs.ModifyInterestProperty")) {
				cb = createCheckBoxInGroupBox(gb, "Y");
				setLabelCheckBox(cb, "$<create_outreach_information:U>");
				setDatacodeCheckBox(cb, "wg");
				addCheckBox(cb);
				
				newlineToGroupBox(gb);
				
				cb = createCheckBoxInGroupBox(gb, "Y");
				setLabelCheckBox(cb, "$<create_interest>");
				setDatacodeCheckBox(cb, "wx");
				addCheckBox(cb);
			}
			
		}
	}
	
	/**	Implemention of the Helpers tab for InterestPropertyScreen. */
	public class HelpersTab extends ScreenBlock {
		protected void drawScreen() {
			CheckBoxUnit cb = null;
			ButtonUnit b = null;
			LabelFieldUnit lf = null;

			GroupBoxUnit gb = null;
			gb = createGroupBox("$<allow:u>    $<config_properties:c>", 0);
			setExpandableGroupBox(gb);
			addGroupBox(gb);
			// A blank label anchored at 17 is the only direct content of the outer box; all helper
			// controls go into the inner box below.
			lf = createLabelFieldInGroupBox(gb, "  ");
			setAnchorLabelField(lf, 17);
			addLabelField(lf);

			gb = createGroupBoxInGroupBox(gb, "", 1 + 2);
			addGroupBox(gb);
			
			// Only the Create wizard gets the register button and the interests label; every other
			// state shows just the lost-card label, still switched by "wz".
			if (Clib.strEqual(currentState,"Wizards.workflows.Outreachwfs.CreateInterestProperty")) {
				// The transparent, unlabeled checkbox starts at "N" and acts as the switch for the
				// control beside it, which stays disabled until this code reads "Y".
				cb = createCheckBoxInGroupBox(gb, "N");
				setLabelCheckBox(cb, "");
				setDatacodeCheckBox(cb, "wz");
				setTransparentCheckBox(cb);
				addCheckBox(cb);

				b = createButtonInGroupBox(gb, REGISTER_NEW_USER_BUTTON, "$<reg_new_user_helper>");
				setExpandableButton(b);
				setDisableIfButton(b, new DisableHelperButtonIf("wz"));
				addButton(b);

				newlineToGroupBox(gb);

				cb = createCheckBoxInGroupBox(gb, "N");
				setLabelCheckBox(cb, "");
				setDatacodeCheckBox(cb, "wq");
				setTransparentCheckBox(cb);
				addCheckBox(cb);

				lf = createLabelFieldInGroupBox(gb, "$<display_user_interests_helper>");
				setAnchorLabelField(lf, 10);
				setDisableIfLabelField(lf, new DisableHelperButtonIf("wq"));
				addLabelField(lf);	
			} else {
				cb = createCheckBoxInGroupBox(gb, "N");
				setLabelCheckBox(cb, "");
				setDatacodeCheckBox(cb, "wz");
				setTransparentCheckBox(cb);
				addCheckBox(cb);

				lf = createLabelFieldInGroupBox(gb, "$<user_lost_card_helper>");
				setAnchorLabelField(lf, 10);
				setDisableIfLabelField(lf, new DisableHelperButtonIf("wz"));
				addLabelField(lf);
			}

		}
	
		/**
		 * Its disable() returns true for any value other than exactly "Y". For example, wz = "N"
		 * makes strEqual false, so test becomes true and the button is disabled, while wz = "Y"
		 * leaves it enabled. A null data code never disables.
		 */
		protected class DisableHelperButtonIf implements DisableComparator {
			private String dbn = null;

			public DisableHelperButtonIf(String dbn) {
				this.dbn = dbn;
			}

			public boolean disable() {
				boolean test = false;
				if (dbn != null) {
					// The data is read on every call, so the result follows the checkbox's current
					// value rather than its value at draw time.
					String s = getSimpleData(dbn);
					if (!Clib.strEqual(s, "Y"))
						test = true;
				}
				return test;
			}
		}
	
	
	}

	/**	Implemention of the Defaults tab for InterestPropertyScreen. */
	public class DefaultsTab extends ScreenBlock {
		protected void drawScreen() {
			WriteFieldUnit wf = null;
			VerifyFieldUnit vf = null;
			GroupBoxUnit gb = null;

			gb = createGroupBox("$<lookup_pref_cs:3u>", 0);
			setExpandableGroupBox(gb);
			addGroupBox(gb);

			gb = createGroupBoxInGroupBox(gb, "", 1 + 2);
			setAnchorGroupBox(gb, 17);
			addGroupBox(gb);

			// The default search field is drawn for every state; setFill(2) is applied after the
			// field has been added to the box.
			vf = new VerifyFieldUnit(stack,"FLOW:Wizards.workflows.Verifywfs.UserLookupSearchCriteria", 20, false);
			addLabeledComponentToGroupBox(gb, "$<default_search:3u>", 17, null, "cn", vf);
			vf.setFill(2);

			// The library default is offered only when "_CFG_MULTI" is configured to one.
			if (ConfigLib.isConfiguredToOne("_CFG_MULTI")) {
				vf = new VerifyFieldUnit(stack, "FLOW:Wizards.shared.LookupLibraryUserModifyAll", 24, false);
				addLabeledComponentToGroupBox(gb, "$<library:3u>", 17, null, "wy", vf);
				newlineToGroupBox(gb);
			}
			// newline() ends the lookup row so the general preferences box starts below it.
			newline();

			gb = createGroupBox("$<general_preferences>", 0);
			setExpandableGroupBox(gb);
			addGroupBox(gb);

			gb = createGroupBoxInGroupBox(gb, null, 1 + 2);
			setAnchorGroupBox(gb, 17);
			addGroupBox(gb);

			// Only the Create wizard gets the full set of defaults; the other branches each add
			// only one or two selectors.
			if (Clib.strEqual(currentState,"Wizards.workflows.Outreachwfs.CreateInterestProperty")) {
				wf = new WriteFieldUnit(5, 5);
				addLabeledComponentToGroupBox(gb, "$<rank:3u>", 17, null, "wd", wf);
				upperCaseWriteField(wf);

				wf = new WriteFieldUnit(10, 10);
				addLabeledComponentToGroupBox(gb, "$<items_requested:3u>", 17, null, "wp", wf);
				upperCaseWriteField(wf);

				newlineToGroupBox(gb);

				CheckBoxUnit cb = createCheckBoxInGroupBox(gb, "Y");
				setLabelCheckBox(cb, "$<active_status:u>");
				setDatacodeCheckBox(cb, "wb");
				addCheckBox(cb);

				cb = createCheckBoxInGroupBox(gb, "Y");
				setLabelCheckBox(cb, "$<repeat:u>");
				setDatacodeCheckBox(cb, "wc");
				addCheckBox(cb);

				newlineToGroupBox(gb);

				wf = new WriteFieldUnit(10, 10);
				addLabeledComponentToGroupBox(gb, "$<interval_days:3u>", 17, null, "we", wf);
				upperCaseWriteField(wf);

				newlineToGroupBox(gb);

				vf = new VerifyFieldUnit(stack, "*LANG", 16, true);
				addLabeledComponentToGroupBox(gb, "$<language:3u>", 17, null, "wf", vf);
				upperCaseVerifyField(vf);

				vf = new VerifyFieldUnit(stack, "*FORM:7:0|*FORM:41:0", 16, true);
				addLabeledComponentToGroupBox(gb, "$<format:3u>", 17, null, "wj", vf);
				upperCaseVerifyField(vf);
				
				newlineToGroupBox(gb);
				
				vf = new VerifyFieldUnit(stack, "*ITYP", 16, true);
				addLabeledComponentToGroupBox(gb, "$<item_type:3u>", 17, null, "wg", vf);
				upperCaseVerifyField(vf);

				vf = new VerifyFieldUnit(stack, "*LOCN", 16, true);
				addLabeledComponentToGroupBox(gb, "$<locn:3u>", 17, null, "wk", vf);
				upperCaseVerifyField(vf);
				
				newlineToGroupBox(gb);

				// ICT1 - D295
				vf = new VerifyFieldUnit(stack, "*ICT1", 16, true);
				addLabeledComponentToGroupBox(gb, "$<D295:3u>", 17, null, "wh", vf);
				upperCaseVerifyField(vf);

				//	ICT2 - D296
				vf = new VerifyFieldUnit(stack, "*ICT2", 16, true);
				addLabeledComponentToGroupBox(gb, "$<D296:3u>", 17, null, "wl", vf);
				upperCaseVerifyField(vf);

				newlineToGroupBox(gb);

				vf = new VerifyFieldUnit(stack, "FLOW:Wizards.workflows.Outreachwfs.BuildOutreachIndexList", 16, true);
				addLabeledComponentToGroupBox(gb, "$<keyword_index:3u>", 17, null, "wi", vf);
				upperCaseVerifyField(vf);

				// The sort rule is a pipe-separated list of fixed choices, and unlike the other
				// verify fields here it is also made editable.
				vf = new VerifyFieldUnit(stack, "+-PBYR|+AU|+PBYR|+SU|+TI", 16, true);
				addLabeledComponentToGroupBox(gb, "$<sort_rule:3u>", 17, null, "wm", vf);
				upperCaseVerifyField(vf);
				setEditableVerifyField(vf);

				newlineToGroupBox(gb);

				// The option string is label;value pairs separated by '|' with a trailing
				// separator, and the second argument "S" names the preselected value.
				addLabeledComponentToGroupBox(gb, "$<interest_creation_default>", 17, null, "wn",
						new RadioButtonUnit("$<manually>;M|$<via_template>;T|$<select_a_method_on_the_fly>;S|", "S", true));

				newlineToGroupBox(gb);

				addLabeledComponentToGroupBox(gb, "$<copy_templates>", 17, null, "wo",
						new RadioButtonUnit("$<all_templates>;Y|$<selected_templates>;S|", "Y", true));
		

				newlineToGroupBox(gb);
				
			} else if (Clib.strEqual(currentState,"Wizards.workflows.Outreachwfs.DisplayInterestProperty") || Clib.strEqual(currentState,"Wizards.workflows.Outreachwfs.ModifyInterestProperty")) {

				// Display and Modify share one branch showing only the interest display choice,
				// stored under "wa".
				addLabeledComponentToGroupBox(gb, "$<interest_display:3u>", 17, null, "wa",
						new RadioButtonUnit("$<all_cs>;Y|$<active_cs>;A|$<inactive_cs>;I|", "Y", true));

				newlineToGroupBox(gb);
						
				
			} else if (Clib.strEqual(currentState,"Wizards.workflows.Outreachwfs.DeleteInterestProperty")) {

				addLabeledComponentToGroupBox(gb, "$<interest_display:3u>", 17, null, "wa",
						new RadioButtonUnit("$<all_cs>;Y|$<active_cs>;A|$<inactive_cs>;I|", "Y", true));

				newlineToGroupBox(gb);

				// The removal scope reuses "wb", which Create binds to the active-status checkbox
				// and Search to the selection mode; the branches are exclusive, so only one of
				// them binds it on a given screen.
				addLabeledComponentToGroupBox(gb, "$<remove_cs>", 17, null, "wb",
						new RadioButtonUnit("$<all_interests>;Y|$<selected_interests>;S|", "Y", true));
				
				newlineToGroupBox(gb);
				
			} else if (Clib.strEqual(currentState,"Wizards.workflows.Outreachwfs.SearchInterestProperty")) {

				// In Search, "wb" holds one of SELECT, REJECT or INDIV, and SELECT is preselected.
				addLabeledComponentToGroupBox(gb, "$<D411:3u>", 17, null, "wb",
						new RadioButtonUnit("$<select_all>;SELECT|$<reject_all>;REJECT|$<individual>;INDIV|", "SELECT", true));

				newlineToGroupBox(gb);
				
				// Under the multi-library configuration Search also binds "wa", here to a library
				// filter rather than the interest display choice used by the other states.
				if (ConfigLib.isConfiguredToOne("_CFG_MULTI")) {
				vf = new VerifyFieldUnit(stack, "+$<LIBG_desc_all_libs>;ALL|*LIBR", 16, false);
				addLabeledComponentToGroupBox(gb, "$<D532_cs:3u>", 17, null, "wa", vf);
				upperCaseVerifyField(vf);
				}
				
			}

		}
	}

}
