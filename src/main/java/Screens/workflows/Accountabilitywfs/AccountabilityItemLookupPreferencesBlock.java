/*
 * Draws a lookup-preferences box whose rows go into one nested content box, each newline starting
 * the next row. The rows are a search-type radio group stored in "we" and an index verify field
 * stored in "wf". A third verify field, stored in "wg", is added only when "_CFG_MULTI" is
 * configured to one.
 */
package Screens.workflows.Accountabilitywfs;

import Wizards.shared.BuildSearchMethod;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.subroutine.ConfigLib;

public class AccountabilityItemLookupPreferencesBlock extends ScreenBlock
{
    /**
     * Pipe-separated choices, each a translated label followed after the semicolon by the value
     * stored. For example, picking the keyword option stores Search.
     */
    private static final String searchType = "$<keyword:c>;Search|$<browse:c>;Browse|$<exact:c>;Exact";

    protected void drawScreen()
    {
        GroupBoxUnit gbPreferences = createGroupBox(" $<lookup_pref_cs> ",0);
        setExpandableGroupBox(gbPreferences);
        addGroupBox(gbPreferences);
        
        GroupBoxUnit gbPreferencesContent = createGroupBoxInGroupBox(gbPreferences,null,3);
        gbPreferencesContent.setAnchor(17);
        addGroupBox(gbPreferencesContent);
        
        LabelFieldUnit labelPreferredSearchType = createLabelFieldInGroupBox(gbPreferencesContent, "$<preferred_search_type:3u>");
        labelPreferredSearchType.setAnchor(17);
        addLabelField(labelPreferredSearchType);
        
        newlineToGroupBox(gbPreferencesContent);

        RadioButtonUnit radioSearchType = createRadioButtonInGroupBox(gbPreferencesContent, searchType, null, true);
        radioSearchType.setAnchor(17);
        radioSearchType.setGridSize(2,1);
        setDatacodeRadioButton(radioSearchType ,"we");
        addRadioButton(radioSearchType);

        newlineToGroupBox(gbPreferencesContent);
        
        // The index choices for the field below come from a BuildSearchMethod built with
        // "CIRCULATION".
        BuildSearchMethod bsmIndexes = new BuildSearchMethod("CIRCULATION");
        addLabeledComponentToGroupBox(gbPreferencesContent, "$<preferred_search_index:3u>", 17, null, "wf",
                new VerifyFieldUnit(stack,
                        bsmIndexes,
                        20));
        
        // The extra newline and field are both inside this check, so without it the box ends after
        // the index field. The extra field offers ALL plus the "*LIBR" list.
        if (ConfigLib.isConfiguredToOne("_CFG_MULTI"))
        {
            newlineToGroupBox(gbPreferencesContent);
            addLabeledComponentToGroupBox(gbPreferencesContent,
                    "$<P539:3u>",
                    17,
                    null,
                    "wg",
                    new VerifyFieldUnit(stack,
                            "+$<all_uc>;ALL||*LIBR",
                            20));
        }        
    }
}
