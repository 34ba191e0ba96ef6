/*
 * Builds the selection-list screen by choosing a header block and one center block from the
 * activity code, the showFolders flag and the state's top tab. Each call to drawScreen rebuilds
 * both choices from the current values, so callers set the action and folder flag before a redraw.
 * While folders are hidden the hitlist of looked-up lists fills the center; once shown, the top
 * tab picks a description form, an info block, the listlines tab or one of the two decision
 * tables. The inner blocks read state and simple data through the enclosing screen. Each decision
 * button carries a comparator that is re-checked against the current tab and list contents.
 */
package Screens.workflows.Selectionwfs;

import Wizards.workflows.Gadgets.FixedDateWithToday;
import Wizards.workflows.Gadgets.SingleUserWizard;
import Wizards.workflows.Selectionwfs.MyDecisionsState;
import Wizards.workflows.Selectionwfs.SelectionlistStateObject;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ImageButtonUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.builtin.component.VedEntryBlock;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.graphics.SirsiTable;
import com.sirsi.platform.screen.CompositeScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.Ulib;
import com.sirsi.platform.wizard.StateObject;

/**
* The SelectionlistCompositeScreen is the display screen for a selectionlist.
* The TopTab of the state object determines which tabs are drawn
*/
 
public class SelectionlistCompositeScreen extends CompositeScreen
{ 
    /**
     * Activity code passed in at construction and changeable through setAction; drawScreen and the
     * blocks it builds branch on it.
     */
    protected int action = 0;
    private boolean showFolders = false;
    /**
     * Passed unchanged to each ListlinesTab built on top tab 3.
     */
    private Integer [] toolsToAdd = null;
    private TableUnit decisions = null;
    /**
     * Last ListlinesTab built on top tab 3, kept so getDecisionsTable can reach it; it is not
     * cleared when another tab is drawn later.
     */
    private ScreenBlock listlinesTab = null;
    /**
     * Decides whether the listlines tab lets lines be selected, and is handed to each ListlinesTab
     * as it is built.
     */
    private boolean bSelectableListlines = false;


    public SelectionlistCompositeScreen(int activity, Integer [] toolsToAdd)
    {
        this.action = activity;
        this.toolsToAdd = toolsToAdd;
        // Only activity 2 starts with selectable listlines; setSelectableListlines can change this
        // afterwards.
        bSelectableListlines = (activity == 2);
    }

    /**
     * Picks the header and center blocks from action, showFolders and the top tab, then adds the
     * center block only if one was chosen.
     */
    protected void drawScreen()
    {
        ScreenBlock centerBlock = null;
        boolean fillCenterBlock = false;

        // With action 1 the entry header appears only while E6 is still missing; once E6 is filled
        // in, action 1 gets no header at all. Any other action gets the lookup header only while
        // the folders are hidden.
        if (this.action == 1 && missingRequiredSimpleData("E6")) {
            // Add the "Create Selectionlist" header information block.
            addHeaderBlock(new EnterSelectionlistInfoBlock(this.action));
        } else if (this.action != 1 && this.showFolders == false) {
            // Add the "Lookup Selectionlist" header information block.
            // This block is not added during the "Create Selectionlist" activity
            // nor while the folders are shown.
            addHeaderBlock(new LookupSelectionlistBlock(this.action));
        }

        // Show the Hitlist while the folders are not shown,
        // otherwise show requested tab
        if ( this.showFolders == false){
            // The hitlist is never stretched to fill, because fillCenterBlock stays false on this
            // path.
            centerBlock = new SelectionlistHitlist();
        }else{
            // A top tab other than 1, 3, 8 or 9 leaves centerBlock null, so the screen shows only
            // the header.
            switch(((StateObject)state).getTopTab()) {
                case 1:
                    // Actions 1, 5 and 8 get the editable description form and let it fill the
                    // center; other actions get the info block instead.
                    if(this.action == 1 || 
                       this.action == 5 ||
                       this.action == 8) {
                        centerBlock = new SelectionlistTab();
                        fillCenterBlock = true;
                    } else {
                        // Only action 6 lets the info block fill the center; for example, action 3
                        // gets the same block at its natural size.
                        centerBlock = new SelectionlistInfoBlock(this.action);
                        if (this.action == 6) {
                           fillCenterBlock = true;
                        }
                    }
                    break;
                case 3:
                    centerBlock = new ListlinesTab(this.action, this.toolsToAdd,
                      this.decisions, this.bSelectableListlines);
                    // Saved so getDecisionsTable can later cast it back to ListlinesTab.
                    this.listlinesTab = centerBlock;
                    break;
                 case 8:
                    centerBlock = new MyDecisionsLinesTab("UndecidedList");
                    break;
                case 9:
                    centerBlock = new MyDecisionsLinesTab("DecidedList");
                    break;
            } 
        }
        // Guards the unknown-tab case, where no block was built.
        if (centerBlock != null) {
            addCenterBlock(centerBlock, fillCenterBlock);
        }
    }
    /**
     * Returns null until a drawScreen on top tab 3 has built a ListlinesTab. After that it asks
     * that tab for its table, even if another tab has been drawn since.
     */
    public SirsiTable getDecisionsTable()
    {
        SirsiTable decisions = null;
        if ( this.listlinesTab != null){
            decisions = ((ListlinesTab)this.listlinesTab).getDecisionsTable();
        }
        return decisions;
    }

