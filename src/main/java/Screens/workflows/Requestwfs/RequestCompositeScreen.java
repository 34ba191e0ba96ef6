/*
 * Composes the request workflow screen around whichever workflow state is current when drawScreen
 * runs. With folders shown, it adds an identifying header and one of three tabs chosen by the top
 * folder tab; otherwise it adds a list of request hits. drawScreen stores the state's class name
 * in currentState before any block is created, and FoldersHeader and RequestList read that field
 * through the outer instance to switch labels, fields and the selection checkbox column.
 * setShowFolders and setEditMode only affect drawings made after them, since drawScreen reads both
 * flags when it runs.
 */
package Screens.workflows.Requestwfs;

import Screens.workflows.Circwfs.BasicUserBlock;

import Wizards.workflows.Circwfs.PolicyDescGlossary;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.screen.CompositeScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.Ulib;

public class RequestCompositeScreen extends CompositeScreen {
	/**
	 * Folder IDs compared through isTopTab in drawScreen to pick which tab block fills the centre.
	 */
	public static final int BASIC_FOLDER_ID	= 1;
	public static final int REQUEST_FOLDER_ID	= 2;
	public static final int REPLY_FOLDER_ID	= 3;

	public static final int SEARCH = 11111;
	public static final int CURRENT = 22222;
	public static final int ITEM = 33333;

	/**
	 * Full class name of the current workflow state, set at the start of drawScreen; it is null
	 * until then, and the inner blocks compare it with fixed class-name strings.
	 */
	public String currentState = null;
	public boolean editMode = false;
	public boolean showFolders = false;
		
	/**
	 * Glossary class names that RequestList attaches to the request ID, status and user columns of
	 * the hit table.
	 */
	public String userGlossary = "Wizards.workflows.Circwfs.UserTableGlossaryInfo";
	public String requestIDGlossary = "Wizards.workflows.Requestwfs.requestIDGlossary";
	public String requestStatusGlossary = "Wizards.workflows.Requestwfs.requestStatusGlossary";
			
public RequestCompositeScreen() {
	super();
} 
	 
protected void drawScreen() {
	this.currentState = this.state.getClass().getName();
	boolean stretch = true;
	
	// If none of the three folder checks match, only the header is added and the centre is left
	// empty.
	if( this.showFolders ) {
		// The identifying header is left off while the create-request state is current.
		if( !Clib.strEqual(this.currentState, "Wizards.workflows.Requestwfs.CreateRequestState") ) { 
			addHeaderBlock( new FoldersHeader() );
		}
		
		if( isTopTab(BASIC_FOLDER_ID) ) {
			addCenterBlock(new BasicTab(this.editMode), stretch);
		} else if( isTopTab(REQUEST_FOLDER_ID) ) {
			addCenterBlock( new RequestTab(editMode), stretch);
		} else if( isTopTab(REPLY_FOLDER_ID) ) {
			addCenterBlock( new ReplyTab(editMode), stretch);
		}
		
	} else {
		// The list is added without stretch, unlike the tabs.
		stretch = false;
		addCenterBlock( new RequestList(), stretch);
	}
}

public void setShowFolders(boolean _showFolders){
	this.showFolders = _showFolders;
}

public boolean getShowFolders(){
	return this.showFolders;
}

public void setEditMode( boolean editMode ) {
	this.editMode = editMode;
}

/*
 * This class will add a header block to only Identify the request being placed, created, etc.
 */
public class FoldersHeader extends ScreenBlock {
	
