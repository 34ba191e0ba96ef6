package Wizards.workflows.Circwfs;

import com.sirsi.platform.wizard.StateObject;

/**
 * The state of the user group tree helper; the user block keeps the user's group data as it is
 * while this helper shows it.
 */
public class UGRPTreeHelper extends StateObject {
}
