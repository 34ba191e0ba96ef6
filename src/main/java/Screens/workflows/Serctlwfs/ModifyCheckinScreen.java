/*
 * Builds the form for changing an issue's check-in details under one of three tabs (4, 7 or 14),
 * which pick the group title, extra rows and the datacode of the closing comment. drawScreen lays
 * rows out top to bottom, calling drawHiddenGroupBox whenever a new row block starts; that swaps
 * the shared hidden field to a fresh inner box, so each later field lands in the newest box.
 * Shared rows hold enumeration and chronology, expected, prediction and claim-by dates, and a code
 * field. Tab-specific blocks then add claim fields (tab 4), category and order line (tab 7) or
 * receipt date and copies (tab 14).
 */
package Screens.workflows.Serctlwfs;

import Wizards.workflows.Gadgets.CalendarWithNever;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.PasswordFieldUnit;
import com.sirsi.platform.api.VarlenFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class ModifyCheckinScreen extends BasicScreen {
  /**
   * Chooses the variant that drawScreen draws; only 4, 7 and 14 are handled, and any other value
   * leaves the group title and closing comment datacode null.
   */
  private int tab = -1;
  private DataList entry = null;
  /**
   * Box that field-adding calls target; drawHiddenGroupBox replaces it, so fields always go into
   * the most recently opened inner box.
   */
  private GroupBoxUnit hidden = null;

  public ModifyCheckinScreen(int tab) {
    this.tab = tab;
  }

  // Opens a new inner group box; the fields that follow are placed in it.
  private void drawHiddenGroupBox(GroupBoxUnit box) {
    // Reassigning the field is what redirects later additions, so this must run before a new row
    // block is filled or its fields join the previous box.
    hidden = createGroupBoxInGroupBox(box, null, 3);
    setGridSizeGroupBox(hidden, 1, 1);
    addGroupBox(hidden);
  }

  protected void drawScreen() {
    // swLabel labels the closing comment field and is replaced only on tab 4, by the response
    // comment label.
    String swLabel = "$<comment:3u>        ", chgLabel = null;
    String chgCode = null;
    String groupTitle = null;

    // Only the group title is chosen here; chgCode, the closing comment's datacode, is set in the
    // later switches.
    switch (tab) {
    case 7:
      chgLabel = "$<date_expected:u>";
      groupTitle = " $<predicted_issue_information> ";
      break;

    case 14: {
      chgLabel = "$<date_received:u>";
      groupTitle = " $<received_issue_information> ";
      break;
    }

    case 4: {
      chgLabel = "$<date_claimed>";
      groupTitle = " $<claim_information> ";
      break;
    }
    }

    addScreenBlock(createScreenBlock(new SerctlHeaderBlock()));

    newline();
    GroupBoxUnit outergb = createGroupBox(groupTitle, 0);
    setGridSizeGroupBox(outergb, 1, 1);
    setExpandableGroupBox(outergb);
    addGroupBox(outergb);
    drawHiddenGroupBox(outergb);

    // Enumeration shows when Tv is NUMERATION or Te is Y, and chronology shows whenever Tv is not
    // NUMERATION; for example Tv NUMERATION gives enumeration only, and another Tv with Te not Y
    // gives chronology only.
    if (Clib.strEqual(getSimpleData("Tv"), "NUMERATION")
        || Clib.strEqual(getSimpleData("Te"), "Y")) {
      WriteFieldUnit wordField = new WriteFieldUnit(50, 50);
      addLabeledComponentToGroupBox(hidden, "$<enumeration:3>    ", 17,
          null, "Tz", wordField);
      // Shared fields are upper-cased only on tab 7, while the tab-specific fields further down
      // always are.
      if (tab == 7)
        wordField.upperCase();
      newlineToGroupBox(hidden);
    }

    if (!Clib.strEqual(getSimpleData("Tv"), "NUMERATION")) {
      WriteFieldUnit wordField = new WriteFieldUnit(50, 50);
      addLabeledComponentToGroupBox(hidden, "$<chronology:3>    ", 17,
          null, "Tw", wordField);
      if (tab == 7)
        wordField.upperCase();
    }

    newlineToGroupBox(outergb);
    drawHiddenGroupBox(outergb);

    // The variable is reused, but each date field gets its own new CalendarWithNever instance.
    CalendarWithNever nevDateGadget = null;
    WriteFieldUnit receipt = new WriteFieldUnit(12, 10);
    addLabeledComponentToGroupBox(hidden, "$<date_expected:3u>", 17,
        null, "TB", receipt);
    if (tab == 7)
      receipt.upperCase();
    nevDateGadget = new CalendarWithNever();
    setGadgetWriteField(receipt, nevDateGadget);
    // A blank three-space label spaces out the two fields on this row.
    addLabelField(createLabelFieldInGroupBox(hidden, "   "));
    WriteFieldUnit code = new WriteFieldUnit(5, 5);
    addLabeledComponentToGroupBox(hidden, "$<C86:3u>", 17, null, "GD",
        code);
    if (tab == 7)
      code.upperCase();

    newlineToGroupBox(hidden);

    WriteFieldUnit receipt1 = new WriteFieldUnit(12, 10);
    addLabeledComponentToGroupBox(hidden, "$<date_prediction:3>", 17,
        null, "tY", receipt1);
    if (tab == 7)
      receipt1.upperCase();
    nevDateGadget = new CalendarWithNever();
    setGadgetWriteField(receipt1, nevDateGadget);
    addLabelField(createLabelFieldInGroupBox(hidden, "   "));
    WriteFieldUnit receipt2 = new WriteFieldUnit(12, 10);
    addLabeledComponentToGroupBox(hidden, "$<date_to_claim:3>", 17, null,
        "TV", receipt2);
    if (tab == 7)
      receipt2.upperCase();
    nevDateGadget = new CalendarWithNever();
    setGadgetWriteField(receipt2, nevDateGadget);

    VerifyFieldUnit verify;
    // Tab 4 alone adds the claim rows here and sets chgCode to tW and the closing label to the
    // response comment.
    switch (tab) {
    case 4:
      chgCode = "tW";
      swLabel = "$<response_cmnt:3>";
      newlineToGroupBox(hidden);
      WriteFieldUnit claimDate = new WriteFieldUnit(12, 10);
      addLabeledComponentToGroupBox(hidden, "$<date_claimed:3u>", 17,
          null, "GB", claimDate);
      claimDate.upperCase();
      nevDateGadget = new CalendarWithNever();
      setGadgetWriteField(claimDate, nevDateGadget);
      addLabelField(createLabelFieldInGroupBox(hidden, "   "));
      verify = new VerifyFieldUnit(stack, "+ |*SCRN", 12, 12, false);
      addLabeledComponentToGroupBox(hidden, "$<claim_reason:3u>", 17,
          null, "tI", verify);
      verify.upperCase();
      newlineToGroupBox(hidden);

      addLabeledComponentToGroupBox(hidden, "$<A36:3u>", 17,
          null, "t0", new WriteFieldUnit(5, 5));
      addLabelField(createLabelFieldInGroupBox(hidden, "   "));
      WriteFieldUnit claimNumber = new WriteFieldUnit(5, 5);
      addLabeledComponentToGroupBox(hidden, "$<times_claimed:3u>", 17,
          null, "GC", claimNumber);
      claimNumber.upperCase();
      newlineToGroupBox(hidden);

      WriteFieldUnit responseDate = new WriteFieldUnit(12, 10);
      addLabeledComponentToGroupBox(hidden, "$<response_date:3u>", 17,
          null, "tV", responseDate);
      responseDate.upperCase();
      nevDateGadget = new CalendarWithNever();
      setGadgetWriteField(responseDate, nevDateGadget);
      addLabelField(createLabelFieldInGroupBox(hidden, "   "));
      verify = new VerifyFieldUnit(stack, "+ |*SCLR", 12, 12, false);
      addLabeledComponentToGroupBox(hidden, "$<response_code:3u>",
          17, null, "tU", verify);
      verify.upperCase();
      newlineToGroupBox(hidden);

      WriteFieldUnit nextClmDate = new WriteFieldUnit(12, 10);
      addLabeledComponentToGroupBox(hidden, "$<nxt_claim_date:3u>",
          17, null, "hz", nextClmDate);
      nextClmDate.upperCase();
      nevDateGadget = new CalendarWithNever();
      setGadgetWriteField(nextClmDate, nevDateGadget);
      // The claim comment gets its own inner box, ahead of the closing comment box drawn after the
      // switches.
      newlineToGroupBox(outergb);
      drawHiddenGroupBox(outergb);
      VarlenFieldUnit varlen2 = new VarlenFieldUnit(60, 80);
      addLabeledComponentToGroupBox(hidden, "$<claim_comment:3> ",
          17, null, "t8", varlen2);
      break;
    }

    // Tab 4 has no case here, so it keeps the chgCode of tW set above.
    switch (tab) {
    case 7:
      chgCode = "JA";
      newlineToGroupBox(hidden);
      WriteFieldUnit cat = new WriteFieldUnit(5, 5);
      // The category and order-line row appears only when tO is present; otherwise tab 7 adds just
      // an empty line.
      if (isSimpleDataPresent("tO")) {
        addLabeledComponentToGroupBox(hidden, "$<C65:3u>", 17, null,
            "tO", cat);
        cat.upperCase();
        addLabelField(createLabelFieldInGroupBox(hidden, "   "));
        PasswordFieldUnit orderLine = new PasswordFieldUnit(12, 10);
        addLabeledComponentToGroupBox(hidden, "$<C109:3u>", 17, null,
            "OJ", orderLine);
        orderLine.upperCase();
        newlineToGroupBox(hidden);
      }
      break;

    case 14: {
      chgCode = "JC";
      newlineToGroupBox(hidden);
      WriteFieldUnit receiptDate = new WriteFieldUnit(12, 10);
      addLabeledComponentToGroupBox(hidden, "$<date_received:3u>", 17,
          null, "TO", receiptDate);
      receiptDate.upperCase();
      nevDateGadget = new CalendarWithNever();
      setGadgetWriteField(receiptDate, nevDateGadget);
      addLabelField(createLabelFieldInGroupBox(hidden, "   "));
      WriteFieldUnit copies = new WriteFieldUnit(5, 5);
      addLabeledComponentToGroupBox(hidden, "$<C88:3u>", 17, null,
          "TA", copies);
      copies.upperCase();
      newlineToGroupBox(hidden);
      break;
    }
    }
    newlineToGroupBox(outergb);
    drawHiddenGroupBox(outergb);
    VarlenFieldUnit varlen1 = new VarlenFieldUnit(60, 80);
    // The closing comment is bound to chgCode: tW on tab 4, JA on tab 7, JC on tab 14.
    addLabeledComponentToGroupBox(hidden, swLabel, 17, null, chgCode,
        varlen1);

    newlineToGroupBox(outergb);
  }
}
