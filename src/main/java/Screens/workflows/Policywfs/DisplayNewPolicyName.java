/*
 * Builds a screen for duplicating a policy. A read-only field shows the existing name from WP, and
 * an upper-cased write field collects the new name into Wo. The class code in WQ sets the size of
 * both fields. getExcludeString supplies the characters the new name may not contain, and
 * subclasses can override it.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class DisplayNewPolicyName extends BasicScreen {
	@Override
	protected void drawScreen() {
		{
			LabelFieldUnit lfld = createLabelField("$<policy_duplicating:1>");
			addLabelField(lfld);
		}
		String class_code = getSimpleData("WQ");
		{
			ReadFieldUnit rfld;
			// The class code from WQ picks the width: HIER gives 26, BARX gives 20, and any other
			// value gives 10.
			if (Clib.strEqual(class_code, "HIER"))
				rfld = createReadField(26);
			else if (Clib.strEqual(class_code, "BARX"))
				rfld = createReadField(20);
			else
				rfld = createReadField(10);
			setDatacodeReadField(rfld, "WP");
			addReadField(rfld);
		}
		newline();
		{
			LabelFieldUnit lfld = createLabelField("$<new_policy_name:1>");
			addLabelField(lfld);
		}
		{
			WriteFieldUnit wfld;
			// Uses the same class codes to pick 25, 20 or 10, and passes that value for both size
			// arguments.
			if (Clib.strEqual(class_code, "HIER"))
				wfld = createWriteField(25, 25);
			else if (Clib.strEqual(class_code, "BARX"))
				wfld = createWriteField(20, 20);
			else
				wfld = createWriteField(10, 10);
			setExcludeCharsWriteField(wfld, getExcludeString());
			setDatacodeWriteField(wfld, "Wo");
			upperCaseWriteField(wfld);
			addWriteField(wfld);
		}
	}

	protected String getExcludeString() {
		return " ~!@#$%^&*()+`=[]{}\\;:'\"<>,.?/|";
	}
}
