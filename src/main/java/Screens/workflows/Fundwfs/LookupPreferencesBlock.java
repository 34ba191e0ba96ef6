/*
 * Draws the lookup preferences section: an expandable group box holding a preferred search index
 * field and, for most actions, a row of search type radio buttons. The action passed to the
 * constructor decides both whether the search type row appears and whether it offers a FundLevel
 * choice. The radio group writes its choice to "wm" and the index field writes to "wn". A nested
 * comparator reads "wm" back to disable the index field while FundLevel is selected.
 */
package Screens.workflows.Fundwfs;

import java.awt.GridBagConstraints;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;

/**
 * Initializes the lookup preferences block
 */
public class LookupPreferencesBlock extends ScreenBlock
{
   
    // Field to denote the particular workflow
    private int action;

    /**
     * Constructor
     */
    public LookupPreferencesBlock(int action)
    {
        // The action is read when the screen is drawn and again each time the disable comparator
        // runs, so both see the same value.
        this.action = action;
    }
    
    /**
     * Whether the Fund Level search should be displayed
     */
    private boolean displayFundLevel()
    {
        boolean retVal= false;
        
        // Only actions 9, 4, 6, 7, 1 and 12 give true; action 2, for example, gives false, so its
        // radio list keeps three choices.
        if (action == 9 ||
            action == 4 ||
            action == 6 || 
            action == 7 || 
            action == 1 ||
            action == 12)
        {
            retVal = true;
        }
        
        return retVal;
    }
    

    //Draw the screen component.
    protected void drawScreen()
    {
        // Built as "label;value" pairs joined by "|", the format passed to
        // createRadioButtonInGroupBox.
        StringBuffer radioButtonList = new StringBuffer();
        
        GroupBoxUnit fundBox = createGroupBox("$<lookup_pref:u>", 0);
        setExpandableGroupBox(fundBox);
        addGroupBox(fundBox);

        GroupBoxUnit prevSelectionBox = createGroupBoxInGroupBox(fundBox, null, 3);
        addGroupBox(prevSelectionBox);

        // Actions 10, 5 and 8 skip the search type row, so only the search index label and field
        // are drawn for them.
        if ((action != 10) &&
            (action != 5) &&
            (action != 8))
        {
            LabelFieldUnit lblSearchType = createLabelFieldInGroupBox(prevSelectionBox, "$<preferred_search_type:3u>");
            lblSearchType.setAnchor(GridBagConstraints.WEST);
            addLabelField(lblSearchType);
    
            newlineToGroupBox(prevSelectionBox);
            
            if (displayFundLevel())
            {
                radioButtonList.append("$<search:u>;Search|" + 
                                       "$<browse:u>;Browse|" +  
                                       "$<exact:u>;Exact");
                // Adds a fourth pair whose value, FundLevel, is the exact string
                // SearchIndexDisableIf compares "wm" against.
                radioButtonList.append("|$<fund_level:c>;");
                radioButtonList.append("FundLevel");
            }
            else
            {
                radioButtonList.append("$<search:u>;Search|" + 
                                       "$<browse:u>;Browse|" +  
                                       "$<exact:u>;Exact");
            }
    
            RadioButtonUnit searchRadioButtons = createRadioButtonInGroupBox(prevSelectionBox, 
                    radioButtonList.toString(), "Search", true);
            // The chosen value is stored in "wm", which the disable comparator reads.
            setDatacodeRadioButton(searchRadioButtons, "wm");
            searchRadioButtons.setAnchor(GridBagConstraints.WEST);
            searchRadioButtons.setGridSize(2, 1);
            searchRadioButtons.setFill(GridBagConstraints.HORIZONTAL);
            setTransparentRadioButton(searchRadioButtons);
            addRadioButton(searchRadioButtons);
    
            newlineToGroupBox(prevSelectionBox);
            
            // A blank label fills a row to separate the radio buttons from the search index below.
            addLabelField(createLabelFieldInGroupBox(prevSelectionBox," "));
            newlineToGroupBox(prevSelectionBox);
        }
        
        LabelFieldUnit lblSearchInd = createLabelFieldInGroupBox(prevSelectionBox, "$<preferred_search_index:3u>");
        lblSearchInd.setAnchor(GridBagConstraints.WEST);
        addLabelField(lblSearchInd);

        // Three choices joined by "|", each prefixed with "+".
        VerifyFieldUnit indexList = createVerifyFieldInGroupBox(prevSelectionBox, 
                "+$<P18:c>" + "|" + "+$<fundID:u>" + "|" + "+$<P459:c>", 15);
        setDatacodeVerifyField(indexList, "wn");
        addVerifyField(indexList);
        setDisableIfVerifyField(indexList, new SearchIndexDisableIf());
    }

    /** Disables the search index field when searching by fund level.
     */
    class SearchIndexDisableIf implements DisableComparator
    {
        /**
         * Returns true if the component should be disabled
         * @return a boolean indicating if the component should be disabled
         */
        public boolean disable()
        {
            boolean bSearchByFund = false;

            // Checking displayFundLevel first means that for an action without the FundLevel
            // choice, a FundLevel value left in "wm" does not disable the index field.
            if (displayFundLevel() && Clib.strEqual(getSimpleData("wm"), "FundLevel"))
            {
                bSearchByFund = true;
            }
            
            return bSearchByFund;
        }
    }

}
