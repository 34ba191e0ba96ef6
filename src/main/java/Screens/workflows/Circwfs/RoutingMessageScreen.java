/*
 * Draws a routing message for one item: an optional "MA" message, item details, and a routing info
 * box when "IL" or "HL" data exists. Inside that box, a "wo" status message takes precedence over
 * the route-to row, and it may be followed by checked-out, reserve and booking rows chosen by the
 * statuses that isStatusFound finds in the "lt" list. Hold details follow when "HL" is present,
 * and a recall banner is added when "DH" is RUSH. addReadFiledComponent sizes most read fields
 * from the length of their data.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class RoutingMessageScreen
  extends BasicScreen
{
  protected void drawScreen()
  {
    GroupBoxUnit mainGroupBox = createGroupBox(null, 3);
    setExpandableGroupBox(mainGroupBox);
    addGroupBox(mainGroupBox);
    // detailGroupBox is reassigned several times below, and later rows go into whichever box it
    // refers to at that moment.
    GroupBoxUnit detailGroupBox;
    if (!missingRequiredSimpleData("MA")) {
      detailGroupBox = createGroupBoxInGroupBox(mainGroupBox, null, 3);
      setAnchorGroupBox(detailGroupBox, 17);
      addGroupBox(detailGroupBox);
      
      LabelFieldUnit messageLabel = null;
      messageLabel = createLabelFieldInGroupBox(detailGroupBox, getSimpleData("MA"));
      setAnchorLabelField(messageLabel, 17);
      addLabelField(messageLabel);
      // The newline goes to the outer box, so the item detail box below starts on its own row
      // after the message box.
      newlineToGroupBox(mainGroupBox);
    }
    detailGroupBox = createGroupBoxInGroupBox(mainGroupBox, null, 3);
    setAnchorGroupBox(detailGroupBox, 17);
    addGroupBox(detailGroupBox);
    // The item ID row appears only when accession numbers are configured to one.
    if (ConfigLib.isConfiguredToOne("_CFG_ACCESSION_NUMS"))
    {
      addLabeledComponentToGroupBox(detailGroupBox, 
        "$<itemID:3u>", 17, null, "NQ", new ReadFieldUnit(19));
      

      newlineToGroupBox(detailGroupBox);
    }
    // The call number field is as wide as the "IQ" value plus one, at most 45.
    addReadFiledComponent(detailGroupBox, "$<call_num:3u>", "IQ", 45);
    
    newlineToGroupBox(detailGroupBox);
    addLabeledComponentToGroupBox(detailGroupBox, 
      "$<copy:3u>", 17, null, "IS", new ReadFieldUnit(4));
    

    newlineToGroupBox(detailGroupBox);
    if (!missingRequiredSimpleData("IB"))
    {
      addReadFiledComponent(detailGroupBox, "$<title:3u>", "IB", 60);
      newlineToGroupBox(detailGroupBox);
    }
    if (!missingRequiredSimpleData("IA"))
    {
      addReadFiledComponent(detailGroupBox, "$<author:3u>", "IA", 60);
    }
    newline();
    // The routing box exists only for "IL" or "HL" data; "wo" data alone does not create it.
    if ((!missingRequiredSimpleData("IL")) || (!missingRequiredSimpleData("HL")))
    {

      GroupBoxUnit routingGroupBox = null;
      routingGroupBox = createGroupBox(" $<routing_info:c> ", 0);
      setExpandableGroupBox(routingGroupBox);
      addGroupBox(routingGroupBox);
      
      GroupBoxUnit innerGroupBox;
      // When "wo" is present, the route-to row is skipped even if "IL" data exists.
      if (!missingRequiredSimpleData("wo"))
      {
        innerGroupBox = createGroupBoxInGroupBox(routingGroupBox, null, 3);
        setAnchorGroupBox(innerGroupBox, 17);
        addGroupBox(innerGroupBox);
        
        LabelFieldUnit statusMessageLabel = createLabelFieldInGroupBox(innerGroupBox, getSimpleData("wo"));
        setAnchorLabelField(statusMessageLabel, 17);
        addLabelField(statusMessageLabel);
        newlineToGroupBox(routingGroupBox);
        // The status box is built only if "lt" holds at least one of the three statuses. Each
        // matching status adds its own rows, so an item both CHARGED and ONRESERVE shows the
        // borrower, due date and reserve rows.
        if ((isStatusFound("ONRESERVE")) || (isStatusFound("BOOKED")) || 
          (isStatusFound("CHARGED")))
        {


          detailGroupBox = createGroupBoxInGroupBox(routingGroupBox, null, 
            3);
          setAnchorGroupBox(detailGroupBox, 17);
          addGroupBox(detailGroupBox);
          
          if (isStatusFound("CHARGED"))
          {
            addLabeledComponentToGroupBox(detailGroupBox, 
              "$<checkedout_to:3u>", 17, null, "CL", new ReadFieldUnit(52));
            

            newlineToGroupBox(detailGroupBox);
            addLabeledComponentToGroupBox(detailGroupBox, 
              "$<date_due:3u>", 17, null, "CI", new ReadFieldUnit(55));
            

            newlineToGroupBox(detailGroupBox);
          }
          if (isStatusFound("ONRESERVE"))
          {
            addLabeledComponentToGroupBox(detailGroupBox, 
              "$<P993:3c>", 17, null, "RJ", new ReadFieldUnit(10));
            

            newlineToGroupBox(detailGroupBox);
          }
          if (isStatusFound("BOOKED"))
          {
              addLabeledComponentToGroupBox(detailGroupBox, 
                "$<media_desk:3c>", 17, null, "I8", new ReadFieldUnit(10));
            
          }
          newlineToGroupBox(routingGroupBox);
        }
      }
      else if (!missingRequiredSimpleData("IL"))
      {
        detailGroupBox = createGroupBoxInGroupBox(routingGroupBox, null, 3);
        setAnchorGroupBox(detailGroupBox, 17);
        addGroupBox(detailGroupBox);
        
        addLabeledComponentToGroupBox(detailGroupBox, 
          "$<route_to:3>", 17, null, "IL", new ReadFieldUnit(10));
        

        newlineToGroupBox(routingGroupBox);
      }
      if (!missingRequiredSimpleData("HL"))
      {
        innerGroupBox = createGroupBoxInGroupBox(routingGroupBox, 
          null, 3);
        setAnchorGroupBox(innerGroupBox, 17);
        addGroupBox(innerGroupBox);
        
        LabelFieldUnit holdLabel = null;
        holdLabel = createLabelFieldInGroupBox(innerGroupBox, 
          "$<item_on_hold_for:3u>");
        setAnchorLabelField(holdLabel, 17);
        addLabelField(holdLabel);
        newlineToGroupBox(routingGroupBox);
        


        detailGroupBox = createGroupBoxInGroupBox(routingGroupBox, null, 
          3);
        setAnchorGroupBox(detailGroupBox, 17);
        addGroupBox(detailGroupBox);
        // The user ID row appears only when the system setting useuserid_global equals "Y";
        // otherwise the hold box gets only the rows that follow.
        if (Clib.strEqual(ConfigLib.getSystem("useuserid_global"), "Y"))
        {
          addReadFiledComponent(detailGroupBox, "$<userID:3u>", "HL", 24);
          newlineToGroupBox(detailGroupBox);
        }
      }
      // The name, phone and comment rows go into the box detailGroupBox last referred to: the hold
      // box when "HL" is present, otherwise the status or route-to box, or the item detail box if
      // neither was built.
      if (!missingRequiredSimpleData("HM"))
      {
        addReadFiledComponent(detailGroupBox, "$<name:3u>", "HM", 60);
        newlineToGroupBox(detailGroupBox);
      }
      if (!missingRequiredSimpleData("HN"))
      {
        addReadFiledComponent(detailGroupBox, "$<phone:3u>", "HN", 50);
        newlineToGroupBox(detailGroupBox);
      }
      if (!missingRequiredSimpleData("HG"))
      {
        addReadFiledComponent(detailGroupBox, "$<comment:3u>", "HG", 50);
        newlineToGroupBox(detailGroupBox);
      }
      // For RUSH, the banner text "** RUSH $<recall> **" is stored under "wj" before a 77-wide
      // read field is bound to "wj", so the field displays the built text.
      if (Clib.strEqual(getSimpleData("DH"), "RUSH"))
      {
        newlineToGroupBox(routingGroupBox);
        
        innerGroupBox = createGroupBoxInGroupBox(routingGroupBox, null, 
          3);
        setAnchorGroupBox(innerGroupBox, 17);
        addGroupBox(innerGroupBox);
        
        int anchor = 17;
        
        ReadFieldUnit recallField = null;
        StringBuffer recallText = new StringBuffer("** ");
        recallText.append(getSimpleData("DH"));
        recallText.append(" $<recall> **");
        setSimpleData("wj", recallText.toString());
        recallField = createReadFieldInGroupBox(innerGroupBox, 77);
        recallField.setAnchor(anchor);
        setDatacodeReadField(recallField, "wj");
        addReadField(recallField);
      }
      newline();
    }
  }
  
  /**
   * Linear scan of the "lt" entries that compares each "nq" value and stops at the first match; an
   * empty list gives false.
   */
  private boolean isStatusFound(String status)
  {
    boolean found = false;
    for (int i = 0; (!found) && (i < getListSize("lt")); i++) {
      if (Clib.strEqual(getEntryData(getListEntry("lt", i), "nq"), status)) {
        found = true;
      }
    }
    return found;
  }
  
  // Field width follows the data length, capped at maxLength
  private void addReadFiledComponent(GroupBoxUnit groupBox, String label, String dataCode, int maxLength)
  {
    int length = 0;
    // A null code or missing data leaves the width 0; a 70-character title gives 71, capped to 60.
    if ((dataCode != null) && (!missingRequiredSimpleData(dataCode)))
    {
      length = getSimpleData(dataCode).length() + 1;
      if (length > maxLength) {
        length = maxLength;
      }
    }
    addLabeledComponentToGroupBox(groupBox, label, 17, null, dataCode, new ReadFieldUnit(length));
  }
}
