package Screens.workflows.Gadgets;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.builtin.gadgets.BasicGadgetScreen;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;

/**
 * DisplaySubfields - a set of displays for edition of multiple
 * selections from a simple one field verify list
 *
 * 
 */
public class DisplaySubfields extends BasicGadgetScreen
{
  
  /**
   * Inner Class DisableIfSelectedAll
   *
   * A Disable Comparator object to check if "select-all" has been
   * pressed.
   */
  class DisableIfSelectedAll implements DisableComparator
  {
    
    /**
     * Method disable
     *
     * Say if this object should be disabled
     *
     * @return True if the associated object should be disabled
     *         false otherwise
     */
    public boolean disable()
    {
      // While select-all ("q0") is "Y", every per-subfield checkbox using this comparator is
      // disabled.
      return Clib.strEqual(getSimpleData("q0"), "Y");
    }
  }

  /**
   * Constructor DisplaySubfields
   *
   *
   */
  public DisplaySubfields()
  {
    super();
  }
  
  /**
   * Method drawScreen
   * 
   */
  protected void drawScreen()
  {
      DisableIfSelectedAll disableForSelectAll = new DisableIfSelectedAll();
      
      LabelFieldUnit newLabel = createLabelField("$<P1044>");
          setAnchorLabelField(newLabel, 17);
      addLabelField(newLabel);
      newline();
      
      drawLine(false);
      
      // Select-all starts unchecked with the value "N".
      CheckBoxUnit but = createCheckBox("N");
      setDatacodeCheckBox(but, "q0");
      setLabelCheckBox(but, "$<select_all:u>");
      setTransparentCheckBox(but);
      addCheckBox(but);
      newline();

      GroupBoxUnit group = createGroupBox(null, 0);
      addGroupBox(group);
      
      // One checkbox per "Lp" entry. Each box is bound to its entry's "wa" code and labelled with
      // the entry's "ue" value.
      for (int k = 0; k < this.getListSize("Lp"); k++)
      {
          DataList deleteItem = getListEntry("Lp", k);           
          but = createCheckBoxInGroupBox(group, "N");  
          //set the reference entry for the checkbox
          setEntryCodeCheckBox(but, deleteItem, "wa");
          setLabelCheckBox(but, getEntryData(deleteItem, "ue"));
          setDisableIfCheckBox(but, disableForSelectAll);
          addCheckBox(but);
          
          //skip to the next row for the next check box
          if((k + 1) % 10 == 0)
          {
              // Starts a new row after every 10 boxes; for example, k = 9 ends the first row.
              newlineToGroupBox(group);
          }
      }
      
  }

  /**
   * Method getGadgetReturnData
   *
   * return the checked subfields joined into a string,
   * or an empty string if "select-all" is set
   * 
   */
  public Object getGadgetReturnData()
  {
          StringBuffer ret = new StringBuffer();
  
          // With select-all set, the result is an empty string. Otherwise the "ue" values of
          // entries whose "wa" is "Y" are concatenated in list order with no separator, so "a" and
          // "c" give "ac".
          if (!Clib.strEqual(getSimpleData("q0"), "Y"))
          { 
      for (int k = 0; k < this.getListSize("Lp"); k++)
      {
          DataList deleteItem = getListEntry("Lp", k); 
          String value = this.getEntryData(deleteItem, "wa");
          if (Clib.strEqual(value, "Y"))
              ret.append(getEntryData(deleteItem, "ue"));
      }
          }
          return ret.toString(); 
  }
  


}
