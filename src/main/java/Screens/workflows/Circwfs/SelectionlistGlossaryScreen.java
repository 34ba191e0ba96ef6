/*
 * Glossary screen for a selection list, drawn as two titled sections, description and dates, each
 * split into a left and a right column, plus an optional extra info section. drawGroupBoxes builds
 * the section and stores its two innermost boxes in leftGroupbox and rightGroupbox. Every field
 * added after it lands there, so the second call moves later fields into the dates section.
 * readFieldLength sizes each read field from its data. The extra info section lists one labeled
 * row for each entry of "Ly".
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ReadVarlenFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicGlossaryScreen;

public class SelectionlistGlossaryScreen
  extends BasicGlossaryScreen
{
  /**
   * These hold the column boxes of the section most recently drawn by drawGroupBoxes and are
   * replaced on each call.
   */
  private GroupBoxUnit leftGroupbox;
  private GroupBoxUnit rightGroupbox;
  
  /**
   * Width is the data length plus 2, or 0 when the data is missing; "Weekly" gives 8.
   */
  private int readFieldLength(String dataCode)
  {
    int length = 0;
    if (!missingRequiredSimpleData(dataCode)) {
      length = getSimpleData(dataCode).length() + 2;
    }
    return length;
  }
  
  private void drawGroupBoxes(String title)
  {
    GroupBoxUnit outerGroupBox = createGroupBox(title, 0);
    setExpandableGroupBox(outerGroupBox);
    addGroupBox(outerGroupBox);
    this.leftGroupbox = createGroupBoxInGroupBox(outerGroupBox, null, 3);
    setExpandableGroupBox(this.leftGroupbox);
    addGroupBox(this.leftGroupbox);
    // The reference moves to a nested box; the expandable box stays added but receives no fields
    // itself.
    this.leftGroupbox = createGroupBoxInGroupBox(this.leftGroupbox, null, 3);
    addGroupBox(this.leftGroupbox);
    
    this.rightGroupbox = createGroupBoxInGroupBox(outerGroupBox, null, 3);
    setExpandableGroupBox(this.rightGroupbox);
    addGroupBox(this.rightGroupbox);
    this.rightGroupbox = createGroupBoxInGroupBox(this.rightGroupbox, null, 3);
    addGroupBox(this.rightGroupbox);
  }
  
  protected void drawScreen()
  {
    drawGroupBoxes("$<selectlist_desc:u>");
    

    // Rows alternate between columns, and each column advances only on its own newlines: the left
    // gets "A4", "A1", "A5", "A7", "A8" and "B4"; the right gets "G0", "A6", "B1" and "A0".
    addLabeledComponentToGroupBox(this.leftGroupbox, 
      "$<selectlist_name:3u>", 17, null, "A4", new ReadFieldUnit(readFieldLength("A4")));newlineToGroupBox(this.leftGroupbox);
    

    addLabeledComponentToGroupBox(this.leftGroupbox, 
      "$<selectlist_id:3u>", 17, null, "A1", new ReadFieldUnit(readFieldLength("A1")));newlineToGroupBox(this.leftGroupbox);
    

    addLabeledComponentToGroupBox(this.rightGroupbox, 
      "$<lines:3u>", 17, null, "G0", new ReadFieldUnit(readFieldLength("G0")));newlineToGroupBox(this.rightGroupbox);
    

    addLabeledComponentToGroupBox(this.leftGroupbox, 
      "$<selectlist_cat1:3u>", 17, null, "A5", new ReadFieldUnit(readFieldLength("A5")));newlineToGroupBox(this.leftGroupbox);
    

    addLabeledComponentToGroupBox(this.rightGroupbox, 
      "$<selectlist_cat2:3u>", 17, null, "A6", new ReadFieldUnit(readFieldLength("A6")));newlineToGroupBox(this.rightGroupbox);
    

    addLabeledComponentToGroupBox(this.leftGroupbox, 
      "$<selectlist_owner:3u>", 17, null, "A7", new ReadFieldUnit(readFieldLength("A7")));newlineToGroupBox(this.leftGroupbox);
    

    addLabeledComponentToGroupBox(this.rightGroupbox, 
      "$<created_by:3u>", 17, null, "B1", new ReadFieldUnit(readFieldLength("B1")));newlineToGroupBox(this.rightGroupbox);
    

    addLabeledComponentToGroupBox(this.leftGroupbox, 
      "$<status:3u>", 17, null, "A8", new ReadFieldUnit(readFieldLength("A8")));newlineToGroupBox(this.leftGroupbox);
    

    addLabeledComponentToGroupBox(this.rightGroupbox, 
      "$<fiscyc:3u>", 17, null, "A0", new ReadFieldUnit(readFieldLength("A0")));newlineToGroupBox(this.rightGroupbox);
    

    addLabeledComponentToGroupBox(this.leftGroupbox, 
      "$<alert_count:3u>", 17, null, "B4", new ReadFieldUnit(readFieldLength("B4")));
    


    newlineToGroupBox(this.leftGroupbox);
    
    newline();
    
    // This second call replaces both column references, so the date fields go into the new
    // section.
    drawGroupBoxes("$<dates:u>");
    

    addLabeledComponentToGroupBox(this.leftGroupbox, 
      "$<date_created:3u>", 17, null, "A9", new ReadFieldUnit(readFieldLength("A9")));newlineToGroupBox(this.leftGroupbox);
    

    addLabeledComponentToGroupBox(this.rightGroupbox, 
      "$<date_modified:3u>", 17, null, "B0", new ReadFieldUnit(readFieldLength("B0")));newlineToGroupBox(this.rightGroupbox);
    

    addLabeledComponentToGroupBox(this.leftGroupbox, 
      "$<cutoff_date:3u>", 17, null, "B3", new ReadFieldUnit(readFieldLength("B3")));newlineToGroupBox(this.leftGroupbox);
    

    addLabeledComponentToGroupBox(this.rightGroupbox, 
      "$<alert_date:3u>", 17, null, "B5", new ReadFieldUnit(readFieldLength("B5")));
    

    newlineToGroupBox(this.rightGroupbox);
    // The extra info section is drawn only when "Ly" has entries.
    if (!isListEmpty("Ly"))
    {
      newline();
      StringBuffer labelText = new StringBuffer("");
      GroupBoxUnit extraInfoGroupBox = createGroupBox("$<selectlist_xinfo>", 0);
      setExpandableGroupBox(extraInfoGroupBox);
      addGroupBox(extraInfoGroupBox);
      GroupBoxUnit extraInfoInnerGroupBox = createGroupBoxInGroupBox(extraInfoGroupBox, null, 3);
      addGroupBox(extraInfoInnerGroupBox);
      for (int i = 0; i < getListSize("Ly"); i++)
      {
        DataList entry = getListEntry("Ly", i);
        // The buffer is reused and cleared for each entry so labels do not accumulate.
        labelText.setLength(0);
        labelText.append(getEntryData(entry, "NP"));
        labelText.append(": ");
        // The label is the entry's "NP" value plus ": ", and the entry itself is passed so "NE" is
        // read from that entry rather than from the screen's simple data.
        addLabeledComponentToGroupBox(extraInfoInnerGroupBox, labelText.toString(), 17, entry, "NE", new ReadVarlenFieldUnit(55, 10000));
        newlineToGroupBox(extraInfoInnerGroupBox);
      }
    }
    newline();
  }
}
