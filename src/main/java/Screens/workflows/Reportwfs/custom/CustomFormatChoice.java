/*
 * Draws up to three independent check boxes when the entry's "ox" value is "fmt_choice". They
 * cover booking times ("p0"), pickup library or department ("p1") and user information ("p2").
 * Each box is added only if its key is present in the entry, always in the order p0, p1, p2. Each
 * box starts at "N" and is followed by its own line.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomFormatChoice extends BasicScreen {

    private DataList	entry = null;

    public CustomFormatChoice( DataList userEntry )
    {
        this.entry = userEntry;
    }

    protected void drawScreen() {

        if ( Clib.strEqual(getEntryData(entry, "ox"), "fmt_choice") )
        {
            // Each of the three blocks below follows the same pattern. To add another option, copy
            // a block and change the key and label.
            if ( isEntryDataPresent(entry, "p0") ) {

                CheckBoxUnit cb = createCheckBox("N");
                setGridPositionCheckBox(cb, 1, -1);
                setLabelCheckBox(cb, "$<inc_booking_times>");
                setEntryCodeCheckBox(cb, entry, "p0");
                addCheckBox(cb);

                newline();
            }

            if ( isEntryDataPresent(entry, "p1") ) {

                CheckBoxUnit cb = createCheckBox("N");
                setGridPositionCheckBox(cb, 1, -1);
                setLabelCheckBox(cb, "$<inc_pickup_libr_dept>");
                setEntryCodeCheckBox(cb, entry, "p1");
                addCheckBox(cb);

                newline();
            }

            if ( isEntryDataPresent(entry, "p2") ) {

                CheckBoxUnit cb = createCheckBox("N");
                setGridPositionCheckBox(cb, 1, -1);
                setLabelCheckBox(cb, "$<inc_user_info>");
                setEntryCodeCheckBox(cb, entry, "p2");
                addCheckBox(cb);

                newline();
            }
        }
    }
}
