// Stand-in for the host platform: finds barcode format policies in the policy store.
package com.sirsi.platform.barcode;

import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;

public class BarcodeValidation {
	private static final BarcodeValidation instance = new BarcodeValidation();

	public static BarcodeValidation getInstance() {
		return instance;
	}

	/** The format policy of that name, or null. */
	public BarcodeBARFEntry getBarcodeFormatPolicy(String name) {
		PolicyElement e = name == null ? null : PolicyStore.find("BARF", name);
		return e == null ? null : new BarcodeBARFEntry(e);
	}
}
