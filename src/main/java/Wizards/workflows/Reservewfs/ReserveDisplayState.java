package Wizards.workflows.Reservewfs;

/** The state of the Reserve Display wizard. */
public class ReserveDisplayState extends ReserveCommonState {
}
