package Screens.standalone.Reservewfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.screen.BasicScreen;

/**
 * ChargeReserve.java.
 * Screen which displays the User ID field.
 */
public class ChargeReserve extends BasicScreen
{
    /** The Max size of the User ID. */
    private static final int USERID_MAX_SIZE = 20;

    /** 
     * Create the screen
     */
    protected void drawScreen()
    {
        // UserID label
	    LabelFieldUnit l_UserID = createLabelField("$<userID:u1>");
	    addLabelField(l_UserID);
        
	    // UserID field
	    WriteFieldUnit e_UserID = createWriteField(USERID_MAX_SIZE, USERID_MAX_SIZE);
	    // Upper-casing happens at entry, so the UO value is always stored in upper case.
	    upperCaseWriteField(e_UserID);
        // Same UO datacode as the user ID fields on the other reserve and user screens, so the
        // value entered here is the one those screens read back.
        setDatacodeWriteField(e_UserID, "UO");
	    addWriteField(e_UserID);
    }
}