    public boolean selectableListlines()
    {
        return this.bSelectableListlines;
    }
    /**
     * Only takes effect on ListlinesTab blocks built after the next drawScreen.
     */
    public void setSelectableListlines(boolean selectable)
    {
        this.bSelectableListlines = selectable;
    }
    public void setAction(int action)
    {
        this.action = action;
    }
    /**
     * Changes which branch drawScreen takes on its next call. While true, the lookup header is
     * dropped and the top tab chooses the center block.
     */
    public void setShowFolders(boolean show)
    {
        this.showFolders = show;
    }

  /**
    * The MyDecisionsLinesTab is a ScreenBlock in a GroupBox, with 
    * a table with headers based on the listCode parameter.  Depending on 
    * the list code, the table will have different columns and buttons.   The
    * UndecidedList has columns for the listline data, and the DecidedList 
    * includes columns for the decision and quantity.
    */
   class MyDecisionsLinesTab extends ScreenBlock
   {  
        /**
         * Name of the list this tab shows, either UndecidedList or DecidedList; it selects the
         * label text, the buttons and the table columns.
         */
        private String listCode;

        /**
         * The list code also names the table, so the table shows the list of that name.
         */
        public MyDecisionsLinesTab(String listCode)
        {
            super(false);
            this.listCode = listCode;
        }

