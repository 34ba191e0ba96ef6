/*
 * Draws two linked selector rows for an entry whose "ox" code is "gatestat", reusing the entry
 * field and the drawSubcategory helper inherited from MiscTranstat. Each row is a label, a verify
 * field tied to p0 or p1, then whatever drawSubcategory adds for that parameter's current value.
 * Both rows share one choice list.
 */
package Screens.workflows.Reportwfs.misc;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.subroutine.Clib;

/**
 * Inherits its constructor state and helpers from MiscTranstat and replaces only drawScreen.
 */
public class MiscGatestat extends MiscTranstat
{
	// ********************************************************
	// Constructor	
	// ********************************************************

	public MiscGatestat(DataList list)
	{
		super(list);
	}

	// ********************************************************
	// drawScreen	
	// ********************************************************

	@Override
	protected void drawScreen()
	{
		LabelFieldUnit labelUnit;
		VerifyFieldUnit verifyUnit;

		String ox = getEntryData(entry,"ox");

		if (!Clib.strEqual(ox,"gatestat")) return;

		// Returns only when both p0 and p1 are missing; if either is present, both rows are drawn.
		if (!isEntryDataPresent(entry,"p0") && !isEntryDataPresent(entry,"p1")) return;

		// Each choice is a "+" entry with display text, a semicolon and a one-character code, such
		// as b, c or 4, separated by bars.
		String verifyData = "+$<birth_date:u>;b|+$<call_num:u>;c|+$<flexkey:u>;f|+$<interface:u>;I|+$<time:u>;h|+$<zip_code:u>;z|"
				+"+$<userID:u>;4|+$<P1203>;q|+$<P1204>;r|+$<user_cat_3:u>;Q|+$<user_cat_4:u>;R|+$<user_cat_5:u>;S|+$<P1205>;2|"
				+"+$<P1206>;d|+$<P1216>;y|+$<P1218>;u|+$<station:u>;w|+$<P1269>;x|+$<P468>;3|+$<station_login:u>;k|+$<total:u>;s";

		labelUnit = createLabelField("$<P195:3>");
		setAnchorLabelField(labelUnit,13);
		addLabelField(labelUnit);

		verifyUnit = createVerifyField(verifyData,15);
		setEntryCodeVerifyField(verifyUnit,entry,"p0");
		setTransparentVerifyField(verifyUnit);
		addVerifyField(verifyUnit);

		// Receives p0's value as read at drawing time, so the row matches the stored choice.
		drawSubcategory(getEntryData(entry,"p0"));
		newline();

		labelUnit = createLabelField("$<P1019:3>");
		setAnchorLabelField(labelUnit,13);
		addLabelField(labelUnit);

		// Same list and width of 15 as the p0 field, tied to p1.
		verifyUnit = createVerifyField(verifyData,15);
		setTransparentVerifyField(verifyUnit);
		setEntryCodeVerifyField(verifyUnit,entry,"p1");
		addVerifyField(verifyUnit);

		drawSubcategory(getEntryData(entry,"p1"));
		newline();
	}
}
