package Wizards.workflows.Outreachwfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Display History property wizard. */
public class DisplayHistoryProperty extends StateObject {
}
