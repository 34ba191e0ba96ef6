/*
 * Builds the long-overdue options screen for ox "long_ovrdu" and validates what the user entered.
 * drawScreen adds one row per entry code that has data, in the fixed order p0, p1, p7, p2, p3, p6,
 * p5, p4, and binds each control to its code. The inner comparator reads p0 from the shared entry,
 * so the bill-reason and default-cost rows grey out while the replacement-cost checkbox holds "N".
 * errorChecking returns a message number and stores the message text under "MA" when a required
 * reason is missing or the fee is not a number.
 */
package Screens.workflows.Reportwfs.custom;

import Wizards.workflows.Reportwfs.ReportErrorChecking;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.PasswordFieldUnit;
import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.translation.Translation;

public class CustomLongOverdue extends BasicScreen implements ReportErrorChecking{

  // Disables the replacement fields when p0 is "N"
  class DisableIfBillReplacement implements DisableComparator {
    /**
     * Reads p0 from the entry on each call instead of caching it, so the result follows the
     * checkbox's current value; only the exact value "N" disables, and "Y" or any other value
     * leaves the fields enabled.
     */
    public boolean disable() {
      return Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p0"), "N");
    }
  } // End class DisableIfBillReplacement
  // Field to save entry
  private DataList entry;
  public CustomLongOverdue(DataList entry) {
    // Save entry
    this.entry = entry;
  } // End constructor
  /**
   * Custom drawScreen.
   */
  protected void drawScreen() {
    // One comparator instance is shared by the p1 label and verify field and the p7 label and
    // write field; the p2 and p3 rows are never disabled by it.
    DisableIfBillReplacement disable_check = new DisableIfBillReplacement();
    if (Clib.strEqual(getEntryData(entry, "ox"), "long_ovrdu")) {
      if (isEntryDataPresent(entry, "p0")) {
        // bill replacement cost
        CheckBoxUnit box = createCheckBox("N");
        setGridSizeCheckBox(box, 2, 1);
        setLabelCheckBox(box, "$<bill_replacement_cost>");
        setEntryCodeCheckBox(box, entry, "p0");
        setTransparentCheckBox(box);
        addCheckBox(box);
        newline();
      }
      // The bill reason is greyed together with its label when p0 is "N", and errorChecking only
      // requires p1 when p0 is "Y", so a disabled reason is never reported as missing.
      if (isEntryDataPresent(entry, "p1")) {
        // bill reason replacement
        LabelFieldUnit labelField1 = createLabelField("$<bill_reason_replacement:3u>");
        setDisableIfLabelField(labelField1,disable_check);
        setAnchorLabelField( labelField1, 13 );
        addLabelField( labelField1 );
        VerifyFieldUnit verify_item_holding = createVerifyField("FLOW:Wizards.workflows.Verifywfs.BillReasonNotAssocItem", 10);
        setDisableIfVerifyField(verify_item_holding,disable_check);
        setEntryCodeVerifyField(verify_item_holding, entry, "p1");
        addVerifyField(verify_item_holding);
        newline();
      }
      // The order of these if blocks sets the on-screen order, so p7 appears directly under the
      // bill reason even though p2 has a lower code.
      if (isEntryDataPresent(entry, "p7")){
        // default replacement cost
        LabelFieldUnit labelField = createLabelField("$<default_replacement_cost:3u>");
        setAnchorLabelField( labelField, 13 );
        setDisableIfLabelField(labelField, disable_check);
        addLabelField( labelField );
        WriteFieldUnit init_Default_Replacement_Cost = createWriteField(10, 22);
        setDisableIfWriteField(init_Default_Replacement_Cost, disable_check);
        setEntryCodeWriteField(init_Default_Replacement_Cost, entry, "p7");
        addWriteField(init_Default_Replacement_Cost);
        newline();
      }
      // The fee is free text here; errorChecking rejects text that Float.parseFloat cannot read,
      // and a fee above 0 makes p3 required.
      if (isEntryDataPresent(entry, "p2")){
        // entry processing fee
        LabelFieldUnit labelField = createLabelField("$<processing_fee_long_overdue:3>");
        setAnchorLabelField( labelField, 13 );
        addLabelField( labelField );
        WriteFieldUnit init_Default_Processing_Fee = createWriteField(20, 25);
        setEntryCodeWriteField(init_Default_Processing_Fee, entry, "p2");
        addWriteField(init_Default_Processing_Fee);
        newline();
      }
      // Uses the same verify flow as the p1 reason, but it is not tied to the p0 comparator,
      // because this reason belongs to the processing fee.
      if (isEntryDataPresent(entry, "p3")) {
        // bill reason fee
        LabelFieldUnit labelField1 = createLabelField("$<bill_reason_fee:3u>");
        setAnchorLabelField( labelField1, 13 );
        addLabelField( labelField1 );
        VerifyFieldUnit verify_item_holding = createVerifyField("FLOW:Wizards.workflows.Verifywfs.BillReasonNotAssocItem", 10);
        setEntryCodeVerifyField(verify_item_holding, entry, "p3");
        addVerifyField(verify_item_holding);
        newline();
      }
      if (isEntryDataPresent(entry, "p6")) {
        // accrued fine
        CheckBoxUnit fine = createCheckBox("N");
        setGridSizeCheckBox(fine, 2, 1);
        setLabelCheckBox(fine, "$<bill_accrued_fine>");
        setEntryCodeCheckBox(fine, entry, "p6");
        addCheckBox(fine);
        newline(); 
      }
      if (isEntryDataPresent(entry, "p5")) {
        // multiple parts override
        LabelFieldUnit labelField =
          createLabelField("$<multiple_parts_override:3>");
        setAnchorLabelField( labelField, 13 );
        addLabelField( labelField );

        // The note below is added as a separate label on its own row, spanning 2 grid columns so
        // it runs under both the label and the password field.
        PasswordFieldUnit field = createPasswordField(14, 20);
        setEntryCodePasswordField(field, entry, "p5");
        addPasswordField( field );
        newline();
        // note for the password
        labelField =
          createLabelField("($<multiple_parts_override_note>)");
        setGridSizeLabelField(labelField, 2, 1);
        addLabelField( labelField );
        newline();
      }
      if (isEntryDataPresent(entry, "p4")) {
        // change patron status
        CheckBoxUnit box = createCheckBox("N");
        setGridSizeCheckBox(box, 2, 1);
        setLabelCheckBox(box, "$<change_patron_status>");
        setEntryCodeCheckBox(box, entry, "p4");
        addCheckBox(box);
        newline();
      }
    }
  }
  
