package Wizards.workflows.Vendorswfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Add Vendor wizard. */
public class AddVendorState extends StateObject {
}
