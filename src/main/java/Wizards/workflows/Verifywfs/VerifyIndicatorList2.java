package Wizards.workflows.Verifywfs;

import com.sirsi.platform.wizard.BuildVerifyList;

/**
 * Where an entry of a format without indicators (neither MARC nor UNIMARC) gives the length of its
 * leading article: nowhere (0), as such an entry has no indicator to hold it.
 */
public class VerifyIndicatorList2 extends BuildVerifyList {

	public Object buildVerifyList() {
		// This is a single choice, so 0 is the only value that can be stored.
		return "+$<none:u>;0";
	}
}