        /**
         * Builds the box label, then the buttons, then the table, all inside one expandable group
         * box.
         */
        protected void drawScreen()
        {
            // Add the list size to the box label
            StringBuffer buffer = new StringBuffer("");
            // The line count goes into the label only when G0 is present. For example, with G0 set
            // and a size of 12, the label starts "$<lines:3u> 12".
            if (missingRequiredSimpleData("G0") == false) {
                buffer.append("$<lines:3u> ");
                buffer.append(getListSize(listCode));
            }

            // Add the listline amount and quantity
            // to the box label for the DecidedList only
            if ( Clib.strEqual(this.listCode, "DecidedList") ) {
            	// For DecidedList, the state must be a MyDecisionsState or this cast throws. A
            	// null amount or quantity simply leaves that part out of the label.
            	String amount = ((MyDecisionsState)this.state).getMyAmount();
            	String quantity = ((MyDecisionsState)this.state).getMyQuantity();
            	if ( amount != null) {
	                buffer.append(";  ");
	                buffer.append("$<my_amount:3> ");
	                buffer.append(amount);
            	}
            	if ( quantity != null) {
	                buffer.append(";  ");
	                buffer.append("$<my_quantity:3> ");
	                buffer.append(quantity);
            	}
	        }
            // Pads only a non-empty label with two spaces on each side. For example, "$<lines:3u>
            // 12;  $<my_amount:3> 45.00" becomes "  $<lines:3u> 12;  $<my_amount:3> 45.00  ",
            // while an empty label stays "".
            if (buffer.length() > 0) {
                buffer.insert(0, "  ");
                buffer.append("  ");
            }
            // The box takes all the spare room in both directions, so the table inside can grow.
            GroupBoxUnit groupBox = createGroupBox(buffer.toString(), 0);
			groupBox.setWeight(1.0, 1.0);
            setExpandableGroupBox(groupBox);
            addGroupBox(groupBox);

            // Show different buttons based on the list code.
            // Add the Add Decision Button to the UndecidedList tab
            // Add the Modify and Remove Decision Buttons to the DecidedList tab
            if ( Clib.strEqual(this.listCode, "UndecidedList") ) {
                // The number passed with each button is both its action and the key its disable
                // comparator switches on.
                drawImageButton(groupBox, 7,
                  "Images/Menus/0mydecnadd1.gif", "$<add_decision>");
            } else {
                drawImageButton(groupBox, 9,
                  "Images/Menus/0mydecnmod1.gif", "$<mod_decision>");
                drawImageButton(groupBox, 10,
                  "Images/Menus/0mydecnrem1.gif", "$<rem_decision>");
            }

            // Add the standard buttons to both tabs
            drawImageButton(groupBox, 1,
             "Images/Menus/0listlinedisp1.gif", "$<dsp_listline>");
            drawImageButton(groupBox, 5,
             "Images/Menus/0bib1.gif", "$<display_description:c>");

            // add the listlines table to the group box
            newlineToGroupBox(groupBox);
            // Starts the table on a new row below the buttons; the table is bound to the list
            // whose name matches listCode.
            TableUnit table = createTableInGroupBox(groupBox, this.listCode, 0);
            setExpandableTable(table);
            table.setGridSize(5,1);
            // Line and title columns appear on both tabs. Only DecidedList adds decision and
            // quantity, giving it four columns against two.
            addColumnTable(table, "B6", "$<line_cs>", 2, false);
            addColumnTable(table, "IB", "$<title_cs>", 0, false);
            if (Clib.strEqual(this.listCode, "DecidedList")) {
                addColumnTable(table, "q4", "$<decision:c>", 0, false);
                addColumnTable(table,"F5", "$<quantity:c>", 2, false);
            }
            table.retainFocus(true);
            addTable(table);
            // Widths are set only after addTable, and only for the shared first two columns, line
            // and title.
            setTableColumnWidth(table, 0, 6);
            setTableColumnWidth(table, 1, 30);
        }

        // add a button to the groupbox with the given information
        private void drawImageButton(GroupBoxUnit groupBox, int action,
            String image, String balloonHelp)
        {
            // create and add button
            ImageButtonUnit button = createImageButtonInGroupBox(groupBox, action, image);
            // Every button gets the same anchor and its own comparator, built from the same action
            // number so the enable rule matches the button.
            setBalloonHelpImageButton(button, balloonHelp);
            button.setAnchor(17);
            setDisableIfImageButton(button, 
                new DisableMyDecisionsButton(action));
            addImageButton(button);
        }
        // disable the corresponding button when the list it works on
        // is empty or, for the display and add buttons, not showing
        class DisableMyDecisionsButton implements DisableComparator
        {
            /**
             * Button action this comparator judges; 1, 5, 7, 9 and 10 have rules, any other value
             * keeps the button disabled.
             */
            private int action = 0;
        
            public DisableMyDecisionsButton(int action)
            {
                this.action = action;
            }
            
