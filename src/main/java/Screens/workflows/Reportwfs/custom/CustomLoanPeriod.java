package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * Draws a loan period label and verify field for p0, only when ox is "loanperiod" and p0 is
 * present.
 */
public class CustomLoanPeriod extends BasicScreen {

  // Field to save entry
  private DataList entry;

  public CustomLoanPeriod(DataList entry) {
    // Save entry
    this.entry = entry;
  } // End constructor

  /**
   * Custom drawScreen.
   */
  protected void drawScreen() {
      if (Clib.strEqual(getEntryData(entry, "ox"), "loanperiod")) {
      // if there is data for entry code "p0"
      if (isEntryDataPresent(entry, "p0")) {
        LabelFieldUnit labelField = createLabelField("$<P607:3>");
        setAnchorLabelField( labelField, 13 );
        addLabelField( labelField );
        // The value is checked against the "*LPRD" list.
        VerifyFieldUnit verify_loan_period = createVerifyField("*LPRD", 10);
        setEntryCodeVerifyField(verify_loan_period, entry, "p0");
        addVerifyField(verify_loan_period);
        newline();
      }
    }
  } // End drawScreen
  
} // End class CustomLoanPeriod
