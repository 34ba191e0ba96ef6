/*
 * Draws the translation table settings of a policy. After the description it adds up to two rows,
 * a label with a verify field for each. Each row appears only when its data code, ue or uf, is
 * present in the simple data.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;

/**
 * Displays the translation tables
 *
 */
public class DisplayTranslation extends DisplayPolicy
{
    protected void drawScreen()
    {
        drawDescription();

        //Translation Table
        if (isSimpleDataPresent("ue"))
        {
            LabelFieldUnit translationtable = createLabelField("$<translation_table:1>");
            setAnchorLabelField(translationtable, 13);
            addLabelField(translationtable) ;

            // The ue value is checked against the character table list flow.
            VerifyFieldUnit translationtableVerify = createVerifyField("FLOW:Wizards.workflows.Verifywfs.CharacterTableList", 20);
            setDatacodeVerifyField(translationtableVerify, "ue");
            addVerifyField(translationtableVerify) ;

            newline();
        }

        //Unicode Translation Table
        if (isSimpleDataPresent("uf"))
        {
            LabelFieldUnit unicodetranslationtable = createLabelField("$<unicode_translation_table:1>");
            setAnchorLabelField(unicodetranslationtable, 13);
            addLabelField(unicodetranslationtable) ;

            // The uf value goes to a separate flow, which lists the Unicode character tables.
            VerifyFieldUnit unicodetranslationtableVerify = createVerifyField("FLOW:Wizards.workflows.Verifywfs.UnicodeCharacterTableList", 20);
            setDatacodeVerifyField(unicodetranslationtableVerify, "uf");
            addVerifyField(unicodetranslationtableVerify) ;

            newline();
        }
    }
}
