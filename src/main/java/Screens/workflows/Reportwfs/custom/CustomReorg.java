/*
 * Draws the reorg choice for a report entry whose ox value is "reorg". An expandable group box is
 * always added, and it holds the INDEX/TEXT radio buttons bound to p0 when the entry has that
 * code.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomReorg extends BasicScreen
{
  private DataList entry;


  public CustomReorg(DataList entry)
  {
    this.entry = entry;
  }// constructor

  @Override
  protected void drawScreen()
  {
    // Any other ox value draws nothing, including the group box.
    if (Clib.strEqual(getEntryData (entry, "ox"), "reorg"))
    {
      // The group box is created before p0 is checked, so it still appears, empty, when p0 is
      // absent.
      GroupBoxUnit chooseReorg = createGroupBox("$<reorg_selection>", 0);
      setExpandableGroupBox(chooseReorg);
      addGroupBox(chooseReorg);
      newline();
      /**** P0 *****/
      if (isEntryDataPresent(entry, "p0"))
      {
        LabelFieldUnit lab1 = createLabelFieldInGroupBox(chooseReorg, "$<files_to_reorg:3>");
        setAnchorLabelField(lab1, 13);
        addLabelField(lab1);
        // Each choice pairs a display token with the value stored in p0, either INDEX or TEXT.
        RadioButtonUnit filestoreorg = createRadioButtonInGroupBox(chooseReorg, "$<index:u>;INDEX|$<text>;TEXT", "", true);
        setEntryCodeRadioButton(filestoreorg, entry, "p0");
        setTransparentRadioButton(filestoreorg);
        addRadioButton(filestoreorg);
        newlineToGroupBox(chooseReorg);        
      }
      // The screen-level newline follows the group whether or not the radio buttons were added.
      newline();
    }// reorg
  }// DrawScreen()
}// CustomReorg
