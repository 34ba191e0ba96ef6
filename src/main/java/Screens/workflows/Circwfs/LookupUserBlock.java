/*
 * Builds the user-lookup panel: a search row with an expression entry field, index selector,
 * AND/OR buttons, an optional search-type radio group and library field, and optional current-user
 * and current-booking shortcut buttons, with a results table below. drawScreen lays out the
 * controls from top to bottom and then calls displayHitlist. displayHitlist shows a user-group
 * table when list LJ has entries and a user table over list LA otherwise. The disable comparators
 * read k0, wa and circLibraryAction each time they run, so the controls follow the current search
 * type.
 */
package Screens.workflows.Circwfs;

import Wizards.workflows.Bookingwfs.UserBookingState;

import com.sirsi.platform.api.ButtonUnit;
import com.sirsi.platform.api.CurrentAPI;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ImageButtonUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ReadVarlenFieldUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.graphics.ScreenButton;
import com.sirsi.platform.graphics.VerifyField;
import com.sirsi.platform.multimedia.color.ColorPropertyFile;
import com.sirsi.platform.property.StationPreference;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.event.KeyEvent;

import javax.swing.SwingConstants;

/**
 * The LookupUserBlock is the panel with the search fields and search results for a
 * user lookup. This object sits inside of a ScreenBlockUnit.
 *
 */
public class LookupUserBlock extends CircPropertyBlock {
  /**
   * Button id for the search button; the AND, OR, current-user and booking buttons use the literal
   * ids 51, 52, 53 and 12 instead.
   */
  static public final int  SEARCH_BUTTON       = 50;

  /**
   * Value of an LA entry's UN data that makes addUserLostCardColumnTable mark that entry.
   */
  private static final String LOST_TEXT = "LOST";
  /**
   * Marker written into wa for each matching entry and shown in the lost-card column.
   */
  private static final String LOST_CARD_TEXT = "*";

  GroupBoxUnit mainBox = null;

  /**
   * Index selector bound to wa; it is created only in drawScreen, so getDisplayValue must not run
   * before the panel is drawn.
   */
  private VerifyFieldUnit indexVerifyField;

/**
 * Text to push into the index selector once it exists; null leaves the selector's default.
 */
private String displayValue = null;


/**
 * Reads the selector's live text rather than displayValue, so it includes any change made since
 * drawing.
 */
public String getDisplayValue() {
    return indexVerifyField.getDisplay();
  }

  public LookupUserBlock() {
    super(false);
  }

  public LookupUserBlock(int libraryAction) {
    super(false, libraryAction);
  }
  
public LookupUserBlock(int libraryAction, String displayValue) {
    super(false, libraryAction);
    this.displayValue = displayValue;
  }


  /**
   * Walks every LA entry, writes the marker into wa for each entry whose UN equals LOST, and adds
   * the lost-card column only if at least one entry matched; it returns whether any did. Example:
   * with three entries and only the second set to LOST, that entry gets a star, the column is
   * added and the result is true. With no match, no data changes and no column appears.
   */
  private boolean addUserLostCardColumnTable(TableUnit tableUnit) {
    boolean result = false;
    
    for (int i = 0; i < getListSize("LA"); i++) {
      DataList entry = getListEntry("LA",i);
      if (Clib.strEqual(getEntryData(entry, "UN"), LOST_TEXT)) {
        setEntryData(entry, "wa", LOST_CARD_TEXT );
        result = true;
      }
    }
    if (result)
      addColumnTable(tableUnit, "wa", "$<user_lost_card>", 0, false);    
    return result;
  }
  
  /**
   * Adds at most one column, chosen by the value of property s. Null, empty, NONE and unmatched
   * values add nothing. DEPT and ALTID also need their global switches set to Y. Example: PHONE
   * adds the column bound to UP.
   */
  private void addPropertyColumn(TableUnit tableUnit, String s) {
    String property = getProperty(s);
    
    if ((property != null) && (property.length() > 0) && !Clib.strEqual(property, "NONE")) {
      if (Clib.strEqual(property, "LIBRARY")) {
        addColumnTable(tableUnit, "UM", "$<library:u>", 0, false);
      }
      else if (Clib.strEqual(property, "USER_CAT1")) {
        addColumnTable(tableUnit, "PG", "$<user_cat1:c>", 0, false);
      }
      else if (Clib.strEqual(ConfigLib.getSystem("useuserdepartment_global"), "Y") &&
          (Clib.strEqual(property, "DEPT"))) {
        addColumnTable(tableUnit, "UN", "$<department:u>", 0, false);
      }
      else if (Clib.strEqual(property, "ALTID") && Clib.strEqual(ConfigLib.getSystem("usealtid_global"), "Y")) {
        addColumnTable(tableUnit, "Uk", "$<altID:u>", 0, false);
      }
      else if (Clib.strEqual(property, "PHONE")) {
        addColumnTable(tableUnit, "UP", "$<phone:u>", 0, false);
      }
      else if (Clib.strEqual(property, "ZIP")) {
        addColumnTable(tableUnit, "UB", "$<zip_code:c>", 0, false);
      }
    }
  }
  
