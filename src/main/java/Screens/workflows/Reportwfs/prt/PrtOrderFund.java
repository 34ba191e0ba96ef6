/*
 * Adds a single check box bound to entry code p0 whenever that code is present. Unlike the screens
 * beside it, it does not test the entry's "ox" value, so the box shows for any entry that carries
 * p0.
 */
package Screens.workflows.Reportwfs.prt;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;

public class PrtOrderFund extends BasicScreen {

   //Constructor//

   private DataList entry;

   public PrtOrderFund (DataList entry) {
      this.entry = entry;
   }

   //DrawScreen//

   protected void drawScreen() {

      //C//

      if (isEntryDataPresent(entry, "p0")) {
	    CheckBoxUnit p0 = createCheckBox("N");
	    setGridPositionCheckBox(p0, 1, -1);
	    setLabelCheckBox(p0, "$<generate_pipe_delimited_output>");
	    setEntryCodeCheckBox(p0, entry, "p0");
	    addCheckBox(p0);

	    newline();
      }
   }
}
