/*
 * Draws the description and, when ue is present, five labelled write fields: domain name (ue),
 * port (uf), login id (ug), authorization key (uh) and password (ui). Only ue is checked, so the
 * other four fields appear or disappear together with it.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;

public class DisplayOclcConn extends DisplayPolicy {
	@Override
	protected void drawScreen() {
		drawDescription();
		if (isSimpleDataPresent("ue")) {
			{
				LabelFieldUnit lfld = createLabelField("$<domain_name:u1>");
				addLabelField(lfld);
			}
			{
				// The domain name is the only field with sizes 40 and 60; each of the other four
				// uses 20 for both.
				WriteFieldUnit wfld = createWriteField(40, 60);
				setDatacodeWriteField(wfld, "ue");
				addWriteField(wfld);
			}
			newline();
			{
				LabelFieldUnit lfld = createLabelField("$<port_number:u1>");
				addLabelField(lfld);
			}
			{
				WriteFieldUnit wfld = createWriteField(20, 20);
				setDatacodeWriteField(wfld, "uf");
				addWriteField(wfld);
			}
			newline();
			{
				LabelFieldUnit lfld = createLabelField("$<login_id:u1>");
				addLabelField(lfld);
			}
			{
				WriteFieldUnit wfld = createWriteField(20, 20);
				setDatacodeWriteField(wfld, "ug");
				addWriteField(wfld);
			}
			newline();
			{
				LabelFieldUnit lfld = createLabelField("$<authorization_key:u1>");
				addLabelField(lfld);
			}
			{
				WriteFieldUnit wfld = createWriteField(20, 20);
				setDatacodeWriteField(wfld, "uh");
				addWriteField(wfld);
			}
			newline();
			{
				LabelFieldUnit lfld = createLabelField("$<password:u1>");
				addLabelField(lfld);
			}
			{
				WriteFieldUnit wfld = createWriteField(20, 20);
				setDatacodeWriteField(wfld, "ui");
				addWriteField(wfld);
			}
			newline();
		}
	}
}