  /**
   * A non-empty LJ list wins and shows the user-group table with name, creation-date and
   * member-count columns; otherwise the user table over LA is shown. Both tables are sorted and
   * expandable, and both keep focus.
   */
  private void displayHitlist() {
    GroupBoxUnit nhGroupBox;
    TableUnit    tableUnit;

    if (getListSize("LJ") > 0) {
      /* Create and add users group hit list group box */
      nhGroupBox = createGroupBox("$<list_of_ugrps>", 0);
      nhGroupBox.setWeight(1, 1);
      setExpandableGroupBox(nhGroupBox);
      addGroupBox(nhGroupBox);

      /* Create and add hit list table */
      tableUnit = createTableInGroupBox(nhGroupBox, "LJ", 0);
      sortTable(tableUnit, true, -1);
      setExpandableTable(tableUnit);
      tableUnit.retainFocus(true);

      /* Add colums to table */
      addColumnTable(tableUnit, "P2", "$<ugrp_name:u>",       0, false);
      addColumnTable(tableUnit, "P9", "$<date_ugrp_created:u>",       0, false);
      addColumnTable(tableUnit, "Om", "$<ugrp_number_mem:u>", 0, false);
      addTable(tableUnit);
    }
    else {
      GroupBoxUnit groupBoxUnit = createGroupBox("$<list_of_users>", 0);
      groupBoxUnit.setWeight(1, 1);
      setExpandableGroupBox(groupBoxUnit);
      addGroupBox(groupBoxUnit);

      /* Add navigation buttons if browse */
      if (Clib.strEqual(getSimpleData("k0"), "Browse")) {
        GroupBoxUnit navGroupBox = createGroupBoxInGroupBox(groupBoxUnit, null, 3);
        setExpandableGroupBox(navGroupBox);
        addGroupBox(navGroupBox);
        drawBackwardButton(navGroupBox);
        drawForwardButton(navGroupBox);
        newlineToGroupBox(groupBoxUnit);
      }

      /* Create the table and set defaults. We will add the default data below */
      tableUnit = createTableInGroupBox(groupBoxUnit, "LA", 0);
      sortTable(tableUnit,true,-1);
      setExpandableTable(tableUnit);
      tableUnit.retainFocus(true);

      addColumnTable(tableUnit, "UA", "$<name:u>", 0, false);
      
      addColumnTable(tableUnit, "UO", "$<userID:u>", 0, false);
      
      /* If Use Alt ID is configured (whether keyed or not), add the altID column */
      /* to the displayed table columns */
      if (Clib.strEqual(ConfigLib.getSystem("usealtid_global"), "Y")) {
        addColumnTable(tableUnit, "Uk", "$<altID:u>", 0, false);
      }      
      
      // Non-K12 sites get phone and lost-card columns; K12 sites get library (multi-library only),
      // user_cat1 and, if useusergroupidkey_global is Y, group ID.
      if (! ConfigLib.isConfigK12()) {
		  addColumnTable(tableUnit, "UP", "$<phone:u>", 0, false);
	      // Must run before addTable, because it marks LA entries and adds its column to this
	      // table.
	      addUserLostCardColumnTable(tableUnit);
      } else {
    	  if (ConfigLib.isConfiguredToOne("_CFG_MULTI")) {
              addColumnTable(tableUnit, "UM", "$<library:u>", 0, false);
          }
          addColumnTable(tableUnit, "PG", "$<user_cat1:c>", 0, false);
          if(Clib.strEqual(ConfigLib.getSystem("useusergroupidkey_global"), "Y"))
        	  	addColumnTable(tableUnit, "UC", "$<groupID:c>", 0, false);          

      }

      addTable(tableUnit);
    }
  }

