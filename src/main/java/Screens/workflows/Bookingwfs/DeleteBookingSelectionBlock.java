/*
 * Draws a "remove all selected" group box holding one check box. The state, which must be a
 * BookingProperty, supplies the box's data code under the key RemoveSelectedKey.
 */
package Screens.workflows.Bookingwfs;

import Wizards.workflows.Bookingwfs.BookingProperty;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ScreenBlock;

import java.awt.GridBagConstraints;

/**
 * Block with a check box to remove all selected bookings.
 */
public class DeleteBookingSelectionBlock extends ScreenBlock
{
    protected void drawScreen()
    {
    	GroupBoxUnit mainBox = createGroupBox("$<remove_all_selected>", 0);
    	setExpandableGroupBox(mainBox);
    	addGroupBox(mainBox);

        GroupBoxUnit subBox = createGroupBoxInGroupBox(mainBox, null, 2);
        subBox.setAnchor(GridBagConstraints.WEST);
        addGroupBox(subBox);

        CheckBoxUnit chk = createCheckBoxInGroupBox(subBox, "N");
        // The data code is looked up instead of fixed, so the check box is bound to whatever code
        // the property maps RemoveSelectedKey to.
        setDatacodeCheckBox(chk, ((BookingProperty)state).getPropertyDatacode("RemoveSelectedKey"));
        setLabelCheckBox(chk, "$<remove_all>");
        addCheckBox(chk);
	}
}
