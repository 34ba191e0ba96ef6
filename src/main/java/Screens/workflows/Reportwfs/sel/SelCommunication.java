/*
 * Adds communication selection fields to a BasicScreen when the entry's "ox" value equals
 * selcommunicati. Each of p0 through p3 that is present gets a label and a bound input: p0 and p3
 * are policy lists with "|"-split valid lists, and p1 and p2 are date ranges with keyword choices.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class SelCommunication extends BasicScreen 
{
	private DataList	entry;
	
	public SelCommunication ( DataList entry )
	{
	  super();

	  this.entry = entry;
	}
	protected void drawScreen()
	  {
	    // The comparison uses the literal exactly as written, so any other "ox" value skips all
	    // four blocks.
	    if ( Clib.strEqual(getEntryData(entry,"ox"),"selcommunicati") ) {
	      if ( isEntryDataPresent(entry,"p0") ) {
	        LabelFieldUnit u1 = createLabelField("$<status:3u>") ;
	        this.setAnchorLabelField(u1, 13);
	        addLabelField(u1);

	        WriteFieldUnit u2 = createWriteField(20, 5500) ;
	        setGadgetWriteField(u2, "Wizards.workflows.Gadgets.PolicyList_COMM_STATUS") ;
	        setValidWriteField(u2, "*COMM_STATUS|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",") ;
	        setEntryCodeWriteField(u2, entry, "p0");
	        addWriteField(u2);

	        newline();
	      } ;

	      if ( isEntryDataPresent(entry,"p1") ) {
	        LabelFieldUnit u1 = createLabelField("$<date_last_failed:1>") ;
	        this.setAnchorLabelField(u1, 13);
	        addLabelField(u1);

	        // Both date inputs here pass 25 as the first argument, where the date inputs in the
	        // other screens pass 15.
	        WriteFieldUnit u2 = createWriteField(25, 25) ;
	        setGadgetWriteField(u2, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard") ;
	        setValidWriteField(u2, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING) ;
	        setEntryCodeWriteField(u2, entry, "p1");
	        addWriteField(u2);

	        newline();
	      } ;

	      if ( isEntryDataPresent(entry,"p2") ) {
	        LabelFieldUnit u1 = createLabelField("$<communication_date_created:1>") ;
	        this.setAnchorLabelField(u1, 13);
	        addLabelField(u1);

	        WriteFieldUnit u2 = createWriteField(25, 25) ;
	        setGadgetWriteField(u2, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard") ;
	        setValidWriteField(u2, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING) ;
	        setEntryCodeWriteField(u2, entry, "p2");
	        addWriteField(u2);

	        newline();
	      } ;

	      if ( isEntryDataPresent(entry,"p3") ) {
	        LabelFieldUnit u1 = createLabelField("$<library:1>") ;
	        this.setAnchorLabelField(u1, 13);
	        addLabelField(u1);

	        WriteFieldUnit u2 = createWriteField(20, 5500) ;
	        // Same LIBR policy-list gadget and valid list that the charge-history screen uses for
	        // its library keys.
	        setGadgetWriteField(u2, "Wizards.workflows.Gadgets.PolicyList_LIBR") ;
	        setValidWriteField(u2, "*LIBR|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",") ;
	        setEntryCodeWriteField(u2, entry, "p3");
	        addWriteField(u2);

	        newline();
	      } ;

	    } ;
	  }

}
