/*
 * Collects spine label requests: an item ID field and a number-of-labels field feed addItem, which
 * appends one "id|count" line to the inherited selected list box. drawListSelected must run first,
 * because it creates the write field and the list box that addItem reads and writes; until then
 * addItem does nothing. The two public datacodes tie each write field to the simple data that
 * addItem reads back.
 */
package Screens.workflows.Gadgets;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.subroutine.Clib;

/**
 * DisplaySpineIDs - a set of displays for selecting items and
 * the number of spine labels for each
 *
 * 
 */
public class DisplaySpineIDs extends DisplayItemList
{
  
  
  public static String ITEM_ID_DATACODE = "q0";
  public static String NUMBER_OF_LABELS_DATACODE = "q1";
  /**
   * Constructor DisplaySpineIDs
   *
   *
   */
  public DisplaySpineIDs(int size)
  {
    
    // The size goes up to DisplayItemList, and drawListSelected later passes the inherited size as
    // both size arguments of the item ID write field.
    super(size);
  }
  
  /**
   * Method drawText
   * 
   */
  protected void drawText(GroupBoxUnit group){
          LabelFieldUnit newLabel = createLabelFieldInGroupBox(group, "$<select_items_for_spine_labels>");
      // Two grid cells wide, matching the label-plus-field rows drawn under it.
      setGridSizeLabelField(newLabel, 2, 1);
      addLabelField(newLabel);
      
      newlineToGroupBox(group);
  }
  protected void drawListSelected()
  {
    GroupBoxUnit group_for_top = createGroupBox(null, 3);
    setExpandableGroupBox(group_for_top);
            addGroupBox(group_for_top);
    drawText(group_for_top);
    
     LabelFieldUnit newLabel = createLabelFieldInGroupBox(group_for_top, "$<itemID:1>");
      
      addLabelField(newLabel);
      
      // Kept in the inherited field so addItem can blank this write field after each add.
      field = createWriteFieldInGroupBox(group_for_top, size, size);
      this.setDatacodeWriteField(field, ITEM_ID_DATACODE);
      addWriteField(field);
      
      newlineToGroupBox(group_for_top);
      
      newLabel = createLabelFieldInGroupBox(group_for_top, "$<num_of_labels:1>");
      addLabelField(newLabel);
      WriteFieldUnit numberOfLabels = createWriteFieldInGroupBox(group_for_top, 5, 5);
      setDatacodeWriteField(numberOfLabels, NUMBER_OF_LABELS_DATACODE);
      addWriteField(numberOfLabels);
      newline();
      
    GroupBoxUnit group = createGroupBox("$<list_selected>", 0);
    setExpandableGroupBox(group);
    addGroupBox(group);
    
    listSelected = createListBoxInGroupBox(group, null, 15);
    // Duplicate, delimiter and sort settings come from inherited members, so changing them in
    // DisplayItemList changes this list too.
    listSelected.allowDuplicates(duplicatesAllowed);
    listSelected.setDefaultDelimiter(DELIMITER);
    listSelected.sortList(sort);
    addListBox(listSelected);
  }

    public void addItem(){
        if(listSelected != null){
            String data = this.getSimpleData(ITEM_ID_DATACODE);
            String numberOfLabels = this.getSimpleData(NUMBER_OF_LABELS_DATACODE);
            // Both values must be non-empty; for item "123" with count "2" the list gains the line
            // "123|2".
            if( data != null && Clib.strLength(data) > 0
                && numberOfLabels != null && Clib.strLength(numberOfLabels) > 0){
                
                listSelected.addValue(data + "|" + numberOfLabels);
            }
            // The item ID is cleared whether or not a line was added, but the number of labels is
            // kept, so the same count carries over to the next item entered.
            this.clearSimpleData(ITEM_ID_DATACODE);
            this.setValueWriteField(field, "");
        }
    }

}
