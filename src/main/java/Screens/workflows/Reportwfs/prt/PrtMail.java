/*
 * Adds one check box, bound to entry code p0, but only when the entry's "ox" value is "prtmail"
 * and p0 is present; in every other case the screen adds nothing.
 */
package Screens.workflows.Reportwfs.prt;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

//prtmail

public class PrtMail extends BasicScreen {

   private DataList entry;

   public PrtMail (DataList entry) {
      this.entry = entry;
   }

   protected void drawScreen() {
      if (Clib.strEqual(getEntryData(entry, "ox"), "prtmail")) {

	 //C//

	 if (isEntryDataPresent(entry, "p0")) {
	    CheckBoxUnit p0 = createCheckBox("N");
	    setGridPositionCheckBox(p0, 1, -1);
	    setLabelCheckBox(p0, "$<P613>");
	    setEntryCodeCheckBox(p0, entry, "p0");
	    addCheckBox(p0);

	    newline();
	 }
      }
   }
}
