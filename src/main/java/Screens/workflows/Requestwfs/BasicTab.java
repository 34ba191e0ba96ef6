/*
 * Builds the basic tab of the request screens on top of CommonRequestTab, whose drawScreen chooses
 * display() or edit() from the state class name held in currentState. display() lays out read-only
 * fields two per row in a header box. Only in the ILL review state does it add a radio choice that
 * is written to K9. edit() adds an identification box in the create state, then a basic
 * information box, then user and item boxes that each appear only when their data checks pass.
 * Every field is bound to a simple-data code, and the date fields share the never_today option
 * string.
 */
package Screens.workflows.Requestwfs;

import Wizards.workflows.Circwfs.PolicyDescGlossary;
import Wizards.workflows.Gadgets.BrowseSingleUser;
import Wizards.workflows.Gadgets.CalendarWithNever;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ImageButtonUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.subroutine.Clib;

public class BasicTab extends CommonRequestTab
{
    /**
     * The flag is stored by the superclass, and for some states it decides whether edit() or
     * display() runs.
     */
    public BasicTab ( boolean editMode )
    {
        super ( editMode ) ;
    }

    /**
     * Read-only view of the request. Each read field gets its width from getFieldLength, which is
     * the stored value's length plus two. Each code field gets a PolicyDescGlossary built from the
     * current value of the same code.
     */
    protected void display ( )
    {
        // Setup Header box.
        GroupBoxUnit gb = null ;
        // The outer expandable box holds the header and, in the ILL review state, the ILL box as
        // well.
        gb = createGroupBox ( null, 3 ) ;
        setExpandableGroupBox ( gb ) ;
        addGroupBox ( gb ) ;
        newlineToGroupBox ( gb ) ;

        GroupBoxUnit header = null ;
        // Fields go into this inner box, and each row ends with newlineToGroupBox after two
        // labeled fields.
        header = createGroupBoxInGroupBox ( gb, null, 3 ) ;
        setAnchorGroupBox ( header, 17 ) ;
        addGroupBox ( header ) ;

        // User access:
        ReadFieldUnit rf = null ;
        rf = new ReadFieldUnit ( getFieldLength ( "KD" ) ) ;
        addLabeledComponentToGroupBox ( header, "$<user_access_cs:3u>", 
                 17, null, "KD", rf ) ;
        // The glossary receives the KD value read at draw time, so it describes whatever KD held
        // when the screen was built.
        setGlossaryReadField ( rf, 
                new PolicyDescGlossary ( "UACS", getSimpleData ( "KD" ) ) ) ;

        // Date replied:
        rf = new ReadFieldUnit ( getFieldLength ( "KC" ) ) ;
        // Date fields take the never_today option string defined in CommonRequestTab.
        setValidReadField ( rf, never_today, SINGLE_STRING ) ;
        addLabeledComponentToGroupBox ( header, "$<date_replied_cs:3u>", 
                 17, null, "KC", rf ) ;
        newlineToGroupBox ( header ) ;
        
        // Library:
        rf = new ReadFieldUnit ( getFieldLength ( "KR" ) ) ;
        addLabeledComponentToGroupBox ( header, "$<D405_cs:3>", 
                 17, null, "KR", rf ) ;
        setGlossaryReadField ( rf, 
                new PolicyDescGlossary ( "LIBR", getSimpleData ( "KR" ) ) ) ;

        // Expiration date:
        rf = new ReadFieldUnit ( getFieldLength ( "KG" ) ) ;
        setValidReadField ( rf, never_today, SINGLE_STRING ) ;
        addLabeledComponentToGroupBox ( header, "$<D176_cs:3>",
                 17,
                 null, "KG", rf ) ;
        newlineToGroupBox ( header ) ;

        // Service library:
        rf = new ReadFieldUnit ( getFieldLength ( "KS" ) ) ;
        addLabeledComponentToGroupBox ( header, "$<D546_cs:3>", 
                 17, null, "KS", rf ) ;
        setGlossaryReadField ( rf, 
                new PolicyDescGlossary ( "LIBR", getSimpleData ( "KS" ) ) ) ;

        // Date placed:
        rf = new ReadFieldUnit ( getFieldLength ( "KB" ) ) ;
        setValidReadField ( rf, never_today, SINGLE_STRING ) ;
        addLabeledComponentToGroupBox ( header, "$<date_placed_cs:3>", 
                 17, null, "KB", rf ) ;
        newlineToGroupBox ( header ) ;

        // Status:
        rf = new ReadFieldUnit ( getFieldLength ( "KE" ) ) ;
        addLabeledComponentToGroupBox ( header, "$<status_cs:3>",
                 17, null, "KE", rf ) ;
        setGlossaryReadField ( rf, 
                new PolicyDescGlossary ( "RQST", getSimpleData ( "KE" ) ) ) ;

        // Date-last-modified
        if ( isSimpleDataPresent ( "KJ" ) )
        {
            // This is reached only when KJ has data; otherwise the last row holds the status field
            // alone.
            rf = new ReadFieldUnit ( getFieldLength ( "KJ" ) ) ;
            setValidReadField ( rf, never_today,
                     SINGLE_STRING ) ;
            addLabeledComponentToGroupBox ( header, "$<date_modified_cs:3>",
                     17, null, "KJ", rf ) ;
        }
        
		// The ILL box is added only for ReviewILLRequestState, and drawScreen sends that state to
		// display() only when editMode is false.
		if ( Clib.strEqual ( currentState,
		        "Wizards.workflows.Requestwfs.ReviewILLRequestState" ) )
		{
            newlineToGroupBox ( gb ) ;
            GroupBoxUnit box = createGroupBoxInGroupBox ( gb,
                    "$<ill:u3>", 0 ) ;
            setAnchorGroupBox ( box, 17 ) ;
            setExpandableGroupBox ( box ) ;
            addGroupBox ( box ) ;

            // gb is reused for the inner ILL box; the outer reference is not needed after this
            // point.
            gb = createGroupBoxInGroupBox ( box,
                    null, 3 ) ;
            setAnchorGroupBox ( gb, 17 ) ;
            addGroupBox ( gb ) ;

            RadioButtonUnit rb = null ;
            // Each entry pairs a label token with the value that is stored in K9 when that entry
            // is chosen.
            rb = new RadioButtonUnit ( 
                    "$<submit_request_cs>;SUBMIT|$<reject_request_cs>;REJECT|$<close_request_cs>;CLOSE|",
                    "", true ) ;
        	addLabeledComponentToGroupBox
                ( gb, null, 17, null,
                        "K9", rb ) ;
		}
    }

