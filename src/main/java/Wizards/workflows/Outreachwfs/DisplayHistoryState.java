package Wizards.workflows.Outreachwfs;

/** The state of the Display History wizard. */
public class DisplayHistoryState extends OutreachCommonState {
}
