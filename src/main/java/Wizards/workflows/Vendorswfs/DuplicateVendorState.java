package Wizards.workflows.Vendorswfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Duplicate Vendor wizard. */
public class DuplicateVendorState extends StateObject {
}
