package Wizards.workflows.Outreachwfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Modify History wizard. */
public class ModifyHistoryState extends StateObject {
}
