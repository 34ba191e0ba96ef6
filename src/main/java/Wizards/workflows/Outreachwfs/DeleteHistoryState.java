package Wizards.workflows.Outreachwfs;

/** The state of the Delete History wizard. */
public class DeleteHistoryState extends OutreachCommonState {
}
