package Wizards.workflows.Outreachwfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Display Outreach wizard. */
public class DisplayOutreachState extends StateObject {
}
