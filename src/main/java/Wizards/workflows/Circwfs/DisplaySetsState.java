package Wizards.workflows.Circwfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Display Sets wizard (list "LB" of the set's items). */
public class DisplaySetsState extends StateObject {
}
