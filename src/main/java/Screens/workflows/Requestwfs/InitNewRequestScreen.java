/*
 * Draws one box holding the request ID entry, an editable and uppercased verify field bound to
 * "KH" that also offers the AUTO option.
 */
package Screens.workflows.Requestwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.screen.BasicScreen;

public class InitNewRequestScreen extends BasicScreen
{
    protected void drawScreen ( )
    {
        GroupBoxUnit gb = createGroupBox 
            ( null, 3 ) ;
        addGroupBox ( gb ) ;

        VerifyFieldUnit vf = null ;
        vf = createVerifyFieldInGroupBox ( gb, 
                 "+$<auto>;AUTO", 20 ) ;
        upperCaseVerifyField ( vf ) ;
        setEditableVerifyField ( vf ) ;
        addLabeledComponentToGroupBox ( gb, "$<request_ID:3u>", 
                17, null, "KH", vf ) ;
    }
}
