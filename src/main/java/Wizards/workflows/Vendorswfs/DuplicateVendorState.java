package Wizards.workflows.Vendorswfs;

/** The state of the Duplicate Vendor wizard. */
public class DuplicateVendorState extends VendorCommonState {
}
