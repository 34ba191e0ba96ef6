package Wizards.workflows.Vendorswfs;

/** The state of the Add Vendor wizard. */
public class AddVendorState extends VendorCommonState {
}
