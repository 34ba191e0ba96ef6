/*
 * Draws one write field for a report entry whose ox value is "requisit_num", shown only when the
 * entry holds p0. The field uses the order-line browse gadget and stores its result in p0.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomRequisitNumber extends BasicScreen
{
  private DataList entry;


  public CustomRequisitNumber(DataList entry)
  {
    this.entry = entry;
  }// constructor

  @Override
  /**** P0 ******/
  protected void drawScreen()
  {
    // Any other ox value leaves the screen empty.
    if (Clib.strEqual(getEntryData (entry, "ox"), "requisit_num"))
    {    
      if (isEntryDataPresent(entry, "p0"))
      {
        LabelFieldUnit lab = createLabelField("$<P987:3u>");
        setAnchorLabelField(lab, 13);
        addLabelField(lab);
        WriteFieldUnit requisitionNumber = createWriteField(30, 1000);
        // The gadget is named by class string and fills the 30-wide field.
        setGadgetWriteField(requisitionNumber, "Wizards.workflows.Gadgets.BrowseOrderLineWizard");        
        setEntryCodeWriteField(requisitionNumber, entry, "p0");
        addWriteField(requisitionNumber);
        newline();
      }// requisition number
    }// requisit ox
  }// DrawScreen
}// CustomRequisitNumber
