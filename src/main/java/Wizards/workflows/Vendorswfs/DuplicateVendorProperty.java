package Wizards.workflows.Vendorswfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Duplicate Vendor property wizard. */
public class DuplicateVendorProperty extends StateObject {
}
