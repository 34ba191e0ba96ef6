package Wizards.workflows.Catwfs;

import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;
import com.sirsi.platform.wizard.StateObject;

/**
 * The state of the insert-pinyin helper: it lists a record's entries (list "LT") and lets pinyin be
 * added to those of a Sino entry type.
 */
public class InsertPinyinHelperState extends StateObject {
	/** True when the entry type (an ENID policy) is marked sino=Y: its text may be in Chinese script and take pinyin. */
	public static boolean isSinoEntryType(String entryType) {
		// A null or blank type is never Sino and is not looked up.
		if (entryType == null || entryType.trim().length() == 0)
			return false;
		PolicyElement policy = PolicyStore.find("ENID", entryType.trim());
		// An unknown type, or any sino value other than Y, is not Sino.
		return policy != null && "Y".equals(policy.attribute("sino"));
	}
}
