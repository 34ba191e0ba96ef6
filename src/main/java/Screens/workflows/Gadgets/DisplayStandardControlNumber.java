/*
 * Builds an editor for pairs of tags: a source tag (datacode qa) and a destination tag (qb) are
 * picked from fixed verify lists, and the pairs appear as rows of the "lq" list in a table. Up and
 * down arrow buttons are drawn into a group box supplied by the caller. On return,
 * getGadgetReturnData collates the "lq" list into one string from the qa and qb columns.
 */
package Screens.workflows.Gadgets;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ImageButtonUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.builtin.gadgets.BasicGadgetScreen;

/**
 * DisplayStandardControlNumber - edit control number
 *
 * 
 */
public class DisplayStandardControlNumber extends BasicGadgetScreen
{
  /**
   * Destination choices; unlike the source list this one offers 014 and 016 and leaves out 001.
   * Each entry is written as "+value;value", with entries separated by "||".
   */
  public static final String DEST_TAG_LIST =  
    "+010;010||+014;014||+016;016||+020;020||+022;022||+024;024||+027;027||+030;030||+035;035";
    
  public static final String SRC_TAG_LIST = 
    "+001;001||+010;010||+020;020||+022;022||+024;024||+027;027||+030;030||+035;035";

  protected void drawScreen()
  {
      GroupBoxUnit group = createGroupBox(null, 3);
      setExpandableGroupBox(group);
      setGridSizeGroupBox(group, 3, 1);

        addGroupBox(group);
      
      // Four instruction labels are stacked in the first group box, each followed by a newline so
      // each takes its own row.
      LabelFieldUnit newLabel = createLabelFieldInGroupBox(group, "$(18501)");
          setAnchorLabelField(newLabel,  17);
      addLabelField(newLabel);
      newlineToGroupBox(group);
      
      
      newLabel = createLabelFieldInGroupBox(group, "$(18502)");
          setAnchorLabelField(newLabel,  17);
      addLabelField(newLabel);
      newlineToGroupBox(group);
      
      newLabel = createLabelFieldInGroupBox(group, "$(18503)");
          setAnchorLabelField(newLabel,  17);
      addLabelField(newLabel);
      newlineToGroupBox(group);
      
      newLabel = createLabelFieldInGroupBox(group, "$(18542)");
          setAnchorLabelField(newLabel,  17);
      addLabelField(newLabel);
      newlineToGroupBox(group);
      
      // A separator line divides the instructions from the entry fields.
      drawLine(false);
      
      newLabel = createLabelField("$<source_bib_entry:3>");
          setAnchorLabelField(newLabel,  13);
      addLabelField(newLabel);
      
        VerifyFieldUnit verify = createVerifyField(SRC_TAG_LIST, 10);
        // Uses the same datacode, qa, as the first table column added below.
        this.setDatacodeVerifyField(verify, "qa");
        setGridSizeVerifyField(verify, 2, 1);
        addVerifyField(verify);
        newline();

      newLabel = createLabelField("$<dest_marc_hold_entry:3>");
          setAnchorLabelField(newLabel,  13);
      addLabelField(newLabel);
        verify = createVerifyField(DEST_TAG_LIST, 10);
        this.setDatacodeVerifyField(verify, "qb");
        setGridSizeVerifyField(verify, 2, 1);
        addVerifyField(verify);
        newline();
        
        
      
      TableUnit table = createTable("lq", 10);
      
      // Sorting is passed false, so the table is not sorted.
      this.sortTable(table, false);
      setGridSizeTable(table, 3, 1);
        this.setExpandableTable(table);
        
        this.retainFocusTable(table, true);
        // Column codes match the two verify field datacodes, so each row shows one source and
        // destination pair.
        this.addColumnTable(table, "qa", "$<source_bib_entry:3>", 0, false);
        this.addColumnTable(table, "qb", "$<dest_marc_hold_entry:3>", 0, false);
        addTable(table);
          
          // An empty expandable group box closes the layout; it holds no fields.
          GroupBoxUnit lastGroup = createGroupBox(null, 3);
          setAnchorGroupBox(lastGroup, 17);
          setExpandableGroupBox(lastGroup);
          addGroupBox(lastGroup);
  }

  /**
   * Method drawButtons
   * 
   */
  protected void drawButtons(GroupBoxUnit group)
  {
      // A nested group box inside the caller's group keeps the two arrow buttons together in one
      // column.
      GroupBoxUnit group2 = createGroupBoxInGroupBox(group, null, 3);
      setAnchorGroupBox(group2, 10);
      addGroupBox(group2);

      // The up arrow gets id 1 and the down arrow id 2, with a newline between them so they stack.
      ImageButtonUnit button = createImageButtonInGroupBox(group2, 1, "Images/UpArrow.gif");
      setAnchorImageButton(button, 10);
      addImageButton(button);

      newlineToGroupBox(group2);

      button = createImageButtonInGroupBox(group2, 2, "Images/DownArrow.gif");
      setAnchorImageButton(button, 10);
      addImageButton(button);
      
  }

  /**
   * Method getGadgetReturnData
   *
   * return the source and destination entries of the
   * field list collated into a single string
   * 
   */
  protected Object getGadgetReturnData()
  {
    // Passes list "lq", the separators "," then "/", and the column codes in the order qa, qb;
    // DisplayTagIndicatorList passes the same two separators in the opposite order.
    return this.collateEntry("lq", ",", "/", new String[] {"qa", "qb"});
  }

  

  
}
