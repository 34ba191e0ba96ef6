/*
 * Draws the selection fields for a transit report, but only when the entry's "ox" value equals
 * "seltransit". For any other value, drawScreen adds nothing. Inside that check, each of the keys
 * p0 to p4 gets a label and an input only if the entry holds data for that key. The rows appear in
 * key order because each block ends with newline(). Every input is bound back to the entry under
 * its own key, so the entry both decides which fields exist and receives what is typed.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * Select criteria widget for transit reports. 
 *
 */
public class SelTransit extends BasicScreen {
	/**
	 * The caller's entry, held by reference; drawScreen reads it and binds each input to one of
	 * its keys.
	 */
	private DataList entry;
	
	
   /**
    * Constructor
    */	
	public SelTransit(DataList entry) {
		this.entry = entry;
	}
	
	protected void drawScreen() {
		LabelFieldUnit lfu;
		WriteFieldUnit wfu;
		
        // This check gates the whole screen: a different "ox" value skips every block below.
        if (Clib.strEqual(getEntryData(entry, "ox"), "seltransit")) {
  		    if (isEntryDataPresent(entry, "p0")) {   		    	
  		        lfu = createLabelField("$<D189:3u>");	
  		        setAnchorLabelField(lfu, 13);
  		        addLabelField(lfu);
  		        
  		        // The p0, p2 and p4 blocks are built identically, with the same sizes, gadget and
  		        // valid list, and differ only in label and key, so a change to one library field
  		        // usually belongs in all three.
  		        wfu = createWriteField(20, 5500);
  		        setGadgetWriteField(wfu, "Wizards.workflows.Gadgets.PolicyList_LIBR");
  		        setValidWriteField(wfu, "*LIBR|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
  		        setEntryCodeWriteField(wfu, entry, "p0");
  		        addWriteField(wfu);
  		        newline();
  		    }
  		    if (isEntryDataPresent(entry, "p1")) {
  		        lfu = createLabelField("$<reason:3u>");
  		        setAnchorLabelField(lfu, 13);
  		        addLabelField(lfu);
  		        wfu = createWriteField(20, 1000);
  		        setGadgetWriteField(wfu, "Wizards.workflows.Gadgets.TransitReason");
  		        setEntryCodeWriteField(wfu, entry, "p1");
  		        addWriteField(wfu);
  		        newline();
  		    }
  		    if (isEntryDataPresent(entry, "p2")) {
		        lfu = createLabelField("$<starting_library:3u>");	
		        setAnchorLabelField(lfu, 13);
		        addLabelField(lfu);
		        
		        wfu = createWriteField(20, 5500);
		        setGadgetWriteField(wfu, "Wizards.workflows.Gadgets.PolicyList_LIBR");
		        setValidWriteField(wfu, "*LIBR|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
		        setEntryCodeWriteField(wfu, entry, "p2");
		        addWriteField(wfu);
		        newline();
		    }
  		    if (isEntryDataPresent(entry, "p3")) {
		        lfu = createLabelField("$<P279:3u>");
			    setAnchorLabelField(lfu, 13);
			    addLabelField(lfu);
			    wfu = createWriteField(15, 25);
			    // Unlike the library fields, p3 passes SINGLE_STRING instead of a separator pair
			    // to setValidWriteField.
			    setGadgetWriteField(wfu, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
			    setValidWriteField(wfu, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", 
			    		SINGLE_STRING);
			    setEntryCodeWriteField(wfu, entry, "p3");
			    addWriteField(wfu);
			    newline();	
			}
  		    if (isEntryDataPresent(entry, "p4")) {
		        lfu = createLabelField("$<library:3u>");	
		        setAnchorLabelField(lfu, 13);
		        addLabelField(lfu);
		        
		        wfu = createWriteField(20, 5500);
		        setGadgetWriteField(wfu, "Wizards.workflows.Gadgets.PolicyList_LIBR");
		        setValidWriteField(wfu, "*LIBR|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
		        setEntryCodeWriteField(wfu, entry, "p4");
		        addWriteField(wfu);
		        newline();
		    }
        }
	}
}
