package Wizards.workflows.Reservewfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Reserve Individual property wizard. */
public class ReserveIndividualProperty extends StateObject {
}