	/**
	 * Draws the user block when UO is present, then nests an inner box in an expandable outer box
	 * and fills it in order: request ID, request type, the duplicate ID in the duplicate state,
	 * and item details.
	 */
	protected void drawScreen() {

		// User header
		{
			if( !missingRequiredSimpleData("UO") ) {
        	   addScreenBlock( createScreenBlock( new BasicUserBlock()) );
			}
		}

		// Identifying Header
		{
			newline();
			GroupBoxUnit identifyBoxOuter = createGroupBox(null, 2);
			setAnchorGroupBox(identifyBoxOuter, 10);
			setExpandableGroupBox( identifyBoxOuter );
			addGroupBox(identifyBoxOuter);

			String tempString;
			WriteFieldUnit wfu;
			
			GroupBoxUnit identifyBoxInner = createGroupBoxInGroupBox(identifyBoxOuter, null, 3);
			setAnchorGroupBox(identifyBoxInner, 17);
			addGroupBox(identifyBoxInner);
			
			
			// Request ID: or
			// Original Request ID:
			if ( Clib.strEqual(RequestCompositeScreen.this.currentState, "Wizards.workflows.Requestwfs.DuplicateRequestState") ) {
				// In the duplicate state the label shows the value of we as the original request
				// ID; every other state shows KA.
				addLabeledComponentToGroupBox(identifyBoxInner, "$<original_request_id:u3>", 17, null, null,
						new LabelFieldUnit(getSimpleData("we")) );
			} else {
				addLabeledComponentToGroupBox(identifyBoxInner, "$<request_ID:u3>", 17, null, null,
						new LabelFieldUnit(getSimpleData("KA")) );
			}
	
			// Without a title (IB), two 15-space labels are added in place of the newline; with a
			// title, a newline puts the request type on a new row.
			if( missingRequiredSimpleData("IB"))
			{
				// Two spacers before the request type when there is no title
				LabelFieldUnit spacer = createLabelFieldInGroupBox( identifyBoxInner, "               ");
				setAnchorLabelField(spacer, 17);
				addLabelField(spacer);
				spacer = createLabelFieldInGroupBox( identifyBoxInner, "               ");
				setAnchorLabelField(spacer, 17);
				addLabelField(spacer);
			}
			else				
			{
				newlineToGroupBox(identifyBoxInner);
			}
						
			// Request type
            ReadFieldUnit read;
			{
				// The glossary receives the policy type RTYP and the raw KF value, and the field
				// width comes from getFieldLength.
				tempString = "KF";
				read = new ReadFieldUnit(getFieldLength(tempString));
				addLabeledComponentToGroupBox(identifyBoxInner, "$<request_type:3u>", 17, null, tempString, read);
				this.setGlossaryReadField(read, new PolicyDescGlossary("RTYP",  getSimpleData( tempString)));
			}
			
			if ( Clib.strEqual(RequestCompositeScreen.this.currentState, "Wizards.workflows.Requestwfs.DuplicateRequestState") ) {
				newlineToGroupBox(identifyBoxInner);
				// Read-only when the ID is generated automatically
				if ( Clib.strEqual(getProperty("PROP_REQUEST_DUPLICATE_AUTOID"), "Y")) {
					// When PROP_REQUEST_DUPLICATE_AUTOID equals Y, the KH value can only be read;
					// otherwise KH gets an upper-cased write field created with 18 and 20.
					read = new ReadFieldUnit(getFieldLength("KH"));
					addLabeledComponentToGroupBox(identifyBoxInner, "$<D361:u3>", 17, null, "KH", read);
				} else {
					wfu = new WriteFieldUnit(18, 20);
					wfu.upperCase();
					addLabeledComponentToGroupBox(identifyBoxInner, "$<D361:u3>", 17, null, "KH", wfu);
				}
			}

			// Item Information
			{
				// Basic item information
				if( !missingRequiredSimpleData("Kb") ) {
					// Item details appear only when an item ID (Kb) exists, which is why
					// displayBasicItemInfo adds the Kb field without checking it.
					displayBasicItemInfo(identifyBoxInner);
				}
			}
		}
	}
	
