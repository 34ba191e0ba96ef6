package Wizards.workflows.Vendorswfs;

/** The state of the Modify Vendor wizard. */
public class ModifyVendorState extends VendorCommonState {
}
