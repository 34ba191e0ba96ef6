package Wizards.workflows.Requestwfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Display Request wizard. */
public class DisplayRequestState extends StateObject {
}
