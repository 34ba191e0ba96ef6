/*
 * Builds the Behaviors, Helpers and Defaults tabs of the request workflow property screen,
 * choosing controls by the class of the current property state. Each draw method stores the
 * runtime class name of state in currentState and then adds a fresh tab block, and the inner tab
 * classes compare that shared string against fixed workflow class names when they draw. HelpersTab
 * and BehaviorsTab rely on the value set by the draw method that added them, while DefaultsTab
 * refreshes it itself. Helper buttons are paired with check boxes and stay disabled until their
 * check box data is set to something other than "N".
 */
package Screens.workflows.Requestwfs;

import Screens.shared.PropertyScreen;

import Wizards.workflows.Gadgets.CalendarWithNever;

import com.sirsi.platform.api.ButtonUnit;
import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;

public class RequestPropertyScreen extends PropertyScreen {  
  
  /**
   * Holds the fully qualified class name of the current state object, for example
   * Wizards.workflows.Requestwfs.ReviewILLRequestProperty. It stays null until one of the draw
   * methods runs, and the inner tabs read it to pick their layout.
   */
  public String currentState=null;                   /** used to hold current state value      */
  public static final int DISPLAYBIBDESC_BUTTON=1;   /** used in HelpersTab                    */
  /**
   * Button id for the item lookup helper, which HelpersTab adds only in the review ILL state; it
   * differs from DISPLAYBIBDESC_BUTTON so the two helper buttons stay distinct.
   */
  public static final int BUTTON_ITEM_LOOKUP_HELPER=2;
  
  
  public RequestPropertyScreen() {
    // Turns off the inherited includeAlwaysOption for every request property screen.
    includeAlwaysOption = false;
  }
  
  /**
   * Draws the 'Behaviors' tab based on State value
   */
  protected void drawBehaviors() {
    // The name must be stored before the block is added because BehaviorsTab.drawScreen branches
    // on it and never reads state itself.
    currentState=state.getClass().getName();
    addCenterBlock(new BehaviorsTab());
  }
  

  /**
   * Draws the 'Helper' tab based on State value
   */
  protected void drawHelpers() {
    // HelpersTab checks this value to decide whether to offer the item lookup helper.
    currentState=state.getClass().getName();
    addCenterBlock(new HelpersTab());
  }
  
  /**
   * Draws the 'Default' tab based on State value
   */
  protected void drawDefaults() {
    // DefaultsTab reads state again in its own drawScreen, so this assignment only keeps the
    // shared field current.
    currentState=state.getClass().getName();
    addCenterBlock(new DefaultsTab());
  }
  
  /**
   * Helpers tab; the item lookup helper is only offered for the review ILL request state.
   */
  public class HelpersTab extends ScreenBlock {
    protected void drawScreen() {
      GroupBoxUnit outerGroup=createGroupBox(null,3);
      addGroupBox(outerGroup);
      // The check box starts as "N" and writes to "wl", and the button below is disabled while
      // "wl" is "N" or unset, so ticking the box enables the helper.
      CheckBoxUnit checkBox=createCheckBoxInGroupBox(outerGroup, "N");
      setDatacodeCheckBox(checkBox, "wl");
      checkBox.setAnchor(17);
      setTransparentCheckBox(checkBox);
      addCheckBox(checkBox);
      ButtonUnit button= createButtonInGroupBox(outerGroup,DISPLAYBIBDESC_BUTTON, "$<display_bibliographic_description_helper>");
      setExpandableButton(button);
      DisableComparator dc =new DisableButton("wl");
      setDisableIfButton(button, dc );
      addButton(button);
      // Ends the first row so that the optional lookup pair starts on a new line.
      newlineToGroupBox(outerGroup);  
      // Exact string match on the runtime class name, so only that class gets the lookup helper; a
      // subclass reports its own name and would not match.
      if(Clib.strEqual(currentState, "Wizards.workflows.Requestwfs.ReviewILLRequestProperty") ) {
        CheckBoxUnit checkBox1=createCheckBoxInGroupBox(outerGroup, "N");
        setDatacodeCheckBox(checkBox1, "wu");
        checkBox1.setAnchor(17);
        setTransparentCheckBox(checkBox1);
        addCheckBox(checkBox1);
        ButtonUnit button1= createButtonInGroupBox(outerGroup,BUTTON_ITEM_LOOKUP_HELPER, "$<lookup_item_helper>");
        setExpandableButton(button1);
        DisableComparator dc1= new DisableButton("wu");
        setDisableIfButton(button1, dc1 );
        addButton(button1);
      }
    }
    
    /** disables a helper button while its check box data is "N" or unset */
    class DisableButton implements DisableComparator { 
      /**
       * Simple-data code whose current value decides whether the paired button is disabled.
       */
      private String dataCode=null;
      
