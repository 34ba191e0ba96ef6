/*
 * Supplies time-of-day pickers for the start and end of each range in a DataRangesScreen list and
 * formats the stored ranges as one string. readValue copies the pickers into datacodes q0 and q1,
 * then resets both pickers to 0:00. getGadgetReturnData walks list lq and reads q0 and q1 from
 * each entry.
 */
package Screens.workflows.Gadgets;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.builtin.component.SirsiTime;
import com.sirsi.platform.builtin.gadgets.Screens.DataRangesScreen;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.subroutine.Clib;

public class TimeRangeListScreen extends DataRangesScreen
{
  private SirsiTime startTime;
  private SirsiTime endTime;
  
  
  protected String getMessageString()
  {
    return "$<enter_time_range>";
  }

  @Override
  protected void drawStartRangePanel(GroupBoxUnit gb)
  {
    startTime = new SirsiTime(true);
    addComponent(createComponentInGroupBox(gb,startTime));
  }

  @Override
  protected void drawEndRangePanel(GroupBoxUnit gb)
  {
    endTime = new SirsiTime(true);
    addComponent(createComponentInGroupBox(gb,endTime));
  }
  
  @Override
  public void readValue()
  {
    // If a picker has not been drawn yet, a fixed text is stored in place of its value.
    if ( startTime != null )
    {
      setSimpleData("q0",startTime.fetch());
      startTime.setTime(0,0);
    }
    else
    {
      setSimpleData("q0","00:00");
    }
    
    if ( endTime != null )
    {
      setSimpleData("q1",endTime.fetch());
      endTime.setTime(0,0);
    }
    else
    {
      setSimpleData("q1","00");
    }
  }
  
  // appends the time with the colon removed
  private void addTimeString(StringBuffer strBuf, String time)
  {
    // Only the first colon is removed, and only when it is past position 0. For example, "08:30"
    // becomes "0830", while text without a colon is appended unchanged.
    int idx = Clib.strIndex(time,":");
    if ( idx > 0 )
    {
      strBuf.append(time.substring(0,idx));
      strBuf.append(time.substring(idx+1));
    }
    else
    {
      strBuf.append(time);
    }
  }

  @Override
  protected Object getGadgetReturnData()
  {
    // Example: entries 08:00–12:00 and 13:30–17:00 give "0800-1200,1330-1700". An empty list gives
    // an empty string.
    StringBuffer retBuf = new StringBuffer();
    int size = getListSize("lq");
    for (int i=0;i<size;i++)
    {
      DataList dl = getListEntry("lq",i);
      if ( i > 0 )
      {
        retBuf.append(",");
      }
      addTimeString(retBuf,getEntryData(dl,"q0"));
      retBuf.append("-");
      addTimeString(retBuf,getEntryData(dl,"q1"));
    }
    
    return retBuf.toString();
  }
}
