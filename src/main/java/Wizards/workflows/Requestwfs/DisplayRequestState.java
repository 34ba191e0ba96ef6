package Wizards.workflows.Requestwfs;

/** The state of the Display Request wizard. */
public class DisplayRequestState extends RequestCommonState {
}
