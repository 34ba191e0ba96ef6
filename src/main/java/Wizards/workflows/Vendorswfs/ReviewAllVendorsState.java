package Wizards.workflows.Vendorswfs;

/** The state of the Review All Vendors wizard. */
public class ReviewAllVendorsState extends VendorCommonState {
}
