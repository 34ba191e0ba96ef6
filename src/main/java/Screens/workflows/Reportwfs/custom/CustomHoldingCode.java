/*
 * Draws the holding-code option when ox equals holding_code: a p0 row for the holding code and a
 * p1 row for free text, each drawn only if the entry carries that item. The p0 editor depends on
 * the usehldcvfy_global system setting, which is read each time the screen is drawn. Both forms of
 * the editor use FindHoldingCode as their gadget and are bound to p0.
 */
package Screens.workflows.Reportwfs.custom;

import Wizards.shared.FindHoldingCode;

import com.sirsi.platform.api.ComponentUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.VerifyFieldGadget;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class CustomHoldingCode extends BasicScreen
{
    // ---------------------------------------------------------------------------
    //  Class Data
    // ---------------------------------------------------------------------------

    private DataList entry;
    
    
    // ---------------------------------------------------------------------------
    //  Constructor
    // ---------------------------------------------------------------------------

    public CustomHoldingCode(DataList entry)
    {
	super();
	this.entry = entry;
    }
    
    
    // ---------------------------------------------------------------------------
    //  Scroll Components Interface
    // ---------------------------------------------------------------------------

    protected void drawScreen()
    {
	
	if (Clib.strEqual(getEntryData(entry, "ox"), "holding_code")) {
	    if (isEntryDataPresent(entry, "p0")) {
		LabelFieldUnit lbl = createLabelField("$<P664:3>");
		setAnchorLabelField(lbl, 13);
		addLabelField(lbl);

		// Plain write field when holding code verification is switched off,
		// otherwise a verify field against the holding code policy
		if (Clib.strEqual(ConfigLib.getSystem("usehldcvfy_global"), "N")) {
		    WriteFieldUnit wrt = createWriteField(15, 10);
		    wrt.upperCase();
		    setGadgetWriteField(wrt, new FindHoldingCode());
		    setEntryCodeWriteField(wrt, entry, "p0");
		    addWriteField(wrt);
		}
		else {
		    // This gadget is built directly rather than through a create helper, so it is wrapped
		    // in a ComponentUnit and explicitly placed at the screen's current x, y grid position
		    // after the label before it is added.
		    VerifyFieldGadget vfy = new VerifyFieldGadget(stack, "*HLDC", 15, new FindHoldingCode());
		    ComponentUnit w = new ComponentUnit(vfy);
		    w.setGridPosition(x, y);
		    setEntryCodeComponent(w, entry, "p0");
		    addComponent(w);
		}
		
		newline();
	    }

	    if (isEntryDataPresent(entry, "p1")) {
		LabelFieldUnit lbl = createLabelField("$<P1216:3>");
		setAnchorLabelField(lbl, 13);
		addLabelField(lbl);

		// p1 gets a plain write field with no gadget and no upper-casing.
		WriteFieldUnit wrt = createWriteField(20, 2500);
		setEntryCodeWriteField(wrt, entry, "p1");
		addWriteField(wrt);

		newline();
	    }
	}
	
    }
}
