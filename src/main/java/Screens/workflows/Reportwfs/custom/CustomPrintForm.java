/*
 * For the "printform" option, draws two verify fields. p0 is checked by a flow class and p1 by a
 * FormatByUse built from p0's value. Both rows are drawn if either code is present, and
 * errorChecking then requires p1 to be non-empty.
 */
package Screens.workflows.Reportwfs.custom;

import Wizards.workflows.Reportwfs.ReportErrorChecking;
import Wizards.workflows.Verifywfs.FormatByUse;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomPrintForm extends BasicScreen implements ReportErrorChecking {
  private DataList entry;

  public CustomPrintForm(DataList entry) {
    this.entry = entry;
  }

  protected void drawScreen() {
    
    if (
        Clib.strEqual(getEntryData(entry, "ox"), "printform")
        && (isEntryDataPresent(entry, "p0") || isEntryDataPresent(entry, "p1"))
        ) {
      LabelFieldUnit labelFieldUnit;
      VerifyFieldUnit verifyFieldUnit;

      labelFieldUnit = createLabelField("$<P439:1>");
      setAnchorLabelField(labelFieldUnit, 13);
      addLabelField(labelFieldUnit);

      verifyFieldUnit = createVerifyField("FLOW:Wizards.workflows.Verifywfs.VerifyUseNumber",10);
      setEntryCodeVerifyField(verifyFieldUnit, entry, "p0");
      setTransparentVerifyField(verifyFieldUnit);
      addVerifyField(verifyFieldUnit);
      newline();

      labelFieldUnit = createLabelField("$<P435:1>");
      setAnchorLabelField(labelFieldUnit, 13);
      addLabelField(labelFieldUnit);

      // FormatByUse is built from p0's value as it stands when the screen is drawn, and caching is
      // switched off for this field only.
      verifyFieldUnit = createVerifyField(new FormatByUse(getEntryData(entry,"p0")), 10);
      setCacheVerifyField(verifyFieldUnit, false);
      setEntryCodeVerifyField(verifyFieldUnit, entry, "p1");
      addVerifyField(verifyFieldUnit);
      newline();
    }     
  }

  /**
   * Returns 22 with the message stored under "MA" when p1 has length zero, otherwise 0; p0 is
   * never checked here.
   */
  public int errorChecking() {
    int errno = 0;

    if (Clib.strLength(getEntryData(entry,"p1")) == 0) {
      errno = 22;
      setSimpleData("MA", "$<P435:1>$(22)");
    } // end if

    return errno;
  } // end of errorChecking
  
}
