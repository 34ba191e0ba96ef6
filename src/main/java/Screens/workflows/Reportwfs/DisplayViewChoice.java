/*
 * Draws the report name read from oc, then two check boxes bound to kc and kd, then the
 * format-report block and the auto-notice block, each on its own row.
 */
package Screens.workflows.Reportwfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class DisplayViewChoice extends BasicScreen {

	protected void drawScreen() {
		addLabelField(createLabelField("$<P981:1>"));
		ReadFieldUnit rf = createReadField(30);
		setDatacodeReadField(rf, "oc");
		addReadField(rf);
		newline();
		CheckBoxUnit cb = createCheckBox("Y");
		setLabelCheckBox(cb, "$<P1254>");
		setDatacodeCheckBox(cb, "kc");
		addCheckBox(cb);
		newline();
		cb = createCheckBox("Y");
		setLabelCheckBox(cb, "$<P1255>");
		setDatacodeCheckBox(cb, "kd");
		addCheckBox(cb);
		newline();
		// Label and barcode jobs (ob of printlabels, printserlabels or createbarcodes) skip the
		// format block; the auto-notice block is drawn for every job.
		if (!Clib.strEqual(getSimpleData("ob"), "printlabels") &&
				!Clib.strEqual(getSimpleData("ob"), "printserlabels") &&
				!Clib.strEqual(getSimpleData("ob"), "createbarcodes")) {
			addScreenBlock(createScreenBlock(new FormatReportBlock()));
			newline();
		}
		addScreenBlock(createScreenBlock(new AutoNoticeBlock()));
		newline();
	}
}
