package Wizards.workflows.Requestwfs;

/** The state of the Create Request wizard. */
public class CreateRequestState extends RequestCommonState {
}
