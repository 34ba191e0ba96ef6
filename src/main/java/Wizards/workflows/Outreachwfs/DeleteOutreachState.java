package Wizards.workflows.Outreachwfs;

/** The state of the Delete Outreach wizard. */
public class DeleteOutreachState extends OutreachCommonState {
}
