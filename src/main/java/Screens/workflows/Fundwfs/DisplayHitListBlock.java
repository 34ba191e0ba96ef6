package Screens.workflows.Fundwfs;

import Wizards.workflows.Fundwfs.FundLookupState;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ImageButtonUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.subroutine.Clib;

import java.awt.GridBagConstraints;

/**
 * DisplayHitListBlock to display list of matching funds
 */
public class DisplayHitListBlock extends ScreenBlock
{
   /**
    * Page size for browsing. Entries past this count are removed from "LH" before display.
    */
   public static final int MAX_FUND_HITLIST_ROWS = 12;

   private boolean allowMarkEntries = false;
   private boolean browseMore = false;
   private int action = -1;

   private FundLookupState fundLookupState = null;
   /**
    * The Constructor
    */
   public DisplayHitListBlock()
   {
      super(false);
   } // End of public DisplayHitListBlock()

   protected void drawScreen()
   {
      // The instanceof test already rejects null, so the null check never decides the result.
      if(!(state instanceof FundLookupState) || state == null)
         return;

      fundLookupState = (FundLookupState) state;

      //--Get last search by (k2), and search mode (k0)
      String searchBy = fundLookupState.getLastSearchCriterion("k2");
      String searchMode = fundLookupState.getLastSearchCriterion("k0");

      int browseDirection = fundLookupState.getBrowseDirection();

      allowMarkEntries = fundLookupState.allowMarkEntries();
      browseMore = fundLookupState.browseMore();
      action = fundLookupState.getAction();

      GroupBoxUnit groupBox = createGroupBox(getSearchCriteria(fundLookupState, searchMode, searchBy), 0);
      groupBox.setFill(GridBagConstraints.HORIZONTAL);
      groupBox.setWeight(1.0, 1.0);
      setExpandableGroupBox(groupBox);
      addGroupBox(groupBox);

    //--Branch only for action 2
      switch(action)
      {
         // Action 2 shows the "ly" available list unless the state holds a hitlist.
         case 2:
         {
            if(((FundLookupState) state).isHitlist() == false)
            {
             //--Show only available with ly list
               displayAvailable(groupBox);
               return;
            }
            break;
         } // End of case 2:
      } // End of switch(action)

   //---Otherwise display the hitlist
      displayHitlist(groupBox, searchMode, searchBy, browseDirection);
   } // End of protected void drawScreen()

   /**
    * Returns the search criteria to use as the title for the table
    *
    * @param fundLookupState FundLookupState
    * @param searchMode String
    * @param searchField String
    * @return String
    */
   private String getSearchCriteria(FundLookupState fundLookupState, String searchMode, String searchField)
   {
      // With an empty "LH" list, the title is only the generic list-of-funds label.
      StringBuffer sbCriteria = new StringBuffer(" $<list_of_funds> ");

      if (getListSize("LH") == 0)
         return sbCriteria.toString();

      sbCriteria.setLength(0);

      String modeStr = "";
      if(Clib.strEqual(searchMode, "Search"))
         modeStr = "$<search:u>";
      else if(Clib.strEqual(searchMode, "Browse"))
         modeStr = "$<browse:u>";
      else if(Clib.strEqual(searchMode, "Exact"))
         modeStr = "$<exact:u>";

      if( modeStr.length() > 0 )
         sbCriteria.append(modeStr);

      String byStr = "";
      if(Clib.strEqual(searchField, "FID"))
         byStr = " $<fundID:u>";
      else if(Clib.strEqual(searchField, "FName"))
         byStr = " $<P459:c>";
      else if(Clib.strEqual(searchField, "Acct"))
         byStr = " $<P18:c>";

      sbCriteria.append(byStr);

      String searchCriteria = fundLookupState.getLastSearchCriterion("k1");
      // An empty search term is replaced by two spaces instead of a separator space plus the term.
      if ((searchCriteria == null) ||(searchCriteria.length() == 0))
      {
         searchCriteria = "  ";
      }
      else
         sbCriteria.append(" ");
      sbCriteria.append(searchCriteria);

      String fund = fundLookupState.getLastSearchCriterion("k4");
      if((fund != null) && (fund.length() > 0))
      {
         sbCriteria.append("; ");
         sbCriteria.append(fund);
      }
      String account = fundLookupState.getLastSearchCriterion("k3");
      if ((account != null) && (account.length() > 0))
      {
         sbCriteria.append("; ");
         sbCriteria.append(account);
      }

      return sbCriteria.toString();
   } // End of private String getSearchCriteria(FundLookupState fundLookupState, String searchMode, String searchField)