	/**
	 * Places title, author, item ID and call number each after its own newline; the newline is
	 * added even when the title, author or call number is missing.
	 */
	private void displayBasicItemInfo(GroupBoxUnit container) {
		String tempString;
		ReadFieldUnit read; 
		    
		 	// Title
			newlineToGroupBox(container);
			if( !missingRequiredSimpleData("IB") ) {
				tempString = "IB";
				read = new ReadFieldUnit(getFieldLength(tempString));
				addLabeledComponentToGroupBox(container, "$<title_cs:3u>", 17, null, tempString, read);
			}
			
			// Author
			newlineToGroupBox( container );
			if( !missingRequiredSimpleData("IA")) {
				tempString = "IA";
		        read = new ReadFieldUnit(getFieldLength(tempString));
		        addLabeledComponentToGroupBox(container, "$<author_cs:3u>", 17, null, tempString, read);
			}
			
			// Item id and call number on separate lines
			newlineToGroupBox( container );

			// Item id
	        read = new ReadFieldUnit(getFieldLength("Kb"));
			addLabeledComponentToGroupBox(container, "$<itemID_cs:3u>", 17, null, "Kb", read);
			newlineToGroupBox( container );

			// Call number
			if( !missingRequiredSimpleData("Kc")) {
				tempString = "Kc";
		        read = new ReadFieldUnit(getFieldLength(tempString));
				addLabeledComponentToGroupBox(container, "$<call_num_cs:3u>", 17, null, tempString, read);
			}
	}

	/**
	 * Returns a display width for a data code's value: 1 when the value is missing, otherwise its
	 * length plus two, capped at 70. A 10-character title gives 12; a 90-character title gives 70.
	 */
	protected int getFieldLength(String datacode){
		// at least 1 character
		int result = 1;

		if( !missingRequiredSimpleData(datacode)){
			result = getSimpleData(datacode).length();

			// Pad by two characters so the text fits
			result ++;
			result ++;
		}

		// At most 70 characters wide
		if( result > 70 ) { result = 70; }

		return result;
	}
}

/**
 * Builds the hit list shown when folders are hidden: a header block on the enclosing screen, then
 * a titled box, an optional Select All checkbox, and the request table bound to RequestHitList.
 */
class RequestList extends ScreenBlock {
	/*
	 * This is the subclass of screen block that represents the screen.
	 */

	public RequestList() {
		super(false);
	}

