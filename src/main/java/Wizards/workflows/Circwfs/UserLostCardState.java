package Wizards.workflows.Circwfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the User Lost Card wizard: the user screens ask for the user's new ID. */
public class UserLostCardState extends StateObject {
}
