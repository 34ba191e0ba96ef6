package Wizards.workflows.Vendorswfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Display Specific Vendor wizard. */
public class DisplaySpecificVendorState extends StateObject {
}
