/*
 * Draws one labelled verify field bound to code p0 when the entry's "ox" value is "prtorga" and p0
 * is present. Label and field share a single row.
 */
package Screens.workflows.Reportwfs.prt;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

//prtorga//

public class PrtOrgAttr extends BasicScreen {

   //Constructor//

   private DataList entry;

   public PrtOrgAttr (DataList entry) {
      this.entry = entry;
   }

   protected void drawScreen() {
      if (Clib.strEqual(getEntryData(entry, "ox"), "prtorga")) {

	 //V//

	 if (isEntryDataPresent(entry, "p0")) {
	    // Unlike the other screens in this package, no newline() follows this row after the verify
	    // field is added.
	    LabelFieldUnit p0 = createLabelField("$<P67:3>");
	    setAnchorLabelField(p0, 13);
	    addLabelField(p0);

	    VerifyFieldUnit p0v = createVerifyField("*ORGA", 10);
	    setEntryCodeVerifyField(p0v, entry, "p0");
	    addVerifyField(p0v);
	 }
      }
   }
}
