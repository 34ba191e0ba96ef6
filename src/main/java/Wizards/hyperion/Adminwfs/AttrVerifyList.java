package Wizards.hyperion.Adminwfs;

import com.sirsi.platform.wizard.BuildVerifyList;

/** The resource types an org unit may have: none chosen yet, then the org unit attribute policies (type ORGA). */
public class AttrVerifyList extends BuildVerifyList {
	public Object buildVerifyList() {
		// The empty choice before the bar stands for no resource type chosen yet.
		return ";|*ORGA";
	}
}
