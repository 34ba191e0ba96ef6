package Wizards.workflows.Outreachwfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Modify History property wizard. */
public class ModifyHistoryProperty extends StateObject {
}
