package Wizards.workflows.Circwfs;

import com.sirsi.platform.dataspace.SimpleData;
import com.sirsi.platform.wizard.BuildVerifyList;

/**
 * The statuses staff may give a user: OK or BARRED (the server itself sets DELINQUENT and BLOCKED).
 * The user's present status ("UJ") stays a choice when it is another one, so it is not lost.
 */
public class BuildUserStatusModifyList extends BuildVerifyList {
	public Object buildVerifyList() {
		String valid = "+$<OK>;OK|+$<barred>;BARRED";
		SimpleData held = stack == null ? null : stack.finddata("UJ");
		// Another held status is added with its lower-cased key as the label; for example,
		// DELINQUENT gives "+$<delinquent>;DELINQUENT".
		if (held != null && held.getData() != null && held.getData().length() > 0 && !valid.contains(";" + held.getData()))
			valid += "|+$<" + held.getData().toLowerCase() + ">;" + held.getData();
		return valid;
	}
}
