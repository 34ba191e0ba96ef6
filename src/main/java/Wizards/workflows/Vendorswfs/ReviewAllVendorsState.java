package Wizards.workflows.Vendorswfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Review All Vendors wizard. */
public class ReviewAllVendorsState extends StateObject {
}
