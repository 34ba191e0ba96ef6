package Wizards.workflows.Outreachwfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Modify Interest wizard. */
public class ModifyInterestState extends StateObject {
}
