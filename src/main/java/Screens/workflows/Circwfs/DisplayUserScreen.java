/*
 * Builds the user display screen: a header with the basic user block and an identify-user box,
 * then one center tab chosen by the current top folder. Each tab is an inner class that reads
 * simple data and named lists from the screen's data space. Some tabs first rewrite list entries,
 * filling derived fields such as wm and wn or removing incomplete entries, and then lay out label
 * fields, tables with glossary columns and an options group box. The outer fields displayUser,
 * helper and getUserInterface are shared by every inner block. displayUser is recomputed from the
 * wizard state's context at the start of each drawScreen, before any tab draws. Most tabs draw
 * their content only when no INewUser is set or it reports a defined user.
 */
package Screens.workflows.Circwfs;

import Wizards.workflows.Circwfs.BlanketHoldTableGlossary;
import Wizards.workflows.Circwfs.INewUser;
import Wizards.workflows.Circwfs.UserAddressGlossaryInfo;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ReadVarlenFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.barcode.BarcodeBARFEntry;
import com.sirsi.platform.barcode.BarcodeValidation;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.CompositeScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;
import com.sirsi.platform.subroutine.Ulib;
import com.sirsi.platform.wizard.StateObject;

/**
 * Display user screen. 
 */
public class DisplayUserScreen extends CompositeScreen {

	//*************************************************************************
	// Class variables
	//*************************************************************************
	// users screen tabs
	public static final int SUMMARY_FOLDER_ID = 1;
	/**
	 * Folder IDs are successive powers of two, from 1 up to 524288, so each takes its own bit and
	 * any set of them fits in one int. SUMMARY_FOLDER_ID above is bit 0 and
	 * USERGROUP_MEMBERSHIP_FOLDER_ID is bit 19.
	 */
	public static final int ADDRESS_FOLDER_ID = 2;
	public static final int EXTENDED_INFO_FOLDER_ID = 4;
	public static final int BILLS_FOLDER_ID = 8;
	public static final int CHECKOUTS_FOLDER_ID = 16;
	public static final int HOLDS_FOLDER_ID = 32;
	public static final int ROUTINGS_FOLDER_ID = 64;
	public static final int BOOKINGS_FOLDER_ID = 128;
	public static final int ACCOUNTABLTY_FOLDER_ID = 256;
	public static final int DISTRIBUTION_FOLDER_ID = 512;
	public static final int ORDER_REQUESTS_FOLDER_ID = 1024;
	public static final int INTERESTS_FOLDER_ID = 2048;
	public static final int HISTORIES_FOLDER_ID = 4096;
	public static final int SUSPENSION_FOLDER_ID = 8192;
	public static final int CHARGE_HISTORY_FOLDER_ID = 16384;
	public static final int SELECTIONLISTS_FOLDER_ID = 32768;
	public static final int DECISIONS_FOLDER_ID = 65536;
	public static final int OUTREACH_FOLDER_ID = 131072;
	public static final int GROUP_FOLDER_ID = 262144;
	public static final int USERGROUP_MEMBERSHIP_FOLDER_ID = 524288;
	

	public static final int BUTTON_BILLS_OPTIONS = 501;
	public static final int BUTTON_CHECKOUTS_OPTIONS = 502;
	public static final int BUTTON_HOLDS_OPTIONS = 503;
	public static final int BUTTON_BOOKINGS_OPTIONS = 504;
	public static final int BUTTON_DISTRIBUTIONS_OPTIONS = 505;
	
	
	public static final int BUTTON_ORDER_REQUESTS_OPTIONS = 506;
	public static final int BUTTON_DISPLAY_CURRENT_USER = 507;
	public static final int BUTTON_DISPLAY_CURRENT_ITEM = 508;
	public static final int BUTTON_INTERESTS_OPTIONS = 1012;	
	
	public static final int BUTTON_HISTORIES_OPTIONS = 2024;
	
	
	//*************************************************************************
	// Instance variables
	//*************************************************************************
	
	private boolean displayUser = false;
	/**
	 * Set through setHelper. DisplayUserHeader shows identify-user search results only when this
	 * is true and a defined user exists.
	 */
	private boolean helper = false;

	/**
	 * Optional source of the current user. When it is null, the tabs treat the user as defined and
	 * draw their content. When it is set, its isUserDefined result gates each tab.
	 */
	private INewUser getUserInterface = null;
	/**
	 * Cached on the first drawScreen and reused afterwards. DisplayUserHeader reads its context
	 * again to decide whether to add the new user ID block.
	 */
	private StateObject currentState = null;

	//*************************************************************************
	// Helper/Accessor methods
	//*************************************************************************

	public void setHelper(boolean helper) {
		this.helper = helper;
	}

    /** 
     * Used to define a user implementation that implements INewUser
     * methods.
     * 
     * @param userInterface An object that implements INewUser methods.
     */
    public void setIGetUser(INewUser userInterface) {
        // Replaces any earlier interface. The change shows on the next draw, because every block
        // reads this field while it draws.
        this.getUserInterface = userInterface; 
    }

	//*************************************************************************
	// Internal methods
	//*************************************************************************

	/** 
	 * Draw the display user screen.
	 */
	protected void drawScreen() {
        
        // The state is fetched once and then kept. Later draws use the first StateObject even if
        // getCurrentState would return a different one.
        if(currentState == null)
            currentState = (StateObject)getCurrentState();
        
        //The display-only parts are hidden while investigating a user
		displayUser = !Clib.strEqual(currentState.getContext(),
                "Wizards.workflows.Circwfs.InvestigateUserState");
        
        // The header is added before the center block on every draw. It reads currentState, so the
        // lookup above must come first.
        addHeaderBlock(new DisplayUserHeader());
        	
        // At most one center tab is added. The tests run in this order and the first folder that
        // isTopTab accepts wins, so an earlier branch hides a later one if both could match. When
        // none match, only the header is drawn. The order does not follow the numeric flags:
        // OUTREACH is tested before HISTORIES, and USERGROUP_MEMBERSHIP before GROUP.
        if (isTopTab(SUMMARY_FOLDER_ID))
  		    addCenterBlock(new SummaryTab());
		else if (isTopTab(ADDRESS_FOLDER_ID))
			addCenterBlock(new AddressesTab());
        else if (isTopTab(EXTENDED_INFO_FOLDER_ID))
            addCenterBlock(new ExtendedInfoTab());        
		else if (isTopTab(BILLS_FOLDER_ID))
			addCenterBlock(new BillsTab());
		else if (isTopTab(CHECKOUTS_FOLDER_ID)) 
			addCenterBlock(new CheckoutsTab());
		else if (isTopTab(HOLDS_FOLDER_ID)) 
			addCenterBlock(new HoldsTab());
		else if (isTopTab(ROUTINGS_FOLDER_ID)) 
			addCenterBlock(new RoutingsTab());
		else if (isTopTab(BOOKINGS_FOLDER_ID)) 
			addCenterBlock(new BookingsTab());
		else if (isTopTab(ACCOUNTABLTY_FOLDER_ID)) 
			addCenterBlock(new AccountabilityTab());
		else if (isTopTab(DISTRIBUTION_FOLDER_ID))
			addCenterBlock(new DistributionTab());
		else if (isTopTab(ORDER_REQUESTS_FOLDER_ID))
			addCenterBlock(new OrderRequestsTab());
		else if (isTopTab(OUTREACH_FOLDER_ID))
			addCenterBlock(new OutreachTab());			
		else if (isTopTab(HISTORIES_FOLDER_ID))
            addCenterBlock(new HistoriesTab());			
		else if (isTopTab(INTERESTS_FOLDER_ID)) 
			addCenterBlock(new InterestsTab());
		else if (isTopTab(SUSPENSION_FOLDER_ID))
        	addCenterBlock(new SuspensionsTab());
        else if (isTopTab(CHARGE_HISTORY_FOLDER_ID))
        	addCenterBlock(new ChargeHistoryTab());
		else if (isTopTab(SELECTIONLISTS_FOLDER_ID))
			addCenterBlock(new SelectionlistsTab());	
		else if (isTopTab(DECISIONS_FOLDER_ID))
			addCenterBlock(new DecisionsTab());
		else if (isTopTab(USERGROUP_MEMBERSHIP_FOLDER_ID))
			addCenterBlock(new UsergroupMembershipTab());
		else if (isTopTab(GROUP_FOLDER_ID))				
			addCenterBlock(new UserGroupTab());

	}

	
	/**
	 * Draws the user group member table inside an expandable box. Its own displayUser field
	 * shadows the outer one, so the extra user ID and notice columns depend on the constructor
	 * argument, not on the investigate-state check. The no-argument constructor leaves the field
	 * false.
	 */
	private class GroupMemberTable extends ScreenBlock {
		private boolean displayUser = false;
		
		private GroupMemberTable(boolean displayUser) {
			this.displayUser = displayUser;
		}
		private GroupMemberTable() {}
		
		protected void drawScreen() {
			
			// The block stays empty unless the family card configuration is on and either no
			// INewUser is set or it has a defined user.
			if ((ConfigLib.isConfiguredToOne("_CFG_FAMILY_CARD"))
				&& (getUserInterface == null || getUserInterface.isUserDefined())
				) {

			 	StringBuffer ugrpLine = new StringBuffer();
                // The member count is the size of list LA, the same list the table below shows.
                int numMembers = getListSize("LA"); 

			 	ugrpLine.append("$<ugrp_number_mem:u3>");

			 	// A positive count is appended after a space; for example, three members give the
			 	// member-count token followed by " 3". A count of zero or less appends " $<NONE>"
			 	// instead.
			 	if (numMembers > 0) 
			 		ugrpLine.append(" " + numMembers);			 		
			 	else
					ugrpLine.append(" $<NONE>");
				
                GroupBoxUnit groupBox = createGroupBox("$<usergroup:c>", 0);
                setExpandableGroupBox(groupBox);
                addGroupBox(groupBox);
			
                LabelFieldUnit label = createLabelFieldInGroupBox(groupBox,
                    ugrpLine.toString());
                setAnchorLabelField(label, 17);
                addLabelField(label);

                newlineToGroupBox(groupBox);
			 	
			 	//group member table		 	 
	            TableUnit table = createTableInGroupBox(groupBox, "LA", 10);
	            setExpandableTable(table);
	            sortTable(table, true, -1);

                addColumnTable(table, "UA", "$<user_name:u>", 0, false); 
				// Only the membership tab's instance passes true and gets these two columns. They
				// shift the later columns two places right, but the glossary stays on column 0,
				// the user name.
				if (displayUser ){
					addColumnTable(table, "UO", "$<user_id:u>", 0, false);
					addColumnTable(table, "4j", "$<notice_master_tt:u>", 0, false);
				}
				// The value list maps the stored status codes OK, BARRED, DELINQUENT and BLOCKED
				// to display tokens, with OK passed as the last argument.
				addColumnTable(table, "UJ", "$<status:u>", 0, false,
						"+$<OK>;OK|+$<barred>;BARRED|+$<delinquent>;DELINQUENT|+$<blocked>;BLOCKED","OK");
				addColumnTable(table, "UI", "$<bills:u>", 0, false);
				addColumnTable(table, "Up", "$<estimated_fines:u>", 0, false);
				addColumnTable(table, "Uq", "$<overdues:u>", 0, false);
				addTable(table);
				setTableGlossaryColumn(table, 0,
					"Wizards.workflows.Circwfs.GroupMemberGlossary");			 
			}
		}
	}
	