            /**
             * Reads the top tab afresh on each call, so the result follows tab switches without a
             * redraw.
             */
            public boolean disable()
            {
                // Starts disabled; each case below only enables.
                boolean result = true;
                int decision_page = ((StateObject)state).getTopTab();

                switch(action) {
                    // both Display buttons only need an active table
                    case 5:
                    case 1:
                        // Display buttons test the list of the current tab. For example, on tab 9
                        // with an empty DecidedList they stay disabled even if UndecidedList has
                        // lines, and on any tab other than 8 or 9 they are always disabled.
                        if (decision_page == 8 &&
                          !isListEmpty("UndecidedList"))
                            result = false;
                        else if (decision_page == 9 &&
                          !isListEmpty("DecidedList"))
                            result = false;
                        break;
                    // Add decision button only makes sense if an UndecidedList exists
                    case 7:
                        // Unlike Display, Add is enabled only on tab 8, never on tab 9.
                        if (decision_page == 8 &&
                          !isListEmpty("UndecidedList"))
                            result = false;
                        break;
                    // Modify or remove decision buttons only make sense if a
                    // DecidedList exists
                    case 9:
                    case 10:
                        // Modify and Remove ignore the current tab and depend only on DecidedList
                        // having lines.
                        if (!isListEmpty("DecidedList"))
                            result = false;
                        break;
                    default:
                        break;
                }
                return result;
            }
        }
    }

  /**
    * The SelectionlistHitlist is a ScreenBlock with a table of the
    * selectionlists found by a lookup.
    */
    class SelectionlistHitlist extends ScreenBlock
    {
        /**
         * The hitlist shows whichever list the state names as its lookup list code.
         */
        public SelectionlistHitlist()
        {
            super(false);
        }

        /**
         * Wraps the table in a titled box that sits inside an outer expandable box, so the title
         * can carry the list size.
         */
        protected void drawScreen()
        {
            GroupBoxUnit grouping = createGroupBox(null, 3);
            grouping.setWeight(1.0, 1.0);
            setExpandableGroupBox(grouping);
            addGroupBox(grouping);
            newlineToGroupBox(grouping);
            // The state must be a SelectionlistStateObject for this cast; the code names both the
            // table's list and the title's list.
            String hitlistName = ((SelectionlistStateObject)state).getLookupListCode();
            GroupBoxUnit box = createGroupBoxInGroupBox(grouping, 
              setHitlistTitle(hitlistName), 0);
            box.setWeight(1.0, 1.0);
            setExpandableGroupBox(box);
            setAnchorGroupBox(box, 17);
            addGroupBox(box);
            TableUnit hitlist = createTableInGroupBox(box, hitlistName, 0);
            setExpandableTable(hitlist);
            hitlist.retainFocus(true);

            // If list has a nonzero size, and displays by the list name, 
            // show a 'list name' field before the list id field
            if ( isListEmpty(hitlistName) == false &&
                 Clib.strEqual(this.getSimpleData("wa"), 
				 "LISTNAME")) {
                // A non-empty list with wa set to LISTNAME puts the name before the ID. In this
                // ordering the l0 line column is never added.
                addColumnTable(hitlist, "A4", "$<selectlist_name:u>", 0, false);
                addColumnTable(hitlist, "A1", "$<selectlist_id:u>", 0, false);
            } else {
                // Default order is ID, then the line column for l0 only, then name.
                addColumnTable(hitlist, "A1", "$<selectlist_id:u>",
                  0, false);
                if ( Clib.strEqual(hitlistName, "l0") ) {
                    addColumnTable(hitlist, "B6", "$<line:u>", 2, false);
                }
                addColumnTable(hitlist, "A4", "$<selectlist_name:u>",
                  0, false);
            }
            // Cycle and status columns follow in both orderings.
            addColumnTable(hitlist, "A0", "$<cycle:u>", 2, false);
            addColumnTable(hitlist, "A8", "$<status:u>", 0, false);

            // The l0 list shows a requisition column in place of the G0 line count. For example, a
            // non-empty l0 list with wa not LISTNAME gets ID, line, name, cycle, status and
            // requisition.
            if ( Clib.strEqual(hitlistName, "l0") ) {
                addColumnTable(hitlist, "B7", "$<requisition:u>", 0, false);
            } else {
                addColumnTable(hitlist, "G0", "$<lines:u>",
                  2, false);
            }
            addTable(hitlist);
        }

