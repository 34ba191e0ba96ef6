package Wizards.workflows.Outreachwfs;

/** The state of the Display Outreach wizard. */
public class DisplayOutreachState extends OutreachCommonState {
}
