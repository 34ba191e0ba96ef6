/*
 * Builds the form for receiving an issue with no prediction, chosen either by pattern or as a
 * special issue, with the choice kept in data wd. When Te is Y a radio button offers both,
 * starting at PATTERN; otherwise wd is forced to SPECIAL. The inner NotSpecial and Special
 * comparators read wd to enable or disable fields, so the special-type radio and enumeration work
 * only for special issues, while the per-level pattern fields work only for pattern receipts.
 * Below come chronology, code and copies fields, a receipt comment, and a table of issues already
 * checked in when list lq has entries.
 */
package Screens.workflows.Serctlwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.api.VarlenFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class ReceiveWithoutPredictionScreen extends BasicScreen {

  protected void drawScreen() {
    addScreenBlock(createScreenBlock(new SerctlHeaderBlock(true)));

    newline();

    // Both comparators are shared by several fields, and each decides from the current wd value.
    Special disSpecial = new Special();
    NotSpecial notSpecial = new NotSpecial();
    GroupBoxUnit gb = createGroupBox(" $<prediction_information> ", 0);
    gb.setAnchor(17);
    setExpandableGroupBox(gb);
    addGroupBox(gb);
    RadioButtonUnit radio;
    // wd is set before the radio is bound so it starts with a valid choice; without Te set to Y
    // there is no radio and SPECIAL is fixed.
    if (Clib.strEqual(getSimpleData("Te"), "Y")) {
      setSimpleData("wd", "PATTERN");
      radio =
          createRadioButtonInGroupBox(
              gb,
              "$<according_to_pattern>;PATTERN|$<special:u>;SPECIAL", null,
              true);
      setDatacodeRadioButton(radio, "wd");
      setTransparentRadioButton(radio);
      addRadioButton(radio);
    } else
      setSimpleData("wd", "SPECIAL");

    newlineToGroupBox(gb);
    LabelFieldUnit label =
      createLabelFieldInGroupBox(gb, "$<type_of_special_issue:3>");
    label.setGridSize(2, 1);
    label.setAnchor(17);
    addLabelField(label);

    newlineToGroupBox(gb);
    // Special-issue type is stored in t5 and defaults to b; NotSpecial disables it unless wd is
    // SPECIAL.
    radio = createRadioButtonInGroupBox(gb, "$<basic:u>;b|$<supplement>;s|$<D278:u>;i", "b", true);
    setDatacodeRadioButton(radio, "t5");
    setDisableIfRadioButton(radio, notSpecial);
    setTransparentRadioButton(radio);
    addRadioButton(radio);

    newlineToGroupBox(gb);

    GroupBoxUnit boxUnit = createGroupBoxInGroupBox(gb, "", 3);
    boxUnit.setAnchor(17);
    addGroupBox(boxUnit);

    // Each pattern level appears only when its flag is Y, showing one data value read-only beside
    // an editable one: Te pairs Tf with Ta, Ti pairs Tj with Tb, Tm with Tn and Tc, Tq with Tr and
    // Tu, TG with TH and TQ, and tE with tF and TS.
    if (Clib.strEqual(getSimpleData("Te"), "Y")) {
      ReadFieldUnit read = createReadFieldInGroupBox(boxUnit, 20);
      setDatacodeReadField(read, "Tf");
      addReadField(read);
      WriteFieldUnit write = createWriteFieldInGroupBox(boxUnit, 10, 8);
      write.upperCase();
      setDatacodeWriteField(write, "Ta");
      // Special disables these level inputs while wd is SPECIAL.
      setDisableIfWriteField(write, disSpecial);
      addWriteField(write);
      newlineToGroupBox(boxUnit);
    }

    if (Clib.strEqual(getSimpleData("Ti"), "Y")) {
      ReadFieldUnit read = createReadFieldInGroupBox(boxUnit, 20);
      setDatacodeReadField(read, "Tj");
      addReadField(read);
      WriteFieldUnit write = createWriteFieldInGroupBox(boxUnit, 10, 8);
      write.upperCase();
      setDatacodeWriteField(write, "Tb");
      setDisableIfWriteField(write, disSpecial);
      addWriteField(write);
      newlineToGroupBox(boxUnit);
    }

    if (Clib.strEqual(getSimpleData("Tm"), "Y")) {
      ReadFieldUnit read = createReadFieldInGroupBox(boxUnit, 20);
      setDatacodeReadField(read, "Tn");
      addReadField(read);
      WriteFieldUnit write = createWriteFieldInGroupBox(boxUnit, 10, 8);
      write.upperCase();
      setDatacodeWriteField(write, "Tc");
      setDisableIfWriteField(write, disSpecial);
      addWriteField(write);
      newlineToGroupBox(boxUnit);
    }

    if (Clib.strEqual(getSimpleData("Tq"), "Y")) {
      ReadFieldUnit read = createReadFieldInGroupBox(boxUnit, 20);
      setDatacodeReadField(read, "Tr");
      addReadField(read);
      WriteFieldUnit write = createWriteFieldInGroupBox(boxUnit, 10, 8);
      write.upperCase();
      setDatacodeWriteField(write, "Tu");
      setDisableIfWriteField(write, disSpecial);
      addWriteField(write);
      newlineToGroupBox(boxUnit);
    }

    if (Clib.strEqual(getSimpleData("TG"), "Y")) {
      ReadFieldUnit read = createReadFieldInGroupBox(boxUnit, 20);
      setDatacodeReadField(read, "TH");
      addReadField(read);
      WriteFieldUnit write = createWriteFieldInGroupBox(boxUnit, 10, 8);
      write.upperCase();
      setDatacodeWriteField(write, "TQ");
      setDisableIfWriteField(write, disSpecial);
      addWriteField(write);
      newlineToGroupBox(boxUnit);
    }

    if (Clib.strEqual(getSimpleData("tE"), "Y")) {
      ReadFieldUnit read = createReadFieldInGroupBox(boxUnit, 20);
      setDatacodeReadField(read, "tF");
      addReadField(read);
      WriteFieldUnit write = createWriteFieldInGroupBox(boxUnit, 10, 8);
      write.upperCase();
      setDatacodeWriteField(write, "TS");
      setDisableIfWriteField(write, disSpecial);
      addWriteField(write);
      newlineToGroupBox(boxUnit);
    }

    // A blank spacer row ends the levels box when the Te level was drawn.
    if (Clib.strEqual(getSimpleData("Te"), "Y")) {
      label = createLabelFieldInGroupBox(boxUnit, "   ");
      addLabelField(label);
      newlineToGroupBox(boxUnit);
    }

    newlineToGroupBox(gb);
    boxUnit = createGroupBoxInGroupBox(gb, "", 3);
    boxUnit.setAnchor(17);
    addGroupBox(boxUnit);

    WriteFieldUnit wordField = new WriteFieldUnit(50, 50);
    // Enumeration is editable only for special issues, while the chronology field below carries no
    // disable rule.
    setDisableIfWriteField(wordField, notSpecial);
    wordField.upperCase();
    addLabeledComponentToGroupBox(boxUnit, "$<enumeration:3u>        ", 17, null, "Tz",
        wordField);
    newlineToGroupBox(boxUnit);

    // Chronology is left out whenever Tv is NUMERATION, both here and as a table column.
    if (!Clib.strEqual(getSimpleData("Tv"), "NUMERATION")) {
      WriteFieldUnit wordField1 = new WriteFieldUnit(50, 50);
      wordField1.upperCase();
      addLabeledComponentToGroupBox(boxUnit, "$<chronology:3u>", 17, null,
          "Tw", wordField1);
      newlineToGroupBox(boxUnit);
    }

    newlineToGroupBox(gb);
    boxUnit = createGroupBoxInGroupBox(gb, "", 3);
    boxUnit.setAnchor(17);
    addGroupBox(boxUnit);

    WriteFieldUnit catKey1 = new WriteFieldUnit(5, 5);
    catKey1.upperCase();
    addLabeledComponentToGroupBox(boxUnit, "$<C86:3u>", 17, null, "GD",
        catKey1);

    WriteFieldUnit catKey2 = new WriteFieldUnit(5, 5);
    catKey2.upperCase();
    addLabeledComponentToGroupBox(boxUnit, "            $<C88:3u>", 17, null,
        "TA", catKey2);

    newlineToGroupBox(gb);
    boxUnit = createGroupBoxInGroupBox(gb, "", 3);
    boxUnit.setAnchor(17);
    addGroupBox(boxUnit);

    VarlenFieldUnit comment = new VarlenFieldUnit(55, 80);
    addLabeledComponentToGroupBox(boxUnit, "$<receipt_comment:3u> ", 17, null,
    "JC", comment);

    newlineToGroupBox(gb);

    newline();

    // The checked-in table is drawn only when lq has entries, with one row per list entry, its
    // size taken from getListSize.
    if (!isListEmpty("lq")) {

      boxUnit = createGroupBox("$<issues_checked_in>", 0);
      boxUnit.setAnchor(17);
      setExpandableGroupBox(boxUnit);
      addGroupBox(boxUnit);

      newlineToGroupBox(boxUnit);
      TableUnit table =
          createTableInGroupBox(boxUnit, "lq", getListSize("lq"));
      sortTable(table, false);
      setExpandableTable(table);
      addColumnTable(table, "Tz", "$<enumeration>", 0, false);
      if (!Clib.strEqual(getSimpleData("Tv"), "NUMERATION"))
        addColumnTable(table, "Tw", "$<chronology:u>", 0, false);
      addColumnTable(table, "TO", "$<date_received:u>", 0, false);
      addColumnTable(table, "TA", "$<copies:u>", 0, false);
      addTable(table);
    }
  }

  // Disables a field unless the issue is being received as a special issue.
  class NotSpecial implements DisableComparator {
    public boolean disable() {
      // Reads wd on every call, so the result follows the current radio choice.
      return !Clib.strEqual(getSimpleData("wd"), "SPECIAL");
    }
  }

  // Disables a field while the issue is being received as a special issue.
  class Special implements DisableComparator {
    public boolean disable() {
      // Exact opposite of NotSpecial: true only while wd is SPECIAL.
      return Clib.strEqual(getSimpleData("wd"), "SPECIAL");
    }
  }
}
