/*
 * Draws up to three check boxes, bound to p0, p1 and p2, for an entry whose "ox" value is
 * "prtntctyp_fcr". Each box appears only if its own code is present and sits on its own row. The
 * test and layout match the "prtntctyp_fc" screen; only the "ox" value and the label keys differ.
 */
package Screens.workflows.Reportwfs.prt;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

//prtntctyp_fcr//

public class PrtNtctyp_fcr extends BasicScreen{

   //Constructor//

   private DataList entry;

	public PrtNtctyp_fcr (DataList entry){
	   this.entry = entry;}

   //DrawScreen//

   protected void drawScreen (){
      if (Clib.strEqual (getEntryData(entry, "ox"), "prtntctyp_fcr")) {

	 //C//

	 if (isEntryDataPresent(entry, "p0")) {
	    // The label key ends in "_remove", which sets this screen apart from the "_prtremove"
	    // labels used under "prtntctyp_fc".
	    CheckBoxUnit p0 = createCheckBox("N");
	    setGridPositionCheckBox(p0, 1, -1);
	    setLabelCheckBox(p0, "$<prtntctyp_holds_remove:u>");
	    setEntryCodeCheckBox(p0, entry, "p0");
	    addCheckBox(p0);

	    newline();
	 }

	 //C//

	 if (isEntryDataPresent(entry, "p1")) {
	    CheckBoxUnit p1 = createCheckBox("N");
	    setGridPositionCheckBox(p1, 1, -1);
	    setLabelCheckBox(p1, "$<prtntctyp_charges_remove:u>");
	    setEntryCodeCheckBox(p1, entry, "p1");
	    addCheckBox(p1);

	    newline();
	 }

	 //C//

	 if (isEntryDataPresent(entry, "p2")) {
	    CheckBoxUnit p2 = createCheckBox("N");
	    setGridPositionCheckBox(p2, 1, -1);
	    setLabelCheckBox(p2, "$<prtntctyp_bills_remove:u>");
	    setEntryCodeCheckBox(p2, entry, "p2");
	    addCheckBox(p2);

	    newline();
	 }
      }
   }
}
