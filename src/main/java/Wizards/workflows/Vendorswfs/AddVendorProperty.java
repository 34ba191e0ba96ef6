package Wizards.workflows.Vendorswfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Add Vendor property wizard. */
public class AddVendorProperty extends StateObject {
}
