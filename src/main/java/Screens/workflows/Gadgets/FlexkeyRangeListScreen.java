/*
 * Prompts for a range of flexkeys by supplying the message and the start and end fields to the
 * DataRangesScreen layout. The start value is stored under "q0" and the end value under "q1".
 */
package Screens.workflows.Gadgets;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.builtin.gadgets.Screens.DataRangesScreen;

/**
 * The class <code>FlexkeyRangeListScreen</code> prompts for a
 * range of flexkeys.
 */
public class FlexkeyRangeListScreen extends DataRangesScreen
{

	@Override
	protected String getMessageString()
	{
		return "$<enter_flexkey_range>";
	}
	
  @Override
  protected void drawStartRangePanel(GroupBoxUnit startPanel)
   {
    WriteFieldUnit wf;
    wf = createWriteFieldInGroupBox(startPanel, 20, 40);
    // The range bounds are read back from "q0" and "q1", so these datacodes must stay paired.
    setDatacodeWriteField(wf, "q0");
    addWriteField(wf);
   }

  /**
   * Draw the screen widgets for the ending range.
   */
  @Override
  protected void drawEndRangePanel(GroupBoxUnit endPanel)
   {
    WriteFieldUnit wf;
    wf = createWriteFieldInGroupBox(endPanel, 20, 40);
    setDatacodeWriteField(wf, "q1");
    addWriteField(wf);
   }
 }
