package Wizards.workflows.Vendorswfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Modify Vendor property wizard. */
public class ModifyVendorProperty extends StateObject {
}