	/**
	 * Base for the tabs and the header. It holds the options group box that subclasses fill with
	 * their options block, and the helpers that rewrite list entries in the data space before a
	 * table is created over that list.
	 */
	public abstract class DisplayUserTab extends ScreenBlock {

		/**
		 * Set by drawOptionsGroupBox. A subclass must call that before passing optionsBox to
		 * createScreenBlockInGroupBox; until then the field is null.
		 */
		protected GroupBoxUnit optionsBox;
		
		/**
		 * Field names moved together when initializeHoldsList splits a blanket hold entry: HV plus
		 * h1, h2 and h3.
		 */
		protected String blanketHoldInfo[] = {"HV", "h1", "h2", "h3"};
		
		/**
		 * Creates a new box on each call and adds it at the current layout position. Tabs call it
		 * after their table and a newline, then place their options block inside it.
		 */
		protected void drawOptionsGroupBox(){
			optionsBox = createGroupBox(" $<display_options:u> ", 0);
			setExpandableGroupBox(optionsBox);
			addGroupBox(optionsBox);
		}
		
		protected abstract void drawScreen();
		
		/**
		 * Fills wm for every entry in list LF with the IB value when IB is present, otherwise with
		 * the BD value. Entries change in place, and the size is read once because nothing is
		 * added or removed.
		 */
		protected void initializeBillList() {
		
			int collSize = getListSize("LF");
		
			for (int i=0; i < collSize; i++) {
				
				DataList billEntry = getListEntry("LF", i);
				
				if (!missingRequiredEntryData(billEntry, "IB")){
					setEntryData(billEntry, "wm", getEntryData(billEntry, "IB"));
				}
				else{
					setEntryData(billEntry, "wm", getEntryData(billEntry, "BD"));
				}
			}
		}
		
		/**
		 * Sets each LE entry's wm status by the first rule that matches. The order is: claims
		 * returned (only while displayUser is true and CQ is present), IL equal to LOST-ASSUM, IL
		 * equal to LOST-CLAIM, then CS present for overdue. An entry matching none keeps any wm it
		 * already had. For example, an entry with IL LOST-CLAIM and CS present shows the
		 * lost-claim token, not overdue.
		 */
		protected void initializeCheckoutList() {

			int collSize = getListSize("LE");
		
			for (int i=0; i < collSize; i++) {
				
				DataList checkoutEntry = getListEntry("LE", i);
				
				if(displayUser && !missingRequiredEntryData(checkoutEntry, "CQ")) {
					setEntryData(checkoutEntry, "wm", "$<claims_returned:u>");
				}
				else if(Clib.strEqual (getEntryData(checkoutEntry, "IL"),"LOST-ASSUM")) {
					setEntryData(checkoutEntry, "wm", "$<LOCN_desc_lostassum>");
				}
				else if(Clib.strEqual (getEntryData(checkoutEntry, "IL"),"LOST-CLAIM")) {
					setEntryData(checkoutEntry, "wm", "$<LOCN_desc_lostclaim>");
				}
				else if(isEntryDataPresent(checkoutEntry, "CS")) {
					setEntryData(checkoutEntry, "wm", "$<overdue:u>");
				}
			}
		}
		
		/**
		 * Prepares list LD and returns true if any entry carries a blanket ID in HV. When demand
		 * management is configured to 2, an entry holding both HV and HK is split into two
		 * entries. Entries without HV get a wm availability status; entries with HV get no wm
		 * here. HoldsTab uses the result to pick its sort argument, an extra first column and the
		 * glossary column.
		 */
		protected boolean initializeHoldsList() {
			boolean containsBlanketHold = false;
			
			// the list grows while blanket holds are split, so its size is re-read each pass
			for (int i=0; i < getListSize("LD"); i++) {
				
				DataList holdsEntry = getListEntry("LD", i);
				
				// In the split case, the four blanketHoldInfo fields are read from the entry,
				// deleted from it, and written to a new entry created with index i. Reading comes
				// before the delete so the values survive it. The post-increment passes the
				// current i and then advances it, so together with the loop's own increment the
				// index moves by two on this pass.
				if (ConfigLib.isConfigured("_CFG_DEMAND_MANAGEMENT", "2")
						&& !missingRequiredEntryData(holdsEntry, "HV")
						&& !missingRequiredEntryData(holdsEntry, "HK")
					) {
					// The flag only ever changes from false to true, so a single blanket entry
					// makes the method return true.
					if(!containsBlanketHold)
						containsBlanketHold = true;
					
					copyFromEntry(holdsEntry, blanketHoldInfo);
					deleteEntryData(holdsEntry, blanketHoldInfo);
					copyToEntry(createListEntry("LD", i++), blanketHoldInfo);
				}
				else if (!missingRequiredEntryData(holdsEntry, "HV")) {

					if(!containsBlanketHold)
						containsBlanketHold = true;
				}
				else { 

					if ( !missingRequiredEntryData(holdsEntry, "HV")
							&&(!containsBlanketHold))
						containsBlanketHold = true;				
				
					// For entries without HV the first match wins. h6 equal to Y gives the P1103
					// token; otherwise HJ present gives available, or available-for-mail when 4M
					// is Y; otherwise the status is unavailable. Each value starts with a space
					// and is wrapped in parentheses, e.g. " ($<available>)".
					if (Clib.strEqual(getEntryData(holdsEntry, "h6"), "Y")) {
                        setEntryData(holdsEntry, "wm", " ($<P1103>)");
					}
					else if (!missingRequiredEntryData(holdsEntry, "HJ")) {
						
						
						if (Clib.strEqual(getEntryData(holdsEntry, "4M"), "Y")) {
                            
                            setEntryData(holdsEntry, "wm", " ($<available_for_mail:u>)");
						}
						else {                            
                            setEntryData(holdsEntry, "wm", " ($<available>)");
						}
					}
					else {				
						
                        setEntryData(holdsEntry, "wm", " ($<unavailable>)");
					}
				}
			}
			return containsBlanketHold;
		}
		
		/**
		 * Rebuilds listName as copies of the collName entries whose ND data is not equal to the
		 * empty string. Each copy is a new DataList built from the source entry and is appended at
		 * the end, so source order is kept. Removing the list first means a repeated draw does not
		 * stack duplicate rows.
		 */
		protected void InitAcntbltyList(String collName, String listName) {						
			
			// Rebuild the list from the entries that have ND data
			removeList(listName);
			createList(listName);

			int collSize = getListSize(collName);
			
			for (int i=0; i < collSize; i++) {
	
				DataList accblty_entry = getListEntry(collName, i);				

				if (!Clib.strEqual(getEntryData(accblty_entry, "ND"), ""))
				{
					getList(listName).add(getListSize(listName), new DataList(accblty_entry));
				}
			}
			
		}	
	
		/**
		 * Writes an order label into wn for each entry of collName as "QA/SA (AH)". For QA "A", SA
		 * "B" and AH "C", the result is "A/B (C)". The order request and distribution tabs call it
		 * just before creating a table whose second column shows wn.
		 */
		protected void initializeAcqList(String collName) {
	
			int collSize = getListSize(collName);
		
			for (int i=0; i < collSize; i++) {
				
				StringBuffer stringBuffer = new StringBuffer();
				DataList acqEntry = getListEntry(collName, i);
				stringBuffer.append(getEntryData(acqEntry, "QA"));
				stringBuffer.append("/");
				stringBuffer.append(getEntryData(acqEntry, "SA"));
				stringBuffer.append(" (");
				stringBuffer.append(getEntryData(acqEntry, "AH"));
				stringBuffer.append(")");				
				setEntryData(acqEntry, "wn", stringBuffer.toString());
			}
		}
		
		/**
		 * Removes every LZ entry without WD and gives the rest an active or inactive wn token,
		 * depending on whether ve is Y. After a removal, both the index and the cached size step
		 * back one, so the entry now at slot i is checked next. For example, with [x, y] where x
		 * lacks WD, x is removed, i returns to 0, and y is processed with a size of 1.
		 */
		protected void initializeInterestList() {
	
			int collSize = getListSize("LZ");
	
			for (int i=0; i < collSize; i++) {
				
				DataList interestEntry = getListEntry("LZ", i);
	
				if (missingRequiredEntryData(interestEntry, "WD")) {
					
					removeEntry("LZ", i);
					i--;
					collSize--;				
				}
				else {
					
					if (Clib.strEqual(getEntryData(interestEntry, "ve"),"Y"))
					{
						setEntryData(interestEntry, "wn", "$<active>");
					}
					else
					{
						setEntryData(interestEntry, "wn", "$<inactive>");
					}
				}
			}
		} // end initializeInterestList
		
		/**
		 * Removes LY entries without WD and fills the rest. wn takes IB, or IA when IB is missing,
		 * and is left as it was when both are missing. wm becomes " (v1)" when v1 is present. The
		 * loop re-reads the size each pass and steps i back after a removal, so no entry is
		 * skipped.
		 */
		protected void initializeHistoriesList() {
			
			for (int i = 0; i < getListSize("LY"); i++) {
				
				DataList historiesEntry = getListEntry("LY", i);

				if (missingRequiredEntryData(historiesEntry, "WD")) {
					
					removeEntry("LY", i);
					i--;
				}
				else {
					
					if (missingRequiredEntryData(historiesEntry, "IB")) {												
						
						if (!missingRequiredEntryData(historiesEntry, "IA")) {
							
							setEntryData(historiesEntry, "wn", getEntryData(historiesEntry, "IA"));   							
						}
					}
					else {
						
						setEntryData(historiesEntry, "wn", getEntryData(historiesEntry,"IB"));
					}					
					
					if (!missingRequiredEntryData(historiesEntry, "v1")) {						
						
						StringBuffer statusField = new StringBuffer(" (");
						statusField.append(getEntryData(historiesEntry,"v1"));
						statusField.append(")");
						setEntryData(historiesEntry, "wm", statusField.toString());
					}
				}
			}
		}
	} // end class DisplayUserTab
	
	/**
	 * Disables its component only when an INewUser is set and reports no defined user. With no
	 * interface set, the component stays enabled.
	 */
	class DisableOptionsIfNoUser implements DisableComparator{
		public boolean disable(){
			boolean disable = false;
			if (getUserInterface != null && !getUserInterface.isUserDefined())
				disable = true;
			
			return disable;
		}
	}
	
