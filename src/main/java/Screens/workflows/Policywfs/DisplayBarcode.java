/*
 * Draws the edit fields for a barcode policy below its description. Each present data code from ue
 * to uk gets one row. Read, skip and use length are two-character write fields, and checksum,
 * remove alpha, remove leading zeros and sagebrush processing are checkboxes that start at N. The
 * sagebrush checkbox is only placed on K12 configurations. Each helper returns the unit it built,
 * but drawScreen ignores those values.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.subroutine.ConfigLib;

public class DisplayBarcode extends DisplayPolicy
{
	protected void drawScreen()
	{
		drawDescription();

		//read length
		if (isSimpleDataPresent("ue"))
			displayReadLength("ue");

		//skip length
		if (isSimpleDataPresent("uf"))
			displaySkipLength("uf");

		//use length
		if (isSimpleDataPresent("ug"))
			displayUseLength("ug");

		//checksum
		if (isSimpleDataPresent("uh"))
			displayCheckSum("uh");

		//remove alpha
		if (isSimpleDataPresent("ui"))
			displayRemoveAlpha("ui");

		//remove leading zeros
		if (isSimpleDataPresent("uj"))
			displayRemoveLeadingZeros("uj");

		//sagebrush processing		
		if (isSimpleDataPresent("uk"))
			displaySagebrushProcessing("uk");
	}
	
	/**
	 * Label and two-character write field bound to the given code; the skip-length and use-length
	 * helpers below follow the same pattern.
	 */
	private WriteFieldUnit displayReadLength(String dataCode)
	{
		//read length
		LabelFieldUnit lbf = createLabelField("$<read_length:1>");
		setAnchorLabelField(lbf, 13);
		addLabelField(lbf);
	
		WriteFieldUnit wf = createWriteField(2,2);
		setDatacodeWriteField(wf, dataCode);
		addWriteField(wf);

		newline();
		
		return wf;
	}

	private WriteFieldUnit displaySkipLength(String dataCode)
	{
		LabelFieldUnit lbf = createLabelField("$<skip_length:1>");
		setAnchorLabelField(lbf, 13);
		addLabelField(lbf);
	
		WriteFieldUnit wf = createWriteField(2,2);
		setDatacodeWriteField(wf, dataCode);
		addWriteField(wf);
		
		newline();
		
		return wf;
	}

	private WriteFieldUnit displayUseLength(String dataCode)
	{
		LabelFieldUnit lbf = createLabelField("$<use_length:1>");
		setAnchorLabelField(lbf, 13);
		addLabelField(lbf);
	
		WriteFieldUnit wf = createWriteField(2,2);
		setDatacodeWriteField(wf, dataCode);
		addWriteField(wf);
		
		newline();
		
		return wf;
	}

	private CheckBoxUnit displayCheckSum(String dataCode)
	{
		// Starts at N and stores its state under the given code; the remove-alpha and remove-zero
		// helpers do the same with their own labels.
		CheckBoxUnit cb = createCheckBox("N");
		setLabelCheckBox(cb, "$<checksum>");
		setDatacodeCheckBox(cb, dataCode);	
		setGridPositionCheckBox(cb, 1, -1);
		addCheckBox(cb);

		newline();
		
		return cb;
	}
		
	private CheckBoxUnit displayRemoveAlpha(String dataCode)
	{
		CheckBoxUnit cb = createCheckBox("N");
		setLabelCheckBox(cb, "$<remove_alpha>");
		setDatacodeCheckBox(cb, dataCode);	
		setGridPositionCheckBox(cb, 1, -1);
		addCheckBox(cb);

		newline();
		
		return cb;
	}
		
	private CheckBoxUnit displayRemoveLeadingZeros(String dataCode)
	{
		CheckBoxUnit cb = createCheckBox("N");
		setLabelCheckBox(cb, "$<remove_zero>");
		setDatacodeCheckBox(cb, dataCode);	
		setGridPositionCheckBox(cb, 1, -1);
		addCheckBox(cb);

		newline();
		
		return cb;
	}

	private CheckBoxUnit displaySagebrushProcessing(String dataCode)
	{
		CheckBoxUnit cb = null;
		
		// The checkbox and its label are always created, but it is returned even when it was never
		// bound or added.
		cb = createCheckBox("N");
		setLabelCheckBox(cb, "$<sagebrush_processing>");

		// Only on K12 configurations is the checkbox bound to dataCode, placed and followed by a
		// new line; otherwise no row is drawn.
		if (ConfigLib.isConfigK12())
		{
			setAnchorCheckBox(cb, 17);
			setDatacodeCheckBox(cb, dataCode);	
			setGridPositionCheckBox(cb, 1, -1);
			addCheckBox(cb);

			newline();
		}
		
		return cb;
	}
}
