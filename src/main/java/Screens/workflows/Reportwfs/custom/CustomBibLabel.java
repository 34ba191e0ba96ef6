/*
 * Draws the settings rows for entries whose ox value is "biblabel": a leading check box in p0,
 * three text fields (p1 to p3) and a second check box (p4). Each row appears only when its value
 * is present. Every row after the first shares one comparator that reads p0 each time it is asked,
 * so the later rows stay disabled until the p0 box is set to "Y".
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomBibLabel extends BasicScreen 
{
	
	private DataList entry;

	public CustomBibLabel(DataList entry) {
		super();
		this.entry = entry;
	}

	protected void drawScreen(){
		// One comparator instance serves every dependent label, field and check box, since they
		// all depend on the same p0 test.
		DisableIfPrintOCR dis = new DisableIfPrintOCR();
		// Returns before any row is drawn unless the ox value is "biblabel"; the rows below are
		// then gated only on their own values.
		if (!Clib.strEqual(getEntryData(entry, "ox"), "biblabel")) return;
		// The p0 check box gets no disable rule, since the other rows depend on it.
		if (isEntryDataPresent(entry, "p0")) {
			CheckBoxUnit cb = createCheckBox("N");
			setGridPositionCheckBox(cb, 1, -1);
			setLabelCheckBox(cb, "$<P904>");
			setEntryCodeCheckBox(cb,entry,"p0");	
			setTransparentCheckBox(cb);
			addCheckBox(cb);
			newline();
		}
		if (isEntryDataPresent(entry, "p1")) {
			LabelFieldUnit lb = createLabelField("$<P567:3>");
			// Both the label and its field are disabled, so the whole row greys out together.
			setDisableIfLabelField(lb, dis);
			setAnchorLabelField(lb, 13);
			addLabelField(lb);
			WriteFieldUnit wfu = createWriteField(10,22);
			setDisableIfWriteField(wfu, dis);
			setEntryCodeWriteField(wfu,entry,"p1");
			addWriteField(wfu);
			newline();
		}
		if (isEntryDataPresent(entry, "p2")) {
			LabelFieldUnit lb = createLabelField("$<P1142:3>");
			setDisableIfLabelField(lb, dis);
			setAnchorLabelField(lb, 13);
			addLabelField(lb);
			WriteFieldUnit wfu = createWriteField(10,22);
			setDisableIfWriteField(wfu, dis);
			setEntryCodeWriteField(wfu,entry,"p2");
			addWriteField(wfu);
			newline();
		}
		if (isEntryDataPresent(entry, "p3")) {
			LabelFieldUnit lb = createLabelField("$<num_copies:3u>");
			setDisableIfLabelField(lb, dis);
			setAnchorLabelField(lb, 13);
			addLabelField(lb);
			WriteFieldUnit wfu = createWriteField(10,22);
			setDisableIfWriteField(wfu, dis);
			setEntryCodeWriteField(wfu,entry,"p3");
			addWriteField(wfu);
			newline();
		}
		if (isEntryDataPresent(entry, "p4")) {
			CheckBoxUnit cb = createCheckBox("N");
			setGridPositionCheckBox(cb, 1, -1);
			setLabelCheckBox(cb, "$<P11>");
			setEntryCodeCheckBox(cb,entry,"p4");	
			setDisableIfCheckBox(cb, dis);
			addCheckBox(cb);
			newline();
		}
	}

	/**
	 * Returns true for any p0 value other than exactly "Y"; for example, "N" disables the p1 to p4
	 * rows and "Y" enables them.
	 */
	class DisableIfPrintOCR implements DisableComparator {
		public boolean disable() {
			return !Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p0"), "Y");
		}
	}
}