	/**
	 * Disables its component whenever the simple data UO is missing.
	 */
	class UserDisableIf implements DisableComparator {
		public boolean disable() {
			boolean disable = false;
			if( missingRequiredSimpleData("UO") ) {
				disable = true;
			}
			return disable;
		}
	}
	
	/**
	 * Shows the user group block and then the member table with the user ID and notice columns
	 * (argument true), each followed by a newline. This happens only when the user is defined or
	 * no interface is set.
	 */
	class UsergroupMembershipTab extends DisplayUserTab{
		
	        public UsergroupMembershipTab(){}

	        protected void drawScreen(){

				if (getUserInterface == null
					|| getUserInterface.isUserDefined()
					) {

					addScreenBlock(createScreenBlock(new UsergroupBlock(null)));
					newline();  
					addScreenBlock(createScreenBlock(new GroupMemberTable(true)));
					newline(); 
					
				} 

			}
		
	} 
	
	/**
	 * Draws only the member table through the no-argument constructor, so the user ID and notice
	 * columns are left out. This tab has no user check of its own, but GroupMemberTable applies
	 * one.
	 */
	class UserGroupTab extends DisplayUserTab{
		
		public UserGroupTab(){}

		protected void drawScreen(){
			addScreenBlock(createScreenBlock(new GroupMemberTable()));
			newline();
		}
	}
	
	class SummaryTab extends DisplayUserTab {
		
		public SummaryTab() {}

		protected void drawScreen() {
			
			// When an interface reports no defined user, eight rows of a 65-wide read field
			// followed by a blank label are drawn in place of the summary. Otherwise, including
			// when no interface is set, the user summary block is drawn.
			if (getUserInterface != null
				&& !getUserInterface.isUserDefined()){
				ReadFieldUnit rf = createReadField(65);
				
				//Fill the space above the Identify User block with 8 blank rows
				for (int i=0;i<8;i++)
				{
		            addReadField(rf);
		        	addLabelField(createLabelField(" "));
					newline();
				}
			}
			else{
	            addScreenBlock(createScreenBlock(new UserSummaryBlock(null)));
			}
			
		} 
	}
	
	class SelectionlistsTab extends DisplayUserTab {
		
        public SelectionlistsTab() {}

        protected void drawScreen() {
            
            StringBuffer selectionlist = new StringBuffer("");
            
			int cnt = getListSize("l1");

		 	String selectionlist_option = getSimpleData("r4");
					 
		 	// The r4 option picks the heading: Y, ACTIVE, BUILDING, INACTIVE, REVIEW, ORDERED and
		 	// READY each have their own token. Any other value falls back to the plain selections
		 	// token.
		 	if (Clib.strEqual(selectionlist_option, "Y"))
		 		selectionlist.append("$<total_selections:3>");
		 	else if (Clib.strEqual(selectionlist_option, "ACTIVE"))
		 		selectionlist.append("$<active_selections:3>");
		 	else if (Clib.strEqual(selectionlist_option, "BUILDING"))
		 		selectionlist.append(   "$<building_selections:3>");
		 	else if (Clib.strEqual(selectionlist_option, "INACTIVE"))
		 		selectionlist.append(   "$<inactive_selections:3>");
		 	else if (Clib.strEqual(selectionlist_option, "REVIEW"))
		 		selectionlist.append( "$<review_selections:3>");
		 	else if (Clib.strEqual(selectionlist_option, "ORDERED"))
		 		selectionlist.append(   "$<ordered_selections:3>");
		 	else if (Clib.strEqual(selectionlist_option, "READY"))
		 		selectionlist.append(  "$<ready_selections:3>");
		 	else
		 		selectionlist.append("$<selections:3>");

			// An empty l1 appends NONE. A non-empty list appends F2 only when F2 is present, so
			// the label can end with just the heading token.
			if (cnt <= 0)
			{
				selectionlist.append("$<NONE>");
			}
			else if (!missingRequiredSimpleData("F2"))
			{
				selectionlist.append(getSimpleData("F2"));
			}
			
			// The label text above is built in every case but is drawn only when the user is
			// defined or no interface is set.
			if (getUserInterface == null || getUserInterface.isUserDefined()){

	            GroupBoxUnit boxUnit = createGroupBox(null, 3);
	            setAnchorGroupBox(boxUnit, 17);
	            addGroupBox(boxUnit);
	            
	            // create label field inside group box
	            LabelFieldUnit lfUnit = createLabelFieldInGroupBox(boxUnit, selectionlist.toString());
	            
	            setAnchorLabelField(lfUnit, 17);
	            addLabelField(lfUnit); 
				
				newline();

                TableUnit tableUnit = createTable("l1", 10);
                sortTable(tableUnit, true, -1);
                setExpandableTable(tableUnit);
                setGridSizeTable(tableUnit, 3, 1);

                addColumnTable(tableUnit, "A1", "$<id:u>", 2, false);

                // The library column is inserted only under multi-library configuration. Either
                // way the glossary stays on column 0, the ID.
                if (ConfigLib.isConfiguredToOne("_CFG_MULTI"))
                    addColumnTable(tableUnit, "QT", "$<library_cs>", 0, false);

                addColumnTable(tableUnit, "A0", "$<fiscal_cs>", 2, false);
                addColumnTable(tableUnit, "A8", "$<status_cs>", 0, false);
				addTable(tableUnit);
                
				setTableGlossaryColumn(tableUnit, 0,
						"Wizards.workflows.Circwfs.SelectionlistGlossary");
				
				// Options are added only when displayUser is true; in the investigate state the
				// tab ends after the table.
				if (displayUser){
					
					newline();
					
					//add the Selection options group box
					drawOptionsGroupBox();
					
					//add the Selection options sub-screen
	            	UserSelectionsOptionsBlock selectOptionsBlock = 
	            			new UserSelectionsOptionsBlock(true, false, false);
	            	
	            	//add the options to group box
					addScreenBlock(createScreenBlockInGroupBox(optionsBox,selectOptionsBlock));
					newline();
				}
			}
        } 
    }

	class SuspensionsTab extends DisplayUserTab {

        public SuspensionsTab() {}

        protected void drawScreen() {
            
        	if (getUserInterface == null || getUserInterface.isUserDefined()){
            
	            // Create the screenfor the Suspensions tab
	            StringBuffer sBuffer = new StringBuffer("");
	            
	            // A positive LN count is appended directly after the total token with no space.
	            // The empty case appends " $<NONE>" with a leading space.
	            int i = getListSize("LN");
	            
	            //add the Label Field
	    		sBuffer.append("$<suspension_total:u3>");
	    		if (i > 0)
	    		{
	    			sBuffer.append(Integer.toString(i));
	    		}	
	    		else 
	    		{
	    			sBuffer.append(" $<NONE>");
	    		}
	    		LabelFieldUnit label = createLabelField(sBuffer.toString());
	    		label.setAnchor(17);
	    		addLabelField(label);			
				newline();
	    		// The table itself comes from UnsuspendingUserScreen.SuspensionTable, given stack.
	    		// This tab adds only the heading and the options around it.
	    		addScreenBlock(createScreenBlock
						(new UnsuspendingUserScreen.SuspensionTable(stack)));
				newline();
				
				if (displayUser){
					
					newline();
			
					//add the Suspensions title and options group box
					drawOptionsGroupBox();
					
					//add the Suspensions options sub-screen
	            	UserSuspendsOptionsBlock suspendOptionsBlock = 
	            		new UserSuspendsOptionsBlock(false);
	            	
	            	//add the options to group box
					addScreenBlock(createScreenBlockInGroupBox(optionsBox,suspendOptionsBlock));
					newline();
				}
			}
        } 
    }
	
	class RoutingsTab extends DisplayUserTab {
		
        public RoutingsTab() {}

        protected void drawScreen() {
            
            StringBuffer routingList = new StringBuffer();

			// Nothing is drawn unless the system setting useuserrouting_global is exactly Y. This
			// check runs before the user check.
			if (!Clib.strEqual(ConfigLib.getSystem("useuserrouting_global"), "Y")){
                return;
			}
			
            if (getUserInterface == null || getUserInterface.isUserDefined()){
		
				int routingListSize = getListSize("Lr");
				routingList.append("$<routings:u3>");
				// When Lr has entries, the heading ends with the Ud value rather than a computed
				// count. An empty list appends " $<NONE>".
				if (routingListSize > 0){
					routingList.append(getSimpleData("Ud"));
				}
				else{
					routingList.append(" $<NONE>");
				}
				
                LabelFieldUnit lfUnit = createLabelField(routingList.toString());
                setAnchorLabelField(lfUnit, 17);
                addLabelField(lfUnit);
				newline();
				TableUnit tbUnit = createTable("Lr", 10);
				setExpandableTable(tbUnit);
				sortTable(tbUnit, true, -1);
				addColumnTable(tbUnit, "IB", "$<title:u>", 0, false);
				addColumnTable(tbUnit, "IS", "$<copy:u>", 0, false);
				addTable(tbUnit);
				// The glossary sits on column 1, the IS copy column.
				setTableGlossaryColumn(tbUnit, 1,
					"Wizards.workflows.Circwfs.UserRoutingGlossaryInfo");
			}
		}
	}
	
	class OrderRequestsTab extends DisplayUserTab {
		
		public OrderRequestsTab(){}

		protected void drawScreen(){
		
			if (getUserInterface == null || getUserInterface.isUserDefined()) {
			
				StringBuffer lineToDraw = new StringBuffer();
				
				// The first line names the library from QT when QT is present. The buffer is then
				// cleared with setLength(0) and reused for the order count line.
				lineToDraw.append("$<orders_for_library:u3>");
					if (!missingRequiredSimpleData("QT"))
						lineToDraw.append(getSimpleData("QT"));

				LabelFieldUnit lfUnit = createLabelField(lineToDraw.toString());
				lfUnit.setAnchor(17);
				addLabelField(lfUnit);
				newline();
				
				String distOption = getSimpleData("DP");

				lineToDraw.setLength(0);
				
				// DP picks the heading: Y for total, O for open, C for closed, and any other value
				// for the plain requester orders token.
				if (Clib.strEqual(distOption, "Y"))
					lineToDraw.append("$<total_requestor_orders:u3>");
				else if (Clib.strEqual(distOption, "O"))
					lineToDraw.append("$<open_requestor_orders:u3>");
				else if (Clib.strEqual(distOption, "C"))
					lineToDraw.append("$<closed_requestor_orders:u3>");
				else
					lineToDraw.append("$<requester_orders:u3>");

				// A non-empty LL ends the line with Uz. An empty one ends with NONE, without a
				// leading space.
				if (getListSize("LL") > 0)
					lineToDraw.append(getSimpleData("Uz"));
				else
					lineToDraw.append("$<NONE>");

				lfUnit = createLabelField(lineToDraw.toString());
				lfUnit.setAnchor(17);
				addLabelField(lfUnit);
				
				newline();

				// initializeAcqList must run before createTable, so that the wn order column holds
				// the combined "QA/SA (AH)" text.
				initializeAcqList("LL");
				TableUnit tableUnit = createTable("LL", 10);
				sortTable(tableUnit, true, -1);
				setGridSizeTable(tableUnit, 3, 1);
				setExpandableTable(tableUnit);
				addColumnTable(tableUnit, "IB", "$<title:u>", 0, false);
				addColumnTable(tableUnit, "wn", "$<order:u>", 0, false);
				addTable(tableUnit);
				setTableGlossaryColumn(tableUnit, 1,
					"Wizards.workflows.Circwfs.UserDistributionGlossaryInfo");

				// Unlike the checkouts, bills and similar tabs, the order request options are
				// added with no displayUser check, so they also appear in the investigate state.
				newline();				
		
				//	add the Order Request title and options group box
				drawOptionsGroupBox();
		
				//	add the Order Requests options sub-screen
				UserDistributionOptionsBlock orderOptionsBlock =
					new UserDistributionOptionsBlock(true, false);
		
				//	add the options to group box
				addScreenBlock(createScreenBlockInGroupBox(
					optionsBox,orderOptionsBlock));
			}
	}
	}
    
