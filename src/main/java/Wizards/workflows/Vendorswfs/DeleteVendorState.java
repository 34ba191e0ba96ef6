package Wizards.workflows.Vendorswfs;

/** The state of the Delete Vendor wizard. */
public class DeleteVendorState extends VendorCommonState {
}
