/*
 * Location picker whose VerifyField is filled by BuildExchangeLibraryList. In confirm-shipping
 * mode the list is built with the FE simple data, and a scrolling NotificationPanel shows the
 * transaction-results screen of the ConfirmShippingWizard state. A keep-exchange-open checkbox,
 * starting at "Y", is added only when simple data "ko" is present. Callers read the chosen entry's
 * value as an int or its display text.
 */
package Screens.workflows.CEwfs;

import Wizards.workflows.CEwfs.ConfirmShippingWizard;

import com.sirsi.hatwrapper.collectionexchange.BuildExchangeLibraryList;
import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.ComponentUnit;
import com.sirsi.platform.graphics.LabelField;
import com.sirsi.platform.graphics.VerifyField;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Ulib;
import com.sirsi.platform.verifylist.VerifyItem;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;

public class SelectLocationScreen
    extends BasicScreen
{
    private VerifyField locationsField;
    private boolean confirmShipping = false;
    private NotificationPanel messagesPanel;

    /**
     * The no-argument form builds the normal picker without confirm-shipping behaviour.
     */
    public SelectLocationScreen()
    {
        this(false);
    }

    public SelectLocationScreen(boolean confirmShipping)
    {
        this.confirmShipping = confirmShipping;
    }

    /**
     * The selected item's value is converted with Ulib.atoi, and -1 signals that nothing is
     * selected.
     */
    public int getSelectedLocation()
    {
        VerifyItem item = (VerifyItem)locationsField.getSelectedItem();
        if (item != null)
            return Ulib.atoi(item.getValue());
        return -1;
    }
    
    /**
     * This reads the item's display text rather than its value.
     */
    public String getSelectedLocationName()
    {
    	return ((VerifyItem)locationsField.getSelectedItem()).getDisplay();
    }
    
    protected void drawScreen()
    {
        LabelField libraries = new LabelField("$<select_location:u1>");
        panel.add(libraries);
        // Only confirm-shipping mode passes the FE simple data to the list builder, and the other
        // arguments are the same in both branches.
        if ( confirmShipping )
            locationsField =
                new VerifyField(new BuildExchangeLibraryList(confirmShipping,getSimpleData("FE")),
                                20, stack, false, true);
        else
            locationsField =
                new VerifyField(new BuildExchangeLibraryList(confirmShipping),
                                20, stack, false, true);
        libraries.setLabelFor(locationsField);
        locationsField.flushCache();
        // Making the location field the focused component puts the cursor there when the screen
        // opens.
        focusedComponent = locationsField;

        panel.add(locationsField);
        newline();
        if ( isSimpleDataPresent("ko") )
        {
            CheckBoxUnit con = createCheckBox("Y");
            setLabelCheckBox(con, "$<keep_exchange_open>");
            setGridPositionCheckBox(con, 1,-1);
            // The datacode matches the simple data tested above, so the checkbox appears only when
            // "ko" data exists and is written under the same code.
            setDatacodeCheckBox(con, "ko");
            setTransparentCheckBox(con);
            addCheckBox(con);
        }
        if ( confirmShipping )
        {
            newline();
            // The state is cast to ConfirmShippingState only in confirm-shipping mode, so screens
            // built without that flag never need that state type.
            messagesPanel = new NotificationPanel(((ConfirmShippingWizard.ConfirmShippingState)state).getTransactionResultsScreen());
            JScrollPane scrollPane = new JScrollPane(messagesPanel);
            scrollPane.setBorder(BorderFactory.createRaisedBevelBorder());
            scrollPane.setMinimumSize(new Dimension(10,70));
            ComponentUnit com = createComponent(scrollPane);
            setExpandableComponent(com);
            setGridSizeComponent(com,0,0);
            addComponent(com);
        }
    }
}
