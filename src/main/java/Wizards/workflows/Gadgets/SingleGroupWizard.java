package Wizards.workflows.Gadgets;

import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.wizard.StateObject;

/**
 * The gadget of a user group field (its screen is Screens.workflows.Gadgets.SingleGroupScreen):
 * picks one user group for the user whose group entry it is given.
 */
public class SingleGroupWizard extends StateObject {
	/**
	 * userGroup is the user's group entry the gadget is opened on.
	 */
	public SingleGroupWizard(DataList userGroup) {
	}
}
