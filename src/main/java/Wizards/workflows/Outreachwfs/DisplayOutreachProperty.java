package Wizards.workflows.Outreachwfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Display Outreach property wizard. */
public class DisplayOutreachProperty extends StateObject {
}
