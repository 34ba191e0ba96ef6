package Wizards.workflows.Outreachwfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Modify Interest property wizard. */
public class ModifyInterestProperty extends StateObject {
}