	class InterestsTab extends DisplayUserTab {
		
		public InterestsTab(){}

	protected void drawScreen(){

		if (getUserInterface == null || getUserInterface.isUserDefined()) 
		{
			// The tab is drawn only when the outreach configuration is on; otherwise it stays
			// empty even for a defined user.
			if(ConfigLib.isConfiguredToOne("_CFG_OUTREACH"))
			{
				StringBuffer lineToDraw = new StringBuffer();
                            
                // An inactive user (vC equal to N) gets the inactive token instead of any heading
                // based on d6.
                if ( Clib.strEqual(getSimpleData("vC"), "N") )
                    lineToDraw.append("$<user_is_inactive:u>");
                else
                {
                    //If user is active
                    String disp_opt = getSimpleData("d6");
                    if (Clib.strEqual(disp_opt,"Y"))
                        lineToDraw.append("$<all_interest_profiles:u3>");
                    else if (Clib.strEqual(disp_opt,"A"))
                        lineToDraw.append("$<active_interest_profiles:u3>");
                    else if (Clib.strEqual(disp_opt,"I"))
                        lineToDraw.append("$<inactive_interest_profiles:u3>");
                    else
                        lineToDraw.append("$<interest_profiles:u3>");
                }
                    
				// Entries without WD are removed before the size test, so a list holding only such
				// entries reports NONE. A non-empty list appends vn rather than a count.
				initializeInterestList();

				if(getListSize("LZ") <= 0)
					lineToDraw.append("$<NONE>");
				else
					lineToDraw.append(getSimpleData("vn"));
				
				LabelFieldUnit lfUnit = createLabelField(lineToDraw.toString());
				lfUnit.setAnchor(17);
				addLabelField(lfUnit);
				newline();
				TableUnit tableUnit = createTable("LZ", 10);
				sortTable(tableUnit, true, -1);
				setExpandableTable(tableUnit);
				setGridSizeTable(tableUnit, 3, 1);
				
				addColumnTable(tableUnit, "vc", "$<interest:u>", 0, false);
				addColumnTable(tableUnit, "vl", "$<created:u>", 0, false);
				addColumnTable(tableUnit, "wn", "$<status:u>", 0, false);
				addTable(tableUnit);
				
				// The glossary goes on column 1, the vl created column.
				setTableGlossaryColumn(tableUnit, 1,
					"Wizards.workflows.Circwfs.UserInterestGlossary");
                
                newline();
                
                //add the Interest Profiles title and options group box
        		drawOptionsGroupBox();
        		
        		//add the Interest Profiles options sub-screen
            	UserOutreachOptionsBlock outreachOptionsBlock = 
            		new UserOutreachOptionsBlock(true,false);
            	
            	//add the options to group box
        		addScreenBlock(createScreenBlockInGroupBox(
					optionsBox,outreachOptionsBlock));
        		
                newline();
			}
		}
	}
	}
	
	class HoldsTab extends DisplayUserTab {

        public HoldsTab() {}

		protected void drawScreen() {
			
			if (getUserInterface == null || getUserInterface.isUserDefined()) {
				
				StringBuffer lineToDraw = new StringBuffer();
				
				// Under multi-library configuration with HQ equal to Y, a bracketed prefix is
				// built from HS: O, P or H each pick a token. HR and "]" are appended only when
				// one of them did, since the buffer is still empty before this point. For example,
				// HS "O" with HR "X" gives "[$<owning_library:3u> X]"; any other HS adds nothing.
				if (ConfigLib.isConfiguredToOne("_CFG_MULTI")
					&& Clib.strEqual(getSimpleData("HQ"), "Y")) {
					
					String holdsType = getSimpleData("HS");
	
					if (Clib.strEqual(holdsType, "O"))
						lineToDraw.append("[$<owning_library:3u> ");
					else if (Clib.strEqual(holdsType, "P"))
						lineToDraw.append("[$<P862:3u> ");
					else if (Clib.strEqual(holdsType, "H"))
						lineToDraw.append("[$<P864:3u> ");
	
					if (lineToDraw.length() > 0) {
						lineToDraw.append(getSimpleData("HR"));
						lineToDraw.append("]");
					}
				}
	
				String holdsOption = getSimpleData("DG");
	
				// DG picks the heading: Y total, V available, R recalled, S reserve, U
				// unavailable, and any other value the plain holds token.
				if (Clib.strEqual(holdsOption, "Y"))
					lineToDraw.append("$<total_holds:u3>");
				else if (Clib.strEqual(holdsOption, "V"))
					lineToDraw.append("$<available_holds:u3>");
				else if (Clib.strEqual(holdsOption, "R"))
					lineToDraw.append("$<recalled_holds:u3>");
				else if (Clib.strEqual(holdsOption, "S"))
					lineToDraw.append("$<reserve_holds:u3>");
				else if (Clib.strEqual(holdsOption, "U"))
					lineToDraw.append("$<unavailable_holds:u3>");
				else
					lineToDraw.append("$<holds:u3>");
	
				// The check uses the LD size before initializeHoldsList runs, and the text
				// appended comes from PX, not from that size.
				if (getListSize("LD") > 0)
					lineToDraw.append(getSimpleData("PX"));
				else
					lineToDraw.append("$<NONE>");

				// add label field inside screen block
				LabelFieldUnit lfUnit = createLabelField(lineToDraw.toString());
				lfUnit.setAnchor(17);
				addLabelField(lfUnit);
				newline();

				// do initially process of data
				boolean containBlanket = initializeHoldsList();

				// create contained table
				TableUnit tableUnit = createTable("LD", 10);

				// When any blanket hold exists, sortTable is given false instead of true, and an
				// HV blanket ID column is placed first.
				if(containBlanket)
					sortTable(tableUnit, false, -1);
				else
					sortTable(tableUnit, true, -1);

				setGridSizeTable(tableUnit, 3, 1);
				setExpandableTable(tableUnit);

				if(containBlanket)
					addColumnTable(tableUnit, "HV", "$<blanket_id:u>", 0, false);

				addColumnTable(tableUnit, "IB", "$<title:u>", 0, false);
				addColumnTable(tableUnit, "NQ", "$<itemID:u>", 0, false);

				// The HK level column is left out under the Ecole configuration. Its value list
				// maps COPY, CALL, VOLUME, TITLE and SYSTEM to display tokens.
				if (!ConfigLib.isConfigEcole()){
					addColumnTable(tableUnit, "HK", "$<level:u>", 0, false,
						"+$<copy_uc>;COPY|+$<call_uc>;CALL|+$<volume_uc>;VOLUME|+$<title_uc>;TITLE|+$<system_uc>;SYSTEM|");
				}

				addColumnTable(tableUnit, "wm", "$<status:u>", 0, false);
				addColumnTable(tableUnit, "HA", "$<placed:u>", 5, false);
				
				// The pickup library column is added only when _CFG_MULTI reads as the string 1.
				if (Clib.strEqual(ConfigLib.getConfig("_CFG_MULTI"), "1"))
					addColumnTable(tableUnit, "HO", "$<pickup_at:u>", 5, false);
				
				addColumnTable(tableUnit, "GB", "$<pickup_by>", 5, false);
				addColumnTable(tableUnit, "HB", "$<expires:u>", 5, false);
				
				// The h4 and h5 suspension date columns need three things: demand management not
				// configured to 0, DG not equal to I, and the PROP_USERDISP_DISP_SUSP_DATES_S
				// property equal to Y. When DG is I, the inactive reason column HU is shown
				// instead, so the two sets never appear together.
				if(!ConfigLib.isConfigured("_CFG_DEMAND_MANAGEMENT", "0")
						&& (!Clib.strEqual(getSimpleData("DG"), "I"))
		                && Clib.strEqual(getProperty("PROP_USERDISP_DISP_SUSP_DATES_S"), "Y")){
					
					addColumnTable(tableUnit, "h4", "$<P1103:u>", 5, false); 
					addColumnTable(tableUnit, "h5", "$<unsuspended:u>", 5, false); 
				}
				else if (Clib.strEqual(getSimpleData("DG"), "I")) {
		            addColumnTable(tableUnit, "HU", "$<inactive_reason:c>", 0, false); 
		        }

                if(ConfigLib.isConfigured("_CFG_BOOKS_BY_MAIL", "1"))
                    addColumnTable(tableUnit, "4N", "$<mail_service:u>", 0, false);

				addTable(tableUnit);

				// The glossary goes on the wm status column. Counting from 0, the columns are IB,
				// NQ, HK, wm, so wm is column 3. Ecole drops HK, making it 2, and a leading HV
				// column shifts it one right; for example, Ecole with blanket holds gives 3. This
				// number must change if the columns before wm change.
				int glossCol = 3;

				if(ConfigLib.isConfigEcole())
					glossCol = 2;

				if(containBlanket){
					glossCol++;
					// Column 0 is then the blanket ID and gets its own BlanketHoldTableGlossary
					// instance.
					setTableGlossaryColumn(tableUnit, 0, 
							new BlanketHoldTableGlossary());
				}

				setTableGlossaryColumn(tableUnit, glossCol,
						"Wizards.workflows.Circwfs.UserHoldTableGlossaryInfo");
				
				newline();

				//add the Holds title and options group box
				drawOptionsGroupBox();
				
				//add the Holds options sub-screen
            	UserHoldsOptionsBlock holdsOptionsBlock = 
            		new UserHoldsOptionsBlock(false);
            	
            	//add the options to group box
				addScreenBlock(createScreenBlockInGroupBox(
					optionsBox,holdsOptionsBlock));
				newline();
			}
		}
	}
    
