package Wizards.workflows.Reservewfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Reserve Create property wizard. */
public class ReserveCreateProperty extends StateObject {
}
