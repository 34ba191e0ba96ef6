package Wizards.workflows.Outreachwfs;

/** The state of the Create Interest wizard. */
public class CreateInterestState extends OutreachCommonState {
}
