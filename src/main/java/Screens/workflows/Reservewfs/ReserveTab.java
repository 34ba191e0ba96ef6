/*
 * Base for the reserve tabs, choosing in drawScreen between a blank placeholder, an edit layout
 * and a display layout from the wizard state. The state must be a ReserveCommonState. Subclasses
 * override the two empty layout methods and can use the helpers for table height, field width and
 * the expiry date label.
 */
package Screens.workflows.Reservewfs;

import Wizards.workflows.Reservewfs.ReserveCommonState;

import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public abstract class ReserveTab extends ScreenBlock {
	protected String currentState = null;

	protected void drawScreen() {
		// The cast requires the wizard state to be a ReserveCommonState; any other state type
		// throws ClassCastException here.
		if (!  ((ReserveCommonState) state).isReserveFound()) {
				drawEmptyScreen();
		} else {
			// The fully qualified class name is compared exactly, so only these two classes get
			// the edit layout; subclasses of them get the display layout.
			currentState = (state.getClass()).getName();
			
			if  (Clib.strEqual(currentState, "Wizards.workflows.Reservewfs.ReserveCreateState")
					|| 	Clib.strEqual(currentState, "Wizards.workflows.Reservewfs.ReserveModifyState")) {
				 
				drawEditReserveScreen();
			} else {
			        drawDisplayReserveScreen();
			    }
		} //end if isReserveFound
	} //end drawScreen

    // Drawn in the create and modify states
	protected void drawEditReserveScreen() {
	}
    // Drawn in all other states
	protected void drawDisplayReserveScreen() {
	}
	
	/**
	 * Fills the space of a missing reserve with eight rows, each holding the same 65-wide read
	 * field and a blank label.
	 */
	protected void drawEmptyScreen() {
		ReadFieldUnit readFld = createReadField(65);
		int i = 0;
		for (i = 0; i < 8; i++) {
			addReadField(readFld);
			addLabelField(createLabelField(" "));
			newline();
		}
	} //end drawEmptyScreen

    // at least 5 rows, more if the list is longer
    protected int determineTableSize(String dataListName) {
    	// Gives at least five rows: a list of 3 entries gives 5 rows, and a list of 12 gives 12.
    	int rowsRequired = 5;
    	int entries = getListSize(dataListName);
    	if (entries > rowsRequired) {
    		rowsRequired = entries;
    	}
    	return rowsRequired;
    }
    
    /**
     * Width is the value's length plus 2, capped at 70: "ABC" gives 5 and an 80-character value
     * gives 70. Missing data gives 1.
     */
    protected int getFieldLength (String simpleDataName) {
		int spaces = 1;
		if (!missingRequiredSimpleData(simpleDataName)) {
			String zData = getSimpleData (simpleDataName);
			spaces = zData.length() + 2;
		}
		
		if (spaces > 70)
			spaces = 70;
		
		return spaces;
	}
	    
    protected static final String never_today = "+$<never>;NEVER|+$<today_uc>;TODAY";

    /**
     * _CFG_DATE_TYPE values "0", "1" and "2" pick the US, European and Asian expiry labels; any
     * other value falls back to the same label as "0".
     */
    protected String expiresDateLabel() {
    	String result = null;
		if (Clib.strEqual(ConfigLib.getConfig("_CFG_DATE_TYPE"), "0")) {
			result = "$<expires_mm_dd_yyyy:3u>";
		} else if (Clib.strEqual(ConfigLib.getConfig("_CFG_DATE_TYPE"), "1")) {
			result = "$<expires_date_european:3u>";
		} else if (Clib.strEqual(ConfigLib.getConfig("_CFG_DATE_TYPE"), "2")) {
			result = "$<expires_date_asian:3u>";
		} else {
			result = "$<expires_mm_dd_yyyy:3u>";
		}
		return result;
	}
	
} //end ReserveTab
