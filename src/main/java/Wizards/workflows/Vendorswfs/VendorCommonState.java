package Wizards.workflows.Vendorswfs;

import Screens.workflows.Vendorswfs.VendorCompositeScreen;

import com.sirsi.platform.dataspace.ListData;
import com.sirsi.platform.dataspace.SimpleData;
import com.sirsi.platform.wizard.StateObject;

/** What the vendor wizards share: their screen lists the vendors found, then shows one vendor's folders. */
public class VendorCommonState extends StateObject {
	/** The vendor screen shows its folders once a vendor (VA) is identified or vendors are selected for review, and from the start for a new one. */
	public void prepareScreen(Object screen) {
		SimpleData vendor = stack.finddata("VA");
		ListData selected = stack.findlist("SelectedVendorList");
		// Any other screen is left unchanged. The flag is recomputed on every call, so clearing VA
		// and the selection sets it back to false.
		if (screen instanceof VendorCompositeScreen)
			((VendorCompositeScreen) screen).setShowFolders(this instanceof AddVendorState || vendor != null && !vendor.empty()
					|| selected != null && selected.size() > 0);
	}
}
