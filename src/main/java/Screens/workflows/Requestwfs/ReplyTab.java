/*
 * Builds the reply tab of a request screen in two forms. display shows the L3 list read-only, or a
 * fallback label when L3 is empty, and adds SUBMIT, REJECT and CLOSE radio buttons only in the ILL
 * review state. edit lays out service library, service date and status fields, plus an editable L3
 * list when it already has entries. Both forms read the screen's shared data codes and lists, and
 * the editMode flag is only handed on to the superclass constructor.
 */
package Screens.workflows.Requestwfs;

import Wizards.workflows.Gadgets.CalendarWithNever;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.subroutine.Clib;

public class ReplyTab extends CommonRequestTab {
	
	public ReplyTab(boolean editMode){
		super(editMode);
	}
	
	@Override
	protected void display(){
		/*
		 * Service library 
		 */
		serviceLibraryHeader();

		newline();

		/*
		 * Reply 
		 */
		{
            GroupBoxUnit replyGroup = createGroupBox("$<reply:c>", 0);
            setAnchorGroupBox(replyGroup, 17);
            setExpandableGroupBox( replyGroup );
            addGroupBox(replyGroup);
  
            {
            	// Exactly one child goes into this inner box: the verify list or the fallback
            	// label, chosen by whether list L3 has entries.
            	GroupBoxUnit libraryComentsGroup = createGroupBoxInGroupBox(replyGroup, null, 3);
            	setAnchorGroupBox(libraryComentsGroup, 17);
            	addGroupBox(libraryComentsGroup);
            	
            	if( !isListEmpty("L3")){
            		displayVerifyList(libraryComentsGroup, "L3", "+||*ENID:");
            	} else {
            		LabelFieldUnit noCommentsLabel;
            		noCommentsLabel = createLabelFieldInGroupBox(libraryComentsGroup, "$<D498>");
            		setAnchorLabelField(noCommentsLabel, 17);
            		addLabelField(noCommentsLabel);
            	}
            }
		}
		

		/*
		 * ILL Processing  
		 */
		if( Clib.strEqual(this.currentState, "Wizards.workflows.Requestwfs.ReviewILLRequestState") ) {
			// Only reached when currentState holds the full class name of the ILL review state; in
			// any other state the tab shows no processing choices.
			newline();
			GroupBoxUnit illProcessingGroup = createGroupBox("$<ill:u3>", 0);
			setAnchorGroupBox(illProcessingGroup, 17);
			setExpandableGroupBox( illProcessingGroup );
			addGroupBox(illProcessingGroup);
	            
				
				GroupBoxUnit illButtonGroup = createGroupBoxInGroupBox(illProcessingGroup, null, 3);
				setAnchorGroupBox(illButtonGroup, 17);
				addGroupBox(illButtonGroup);
				{
					RadioButtonUnit radioButtons;

					String denyAllItemsText = "";
					String ill_text = "";
					// Each option is written as label;VALUE and the options are joined by |, so
					// the stored choice is SUBMIT, REJECT or CLOSE; the string also ends with a |,
					// and the selection is bound to data code K9 below.
					ill_text =    "$<submit_request_cs>" + ";SUBMIT" + "|"
								+ "$<reject_request_cs>" + ";REJECT" + "|" 
								+ "$<close_request_cs>" + ";CLOSE" + "|"
								;					
					radioButtons = new RadioButtonUnit(ill_text, denyAllItemsText, true);					
					addLabeledComponentToGroupBox(illButtonGroup, null, 17, null, "K9", radioButtons);
			}
		}
	}
	
	@Override
	protected void edit(){
		WriteFieldUnit writeField;
		VerifyFieldUnit vfu;
		
		GroupBoxUnit mainGroup = createGroupBox("", 3);
		setExpandableGroupBox( mainGroup );
		addGroupBox( mainGroup );
		newlineToGroupBox( mainGroup );
		
		/*
		 * Column 1:
		 */
		{
			GroupBoxUnit group1 = createGroupBoxInGroupBox(mainGroup, "", 2);
			setAnchorGroupBox( group1, 17 );
			setExpandableGroupBox (group1);
			addGroupBox(group1); 

			// Service library
	        vfu=new VerifyFieldUnit(stack, "*LIBR", 24, false);
			addLabeledComponentToGroupBox(group1, "$<D546:3u>", 17, null, "KS", vfu);
			
			// Service date
			writeField = new WriteFieldUnit(10, 10);
	        // Lists NEVER and TODAY as valid entries in the +label;VALUE form joined by |, and
	        // upper-casing is applied after the field has been added.
	        setValidWriteField(writeField, "+" + "$<never>" + ";NEVER" + "|" + "+" + "$<today_uc>" + ";TODAY", SINGLE_STRING );
	        addLabeledComponentToGroupBox(group1, "$<P262:3u>", 17, null, "KC", writeField);
	        upperCaseWriteField(writeField);
	             
	        // The attached gadget opens the calendar
	        this.setGadgetWriteField(writeField, new CalendarWithNever());
			
	        // Status
			newlineToGroupBox(group1);
			vfu=new VerifyFieldUnit(stack, "*RQST", 24, false);
	        vfu.upperCase();
	        addLabeledComponentToGroupBox(group1, "$<status:3u>", 17, null, "KE", vfu);
		}

		/*
		 * Reply
		 */
		{
			newlineToGroupBox(mainGroup);

			// The editable reply list is added only when L3 already has entries; with an empty
			// list, edit mode shows no reply section at all.
			if (!isListEmpty("L3")) {
				{
					GroupBoxUnit replyGroup = createGroupBoxInGroupBox(mainGroup, null, 2);
					setAnchorGroupBox(replyGroup, 17);
					setExpandableGroupBox( replyGroup );
					addGroupBox(replyGroup);
					
					{
						// Builds the list format string: for a Ki value of ABC the result is
						// +||*ENID:ABC, and when Ki is missing only +||*ENID: is passed, the same
						// string display uses.
						StringBuffer tempBuffer = new StringBuffer();

						tempBuffer.append("+||*ENID:");

						// User ID
						if( !missingRequiredSimpleData("Ki")){
							tempBuffer.append( getSimpleData("Ki"));
						}

						editVerifyList(replyGroup, "L3", tempBuffer.toString(), "$<reply:c>");
					}

				}

			}
		}

	}
}
