package Wizards.workflows.Requestwfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Display Request property wizard. */
public class DisplayRequestProperty extends StateObject {
}
