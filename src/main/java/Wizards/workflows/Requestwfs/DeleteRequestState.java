package Wizards.workflows.Requestwfs;

/** The state of the Delete Request wizard. */
public class DeleteRequestState extends RequestCommonState {
}
