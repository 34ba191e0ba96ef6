/*
 * Draws the query report options only when the entry's "ox" value equals "prtquery", adding each
 * control only when the entry code bound to it is present. The order is fixed: the p0 radio group,
 * the p6 checkbox, a group of two checkboxes for p1 and p2, then a group of three for p3 to p5.
 * Every control reads and writes its value through the DataList given to the constructor.
 */
package Screens.workflows.Reportwfs.prt;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class PrtQuery extends BasicScreen {
   /**
    * Dataspace set by the constructor and used by drawScreen both for presence tests and for
    * binding each control.
    */
   private DataList entry;

   /**
    * Constructor
    *
    * @param entry dice screen dataspace
    */
   public PrtQuery(DataList entry) {
      this.entry = entry;
   }

//#############################################################################
// This method draws the screen Dice
//#############################################################################
   protected void drawScreen() {

      if (Clib.strEqual(getEntryData(entry, "ox"), "prtquery")) {
         if (isEntryDataPresent(entry, "p0")) {
            LabelFieldUnit flabel = createLabelField("$<P941:3>");
            setAnchorLabelField(flabel, 12);
            addLabelField(flabel);
            {
               // Two options separated by "|", each a label followed by the letter after ";". The
               // second argument "r" matches the value of the second option.
               RadioButtonUnit fRadioButton = createRadioButton("$<content_list>;l|$<record_by_record>;r", "r", true);
               setEntryCodeRadioButton(fRadioButton, entry, "p0");
               addRadioButton(fRadioButton);
            }
            newline();
         }
         // Drawn before either group box, so it sits above them even though its code is higher.
         if (isEntryDataPresent(entry, "p6")) {
            CheckBoxUnit fcheckbox_p6 = createCheckBox("N");
            setGridPositionCheckBox(fcheckbox_p6, 1, -1);
            setLabelCheckBox(fcheckbox_p6, "$<P959>");
            setEntryCodeCheckBox(fcheckbox_p6, entry, "p6");
            addCheckBox(fcheckbox_p6);

            newline();
         }
         // Either p1 or p2 is enough to draw both checkboxes of the group.
         if (isEntryDataPresent(entry, "p1") ||
                 isEntryDataPresent(entry, "p2")) {
            GroupBoxUnit fGroupBoxUnit = createGroupBox("$<P943:c>", 0);
            setGridSizeGroupBox(fGroupBoxUnit, 3, 1);
            setExpandableGroupBox(fGroupBoxUnit);
            addGroupBox(fGroupBoxUnit);


            // Created with "Y", while its neighbour p2 and the three boxes in the next group use
            // "N".
            CheckBoxUnit fCheckBox = createCheckBoxInGroupBox(fGroupBoxUnit, "Y");
            setLabelCheckBox(fCheckBox, "$<brief:u>");
            setEntryCodeCheckBox(fCheckBox, entry, "p1");
            addCheckBox(fCheckBox);

            fCheckBox = createCheckBoxInGroupBox(fGroupBoxUnit, "N");
            setLabelCheckBox(fCheckBox, "$<full:u>");
            setEntryCodeCheckBox(fCheckBox, entry, "p2");
            addCheckBox(fCheckBox);

            {
               // The bare block around this newline changes no behaviour; the call moves the
               // screen past the group.
               newline();
            }
         }
         // Any one of p3, p4 or p5 draws all three boxes, and no newlineToGroupBox call separates
         // them.
         if (isEntryDataPresent(entry, "p3") ||
                 isEntryDataPresent(entry, "p4") ||
                 isEntryDataPresent(entry, "p5")) {
            GroupBoxUnit fGroupBoxUnit = createGroupBox("$<P204:c>", 0);
            setGridSizeGroupBox(fGroupBoxUnit, 3, 1);
            setExpandableGroupBox(fGroupBoxUnit);
            addGroupBox(fGroupBoxUnit);


            CheckBoxUnit fCheckBox = createCheckBoxInGroupBox(fGroupBoxUnit, "N");
            setLabelCheckBox(fCheckBox, "$<P206>");
            setEntryCodeCheckBox(fCheckBox, entry, "p3");
            addCheckBox(fCheckBox);

            fCheckBox = createCheckBoxInGroupBox(fGroupBoxUnit, "N");
            setLabelCheckBox(fCheckBox, "$<P441>");
            setEntryCodeCheckBox(fCheckBox, entry, "p4");
            addCheckBox(fCheckBox);

            fCheckBox = createCheckBoxInGroupBox(fGroupBoxUnit, "N");
            setLabelCheckBox(fCheckBox, "$<P1057>");
            setEntryCodeCheckBox(fCheckBox, entry, "p5");
            addCheckBox(fCheckBox);

            {
               newline();
            }
         }

      } // end of main if
   } //end of drawScreen

} //end of class
