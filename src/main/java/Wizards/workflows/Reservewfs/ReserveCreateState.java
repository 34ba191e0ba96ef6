package Wizards.workflows.Reservewfs;

/** The state of the Reserve Create wizard. */
public class ReserveCreateState extends ReserveCommonState {
}
