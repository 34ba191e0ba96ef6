/*
 * Draws the reserve control report options only when the entry's "ox" value equals "prtresctl".
 * Any of p0 to p5 brings up an expandable group holding all six checkboxes. p6 adds a labelled
 * write field that carries a gadget, and p7 adds a checkbox. Each control is bound to its code in
 * the DataList given to the constructor.
 */
package Screens.workflows.Reportwfs.prt;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * This class construct the reserve menu
 */
public class PrtReserveCtl extends BasicScreen {
   /**
    * Set by the constructor; drawScreen uses it for the gate, the presence tests and the binding.
    */
   private DataList entry;


   /**
    * Constructor
    *
    * @param entry dice screen dataspace
    */
   public PrtReserveCtl(DataList entry) {
      this.entry = entry;
   }

//#############################################################################
// This method draws the screen Dice
//#############################################################################
   protected void drawScreen() {

      if (Clib.strEqual(getEntryData(entry, "ox"), "prtresctl")) {
         // A single present code among p0 to p5 draws the whole group, and each of the six boxes
         // is added regardless of its own code.
         if (isEntryDataPresent(entry, "p0") ||
                 isEntryDataPresent(entry, "p1") ||
                 isEntryDataPresent(entry, "p2") ||
                 isEntryDataPresent(entry, "p3") ||
                 isEntryDataPresent(entry, "p4") ||
                 isEntryDataPresent(entry, "p5")) {


            GroupBoxUnit fGroupBoxUnit = createGroupBox("$<P989:c>", 0);
            setGridSizeGroupBox(fGroupBoxUnit, 3, 1);
            setExpandableGroupBox(fGroupBoxUnit);
            addGroupBox(fGroupBoxUnit);


            // Row order differs from code order: p0, p1, p5 on the first row and p3, p4, p2 on the
            // second, split by newlineToGroupBox.
            CheckBoxUnit fCheckBox = createCheckBoxInGroupBox(fGroupBoxUnit, "N");
            setLabelCheckBox(fCheckBox, "$<basic_resctl_info:u>");
            setEntryCodeCheckBox(fCheckBox, entry, "p0");
            addCheckBox(fCheckBox);

            fCheckBox = createCheckBoxInGroupBox(fGroupBoxUnit, "N");
            setLabelCheckBox(fCheckBox, "$<P180>");
            setEntryCodeCheckBox(fCheckBox, entry, "p1");
            addCheckBox(fCheckBox);

            fCheckBox = createCheckBoxInGroupBox(fGroupBoxUnit, "N");
            setLabelCheckBox(fCheckBox, "$<P308>");
            setEntryCodeCheckBox(fCheckBox, entry, "p5");
            addCheckBox(fCheckBox);

            newlineToGroupBox(fGroupBoxUnit);

            fCheckBox = createCheckBoxInGroupBox(fGroupBoxUnit, "N");
            setLabelCheckBox(fCheckBox, "$<P594>");
            setEntryCodeCheckBox(fCheckBox, entry, "p3");
            addCheckBox(fCheckBox);

            fCheckBox = createCheckBoxInGroupBox(fGroupBoxUnit, "N");
            setLabelCheckBox(fCheckBox, "$<list_of_reserves:u>");
            setEntryCodeCheckBox(fCheckBox, entry, "p4");
            addCheckBox(fCheckBox);

            fCheckBox = createCheckBoxInGroupBox(fGroupBoxUnit, "N");
            setLabelCheckBox(fCheckBox, "$<P403>");
            setEntryCodeCheckBox(fCheckBox, entry, "p2");
            addCheckBox(fCheckBox);

            {
               // The bare block has no effect on behaviour; the call moves the screen past the
               // group.
               newline();
            }
         }
         if (isEntryDataPresent(entry, "p6")) {
            LabelFieldUnit flabel = createLabelField("$<P400:3>");
            setAnchorLabelField(flabel, 13);
            addLabelField(flabel);
            {
               // Passes 1000 as the second argument, where PrtRefdb passes 2500 with the same
               // first argument.
               WriteFieldUnit fWriteField = createWriteField(20, 1000);
               // The gadget is given as a class-name string rather than a type reference, so the
               // compiler does not check that the name exists.
               setGadgetWriteField(fWriteField, "Wizards.workflows.Gadgets.PolicyList_Alt_ENID_19_0");
               setEntryCodeWriteField(fWriteField, entry, "p6");
               addWriteField(fWriteField);
            }
            newline();
         }
         // Drawn last, after the write field, and only when p7 is present.
         if (isEntryDataPresent(entry, "p7")) {
            {
               CheckBoxUnit fcheckbox_p7 = createCheckBox("N");
               setGridPositionCheckBox(fcheckbox_p7, 1, -1);
               setLabelCheckBox(fcheckbox_p7, "$<P959>");
               setEntryCodeCheckBox(fcheckbox_p7, entry, "p7");
               addCheckBox(fcheckbox_p7);
            }
            newline();
         }

      } // end of main if
   } //end of drawScreen

} //end of class
