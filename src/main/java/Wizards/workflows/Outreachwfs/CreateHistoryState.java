package Wizards.workflows.Outreachwfs;

/** The state of the Create History wizard. */
public class CreateHistoryState extends OutreachCommonState {
}
