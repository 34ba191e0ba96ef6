/*
 * Displays the fields of the first entry of list lv in two expandable columns, each field bound to
 * that entry rather than to simple data. The columns hold name, policy, level, type, member count
 * and creation date in box1, and eight short fields in box2. drawScreen nests the boxes inside
 * mainBox when one is given, and otherwise at the top level.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.dataspace.DataList;

public class UsergroupBlock extends ScreenBlock
{
  private GroupBoxUnit mainBox = null;
    
  public UsergroupBlock(GroupBoxUnit mainBox)
  {
    super();
    this.mainBox = mainBox;
  }
  
  private ReadFieldUnit addFieldInGroupBox(GroupBoxUnit groupBox, String label, int maxSize, String key)
  {  
    return addFieldInGroupBox(groupBox, label, maxSize, key, null);
  }
  
  private ReadFieldUnit addFieldInGroupBox(GroupBoxUnit groupBox, String label, int maxSize, String key, String validValues)
  {    
    ReadFieldUnit readField;
    
    int fieldSize = 0;
    if( getSimpleData(key) != null)
    {
      fieldSize = getSimpleData(key).length() + 1;
      if( fieldSize > maxSize ) fieldSize = maxSize;
    }
 
    readField = new ReadFieldUnit(fieldSize);
    if( validValues != null) setValidReadField(readField, validValues, ScreenBlock.SINGLE_STRING);
    addLabeledComponentToGroupBox(groupBox, label, 17, (DataList)null, key, readField);
    return readField;
  }
  
  protected void drawScreen()
  {
    GroupBoxUnit topBox, box1, box2;    
    
    if( mainBox != null )
    {
      topBox = createGroupBoxInGroupBox(mainBox, null, 3);
    }
    else
    {
      topBox = createGroupBox( null, 3);    
    }
    setExpandableGroupBox(topBox);
    addGroupBox(topBox);
    
    box1 = createGroupBoxInGroupBox(topBox, null, 3);
    setAnchorGroupBox(box1, 17);
    addGroupBox(box1);
    
    box2 = createGroupBoxInGroupBox(topBox, null, 3);
    setAnchorGroupBox(box2, 17);
    addGroupBox(box2);
       
    // Only entry 0 is read. Every field below takes its value from this entry by key.
    DataList ug = getListEntry("lv", 0);
     
    // Fixed widths: 21 for the name, 30 for the policy, level and type text, and 2 for the
    // single-value flag fields in box2.
    addLabeledComponentToGroupBox(box1, "$<ugrp_name:3>", 17,  ug, "4l", new ReadFieldUnit(21)); 
	newlineToGroupBox(box1);  
    addLabeledComponentToGroupBox(box2, "$<display_charges_tt:3>", 17,  ug, "4e", new ReadFieldUnit(2)); 
	newlineToGroupBox(box2);  
    addLabeledComponentToGroupBox(box1, "$<resp_policy_tt:3>", 17,  ug, "4d", new ReadFieldUnit(30));  
	newlineToGroupBox(box1); 
    addLabeledComponentToGroupBox(box2, "$<display_holds_tt:3>", 17,  ug, "4f", new ReadFieldUnit(2)); 
	newlineToGroupBox(box2); 
    addLabeledComponentToGroupBox(box1, "$<resp_level_tt:3>", 17,  ug, "4p", new ReadFieldUnit(30)); 
	newlineToGroupBox(box1); 
    addLabeledComponentToGroupBox(box2, "$<checkout_holds_tt:3>", 17,  ug, "4g", new ReadFieldUnit(2)); 
	newlineToGroupBox(box2); 
    addLabeledComponentToGroupBox(box1, "$<resp_type_tt:3>", 17,  ug, "4k", new ReadFieldUnit(30));  
	newlineToGroupBox(box1); 
    addLabeledComponentToGroupBox(box2, "$<remove_holds_tt:3>", 17,  ug, "4q", new ReadFieldUnit(2)); 
 	newlineToGroupBox(box2); 
    addLabeledComponentToGroupBox(box1, "$<ugrp_number_mem:u3>", 17,  ug, "4n", new ReadFieldUnit(6));  
	newlineToGroupBox(box1); 
    addLabeledComponentToGroupBox(box2, "$<display_bills_tt:3>", 17,  ug, "4h", new ReadFieldUnit(2)); 
	newlineToGroupBox(box2); 
    addLabeledComponentToGroupBox(box1, "$<date_created_tt:3>", 17,  ug, "4m", new ReadFieldUnit(12)); 
	newlineToGroupBox(box1); 
    addLabeledComponentToGroupBox(box2, "$<pay_bills:3>", 17,  ug, "4i", new ReadFieldUnit(2)); 
	newlineToGroupBox(box2); 
    // box2 ends with two more rows than box1 (eight against six), so the right column runs longer.
    addLabeledComponentToGroupBox(box2, "$<notice_master_tt:3>", 17,  ug, "4j", new ReadFieldUnit(2)); 
	newlineToGroupBox(box2);
	// P6 is read from the same list entry as the 4-prefixed keys.
	addLabeledComponentToGroupBox(box2, "$<allow_group_choice_tt:3>", 17,  ug, "P6", new ReadFieldUnit(2));
	newlineToGroupBox(box2);
  }
}
