package Screens.workflows.Gadgets;

import com.sirsi.platform.api.ButtonUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.builtin.gadgets.Screens.SingleBrowseScreen;

/**
 * SingleGroupScreen is used to select a single Group. Inherits from
 * the SingleBrowseScreen Class. 
 */




public class SingleGroupScreen extends SingleBrowseScreen
{
  /**
   * the codes of the entries that are selectable
   */
  public static final String [] entrycodes = new String[] {"P2"};

  /**
   * the names of the headers that matches the entrycodes.
   */
  private static final String [] headers = new String [] {
    "$<ugrp_name>",  // Group Name header
  };

  /**
   * the default selection string
   */
  private static final String SELECTION_STRING = "";
  /**
   * Constructs an empty GroupScreen
   */
  public SingleGroupScreen()
  {
    // An empty selection string suits a screen whose drawSelection shows only the search text.
    super(SELECTION_STRING,"LJ", entrycodes, headers, null);
  }
  /**
   * Draws only the search text field.
   */
  @Override
  protected void drawSelection(GroupBoxUnit mainGroup)
  {
    drawSearchText(mainGroup);
  }

  @Override
  protected void drawHeader()
  {
    // This replaces the base header with a main box holding the search row, a membership button
    // with action id 6, and the extra info box.
    GroupBoxUnit mainGroup = createGroupBox(null,3);
    setExpandableGroupBox(mainGroup);
    addGroupBox(mainGroup);
    
    GroupBoxUnit selectionGroup = createGroupBoxInGroupBox(mainGroup,null,3);
    addGroupBox(selectionGroup);
    drawSelection(selectionGroup);
    
    ButtonUnit showMembershipBtn = createButtonInGroupBox(mainGroup,6, "$<show_group_membership>");
    addButton(showMembershipBtn);
    
    GroupBoxUnit extraGroup = createGroupBoxInGroupBox(mainGroup,null,3);
    setAnchorGroupBox(extraGroup, 13);
    addGroupBox(extraGroup);
    drawExtraInfo(extraGroup);
    
    drawLine(false);
  }
}
