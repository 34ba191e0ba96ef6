/*
 * Draws two expandable group boxes, one above the other, each wrapping a nested box with a single
 * labeled, upper-cased write field. Each field carries a PolicyList_Alt_ENID gadget; the first is
 * built with 12 and stored under "wd", the second with 5 and stored under "we".
 */
package Screens.workflows.Orderwfs;

import Wizards.workflows.Gadgets.PolicyList_Alt_ENID;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.WriteFieldUnit;

/**
 * Property Order Extended Information.
 */
public class PropertyOrderExtInfoBlock extends ScreenBlock {

    protected void drawScreen() {
        GroupBoxUnit generalGroupBox = createGroupBox(" $<FORM_desc_orderlinx> ", 0);
        setExpandableGroupBox(generalGroupBox);
        addGroupBox(generalGroupBox);
        GroupBoxUnit orderLineGroupBox = createGroupBoxInGroupBox(generalGroupBox, null, 3);
        orderLineGroupBox.setAnchor(17);
        addGroupBox(orderLineGroupBox);
        WriteFieldUnit wField = new WriteFieldUnit(32, 52);
        wField.upperCase();
        wField.setGadget(stack, new PolicyList_Alt_ENID(12));
        addLabeledComponentToGroupBox(orderLineGroupBox, "$<entries_to_display:3u>", 17, null, "wd", wField);
        
        // newline() is called on the screen, not on a group box, so the second outer box starts a
        // row below the first.
        newline();
        generalGroupBox = createGroupBox(" $<FORM_desc_orderx> ", 0);
        setExpandableGroupBox(generalGroupBox);
        addGroupBox(generalGroupBox);
        GroupBoxUnit orderGroupBox = createGroupBoxInGroupBox(generalGroupBox, null, 3);
        orderGroupBox.setAnchor(17);
        addGroupBox(orderGroupBox);
        // A fresh field is created because the first one is already placed in the order-line box.
        wField = new WriteFieldUnit(32, 52);
        wField.upperCase();
        wField.setGadget(stack, new PolicyList_Alt_ENID(5));
        addLabeledComponentToGroupBox(orderGroupBox, "$<entries_to_display:3u>", 17, null, "we", wField);
    }

}
