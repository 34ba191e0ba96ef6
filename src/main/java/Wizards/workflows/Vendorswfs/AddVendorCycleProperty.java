package Wizards.workflows.Vendorswfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Add Vendor Cycle property wizard. */
public class AddVendorCycleProperty extends StateObject {
}
