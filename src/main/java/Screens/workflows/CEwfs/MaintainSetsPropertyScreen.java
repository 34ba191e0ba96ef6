/*
 * A property screen for maintaining sets. It overrides only the helpers tab, which shows three
 * check boxes, each on its own line, bound to data codes w2, w1 and w3. The base PropertyScreen
 * handles all other tabs.
 */
package Screens.workflows.CEwfs;

import Screens.shared.PropertyScreen;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.ScreenBlock;

/**
 * Maintain sets property screen
 */

public class MaintainSetsPropertyScreen extends PropertyScreen
{

  protected void drawHelpers()
  {
    addCenterBlock (new HelpersTab());
  }
  
  public class HelpersTab extends ScreenBlock
  {
    protected void drawScreen()
    {
            
        // Each check box is made with "Y", bound to its data code, given its label and then added.
        // newline starts the next check box on a new line.
        CheckBoxUnit lookupItemHelper = createCheckBox("Y");
        setDatacodeCheckBox(lookupItemHelper, "w2");
        setLabelCheckBox(lookupItemHelper, "$<lookup_item_helper>" );
        addCheckBox(lookupItemHelper);
        newline();

        CheckBoxUnit changeBarcodeHelper = createCheckBox("Y");
        setDatacodeCheckBox(changeBarcodeHelper, "w1");
        setLabelCheckBox(changeBarcodeHelper, "$<change_item_barcode_helper>" );
        addCheckBox(changeBarcodeHelper);
        newline();
        
        CheckBoxUnit setNameSearch = createCheckBox("Y");
        setDatacodeCheckBox(setNameSearch, "w3");
        setLabelCheckBox(setNameSearch, "$<set_name_search>");
        // There is no newline after the last check box, since nothing follows it in this block.
        addCheckBox (setNameSearch);
    }

  }  


}
