/*
 * Lets a user pick a weekday and a time of day on one row: a label, a weekday verify field bound
 * to the caller's datacode, the text "$<at>", and a time component. drawScreen creates the weekday
 * field and the time panel, and populateData, getWeekday and getTime all use them. drawScreen must
 * therefore run before any of those three, because until then both fields are null.
 */
package Screens.workflows.Gadgets;

import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.builtin.component.SirsiTime;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.Ulib;

/**
 * Day and Time<br>
 * <br>
 */

public class TimeOfDayBlock extends ScreenBlock
{
  private String labelString;
  private String datacode;
  private SirsiTime timePanel;
  private VerifyFieldUnit weekday;

  
  public TimeOfDayBlock(String label, String datacode)
  {
    this.labelString = label;
    this.datacode = datacode;
  }
  /**
   * Builds the field with maxlen as both of its length arguments and places it at the block's
   * current grid position. Any pending label is attached to the field and then cleared, so a label
   * is bound to only one field.
   */
  @Override
  protected VerifyFieldUnit createVerifyField(Object val, int maxlen)
  {
    VerifyFieldUnit retRef = new VerifyFieldUnit(this.stack, val, maxlen, maxlen, true, false);
    retRef.setGridPosition(this.x, this.y);
    if (this.lastLabel != null)
    {
      this.lastLabel.setLabelFor(retRef.getComponent());
      this.lastLabel = null;
    }
    return retRef;
  }

 
  /**
   * Draws the screen
   * 
   */
  @Override
   protected void drawScreen()
   {
     
     timePanel = new SirsiTime(true);
     
     
     addLabelField(createLabelField(labelString));
     
     weekday = createVerifyField("FLOW:Wizards.workflows.Verifywfs.VerifyWeekdays", 10);
     setDatacodeVerifyField(weekday,datacode);
     addVerifyField(weekday);
     
     addLabelField(createLabelField("$<at>"));
     
     addComponent(createComponent(timePanel));
     
     
   }
   
   /**
    * Splits time at its first colon and hands the parsed numbers to the time panel. For example,
    * "9:05" gives idx 1, hour "9" and minute "05", and ends as setTime(9, 5). With no colon, or
    * with the colon at position 0, hour and minute both stay "0".
    */
   public void populateData(String day, String time)
   {
     int idx;
     String hour = "0";
     String minute = "0";
     
     setValueVerifyField(weekday, day);
     
     idx = Clib.strIndex(time, ":");
     if ( idx > 0 )
     {
       hour = Clib.substring(time, 0,idx);
       if ( idx < time.length() )
       {
         minute = Clib.substring(time, idx+1,-1);
       }
       hour = Integer.toString(Ulib.atoi(hour));
       minute = Integer.toString(Ulib.atoi(minute));
     }
     
     timePanel.setTime(Ulib.atoi(hour), Ulib.atoi(minute));
   }

   public String getWeekday()
   {
     return getValueVerifyField(weekday);
   }
   public String getTime()
   {
     return timePanel.fetch();
   }
  
}
