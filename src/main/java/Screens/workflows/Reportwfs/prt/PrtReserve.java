/*
 * Draws the reserve report options only when the entry's "ox" value equals "prtreserve". If p0 is
 * present, a labelled radio group with four options is added; if p4 is present, a single checkbox
 * follows. Both are bound to their codes in the DataList given to the constructor.
 */
package Screens.workflows.Reportwfs.prt;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * This class construct the reserve menu
 */
public class PrtReserve extends BasicScreen {
   /**
    * Kept from the constructor; drawScreen tests codes in it and binds both controls to it.
    */
   private DataList entry;

   /**
    * Constructor
    *
    * @param entry dice screen dataspace
    */
   public PrtReserve(DataList entry) {
      this.entry = entry;
   }

//#############################################################################
// This method draws the screen Dice
//#############################################################################
   protected void drawScreen() {

      if (Clib.strEqual(getEntryData(entry, "ox"), "prtreserve")) {
         if (isEntryDataPresent(entry, "p0")) {
            LabelFieldUnit flabel = createLabelField("$<P1214:3>");
            setAnchorLabelField(flabel, 12);
            addLabelField(flabel);
            {
               // Four options separated by "|", each a label followed by the one-letter value
               // after ";" (b, c, i, t). The last argument is false here, where the radio groups
               // in the sibling screens pass true.
               RadioButtonUnit fRadioButton = createRadioButton("$<basic_rsv_record_detail>;b|$<course_instr_grouped_title>;c|$<item_course_grouped_by_instr>;i|$<item_instr_grouped_by_course>;t", "", false);
               setEntryCodeRadioButton(fRadioButton, entry, "p0");
               addRadioButton(fRadioButton);
            }
            // Four newline calls follow this group, against one after each other control, so the
            // p4 checkbox starts further down.
            newline();
            newline();
            newline();
            newline();
         }
         if (isEntryDataPresent(entry, "p4")) {
            {
               CheckBoxUnit fcheckbox_p4 = createCheckBox("N");
               setGridPositionCheckBox(fcheckbox_p4, 1, -1);
               setLabelCheckBox(fcheckbox_p4, "$<P959>");
               setEntryCodeCheckBox(fcheckbox_p4, entry, "p4");
               addCheckBox(fcheckbox_p4);
            }
            newline();
         }

      } // end of main if
   } //end of drawScreen

} //end of class
