package Wizards.workflows.Circwfs;

import com.sirsi.platform.wizard.StateObject;

/**
 * The state of the Display User wizard; the user blocks leave the profile and privilege alone
 * in it, as they do for register, copy and modify.
 */
public class DisplayUserState extends StateObject {
}
