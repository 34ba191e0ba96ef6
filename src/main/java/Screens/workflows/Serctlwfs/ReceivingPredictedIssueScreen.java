/*
 * Shows a predicted issue being received, mostly read-only, in one group box. Enumeration and
 * chronology come from data Tz and Tw, the value bound to GD is shown read-only, and only copies
 * (TA) and the receipt comment (JC) can be edited.
 */
package Screens.workflows.Serctlwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.VarlenFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class ReceivingPredictedIssueScreen extends BasicScreen {

  protected void drawScreen() {
    addScreenBlock(createScreenBlock
      (new SerctlHeaderBlock(true)));

    newline();

    GroupBoxUnit gb = createGroupBox(" $<receiving_a_predicted_issue> ",
      0);
    setExpandableGroupBox(gb);
    addGroupBox(gb);

    GroupBoxUnit boxUnit = createGroupBoxInGroupBox(gb, null, 3);
    addGroupBox(boxUnit);

    // Enumeration is shown when Tv is NUMERATION or when Tz differs from Tw, so equal values
    // appear once, on the chronology row; for example Tz and Tw with the same text and another Tv
    // show chronology only.
    if (Clib.strEqual(getSimpleData("Tv"), "NUMERATION")
      || !Clib.strEqual(getSimpleData("Tz"), getSimpleData("Tw"))) {
      ReadFieldUnit read = new ReadFieldUnit(getSimpleData("Tz"));
      read.setGridSize(4, 1);
      addLabeledComponentToGroupBox(boxUnit, "$<enumeration:3>", 17, null,
        "Tz",
        read);

      newlineToGroupBox(boxUnit);
    }

    if (!Clib.strEqual(getSimpleData("Tv"), "NUMERATION")) {
      ReadFieldUnit read = new ReadFieldUnit(getSimpleData("Tw"));
      read.setGridSize(4, 1);
      addLabeledComponentToGroupBox(boxUnit, "$<chronology:3>", 17, null,
        "Tw",
        read);

      newlineToGroupBox(boxUnit);
    }

    addLabeledComponentToGroupBox(boxUnit, "$<C86:3u>",
      17, null, "GD",
      new ReadFieldUnit(5));
    ReadFieldUnit read = createReadFieldInGroupBox(boxUnit, 120);
    read.setFill(2);
    addReadField(read);

    // Copies is the only editable field before the comment, and its input is upper-cased.
    WriteFieldUnit catKey2 = new WriteFieldUnit(5, 5);
    catKey2.upperCase();
    addLabeledComponentToGroupBox(boxUnit, "$<C88:3u>", 17, null, "TA", catKey2);

    newlineToGroupBox(boxUnit);

    VarlenFieldUnit commitField = new VarlenFieldUnit(35, 80);
    commitField.setGridSize(4, 1);
    commitField.setFill(2);
    addLabeledComponentToGroupBox(boxUnit, "$<receipt_comment:3u>", 17, null,
      "JC", commitField);
  }
}
