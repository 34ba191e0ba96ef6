/*
 * Draws two checkboxes inside a nested content box within an expandable group box. Each checkbox
 * is created with "N" and bound to its own data code, "wq" or "wr"; their labels offer the
 * access-restrictions tab and the need-to-know tab.
 */
package Screens.workflows.Accountabilitywfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ScreenBlock;

public class AccountabilityBehaviorsTab extends ScreenBlock
{
    protected void drawScreen()
    {

    	int column = 3;

        GroupBoxUnit selectTabsGB = null;                            
        selectTabsGB = createGroupBox("$<select_tabs>", 0);
        setAnchorGroupBox(selectTabsGB, 17);
        setExpandableGroupBox(selectTabsGB);
        addGroupBox(selectTabsGB);
         
        // new groupbox
        GroupBoxUnit gbSelectTabs = null;
        gbSelectTabs = createGroupBoxInGroupBox(selectTabsGB,null,column);
        setAnchorGroupBox(gbSelectTabs, 17);
        addGroupBox(gbSelectTabs);
        
        CheckBoxUnit showAccessRestrictionsTabCB = null;
        showAccessRestrictionsTabCB = createCheckBoxInGroupBox(gbSelectTabs,"N");
        setLabelCheckBox(showAccessRestrictionsTabCB, "$<show_access_restrictions_tab>");
        setDatacodeCheckBox(showAccessRestrictionsTabCB, "wq");
        addCheckBox(showAccessRestrictionsTabCB);
        
        CheckBoxUnit showNeedToKnowTabCB = null;
        showNeedToKnowTabCB = createCheckBoxInGroupBox(gbSelectTabs,"N");
        setLabelCheckBox(showNeedToKnowTabCB, "$<show_need_to_know_tab>");
        setDatacodeCheckBox(showNeedToKnowTabCB, "wr");
        addCheckBox(showNeedToKnowTabCB);
        
        // The trailing newline closes the single row that holds both checkboxes.
        newlineToGroupBox(gbSelectTabs);
    }
}
