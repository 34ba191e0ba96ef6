package Wizards.shared;

import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;
import com.sirsi.platform.wizard.BuildVerifyList;

/**
 * The barcode formats (policies BARF) active for item IDs, those whose "item" is Y; each is shown
 * and stored by its name.
 */
public class BarcodeFormatActiveItemList extends BuildVerifyList {
	/** The value of a format that says whether it is active for these IDs. */
	private final String use;

	public BarcodeFormatActiveItemList() {
		this("item");
	}

	protected BarcodeFormatActiveItemList(String use) {
		this.use = use;
	}

	public Object buildVerifyList() {
		StringBuilder valid = new StringBuilder();
		for (PolicyElement format : PolicyStore.list("BARF")) {
			if (!"Y".equalsIgnoreCase(format.attribute(use)))
				continue;
			if (valid.length() > 0)
				valid.append('|');
			valid.append(format.getCode()).append(';').append(format.getCode());
		}
		return valid.toString();
	}
}
