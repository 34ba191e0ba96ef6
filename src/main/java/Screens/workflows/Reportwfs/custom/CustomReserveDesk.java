/*
 * Draws one verify field for a report entry whose ox value is "rsv_desk", shown only when the
 * entry holds p0. The user picks a value from the RSRV list, and it is stored back in p0.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomReserveDesk extends BasicScreen
{
  private DataList entry;


  public CustomReserveDesk(DataList entry)
  {
    this.entry = entry;
  }// constructor

  @Override
  protected void drawScreen()
  {
    // Any other ox value draws nothing.
    if (Clib.strEqual(getEntryData (entry, "ox"), "rsv_desk"))
    {
      /**** P0 ******/
      if (isEntryDataPresent(entry, "p0"))
      {
        LabelFieldUnit lab = createLabelField("$<P993:3>");
        setAnchorLabelField(lab, 13);
        addLabelField(lab);
        // The input is checked against the RSRV list.
        VerifyFieldUnit newreserve = createVerifyField("*RSRV", 10);
        setEntryCodeVerifyField(newreserve, entry, "p0");
        addVerifyField(newreserve);
        newline();        
      }
    }// rsv_desk
  }// DrawScreen
}// CustomReserveDesk
