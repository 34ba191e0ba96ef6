package Wizards.workflows.Reservewfs;

/** The state of the Reserve Individual wizard. */
public class ReserveIndividualState extends ReserveCommonState {
}
