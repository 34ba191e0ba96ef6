/*
 * Draws the ibistrolist_url option: when ox equals ibistrolist_url and the entry carries p0, a
 * single labelled write field for p0 is added, with no gadget and no verification.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomIbistroListUrl extends BasicScreen
{
    // ---------------------------------------------------------------------------
    //  Class Data
    // ---------------------------------------------------------------------------

    private DataList entry;
    
    
    // ---------------------------------------------------------------------------
    //  Constructor
    // ---------------------------------------------------------------------------

    public CustomIbistroListUrl(DataList entry)
    {
	super();
	this.entry = entry;
    }
    
    
    // ---------------------------------------------------------------------------
    //  Scroll Components Interface
    // ---------------------------------------------------------------------------

    protected void drawScreen()
    {
	
	// Nothing is drawn for any other ox value, or when p0 is absent.
	if (Clib.strEqual(getEntryData(entry, "ox"), "ibistrolist_url")) {
	    if (isEntryDataPresent(entry, "p0")) {
		// The label uses the option name as its token, unlike the P-numbered labels used by the
		// other screens here.
		LabelFieldUnit lbl = createLabelField("$<ibistrolist_url:u1>");
		setAnchorLabelField(lbl, 13);
		addLabelField(lbl);

		// Only the entry binding is set on this field, so p0 takes whatever text is typed.
		WriteFieldUnit wrt = createWriteField(60, 1000);
		setEntryCodeWriteField(wrt, entry, "p0");
		addWriteField(wrt);

		newline();
	    }
	}
	
    }
}