	class HistoriesTab extends DisplayUserTab {

        public HistoriesTab() {}

        protected void drawScreen() {
            
			if (getUserInterface == null || getUserInterface.isUserDefined()) {
            
	            StringBuffer stringBuffer = new StringBuffer();
            
                // The library prefix "[vR]" is added only under multi-library configuration with
                // vQ equal to Y.
                if(ConfigLib.isConfiguredToOne("_CFG_MULTI"))
                    if(Clib.strEqual(getSimpleData("vQ"), "Y"))
                    {
                        stringBuffer.append("[");
                        stringBuffer.append(getSimpleData("vR"));
                        stringBuffer.append("]");
                    }

                // For an inactive user the buffer is cleared first, so any library prefix is
                // dropped and only the inactive token remains.
                if ( Clib.strEqual(getSimpleData("vC"), "N") ) {
                	stringBuffer.setLength(0);
                    stringBuffer.append("$<user_is_inactive:u>");
				}
				else{
                    String simpleData = getSimpleData("d7");

                    if ( Clib.strEqual(simpleData,"Y") )
                        stringBuffer.append("$<all_histories:u3>");
                    else if ( Clib.strEqual(simpleData,"S") )
                        stringBuffer.append("$<selected_histories:u3>");
                    else if ( Clib.strEqual(simpleData,"R") )
                        stringBuffer.append("$<rejected_histories:u3>");
                    else
                        stringBuffer.append("$<histories:u3>");
                }
                    
                // Entries without WD are removed before counting, so the number shown is of the
                // remaining LY entries, written with Ulib.itoa. For example, 5 entries with 2
                // lacking WD show 3.
                initializeHistoriesList();

                int histListSize = getListSize("LY");
                if ( histListSize <= 0 ) {
                    stringBuffer.append("$<NONE>");
                } else {
                    stringBuffer.append(Ulib.itoa(histListSize));
                }
                
                
                LabelFieldUnit lfUnit = createLabelField(stringBuffer.toString());
                lfUnit.setAnchor(17);
                addLabelField(lfUnit);
				newline();
							
				TableUnit table = createTable("LY", 10);
				
				sortTable(table, true, -1);
				setExpandableTable(table);
				setGridSizeTable(table, 3, 1);

				// The first column shows wn, the title from IB or IA, under a blank heading. The
				// wm column holds the parenthesised v1 status set in initializeHistoriesList. The
				// glossary is on column 1, v4.
				addColumnTable(table, "wn", " ", 0, false); 
				addColumnTable(table, "v4", "$<date_charged:c>", 0, false);
				addColumnTable(table, "wm", "$<status:u>", 0, false); 
				addTable(table);
				
				setTableGlossaryColumn(table, 1, 
							"Wizards.workflows.Circwfs.UserHistoriesGlossary");
				
				// Histories reuse UserOutreachOptionsBlock with the arguments reversed from the
				// interests tab: false, true instead of true, false.
				newline();
                
                //add the Histories title and options group box
        		drawOptionsGroupBox();
        		
        		//add the Histories options sub-screen
            	UserOutreachOptionsBlock outreachOptionsBlock = 
            		new UserOutreachOptionsBlock(false,true);
            	
            	//add the options to group box
        		addScreenBlock(createScreenBlockInGroupBox(optionsBox,
					outreachOptionsBlock));
        				
        		newline();
            }
        }
    }
	
	/**
	 * Unlike the other tabs, this one extends ScreenBlock directly, so it has no options box and
	 * no list helpers. It shows read-only outreach fields, mostly two per row, in one group box.
	 */
	class OutreachTab extends ScreenBlock {
		
	        public OutreachTab(){}

	        protected void drawScreen(){

				if (getUserInterface == null
					|| getUserInterface.isUserDefined()
					) {
						
					GroupBoxUnit boxUnit = createGroupBox(null, 3);
					setAnchorGroupBox(boxUnit, 17);
					addGroupBox(boxUnit);
					
					//---------------------------------------------------------------------
					// Route
					//---------------------------------------------------------------------
					
					if(missingRequiredSimpleData("vA")){
						// When vA is missing, a read field made from a blank string and bound to
						// no data key holds the route's place in the layout. Otherwise a 25-wide
						// field is bound to vA.
						addLabeledComponentToGroupBox(boxUnit, "$<route:3u>",
							17, null,
							null, new ReadFieldUnit("                             "));
					}
					else
						// Simple Label and Data
						addLabeledComponentToGroupBox(boxUnit, "$<route:3u>",
							17, null,
							"vA", new ReadFieldUnit(25));
	                    
					//---------------------------------------------------------------------
					// Total Items Requested
					//---------------------------------------------------------------------
					addLabeledComponentToGroupBox(boxUnit, "$<total_items_requested:3u>", 
						17, null, "vE", new ReadFieldUnit(5));
	                    
					newlineToGroupBox(boxUnit);
					
					//---------------------------------------------------------------------
					// Date Created
					//---------------------------------------------------------------------
					ReadFieldUnit readField = new ReadFieldUnit(10);
					// Each date field carries the value list "+$<never>;NEVER", so a stored NEVER
					// is shown as the never token. A new ReadFieldUnit is created for each date
					// field.
					setValidReadField( readField, 
						"+$<never>;NEVER", SINGLE_STRING);
					addLabeledComponentToGroupBox(boxUnit, "$<date_created:3u>", 
						17, null, "vK", readField);

					//---------------------------------------------------------------------
					// Active
					//---------------------------------------------------------------------
					addLabeledComponentToGroupBox(boxUnit, "$<active:3u>",
						17, null,	"vC", new ReadFieldUnit(10));
                    
					newlineToGroupBox(boxUnit);
                    
					//---------------------------------------------------------------------
					// Date Inactive
					//---------------------------------------------------------------------
					readField = new ReadFieldUnit(10);
					setValidReadField( readField, 
						"+$<never>;NEVER", SINGLE_STRING);
					addLabeledComponentToGroupBox(boxUnit, "$<date_inactive:3u>",
						17, null,"vD", readField);
	                    
		            
		            //---------------------------------------------------------------------
					// Date Modified
					//---------------------------------------------------------------------
					readField = new ReadFieldUnit(10);
					setValidReadField( readField, 
						"+$<never>;NEVER", SINGLE_STRING);
					addLabeledComponentToGroupBox(boxUnit, "$<date_modified:3u>",
						17, null,"vL", readField);
	                    
					newlineToGroupBox(boxUnit);
					
					//---------------------------------------------------------------------
					// Date Last Delivery
					//---------------------------------------------------------------------
					readField = new ReadFieldUnit(10);
					setValidReadField( readField, 
						"+$<never>;NEVER", SINGLE_STRING);
					addLabeledComponentToGroupBox(boxUnit, "$<last_delivery_date:3u>",
						17, null,"vI", readField);
		            
		            
		            //---------------------------------------------------------------------
					// Date Start Skip
					//---------------------------------------------------------------------
					readField = new ReadFieldUnit(10);
					setValidReadField( readField, 
						"+$<never>;NEVER", SINGLE_STRING);
					addLabeledComponentToGroupBox(boxUnit, "$<start_skip_date:3u>",
						17, null, "vM", readField);					
					
					newlineToGroupBox(boxUnit);
					
					
					//---------------------------------------------------------------------
					// Next Delivery Date
					//---------------------------------------------------------------------
					readField = new ReadFieldUnit(10);
					setValidReadField( readField, 
						"+$<never>;NEVER", SINGLE_STRING);
					addLabeledComponentToGroupBox(boxUnit, "$<next_delivery_date:3u>",
						17, null, "vJ", readField);
	                
					//---------------------------------------------------------------------
					// Date End Skip
					//---------------------------------------------------------------------
					readField = new ReadFieldUnit(10);
					setValidReadField( readField, 
						"+$<never>;NEVER", SINGLE_STRING);
					addLabeledComponentToGroupBox(boxUnit, "$<end_skip_date:3u>",
						17, null, "vN", readField);					
		            
					newlineToGroupBox(boxUnit);
					
					//---------------------------------------------------------------------
					// Num Interests
					//---------------------------------------------------------------------
					addLabeledComponentToGroupBox(boxUnit, "$<num_interests:3u>",
						17, null, "vH", new ReadFieldUnit(5));
					
					//---------------------------------------------------------------------
					// Total Items Selected
					//---------------------------------------------------------------------
					addLabeledComponentToGroupBox(boxUnit, "$<total_items_selected:3u>", 
						17, null, "vF", new ReadFieldUnit(5));
	                   
					newlineToGroupBox(boxUnit);
				}

			}
		
	}	

	class ExtendedInfoTab extends DisplayUserTab {

        public ExtendedInfoTab() {}

        protected void drawScreen() {

			if (getUserInterface == null || getUserInterface.isUserDefined())
			{
				GroupBoxUnit boxUnit = createGroupBox(null, 3);
				setAnchorGroupBox(boxUnit, 17);
				addGroupBox(boxUnit);
				
				// Each LC entry becomes one row: the NP text plus ": " as the label, and NE in a
				// ReadVarlenFieldUnit of 80 whose second argument is the NE length, or 0 when NE
				// is null. The size is re-read each pass. A present but empty LC adds no rows and
				// no NONE label; only an absent list shows NONE.
				if (isListPresent("LC"))
				{
					// Extended info
					// ---------------------------------------------------------------------
					for(int intCtr = 0; intCtr < getListSize("LC"); intCtr++)
					{
						DataList extDataList = getListEntry("LC", intCtr);

			    		String label = getEntryData(extDataList, "NP") + ": ";
			    		int maxEditor = 0;
			    		
			    		if (getEntryData(extDataList, "NE") != null)
			    			maxEditor = getEntryData(extDataList, "NE").length();
			            addLabeledComponentToGroupBox(boxUnit, label, 
			            	17, extDataList, "NE", new ReadVarlenFieldUnit(80, maxEditor));
				        newlineToGroupBox(boxUnit);
					}
				} else {
		            LabelFieldUnit labelField = createLabelFieldInGroupBox(boxUnit, "$<NONE>");
		            setAnchorLabelField(labelField, 10);
		            addLabelField(labelField);
		        }
			}
		}
    }
	
	class DistributionTab extends DisplayUserTab {
		
		public DistributionTab(){}

