package Wizards.workflows.Outreachwfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Display Interest property wizard. */
public class DisplayInterestProperty extends StateObject {
}
