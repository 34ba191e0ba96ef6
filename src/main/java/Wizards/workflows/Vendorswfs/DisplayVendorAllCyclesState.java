package Wizards.workflows.Vendorswfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Display Vendor All Cycles wizard. */
public class DisplayVendorAllCyclesState extends StateObject {
}
