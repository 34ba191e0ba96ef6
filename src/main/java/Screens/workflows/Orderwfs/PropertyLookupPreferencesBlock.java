/*
 * Draws an expandable lookup-preferences group box with a nested box that holds the preference
 * controls. These are a search-type radio group stored under "wt" and a search-index verify field
 * stored under "ws". The verify field's list comes from one of two list builders, chosen by a
 * property. A library field stored under "yj" is added only when ConfigLib reports _CFG_MULTI
 * configured to one.
 */
package Screens.workflows.Orderwfs;

import Wizards.workflows.Orderwfs.BuildOrderDispLookupList;
import Wizards.workflows.Orderwfs.BuildOrderDispLookupListWithReqNbr;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ListFilterUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 * Property Lookup Preferences.
 */
public class PropertyLookupPreferencesBlock extends ScreenBlock {
    /**
     * Three options joined by '|', each a display label followed by ';' and the value stored under
     * "wt".
     */
    private static final String searchType = "$<keyword:c>;Search|$<browse:c>;Browse|$<exact:c>;Exact";

    /**
     * This is set only by the one-argument constructor; with the no-argument constructor it stays
     * null.
     */
    private String wizardName;

    public PropertyLookupPreferencesBlock() {
        super();
    }

    public PropertyLookupPreferencesBlock(String wizardName) {
        this.wizardName = wizardName;
    }

    protected void drawScreen() {

        GroupBoxUnit lookupPreferencesGroupBox = createGroupBox(" $<lookup_pref_cs> ", 0);
        setExpandableGroupBox(lookupPreferencesGroupBox);
        addGroupBox(lookupPreferencesGroupBox);
        // The nested box holds the controls, so they sit inside the expandable outer box.
        GroupBoxUnit generalGroupBox = createGroupBoxInGroupBox(lookupPreferencesGroupBox, null, 3);
        generalGroupBox.setAnchor(17);
        addGroupBox(generalGroupBox);
        LabelFieldUnit titleLabelField = createLabelFieldInGroupBox(generalGroupBox, "$<preferred_search_type:3u>");
        titleLabelField.setAnchor(17);
        addLabelField(titleLabelField);
        
        newlineToGroupBox(generalGroupBox);
        RadioButtonUnit ruRb = createRadioButtonInGroupBox(generalGroupBox, searchType, null, true);
        ruRb.setAnchor(17);
        ruRb.setGridSize(2,1);
        setDatacodeRadioButton(ruRb, "wt");
        addRadioButton(ruRb);
      
      
        newlineToGroupBox(generalGroupBox);
        ListFilterUnit lf = null; 
        // A property value of exactly "Y" picks the builder with the requisition number; any other
        // value picks the plain builder.
        if (Clib.strEqual(getProperty("PROP_ACQSESSION_REQNO_D"), "Y")) {
            lf = new BuildOrderDispLookupListWithReqNbr();
        } else {
            lf = new BuildOrderDispLookupList();
        }
        // The chosen list filter feeds a verify field 20 wide, whose selection is stored under
        // "ws".
        addLabeledComponentToGroupBox(generalGroupBox, "$<preferred_search_index:3u>", 17, null, "ws", new VerifyFieldUnit(stack, lf, 20));
                
        if (ConfigLib.isConfiguredToOne("_CFG_MULTI")) {
            // The library field goes on its own row under the search index, only in this
            // configuration.
            newlineToGroupBox(generalGroupBox);
            addLabeledComponentToGroupBox(generalGroupBox, "$<P539:3u>", 17, null, "yj", new VerifyFieldUnit(stack, "+$<all_uc>;ALL||*LIBR", 20));


        }
                
    }

}
