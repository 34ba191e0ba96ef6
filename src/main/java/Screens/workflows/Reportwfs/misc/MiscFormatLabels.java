package Screens.workflows.Reportwfs.misc;

import Wizards.workflows.Reportwfs.ReportErrorChecking;

import com.sirsi.hatwrapper.HatWrapper;
import com.sirsi.hatwrapper.HatWrapperException;
import com.sirsi.hatwrapper.policies.LabelTemplatePolicy;
import com.sirsi.hatwrapper.policies.Policies;
import com.sirsi.hatwrapper.policies.Policy;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.property.StationPreference;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * This class holds the state and state components to display formatted label options
 * under Misc.
 */
public class MiscFormatLabels extends BasicScreen implements ReportErrorChecking {
	private DataList entry;

	public MiscFormatLabels(DataList e) {
		this.entry = e;
	}

	protected void drawScreen() {

		String entryCode = getEntryData(entry, "ox");

		if (Clib.strEqual(entryCode, "formatlabels")) {

			if (isEntryDataPresent(entry, "p0")) {

				Policies miscpolicies = HatWrapper.getPolicies(stack);
				Policy labelTemplates = null;

				try {
					// Any HatWrapperException skips the rest of the block, so the label and combo
					// box are not drawn.
					labelTemplates = miscpolicies.getLabelTemplateList(false);

					// Use the default label template from the station preferences
					String dflLabelTemplate = StationPreference.getDefaultLabelTemplate();

					LabelFieldUnit lf1 = createLabelField("$<label_templates:1u>");
					setAnchorLabelField(lf1, 17);
					addLabelField(lf1);

					VerifyFieldUnit vfu = createVerifyField(
							buildVerifyList(labelTemplates), 30);

					setEntryCodeVerifyField(vfu, entry, "p0");

					//Set and Validate the value of the combo box vfu
					LabelTemplatePolicy vlt = null;
					String labelTemplate = getEntryData(entry, "p0");
					// A stored p0 that matches a template is kept; otherwise the station default
					// is used only if it exists, and p0 may stay invalid.
					vlt = (LabelTemplatePolicy)labelTemplates.find(labelTemplate);
					if ( vlt != null) {
						vfu.setValue(labelTemplate);
					} else {
						// Set the default value and the program data
						vlt = (LabelTemplatePolicy)labelTemplates.find(dflLabelTemplate);
						if ( vlt != null ) {
							vfu.setValue(dflLabelTemplate);
							// Writes the default back to p0 so errorChecking validates what is
							// shown.
							setEntryData(entry, "p0", dflLabelTemplate);
						}
					}

					addVerifyField(vfu);

					newline();
				}
				catch (HatWrapperException e) {
					System.out.println(e);
					e.printStackTrace();
				}
			}
		}
	}

	// Build the verfy list from the object list
	private String buildVerifyList(Policy objectList) {
		StringBuffer sb = new StringBuffer();

		String description = null;
		String name = null;
		int listsize = objectList.size();

		for(int i=0;i<listsize;i++){
			// Each entry is "+description;name|", so two templates give "+A;a|+B;b|".
			sb.append("+");

			description = ((LabelTemplatePolicy)objectList.get(i)).getDescription();
			sb.append(description);
			sb.append(";");

			name = ((LabelTemplatePolicy)objectList.get(i)).getName();
			sb.append(name);

			// The condition is always true inside the loop, so a trailing "|" is always added.
			if(i < listsize){
				sb.append("|");
			}
		}
		return sb.toString();
	}  //  end buildVerifyList()

	/**
	 * Engine will call this method to do error checking.
	 *
	 * @return Error code or zero
	 */
	public int errorChecking() {

		// Initialize the return code and error condition
		int rc = 0;
		// Starts as an error; only a non-empty p0 that is found in the template list clears it.
		boolean isError = true;

		Policies miscpolicies = HatWrapper.getPolicies(stack);

		// If the policies are available
		if (miscpolicies != null) {
			try {
				Policy labelTemplates = miscpolicies.getLabelTemplateList(false);

				// If the returned list is not null
				if ( labelTemplates != null ) {
					// Get the current value in the combo box
					String value2Check = getEntryData(entry, "p0");

					// If the length of the value to check is greater than zero
					if ( Clib.strLength(value2Check) > 0) {
						// If the value to check can be found in the verify list
						if ( (LabelTemplatePolicy)labelTemplates.find(value2Check) != null ) {
							isError = false;
						}
					}
				}
			}
			catch (HatWrapperException ex) {
				 ex.printStackTrace();
			}
		}

		// If this is a valid combo box value
		if ( !isError ) {
			rc = 0;
		}

		 // else if this is not a valid combo box value
		else {
			 // On an unloadable list, an empty p0 or an unknown p0, sets message MA and returns
			 // 22.
			 setSimpleData("MA", "$<P1080:1>$(22)");
			 rc = 22;
		}

		// Return function return code
		return rc;
	}  //  end errorChecking()

}