  /**
   * Each newlineToGroupBox call starts the next control on a new row, so reordering calls changes
   * the layout; the results table is always drawn last.
   */
  protected void drawScreen() {

    GroupBoxUnit groupBoxUnit;

    mainBox = createGroupBox(null, 3);
    setExpandableGroupBox(mainBox);
    addGroupBox(mainBox);

    if (! missingRequiredSimpleData("wy")) {
      groupBoxUnit = createGroupBoxInGroupBox(mainBox, null, 3);
      setExpandableGroupBox(groupBoxUnit);
      addGroupBox(groupBoxUnit);
      addLabelField(createLabelFieldInGroupBox(groupBoxUnit, "$<expression:u3>"));
      newlineToGroupBox(groupBoxUnit);
      ReadVarlenFieldUnit varlenFieldUnit = createReadVarlenFieldInGroupBox(groupBoxUnit, 50, 50);
      setDatacodeReadVarlenField(varlenFieldUnit, "wy");
      varlenFieldUnit.setGridSize(5,1);
      addReadVarlenField(varlenFieldUnit);
      packGroupBox(groupBoxUnit);
      newlineToGroupBox(mainBox);
    }

    groupBoxUnit = createGroupBoxInGroupBox(mainBox, null, 3);
    setExpandableGroupBox(groupBoxUnit);
    addGroupBox(groupBoxUnit);

    /* Create input field */
    WriteFieldUnit writeFieldUnit = new WriteFieldUnit(42, 35);
    writeFieldUnit.setGridSize(3, 1);
    writeFieldUnit.setFill(GridBagConstraints.HORIZONTAL);

    addLabeledComponentToGroupBox(groupBoxUnit, "$<expression:u3>", GridBagConstraints.WEST, null, "wb", writeFieldUnit);
    setDisableIfWriteField(writeFieldUnit, new SearchExpressionDisableIf());

    /* Make the field upper cased unless searching by ATID */
    if (! Clib.strEqual(getSimpleData("wa"), "ATID")) {
      upperCaseWriteField(writeFieldUnit);
    }

    addLabelField(createLabelFieldInGroupBox(groupBoxUnit, " "));

    /* Add SEARCH button */
    addButton(createButtonInGroupBox(groupBoxUnit, SEARCH_BUTTON, "$<search:c>"));
    newlineToGroupBox(groupBoxUnit);

    // Bound to wa and filled from the user-lookup search-criteria flow; DisableIfBrowse disables
    // it.
    indexVerifyField = new VerifyFieldUnit(stack, "FLOW:Wizards.workflows.Verifywfs.UserLookupSearchCriteria", 20, false);
    addLabeledComponentToGroupBox(groupBoxUnit, "$<D278:u3>", GridBagConstraints.WEST, null, "wa", indexVerifyField);
    indexVerifyField.setFill(GridBagConstraints.HORIZONTAL);
    setDisableIfVerifyField(indexVerifyField,  new DisableIfBrowse());

    /* Restore the saved display value over the PHON default */
    if (displayValue != null){
      VerifyField verifyField = (VerifyField) indexVerifyField.getComponent();
      if (verifyField != null && 
          Clib.strEqual(verifyField.getText(), "PHON")){
        verifyField.setText(displayValue);
      }
    } 
    
    ButtonUnit buttonUnit = createButtonInGroupBox(groupBoxUnit, 51, "$<and_uc>");
    addButton(buttonUnit);
    setDisableIfButton(buttonUnit, new DisableIfBrowse());
    
    buttonUnit = createButtonInGroupBox(groupBoxUnit, 52, "$<or_uc>");
    addButton(buttonUnit);
    setDisableIfButton(buttonUnit, new DisableIfBrowse());
    // The type group is omitted when circLibraryAction is 39; it is bound to k0, which
    // DisableIfBrowse and displayHitlist read.
    if (circLibraryAction != 39) {
      GroupBoxUnit typeGroup = createGroupBoxInGroupBox(groupBoxUnit, "$<type:3u>", 0);
      typeGroup.setGridSize(2, 7);
      typeGroup.setAnchor(GridBagConstraints.WEST);
      addGroupBox(typeGroup);
      RadioButtonUnit rb;
      // BrowseUGRP is offered only when _CFG_FAMILY_CARD is configured to one.
      if(com.sirsi.platform.subroutine.ConfigLib.isConfiguredToOne("_CFG_FAMILY_CARD")) {
          rb = createRadioButtonInGroupBox(typeGroup, "$<keyword_cs>;Search|$<browse:u>;Browse|$<browse_ugrp:u>;BrowseUGRP", getSimpleData("k0"), false);  
      }else
        rb = createRadioButtonInGroupBox(typeGroup, "$<keyword_cs>;Search|$<browse:u>;Browse", getSimpleData("k0"), false);
      rb.setAnchor(GridBagConstraints.WEST);
      setDatacodeRadioButton(rb, "k0");
      setTransparentRadioButton(rb);
      addRadioButton(rb);
    }  
    newlineToGroupBox(groupBoxUnit);

    /* If multiple libraries, display the library code and an entry field */
    if (ConfigLib.isConfiguredToOne("_CFG_MULTI")) {
      VerifyFieldUnit vu = new VerifyFieldUnit(stack, getLookupLibraryVerifyList(circLibraryAction), 26, false);
      vu.setGridSize(3, 1);
      vu.setFill(GridBagConstraints.HORIZONTAL);
      addLabeledComponentToGroupBox(groupBoxUnit, "$<library:u3>", 	GridBagConstraints.WEST, null, "UM", vu);
   }

   // Add the Current User button if a user is logged into SPI - all library actions
   // But only if no user ID has been entered yet
   if(CurrentAPI.isCurrentUserAvailable()) { 
	  newlineToGroupBox(groupBoxUnit);
	  // The shortcut appears only when neither UO nor Uk has data yet.
	  if(missingRequiredSimpleData("UO") && missingRequiredSimpleData("Uk")) {
		   CurrentAPI.User currentUser = CurrentAPI.getCurrentUser();
		   String fullName = currentUser.getName();
		   String IDString=currentUser.getID();
		   // Shows the alternate ID when useuserid_global is N and usealtidkey_global is Y.
		   if (Clib.strEqual(ConfigLib.getSystem("useuserid_global"), "N") && 
					Clib.strEqual(ConfigLib.getSystem("usealtidkey_global"), "Y") )
						IDString=currentUser.getAltID();
			
		   // HTML label aligned to the reading direction, with the name underlined on one line and
		   // the ID on the next. Example: name N and ID 42 in left-to-right give align left,
		   // <u>N</u>, <br>, <u>42</u>. A null name leaves only the ID line.
		   StringBuffer sb = new StringBuffer("<html><FONT COLOR=blue><p align=\"");
		   if(StationPreference.getLeftToRight()) sb.append("left");
  	       else  sb.append("right");
		   sb.append("\">&nbsp&nbsp<u>");
		   
		   if(fullName != null) {
			   sb.append(fullName);
			   sb.append("</u>&nbsp&nbsp<br>&nbsp&nbsp<u>");
		   }
		   
		   if(IDString != null)  sb.append(IDString);
		   sb.append("</u>&nbsp&nbsp</p></FONT></html>");
  	
		   LabelFieldUnit lu = createLabelFieldInGroupBox(groupBoxUnit, "$<current:3u>");
		   lu.setAnchor(GridBagConstraints.WEST);
		   addLabelField(lu);
		   
		   // Button id 53, with its border hidden and the wizard screen background color.
		   ButtonUnit currUserButton = createButtonInGroupBox(groupBoxUnit, 53, sb.toString());
		   currUserButton.setFill(GridBagConstraints.HORIZONTAL);
		   currUserButton.setGridSize(3, 1);
		   currUserButton.hideBorder();
		   currUserButton.setBackground(ColorPropertyFile.get("wizardscreen.background"));		

		   // Align the button text with the reading direction
		   Component comp = currUserButton.getComponent();
		   // Alignment is set only when the component is a ScreenButton.
		   if (comp instanceof ScreenButton)
		   {
		   	   ((ScreenButton) comp).setHorizontalAlignment(StationPreference.getLeftToRight()?SwingConstants.LEFT:SwingConstants.RIGHT);
		   }
		   addButton(currUserButton);
	      }
   }
   
   // Add the Current Booking button if a user is using Booking Services	
   if ((state instanceof UserBookingState)	&& (CurrentAPI.isCurrentBookingAvailable())) {
	   newlineToGroupBox(groupBoxUnit);
  
	   CurrentAPI.Booking currentBooking=CurrentAPI.getCurrentBooking();
	   String title=currentBooking.getTitle();
	   String startDate=currentBooking.getBkgStart();
	   String fullName=currentBooking.getUserName();
	   String IDString=currentBooking.getUserID();
	   if (Clib.strEqual(ConfigLib.getSystem("useuserid_global"), "N") && 
   				Clib.strEqual(ConfigLib.getSystem("usealtidkey_global"), "Y") )
   					IDString=currentBooking.getUserAltID();
		   
	   // The title goes on the first line, and start date, name and ID are joined by ---, each
	   // only if the one before is present. Example: start S, name N and a null ID give S---N.
	   StringBuffer sb = new StringBuffer("<html><FONT COLOR=blue><p align=\"");
	   if(StationPreference.getLeftToRight()) sb.append("left");
  	   else  sb.append("right");
	   sb.append("\">&nbsp&nbsp<u>");
	   
	   if(title != null) {
	   	sb.append(title);
	   	sb.append("</u>&nbsp&nbsp<br>&nbsp&nbsp<u>");
	   }
	   
	   if(startDate != null) {	
	   	   sb.append(startDate);
	   	   if(fullName != null) {
	   		   sb.append("---");
	   		   sb.append(fullName);
			   if(IDString != null) {
			   	sb.append("---");
			   	sb.append(IDString);
			   }
	   	   }
	   }
	   sb.append("</u>&nbsp&nbsp</p></FONT></html>");
  	
	   LabelFieldUnit lu = createLabelFieldInGroupBox(groupBoxUnit, "$<current_booking:3>");
	   lu.setAnchor(GridBagConstraints.WEST);
	   addLabelField(lu);
		   
	   ButtonUnit currBookingButton = createButtonInGroupBox(groupBoxUnit, 12, sb.toString());
	   currBookingButton.setFill(GridBagConstraints.HORIZONTAL);
	   currBookingButton.setGridSize(3, 1);
	   currBookingButton.hideBorder();
	   currBookingButton.setBackground(ColorPropertyFile.get("wizardscreen.background"));		
	   // Align the button text with the reading direction
	   Component comp = currBookingButton.getComponent();
	   
	   if (comp instanceof ScreenButton) {
	   	   ((ScreenButton) comp).setHorizontalAlignment(StationPreference.getLeftToRight()?SwingConstants.LEFT:SwingConstants.RIGHT);
	   }
	   addButton(currBookingButton);
   }
   packGroupBox(groupBoxUnit);

   /* Now the data... */
   newline();

   displayHitlist();
 }

