/*
 * Draws a request search form. A search value is bound to "wd" with a search button beside it, and
 * a verify field "wa" offers alt ID, request ID or user ID. A radio group fills "wb", and verify
 * fields fill "wm", "wi" and "ws". When a current request with an ID exists, a further row shows
 * that ID on a borderless button whose text comes from formatCurrentButtonText.
 */
package Screens.workflows.Requestwfs;

import com.sirsi.platform.api.ButtonUnit;
import com.sirsi.platform.api.CurrentAPI;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VarlenFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;

public class IdentifyRequestBlock extends ScreenBlock
{
    protected void drawScreen ( )
    {
        LabelFieldUnit lf = null ;
        lf = createLabelField ( "$<D531:3u>" ) ;
        lf.setAnchor ( 17 ) ;
        addLabelField ( lf ) ;

        VarlenFieldUnit vlf = null ;
        vlf = createVarlenField ( 24, 500 ) ;
        vlf.setFill ( 2 ) ;
        // The search text is uppercased before it is stored under "wd".
        vlf.upperCase() ;
        setDatacodeVarlenField ( vlf, "wd" ) ;
        addVarlenField ( vlf ) ;
        
        ReadFieldUnit rf = null ;
        // This narrow read field is not bound to any data code.
        rf = createReadField ( 3 ) ;
        rf.setFill ( 2 ) ;
        addReadField ( rf ) ;

        ButtonUnit btn = null ;
        btn = createButton ( 11111, 
                             "$<search:u>" ) ;
        btn.setAnchor ( 17 ) ;
        addButton ( btn ) ;

        newline ( ) ;

        lf = null ;
        lf = createLabelField ( "$<D278:3u>" ) ;
        lf.setAnchor ( 17 ) ;
        addLabelField ( lf ) ;

        VerifyFieldUnit vf = null ;
        // Each option pairs a display label with the value stored in "wa" when that option is
        // picked.
        vf = new VerifyFieldUnit
        (
            stack,
            "+$<altID_cs>;Alt ID|+$<request_ID_cs>;Request ID|+$<userID_cs>;User ID",
            24, false
        ) ;
        setGridPositionVerifyField ( vf, 1, 1 ) ;
        vf.setFill ( 2 ) ;
        setDatacodeVerifyField ( vf, "wa" ) ;
        addVerifyField ( vf ) ;

        rf = null ;
        rf = createReadField ( 3 ) ;
        rf.setFill ( 2 ) ;
        addReadField ( rf ) ;
        
        GroupBoxUnit gb = null ;
        gb = createGroupBox ( "$<user_requests:u3>", 0 ) ;
        gb.setGridSize ( 1, 5 ) ;
        gb.setAnchor ( 17 ) ;
        addGroupBox ( gb ) ;
        
        RadioButtonUnit rb = null ;
        // The third choice stores an empty value, distinct from the Y and N choices.
        rb = createRadioButtonInGroupBox
            ( gb, 
                    "$<with_replies_cs>;Y|$<without_replies_cs>;N|$<all_cs>;|",
                    "", false ) ;
        rb.setAnchor ( 17 ) ;
        setDatacodeRadioButton ( rb, "wb" ) ;
        addRadioButton ( rb ) ;

        newline ( ) ;
        
        vf = null ;
        // Each of these three verify fields offers an ALL entry ahead of the entries of the
        // "*"-prefixed list reference.
        vf = new VerifyFieldUnit 
        (
            stack, 
            "+$<all_uc>;ALL||*RTYP",
            24, false
        ) ;
            
        addLabeledComponent ( "$<request_type:u3>", 
                              17,
                              null, "wm", vf ) ;

        newline ( ) ;

        vf = null ;
        vf = new VerifyFieldUnit 
        (
            stack, 
            "+$<all_uc>;ALL||*RQST",
            24, false
        ) ;
            
        addLabeledComponent ( "$<status:u3>", 17,
                              null, "wi", vf ) ;

        newline ( ) ;

        vf = null ;
        vf = new VerifyFieldUnit 
        (
            stack, 
            "+$<LIBG_desc_all_libs>;ALL||*LIBR",
            24, false
        ) ;
            
        vf.upperCase() ;
        addLabeledComponent ( "$<D546:u3>", 17,
                              null, "ws", vf ) ;
        // Only the service library field is uppercased and made transparent.
        setTransparentVerifyField (vf) ;
        
        // Both checks are needed because either the current request or its ID can be null, and
        // then the row is omitted.
        CurrentAPI.Request currentRequest = CurrentAPI.getCurrentRequest ( ) ;
        if ( currentRequest != null )
        {
            String ReqID = currentRequest.getRequestID ( ) ;
            if ( ReqID != null )
            {
                newline ( ) ;
                
                lf = null ;
                lf = createLabelField ( "$<current:3u>" ) ;
                lf.setAnchor ( 17 ) ;
                addLabelField ( lf ) ;
                
                btn = null ;
                btn = createButton 
                    ( 
                        22222, 
                        formatCurrentButtonText ( ) 
                    ) ;
                btn.setAnchor ( 17 ) ;
                addButton ( btn ) ;
                
                btn.hideBorder() ;
            }
        }
    }

    /**
     * Wraps the request ID in HTML for blue underlined text; a null ID yields the markup with no
     * text. The method fetches the current request again without a null check, so it relies on
     * drawScreen having just found one.
     */
    private String formatCurrentButtonText ( )
    {
        CurrentAPI.Request currentRequest = CurrentAPI.getCurrentRequest ( ) ;
    	StringBuffer sb = null ;
    
        sb = new StringBuffer ( "<html><FONT COLOR=blue><u>" ) ;
        String ReqID = currentRequest.getRequestID ( ) ;
        if ( ReqID != null )
        {
            sb.append ( ReqID ) ;
        }
        sb.append ( "</u></FONT></html>" ) ;
    
        return sb.toString ( ) ;
    }
}
