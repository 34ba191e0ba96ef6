/*
 * Property screen for removing pending items that draws only a helpers tab, because the behaviours
 * and defaults hooks are empty. The header appears only when the screen is built with showHeader
 * true. On the helpers tab, a checkbox stores whether the item lookup helper is used in the
 * wizard's RemovePendingItemProperty state and enables or disables the lookup button, and the
 * button calls onItemLookupClicked on that same state.
 */
package Screens.workflows.CEwfs;

import Screens.shared.PropertyScreen;

import Wizards.workflows.CEwfs.RemovePendingItemPropertyWizard;

import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.graphics.ButtonBox;
import com.sirsi.platform.graphics.CheckBox;

import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;

public class RemovePendingItemPropertyScreen extends PropertyScreen
{
    public final static int BUTTON_ITEMLOOKUPH = 1;

    protected boolean showHeader;

    public RemovePendingItemPropertyScreen(boolean showHeader)
    {
        includeAlwaysOption = false;
        // The flag is kept because drawHeader runs later, when the screen is drawn.
        this.showHeader = showHeader;
    }

    protected void drawBehaviors()
    {
    }

    protected void drawDefaults()
    {
    }

    protected void drawHelpers( )
    {
        ScreenBlock tab = new HelpersTab();
        addCenterBlock(tab);
    }

    protected void drawHeader()
    {
        if ( showHeader )
            super.drawHeader();
    }

    public class HelpersTab
            extends ScreenBlock
    {
        protected void drawScreen()
        {
            // The current state must be a RemovePendingItemProperty, or the cast throws
            // ClassCastException; it is final so the two listeners below can use it.
            final RemovePendingItemPropertyWizard.RemovePendingItemProperty state = (RemovePendingItemPropertyWizard.RemovePendingItemProperty)getCurrentState();
            GridBagConstraints c = new GridBagConstraints();

            c.gridx = 0;
            c.gridy = 0;
            c.insets.left = 6;
            c.insets.top = 6;
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;

            final ButtonBox itemHelperButton = new ButtonBox("$<lookup_item_helper>");
            // The checkbox starts from the state's lookup-helper flag, and its action keeps the
            // button's enabled flag and the state in step with each click.
            final CheckBox enableItemHelper = new CheckBox(state.isLookupHelper());

            enableItemHelper.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    itemHelperButton.setEnabled(enableItemHelper.isSelected());
                    state.setLookupHelper(enableItemHelper.isSelected());
                }});

            itemHelperButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    state.onItemLookupClicked();
                }});

            panel.add(enableItemHelper, c);
            c.gridx += 1;
            panel.add(itemHelperButton, c);

            // This empty label has weightx 1 and horizontal fill, so it takes the rest of row 0
            // and keeps the checkbox and button at the left.
            c.weightx = 1.0;
            c.fill = GridBagConstraints.HORIZONTAL;
            panel.add(new JLabel(), c);

            c.fill = GridBagConstraints.NONE;
            c.weightx = 0.0;
            c.gridx = 0;
            c.gridy += 1;
            c.weighty = 1.0;
            // The empty label on the next row has weighty 1 and vertical fill, so it takes the
            // spare height and keeps the controls at the top.
            c.fill = GridBagConstraints.VERTICAL;

            panel.add(new JLabel(), c);
        }
    }
}
