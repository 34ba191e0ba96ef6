/*
 * Draws the start and end date-type choices for a sliding date range, where the end choices depend
 * on the start type. The start radio group stores O, B or A in q1, with O preselected.
 * drawEndDateType reads q1 to decide which end options to offer and stores the chosen end type in
 * q4. The start type must therefore already be in q1 when the end group is drawn.
 */
package Screens.workflows.Gadgets;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.builtin.gadgets.Screens.SlidingDateRangeScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * TransactionSlidingDateRangeScreen is used within a report wizard to enter a
 * sliding date range.<br>
 * The choices offered for the end date depend on the type chosen for the
 * start date.<br>
 */

public class TransactionSlidingDateRangeScreen extends SlidingDateRangeScreen
{
 
  @Override
  protected void drawStartDateType(GroupBoxUnit startGroup)
  {
    
    RadioButtonUnit button;
  
    // Each option is written as "label;code" and options are separated by |, so this group offers
    // the codes O, B and A.
    button = createRadioButtonInGroupBox(startGroup, "$<" + "P1117:u>;O|$<" + "before:u>;B|$<" +
      "after:u>;A", "O", false);
    setDatacodeRadioButton(button, "q1");
    setTransparentRadioButton(button);
    setGridSizeRadioButton(button,2,1);
    addRadioButton(button);
    
    newlineToGroupBox(startGroup);
  }

  /**
   * Draw the date type for the end date
   */
  @Override
  protected void drawEndDateType(GroupBoxUnit endGroup)
  {
  
    RadioButtonUnit button;
  
    // Cases by q1: N or B offer O, B and A; O offers only O and A; any other value, including A,
    // offers only A. "O" is passed as the default in every branch.
    if (Clib.strEqual( getSimpleData("q1"), "N"))
    {
      button = createRadioButtonInGroupBox(endGroup, "$<" + "P1117:u>;O|$<"
        + "before:u>;B|$<" + "after:u>;A", "O", false);
    } 
    else
    {
      if (Clib.strEqual( getSimpleData("q1"), "O"))
      {
        button = createRadioButtonInGroupBox(endGroup, "$<" + "P1117:u>;O|$<"
          + "after:u>;A", "O", false);
      } 
      else
      {
        if (Clib.strEqual( getSimpleData("q1"), "B"))
        {
          button = createRadioButtonInGroupBox(endGroup, "$<" + "P1117:u>;O|$<"
            + "before:u>;B|$<" + "after:u>;A", "O", false);
        } 
        else
        {
          button = createRadioButtonInGroupBox(endGroup, "$<" + "after:u>;A", "O",
            false);
        }
      }
    }
    setDatacodeRadioButton(button, "q4");
    setTransparentRadioButton(button);
    // The end group is sized 3 by 1, whereas the start group uses 2 by 1.
    setGridSizeRadioButton(button,3,1);
    addRadioButton(button);
    
    newlineToGroupBox(endGroup);
  }
}
