/*
 * Draws the import_file option: when ox matches and the entry carries p0, one labelled verify
 * field bound to p0 is added.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomImportFile extends BasicScreen
{
    // ---------------------------------------------------------------------------
    //  Class Data
    // ---------------------------------------------------------------------------

    private DataList entry;
    
    
    // ---------------------------------------------------------------------------
    //  Constructor
    // ---------------------------------------------------------------------------

    public CustomImportFile(DataList entry)
    {
	super();
	this.entry = entry;
    }
    
    
    // ---------------------------------------------------------------------------
    //  Scroll Components Interface
    // ---------------------------------------------------------------------------

    protected void drawScreen()
    {
	
	// Any other ox value, or an absent p0, leaves the screen empty.
	if (Clib.strEqual(getEntryData(entry, "ox"), "import_file")) {
	    if (isEntryDataPresent(entry, "p0")) {
		LabelFieldUnit lbl = createLabelField("$<P503:3>");
		setAnchorLabelField(lbl, 13);
		addLabelField(lbl);

		// Unlike the *-prefixed codes in the other verify fields here, this spec names a wizard
		// class after a FLOW: prefix. Because it is a plain string, the compiler does not check
		// that the class name exists.
		VerifyFieldUnit vfy = createVerifyField("FLOW:Wizards.workflows.Verifywfs.FileList_Marc", 20);
		setEntryCodeVerifyField(vfy, entry, "p0");
		addVerifyField(vfy);

		newline();
	    }
	}
	
    }
}
