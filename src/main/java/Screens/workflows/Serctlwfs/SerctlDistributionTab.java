/*
 * Distribution-list tab of the serial-control screens; both the read-only and the editable form
 * draw nothing unless the config _CFG_USE_SERDISTS equals 1. The editable form places three image
 * buttons above the SerDistListBlock and enables them from the state object and from whether list
 * lL has entries.
 */
package Screens.workflows.Serctlwfs;

import Wizards.workflows.Serctlwfs.SerctlStateObject;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 * 
 * 
 * Contains the functionality and display elements for the SerCtl distribution list tab.
 * 
 */
public class SerctlDistributionTab extends SerctlScreenTab
{
    public SerctlDistributionTab()
    {
        // Passes 6 and false to SerctlScreenTab.
        super(6, false);
    }


    protected void drawNonEditable()
    {
        if (Clib.strEqual(ConfigLib.getConfig("_CFG_USE_SERDISTS"), "1"))
            addScreenBlock(createScreenBlock(new SerDistListBlock()));

    }


    protected void drawEditable()
    {
        if (Clib.strEqual(ConfigLib.getConfig("_CFG_USE_SERDISTS"), "1"))
        {

            GroupBoxUnit rect1 = createGroupBox(null, 0);
            rect1.setFill(2);
            setExpandableGroupBox(rect1);
            rect1.setWeight(1.0, 1.0);

            addGroupBox(rect1);

            // Button 504 is enabled only while the state is a SerctlStateObject reporting that not
            // all copies are distributed; any other state type disables it.
            boolean doneState = (state instanceof SerctlStateObject)
                    ? !((SerctlStateObject)state).allCopiesDistributed() : false;
            drawImageButton(rect1, 504, doneState);
            // Buttons 505 and 506 share one flag and are enabled only when lL has entries.
            doneState = !isListEmpty("lL");
            drawImageButton(rect1, 505, doneState);
            drawImageButton(rect1, 506, doneState);
            newlineToGroupBox(rect1);

            addScreenBlock(createScreenBlockInGroupBox(rect1, new SerDistListBlock()));
        }
    }
}