   /**
    * Draw hitlist in the groupBox passed in
    *
    * @param groupBox GroupBoxUnit
    * @param searchMode String
    * @param searchBy String
    * @param browseDirection int
    */
   private void displayHitlist(GroupBoxUnit groupBox,
                               String searchMode, String searchBy, int browseDirection)
   {
      // Browse navigation buttons appear only in Browse mode when more entries exist or the
      // direction is 2 or 3.
      if(Clib.strEqual(searchMode, "Browse") && (browseMore || (browseDirection == 3) || (browseDirection == 2)))
      {
         addSelectAllButton(groupBox);

         GroupBoxUnit gb = createGroupBoxInGroupBox(groupBox, null, 3);
         setAnchorGroupBox(gb, 13);
         addGroupBox(gb);

         ImageButtonUnit backwardButton = createImageButtonInGroupBox(gb, 101, "Images/Helpers/back.gif");
         setBalloonHelpImageButton(backwardButton, "$<G14:c>");
         addImageButton(backwardButton);

         ImageButtonUnit forwardButton = createImageButtonInGroupBox(gb, 102, "Images/Helpers/forward.gif");
         setBalloonHelpImageButton(forwardButton, "$<browse_forward:c>");
         addImageButton(forwardButton);

         newlineToGroupBox(groupBox);

      //---Enable the button according to current direction
         if(browseDirection == 1)
         {
            backwardButton.setEnabled(false);
            removeEntry("LH", MAX_FUND_HITLIST_ROWS);
         }
         else if(browseDirection == 3)
         {
            backwardButton.setEnabled(true);
            if(!browseMore)
               forwardButton.setEnabled(false);
            else
            {
               removeEntry("LH", MAX_FUND_HITLIST_ROWS);
               getListSize("LH");
            }
         }
         else if(browseDirection == 2)
         {
            forwardButton.setEnabled(true);
            if(!browseMore)
               backwardButton.setEnabled(false);
            else
            {
               removeEntry("LH", MAX_FUND_HITLIST_ROWS);
               getListSize("LH");
            }
         } // End of else if(browseDirection == 2)
      } // End of if(Clib.strEqual(searchMode, "Browse") && (browseMore || browseDirection == 3 || browseDirection == 2))
      else
      {
         addSelectAllButton(groupBox);
         newlineToGroupBox(groupBox);
      }

   // Draw table in the group box
      int maxRows = MAX_FUND_HITLIST_ROWS;
      boolean addGlossary = true;
      TableUnit table = createTableInGroupBox(groupBox, "LH", 0 /*p1*/);
      sortTable(table, false);
      setExpandableTable(table);
      table.setGridSize(2, 1);
      table.retainFocus(true);

      // Falls back to the "k2" data code when no last search field was recorded.
      if(searchBy == null || searchBy.length() == 0)
         searchBy = getSimpleData("k2");

      if( Clib.strEqual(searchBy, "FID") || Clib.strEqual(searchBy, "Fund ID"))
      {
       // Add Selected column if entries can be marked
         addSelectedColumn(table);
         addColumnTable(table, "AC", "$<fundID:c>", 0, false);
         addColumnTable(table, "yc", "$<P459:c>", 0, false);
         addVariousColumns(table, searchMode);
      }
      else if( Clib.strEqual(searchBy, "FName") || Clib.strEqual(searchBy, "Fund Name"))
      {
       // Add Selected column if entries can be marked
         addSelectedColumn(table);
         addColumnTable(table, "AM", "$<P459:c>", 0, false);
         addColumnTable(table, "AC", "$<fundID:c>", 0, false);
         addVariousColumns(table, searchMode);
      }
      else if(Clib.strEqual(searchBy, "Acct") || Clib.strEqual(searchBy, "Acct No"))
      {
       // Add Selected column if entries can be marked
         addSelectedColumn(table);
         addColumnTable(table, "Ad", "$<P18:c>", 0, false);
         addColumnTable(table, "yc", "$<P459:c>", 0, false);
         addVariousColumns(table, searchMode);
      }
      else
         addGlossary = false;

      addTable(table);
      if(addGlossary)
      {
      // Add glossary column
         if(allowMarkEntries)
            setTableGlossaryColumn(table, 2, "Wizards.workflows.Fundwfs.FundBasicInfoTableGlossaryState");
         else
            setTableGlossaryColumn(table, 1, "Wizards.workflows.Fundwfs.FundBasicInfoTableGlossaryState");
      } // End of if(addGlossary)
   } // End of private void displayHitlist(GroupBoxUnit groupBox, String searchMode, String searchBy, int browseDirection)

