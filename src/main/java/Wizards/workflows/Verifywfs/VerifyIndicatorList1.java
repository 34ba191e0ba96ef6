package Wizards.workflows.Verifywfs;

import com.sirsi.platform.wizard.BuildVerifyList;

/**
 * Where an entry of a MARC or UNIMARC format gives the length of its leading article: nowhere (0),
 * or in its first (1) or second (2) indicator.
 */
public class VerifyIndicatorList1 extends BuildVerifyList {

	public Object buildVerifyList() {
		// Each choice is a label and its stored value, joined by ';'; choices are separated by
		// '|', and only 0, 1 or 2 is stored.
		return "+$<none:u>;0|+$<indicator_1>;1|+$<indicator_2>;2";
	}
}
