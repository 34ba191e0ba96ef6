package Wizards.workflows.Vendorswfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Add Vendor Cycle wizard. */
public class AddVendorCycleState extends StateObject {
}