		protected void drawScreen(){
		
			if (getUserInterface == null || getUserInterface.isUserDefined()) {
			
				StringBuffer lineToDraw = new StringBuffer("$<dist_for_library:u3>");

				// The library from QT is appended only when QT is present and not equal to
				// ALL_LIBS.
				if ( !missingRequiredSimpleData("QT") 
					&& !Clib.strEqual(getSimpleData("QT"),"ALL_LIBS"))
					lineToDraw.append(getSimpleData("QT"));

				LabelFieldUnit lfUnit = createLabelField(lineToDraw.toString());
				lfUnit.setAnchor(17);
				addLabelField(lfUnit);
				newline();

				String distOption = getSimpleData("dd");
				lineToDraw.setLength(0);

				// dd picks the heading: Y total, U undelivered, D delivered, and any other value
				// the plain distributions token.
				if (Clib.strEqual(distOption, "Y"))
					lineToDraw.append("$<total_distributions:u3>");
				else if (Clib.strEqual(distOption, "U"))
					lineToDraw.append("$<undelivered_distributions:u3>");
				else if (Clib.strEqual(distOption, "D"))
					lineToDraw.append("$<delivered_distributions:u3>");
				else
					lineToDraw.append("$<distributions:u3>");

				// An empty Ls appends " $<NONE>". Otherwise Um is appended only when it is
				// present.
				if (getListSize("Ls") <= 0)
					lineToDraw.append(" $<NONE>");
				else if(!missingRequiredSimpleData("Um"))	
					lineToDraw.append(getSimpleData("Um"));

				lfUnit = createLabelField(lineToDraw.toString());
				lfUnit.setAnchor(17);
				addLabelField(lfUnit);
				newline();
				
				// The wn order column must be filled before the table is created.
				initializeAcqList("Ls");
				TableUnit tbUnit = createTable("Ls", 10);
				sortTable(tbUnit, true, -1);
				setExpandableTable(tbUnit);
				setGridSizeTable(tbUnit, 3, 1);
				addColumnTable(tbUnit, "IB", "$<title:u>", 0, false);
				addColumnTable(tbUnit, "wn", "$<order:u>", 0, false);
				addTable(tbUnit);
				setTableGlossaryColumn(tbUnit, 1, 
					"Wizards.workflows.Circwfs.UserDistributionGlossaryInfo");

				// As in the order request tab, the options box is added with no displayUser check.
				newline();

				//	add the Distributions title and options group box
				drawOptionsGroupBox();
		
				//	add the Distributions options sub-screen
				UserDistributionOptionsBlock distOptionsBlock =
					new UserDistributionOptionsBlock(false, true);
		
				//	add the options to group box
				addScreenBlock(createScreenBlockInGroupBox(
					optionsBox, distOptionsBlock));
			}
	}
	}		
	
	class DecisionsTab extends DisplayUserTab {
		
		public DecisionsTab(){}

		protected void drawScreen(){
		
            StringBuffer decisionsList = new StringBuffer("");

			int cnt = getListSize("l0");

		 	String selectionlist_option = getSimpleData("R2");
					 
		 	// R2 picks the heading with the single-letter codes Y, A, B, C, E, O and R; any other
		 	// value gives the plain decisions token.
		 	if (Clib.strEqual(selectionlist_option, "Y"))
		 		decisionsList.append("$<total_decisions:3>");
		 	else if (Clib.strEqual(selectionlist_option, "A"))
		 		decisionsList.append("$<active_decisions:3>");
		 	else if (Clib.strEqual(selectionlist_option, "B"))
		 		decisionsList.append("$<building_decisions:3>");
		 	else if (Clib.strEqual(selectionlist_option, "C"))
		 		decisionsList.append("$<inactive_decisions:3>");
		 	else if (Clib.strEqual(selectionlist_option, "E"))
		 		decisionsList.append("$<review_decisions:3>");
		 	else if (Clib.strEqual(selectionlist_option, "O"))
		 		decisionsList.append("$<ordered_decisions:3>");
		 	else if (Clib.strEqual(selectionlist_option, "R"))
		 		decisionsList.append("$<ready_decisions:3>");
		 	else
		 		decisionsList.append("$<decisions:3>");

			// Here the l0 size itself is appended; for example, 4 entries give the heading token
			// followed by 4. The label is drawn only for a defined user or when no interface is
			// set.
			if (cnt <= 0)
			{
				decisionsList.append("$<NONE>");
			}
			else 
			{
				decisionsList.append(cnt);
			}
			
			if (getUserInterface == null || getUserInterface.isUserDefined()) {
			
				GroupBoxUnit boxUnit = createGroupBox(null, 3);
				setAnchorGroupBox(boxUnit, 17);
				addGroupBox(boxUnit);
				
				LabelFieldUnit labelField = createLabelFieldInGroupBox(boxUnit, decisionsList.toString());
	            setAnchorLabelField(labelField, 17);
	            addLabelField(labelField);
                
				newline();

				TableUnit tableUnit = createTable("l0", 10);
				sortTable(tableUnit, true, -1);
				setExpandableTable(tableUnit);
				setGridSizeTable(tableUnit, 3, 1);
				addColumnTable(tableUnit, "a1", "$<id:u>/$<line_cs>", 0, false);
				addColumnTable(tableUnit, "IB", "$<title_cs>", 0, false);
				addColumnTable(tableUnit, "A8", "$<status_cs>", 0, false);
				addTable(tableUnit);
		
				setTableGlossaryColumn(tableUnit, 0,
				    "Wizards.workflows.Circwfs.ListlineGlossary");
				    
				if (displayUser){
					
					newline();
					
					//add the Decision options group box
					drawOptionsGroupBox();
					
					//add the Decision options sub-screen
	            	UserSelectionsOptionsBlock selectOptionsBlock = 
	            			new UserSelectionsOptionsBlock(false, true, false);
	            	
	            	//add the options to group box
					addScreenBlock(createScreenBlockInGroupBox(optionsBox,selectOptionsBlock));
					newline();
				}
			}
		}
	}

	
    /**
     * Shows the charge history list Le with no heading line. Its options box reuses
     * UserCheckoutsOptionsBlock with displayCheckoutType(false) and appears only while displayUser
     * is true.
     */
    class ChargeHistoryTab extends DisplayUserTab {
		
            public ChargeHistoryTab() {}

        protected void drawScreen() {

                if (getUserInterface == null || getUserInterface.isUserDefined()){
            
                    TableUnit tableUnit = createTable("Le", 10);
                    sortTable(tableUnit, true, -1);
                    setExpandableTable(tableUnit);
                    setGridSizeTable(tableUnit, 3, 1);
                                
                    addColumnTable(tableUnit, "IB", "$<title:u>", 0, false);
                    addColumnTable(tableUnit, "NQ", "$<itemID:u>", 0, false);
                    addColumnTable(tableUnit, "CA", "$<date_charged:c>", 7, false);
                    addColumnTable(tableUnit, "CF", "$<date_due:c>", 7, false);        
                    addColumnTable(tableUnit, "Ar", "$<date_time_discharged:c>", 7, false);
                    addColumnTable(tableUnit, "As", "$<discharge_library:c>", 0, false);
                    
                addTable(tableUnit);
                setTableGlossaryColumn(tableUnit, 1, 
                                "Wizards.workflows.Circwfs.CheckoutGlossary");
                   
                if (displayUser){
                    
                    newline();

					//add the Charge History title and options group box
					drawOptionsGroupBox();
					
					//add the Charge History options sub-screen
				 	UserCheckoutsOptionsBlock patronOptionsBlock = 
                                new UserCheckoutsOptionsBlock(false);
					// The checkout type setting is applied before the block is placed in the
					// options box.
					patronOptionsBlock.displayCheckoutType(false);
						
					//add the options to group box
					addScreenBlock(createScreenBlockInGroupBox
						(optionsBox, patronOptionsBlock));
					newline();
                }
            }
        }
    }

	class CheckoutsTab extends DisplayUserTab {

        public CheckoutsTab() {}

        protected void drawScreen() {
        
			if (getUserInterface == null || getUserInterface.isUserDefined()) {
        
	            int checkoutsListSize = getListSize("LE");
    	        StringBuffer lineToDraw = new StringBuffer("");

        	    // The library prefix "[dM] " needs all four: displayUser true, multi-library
        	    // configuration, dK equal to Y, and dM present.
        	    if (displayUser 
						&& ConfigLib.isConfiguredToOne("_CFG_MULTI")
						&& Clib.strEqual(getSimpleData("dK"), "Y")
						&& !missingRequiredSimpleData("dM")) {
                    
                    lineToDraw.append("[");
					lineToDraw.append(getSimpleData("dM"));
                    lineToDraw.append("] ");
				}

	            String checkoutsOption = getSimpleData("DF");
    	        
                // DF Y and any unknown value both give the plain checkouts token. O, R, C and W
                // pick the overdue, recalled, claims-returned and renewed headings.
                if (Clib.strEqual(checkoutsOption, "Y"))
        	        lineToDraw.append("$<checkouts:u3>");
                else if (Clib.strEqual(checkoutsOption, "O"))
                    lineToDraw.append("$<overdue_checkouts:u3>");
    	        else if (Clib.strEqual(checkoutsOption, "R"))
                    lineToDraw.append("$<recalled_checkouts:u3>");
        	    else if (Clib.strEqual(checkoutsOption, "C"))
                    lineToDraw.append("$<claims_returned_checkouts:u3>");
                else if (Clib.strEqual(checkoutsOption, "W"))
                    lineToDraw.append("$<renewed_checkouts:u3>");
                else
                    lineToDraw.append("$<checkouts:u3>");
        
				// A non-empty LE appends Uw when present, then CT in parentheses when present. For
				// example, Uw "5" and CT "2" end the line with "5(2)".
				if (checkoutsListSize <= 0)
					lineToDraw.append("$<NONE>");
				else 
				{
					if(!missingRequiredSimpleData("Uw"))	            
		                lineToDraw.append(getSimpleData("Uw"));
		            
		            if(!missingRequiredSimpleData("CT"))
		            {
		                lineToDraw.append("(");
		                lineToDraw.append(getSimpleData("CT"));
		                lineToDraw.append(")");
		            }
				}

				GroupBoxUnit boxUnit = createGroupBox(null, 3);
				setAnchorGroupBox(boxUnit, 17);
				addGroupBox(boxUnit);
				
				// create label field inside group box
				LabelFieldUnit labelField = createLabelFieldInGroupBox(boxUnit, lineToDraw.toString());

	            setAnchorLabelField(labelField, 17);
	            addLabelField(labelField);
				newline();

				// wm must be filled before the table is created, since the status column shows it.
				initializeCheckoutList();
				TableUnit tableUnit = createTable("LE", 10);
				sortTable(tableUnit, true, -1);
				setExpandableTable(tableUnit);
				setGridSizeTable(tableUnit, 3, 1);
				addColumnTable(tableUnit, "IB", "$<title:u>", 0, false);
				addColumnTable(tableUnit, "NQ", "$<itemID:u>", 0, false);
				addColumnTable(tableUnit, "CA", "$<date_charged:c>", 7, false);
				addColumnTable(tableUnit, "CF", "$<date_due:c>", 7, false);
				
				// The recall due date column is left out under the K12 configuration.
				if (!ConfigLib.isConfigK12())
					addColumnTable(tableUnit, "CZ", "$<recall_date_due:c>", 5, false); 
				
                addColumnTable(tableUnit, "wm", "$<status:u>", 0, false); 
				addColumnTable(tableUnit, "IG", "$<type:u>", 0, false);
				addTable(tableUnit);
				setTableGlossaryColumn(tableUnit, 1,
					"Wizards.workflows.Circwfs.CheckoutGlossary");
				
				if (displayUser){
	                
					newline();
					//add the Checkouts title and options box
					drawOptionsGroupBox();
					
					//add the Checkouts options sub-screen
					UserCheckoutsOptionsBlock checkoutOptionsBlock = 
	            		new UserCheckoutsOptionsBlock(false);
	            	
					//add the options to group box
					addScreenBlock(createScreenBlockInGroupBox
						(optionsBox, checkoutOptionsBlock));
					newline();
				}
	        }
		}
	}
	
