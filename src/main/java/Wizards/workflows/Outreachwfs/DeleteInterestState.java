package Wizards.workflows.Outreachwfs;

/** The state of the Delete Interest wizard. */
public class DeleteInterestState extends OutreachCommonState {
}