  /**
   * Returns 22 when a required bill reason is missing, 17584 when the processing fee is not a
   * number, else 0; if both checks fail, the fee message replaces the p1 one.
   */
  public int errorChecking() {
    // mtvar and the "MA" text are simply overwritten by each later failing check. For example,
    // with p0 "Y", p1 empty, p2 "2.50" and p3 empty, the first check sets 22 with the
    // replacement-reason text, then 2.5 > 0 with p3 missing sets 22 again with the fee-reason
    // text, so only the fee text remains.
    int mtvar = 0;
    // Only a p0 of exactly "Y" makes p1 required; "N" or an absent p0 skips this check.
    if (isEntryDataPresent(entry, "p0") && Clib.strEqual(getEntryData(entry, "p0"), "Y")) {
      if ( missingRequiredEntryData(entry, "p1") ) {
        mtvar = 22;
        setSimpleData("MA", "$(22) : $<bill_reason_replacement:u>");
      }
    }
    // A non-numeric p2 is reported with its text; a fee of 0 or less needs no reason.
    if ( isEntryDataPresent(entry, "p2") && !isNumber(getEntryData(entry, "p2"))) {
      // Example: p2 "abc" makes Float.parseFloat throw, so isNumber returns false and "MA" becomes
      // the translated 17584 message, a newline, then "abc".
      mtvar = 17584;
      setSimpleData("MA", Translation.translate("$(17584)") + "\n" + getEntryData(entry, "p2"));
    } else if ( isEntryDataPresent(entry, "p2") && Float.parseFloat(getEntryData(entry, "p2")) > 0) {
      // Reached only once p2 has parsed, so the parse in the else-if cannot throw. For example, p2
      // "0" or "-3" gives a value not above 0 and p3 is not required, while "1e2" parses as 100
      // and does require p3.
      if ( missingRequiredEntryData(entry, "p3")) {
        mtvar = 22;
        setSimpleData("MA", "$(22) : $<bill_reason_fee:u>");
      }
    }
    return mtvar;
  }

  /**
   * Returns true exactly when Float.parseFloat accepts the text, which in Java includes exponent
   * forms and surrounding whitespace, so " 5 " and "1e2" both count as numbers.
   */
  private boolean isNumber(String text) {
    try {
      Float.parseFloat(text);
      return true;
    } catch (NumberFormatException e) {
      return false;
    }
  }
  
} // end class CustomLongOverdue
