package Wizards.workflows.Orderwfs;

/**
 * The state of the modify order wizard: the order's stored segments may be edited.
 */
public class OrderModifyState extends OrderStateObject {
}
