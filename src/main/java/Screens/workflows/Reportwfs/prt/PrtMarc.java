/*
 * Draws controls only for an entry whose "ox" value is "prtmarc". A check box for p0 and a
 * labelled write field for p1 each appear only when their own code is present, and each takes its
 * own row.
 */
package Screens.workflows.Reportwfs.prt;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

//prtmarc//

public class PrtMarc extends BasicScreen {

   //Constructor//

   private DataList entry;

   public PrtMarc (DataList entry) {
      this.entry = entry;
   }

   //DrawScreen//

   protected void drawScreen() {
      if (Clib.strEqual(getEntryData(entry, "ox"), "prtmarc")) {

	 //C//

	 if (isEntryDataPresent(entry, "p0")) {
	    CheckBoxUnit p0 = createCheckBox("N");
	    setGridPositionCheckBox(p0, 1, -1);
	    setLabelCheckBox(p0, "$<P959>");
	    setEntryCodeCheckBox(p0, entry, "p0");
	    addCheckBox(p0);

	    newline();
	 }

	 //Txt//

	 if (isEntryDataPresent(entry, "p1")) {
	    LabelFieldUnit p1 = createLabelField("$<P1196:3>");
	    setAnchorLabelField(p1, 13);
	    addLabelField(p1);

	    // The write field is bound to p1 and follows its label on the same row; newline() then
	    // ends that row.
	    WriteFieldUnit p1v = createWriteField(20, 2500);
	    setEntryCodeWriteField(p1v, entry, "p1");
	    addWriteField(p1v);

	    newline();
	 }
      }
   }
}
