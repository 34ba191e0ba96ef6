package Wizards.workflows.Vendorswfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Display Vendor All Cycles property wizard. */
public class DisplayVendorAllCyclesProperty extends StateObject {
}