        // returns the appropriate group box title
        private String setHitlistTitle(String hitlistType)
        {          
            // Builds the hitlist box title; an empty list gets only "$<list_of> " with no count.
            StringBuffer groupLabel = new StringBuffer("$<list_of> ");  
                      
            // append the list's size if it isn't empty
            if ( isListEmpty(hitlistType) == false) {
              // F2, when present, is preferred over the counted list size. For example, with F2
              // missing and 4 lists found, the title is "$<list_of> 4 $<lists>".
              if (missingRequiredSimpleData("F2") == false) {
                groupLabel.append(getSimpleData("F2"));
              } else {
                groupLabel.append(Ulib.itoa(getListSize(hitlistType)));
              }
              // The lists label is added only with a count, so an empty list never shows it.
              groupLabel.append(" $<lists>");
            }
            return groupLabel.toString();      
        }
    }
    /**
    * The SelectionlistTab is a ScreenBlock containing information about
    * the selectlist.
    */
    class SelectionlistTab extends ScreenBlock
    {
        /**
         * Constructor has no body, unlike the other blocks here, which call super(false).
         */
        public SelectionlistTab()
        {
        }

        /**
         * Draws the description form row by row, then stacks the dates box and the extended-info
         * box below it on new lines.
         */
        protected void drawScreen()
        {
            GroupBoxUnit grouping;
            GroupBoxUnit group;
            WriteFieldUnit writefield;

            // Every form row is a nested box anchored with 17, so labels line up from the same
            // side.
            grouping = createGroupBox("$<selectlist_desc:u>", 0);
            setExpandableGroupBox(grouping);
            addGroupBox(grouping);

            // first row (selectlist name)
            group = createGroupBoxInGroupBox(grouping, null, 3);
            group.setAnchor(17);
            addGroupBox(group);
            // The name field is wider than the ID, owner and cycle fields, which each use 25 and
            // 20.
            writefield = new WriteFieldUnit(70, 60);
            addLabeledComponentToGroupBox(group, "$<selectlist_name:3u>", 
                17, null, "A4",
                writefield);

            // second row begins
            newlineToGroupBox(grouping);
            group = createGroupBoxInGroupBox(grouping, null, 3);
            group.setAnchor(17);
            addGroupBox(group);
            // first cell: Selectlist ID (filed)
            writefield = new WriteFieldUnit(25, 20);
            addLabeledComponentToGroupBox(group, "$<selectlist_id:3u>", 
                17, null, "E6",
                writefield);
            // The ID is forced to upper case as it is typed.
            upperCaseWriteField(writefield);
            // newline
            newlineToGroupBox(group);
            // The two category fields are checked against the *LST1 and *LST2 lists, with a blank
            // label as a spacer between them.
            addLabeledComponentToGroupBox(group, "$<selectlist_cat1:3u>", 
                17, null, "A5",
                new VerifyFieldUnit(this.stack, "*LST1", 10));
            addLabelField(createLabelFieldInGroupBox(group, "     "));
            addLabeledComponentToGroupBox(group, "$<selectlist_cat2:3u>", 
                17, null, "A6",
                new VerifyFieldUnit(this.stack, "*LST2", 10));
            // newline
            newlineToGroupBox(group);
            // Owner
            writefield = new WriteFieldUnit(25, 20);
            addLabeledComponentToGroupBox(group, "$<selectlist_owner:3u>", 
                17, null, "A7",
                writefield);
            // The owner field gets a single-user lookup gadget and is upper-cased; created-by
            // beside it is read-only.
            setGadgetWriteField(writefield, new SingleUserWizard());
            upperCaseWriteField(writefield);
            addLabelField(createLabelFieldInGroupBox(group, "     "));
            addLabeledComponentToGroupBox(group, "$<created_by:3u>", 
                17, null, "B1",
                new ReadFieldUnit(20));
            // newline
            newlineToGroupBox(group);
            // Status accepts only the five values listed inline, each pairing a display label with
            // its stored value.
            addLabeledComponentToGroupBox(group, "$<status:3u>", 
                17, null, "A8",
                new VerifyFieldUnit(this.stack,
                  "+$<active_uc>;ACTIVE|"
                + "+$<building_uc>;BUILDING|"
                + "+$<inactive_uc>;INACTIVE|"
                + "+$<ready_uc>;READY|"
                + "+$<review_uc>;REVIEW|", 10));
            addLabelField(createLabelFieldInGroupBox(group, "     "));
            addLabeledComponentToGroupBox(group, "$<fiscyc:3u>", 
               17, null, "A0",
               new WriteFieldUnit(25, 20));
            // newline
            newlineToGroupBox(group);
            addLabeledComponentToGroupBox(group, "$<alert_count:3u>", 
                17, null, "B4",
                new WriteFieldUnit(25, 20));
            // end
            newlineToGroupBox(group);
            
            newline();
            // Dates and extended info go below the main box; the newline before each puts it on
            // its own row.
            drawDateFields();
            newline();
            drawExtinfo();

        }

