package Wizards.workflows.Outreachwfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Display Interest wizard. */
public class DisplayInterestState extends StateObject {
}
