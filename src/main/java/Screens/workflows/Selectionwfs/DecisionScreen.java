/*
 * Displays one decision record, choosing which tab to draw from the state's top tab number: 6
 * draws the decision details and 7 draws the additional decision info. The constructor's editable
 * flag is read by both inner tabs to pick an editable or a read-only layout. In the details tab
 * the title, selector, operator and dates are always read-only fields sized by readFieldLength;
 * only the decision and quantity become input fields when editable. Both details layouts finish
 * with a segments block, editable or read-only to match, whenever the "l2" list has entries.
 */
package Screens.workflows.Selectionwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ReadVarlenFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.builtin.component.VedEntryBlock;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.CompositeScreen;
import com.sirsi.platform.wizard.StateObject;

/**
 * DecisionScreen display information about a decision record including the lines and segments.
 */
public class DecisionScreen extends CompositeScreen {

    /**
     * Set once in the constructor and read on each redraw of DecisionTab and DecisionExtinfoTab.
     */
    private boolean bEditable = false;
    
    /**
     * @param editable whether the decision can be edited
     */
    public DecisionScreen(boolean editable) {
        super();
        bEditable = editable;
    }
    
    /**
     * Determine the display length of a field entry.
     * 
     * @param field data code of the field
     * @return the data length plus 2, or 0 if the data is missing
     */
    private int readFieldLength(String field)
    {
        int length = 0;
        // Sizes a read-only field to its data plus two characters, so a 5-character value such as
        // "SMITH" gives a width of 7; a missing value gives 0.
        if(!missingRequiredSimpleData(field))
        {
            length = getSimpleData(field).length() + 2;
        }
        return length;
    }

    protected void drawScreen() {
        ScreenBlock tabforthisscreen = null;
        boolean xScrollable = true;
        // Any tab number other than 6 or 7 leaves tabforthisscreen null, and the check below then
        // adds nothing to the screen.
        int whichTab = ((StateObject)state).getTopTab();
        switch (whichTab) {
        case 6 : {
            tabforthisscreen = (ScreenBlock) new DecisionTab();
            break;
        }
        case 7 : {
            tabforthisscreen = (ScreenBlock) new DecisionExtinfoTab();
            // Only the additional info tab turns off horizontal scrolling; the details tab keeps
            // the default of true.
            xScrollable = false;
            break; 
            }
        }
        if (tabforthisscreen != null) {
            addCenterBlock(tabforthisscreen, xScrollable);
        }
    }

    /** DecisionExtinfoTab - displays and/or edits the additional decision info */
    class DecisionExtinfoTab extends ScreenBlock {
       public DecisionExtinfoTab() {
          super();
       }

       protected void drawScreen() {
          // Editable mode hands the whole "LC" list to a VedEntryBlock; read-only mode builds one
          // labeled row per usable entry.
          if(bEditable)
          {
              // With an empty "LC" list, no entry block is added and only the closing newline is
              // drawn.
              if (!isListEmpty("LC")) {
                  VedEntryBlock vedentryblk = new VedEntryBlock(state, "LC", "*ENID:35:0", "$<addl_decision_info:u>");
                  vedentryblk.setPosition(false);
                  addScreenBlock(createScreenBlock(vedentryblk));
              }
          }
          else
          {
              final int COL = 18;
              StringBuffer labelsb = new StringBuffer("");
              if (!isListEmpty("LC")) {
                  GroupBoxUnit gb1 = createGroupBox(" $<addl_decision_info:u> ", 0);
                  setExpandableGroupBox(gb1);
                  addGroupBox(gb1);
                  GroupBoxUnit decexinfoGB = createGroupBoxInGroupBox (gb1, null, 3);
                  addGroupBox(decexinfoGB);
                  // Walk through the labels and values of additional information

                  for (int i = 0; i < getListSize("LC"); i++) {
                      DataList dl = getListEntry("LC", i);
                      // An entry is shown only when both ND and NE are present, but its label
                      // comes from NP, so an NP of "Note" yields the label "Note: " beside the NE
                      // value.
                      if ( !missingRequiredEntryData(dl, "ND") && !missingRequiredEntryData(dl, "NE") )
                      {
                          labelsb.setLength(0);
                          // Create the page labels.
                          // Add the data
                          labelsb.append(getEntryData(dl, "NP"));
                          labelsb.append(":"); //as in title:
                          labelsb.append(" ");
                          addLabeledComponentToGroupBox(decexinfoGB, labelsb.toString(), COL, dl, "NE", new ReadVarlenFieldUnit(55, 10000));
                          newlineToGroupBox(decexinfoGB);
                      }
                      // Runs for every entry, shown or skipped, so each "LC" entry adds one
                      // newline() to the screen block.
                      labelsb.setLength(0);
                      newline();
                  }
              }
          }
          newline();
       }
    }

    /** DecisionTab */
    class DecisionTab extends ScreenBlock {
        /**
         * Draws the decision details, editable or read only.
         */
        protected void drawScreen() {
            // Both layouts draw the same fields in the same group boxes; they differ only in the
            // decision, quantity and segments units.
            if (bEditable)
            {
                drawEditableDecision();
            }
            else 
            {
                drawReadOnlyDecision();
            }
            newline();
        }
        
