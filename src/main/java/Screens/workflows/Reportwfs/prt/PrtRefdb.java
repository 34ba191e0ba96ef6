/*
 * Draws the refdb report options only when the entry's "ox" value equals "prtrefdb". Each of the
 * four entry codes p0 to p3, when present, adds its own row: three labelled write fields and one
 * checkbox. All are bound to the DataList given to the constructor, with a newline after each row.
 */
package Screens.workflows.Reportwfs.prt;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class PrtRefdb extends BasicScreen {
   /**
    * Set only by the constructor; drawScreen reads codes from it and binds each field to it.
    */
   private DataList entry;

   /**
    * Constructor
    *
    * @param entry dice screen dataspace
    */
   public PrtRefdb(DataList entry) {
      this.entry = entry;
   }

//#############################################################################
// This method draws the screen Dice
//#############################################################################
   protected void drawScreen() {

      if (Clib.strEqual(getEntryData(entry, "ox"), "prtrefdb")) {
         if (isEntryDataPresent(entry, "p0")) {
            // The label and its write field share the row. The same anchor 13 and
            // createWriteField(20, 2500) arguments are repeated for p0, p1 and p3, so changing one
            // row's sizing does not carry over to the others.
            LabelFieldUnit flabel = createLabelField("$<P962:3>");
            setAnchorLabelField(flabel, 13);
            addLabelField(flabel);
            {
               WriteFieldUnit fWriteField = createWriteField(20, 2500);
               setEntryCodeWriteField(fWriteField, entry, "p0");
               addWriteField(fWriteField);
            }
            newline();
         }
         if (isEntryDataPresent(entry, "p1")) {
            LabelFieldUnit flabel = createLabelField("$<format:3u>");
            setAnchorLabelField(flabel, 13);
            addLabelField(flabel);
            {
               WriteFieldUnit fWriteField = createWriteField(20, 2500);
               setEntryCodeWriteField(fWriteField, entry, "p1");
               addWriteField(fWriteField);
            }
            newline();
         }
         // A checkbox with no label field of its own; grid position (1, -1) is the same one the
         // standalone checkboxes in the sibling screens pass.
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
         if (isEntryDataPresent(entry, "p3")) {
            LabelFieldUnit flabel = createLabelField("$<P1196:3>");
            setAnchorLabelField(flabel, 13);
            addLabelField(flabel);
            {
               WriteFieldUnit fWriteField = createWriteField(20, 2500);
               setEntryCodeWriteField(fWriteField, entry, "p3");
               addWriteField(fWriteField);
            }
            newline();
         }

      } // end of main if
   } //end of drawScreen

} //end of class