        /**
         * Builds a dates box with read-only created and modified dates on the first row and
         * editable cutoff and alert dates on the second.
         */
        private void drawDateFields() {
            GroupBoxUnit grouping;
            GroupBoxUnit group;
            WriteFieldUnit writefield;

            grouping = createGroupBox("$<dates:u>", 0);
            setExpandableGroupBox(grouping);
            addGroupBox(grouping);
            group = createGroupBoxInGroupBox(grouping, null, 3);
            group.setAnchor(17);
            addGroupBox(group);
            addLabeledComponentToGroupBox(group, "$<date_created:3u>", 
                17, null, "A9",
                new ReadFieldUnit(20));
            addLabelField(createLabelFieldInGroupBox(group, "       "));
            addLabeledComponentToGroupBox(group, "$<date_modified:3u>", 
                17, null, "B0",
                new ReadFieldUnit(20));
            // newline
            newlineToGroupBox(group);
            // A new WriteFieldUnit is made for each date, because the gadget and upper-case
            // setting apply to one field.
            writefield = new WriteFieldUnit(25, 20);
            addLabeledComponentToGroupBox(group, "$<cutoff_date:3u>", 
                17, null, "B3",
                writefield);
            // Cutoff and alert dates both use the fixed-date gadget and are upper-cased.
            setGadgetWriteField(writefield, new FixedDateWithToday());
            upperCaseWriteField(writefield);
            writefield = new WriteFieldUnit(25, 20);
            addLabelField(createLabelFieldInGroupBox(group, "       "));
            addLabeledComponentToGroupBox(group, "$<alert_date:3u>", 
               17, null, "B5",
               writefield);
            setGadgetWriteField(writefield, new FixedDateWithToday());
            upperCaseWriteField(writefield);
            // newline
            newlineToGroupBox(group);

        }

        /**
         * Puts a VedEntryBlock, built from the shared state, inside its own expandable box.
         */
        private void drawExtinfo() {
            GroupBoxUnit grouping;
            VedEntryBlock block;

            grouping = createGroupBox(null, 3);
            setExpandableGroupBox(grouping);
            addGroupBox(grouping);

            // extended info:
            block = new VedEntryBlock
                (
                state, 
                "Ly", 
                "*ENID:33:0", 
                "$<selectlist_xinfo:u>"
                );
            // setPosition(false) is called on the entry block before it is wrapped in the group
            // box.
            block.setPosition(false);
            addScreenBlock(createScreenBlockInGroupBox(grouping, block));
        }

    }

}
