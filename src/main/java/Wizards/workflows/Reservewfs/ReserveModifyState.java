package Wizards.workflows.Reservewfs;

/** The state of the Reserve Modify wizard. */
public class ReserveModifyState extends ReserveCommonState {
}
