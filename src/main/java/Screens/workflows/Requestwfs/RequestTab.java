/*
 * Draws a request tab on top of CommonRequestTab. display() shows the service library header, then
 * the "L2" request list as read-only entries or a placeholder label when it is empty. In the
 * review ILL state it adds SUBMIT, REJECT and CLOSE radio buttons bound to "K9". edit() shows an
 * editable "L2" list filtered by "*ENID:" and the "Kh" value, and draws nothing below the header
 * when the list is empty.
 */
package Screens.workflows.Requestwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.subroutine.Clib;

public class RequestTab extends CommonRequestTab {
  

  public RequestTab(boolean isDisplayObjectTab) {
    super(isDisplayObjectTab);
  }
  
  protected void display()
  {
    serviceLibraryHeader();      
    newline();
    
    GroupBoxUnit gb = null;
    GroupBoxUnit list_gb=null;
    gb = createGroupBox("$<request:c>", 0); 
    setAnchorGroupBox(gb, 17);
    setExpandableGroupBox(gb);
    addGroupBox(gb);
    
            
    list_gb = createGroupBoxInGroupBox(gb, null, 3);
    setAnchorGroupBox(list_gb, 17);
    addGroupBox(list_gb);
          
      // A non-empty "L2" is listed with the "+||*ENID:" filter; an empty one gets the $<D502>
      // label instead.
      if (!isListEmpty("L2"))
      {
        displayVerifyList(list_gb, "L2", "+||*ENID:");
      }
      else
      {
        LabelFieldUnit label_field = createLabelFieldInGroupBox(list_gb, "$<D502>");
        setAnchorLabelField(label_field, 17);
        addLabelField(label_field);  
      }
      
      // Exact match on the inherited currentState name; only that state gets the ILL action group.
      if(Clib.strEqual(currentState, "Wizards.workflows.Requestwfs.ReviewILLRequestState") ) {
        newline();
        gb = createGroupBox("$<ill:u3>", 0);
        setAnchorGroupBox(gb, 17);
        setExpandableGroupBox(gb);
        addGroupBox(gb);
        GroupBoxUnit innerGroup2=createGroupBoxInGroupBox(gb, null, 3);
        setAnchorGroupBox(innerGroup2,17);
        addGroupBox(innerGroup2);
        addLabeledComponentToGroupBox(innerGroup2,null,17,null,"K9",new RadioButtonUnit("$<submit_request_cs>;SUBMIT|$<reject_request_cs>;REJECT|$<close_request_cs>;CLOSE|","",true));
      }
      
  }

  
  protected void edit()
  {
    serviceLibraryHeader();      
    newline();
    
    GroupBoxUnit gb = null;

    // If "L2" is empty, edit() leaves only the header and a blank line.
    if (!isListEmpty("L2"))
    {
      gb = createGroupBox("", 2); 
      setExpandableGroupBox(gb);
      addGroupBox(gb);
      newlineToGroupBox(gb);
      // The filter is "*ENID:" followed by the "Kh" value when present: "Kh" = "ABC" gives
      // "*ENID:ABC", and without "Kh" it stays "*ENID:".
      StringBuffer riverMap = new StringBuffer(); 
      riverMap.append("*ENID:");
      if (!missingRequiredSimpleData("Kh"))
      {
        riverMap.append(getSimpleData("Kh"));
      }
       editVerifyList(gb, "L2",riverMap.toString(), "$<request:c>");
    }
    
  }
  
}
