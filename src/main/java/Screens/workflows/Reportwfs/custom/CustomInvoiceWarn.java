/*
 * Draws two invoice warning settings without checking ox. A p1 checkbox controls a pair of amount
 * fields, p2 and p3, and a p4 checkbox sits on a row of its own. One DisableAmountTest instance
 * reads p1 from the entry each time it is asked, so the amount fields follow the checkbox rather
 * than its value at draw time. The class also answers report error checking, where it returns 0
 * without reading any entry item.
 */
package Screens.workflows.Reportwfs.custom;

import Wizards.workflows.Reportwfs.ReportErrorChecking;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class CustomInvoiceWarn extends BasicScreen implements ReportErrorChecking
{
    // ---------------------------------------------------------------------------
    //  Class Data
    // ---------------------------------------------------------------------------

    private DataList entry;
    
    
    // ---------------------------------------------------------------------------
    //  Constructor
    // ---------------------------------------------------------------------------

    public CustomInvoiceWarn(DataList entry)
    {
	super();
	this.entry = entry;
    }
    
    
    // ---------------------------------------------------------------------------
    //  Scroll Components Interface
    // ---------------------------------------------------------------------------

    protected void drawScreen()
    {
	DisableAmountTest disAmt = new DisableAmountTest();
	
	// The box is created with N. While p1 holds anything but Y, the two amount fields stay
	// disabled.
	CheckBoxUnit cb = createCheckBox("N");
	setLabelCheckBox(cb, "$<warn_invoice_order_amount_exceeds_prcnt>");
	setGridSizeCheckBox(cb, 3, 1);
	setGridPositionCheckBox(cb, 1, -1);
	setEntryCodeCheckBox(cb, entry, "p1");
	setTransparentCheckBox(cb);
	addCheckBox(cb);
			
	WriteFieldUnit wrt = createWriteField(10, 10);
	setDisableIfWriteField(wrt, disAmt);
	setEntryCodeWriteField(wrt, entry, "p2");
	addWriteField(wrt);
			
	StringBuilder s = new StringBuilder("$<and> ");
	// The label is the and token followed by the configured currency, and it sits between the p2
	// and p3 fields.
	s.append(ConfigLib.getConfig("_CFG_CURRENCY"));
				
	LabelFieldUnit lbl = createLabelField(s.toString());
	setAnchorLabelField(lbl, 17);
	addLabelField(lbl);

	wrt = createWriteField(10, 10);
	setDisableIfWriteField(wrt, disAmt);
	setEntryCodeWriteField(wrt, entry, "p3");
	addWriteField(wrt);

	newline();

	// Unlike the p1 box, this one is not made transparent, and no field depends on it.
	cb = createCheckBox("N");
	setLabelCheckBox(cb, "$<warn_invoice_qty_exceeds_received_qty>");
	setGridSizeCheckBox(cb, 3, 1);
	setGridPositionCheckBox(cb, 1, -1);
	setEntryCodeCheckBox(cb, entry, "p4");
	addCheckBox(cb);

	newline();
    }
    
    class DisableAmountTest implements DisableComparator
    {
	public boolean disable()
	{
	    // Example: p1 holding Y makes strEqual true, so disable() returns false and both amount
	    // fields are editable; N or any other value disables them.
	    return !Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p1"), "Y");
	}
    }
    
    //  ReportErrorChecking Interface
    // ---------------------------------------------------------------------------
    
    public int errorChecking()
    {
	return 0;
    }
}