	class BookingsTab extends DisplayUserTab {

        public BookingsTab() {}

        protected void drawScreen() {

			if (getUserInterface == null || getUserInterface.isUserDefined()) {
			
				StringBuffer RDGstringBuffer = new StringBuffer("$<bookings:u3>");

				// For an empty Lc, text is added only under multi-library configuration: an
				// optional "[bh]:" when bg is Y, then "0". Without that configuration the heading
				// token stands alone. A non-empty list appends "[bh]" (no colon) when bg is Y, and
				// then Ua.
				if (getListSize("Lc") <= 0) {
					if (ConfigLib.isConfiguredToOne("_CFG_MULTI")) {
						
						if ( Clib.strEqual(getSimpleData("bg"), "Y")) {
							
							RDGstringBuffer.append ("[" + getSimpleData("bh"));
							RDGstringBuffer.append ("]:");
						}
						
						RDGstringBuffer.append ("0");
					}
				}
				else {
				
					if (Clib.strEqual(getSimpleData("bg"), "Y")) {
						
						RDGstringBuffer.append ("[" + getSimpleData("bh"));
						RDGstringBuffer.append ("]");
					}
					
					RDGstringBuffer.append(getSimpleData("Ua"));
				}

				LabelFieldUnit bookingsLabel = createLabelField(RDGstringBuffer.toString());
				bookingsLabel.setAnchor(17);
				addLabelField(bookingsLabel);
				newline();
				
				TableUnit tableUnit = createTable("Lc", 10);
				setExpandableTable(tableUnit);
				setGridSizeTable(tableUnit, 3, 1);
				// This table passes 3 to sortTable where the other tables pass -1.
				sortTable(tableUnit, true, 3);
								
				addColumnTable(tableUnit, "IB", "$<title:u>", 0, false);
				addColumnTable(tableUnit, "bt", "$<pickup_library_cs>", 0, false);
				addColumnTable(tableUnit, "NS", "$<item_library_cs>", 0, false);
                addColumnTable(tableUnit, "bo", "$<patron_booking_starts:c>", 7, false);
                addColumnTable(tableUnit, "bp", "$<patron_booking_ends_cs>", 7, false);
                addColumnTable(tableUnit, "bk", "$<start_prep_cs>", 7, false);
                addColumnTable(tableUnit, "bl", "$<cleanup_ends_cs>", 7, false);
                addColumnTable(tableUnit, "bU", "$<date_charged_cs>", 7, false);
					
				addTable(tableUnit);

				// Both booking date columns, 3 (bo) and 4 (bp), get the same booking glossary.
				setTableGlossaryColumn(tableUnit, 3, "Wizards.workflows.Circwfs.UserBookingGlossaryInfo");
				setTableGlossaryColumn(tableUnit, 4, "Wizards.workflows.Circwfs.UserBookingGlossaryInfo");
				
				if (displayUser){
	                    
					newline();
					//add the Bookings title and options group box
					drawOptionsGroupBox();
					
					//add the Bookings options sub-screen
		            	UserBookingsOptionsBlock bookingsOptionsBlock = 
		            		new UserBookingsOptionsBlock();
		            	
		            	//add the options to group box
					addScreenBlock(createScreenBlockInGroupBox
						(optionsBox, bookingsOptionsBlock));
	            }
	        }
		}
	}

	class BillsTab extends DisplayUserTab {
		
		public BillsTab(){}

		protected void drawScreen(){

			if (getUserInterface == null || getUserInterface.isUserDefined()) {

                int billsListSize = getListSize("LF");
                StringBuffer lineToDraw = new StringBuffer("");

                // The library prefix "[BS]" needs displayUser true, multi-library configuration,
                // BR equal to Y, and BS present.
                if (displayUser
                        && ConfigLib.isConfiguredToOne("_CFG_MULTI")
                        && Clib.strEqual(getSimpleData("BR"), "Y")
                        && !missingRequiredSimpleData("BS") ) {

                    lineToDraw.append("[");
                    lineToDraw.append(getSimpleData("BS"));
                    lineToDraw.append("]");
                }

                String billsOption = getSimpleData("DD");

                // DD picks the heading: Y unpaid, A paid and unpaid, P paid, and any other value
                // the plain bills token.
                if (Clib.strEqual(billsOption, "Y"))
                    lineToDraw.append("$<unpaid_bills:u3>");
                else if (Clib.strEqual(billsOption, "A"))
                    lineToDraw.append("$<paid_unpaid_bills:u3>");
                else if (Clib.strEqual(billsOption, "P"))
                    lineToDraw.append("$<paid_bills:u3>");
                else
                    lineToDraw.append("$<bills:u3>");

				// A non-empty LF appends Uv when present, then BH in parentheses when present. An
				// empty list appends NONE.
				if (billsListSize <= 0)
					lineToDraw.append("$<NONE>");
				else
				{
                    if(!missingRequiredSimpleData("Uv"))
						lineToDraw.append(getSimpleData("Uv"));
                    
					if(!missingRequiredSimpleData("BH"))
					{
						lineToDraw.append("(");
						lineToDraw.append(getSimpleData("BH"));
						lineToDraw.append(")");
					}
				}

				LabelFieldUnit lfUnit = createLabelField(lineToDraw.toString());
				lfUnit.setAnchor(17);
				addLabelField(lfUnit);
				newline();
				TableUnit tableUnit = createTable("LF", 10);
				sortTable(tableUnit, true, -1);
				setExpandableTable(tableUnit);
				setGridSizeTable(tableUnit, 3, 1);
				addColumnTable(tableUnit, "IB", "$<title:u>", 0, false);
				addColumnTable(tableUnit, "NQ", "$<itemID:u>", 0, false);
				addColumnTable(tableUnit, "BD", "$<reason:u>", 0, false);
				addColumnTable(tableUnit, "BH", "$<owes:u>", 4, false);
				addColumnTable(tableUnit, "BI", "$<billed:c>", 4, false);
				addColumnTable(tableUnit, "BK", "$<date:u>", 5, false);
				addTable(tableUnit);
				setTableGlossaryColumn(tableUnit, 3,
					"Wizards.workflows.Circwfs.BillGlossary");
				
				// Widths are set after addTable for columns 1 to 5. Column 0, the title, keeps its
				// default width.
				setTableColumnWidth(tableUnit, 1, 4);
				setTableColumnWidth(tableUnit, 2, 3);
				setTableColumnWidth(tableUnit, 3, 2);
				setTableColumnWidth(tableUnit, 4, 2);
				setTableColumnWidth(tableUnit, 5, 2);

				newline();

				if (displayUser){
					
					newline();
					//add the Bills title and options box
					drawOptionsGroupBox();
					
					//add the Bills options sub-screen
					UserBillsOptionsBlock billsOptionsBlock = 
					new UserBillsOptionsBlock(false);
					
					//add the options to group box
					addScreenBlock(createScreenBlockInGroupBox
						(optionsBox, billsOptionsBlock));
					newline();	   
				}
	        }
		}
	} 
	
	class AddressesTab extends DisplayUserTab {

		public AddressesTab() {}

		//-------------------------------------------------------------------------
		// Adds a collection of address labels & fields to the screen, one group
		// at a time.
		//-------------------------------------------------------------------------
		private void addAddressLine(String addrLabel, String addressCollName) {

			// Skips the whole group when the collection is absent or empty. Otherwise it shows at
			// most the first five entries. Each entry gets its own sub-box with a label (NP, or NH
			// when NP is missing) above a read field holding NE.
			if(isListPresent(addressCollName) && 
                getListSize(addressCollName) > 0) {

                final int MAX_ADDR_LINE = 30;
				
                GroupBoxUnit boxUnit = createGroupBox(addrLabel, 0);			
				setExpandableGroupBox(boxUnit);
				addGroupBox(boxUnit);
				
				for (int lineCtr = 0; (lineCtr < getListSize(addressCollName) && 
											lineCtr < 5); ++lineCtr){
					
                    GroupBoxUnit subBoxUnit = createGroupBoxInGroupBox(boxUnit,
                        null, 3);
                    setAnchorGroupBox(subBoxUnit,17);
                    addGroupBox(subBoxUnit);
                                                        
					DataList addr_entry = getListEntry(addressCollName, lineCtr);
					
		    		String addrLabelField;
		    		if (!missingRequiredEntryData(addr_entry, "NP"))
						addrLabelField = "NP";
					else
						addrLabelField = "NH";

		            LabelFieldUnit labelField = createLabelFieldInGroupBox(subBoxUnit,
                        getEntryData(addr_entry, addrLabelField));
		            
		            setAnchorLabelField(labelField, 17);
		            addLabelField(labelField);
		            
		            // Only the first entry's label gets a glossary, a UserAddressGlossaryInfo
		            // built with the collection name.
		            if (lineCtr == 0)
		            	setGlossaryLabelField(labelField, 
		            		new UserAddressGlossaryInfo(addressCollName));
					
					newlineToGroupBox(subBoxUnit);
					
					ReadFieldUnit readField;
					String tooltip = "";
					String data;

					//	Display a blank when data is missing. If data length is more than
					//	MAX_ADDR_LINE, display only the first MAX_ADDR_LINE - 4 characters
					//	followed by '...' and show the full address in the tooltip.
					
					if (missingRequiredEntryData(addr_entry, "NE"))
						data = " ";
					else {

			    		// For example, a 45-character address shows its first 26 characters plus
			    		// "...", 29 characters in all, and keeps all 45 as the tooltip. A
			    		// 30-character address is shown whole.
			    		data = getEntryData(addr_entry, "NE");	//	Full address
			    		
			    		if (data.length() > MAX_ADDR_LINE) {

			    			tooltip =  data;
			    			String subData = data.substring(0, MAX_ADDR_LINE - 4);
			    			data = subData + "...";
						}
					}

                    readField = createReadFieldInGroupBox(subBoxUnit, data);
                    
		            setAnchorReadField(readField, 17);
                    
                    addReadField(readField);
					
					// The tooltip is non-empty only after truncation, and then it is longer than
					// MAX_ADDR_LINE. So this test holds exactly when the address was cut.
					if (tooltip.length() > MAX_ADDR_LINE)
						setBalloonHelpReadField(readField, tooltip);					
				}
	    	} 
		}	
	
