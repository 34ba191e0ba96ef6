/*
 * Draws the user lookup settings of a policy after the description. There is a write field for ue
 * and a verify field for uf, each added only when its data code is present in the simple data.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;

/**
 * Displays the user lookup fields
 *
 */
public class DisplayUserLookup extends DisplayPolicy
{
    protected void drawScreen()
    {

        drawDescription();

        //Statistical User
        if (isSimpleDataPresent("ue"))
        {
            LabelFieldUnit statuser = createLabelField("$<D312:u1>"); //Statistical User
            setAnchorLabelField(statuser, 13);
            addLabelField(statuser) ;

            WriteFieldUnit statuserwrite = createWriteField(20, 20);
            setDatacodeWriteField(statuserwrite, "ue");
            addWriteField(statuserwrite) ;

            newline();            
        }

        //Search Id
        if (isSimpleDataPresent("uf"))
        {
            LabelFieldUnit searchid = createLabelField("$<search_id:u1>");
            setAnchorLabelField(searchid, 13);
            addLabelField(searchid) ;

            // The choices come from a literal list of codes, each starting with + and ending with
            // |, not from a FLOW verifier. The field is then made editable.
            VerifyFieldUnit searchidVerify = createVerifyField("+AID1|+AID2|+AID3|+CNAM|+EMAI|+NOTE|+PHON|+SLAD|+PID1|+PID2|+IDAC|+IDIN|", 20);
            setDatacodeVerifyField(searchidVerify, "uf");
            setEditableVerifyField(searchidVerify) ;
            addVerifyField(searchidVerify) ;

            newline();
        }

    }
}
