/*
 * Shared base for the request tabs. drawScreen records the state's class name in currentState and
 * routes to display() or edit(); subclasses override both, and here both do nothing. The helpers
 * build fields inside group boxes: read-only rows from a verify list, an embedded VedEntryBlock
 * for editing a list, widths sized from stored values, and a small service library header.
 * Subclasses read currentState and editMode to choose which fields to show.
 */
package Screens.workflows.Requestwfs;

import Wizards.workflows.Circwfs.PolicyDescGlossary;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ReadVarlenFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.builtin.component.VedEntryBlock;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.subroutine.Clib;

public abstract class CommonRequestTab extends ScreenBlock
{
	/**
	 * Null until drawScreen runs, and afterwards the fully qualified class name of the current
	 * state, which subclasses compare as a string.
	 */
	protected String currentState = null ;
	public boolean editMode  = false ;
	/**
	 * Option string given to every date field in these tabs.
	 */
	protected static final String never_today = "+$<never>;NEVER|+$<today_uc>;TODAY" ;

	public CommonRequestTab ( boolean editMode )
	{
		super ( true ) ;
		this.editMode = editMode ;
	}

	/**
	 * Display, duplicate and ILL review states honor editMode, and delete always displays. Every
	 * other state, including create and modify, edits; for example, CreateRequestState with
	 * editMode false still calls edit().
	 */
	protected void drawScreen ( )
	{
	    currentState = state.getClass ( ).getName ( ) ;
	
	    if ( Clib.strEqual ( currentState, "Wizards.workflows.Requestwfs."+
	                                       "DisplayRequestState" ) ||
	         Clib.strEqual ( currentState, "Wizards.workflows.Requestwfs."+
	                                       "DuplicateRequestState" ) ||
	         Clib.strEqual ( currentState, "Wizards.workflows.Requestwfs."+
	                                       "ReviewILLRequestState" ) )
	    {
	        if ( editMode == true )
	            edit ( ) ;
	        else
	            display ( ) ;
	    }
	    else if ( Clib.strEqual ( currentState, "Wizards.workflows.Requestwfs."+
	                                            "DeleteRequestState" ) )
	    {
	        display ( ) ;
	    }
	    else
	        edit ( ) ;
	}
	protected void display ( )
	{
		return ; 
	}

	protected void edit ( )
	{
		return ; 
	}

    /**
     * Adds one read-only row per usable entry, skipping null entries and entries with no NH or a
     * missing NE. The label is NP when present, otherwise NH, followed by ": ". Each row is
     * followed by a blank label row.
     */
    protected void displayVerifyList
        ( GroupBoxUnit gb, String listname, String fieldcode )
    {
        if ( isListEmpty ( listname ) )
            return ;
    
        int len = getListSize ( listname ) ;
    
        for ( int i = 0 ; i < len ; i++ )
        {
            DataList entry = ( DataList ) getListEntry ( listname, i ) ;
            if ( entry == null )
                continue ;
            if ( getEntryData ( entry, "NH" ) == null ||
                 missingRequiredEntryData ( entry, "NE" ) )
                continue ;
    
            String lab = ": " ;
            int len2 ;
    
            if ( ! missingRequiredEntryData ( entry, "NP" ) )
                lab = getEntryData ( entry, "NP" )+lab ;
            else
                lab = getEntryData ( entry, "NH" )+lab ;
            // NE must hold a String here; it has already been checked as not missing, and the
            // field width equals its length.
            len2 = ( ( String ) getEntryData ( entry, "NE" ) ).length ( ) ;
    
            // Size the field to the full length of the value.
            addLabeledComponentToGroupBox ( gb, lab, 17,
                                            entry, "NE",
                                            new ReadVarlenFieldUnit ( 80, len2 ) ) ;
            newlineToGroupBox ( gb ) ;
            LabelFieldUnit lf = createLabelFieldInGroupBox ( gb, "  " ) ;
            setAnchorLabelField ( lf, 17 ) ;
            addLabelField ( lf );
            newlineToGroupBox ( gb ) ;
        }
    }

    protected void editVerifyList
    (   
        GroupBoxUnit gb, 
        String listname, 
        String rule_string, 
        String fieldcode
    )
    {
        // Editing is handed to a VedEntryBlock built for the current state and embedded in the
        // given box.
        VedEntryBlock entry = new VedEntryBlock ( getCurrentState ( ), 
                                                  listname, rule_string, fieldcode ) ;
        entry.setPosition ( false ) ;
        addScreenBlock ( createScreenBlockInGroupBox ( gb, entry ) ) ;
    }

    /**
     * Width is the value's length plus one, or 1 when the entry is null or the value is missing;
     * for example, "ABC" gives 4.
     */
    protected int getFieldLength ( DataList entry, String fieldcode )
    {
        int len = 1 ;
    
        if ( entry != null && ! missingRequiredEntryData ( entry, fieldcode ) )
        {
            len = ( ( String ) getEntryData ( entry, fieldcode ) ).length ( ) ;
            len++ ;
        }
    
        return len ;
    }
    
    /**
     * Width is the value's length plus two, or 1 when the value is missing; for example, "MAIN"
     * gives 6. The value must be a String or the cast throws.
     */
    protected int getFieldLength ( String fieldcode )
    {
        int len = 1 ;
    
        if ( ! missingRequiredSimpleData ( fieldcode ) )
        {
            len = ( ( String ) getSimpleData ( fieldcode ) ).length ( ) ;
            len++ ;
            len++ ;
        }
    
        return len ;
    }

    /**
     * Service library and date replied go on one row and status on the next. Each is added only
     * when present, so a request with none of them shows just the empty box.
     */
    protected void serviceLibraryHeader ( )
    {
        GroupBoxUnit gb = null ;
        
        gb = createGroupBox ( null, 2 ) ;
        setAnchorGroupBox ( gb, 17 ) ;
        setExpandableGroupBox ( gb ) ;
        addGroupBox ( gb ) ;

        // Service library:
        if ( missingRequiredSimpleData ( "KS" ) == false )
        {
            ReadFieldUnit rf = new ReadFieldUnit ( getFieldLength ( "KS" ) ) ;
            addLabeledComponentToGroupBox ( gb, "$<D546_cs:3>",
                    17, null,
                    "KS", rf ) ;
            setGlossaryReadField ( rf,
                 new PolicyDescGlossary ( "LIBR", getSimpleData ( "KS" ) ) ) ;
        }

        // Date replied
        if ( missingRequiredSimpleData ( "KC" ) == false )
        {
            ReadFieldUnit rf ;
            rf = new ReadFieldUnit ( getFieldLength ( "KC" ) ) ;
            setValidReadField ( rf, never_today, SINGLE_STRING ) ;
            addLabeledComponentToGroupBox ( gb, "$<P262:3u>", 
                     17, null, "KC", rf ) ;
        }

        newlineToGroupBox ( gb ) ;

        // Status:
        if ( missingRequiredSimpleData ( "KE" ) == false )
        {
            ReadFieldUnit rf = new ReadFieldUnit ( getFieldLength ( "KE" ) ) ;
            addLabeledComponentToGroupBox ( gb, "$<status:3u>",
                    17, null,
                    "KE", rf ) ;
            setGlossaryReadField ( rf,
                 new PolicyDescGlossary ( "RQST", getSimpleData ( "KE" ) ) ) ;
        }
    }
}
