/*
 * Draws the form for starting a blanket hold: a left column holding a blanket id checked by the
 * verifier string given to the constructor, a copies field, an optional pickup library and an
 * expiry date with a calendar gadget. The rest depends on configUnicornType: for type 6 the hold
 * type and recall values are set directly, otherwise the inherited hold info box is built from
 * three Y/N properties.
 */
package Screens.workflows.Circwfs;

import Wizards.workflows.Gadgets.CalendarWithNever;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.subroutine.Clib;

public class BlanketHoldInitScreen extends PlaceHoldScreen {

    /**
     * Verify spec for the blanket id field, set once by the constructor and read only in
     * drawScreen.
     */
    private String verifyString;
    public BlanketHoldInitScreen(String verifyString) {
        this.verifyString = verifyString;
    }
    protected void drawScreen()
    {
    	// Draw left box
    	GroupBoxUnit leftColumn = createGroupBox("$<blanket_hold_info:3u>", 0);
		setAnchorGroupBox(leftColumn,17);
    	addGroupBox(leftColumn);

    	GroupBoxUnit blanketInfoBox = createGroupBoxInGroupBox(leftColumn,null,3);
		setExpandableGroupBox(blanketInfoBox);
    	addGroupBox(blanketInfoBox);

    	VerifyFieldUnit blanketIDField = new VerifyFieldUnit(stack, verifyString, 20, false);
		addLabeledComponentToGroupBox(blanketInfoBox,"$<blanket_id:3u>", 17, null,"HV", blanketIDField);
        // Marks the id field as a transparent verify field.
        setTransparentVerifyField(blanketIDField);

		WriteFieldUnit copiesField = new WriteFieldUnit(12,12);
    	addLabeledComponentToGroupBox(blanketInfoBox,"$<copies_needed:3u>", 17, null,"h2", copiesField);

    	newlineToGroupBox(blanketInfoBox);

        // The pickup library field is drawn only when configMulti is set.
        if (configMulti)
    	{
    		VerifyFieldUnit pickupVerifyField = new VerifyFieldUnit(stack,"*LIBR",0x0F);
			addLabeledComponentToGroupBox(blanketInfoBox,"$<pickup_at:3u>",17,null,"HO",pickupVerifyField);
    	}

		WriteFieldUnit expiresWriteField = new WriteFieldUnit(12,12);
		// Besides a date, the expires field accepts the never choice, stored as NEVER.
		setValidWriteField(expiresWriteField,"+$<never>;NEVER", SINGLE_STRING);
    	addLabeledComponentToGroupBox(blanketInfoBox,"$<expires:3u>",  17,null,"h1", expiresWriteField);
    	setGadgetWriteField(expiresWriteField , new CalendarWithNever());

        newlineToGroupBox(leftColumn);


		// Type 6 skips the hold info box and writes preset HK and DH values; other types pass each
		// flag as true only for an exact Y, so an empty property leaves it false.
		if (Clib.strEqual(configUnicornType,"6"))
		{
        	setSimpleData("HK","HOLDTYPE");
        	setSimpleData("DH","HOLDRECALL");
		}
        else
		{
			boolean levelStatus = false;
			boolean rangeStatus = false;
			boolean recallStatus = false;

			if (Clib.strEqual(getProperty("PROP_HOLDBLANKET_LEVEL_S"),"Y"))
				levelStatus = true;
			if (Clib.strEqual(getProperty("PROP_HOLDBLANKET_RANGE_S"),"Y"))
				rangeStatus = true;
			if (Clib.strEqual(getProperty("PROP_HOLDBLANKET_RECALL_S"),"Y"))
				recallStatus = true;

			createHoldInfoBox(levelStatus,rangeStatus,recallStatus,leftColumn);
		}
    }

}