        protected void drawEditableDecision()
        {
            GroupBoxUnit decisionDetailsGB = createGroupBox("$<decision_details:u>", 0);
            setExpandableGroupBox(decisionDetailsGB);
            addGroupBox(decisionDetailsGB);
            final int COL = 17;
            GroupBoxUnit orderInfoGB = createGroupBoxInGroupBox(decisionDetailsGB, null, 3);
            addGroupBox(orderInfoGB);           

            // "Title"
            addLabeledComponentToGroupBox(orderInfoGB, "$<title_cs:3>", COL, null, "IB", new ReadFieldUnit(readFieldLength("IB")));
            // The newline goes to the outer details box, so the etched box with the record fields
            // starts on the row below the title box.
            newlineToGroupBox(decisionDetailsGB);

            // show the following with etched box
            GroupBoxUnit allEtchedGB = createGroupBoxInGroupBox(decisionDetailsGB, null, 3);
            addGroupBox(allEtchedGB);

            // "Selector ID"
            addLabeledComponentToGroupBox(allEtchedGB, "$<selector_id:3u>", COL, null, "F3", new ReadFieldUnit(readFieldLength("F3")));
            
            // "Operator"
            addLabeledComponentToGroupBox(allEtchedGB, "$<created_by:3u>", COL, null, "F8", new ReadFieldUnit(readFieldLength("F8")));
            // Selector and operator share the first etched row; created and modified dates share
            // the second.
            newlineToGroupBox(allEtchedGB);

            // "Date Created"
            addLabeledComponentToGroupBox(allEtchedGB, "$<date_created:3u>", COL, null, "F6", new ReadFieldUnit(readFieldLength("F6")));
            
            // "Date Modified"
            addLabeledComponentToGroupBox(allEtchedGB, "$<date_modified:3u>", COL, null, "F7", new ReadFieldUnit(readFieldLength("F7")));
            newlineToGroupBox(allEtchedGB);

            // "Decision"
            VerifyFieldUnit decision_verify = new VerifyFieldUnit(stack, "*PDEC", 18);
            // In editable mode the decision is checked against the "*PDEC" list instead of being
            // shown as read-only text.
            addLabeledComponentToGroupBox(allEtchedGB, "$<decision:3u>", COL, null, "F4", decision_verify);
            setTransparentVerifyField(decision_verify);
            
            // "Quantity"
            WriteFieldUnit quantity_write = new WriteFieldUnit(24,18);
            addLabeledComponentToGroupBox(allEtchedGB, "$<quantity:3u>", COL, null, "F5", quantity_write);
            setTransparentWriteField(quantity_write);
            
            newline();
            // The editable layout appends the read-write segments block, and only when "l2" holds
            // at least one segment.
            if (!isListEmpty("l2")) {
                addScreenBlock(createScreenBlock(new DecisionSegmentsTabReadWrite()));
            }
        }
        
        /**
         * Same layout as drawEditableDecision, but the decision and quantity are read-only fields
         * sized from their data, and the read-only segments block is used.
         */
        protected void drawReadOnlyDecision()
        {
            // Display the decision details
            GroupBoxUnit decisionDetailsGB = createGroupBox("$<decision_details>", 0);
            setExpandableGroupBox(decisionDetailsGB);
            addGroupBox(decisionDetailsGB);
            final int COL = 17;
            GroupBoxUnit orderInfoGB = createGroupBoxInGroupBox(decisionDetailsGB, null, 3);
            addGroupBox(orderInfoGB);           

            // "Title"
            addLabeledComponentToGroupBox(orderInfoGB, "$<title_cs:3>", COL, null, "IB", new ReadFieldUnit(readFieldLength("IB")));
            newlineToGroupBox(decisionDetailsGB);
            
            // show the following with etched box
            GroupBoxUnit allEtchedGB = createGroupBoxInGroupBox(decisionDetailsGB, null, 3);
            addGroupBox(allEtchedGB);

            // "Selector ID"
            addLabeledComponentToGroupBox(allEtchedGB, "$<selector_id:3u>", COL, null, "F3", new ReadFieldUnit(readFieldLength("F3")));
            
            // "Operator"
            addLabeledComponentToGroupBox(allEtchedGB, "$<created_by:3u>", COL, null, "F8", new ReadFieldUnit(readFieldLength("F8")));
            newlineToGroupBox(allEtchedGB);

            // "Date Created"
            addLabeledComponentToGroupBox(allEtchedGB, "$<date_created:3u>", COL, null, "F6", new ReadFieldUnit(readFieldLength("F6")));
            
            // "Date Modified"
            addLabeledComponentToGroupBox(allEtchedGB, "$<date_modified:3u>", COL, null, "F7", new ReadFieldUnit(readFieldLength("F7")));
            newlineToGroupBox(allEtchedGB);

            // "Decision"
            addLabeledComponentToGroupBox(allEtchedGB, "$<decision:3u>", COL, null, "F4", new ReadFieldUnit(readFieldLength("F4")));
            
            // "Quantity"
            addLabeledComponentToGroupBox(allEtchedGB, "$<quantity:3u>", COL, null, "F5", new ReadFieldUnit(readFieldLength("F5")));
            
            newline();
            // With an empty "l2" list, no segments split pane is drawn, so the tab shows only the
            // details boxes.
            if (!isListEmpty("l2")) {
                addScreenBlock(createScreenBlock(new DecisionSegmentsTabReadOnly()));
            }
        }
    }

}
