package Wizards.workflows.Reservewfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Reserve Receive property wizard. */
public class ReserveReceiveProperty extends StateObject {
}
