package Wizards.workflows.Outreachwfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Display History wizard. */
public class DisplayHistoryState extends StateObject {
}