   /**
    * Draw table ly - only for action 2
    *
    * @param groupBox GroupBoxUnit
    */
   private void displayAvailable(GroupBoxUnit groupBox)
   {
      int maxRows = MAX_FUND_HITLIST_ROWS;
   // Draw table in the group box
      TableUnit table = createTableInGroupBox(groupBox, "ly", 0 /*p1*/);
      sortTable(table, true, -1);
      setExpandableTable(table);
      table.retainFocus(true);

   //--Add columns
      addColumnTable(table, "AC", "$<fundID:c>", 0, false);
      addColumnTable(table, "yc", "$<P459:c>", 0, false);
      addColumnTable(table, "AP", "$<A59:c>", 4, false);
      addColumnTable(table, "AY", "$<free_percent>", 2, false);
      addTable(table);
    // Add glossary column
      setTableGlossaryColumn(table, 1, "Wizards.workflows.Fundwfs.FundBasicInfoTableGlossaryState");
   } // End of private void displayAvailable(GroupBoxUnit groupBox)

   /**
    * Add Selected column
    *
    * @param table TableUnit
    */
   private void addSelectedColumn(TableUnit table)
   {
      if(allowMarkEntries)
         addColumnTable(table, "wa", "$<selected:c>", 1, true);
   } // End of private void addSelectedColumn(TableUnit table)

   /**
    * Add unique columns
    *
    * @param table TableUnit
    * @param searchMode String
    */
   private void addVariousColumns(TableUnit table, String searchMode)
   {
      switch(action)
      {
         // Actions 4 and 7 share the fund-type column; only Search mode adds the overencumbered
         // column.
         case 4:
         case 7:
         {
            addColumnTable(table, "Al", "$<A42:c>", 0, false);
            if(Clib.strEqual(searchMode, "Search" ) )
               addColumnTable(table, "pz", "$<overencumbered_spent>", 1, false);
            break;
         } // End of case 4 or case 7

         case 9:
         {
            addColumnTable(table, "AA", "$<budget:c>", 4, false, "+$<nolimit>;NOLIMIT");
            if( Clib.strEqual(searchMode, "Search" ) )
               addColumnTable(table, "pz", "$<overencumbered_spent>", 1, false);
            break;
         } // End of case 9:

         case 10:
         {
            addColumnTable(table, "wm", "$<D877:u>", 4, false);
            addColumnTable(table, "wn", "$<projected:u>", 4, false);
            break;
         }
         default:
         {
         // Add fund type column
            addColumnTable(table, "Al", "$<A42:c>", 0, false);
         }
      } // End of switch(action)
   } // End of private void addVariousColumns(TableUnit table, String searchMode)

   /**
    * Add selectAll button if enabled
    *
    * @param groupBox GroupBoxUnit
    */
   private void addSelectAllButton(GroupBoxUnit groupBox)
   {
      if(allowMarkEntries)
      {
      // Add select all
         GroupBoxUnit gb = createGroupBoxInGroupBox(groupBox, "", 2);
         addGroupBox(gb);

         CheckBoxUnit checkBox = createCheckBoxInGroupBox(gb, "N");
         setLabelCheckBox(checkBox, "$<select_all:u>");
         setDatacodeCheckBox(checkBox, "wx");
         setTransparentCheckBox(checkBox);
         addCheckBox(checkBox);

         // Select-all is disabled when there is nothing in "LH" to mark.
         checkBox.setEnabled(!isListEmpty("LH"));
      }
   } // End of private void addSelectAllButton(GroupBoxUnit groupBox)
} // End of public class DisplayHitListBlock extends ScreenBlock
