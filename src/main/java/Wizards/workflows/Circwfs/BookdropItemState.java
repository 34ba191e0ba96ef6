package Wizards.workflows.Circwfs;

/**
 * The state of the Bookdrop wizard: a discharge whose date of discharge (datacode "CO") is
 * entered by the staff, the items having been returned to the book drop earlier.
 */
public class BookdropItemState extends DischargeState {
}
