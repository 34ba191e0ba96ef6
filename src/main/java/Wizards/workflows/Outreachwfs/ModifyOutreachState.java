package Wizards.workflows.Outreachwfs;

/** The state of the Modify Outreach wizard. */
public class ModifyOutreachState extends OutreachCommonState {
}