	protected void drawScreen() {

		GroupBoxUnit listGroup = createGroupBox(null, 3);
		listGroup.setWeight(1.0, 1.0);
		setExpandableGroupBox( listGroup );
		addGroupBox(listGroup);

		newlineToGroupBox(listGroup);

		// The header goes onto the enclosing screen rather than into listGroup.
		RequestCompositeScreen.this.addHeaderBlock( new IdentifyRequestBlock() );
		
		/*
		 * Main list
		 */
		GroupBoxUnit mainListGroup;
		if (!isListEmpty("RequestHitList")) {
			// A list of hits is present
			
			// Create the header information
			{
				String prompt;
				
				{
					// The title is the search text, the wa value and a colon, then wd followed by
					// a semicolon when present, then the count when above zero; with wa of X, no
					// wd and 5 hits it reads $<search> X:  $<number_of_request> 5.
					StringBuffer promptBuffer = new StringBuffer();
					promptBuffer.append("$<search>");
					promptBuffer.append(" ");
					promptBuffer.append(getSimpleData("wa"));
					promptBuffer.append(":  ");

					// Permanent search text
					if( !missingRequiredSimpleData("wd")){
						promptBuffer.append( getSimpleData("wd") );
						promptBuffer.append( "; ");
					}
					
					// Number of requests found
					{
						int listSize = getListSize("RequestHitList");
						
						if( listSize > 0 ) {
							promptBuffer.append( "$<number_of_request>");
							promptBuffer.append( " ");
							promptBuffer.append( Ulib.itoa(listSize));
						}
					}
					
					prompt = promptBuffer.toString();
				}	

				mainListGroup = createGroupBoxInGroupBox(listGroup, prompt, 0);
				setAnchorGroupBox(mainListGroup, 17);		
				mainListGroup.setWeight(1.0, 1.0);
				setExpandableGroupBox( mainListGroup );
				addGroupBox(mainListGroup);
			}
		} else {
			// no hits
			mainListGroup = createGroupBoxInGroupBox(listGroup, "$<D328:u>", 0);
			setAnchorGroupBox(mainListGroup, 17);		
			mainListGroup.setWeight(1.0, 1.0);
			setExpandableGroupBox( mainListGroup );
			addGroupBox(mainListGroup);
		}

		boolean showCheckbox = false;
		
		// Row selection checkboxes appear in the delete state, and in the ILL review state only
		// when PROP_REQUEST_REVIEWILL_SEND_ALL is Y.
		if(  Clib.strEqual(RequestCompositeScreen.this.currentState, "Wizards.workflows.Requestwfs.DeleteRequestState") ) {
			showCheckbox = true;
		} else if( Clib.strEqual(RequestCompositeScreen.this.currentState, "Wizards.workflows.Requestwfs.ReviewILLRequestState") 
					&& Clib.strEqual(getProperty("PROP_REQUEST_REVIEWILL_SEND_ALL"), "Y")) {
			showCheckbox = true;
		}

		if( showCheckbox ) {
			{
				// Options at top of list
				GroupBoxUnit optionsGroup = createGroupBoxInGroupBox(mainListGroup, "", 2);
				addGroupBox(optionsGroup);
				
				CheckBoxUnit checkBox = null;
						
				// The Select All box
				checkBox = createCheckBoxInGroupBox( optionsGroup, "N" );
				
				setLabelCheckBox(checkBox, "$<select_all:u>");
				setDatacodeCheckBox(checkBox, "wx");
				setTransparentCheckBox(checkBox);
				addCheckBox(checkBox);
		
				if (!isListEmpty("RequestHitList")) {
					checkBox.setEnabled(true);
				} else {
					checkBox.setEnabled(false);
				}
			}
			
			newlineToGroupBox(mainListGroup);
		}
		
		// Get a table that has the following columns
		TableUnit table = null;
		{
			
			table = createTableInGroupBox(mainListGroup, "RequestHitList", 0);
			final int col1 = -1;
			sortTable(table, true, col1);
			setExpandableTable( table );
			table.retainFocus(true);

			// Selection checkbox column
			if( showCheckbox ) {
				// Adding the selection column first moves every later column one place right, and
				// the glossary indexes below must follow that shift.
				addColumnTable(table, "ws", "$<selected:c>", 1, true);
			}

			addColumnTable(table, "KF", "$<request_type:u>", 0, false);
			
			addColumnTable(table, "KA", "$<request_ID:u>", 0, false);				// glossary
			
			addColumnTable(table, "KB", "$<date_placed:u>", 5, false);
			
			addColumnTable(table, "KE", "$<Status>", 0, false);								// glossary
			
			addColumnTable(table, "UO", "$<user:u>", 0, false);				// user id, glossary
			
			addColumnTable(table, "IB", "$<title:u>", 0, false);
			
			addTable(table);
			table.addListSelectionListener(listener);

			// Glossary
			{
				// Indexes are zero-based column positions: with the checkbox, ws is 0, KA 2, KE 4
				// and UO 5; without it, KA is 1, KE 3 and UO 4.
				if( showCheckbox ) {
					setTableGlossaryColumn(table, 2, RequestCompositeScreen.this.requestIDGlossary);
					setTableGlossaryColumn(table, 4, RequestCompositeScreen.this.requestStatusGlossary);
					setTableGlossaryColumn(table, 5, RequestCompositeScreen.this.userGlossary);
				} else {
					setTableGlossaryColumn(table, 1, RequestCompositeScreen.this.requestIDGlossary);
					setTableGlossaryColumn(table, 3, RequestCompositeScreen.this.requestStatusGlossary);
					setTableGlossaryColumn(table, 4, RequestCompositeScreen.this.userGlossary);
				}
			}

		}
	}
}
}
