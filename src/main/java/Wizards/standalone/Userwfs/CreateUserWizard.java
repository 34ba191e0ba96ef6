package Wizards.standalone.Userwfs;

import com.sirsi.platform.dataspace.SimpleData;
import com.sirsi.platform.wizard.StateObject;

/**
 * The offline Create User wizard: its user is kept at the workstation and sent to the server
 * later.
 */
public class CreateUserWizard {

	/** The wizard's first state: the new user, address 1 the primary one ("UL"). */
	public class CreateUserWizardStart extends StateObject {
		public CreateUserWizardStart() {
			// Set when the state is made, so every screen of the wizard finds address 1 already
			// chosen as primary.
			stack.addSimpleData(new SimpleData("UL", "1"));
		}
	}
}
