package Wizards.workflows.Reservewfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Reserve Renew property wizard. */
public class ReserveRenewProperty extends StateObject {
}
