/*
 * Builds the defaults tab of a property screen: drawDefaults puts one DefaultsTab block in the
 * center, and that block's drawScreen lays out a single labelled reserve desk field in an
 * expandable group box. The field is a verify field checked against the "*RSRV" list, ten
 * characters wide, bound to data code "RJ".
 */
package Screens.standalone.Reservewfs;

import Screens.shared.PropertyScreen;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VerifyFieldUnit;

/**
 *  RenewReservePropScreen.java
 *  PropertyScreen displays the single Reserve Desk field.
 */
public class RenewReservePropScreen extends PropertyScreen
{
    /** Constant for a "Yes" value. */
    private static final String VALY = "Y";

    /** The Max size. */
    private static final int RSV_DESK_SIZE = 10;

    @Override
    protected void drawDefaults()
    {
        addCenterBlock(new DefaultsTab());
    }

    public class DefaultsTab extends ScreenBlock
    {
        
        protected void drawScreen()
        {
       		// Layout
       		GroupBoxUnit x_Main = createGroupBox(null, 3);
    		setExpandableGroupBox(x_Main);
    		addGroupBox(x_Main);
 
    		// RESERVE_DESK_DESC label
            LabelFieldUnit l_ReserveDesk = createLabelFieldInGroupBox(x_Main, "$<RESERVE_DESK_DESC:u1>");
            setAnchorLabelField(l_ReserveDesk, 13);
            addLabelField(l_ReserveDesk);
            
    	    // Reserve Desk field
    	    VerifyFieldUnit e_RsvDesk = createVerifyFieldInGroupBox(x_Main, "*RSRV", RSV_DESK_SIZE);
    	    // "RJ" is the same data code RenewReserve binds to its reserve desk field and table
    	    // column.
    	    setDatacodeVerifyField(e_RsvDesk, "RJ");
    	    addVerifyField(e_RsvDesk);
        }
    }

}
