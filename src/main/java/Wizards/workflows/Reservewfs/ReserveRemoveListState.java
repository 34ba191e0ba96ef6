package Wizards.workflows.Reservewfs;

/** The state of the Reserve Remove List wizard. */
public class ReserveRemoveListState extends ReserveCommonState {
}
