package Wizards.workflows.Outreachwfs;

/** The state of the Modify History wizard. */
public class ModifyHistoryState extends OutreachCommonState {
}
