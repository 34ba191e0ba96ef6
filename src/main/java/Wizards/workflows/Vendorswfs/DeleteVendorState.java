package Wizards.workflows.Vendorswfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Delete Vendor wizard. */
public class DeleteVendorState extends StateObject {
}
