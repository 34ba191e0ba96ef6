package Wizards.workflows.Reservewfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Reserve Remove property wizard. */
public class ReserveRemoveProperty extends StateObject {
}
