package Wizards.shared;

import Wizards.workflows.Verifywfs.PolicyList;

/**
 * The barcode formats (policies BARF) active for item IDs, those whose "item" is Y; each is shown
 * and stored by its name.
 */
public class BarcodeFormatActiveItemList extends PolicyList {
	public BarcodeFormatActiveItemList() {
		// Policy type, attribute, and the value that attribute must have.
		super("BARF", "item", "Y");
	}
}
