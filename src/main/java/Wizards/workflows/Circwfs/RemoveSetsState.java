package Wizards.workflows.Circwfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Remove Sets wizard (list "LB" of the set's items, "sk" = "Y" to remove). */
public class RemoveSetsState extends StateObject {
}
