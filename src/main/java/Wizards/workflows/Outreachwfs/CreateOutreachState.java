package Wizards.workflows.Outreachwfs;

/** The state of the Create Outreach wizard. */
public class CreateOutreachState extends OutreachCommonState {
}
