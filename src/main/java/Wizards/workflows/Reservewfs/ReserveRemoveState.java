package Wizards.workflows.Reservewfs;

/** The state of the Reserve Remove wizard. */
public class ReserveRemoveState extends ReserveCommonState {
}