      public DisableButton(String dataCode) {
         super();
         this.dataCode=dataCode;
      }
      /**
       * Looks up the code through the enclosing screen each time it is asked and returns true for
       * "N" or null. Any other value, such as "Y", leaves the button enabled.
       */
      public boolean disable() {
        String data=getSimpleData(this.dataCode);
        return Clib.strEqual(data,"N") || data==null;
      }
    }
  }
  
  /**
   * Defaults tab; the create request state gets its own layout, all other states share the lookup preferences.
   */
  public class DefaultsTab extends ScreenBlock {
    protected void drawScreen() {
      currentState=state.getClass().getName();
      // The create request state gets its own basic-info layout, and every other state falls
      // through to the lookup preferences.
      if(Clib.strEqual(currentState, "Wizards.workflows.Requestwfs.CreateRequestProperty") ) {
        GroupBoxUnit outerGroup=createGroupBox("$<basic_info:u>", 0);
        setExpandableGroupBox(outerGroup);
        addGroupBox(outerGroup);
        // A blank two-space label placed before the inner group as a spacer.
        LabelFieldUnit spaceBox = createLabelFieldInGroupBox(outerGroup, "  ");
        setAnchorLabelField(spaceBox,17);
        addLabelField(spaceBox);
        GroupBoxUnit innerGroup=createGroupBoxInGroupBox(outerGroup,"", 3);
        addGroupBox(innerGroup);
        // Request type is bound to "wm" and checked against the *RTYP list. User access below goes
        // to "wo" against *UACS.
        addLabeledComponentToGroupBox(innerGroup,"$<request_type:u3>", 17, null,
                "wm",  new VerifyFieldUnit(stack,"*RTYP", 24, false));
        newlineToGroupBox(innerGroup);
        addLabeledComponentToGroupBox(innerGroup,"$<user_access:u3>", 17, null,
                "wo",  new VerifyFieldUnit(stack,"*UACS", 24, false));
        newlineToGroupBox(innerGroup);
        WriteFieldUnit calField=new WriteFieldUnit(33, 10);
        // Besides calendar dates, the field accepts the two entries listed here, so it can store
        // NEVER or TODAY.
        setValidWriteField(calField, "+$<never>;NEVER|+$<today_uc>;TODAY",SINGLE_STRING);
        addLabeledComponentToGroupBox(innerGroup,"$<P262:u3>", 17, null,
               "wp", calField);
        // Upper-cases input, which matches the upper-case NEVER and TODAY values declared above.
        upperCaseWriteField(calField);
        setGadgetWriteField(calField, new CalendarWithNever());
        newlineToGroupBox(innerGroup);
        addLabeledComponentToGroupBox(innerGroup,"$<D546:u3>", 17, null,
                "ws",  new VerifyFieldUnit(stack,"*LIBR" ,24,false));
      }
      else {
        GroupBoxUnit outerGroup=createGroupBox("$<lookup_pref_cs:u3>", 0);
        addGroupBox(outerGroup);
        // Stores one of the strings Alt ID, Request ID or User ID in "ys".
        addLabeledComponentToGroupBox(outerGroup,"$<preferred_search_type_cs:u3>", 17, null,
                "ys",  new VerifyFieldUnit(stack,"+$<altID_cs>;Alt ID|+$<request_ID_cs>;Request ID|+$<userID_cs>;User ID" ,24,false));
        newlineToGroupBox(outerGroup);
        addLabeledComponentToGroupBox(outerGroup,"$<request_type:u3>", 17, null,
                "wm",  new VerifyFieldUnit(stack,"+$<all_uc>;ALL||*RTYP", 24, false));
        newlineToGroupBox(outerGroup);
        addLabeledComponentToGroupBox(outerGroup,"$<status:u3>", 17, null,
                "wi",  new VerifyFieldUnit(stack,"+$<all_uc>;ALL||*RQST", 24, false));
        newlineToGroupBox(outerGroup);
        addLabeledComponentToGroupBox(outerGroup,"$<D546:u3>", 17, null,
                "ws",  new VerifyFieldUnit(stack,"+$<LIBG_desc_all_libs>;ALL||*LIBR" ,24,false));
        newlineToGroupBox(outerGroup); 
        GroupBoxUnit innerGroup=createGroupBoxInGroupBox(outerGroup,"$<user_requests:u3>", 0);
        setAnchorGroupBox(innerGroup,10);
        addGroupBox(innerGroup);
        // Entries are label;value pairs, so "wb" becomes Y, N, or an empty value for the all
        // choice; the trailing bar ends the list.
        String radioGroupList="$<with_replies_cs>;Y|$<without_replies_cs>;N|$<all_cs>;|";
        addLabeledComponentToGroupBox(innerGroup,null,17,null,"wb",new RadioButtonUnit(radioGroupList,"",false));
        // Nested inside the else branch, so the ILL actions never appear in the create request
        // state.
        if(Clib.strEqual(currentState, "Wizards.workflows.Requestwfs.ReviewILLRequestProperty") ) {
          // A tab-level newline, so the ILL group starts below the lookup group rather than inside
          // it.
          newline();
          GroupBoxUnit outerGroup1=createGroupBox("$<ill:u3>", 0);
          addGroupBox(outerGroup1);
          // "wq" takes one of SUBMIT, REJECT or CLOSE.
          addLabeledComponentToGroupBox(outerGroup1,null,17,null,"wq",new RadioButtonUnit("$<submit_request_cs>;SUBMIT|$<reject_request_cs>;REJECT|$<close_request_cs>;CLOSE|","",true));
        }
      }
    }  
  }
  
