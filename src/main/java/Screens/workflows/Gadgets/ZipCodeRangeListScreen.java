/*
 * Gives a DataRangesScreen a pair of write fields for the start and end of a zip code range. The
 * start is stored under datacode q0 and the end under q1, and getMessageString supplies the
 * prompt.
 */
package Screens.workflows.Gadgets;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.builtin.gadgets.Screens.DataRangesScreen;

/**
 * ZipCodeRangeListScreen extends DataRangesScreen to allow zipcode ranges
 */

public class ZipCodeRangeListScreen extends DataRangesScreen
{
  
  protected String getMessageString()
  {
    return "$<enter_zipcode_range>";
  }
  
  @Override
  protected void drawStartRangePanel(GroupBoxUnit gb)
  {
    
    WriteFieldUnit wf = createWriteFieldInGroupBox(gb, 7, 5);
    setDatacodeWriteField(wf, "q0");
    addWriteField(wf);
     
  }
  
  @Override
  protected void drawEndRangePanel(GroupBoxUnit gb)
  {
    
    // Built the same way as the start field, with arguments 7 and 5; only the datacode differs.
    WriteFieldUnit wf = createWriteFieldInGroupBox(gb, 7, 5);
    setDatacodeWriteField(wf, "q1");
    addWriteField(wf);
    
  }
}
