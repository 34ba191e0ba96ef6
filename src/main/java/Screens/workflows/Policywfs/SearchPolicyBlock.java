/*
 * Draws a search block: a criteria area that subclasses fill, followed by a group box of four
 * stacked buttons (search, exact search, find next, clear). drawScreen fixes that order, so
 * criteria always appear before the buttons.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.ButtonUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ScreenBlock;

import java.awt.GridBagConstraints;

/** 
 * Standard block class for "search" policies screen
 */
public class SearchPolicyBlock extends ScreenBlock
{
    /**
     * Button identifiers passed to createButtonInGroupBox. Display order is not numeric: exact
     * search (4) is drawn second, right after search (1), and clear (3) is drawn last.
     */
    public static final int POLICY_SEARCH_BUTTON = 1;
    public static final int POLICY_FIND_NEXT_BUTTON = 2;
    public static final int POLICY_CLEAR_BUTTON = 3;
    public static final int POLICY_EXACT_BUTTON = 4;
    
    public SearchPolicyBlock ()
    {   this(true);
    }
    
    public SearchPolicyBlock (boolean onscreen)
    {   super(onscreen);
    }
    
    protected void drawScreen ()
    {   drawSearchCategory();
        drawSearchButtons();
    }
    
    /**
     * Empty hook, so a plain SearchPolicyBlock shows only the buttons.
     */
    protected void drawSearchCategory ()
    {
    }
    
    protected void drawSearchButtons ()
    {
        GroupBoxUnit getbox = createGroupBox(null, 3);
        setAnchorGroupBox(getbox, GridBagConstraints.NORTHWEST);
        addGroupBox(getbox);

        ButtonUnit getbutton = createButtonInGroupBox(getbox, POLICY_SEARCH_BUTTON, 
            "$<search:c>");
        setExpandableButton(getbutton); 
        addButton(getbutton);
        // Each newlineToGroupBox puts the next button on its own row, so the four stack
        // vertically.
        newlineToGroupBox(getbox);

        getbutton = createButtonInGroupBox(getbox, POLICY_EXACT_BUTTON, 
            "$<exact_search:c>");
        setExpandableButton(getbutton); 
        addButton(getbutton);
        newlineToGroupBox(getbox);

        getbutton = createButtonInGroupBox(getbox, POLICY_FIND_NEXT_BUTTON, 
            "$<find_next:c>");
        setExpandableButton(getbutton); 
        addButton(getbutton);
        newlineToGroupBox(getbox);
        
        getbutton = createButtonInGroupBox(getbox, POLICY_CLEAR_BUTTON, 
            "$<clear:u>");
        setExpandableButton(getbutton); 
        addButton(getbutton);
        newlineToGroupBox(getbox);
    }
}
