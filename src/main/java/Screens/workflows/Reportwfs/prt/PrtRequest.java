/*
 * Draws up to three standalone checkboxes, for entry codes p0, p1 and p2, but only when the
 * entry's "ox" value equals "prtrequest". Each box is added only if its code is present. It is
 * created with "N", bound to that code in the DataList given to the constructor, and followed by a
 * newline.
 */
package Screens.workflows.Reportwfs.prt;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class PrtRequest extends BasicScreen {
   /**
    * Set by the constructor and read by drawScreen for the "ox" gate, the presence tests and the
    * checkbox binding.
    */
   private DataList entry;

   /**
    * Constructor
    *
    * @param entry dice screen dataspace
    */
   public PrtRequest(DataList entry) {
      this.entry = entry;
   }

//#############################################################################
// This method draws the screen Dice
//#############################################################################
   protected void drawScreen() {

      if (Clib.strEqual(getEntryData(entry, "ox"), "prtrequest")) {
         // Codes are tested independently, so any subset of p0 to p2 may show and absent ones
         // leave no empty row.
         if (isEntryDataPresent(entry, "p0")) {
            CheckBoxUnit fcheckbox_p0 = createCheckBox("N");
            setGridPositionCheckBox(fcheckbox_p0, 1, -1);
            setLabelCheckBox(fcheckbox_p0, "$<subtotals:u>");
            setEntryCodeCheckBox(fcheckbox_p0, entry, "p0");
            addCheckBox(fcheckbox_p0);

            newline();
         }
         if (isEntryDataPresent(entry, "p1")) {
            {
               CheckBoxUnit fcheckbox_p1 = createCheckBox("N");
               setGridPositionCheckBox(fcheckbox_p1, 1, -1);
               setLabelCheckBox(fcheckbox_p1, "$<P1099>");
               setEntryCodeCheckBox(fcheckbox_p1, entry, "p1");
               addCheckBox(fcheckbox_p1);
            }
            newline();
         }
         if (isEntryDataPresent(entry, "p2")) {
            {
               CheckBoxUnit fcheckbox_p2 = createCheckBox("N");
               setGridPositionCheckBox(fcheckbox_p2, 1, -1);
               setLabelCheckBox(fcheckbox_p2, "$<P959>");
               setEntryCodeCheckBox(fcheckbox_p2, entry, "p2");
               addCheckBox(fcheckbox_p2);
            }
            newline();
         }

      } // end of main if
   } //end of drawScreen

} //end of class
