package Wizards.workflows.Vendorswfs;

/** The state of the Add Vendor Cycle wizard. */
public class AddVendorCycleState extends VendorCommonState {
}
