package Screens.workflows.Gadgets;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.builtin.gadgets.Screens.FixedDateRangeScreen;
import com.sirsi.platform.builtin.gadgets.Wizards.Calendar;

/**
 * TransactionFixedDateRange is used within a report wizard to enter in a date range.
 * The start and end dates are each picked with a calendar.<br>
 */

public class TransactionFixedDateRangeScreen extends FixedDateRangeScreen
{

  /**
   * Overridden empty so this screen shows no buttons.
   */
  @Override
  protected void drawButtons(GroupBoxUnit btnGroup)
  {
    // No buttons are drawn
  }
  @Override
  protected void drawDataPanel(GroupBoxUnit dataGroup)
  {
  
    // The start and end dates are stored under qB and qC.
    final String START_DATE = "qB";
    final String END_DATE = "qC";

    
    LabelFieldUnit label;
    WriteFieldUnit date;
    
    label = createLabelFieldInGroupBox(dataGroup,"$<" + "P1191" + ">");
    addLabelField(label);
    
    date= createWriteFieldInGroupBox(dataGroup, 10, 10);
    // Each date field gets its own Calendar gadget instance.
    setGadgetWriteField(date, new Calendar());
    setDatacodeWriteField(date, START_DATE);
    addWriteField(date);
    
    label = createLabelFieldInGroupBox(dataGroup,"$<" + "P1131" + ">");
    setAnchorLabelField(label,10);

    addLabelField(label);
    
    date= createWriteFieldInGroupBox(dataGroup, 10, 10);
    setGadgetWriteField(date, new Calendar());
    setDatacodeWriteField(date, END_DATE);
    addWriteField(date);
  }

}
