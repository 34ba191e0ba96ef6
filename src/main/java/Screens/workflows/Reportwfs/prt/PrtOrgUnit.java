/*
 * Builds the option panel for one report entry, and draws nothing unless the entry's "ox" value
 * equals "prtorgunit". drawScreen reads the DataList kept from the constructor and checks which
 * entry codes are present. It then adds an expandable group of ten checkboxes, a three-option
 * radio group and two standalone checkboxes. Each control is bound to its own code in that same
 * DataList. Controls appear in the order the code adds them, and newline calls end each row.
 */
package Screens.workflows.Reportwfs.prt;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class PrtOrgUnit extends BasicScreen {
   /**
    * Dataspace handed in by the caller and set only by the constructor; drawScreen tests codes in
    * it and also binds every control to it.
    */
   private DataList entry;

   /**
    * Constructor
    *
    * @param entry dice screen dataspace
    */
   public PrtOrgUnit(DataList entry) {
      this.entry = entry;
   }

//#############################################################################
// This method draws the screen Dice
//#############################################################################
   protected void drawScreen() {

      // Gate on "ox": any other value leaves the screen empty even when p-codes are present.
      if (Clib.strEqual(getEntryData(entry, "ox"), "prtorgunit")) {

         // One present code out of p0 to p9 is enough to draw the whole group, and every checkbox
         // inside is then added whether or not its own code is present. For example, an entry
         // holding only p3 still gets all ten boxes.
         if (isEntryDataPresent(entry, "p0") ||
                 isEntryDataPresent(entry, "p1") ||
                 isEntryDataPresent(entry, "p2") ||
                 isEntryDataPresent(entry, "p3") ||
                 isEntryDataPresent(entry, "p4") ||
                 isEntryDataPresent(entry, "p5") ||
                 isEntryDataPresent(entry, "p6") ||
                 isEntryDataPresent(entry, "p7") ||
                 isEntryDataPresent(entry, "p8") ||
                 isEntryDataPresent(entry, "p9")) {
            GroupBoxUnit fGroupBoxUnit = createGroupBox("$<P821:c>", 0);
            setGridSizeGroupBox(fGroupBoxUnit, 2, 1);
            setExpandableGroupBox(fGroupBoxUnit);
            addGroupBox(fGroupBoxUnit);

            // Rows are not in code order: p0, p5, p1, then p2, p3, p8, then p4, p6, p9, then p7
            // alone. Moving a box therefore means moving its whole create, label, bind and add
            // block.
            CheckBoxUnit fCheckBox = createCheckBoxInGroupBox(fGroupBoxUnit, "N");
            setLabelCheckBox(fCheckBox, "$<P14>");
            setEntryCodeCheckBox(fCheckBox, entry, "p0");
            addCheckBox(fCheckBox);

            fCheckBox = createCheckBoxInGroupBox(fGroupBoxUnit, "N");
            setLabelCheckBox(fCheckBox, "$<date_created:u>");
            setEntryCodeCheckBox(fCheckBox, entry, "p5");
            addCheckBox(fCheckBox);

            fCheckBox = createCheckBoxInGroupBox(fGroupBoxUnit, "N");
            setLabelCheckBox(fCheckBox, "$<name:u>");
            setEntryCodeCheckBox(fCheckBox, entry, "p1");
            addCheckBox(fCheckBox);

            // newlineToGroupBox breaks rows inside the group box, unlike newline, which this
            // method uses only outside it.
            newlineToGroupBox(fGroupBoxUnit);

            fCheckBox = createCheckBoxInGroupBox(fGroupBoxUnit, "N");
            setLabelCheckBox(fCheckBox, "$<AltID>");
            setEntryCodeCheckBox(fCheckBox, entry, "p2");
            addCheckBox(fCheckBox);

            fCheckBox = createCheckBoxInGroupBox(fGroupBoxUnit, "N");
            setLabelCheckBox(fCheckBox, "$<description:u>");
            setEntryCodeCheckBox(fCheckBox, entry, "p3");
            addCheckBox(fCheckBox);

            fCheckBox = createCheckBoxInGroupBox(fGroupBoxUnit, "N");
            setLabelCheckBox(fCheckBox, "$<P842>");
            setEntryCodeCheckBox(fCheckBox, entry, "p8");
            addCheckBox(fCheckBox);

            newlineToGroupBox(fGroupBoxUnit);

            fCheckBox = createCheckBoxInGroupBox(fGroupBoxUnit, "N");
            setLabelCheckBox(fCheckBox, "$<P817>");
            setEntryCodeCheckBox(fCheckBox, entry, "p4");
            addCheckBox(fCheckBox);

            fCheckBox = createCheckBoxInGroupBox(fGroupBoxUnit, "N");
            setLabelCheckBox(fCheckBox, "$<P501>");
            setEntryCodeCheckBox(fCheckBox, entry, "p6");
            addCheckBox(fCheckBox);

            fCheckBox = createCheckBoxInGroupBox(fGroupBoxUnit, "N");
            setLabelCheckBox(fCheckBox, "$<status:u>");
            setEntryCodeCheckBox(fCheckBox, entry, "p9");
            addCheckBox(fCheckBox);


            newlineToGroupBox(fGroupBoxUnit);

            // The only box in this group created with "Y" instead of "N", and it sits on its own
            // last row.
            fCheckBox = createCheckBoxInGroupBox(fGroupBoxUnit, "Y");
            setLabelCheckBox(fCheckBox, "$<P85:u>");
            setEntryCodeCheckBox(fCheckBox, entry, "p7");
            addCheckBox(fCheckBox);

            newlineToGroupBox(fGroupBoxUnit);

            // Moves the screen past the group so the controls below start on a fresh line.
            newline();
         } //end of group check

         if (isEntryDataPresent(entry, "pA")) {
            // Label for the radio group added just after it on the same row.
            LabelFieldUnit fLabelField = createLabelField("$<subtotals:3u>");
            setAnchorLabelField(fLabelField, 13);
            addLabelField(fLabelField);
            {
               // Three options separated by "|", each pairing a label with the one-letter value
               // after ";" (a, e, s). The labels reuse those of checkboxes p0, p4 and p9. The
               // empty second argument is where PrtQuery passes "r".
               RadioButtonUnit fRadioButton = createRadioButton("$<P14>;a|$<P817>;e|$<status:u>;s", "", true);
               setEntryCodeRadioButton(fRadioButton, entry, "pA");
               addRadioButton(fRadioButton);
            }
            newline();
         }
         if (isEntryDataPresent(entry, "pB")) {
            // Bound to pB despite the variable name. Grid position (1, -1) matches the one every
            // standalone checkbox in these screens uses.
            CheckBoxUnit fcheckbox_pA = createCheckBox("N");
            setGridPositionCheckBox(fcheckbox_pA, 1, -1);
            setLabelCheckBox(fcheckbox_pA, "$<P928:3>");
            setEntryCodeCheckBox(fcheckbox_pA, entry, "pB");
            addCheckBox(fcheckbox_pA);

            newline();
         }
         // Each block like this draws one control and one newline only when its code is present,
         // so absent codes leave no blank row.
         if (isEntryDataPresent(entry, "pC")) {
            {
               CheckBoxUnit fCheckBox_pB = createCheckBox("N");
               setGridPositionCheckBox(fCheckBox_pB, 1, -1);
               setLabelCheckBox(fCheckBox_pB, "$<P959:3>");
               setEntryCodeCheckBox(fCheckBox_pB, entry, "pC");
               addCheckBox(fCheckBox_pB);
            }

            newline();
         }

      } // end of main if
   } //end of drawScreen

} //end of class
