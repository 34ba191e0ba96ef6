package Wizards.workflows.Vendorswfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Modify Vendor wizard. */
public class ModifyVendorState extends StateObject {
}
