package Wizards.workflows.Outreachwfs;

/** The state of the Display Interest wizard. */
public class DisplayInterestState extends OutreachCommonState {
}
