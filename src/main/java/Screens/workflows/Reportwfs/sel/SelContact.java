/*
 * Adds one policy-list field, bound to p0, to a BasicScreen when the entry's "ox" value equals
 * selcontact. Its valid list is split on "|".
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class SelContact extends BasicScreen
{
	private DataList	entry;
	public SelContact ( DataList entry )
	{
	  super();

	  this.entry = entry;
	}
	protected void drawScreen()
	{
	  if ( Clib.strEqual(getEntryData(entry,"ox"),"selcontact") ) {
	    // Only p0 is checked, so a matching entry without p0 still produces an empty screen.
	    if ( isEntryDataPresent(entry,"p0") ) {
	      LabelFieldUnit u1 = createLabelField("$<ce_contact_type_policy:3u>") ;
	      this.setAnchorLabelField(u1, 13);
	      addLabelField(u1);

	      WriteFieldUnit u2 = createWriteField(20, 1000) ;
	      setGadgetWriteField(u2, "Wizards.workflows.Gadgets.PolicyList_XContactType") ;
	      setValidWriteField(u2, "*XCONTACT_TYPE|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",") ;
	      setEntryCodeWriteField(u2, entry, "p0");
	      addWriteField(u2);

	      newline();
	    } ;

	  } ;

	}

}
