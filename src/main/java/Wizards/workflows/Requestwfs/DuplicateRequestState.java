package Wizards.workflows.Requestwfs;

/** The state of the Duplicate Request wizard. */
public class DuplicateRequestState extends RequestCommonState {
}
