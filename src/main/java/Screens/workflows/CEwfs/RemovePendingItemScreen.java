/*
 * Draws the remove-pending-item screen from the wizard's RemovePendingItemState. Tab 1 holds an
 * upper-cased item ID field under datacode NQ, an include-set-items checkbox under datacode is
 * that starts at "N", and a scrolling NotificationPanel fed by the state's notification model.
 * Every other tab shows only an upper-cased set-name field under datacode 4y.
 */
package Screens.workflows.CEwfs;

import Wizards.workflows.CEwfs.NotificationModel;
import Wizards.workflows.CEwfs.RemovePendingItemWizard;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.ComponentUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.screen.BasicScreen;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class RemovePendingItemScreen extends BasicScreen
{
    private JPanel RemovePendingPanel;
    private NotificationPanel messagesPanel;

    protected void drawScreen()
    {
        WriteFieldUnit field;
        CheckBoxUnit  check;
        ComponentUnit com;

        if ( isTopTab(1) )
        {
            initPanel();
            newline();
            GroupBoxUnit itemGroup = createGroupBox(null,3);
            setExpandableGroupBox(itemGroup);
            addGroupBox(itemGroup);
            addLabelField(createLabelFieldInGroupBox(itemGroup,"$<itemID:u1>"));
            field = createWriteFieldInGroupBox(itemGroup,20,40);
            setDatacodeWriteField(field, "NQ");
            upperCaseWriteField(field);
            addWriteField(field);
            newlineToGroupBox(itemGroup);
            check = createCheckBoxInGroupBox(itemGroup,"N");
            setDatacodeCheckBox(check, "is");
            setLabelCheckBox(check, "$<include_set_items>");
            // Placing the checkbox in column 1 lines it up under the item field instead of the
            // label.
            setGridPositionCheckBox(check, 1,-1);
            addCheckBox(check);
            packGroupBox(itemGroup);

            newline();
            messagesPanel = new NotificationPanel(getPerformExchangeNotification());
            JScrollPane scrollPane = new JScrollPane(messagesPanel);
            scrollPane.setBorder(BorderFactory.createRaisedBevelBorder());
            // The 70-pixel minimum height keeps a few message lines visible when the layout
            // shrinks.
            scrollPane.setMinimumSize(new Dimension(10,70));
            com = createComponent(scrollPane);
            setExpandableComponent(com);
            setGridSizeComponent(com,0,0);
            addComponent(com);
        }
        else
        {
            addLabelField(createLabelField("$<ce_set_name:u1>"));
            field = createWriteField(20,40);
            setDatacodeWriteField(field, "4y");
            upperCaseWriteField(field);
            addWriteField(field);
        }
    }

    /**
     * this.state must be a RemovePendingItemState, or the cast throws ClassCastException; the
     * returned model feeds the NotificationPanel on tab 1.
     */
    protected NotificationModel getPerformExchangeNotification()
    {
        RemovePendingItemWizard.RemovePendingItemState state = (RemovePendingItemWizard.RemovePendingItemState)this.state;
        return state.getNotificationModel();
    }
}
