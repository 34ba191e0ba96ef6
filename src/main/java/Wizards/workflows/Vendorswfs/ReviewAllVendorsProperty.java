package Wizards.workflows.Vendorswfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Review All Vendors property wizard. */
public class ReviewAllVendorsProperty extends StateObject {
}
