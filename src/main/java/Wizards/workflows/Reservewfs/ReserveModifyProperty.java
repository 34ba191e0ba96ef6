package Wizards.workflows.Reservewfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Reserve Modify property wizard. */
public class ReserveModifyProperty extends StateObject {
}
