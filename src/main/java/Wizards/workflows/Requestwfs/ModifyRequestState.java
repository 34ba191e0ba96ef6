package Wizards.workflows.Requestwfs;

/** The state of the Modify Request wizard. */
public class ModifyRequestState extends RequestCommonState {
}
