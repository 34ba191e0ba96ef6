/*
 * Builds the option panel for an entry whose "ox" value is "prtorder". It has three expandable
 * group boxes of check boxes, followed by up to four standalone check boxes, each on its own row.
 * A group box is drawn when any of its codes is present, and it then adds every one of its check
 * boxes. Codes p0–p9 are followed by letter codes pA–pH. All controls are bound to the
 * constructor's entry by code string, and that binding does not depend on the local variable
 * names.
 */
package Screens.workflows.Reportwfs.prt;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

//prtorder//

public class PrtOrder extends BasicScreen {

   //Constructor//

   private DataList entry;

   public PrtOrder (DataList entry) {
      this.entry = entry;
   }

   //DrawScreen//

   protected void drawScreen() {
      if (Clib.strEqual(getEntryData(entry, "ox"), "prtorder")) {

	 //Box
	 if (isEntryDataPresent(entry, "p0") || isEntryDataPresent(entry, "p1") || isEntryDataPresent(entry, "p2") || isEntryDataPresent(entry, "p3")) {
	    // The first box holds p0–p3 in two rows of two, split by newlineToGroupBox; the outer
	    // newline() ends the whole box's row.
	    GroupBoxUnit groupBox = createGroupBox("$<P804:c>", 0);
	    setGridSizeGroupBox(groupBox, 2, 1);
	    setExpandableGroupBox(groupBox);
	    addGroupBox(groupBox);

	    CheckBoxUnit p0 = createCheckBoxInGroupBox(groupBox, "N");
	    setLabelCheckBox(p0, "$<amount:u>");
	    setEntryCodeCheckBox(p0, entry, "p0");
	    addCheckBox(p0);

	    CheckBoxUnit p1 = createCheckBoxInGroupBox(groupBox, "N");
	    setLabelCheckBox(p1, "$<dates:u>");
	    setEntryCodeCheckBox(p1, entry, "p1");
	    addCheckBox(p1);

	    // newlineToGroupBox starts a new row inside the box itself, so p2 and p3 go below p0 and
	    // p1 rather than on the same line.
	    newlineToGroupBox(groupBox);

	    CheckBoxUnit p2 = createCheckBoxInGroupBox(groupBox, "N");
	    setLabelCheckBox(p2, "$<extended:u>");
	    setEntryCodeCheckBox(p2, entry, "p2");
	    addCheckBox(p2);

	    CheckBoxUnit p3 = createCheckBoxInGroupBox(groupBox, "N");
	    setLabelCheckBox(p3, "$<nums:u>");
	    setEntryCodeCheckBox(p3, entry, "p3");
	    addCheckBox(p3);

	    newline();
	 }

	 //Box
	 if (isEntryDataPresent(entry, "p4") || isEntryDataPresent(entry, "p5") || isEntryDataPresent(entry, "p6") || isEntryDataPresent(entry, "p7") || isEntryDataPresent(entry, "p8") || isEntryDataPresent(entry, "p9")) {
	    // The second box holds six codes, p4–p9, in two rows of three, because newlineToGroupBox
	    // comes after the third check box. Any one of the six being present is enough to draw all
	    // of them.
	    GroupBoxUnit groupBox = createGroupBox("$<P806:c>", 0);
	    setGridSizeGroupBox(groupBox, 2, 1);
	    setExpandableGroupBox(groupBox);
	    addGroupBox(groupBox);

	    CheckBoxUnit p4 = createCheckBoxInGroupBox(groupBox, "N");
	    setLabelCheckBox(p4, "$<amounts:u>");
	    setEntryCodeCheckBox(p4, entry, "p4");
	    addCheckBox(p4);

	    CheckBoxUnit p5 = createCheckBoxInGroupBox(groupBox, "N");
	    setLabelCheckBox(p5, "$<bib:u>");
	    setEntryCodeCheckBox(p5, entry, "p5");
	    addCheckBox(p5);

	    CheckBoxUnit p6 = createCheckBoxInGroupBox(groupBox, "N");
	    setLabelCheckBox(p6, "$<dates:u>");
	    setEntryCodeCheckBox(p6, entry, "p6");
	    addCheckBox(p6);

	    newlineToGroupBox(groupBox);

	    CheckBoxUnit p7 = createCheckBoxInGroupBox(groupBox, "N");
	    setLabelCheckBox(p7, "$<extended:u>");
	    setEntryCodeCheckBox(p7, entry, "p7");
	    addCheckBox(p7);

	    CheckBoxUnit p8 = createCheckBoxInGroupBox(groupBox, "N");
	    setLabelCheckBox(p8, "$<misc:u>");
	    setEntryCodeCheckBox(p8, entry, "p8");
	    addCheckBox(p8);

	    CheckBoxUnit p9 = createCheckBoxInGroupBox(groupBox, "N");
	    setLabelCheckBox(p9, "$<nums:u>");
	    setEntryCodeCheckBox(p9, entry, "p9");
	    addCheckBox(p9);

	    newline();
	 }

	 //Box
	 if (isEntryDataPresent(entry, "pA") || isEntryDataPresent(entry, "pB") || isEntryDataPresent(entry, "pC") || isEntryDataPresent(entry, "pD")) {
	    // The third box is tested on letter codes pA–pD and, like the first, lays them out in two
	    // rows of two.
	    GroupBoxUnit groupBox = createGroupBox("$<P1041:c>", 0);
	    setGridSizeGroupBox(groupBox, 2, 1);
	    setExpandableGroupBox(groupBox);
	    addGroupBox(groupBox);

	    // The local names p10 to p13 do not match the codes they bind: they map in order to pA,
	    // pB, pC and pD. The code string passed to setEntryCodeCheckBox is what ties a box to the
	    // entry.
	    CheckBoxUnit p10 = createCheckBoxInGroupBox(groupBox, "N");
	    setLabelCheckBox(p10, "$<cancellation:u>");
	    setEntryCodeCheckBox(p10, entry, "pA");
	    addCheckBox(p10);

	    CheckBoxUnit p11 = createCheckBoxInGroupBox(groupBox, "N");
	    setLabelCheckBox(p11, "$<P185>");
	    setEntryCodeCheckBox(p11, entry, "pB");
	    addCheckBox(p11);

	    newlineToGroupBox(groupBox);

	    CheckBoxUnit p12 = createCheckBoxInGroupBox(groupBox, "N");
	    setLabelCheckBox(p12, "$<distribution:u>");
	    setEntryCodeCheckBox(p12, entry, "pC");
	    addCheckBox(p12);

	    CheckBoxUnit p13 = createCheckBoxInGroupBox(groupBox, "N");
	    setLabelCheckBox(p13, "$<funding:u>");
	    setEntryCodeCheckBox(p13, entry, "pD");
	    addCheckBox(p13);

	    newline();
	 }

	 //C//

	 if (isEntryDataPresent(entry, "pE")) {
	    // pE to pH are standalone check boxes tested one by one, so each appears only when its own
	    // code is present, each on a separate row.
	    CheckBoxUnit pE = createCheckBox("N");
	    setGridPositionCheckBox(pE, 1, -1);
	    setLabelCheckBox(pE, "$<subtotals:3u>");
	    setEntryCodeCheckBox(pE, entry, "pE");
	    addCheckBox(pE);

	    newline();
	 }

	 //C//

	 if (isEntryDataPresent(entry, "pF")) {
	    CheckBoxUnit pF = createCheckBox("N");
	    setGridPositionCheckBox(pF, 1, -1);
	    setLabelCheckBox(pF, "$<summary:u>");
	    setEntryCodeCheckBox(pF, entry, "pF");
	    addCheckBox(pF);

	    newline();
	 }

	 //C//

	 if (isEntryDataPresent(entry, "pG")) {
	    CheckBoxUnit pG = createCheckBox("N");
	    setGridPositionCheckBox(pG, 1, -1);
	    setLabelCheckBox(pG, "$<P815>");
	    setEntryCodeCheckBox(pG, entry, "pG");
	    addCheckBox(pG);

	    newline();
	 }

	 //C//

	 if (isEntryDataPresent(entry, "pH")) {
	    CheckBoxUnit pH = createCheckBox("N");
	    setGridPositionCheckBox(pH, 1, -1);
	    setLabelCheckBox(pH, "$<P988>");
	    setEntryCodeCheckBox(pH, entry, "pH");
	    addCheckBox(pH);

	    newline();
	 }
      }
   }
}
