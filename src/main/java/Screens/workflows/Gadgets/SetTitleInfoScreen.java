package Screens.workflows.Gadgets;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.builtin.gadgets.BasicGadgetScreen;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;

/**
 * Title Sets Information<br>
 * <br>
 * The gadget returns "948" unless the check box is set, in which case it
 * returns the entered ID.
 */

public class SetTitleInfoScreen extends BasicGadgetScreen
{

  /**
   * Draws the screen
   * 
   */
  @Override
  protected void drawScreen()
  {
    
    // One comparator instance is shared by the label and the field, so both enable or disable
    // together.
    DisableIfSetTitleInfo disableIf = new DisableIfSetTitleInfo();
    
    LabelFieldUnit label;
    VerifyFieldUnit vfield;
    CheckBoxUnit cb;
   
    // The checkbox starts unchecked; getGadgetReturnData treats any value but "Y" as unchecked.
    cb = createCheckBox("N");
    setLabelCheckBox(cb,"$<D675>");
    setTransparentCheckBox(cb);
    setDatacodeCheckBox(cb,"qa");
    setGridSizeCheckBox(cb,2,1);
    addCheckBox(cb);
    newline();
    
    label = createLabelField("$<P389>");
    
    setDisableIfLabelField(label, disableIf);
    addLabelField(label);
    
    vfield = createVerifyField( "*ENID:7:0",10);
    setDisableIfVerifyField(vfield, disableIf);
    setDatacodeVerifyField(vfield,"qb");
    addVerifyField(vfield);

  }

  /**
   * Returns the information input by the user
   * 
   * @return Returns text which will be used to build a segment
   */
  @Override
  protected Object getGadgetReturnData()
  {
    String retRef;
    
    String optMissing = getSimpleData("qa");
    
    
    // A null or "N" value returns "948", and the entered ID in qb is ignored.
    if ( !Clib.strEqual(optMissing,"Y") )
    {
      retRef = "948";
    }
    else 
    {
      retRef = getSimpleData("qb");
    }
    
    return retRef;
  }
  class DisableIfSetTitleInfo implements DisableComparator
  {

    @Override
    public boolean disable()
    {
      // This must match the test in getGadgetReturnData, so the ID field is enabled only when its
      // value will be used.
      String optMissing = getSimpleData("qa");
      return !Clib.strEqual(optMissing,"Y");
    }
    
  }
}
