/*
 * Edits an attribute policy. After the description it adds, each only when its data code is
 * present: a type (ue), a format (uf), two checkboxes (ug, uh), two icon pickers (ui, uj), a
 * children list (uk) and a style sheet (ul). No section depends on whether another section is
 * shown. Only the children row reacts to another field's value: it disables while ue is
 * PARENT_CHARACTERISTICS.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;

public class DisplayOrgunitAttr extends DisplayPolicy{
		@Override
	protected void drawScreen() {
		drawDescription();
		if (isSimpleDataPresent("ue")) {
			{
				LabelFieldUnit lfld = createLabelField("$<type:1u>");
				setAnchorLabelField(lfld, 13);
				addLabelField(lfld);
			}
			{
				// The type list comes from a flow. Its value drives DisableChildren, so a change
				// here can enable or disable the children row.
				VerifyFieldUnit vfy = createVerifyField("FLOW:Wizards.workflows.Verifywfs.OrgunitAttrType", 23);
				setDatacodeVerifyField(vfy, "ue");
				setTransparentVerifyField(vfy);
				addVerifyField(vfy);
			}
			newline();
		}
		if (isSimpleDataPresent("uf")) {
			{
				LabelFieldUnit lfld = createLabelField("$<format:1u>");
				setAnchorLabelField(lfld, 13);
				addLabelField(lfld);
			}
			{
				VerifyFieldUnit vfy = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.HyperionExtendedAttrFORM", 20);
				setDatacodeVerifyField(vfy, "uf");
				addVerifyField(vfy);
			}
			newline();
		}
		// The two checkboxes follow the same pattern: label, grid position 1, -1, and their own
		// data code.
		if (isSimpleDataPresent("ug")) {
			CheckBoxUnit cbx = createCheckBox("N");
			setLabelCheckBox(cbx, "$<trash_bin>");
			setGridPositionCheckBox(cbx, 1, -1);
			setDatacodeCheckBox(cbx, "ug");
			addCheckBox(cbx);
			newline();
		}
		if (isSimpleDataPresent("uh")) {
			CheckBoxUnit cbx = createCheckBox("N");
			setLabelCheckBox(cbx, "$<trash_site>");
			setGridPositionCheckBox(cbx, 1, -1);
			setDatacodeCheckBox(cbx, "uh");
			addCheckBox(cbx);
			newline();
		}
		if (isSimpleDataPresent("ui")) {
			{
				LabelFieldUnit lfld = createLabelField("$<icon:1u>");
				setAnchorLabelField(lfld, 13);
				addLabelField(lfld);
			}
			{
				// Icon choices come from *RFIL lists under archconfig: Bmp entries for ui and Web
				// entries for uj.
				VerifyFieldUnit vfy = createVerifyField("*RFIL:archconfig:Bmp:", 20);
				setDatacodeVerifyField(vfy, "ui");
				addVerifyField(vfy);
			}
			newline();
		}
		if (isSimpleDataPresent("uj")) {
			{
				LabelFieldUnit lfld = createLabelField("$<webcat_icon:1>");
				setAnchorLabelField(lfld, 13);
				addLabelField(lfld);
			}
			{
				VerifyFieldUnit vfy = createVerifyField("*RFIL:archconfig:Web:", 20);
				setDatacodeVerifyField(vfy, "uj");
				addVerifyField(vfy);
			}
			newline();
		}
		if (isSimpleDataPresent("uk")) {
			// The label and the write field share one comparator instance, so they enable and
			// disable together.
			DisableChildren disable_if = new DisableChildren();
			{
				LabelFieldUnit lfld = createLabelField("$<children:1u>");
				setAnchorLabelField(lfld, 13);
				setDisableIfLabelField(lfld, disable_if);
				addLabelField(lfld);
			}
			{
				WriteFieldUnit wfld = createWriteField(40, 1683);
				setGadgetWriteField(wfld, "Wizards.workflows.Gadgets.SelectPolicies_ORGA");
				setDatacodeWriteField(wfld, "uk");
				setDisableIfWriteField(wfld, disable_if);
				addWriteField(wfld);
			}
			newline();
		}
		if (isSimpleDataPresent("ul")) {
			{
				LabelFieldUnit lfld = createLabelField("$<style_sheet:1u>");
				setAnchorLabelField(lfld, 13);
				addLabelField(lfld);
			}
			{
				VerifyFieldUnit vfy = createVerifyField("FLOW:Wizards.workflows.Verifywfs.StyleSheetList", 20);
				setDatacodeVerifyField(vfy, "ul");
				// Caching is switched off for the style-sheet list, so it is not reused from the
				// verify-list cache.
				setCacheVerifyField(vfy, false);
				addVerifyField(vfy);
			}
			newline();
		}
	}
		 /**
		  * Reads ue through getSimpleData on every call, so the disabled state follows later
		  * changes to the type. It returns true only when ue equals PARENT_CHARACTERISTICS.
		  */
		 private class DisableChildren implements DisableComparator {
		        public boolean disable() {
		            return Clib.strEqual(getSimpleData("ue"), "PARENT_CHARACTERISTICS");
		        }
		    }
}
