/*
 * Builds a hold-placement screen on PlaceHoldScreen's item blocks, choosing its groups by
 * configUnicornType and screen properties. For type "1" it only writes the hold type and recall
 * data codes and adds comments. Other types get an expiry date with a calendar gadget and optional
 * suspend dates, plus option check boxes switched on by properties. Type "6" takes its comments
 * and fixed hold values from the else branch. All remaining types get the hold information box
 * instead.
 */
package Screens.workflows.CEwfs;

import Screens.workflows.Circwfs.PlaceHoldScreen;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.builtin.gadgets.Wizards.Calendar;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class PlaceSpecialHoldScreen extends PlaceHoldScreen
{
    /**
     * Draws only the item header and identify-item blocks, in that order, before the hold group.
     */
    protected void drawInitBlocks()
    {
        drawItemHeaderBlock();
        drawIdentifyItemBlock();
    }

    protected void drawScreen()
    {
        drawInitBlocks();

        GroupBoxUnit grp = createGroupBox("$<hold_info:u>", 0);
        setExpandableGroupBox(grp);
        addGroupBox(grp);

        newlineToGroupBox(grp);

        GroupBoxUnit hgrp1 = createGroupBoxInGroupBox(grp, null, 3);
        setAnchorGroupBox(hgrp1, 17);
        addGroupBox(hgrp1);
        
        // Type "1" skips the whole expiry, comments and suspend-dates block.
        if (!Clib.strEqual(configUnicornType, "1"))  
        {
            // expiry date
            WriteFieldUnit dateField = new WriteFieldUnit(12, 12);
            addLabeledComponentToGroupBox(hgrp1, "$<expires:3u>", 17, null, "HB", dateField);
            setGadgetWriteField(dateField, new Calendar()); 
            
            newlineToGroupBox(hgrp1);

            // comments
            if (!Clib.strEqual(configUnicornType, "6"))
                addComments(hgrp1);
            
            if (Clib.strEqual(getProperty("PROP_HOLDPLACE_DISP_SUSP_DATES_S"), "Y"))  
                addHoldSuspendDates(hgrp1);
            
            newlineToGroupBox(hgrp1);
            newlineToGroupBox(grp);
        }
        
        // Start - Hold Information Panel
        if (!Clib.strEqual(configUnicornType, "1") && !Clib.strEqual(configUnicornType, "6"))  
        {   
            // Each flag is true only when its property is exactly "Y". They are passed as level,
            // range and recall, in that order.
            boolean ppref = false,
                    ppl = false,
                    prng = false;
            
            if (Clib.strEqual(getProperty("PROP_HOLDPLACE_LEVEL_S"), "Y"))
                ppl = true;
            
            if (Clib.strEqual(getProperty("PROP_HOLDPLACE_RANGE_S"), "Y"))
                prng = true;
            
            if (Clib.strEqual(getProperty("PROP_HOLDPLACE_RECALL_S"), "Y"))
                ppref = true;
            
            createHoldInfoBox(ppl, prng, ppref, grp);
        }
        else
        {
            // Without the hold information box, fixed hold type and recall values are written
            // directly under data codes HK and DH.
            setSimpleData("HK", "HOLDTYPE");
            setSimpleData("DH", "HOLDRECALL");
            addComments(grp);
        }

        // Start - Options Panel
        if (!Clib.strEqual(configUnicornType, "1"))  
        {
            GroupBoxUnit hgrp3 = createGroupBoxInGroupBox(grp, null, 3);
            setAnchorGroupBox(hgrp3, 17);
            addGroupBox(hgrp3);
            
            if (Clib.strEqual(getProperty("PROP_HOLDPLACE_FIRST_S"), "Y"))  
            {
                CheckBoxUnit cb1 = createCheckBoxInGroupBox(hgrp3, "N");
                setGridSizeCheckBox(cb1, 2, 1);
                setLabelCheckBox(cb1, "$<hold_first_queue:u>    ");
                setDatacodeCheckBox(cb1, "HF");
                addCheckBox(cb1);
            }

            // The reserve check box needs both _CFG_RESERVES set to "1" and its property set to
            // "Y".
            if (Clib.strEqual(ConfigLib.getConfig("_CFG_RESERVES"), "1") && Clib.strEqual(getProperty("PROP_HOLDPLACE_RESERVE_S"), "Y"))  
            {
                CheckBoxUnit cb2 = createCheckBoxInGroupBox(hgrp3, "N");

                setGridSizeCheckBox(cb2, 2, 1);
                setLabelCheckBox(cb2, "$<reserve_hold>");
                setDatacodeCheckBox(cb2, "HI");
                addCheckBox(cb2);
            }
        }
    }
}
