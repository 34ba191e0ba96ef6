package Wizards.workflows.Vendorswfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Display Specific Vendor property wizard. */
public class DisplaySpecificVendorProperty extends StateObject {
}
