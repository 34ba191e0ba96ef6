/*
 * Wraps LookupUserBlock in a gadget and returns the "UO" entry of the user selected under "LA". It
 * returns an empty string when nothing is selected.
 */
package Screens.workflows.Gadgets;

import Screens.workflows.Circwfs.LookupUserBlock;

import com.sirsi.platform.builtin.gadgets.BasicGadgetScreen;
import com.sirsi.platform.dataspace.DataList;

public class LookupUserGadgetScreen extends BasicGadgetScreen
{
  @Override
  protected void drawScreen()
   {
    addScreenBlock(createScreenBlock(new LookupUserBlock()));
   }

  @Override
  protected Object getGadgetReturnData()
   {
    StringBuffer buf = new StringBuffer();
    DataList selected = getSelected("LA");
    if (selected != null)
     buf.append(getEntryData(selected, "UO"));
    return buf.toString();
   }
}
