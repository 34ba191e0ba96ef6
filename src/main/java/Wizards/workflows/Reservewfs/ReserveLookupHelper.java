package Wizards.workflows.Reservewfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Reserve Lookup helper wizard. */
public class ReserveLookupHelper extends StateObject {
}