  /**
   * Behaviors tab; the layout depends on the current property state.
   */
  public class BehaviorsTab extends ScreenBlock {
    protected void drawScreen() {
      // Picks one of three layouts from currentState as set by drawBehaviors. Any state name other
      // than these two gets the edit layout.
      if(Clib.strEqual(currentState, "Wizards.workflows.Requestwfs.DisplayRequestProperty") ) {
        displayRequestProperty();
      }
      else if(Clib.strEqual(currentState, "Wizards.workflows.Requestwfs.ReviewILLRequestProperty") ) {
        reviewILLRequestProperty();
      }
      else {
      editRequestProperty();
      }
    }
    
    /** method to draw screen components for state 'DisplayRequestProperty' */
    protected void displayRequestProperty() {
      GroupBoxUnit outerGroup=createGroupBox(null, 3);
      addGroupBox(outerGroup);
      // "wt" is bound in all three behavior layouts, each time under a different label.
      addLabeledComponentToGroupBox(outerGroup,"$<request_modify_request:3u>", 17, null,
                "wt",  new CheckBoxUnit("Y"));
    }
    
    /** method to draw screen components for the remaining states */
    protected void editRequestProperty() {
      GroupBoxUnit outerGroup=createGroupBox("", 3);
      setExpandableGroupBox(outerGroup);
      addGroupBox(outerGroup);
      LabelFieldUnit spaceBox = createLabelFieldInGroupBox(outerGroup, "  ");
      setAnchorLabelField(spaceBox,17);
      addLabelField(spaceBox);
      GroupBoxUnit innerGroup=createGroupBoxInGroupBox(outerGroup,"", 3);
      addGroupBox(innerGroup);  
      // The automatic request-id option is shown in every edit-layout state except the modify
      // request state.
      if(!Clib.strEqual(currentState, "Wizards.workflows.Requestwfs.ModifyRequestProperty") ) {
        CheckBoxUnit checkBox=createCheckBoxInGroupBox(innerGroup, "N");
        setLabelCheckBox(checkBox, "$<generate_request_ids_automatically>");
        setDatacodeCheckBox(checkBox, "wv");
        addCheckBox(checkBox);
        newlineToGroupBox(innerGroup);
      }
      // Prompt for alt ID is offered in every state that reaches the edit layout.
      CheckBoxUnit checkBox=createCheckBoxInGroupBox(innerGroup, "N");
      setLabelCheckBox(checkBox, "$<prompt_for_altid:u>");
      setDatacodeCheckBox(checkBox, "wt");
      addCheckBox(checkBox);
      newlineToGroupBox(innerGroup);
    }
   
    
     /** method to draw screen components for state 'ReviewILLRequestProperty' */
    protected void reviewILLRequestProperty() {
      GroupBoxUnit outerGroup=createGroupBox("", 3);
      setExpandableGroupBox(outerGroup);
      addGroupBox(outerGroup);
      GroupBoxUnit innerGroup=createGroupBoxInGroupBox(outerGroup,"$<preferences>", 0);
      addGroupBox(innerGroup);
      // "Kp" is checked against the *OCLC list in a field 45 wide.
      addLabeledComponentToGroupBox(innerGroup,"$<domain_name_cs:u3>", 17, null,
              "Kp",  new VerifyFieldUnit(stack,"*OCLC", 45, true));
      newlineToGroupBox(innerGroup);
      // "K3" is a free-text field with no value list.
      addLabeledComponentToGroupBox(innerGroup,"$<P611:u3>", 17, null,
                "K3",  new WriteFieldUnit(45,45));
      newlineToGroupBox(innerGroup);
      addLabeledComponentToGroupBox(innerGroup,"$<select_all:3u>", 17, null,
                "wt",  new CheckBoxUnit("Y"));  
    }
  }
}
