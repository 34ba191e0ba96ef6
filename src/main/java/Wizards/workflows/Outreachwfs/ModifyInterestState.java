package Wizards.workflows.Outreachwfs;

/** The state of the Modify Interest wizard. */
public class ModifyInterestState extends OutreachCommonState {
}
