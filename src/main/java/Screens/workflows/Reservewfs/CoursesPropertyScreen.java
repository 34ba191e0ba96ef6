/*
 * Defaults tab for the course wizard property screens, chosen from the state class name that
 * drawDefaults stores in currentState. The CreateCourseProperty state gets terms offered in "wa",
 * checked against "*CTRM", and a number-of-students write field in "kF". Every other state gets an
 * identify-course box with the lookup type in "wc" and the course in "wb". The
 * ModifyCourseProperty state adds a basic-preferences box below that with an extended-info
 * checkbox in "wa".
 */
package Screens.workflows.Reservewfs;

import Screens.shared.PropertyScreen;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.subroutine.Clib;

public class CoursesPropertyScreen extends PropertyScreen
{
	/**
	 * Written by drawDefaults just before DefaultsTab is added, then read when that tab draws
	 * itself.
	 */
	private String currentState = null;

	public CoursesPropertyScreen()
	{
		includeAlwaysOption = false;
	}


	/* (non-Javadoc)
	 * @see Screens.shared.PropertyScreen#drawDefaults()
	 */
	protected void drawDefaults()
	{
		currentState = this.state.getClass().getName();
		this.addCenterBlock(new DefaultsTab());
	}


	public class DefaultsTab extends ScreenBlock
	{
		protected void drawScreen()
		{
			// Exact class-name match; a state not named here falls through to the identify-course
			// layout.
			if (Clib.strEqual(currentState, "Wizards.workflows.Reservewfs.CreateCourseProperty"))
			{
				drawCreateCourseProperty();
			}
			else
			{
				drawIdentifyCourse();

				// Only the modify state adds the preferences box, and the newline() puts it below
				// the identify box.
				if (Clib.strEqual(currentState, "Wizards.workflows.Reservewfs.ModifyCourseProperty"))
				{
					newline();
					drawBasicPreference();
				}
			}
		}


		private void drawIdentifyCourse()
		{
			GroupBoxUnit groupBox = createGroupBox(" $<identify_course> ", 0);
			setExpandableGroupBox(groupBox);
			addGroupBox(groupBox);
			newlineToGroupBox(groupBox);

			GroupBoxUnit localGroupBox = createGroupBoxInGroupBox(groupBox, "", 3);
			setAnchorGroupBox(localGroupBox, 17);
			addGroupBox(localGroupBox);
			addLabeledComponentToGroupBox(localGroupBox, "$<type:3u>", 17, null, "wc", new RadioButtonUnit("$<search:c>;Search|$<browse:c>;Browse|$<exact:c>;Exact", "SEARCH", true));
			newlineToGroupBox(localGroupBox);
			// The course is verified against the list built by the BuildCourseVerifyList workflow,
			// with a field width of 10.
			addLabeledComponentToGroupBox(localGroupBox, "$<D278:3u>", 17, null, "wb", new VerifyFieldUnit(stack, "FLOW:Wizards.workflows.Reservewfs.BuildCourseVerifyList", 10));
		}


		private void drawBasicPreference()
		{
			GroupBoxUnit groupBox = createGroupBox(" $<basic_pref:c> ", 0);
			setExpandableGroupBox(groupBox);
			addGroupBox(groupBox);
			newlineToGroupBox(groupBox);

			GroupBoxUnit localGroupBox = createGroupBoxInGroupBox(groupBox, "", 3);
			setAnchorGroupBox(localGroupBox, 17);
			addGroupBox(localGroupBox);
			addCheckBoxToGroupBox(localGroupBox, "$<ext_info_s:u>", "wa");
		}


		/**
		 * Add &lt;CHECKBOX&gt; with the optional label and the data code
		 *
		 * @param label the text for the label, could be translatable, translated later when drawing
		 * @param datacodeCB the data code
		 *
		 * @return the CHECKBOX UNIT
		 */
		protected CheckBoxUnit addCheckBoxToGroupBox(GroupBoxUnit groupBox, String label, String datacodeCB)
		{
			// Each checkbox made here starts from the value "N" in the given group box.
			CheckBoxUnit cbox = createCheckBoxInGroupBox(groupBox, "N");
			setLabelCheckBox(cbox, label);
			setDatacodeCheckBox(cbox, datacodeCB);
			addCheckBox(cbox);
			// Ends the row after each checkbox, so repeated calls stack the checkboxes vertically.
			newlineToGroupBox(groupBox);
			return cbox;
		}


		private void drawCreateCourseProperty()
		{
			//constructor for groupbox
			GroupBoxUnit groupBox = createGroupBox("$<defaults_cs:c>", 0);
			setExpandableGroupBox(groupBox);
			addGroupBox(groupBox);
			newlineToGroupBox(groupBox);

			GroupBoxUnit localGroupBox = createGroupBoxInGroupBox(groupBox, "", 3);
			setAnchorGroupBox(localGroupBox, 17);
			addGroupBox(localGroupBox);
			newlineToGroupBox(localGroupBox);
			addLabeledComponentToGroupBox(localGroupBox, "$<terms_offered:3u>", 17, null, "wa", new VerifyFieldUnit(stack, "*CTRM", 10));
			newlineToGroupBox(localGroupBox);
			addLabeledComponentToGroupBox(localGroupBox, "$<num_students_s:3u>", 17, null, "kF", new WriteFieldUnit(5, 5));
		}
	}
}
