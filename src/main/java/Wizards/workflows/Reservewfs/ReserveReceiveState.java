package Wizards.workflows.Reservewfs;

/** The state of the Reserve Receive wizard. */
public class ReserveReceiveState extends ReserveCommonState {
}