    /**
     * Editable view for every state that drawScreen does not route to display(). Sections are
     * added top to bottom, and the item section can end the method early with a return.
     */
    protected void edit ( )
    {
        WriteFieldUnit wf  = null ;
        ReadFieldUnit  rf  = null ;
        VerifyFieldUnit vf = null ;
        
        // Create new request
        if ( Clib.strEqual ( currentState, "Wizards.workflows.Requestwfs."+
                "CreateRequestState" ) )
        {
            // The identification box, holding request ID and request type, appears only in the
            // create state.
            GroupBoxUnit gb = createGroupBox 
                ( "$<provide_req_identification_cs>", 0 ) ;
            setExpandableGroupBox ( gb ) ;
            setAnchorGroupBox ( gb, 17 ) ;
            addGroupBox ( gb ) ;
            GroupBoxUnit identification = createGroupBoxInGroupBox 
                        ( gb, null, 3 ) ;
            setAnchorGroupBox ( identification, 17 ) ;
            addGroupBox ( identification ) ;

            // Request ID is read-only in edit mode or when PROP_REQUEST_CREATE_AUTOID is "Y", and
            // those two branches build the same field. Otherwise the user types an ID, uppercased,
            // or picks the "+AUTO" option.
            if ( editMode == true )
            {
                rf = new ReadFieldUnit ( getFieldLength ( "KA" ) ) ;
                addLabeledComponentToGroupBox ( identification,
                        "$<request_ID:3u>", 17,
                        null, "KA", rf ) ;
            }
            else if ( Clib.strEqual ( getProperty ( "PROP_REQUEST_CREATE_AUTOID" ), "Y" ) )
            {
                rf = new ReadFieldUnit ( getFieldLength ( "KA" ) ) ;
                addLabeledComponentToGroupBox ( identification,
                        "$<request_ID:3u>", 17,
                        null, "KA", rf ) ;
            }
            else
            {
                vf = null ;
                vf = new VerifyFieldUnit ( stack, "+AUTO", 20 ) ;
                vf.setEditable() ;
                vf.upperCase() ;
	            addLabeledComponentToGroupBox ( identification,
                        "$<request_ID:u3>", 17,
                        null, "KA", vf ) ;
            }

            // Request type stays read-only even while creating; its width and glossary come from
            // the KF value present now.
            rf = new ReadFieldUnit ( getFieldLength ( "KF" ) ) ;
            addLabeledComponentToGroupBox ( identification, 
                    "$<request_type:3u>", 17,
                    null, "KF", rf ) ;
            setGlossaryReadField ( rf, 
                    new PolicyDescGlossary ( "RTYP", getSimpleData ( "KF" ) ) ) ;

            newline ( ) ;
        }

        // Basic Information group.
        GroupBoxUnit gb = null ;
        // Basic information mirrors the display header layout. The differences are that user
        // access becomes an editable verify field and expiration date becomes a writable field;
        // the rest stay read-only.
        gb = createGroupBox ( "$<basic_info:u>", 0 ) ;
        setExpandableGroupBox ( gb ) ;
        addGroupBox ( gb ) ;
        newlineToGroupBox ( gb ) ;

        GroupBoxUnit basicInfo = null ;
        basicInfo = createGroupBoxInGroupBox ( gb, "", 3 ) ;
        setAnchorGroupBox ( basicInfo, 17 ) ;
        addGroupBox ( basicInfo ) ;
        
        // User access:
        vf = null ;
        vf = new VerifyFieldUnit ( stack, "*UACS", 25, false ) ;
        vf.upperCase ( ) ;
        addLabeledComponentToGroupBox ( basicInfo, 
                 "$<user_access:u3>", 17,
                 null, "KD", vf ) ; // SIMPLEDATA
        
        // Date replied:
        rf = new ReadFieldUnit ( getFieldLength ( "KC" ) ) ;
        setValidReadField ( rf, never_today, SINGLE_STRING ) ;
        addLabeledComponentToGroupBox ( basicInfo, "   $<P262:3u>", 
                 17, null, "KC", rf ) ;
        newlineToGroupBox ( basicInfo ) ;
        
        // Library:
        rf = new ReadFieldUnit ( getFieldLength ( "KR" ) ) ;
        addLabeledComponentToGroupBox ( basicInfo, "$<D405:3u>", 
                 17, null, "KR", rf ) ;
        setGlossaryReadField ( rf, 
                new PolicyDescGlossary ( "LIBR", getSimpleData ( "KR" ) ) ) ;
        
        // Expiration date:
        wf = null ;
        // Expiration date is the only writable date here: it has a fixed width of 10, uses
        // never_today, is uppercased and gets a CalendarWithNever gadget.
        wf = new WriteFieldUnit ( 10, 10 ) ;
        setValidWriteField ( wf, never_today, SINGLE_STRING ) ;
        addLabeledComponentToGroupBox ( basicInfo, "   $<D176_cs:3>",
                 17,
                 null, "KG", wf ) ;
        upperCaseWriteField ( wf ) ;
        setGadgetWriteField ( wf, new CalendarWithNever ( ) ) ;
        newlineToGroupBox ( basicInfo ) ;

        // Service library:
        rf = new ReadFieldUnit ( getFieldLength ( "KS" ) ) ;
        addLabeledComponentToGroupBox ( basicInfo, "$<D546:3u>", 
                 17, null, "KS", rf ) ;
        setGlossaryReadField ( rf, 
                new PolicyDescGlossary ( "LIBR", getSimpleData ( "KS" ) ) ) ;
        
        // Date placed:
        rf = new ReadFieldUnit ( getFieldLength ( "KB" ) ) ;
        setValidReadField ( rf, never_today, SINGLE_STRING ) ;
        addLabeledComponentToGroupBox ( basicInfo, "   $<date_placed:3u>", 
                 17, null, "KB", rf ) ;
        newlineToGroupBox ( basicInfo ) ;

        // Status:
        rf = new ReadFieldUnit ( getFieldLength ( "KE" ) ) ;
        addLabeledComponentToGroupBox ( basicInfo, "$<status:3u>",
                 17, null, "KE", rf ) ;
        setGlossaryReadField ( rf,
                new PolicyDescGlossary ( "RQST", getSimpleData ( "KE" ) ) ) ;

        // Date-last-modified
        if ( isSimpleDataPresent ( "KJ" ) )
        {
            rf = new ReadFieldUnit ( getFieldLength ( "KJ" ) ) ;
            setValidReadField ( rf, never_today,
                     SINGLE_STRING ) ;
            addLabeledComponentToGroupBox ( basicInfo, "   $<date_modified_cs:3>",
                     17, null, "KJ", rf ) ;
        }

        
        newline ( ) ;

        // Skip the user group quietly when there is no user data.
        if ( ! ( missingRequiredSimpleData ( "UA" ) && missingRequiredSimpleData ( "UO" ) &&
             missingRequiredSimpleData ( "Ka" ) && Clib.strEqual ( getSimpleData ( "KL" ), "N" ) ) &&
             ( isSimpleDataPresent ( "Ka" ) || isSimpleDataPresent ( "Uk" ) || isSimpleDataPresent ( "Ko" ) ) )
        {
            // User group
        	GroupBoxUnit userInfo = null ;
	        // This is reached when UA, UO and Ka are not all missing together with KL equal to
	        // "N", and at least one of Ka, Uk or Ko has data. Example: with Ka present, both tests
	        // pass and the box shows. With only UA present and no Ka, Uk or Ko, the box is
	        // skipped.
	        gb = createGroupBox ( "$<user_info_cs:u>", 0 ) ;
	        setExpandableGroupBox ( gb ) ;
	        addGroupBox ( gb ) ;
	    
	        userInfo = createGroupBoxInGroupBox ( gb, null, 3 ) ;
	        setAnchorGroupBox ( userInfo, 17 ) ;
	        addGroupBox ( userInfo ) ;
	
	        wf = new WriteFieldUnit ( 20, 20 ) ;
	        upperCaseWriteField ( wf ) ;
	        addLabeledComponentToGroupBox ( userInfo,
	                                        "$<userID:3u>", 17,
	                                        null, "Ka", wf ) ;
	        setGadgetWriteField ( wf, new BrowseSingleUser ( ) ) ;
	    
	    	// Get alt ID property
	        String altID_property = "" ;
	        // The property name depends on the state. Modify and display share the edit property,
	        // while create and duplicate have their own. Any other state, such as ILL review in
	        // edit mode, leaves the name empty.
	        if ( Clib.strEqual ( currentState, "Wizards.workflows.Requestwfs."+
	                "ModifyRequestState" ) ||
	             Clib.strEqual ( currentState, "Wizards.workflows.Requestwfs."+
	                     "DisplayRequestState" ) )
	            altID_property = "PROP_REQUEST_EDIT_ALTID" ;
	        else if ( Clib.strEqual ( currentState, "Wizards.workflows.Requestwfs."+
	                "CreateRequestState" ) )
	            altID_property = "PROP_REQUEST_CREATE_ALTID" ;
	        else if ( Clib.strEqual ( currentState, "Wizards.workflows.Requestwfs."+
	                "DuplicateRequestState" ) )
	            altID_property = "PROP_REQUEST_DUPLICATE_ALTID" ;
	
	        // The alt ID field is built and given its gadget before the check, but it is added to
	        // the box only when the chosen property reads "Y".
	        wf = new WriteFieldUnit ( 20, 20 ) ;
	        upperCaseWriteField ( wf ) ;
	        setGadgetWriteField ( wf,
	                              new BrowseSingleUser ( 3 ) ) ;
	
	        if ( Clib.strEqual ( getProperty ( altID_property ), "Y" ) )
	        {
	            // No newline comes before this call, so alt ID follows user ID in the same row.
	            addLabeledComponentToGroupBox 
	                ( userInfo, "                     $<altID_cs:3u>",
	                        17,null, "Uk", wf ) ;
	        }
        }
        // This newline is added even when the user group was skipped, and even when the item
        // section below returns early.
        newline ( ) ;
        // Item information box.
        // Skip quietly when there is no item data.
        if ( missingRequiredSimpleData ( "Kb" ) && missingRequiredSimpleData ( "Kc" ) &&
             missingRequiredSimpleData ( "IA" ) && missingRequiredSimpleData ( "IB" ) &&
             Clib.strEqual ( getSimpleData ( "KP" ), "N" ) )
        return ;
        
        // The item box appears unless Kb, Kc, IA and IB are all missing and KP equals "N". For
        // example, a request with only IA set, outside create and modify, still draws the box but
        // with neither field inside.
        gb = createGroupBox ( "$<D298:u>", 0 ) ;
        setExpandableGroupBox ( gb ) ;
        addGroupBox ( gb ) ;
        newlineToGroupBox ( gb ) ;

        GroupBoxUnit itemInfo = createGroupBoxInGroupBox ( gb, "", 3 ) ;
        setAnchorGroupBox ( itemInfo, 17 ) ;
        addGroupBox ( itemInfo ) ;
        // Item ID is shown when Kb already has a value, or while creating or modifying so that an
        // ID can be typed into an empty field.
        if ( isSimpleDataPresent ( "Kb" ) || 
             Clib.strEqual ( currentState, "Wizards.workflows.Requestwfs."+
                     "CreateRequestState" ) ||
             Clib.strEqual ( currentState, "Wizards.workflows.Requestwfs."+
                     "ModifyRequestState" ) )
        {
            wf = new WriteFieldUnit ( 16, 16 ) ;
            addLabeledComponentToGroupBox 
                ( itemInfo,
                    "$<itemID:3u>", 17,
                    null, "Kb", wf ) ;

            ImageButtonUnit ib = createImageButtonInGroupBox
                ( itemInfo, 33333,
                            "Images/gadget.gif" ) ;
            ib.hideBorder() ;
            ib.setAnchor ( 17 ) ;
            addImageButton ( ib ) ;
        }

        newlineToGroupBox ( itemInfo ) ;

        // The copy field below requires Kc itself, so IQ alone shows the call number without a
        // copy field.
        if ( isSimpleDataPresent ( "Kc" ) || ! missingRequiredSimpleData ( "IQ" ) ||
             Clib.strEqual ( currentState, "Wizards.workflows.Requestwfs."+
                     "CreateRequestState" ) ||
             Clib.strEqual ( currentState, "Wizards.workflows.Requestwfs."+
                     "ModifyRequestState" ) )
        {
            wf = new WriteFieldUnit ( 16, 40 ) ;
            wf.upperCase ( ) ;
            addLabeledComponentToGroupBox 
                ( itemInfo, "$<call_num:3u>",
                        17,
                        null, "Kc", wf ) ;

            // The copy width comes from Kd, and it is 1 when Kd is missing.
            if ( isSimpleDataPresent ( "Kc" ) )
            {
                int len = getFieldLength ( "Kd" ) ;
                rf = new ReadFieldUnit ( len ) ;
                addLabeledComponentToGroupBox 
                    ( itemInfo, "                       $<copy:3u>",
                            17,
                            null, "Kd", rf ) ;
            }
        }
    }
}
