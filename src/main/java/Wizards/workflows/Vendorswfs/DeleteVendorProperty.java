package Wizards.workflows.Vendorswfs;

import com.sirsi.platform.wizard.StateObject;

/** The state of the Delete Vendor property wizard. */
public class DeleteVendorProperty extends StateObject {
}
