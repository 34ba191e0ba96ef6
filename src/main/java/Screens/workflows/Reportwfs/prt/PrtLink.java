/*
 * Builds a panel of options that draws nothing unless the entry's "ox" value is "prtlink". It then
 * adds only the controls whose entry codes are present in that same entry. A radio choice for p0
 * and a check box for p6 each get their own row, while p1–p2 and p3–p5 are gathered into two
 * expandable group boxes. Every control is bound back to the entry by its code, so the entry given
 * to the constructor decides both which controls appear and where their values live.
 */
package Screens.workflows.Reportwfs.prt;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class PrtLink extends BasicScreen{


	//Constructor//

   private DataList entry;

   public PrtLink (DataList entry) {
      this.entry = entry;
   }

   //DrawScreen//

   protected void drawScreen() {

      // Every control below sits inside this test, so any other "ox" value leaves the screen with
      // no controls at all.
      if (Clib.strEqual(getEntryData(entry, "ox"), "prtlink")) {

	 //L//

	 if (isEntryDataPresent(entry, "p0")) {
	    // The label and the radio buttons share one row, and newline() closes that row once both
	    // are added.
	    LabelFieldUnit p0 = createLabelField("$<P586:3>");
	    setAnchorLabelField(p0, 13);
	    addLabelField(p0);

	    // The option string lists two choices split by "|", each a label followed by ";" and its
	    // code (here l and r); "r" is passed alongside as a separate argument.
	    RadioButtonUnit p0v = createRadioButton("$<content_list>;l|$<record_by_record>;r", "r", true);
	    setEntryCodeRadioButton(p0v, entry, "p0");
	    addRadioButton(p0v);

	    newline();
	 }

	 //C//

	 if (isEntryDataPresent(entry, "p6")) {
	   CheckBoxUnit p6 = createCheckBox("N");
	   setGridPositionCheckBox(p6, 1,-1);
	   setLabelCheckBox(p6, "$<P959>");
	   setEntryCodeCheckBox(p6, entry, "p6");
	   addCheckBox(p6);

	   newline();
	 }

	 //Box
	 if (isEntryDataPresent(entry, "p1") || isEntryDataPresent(entry, "p2")) {
	    // The box and both of its check boxes are added as soon as either p1 or p2 is present, so
	    // a check box is drawn even when its own code is missing.
	    GroupBoxUnit groupBox = createGroupBox("$<P588:c>", 0);
	    setGridSizeGroupBox(groupBox, 3, 1);
	    setExpandableGroupBox(groupBox);
	    addGroupBox(groupBox);

	    CheckBoxUnit p1 = createCheckBoxInGroupBox(groupBox, "Y");
	    setLabelCheckBox(p1, "$<brief:u>");
	    setEntryCodeCheckBox(p1, entry, "p1");
	    addCheckBox(p1);

	    CheckBoxUnit p2 = createCheckBoxInGroupBox(groupBox, "N");
	    setLabelCheckBox(p2, "$<full:u>");
	    setEntryCodeCheckBox(p2, entry, "p2");
	    addCheckBox(p2);

	    newline();
	 }

	 //Box

	 if (isEntryDataPresent(entry, "p3") || isEntryDataPresent(entry, "p4") || isEntryDataPresent(entry, "p5")) {
	    // The same all-or-nothing rule holds here: any one of p3, p4 or p5 brings in the box with
	    // all three check boxes.
	    GroupBoxUnit groupBox = createGroupBox("$<P204:c>", 0);
	    setGridSizeGroupBox(groupBox, 3, 1);
	    setExpandableGroupBox(groupBox);
	    addGroupBox(groupBox);

	    CheckBoxUnit p3 = createCheckBoxInGroupBox(groupBox, "N");
	    setLabelCheckBox(p3, "$<P206>");
	    setEntryCodeCheckBox(p3, entry, "p3");
	    addCheckBox(p3);

	    CheckBoxUnit p4 = createCheckBoxInGroupBox(groupBox, "Y");
	    setLabelCheckBox(p4, "$<P441>");
	    setEntryCodeCheckBox(p4, entry, "p4");
	    addCheckBox(p4);

	    CheckBoxUnit p5 = createCheckBoxInGroupBox(groupBox, "N");
	    setLabelCheckBox(p5, "$<P1058>");
	    setEntryCodeCheckBox(p5, entry, "p5");
	    addCheckBox(p5);

	    newline();
	 }
      }
   }
}
