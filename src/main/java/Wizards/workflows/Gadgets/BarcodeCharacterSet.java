package Wizards.workflows.Gadgets;

import com.sirsi.platform.wizard.StateObject;

/**
 * The gadget of a barcode format's character sets field (DisplayBarcodeCharacterSet): its positions run from 0 to the
 * highest position of the format's longest barcode, which the barcode format screen gives.
 */
public class BarcodeCharacterSet extends StateObject {
	/** The highest position (the barcode length less one) the gadget offers. */
	public void setMaximumBarcodeLength(int max) {
	}
}
