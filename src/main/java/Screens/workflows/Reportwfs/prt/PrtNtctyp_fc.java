/*
 * Draws up to three independent check boxes for an entry whose "ox" value is "prtntctyp_fc". They
 * are bound to codes p0, p1 and p2 and stacked one per row. Each row is tested on its own code, so
 * a missing code drops only that row.
 */
package Screens.workflows.Reportwfs.prt;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

//prtntctyp_fc//

public class PrtNtctyp_fc extends BasicScreen{

   private DataList entry;

   public PrtNtctyp_fc (DataList entry){
      this.entry = entry;
   }

   protected void drawScreen (){
      if (Clib.strEqual (getEntryData(entry, "ox"), "prtntctyp_fc")) {

	 //C//

	 if (isEntryDataPresent(entry, "p0")) {
	    // Like its two siblings below, this box is added before newline(), which keeps each check
	    // box on a separate row.
	    CheckBoxUnit p0 = createCheckBox("N");
	    setGridPositionCheckBox(p0, 1, -1);
	    setLabelCheckBox(p0, "$<prtntctyp_holds_prtremove:u>");
	    setEntryCodeCheckBox(p0, entry, "p0");
	    addCheckBox(p0);

	    newline();
	 }

	 //C//

	 if (isEntryDataPresent(entry, "p1")) {
	    CheckBoxUnit p1 = createCheckBox("N");
	    setGridPositionCheckBox(p1, 1, -1);
	    setLabelCheckBox(p1, "$<prtntctyp_charges_prtremove:u>");
	    setEntryCodeCheckBox(p1, entry, "p1");
	    addCheckBox(p1);

	    newline();
	 }

	 //C//

	 if (isEntryDataPresent(entry, "p2")) {
	    CheckBoxUnit p2 = createCheckBox("N");
	    setGridPositionCheckBox(p2, 1, -1);
	    setLabelCheckBox(p2, "$<prtntctyp_bills_prtremove:u>");
	    setEntryCodeCheckBox(p2, entry, "p2");
	    addCheckBox(p2);

	    newline();
	 }
      }
   }
}