		/**
		 * Draws the primary address field UL, then three address groups from LV, Lk and Ll in that
		 * order. Each group is followed by a newline even when addAddressLine skips it.
		 */
		protected void drawScreen() {

			if (getUserInterface == null || getUserInterface.isUserDefined())
			{
				GroupBoxUnit boxUnit = createGroupBox(null, 3);
				setAnchorGroupBox(boxUnit, 17);
				addGroupBox(boxUnit);
				
				//---------------------------------------------------------------------
				// Primary Address
				//---------------------------------------------------------------------
	            addLabeledComponentToGroupBox(boxUnit, "$<primary:3u>", 
	            	17, null, "UL", new 
		                ReadFieldUnit(15));
				
				newline();
				
				//---------------------------------------------------------------------
				// Address List
				//---------------------------------------------------------------------
				addAddressLine("$<addr_1:u>", "LV");
				
				newline();
				
				//---------------------------------------------------------------------
				// Address List
				//---------------------------------------------------------------------
				addAddressLine("$<addr_2:u>", "Lk");
				
				newline();
				
				//---------------------------------------------------------------------
				// Address List
				//---------------------------------------------------------------------
				addAddressLine("$<addr_3:u>", "Ll");
				
				newline();
			}

		}
	}

	class AccountabilityTab extends DisplayUserTab {

		public AccountabilityTab() {}

		protected void drawScreen() {
			if (getUserInterface == null || getUserInterface.isUserDefined()) {

                GroupBoxUnit boxUnit = createGroupBox(null, 3);
                setAnchorGroupBox(boxUnit, 17);
                addGroupBox(boxUnit);
                                  
				// An empty gj shows only the D17 token. All other accountability boxes and tables
				// are drawn only when gj has a value.
				if (Clib.strEqual(getSimpleData("gj"), ""))
                    addLabelField(createLabelFieldInGroupBox(boxUnit, "$<D17>"));
				else
				{
					addLabeledComponentToGroupBox(boxUnit, "$<clrnc:3u>", 
						17, null, "gj", new ReadFieldUnit(16));
					
					newlineToGroupBox(boxUnit);
					
					addLabeledComponentToGroupBox(boxUnit, "$<patron_type:3u>", 
						17, null, "gw", new ReadFieldUnit(16));
						
					newlineToGroupBox(boxUnit);
					
					addLabeledComponentToGroupBox(boxUnit, "$<created_by:3u>", 
						17, null, "gl", new ReadFieldUnit(16));
					
					addLabeledComponentToGroupBox(boxUnit, "$<date_created:3u>", 
						17, null, "gm", new ReadFieldUnit(12));
					
					newlineToGroupBox(boxUnit);
					
					addLabeledComponentToGroupBox(boxUnit, "$<modified_by:3u>", 
						17, null, "gp", new ReadFieldUnit(16));
					
					addLabeledComponentToGroupBox(boxUnit, "$<date_modified:3u>", 
						17, null, "go", new ReadFieldUnit(12));
					
					newlineToGroupBox(boxUnit);
					
					addLabeledComponentToGroupBox(boxUnit, "$<clearance_modified_by:3u>", 
						17, null, "gk", new ReadFieldUnit(16));
					
					addLabeledComponentToGroupBox(boxUnit, "$<date_modified:3u>", 
						17, null, "gn", new ReadFieldUnit(12));
						
					newline();
					
					//Authority (clearance auth) in its own group box
					
					boxUnit = createGroupBox(null, 3);
					setAnchorGroupBox(boxUnit, 17);
					addGroupBox(boxUnit);
					
					addLabeledComponentToGroupBox(boxUnit, "$<clearance_authority:3u>", 
						17, null, "gq", new ReadFieldUnit(60));
					
					newline();
					
					// Personal info (SSN, birth date/place, citizenship) next to each other
					boxUnit = createGroupBox(null, 3);
					setAnchorGroupBox(boxUnit, 17);
					addGroupBox(boxUnit);

					// Each personal field needs its system flag equal to Y and a value not equal
					// to the empty string. Fields that fail either test are left out, so this box
					// can end up empty.
					if ((Clib.strEqual(ConfigLib.getSystem("useusersocialsecno_global"), "Y")) && !Clib.strEqual(getSimpleData("hJ"),""))
					{
						addLabeledComponentToGroupBox(boxUnit, "$<social_security_no:3u>", 
							17, null, "hJ", new ReadFieldUnit(15));	
					}

					if (Clib.strEqual(ConfigLib.getSystem("useusercitizenship_global"), "Y") && !Clib.strEqual(getSimpleData("gz"),""))
					{
						addLabeledComponentToGroupBox(boxUnit, "$<citizenship:3u>", 
							17, null, "gz", new ReadFieldUnit(16));
					}

			        if (Clib.strEqual(ConfigLib.getSystem("useuseracctbirthdate_global"), "Y") && !Clib.strEqual(getSimpleData("hK"),""))
					{
						addLabeledComponentToGroupBox(boxUnit, "$<birth_date:3u>", 
							17, null, "hK", new ReadFieldUnit(10));
					}

					if (Clib.strEqual(ConfigLib.getSystem("useuseracctbirthplace_global"), "Y") && !Clib.strEqual(getSimpleData("hL"),""))
					{
						addLabeledComponentToGroupBox(boxUnit, "$<birth_place:3u>", 
							17, null, "hL", new ReadFieldUnit(50));
					}
					
					newline();
					
					//Access Restrictions in its own group box
					
					boxUnit = createGroupBox(null, 3);
					setAnchorGroupBox(boxUnit, 17);
					addGroupBox(boxUnit);
					
					// Display Access Restrictions
					addLabelField(createLabelFieldInGroupBox(boxUnit, "$<acnt_access_restrictions:4u>"));
					
					// lX and lY are rebuilt on each draw from Li and Lj, keeping only entries with
					// ND data. The tables below read these copies, not the source lists.
					InitAcntbltyList("Li", "lX");
					InitAcntbltyList("Lj", "lY");
	
					String listName = "lX";
					boolean isDefined = isListPresent(listName) 
						&& getListSize(listName) > 0;
					
					if (isDefined)
					{
						// The table is created with the list size as its row count, where the
						// other tables pass 10.
						TableUnit tableUnit = createTableInGroupBox(boxUnit, listName,
							getListSize(listName));
						sortTable(tableUnit, true, -1);
						setExpandableTable(tableUnit);
						
						addColumnTable(tableUnit, "hA", "$<acnt_access_restriction:c3>", 0, false);
						addTable(tableUnit);
						
						setTableGlossaryColumn(tableUnit, 0, 
								"Wizards.workflows.Circwfs.UserAccessRestrictionGlossaryInfo");
					}
					newlineToGroupBox(boxUnit);
					
					// Display Need To Knows
					addLabelField(createLabelFieldInGroupBox(boxUnit, "$<need_to_know:4u>"));
					
					listName = "lY";
					isDefined = isListPresent(listName) 
						&& getListSize(listName) > 0;
	
					if (isDefined)
					{
						TableUnit tableUnit = createTableInGroupBox(boxUnit, listName,
							getListSize(listName));
						sortTable(tableUnit, true, -1);
						setExpandableTable(tableUnit);
						
						addColumnTable(tableUnit, "hH", "$<need_to_know:3c>", 0, false);
						addTable(tableUnit);
						
						setTableGlossaryColumn(tableUnit, 0, 
								"Wizards.workflows.Circwfs.UserNeedToKnowGlossaryInfo");
					}
				}
			
			}
		}
	}
	
	//Shared header for the groups screen
	class DisplayUserHeader extends DisplayUserTab {

		public DisplayUserHeader() {}
		
		/**
		 * Drawn on every tab: the basic user block, the identify-user box, and, in the lost card
		 * state only, a box for entering a new user ID.
		 */
		protected void drawScreen() {
			
			addScreenBlock(createScreenBlock(new BasicUserBlock()));
			newline();
			
			//create new group box for find user criteria
			GroupBoxUnit boxUnit = createGroupBox("$<identify_user_u>", 0);
			setExpandableGroupBox(boxUnit);
			addGroupBox(boxUnit);
				
			// add find user widget
			boolean showSearchResult = helper && getUserInterface != null && getUserInterface.isUserDefined();
            // Search results are shown only when helper is set, an interface exists and it reports
            // a defined user. A null interface gives false here, unlike the tabs' checks.
            addScreenBlock(createScreenBlockInGroupBox(boxUnit, new IdentifyUserBlock(showSearchResult)));
            newline(); 
			
			// Reads the currentState cached by the outer drawScreen, which sets it before adding
			// this header.
			if (Clib.strEqual(currentState.getContext(),
                    "Wizards.workflows.Circwfs.UserLostCardState")) {
				drawNewUserIDBlock();
				newline();	
			}
			
		}
		/**
		 * Adds a WriteFieldUnit(20, 20) bound to UU. When _CFG_BARCODE_VALIDATION equals "2", it
		 * applies the user barcode format policy named by PROP_BARCODE_SUBFORMAT_USER, with the
		 * prefix and check-digit wildcard properties. When no policy is found, the field has no
		 * barcode format. Input is upper-cased, and the field is disabled while a set interface
		 * reports no defined user.
		 */
		private void drawNewUserIDBlock() {
    			
    			GroupBoxUnit boxUnit = createGroupBox("$<circ_ckout_wfsl3_flyby>", 0);
    			setExpandableGroupBox(boxUnit);
    			addGroupBox(boxUnit);
    
    			GroupBoxUnit subBoxUnit = createGroupBoxInGroupBox(boxUnit, null, 3);
    			setAnchorGroupBox(subBoxUnit, 18);
    			addGroupBox(subBoxUnit);
    
    			WriteFieldUnit writeField = new WriteFieldUnit(20, 20);
    			addLabeledComponentToGroupBox(subBoxUnit, "$<new_userID:3u>",
    				17, null, "UU", writeField);
    
    			// set custom barcode format
    			if( "2".equals( ConfigLib.getConfig( "_CFG_BARCODE_VALIDATION" ) ) ) {
    				BarcodeValidation bv = BarcodeValidation.getInstance();
    				BarcodeBARFEntry bf = bv.getBarcodeFormatPolicy( getProperty( "PROP_BARCODE_SUBFORMAT_USER" ) );
    				if( bf != null ) writeField.setBarcodeField( getProperty("PROP_BARCODE_PREFIX_USER"), 
    				                                             getProperty("PROP_BARCODE_CHECK_DIGIT_WILDCARD_CHARACTER"), 
    				                                             bf );
    			}
    			
    			upperCaseWriteField(writeField);
    			setDisableIfWriteField(writeField, new DisableOptionsIfNoUser());
		}
	}
}
