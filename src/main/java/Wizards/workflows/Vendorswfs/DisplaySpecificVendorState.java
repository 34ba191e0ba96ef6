package Wizards.workflows.Vendorswfs;

/** The state of the Display Specific Vendor wizard. */
public class DisplaySpecificVendorState extends VendorCommonState {
}
