package Wizards.workflows.Vendorswfs;

/** The state of the Display Vendor All Cycles wizard. */
public class DisplayVendorAllCyclesState extends VendorCommonState {
}
