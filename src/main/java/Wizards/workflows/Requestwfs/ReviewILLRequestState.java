package Wizards.workflows.Requestwfs;

/** The state of the Review ILL Request wizard. */
public class ReviewILLRequestState extends RequestCommonState {
}
