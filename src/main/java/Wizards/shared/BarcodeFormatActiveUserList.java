package Wizards.shared;

/** The barcode formats (policies BARF) active for user IDs, those whose "user" is Y. */
public class BarcodeFormatActiveUserList extends BarcodeFormatActiveItemList {
	public BarcodeFormatActiveUserList() {
		super("user");
	}
}
