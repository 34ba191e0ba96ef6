/*
 * Draws up to three labelled text fields for an item ID range and a library, bound to p0, p1 and
 * p2. Unlike its siblings it has no ox test, so its rows depend only on which of those values the
 * entry carries.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;

public class CustomBarcodes extends BasicScreen 
{
	private DataList entry;
	public CustomBarcodes(DataList entry) {
		this.entry = entry;
	}

	/**
	 * Each of the three blocks runs on its own, so an entry with only p2 shows just the library
	 * row.
	 */
	protected void drawScreen() {
		if (isEntryDataPresent(entry, "p0")) {
			LabelFieldUnit lb = createLabelField("$<start_item_id:u3>"); setAnchorLabelField(lb, 13); addLabelField(lb);
			// The start and stop fields are built with the same size arguments, so the two ends of
			// the range share one format.
			WriteFieldUnit wfu = createWriteField(16, 16); setEntryCodeWriteField(wfu, entry, "p0"); addWriteField(wfu);
			newline();	
		}
		if (isEntryDataPresent(entry, "p1")) {
			LabelFieldUnit lb = createLabelField("$<stop_item_id:u3>"); setAnchorLabelField(lb, 13); addLabelField(lb);
			WriteFieldUnit wfu = createWriteField(16, 16); setEntryCodeWriteField(wfu, entry, "p1"); addWriteField(wfu);
			newline();	
		}
		if (isEntryDataPresent(entry, "p2")) {
			LabelFieldUnit lb = createLabelField("$<library:u3>"); setAnchorLabelField(lb, 13); addLabelField(lb);
			// The library field uses a policy-list gadget and a large second size argument, which
			// allows a list of values.
			WriteFieldUnit wfu = createWriteField(30,2500); setEntryCodeWriteField(wfu,entry,"p2"); setGadgetWriteField(wfu,"Wizards.workflows.Gadgets.PolicyList_LIBR"); addWriteField(wfu);
			newline();	
		}
	}

}
