/*
 * Draws a single date field for a report entry whose ox value is "renewal_date", but only when the
 * entry holds p0, and binds that field to p0.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomRenewalDate extends BasicScreen
{
  private DataList entry;


  public CustomRenewalDate(DataList entry)
  {
    this.entry = entry;
  }// constructor

  @Override
  protected void drawScreen()
  {
    if (Clib.strEqual(getEntryData (entry, "ox"), "renewal_date"))
    {    
      if (isEntryDataPresent(entry, "p0")) 
      {
        LabelFieldUnit lab = createLabelField("$<P969:3>");
        setAnchorLabelField(lab, 13);
        addLabelField(lab);
        WriteFieldUnit resetperiod = createWriteField(15, 25);
        // The date-range wizard is named by its full class name, so it is loaded by name when the
        // field uses it.
        setGadgetWriteField(resetperiod, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
        // Besides wizard output, the field accepts TODAY, NEVER, NO CHANGE and ANY as single
        // whole-string values.
        setValidWriteField(resetperiod, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
        setEntryCodeWriteField(resetperiod, entry, "p0");
        addWriteField(resetperiod);
        newline();        
      }

    }// renewal date
  }// DrawScreen
}// CustomRenewalDate
