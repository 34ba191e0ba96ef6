/*
 * Builds an expandable "at end of wizard" or "at end of helper" property group. In it, a radio
 * pair stored under zm chooses between STOP (show checked buttons) and GO (perform the selected
 * action). Below that, a row holds a "show" column and a "perform" column.
 * drawEndOfWizardProperties builds the layout and, part way through, calls the subclass's
 * addShowBlock to fill the show column. The perform column gets one radio button group stored
 * under zr, with options from perform_oper.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.RadioButtonUnit;

public abstract class CompletionDialogPropertyBlock extends CircPropertyBlock
{
  /**
   * Called once for each drawEndOfWizardProperties call, with the inner grid of the show column;
   * implementations add their own controls to that group box.
   */
  protected abstract void addShowBlock(GroupBoxUnit perform_block);

                              
  public CompletionDialogPropertyBlock()
  {}

  
  public CompletionDialogPropertyBlock(int df)
  { super(df); }

  /**
   * Uses the wizard caption; pass is_helper as true to get the helper caption instead.
   */
  protected void drawEndOfWizardProperties(String perform_oper)
  { drawEndOfWizardProperties(perform_oper, false); }
  

  protected void drawEndOfWizardProperties(String perform_oper,
					   boolean is_helper)
  {
    GroupBoxUnit gbox;
    if (is_helper)
      gbox = createGroupBox(" $<at_end_of_helper> ", 0);
    else
      gbox = createGroupBox(" $<at_end_of_wizard> ", 0);

    setExpandableGroupBox(gbox);
    addGroupBox(gbox);
    { 
      GroupBoxUnit row = createGroupBoxInGroupBox(gbox, "", 3);
      
      setExpandableGroupBox(row);
      addGroupBox(row);
      
      // Entries are separated by "|" and each entry is label;value, so the stored values are STOP
      // and GO, and STOP is passed as the initial value.
      RadioButtonUnit rad 
        = createRadioButtonInGroupBox(row, 
                                  "$<show_checked_buttons> ;STOP|$<perform_selected_action> ;GO", 
                                  "STOP", true);
      setDatacodeRadioButton(rad, "zm");
      setTransparentRadioButton(rad);
      addRadioButton(rad);
     
    }
    
    newlineToGroupBox(gbox);
    {
      GroupBoxUnit row = createGroupBoxInGroupBox(gbox, "", 3);
      setExpandableGroupBox(row);
      addGroupBox(row);
      { 
        GroupBoxUnit col =  createGroupBoxInGroupBox(row, " $<show> ", 0);
        setExpandableGroupBox(col);
        addGroupBox(col);
      
        // Uses the same anchor and fill values as the perform column's inner grid, so both columns
        // are laid out alike.
        GroupBoxUnit col2 = createGroupBoxInGroupBox(col, null, 3);
        col2.setAnchor(18);
        col2.setFill(2);
        addGroupBox(col2);
        addShowBlock(col2);
      }
      { 
        GroupBoxUnit col =  createGroupBoxInGroupBox(row, " $<perform> ", 0);
        setExpandableGroupBox(col);
        addGroupBox(col);
      
        GroupBoxUnit col2 = createGroupBoxInGroupBox(col, null, 3);
        col2.setAnchor(18);
        col2.setFill(2);
        addGroupBox(col2);

        RadioButtonUnit rad 
          = createRadioButtonInGroupBox(col2, perform_oper, null, false);
        setDatacodeRadioButton(rad, "zr");
        setDisableIfRadioButton(rad, new PerformDisableIf());
        addRadioButton(rad);
    
      }
    }
  }
}
