/*
 * Builds an editor for rows of a tag number with its two indicators: verify fields choose the tag
 * (q1) and each indicator (q2, q3), and a table shows the rows of the "lq" list in those three
 * columns. Verify fields are made through the local createVerifyFieldInGroupBox, which places each
 * one at the next free position of its group box. getGadgetReturnData collates the "lq" list into
 * one string from the same three codes.
 */
package Screens.workflows.Gadgets;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.builtin.gadgets.BasicGadgetScreen;

/**
 * DisplayTagIndicatorList - edit a list of tags with their indicators
 *
 * 
 */
public class DisplayTagIndicatorList extends BasicGadgetScreen
{

  /**
   * Method drawScreen
   * 
   */
  protected void drawScreen()
  {
      // Instruction text gets its own group box, separated from the fields by a line.
      GroupBoxUnit group = createGroupBox(null, 3);
      setAnchorGroupBox(group, 10);
      addGroupBox(group);
      
      LabelFieldUnit newLabel = createLabelFieldInGroupBox(group, "$<tag_ind_list_text_1>");
      setAnchorLabelField(newLabel, 17);
      addLabelField(newLabel);
      newlineToGroupBox(group);
      
      newLabel = createLabelFieldInGroupBox(group, "$<tag_ind_list_text_2>");
      setAnchorLabelField(newLabel, 17);
      addLabelField(newLabel);
      newlineToGroupBox(group);
      
      drawLine(false);
      
      
      // A second group box holds the label and field pairs, one pair per row.
      group = createGroupBox(null, 3);
      setAnchorGroupBox(group, 10);
      addGroupBox(group);
      
      newLabel = createLabelFieldInGroupBox(group, "$<tag_number:3u>");
      setAnchorLabelField(newLabel, 13);
      addLabelField(newLabel);
      
      // Only the fixed tag numbers in this list can be chosen.
      VerifyFieldUnit vfield = createVerifyFieldInGroupBox(group, "+100|+110|+111|+130|+240|" +
            "+400|+410|+411|+440|+600|+610|+611|+630|+650|+651|+655|+690|+691|+700|+710|+711|+730|" +
            "+800|+810|+811|+830", 5);
      setDatacodeVerifyField(vfield, "q1");
      addVerifyField(vfield);
      newlineToGroupBox(group);
      
      newLabel = createLabelFieldInGroupBox(group, "$<indicator1:3>");
      setAnchorLabelField(newLabel, 13);
      addLabelField(newLabel);
      
      // Indicator choices are the digits 0 to 9 plus a space entry paired with SPACE and an any
      // entry paired with *; the second indicator uses the same list.
      vfield = createVerifyFieldInGroupBox(group, "+0|+1|+2|+3|+4|+5|+6|+7|+8|+9|+$<space:u>;SPACE|+$<any:u>;*|", 7);
      setDatacodeVerifyField(vfield, "q2");
      addVerifyField(vfield);
      newlineToGroupBox(group);
      
      newLabel = createLabelFieldInGroupBox(group, "$<indicator2:3>");
      setAnchorLabelField(newLabel, 13);
      addLabelField(newLabel);
      
      vfield = createVerifyFieldInGroupBox(group, "+0|+1|+2|+3|+4|+5|+6|+7|+8|+9|+$<space:u>;SPACE|+$<any:u>;*|", 7);
      setDatacodeVerifyField(vfield, "q3");
      addVerifyField(vfield);
      newlineToGroupBox(group);
      
      newline();
      //value selection
      
      group = createGroupBox(null, 3);
      // The table gets a third group box of its own.
      setAnchorGroupBox(group, 10);
      addGroupBox(group);
      
      TableUnit table = createTableInGroupBox(group, "lq", 10);
      this.sortTable(table, false);
        this.setExpandableTable(table);
        
        this.retainFocusTable(table, true);
        this.addColumnTable(table, "q1", "$<tag_number:u>", 0, false);
        // The extra list argument gives the indicator columns the same space and any entries as
        // the indicator fields, pairing SPACE and * with those labels.
        this.addColumnTable(table, "q2", "$<indicator1>", 0, false, "+$<space:u>;SPACE|+$<any:u>;*");
        this.addColumnTable(table, "q3", "$<indicator2>", 0, false, "+$<space:u>;SPACE|+$<any:u>;*");
        addTable(table);
        
              
      
  }

  /**
   * Method createVerifyFieldInGroupBox
   *
   * create a verify field placed at the next position of the group box
   * 
   */
  
    protected VerifyFieldUnit createVerifyFieldInGroupBox(GroupBoxUnit groupbox, Object list, int size){
               // Builds the field on this screen's stack with the given list and size, populates
               // it, then binds it to the group box and places it at the box's next free grid
               // cell. The field is not added here; drawScreen calls addVerifyField after setting
               // its datacode.
               VerifyFieldUnit vfield = new VerifyFieldUnit(this.stack, list, size, false);
                    vfield.populate();
                    vfield.setGroupBox(groupbox);
                    vfield.setGridPosition(groupbox.getNextPositionX(), groupbox.getNextPositionY());
               return vfield;
    }
  
  protected Object getGadgetReturnData()
  {
    // Passes list "lq", the separators "/" then ",", and the column codes in the order tag, first
    // indicator, second indicator.
    return this.collateEntry("lq", "/", ",", new String[] {"q1", "q2", "q3"});
  }
  
  

}