  /**
   * Button id 3 points backward for the reading direction. In left-to-right it is the left arrow,
   * east-anchored and bound to the left key; right-to-left mirrors it.
   */
  protected void drawBackwardButton(GroupBoxUnit groupBoxUnit) {
    ImageButtonUnit imageButtonUnit;

    if (StationPreference.getLeftToRight()) {
      imageButtonUnit = createImageButtonInGroupBox(groupBoxUnit, 3, "Images/Left.gif");
      setAnchorImageButton(imageButtonUnit, GridBagConstraints.EAST);
      assignKeyImageButton(3, KeyEvent.VK_LEFT);
    }
    else {
      imageButtonUnit = createImageButtonInGroupBox(groupBoxUnit, 3, "Images/Right.gif");
      setAnchorImageButton(imageButtonUnit, GridBagConstraints.WEST);
      assignKeyImageButton(3, KeyEvent.VK_RIGHT);
    }
    addImageButton(imageButtonUnit);
  }

  /**
   * Mirror of drawBackwardButton for id 4, using the right arrow and key in left-to-right.
   */
  protected void drawForwardButton(GroupBoxUnit groupBoxUnit) {
    ImageButtonUnit imageButtonUnit;

    if (StationPreference.getLeftToRight()) {
      imageButtonUnit = createImageButtonInGroupBox(groupBoxUnit, 4, "Images/Right.gif");
      setAnchorImageButton(imageButtonUnit, GridBagConstraints.WEST);
      assignKeyImageButton(4, KeyEvent.VK_RIGHT);
    }
    else {
      imageButtonUnit = createImageButtonInGroupBox(groupBoxUnit, 4, "Images/Left.gif");
      setAnchorImageButton(imageButtonUnit, GridBagConstraints.EAST);
      assignKeyImageButton(4, KeyEvent.VK_LEFT);
    }
    addImageButton(imageButtonUnit);
  }

  /**
   * Disables the expression field only when circLibraryAction is 39.
   */
  class SearchExpressionDisableIf implements DisableComparator {
    SearchExpressionDisableIf() {
    }
    public boolean disable() {
          return circLibraryAction == 39;
    }
  }

  /**
   * True when k0 is Browse or BrowseUGRP, or when circLibraryAction is 39.
   */
  class DisableIfBrowse implements DisableComparator {
    public boolean disable() {
      boolean returnBoolean = false;
      if (Clib.strEqual(getSimpleData("k0"), "Browse") || Clib.strEqual(getSimpleData("k0"), "BrowseUGRP") || (circLibraryAction==39)) {
        returnBoolean = true;
      }
      return returnBoolean;
    }
  }

  /**
   * Disables for any wa value other than N.
   */
  class LibraryDisableIf implements DisableComparator {
        public boolean disable() {
      boolean returnBoolean = false;
      if (! Clib.strEqual(getSimpleData("wa"), "N")) {
        returnBoolean = true;
      }
      return returnBoolean;
    }
  }
}
