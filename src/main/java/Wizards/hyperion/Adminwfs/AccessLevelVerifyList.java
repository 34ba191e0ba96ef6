package Wizards.hyperion.Adminwfs;

import com.sirsi.platform.wizard.BuildVerifyList;

/** The access levels an org unit may be given: the user access policies (type UACS). */
public class AccessLevelVerifyList extends BuildVerifyList {
	public Object buildVerifyList() {
		return "*UACS";
	}
}
