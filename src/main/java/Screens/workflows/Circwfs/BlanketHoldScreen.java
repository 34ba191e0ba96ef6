/*
 * Shows a blanket hold and lets the user place holds from it. drawScreen runs the inherited init
 * blocks, then a read-only blanket summary, a hold info box with optional suspend dates, pickup
 * library, comments and reserve checkbox, and last a sortable table of holds. Sections hinge on
 * configUnicornType, configMulti and Y/N properties, and the pickup field and place hold column
 * are tied to disableIfReview. An item id is required, and IdentifyItemDisableIf supplies the rule
 * for disabling item identification.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class BlanketHoldScreen extends PlaceHoldScreen {

    /**
     * Overrides the inherited answer so blanket holds treat the item id as required.
     */
    protected boolean isItemIDRequired() {
        return true;
    }

    protected DisableComparator getIdentifyItemDisableIf() {
        return new IdentifyItemDisableIf();
    }

    private void addBlanketHold() {
        GroupBoxUnit topGroupBox = createGroupBox("$<blanket_hold_info:3u>",0);
        setExpandableGroupBox(topGroupBox);
        addGroupBox(topGroupBox);
        GroupBoxUnit blanketHoldBox = createGroupBoxInGroupBox(topGroupBox,null,3);
        setAnchorGroupBox(blanketHoldBox,17);
        addGroupBox(blanketHoldBox);
        ReadFieldUnit blanketIDField = new ReadFieldUnit(12);
        // The id field also accepts NEW, shown through the new label.
        setValidReadField(blanketIDField,"+$<new_uc>;NEW", SINGLE_STRING);
        addLabeledComponentToGroupBox(blanketHoldBox,"$<blanket_id:3u>", 17, null,"HV",blanketIDField);
        addLabeledComponentToGroupBox(blanketHoldBox,"$<copies_needed:3u>",  17, null,"h2",new ReadFieldUnit(10));
        ReadFieldUnit expiresField = new ReadFieldUnit(12);
        setValidReadField(expiresField,"+$<never>;NEVER", SINGLE_STRING);
        addLabeledComponentToGroupBox(blanketHoldBox,"$<expires:3u>",  17,null, "h1",expiresField);
        newlineToGroupBox(blanketHoldBox);
        // Type 6 draws no level, range or recall fields; for other types each property counts only
        // when it is exactly Y.
        if (!Clib.strEqual(configUnicornType,"6"))
        {
            int levelSet = 0;
            int rangeSet = 0;
            int recallSet = 0;
            if (Clib.strEqual(getProperty("PROP_HOLDBLANKET_LEVEL_S"),"Y"))
                levelSet = 1;
            if (Clib.strEqual(getProperty("PROP_HOLDBLANKET_RANGE_S"),"Y"))
                rangeSet = 1;
            if (Clib.strEqual(getProperty("PROP_HOLDBLANKET_RECALL_S"),"Y"))
                recallSet = 1;

            // Example: level Y, range N, recall Y with demandManagement false gives only the
            // recall status field, since the level field also needs demandManagement.
            if ( (levelSet == 1) || (recallSet == 1) || (rangeSet == 1))
            {
                if((levelSet == 1)|| (rangeSet == 1))
                {
                    // The level field needs both demandManagement and the level property.
                    if((demandManagement) && (levelSet == 1))
                    {
                        ReadFieldUnit levelRead = new ReadFieldUnit(12);
                        setValidReadField(levelRead,"+$<copy_uc>;COPY|+$<title_uc>;TITLE", SINGLE_STRING);
                        addLabeledComponentToGroupBox(blanketHoldBox,"$<level:3u>",  17,null, "HK",levelRead);
                    }
                    if(rangeSet == 1)
                    {
                        ReadFieldUnit rangeRead = new ReadFieldUnit(12);
                        setValidReadField(rangeRead,"+$<library_uc>;LIBRARY|+$<group_uc>;GROUP|+$<system_uc>;SYSTEM", SINGLE_STRING);
                        addLabeledComponentToGroupBox(blanketHoldBox,"$<range:3u>",  17,null, "HE",rangeRead);
                    }
                }
                if(recallSet == 1)
                    addLabeledComponentToGroupBox(blanketHoldBox,"$<recall_status:3u>",  17,null, "DH",new ReadFieldUnit(12));

            }

        }
        newline();
    }

    private void addListOfHolds() {
        GroupBoxUnit listOfHoldsBox = createGroupBox("$<list_of_holds_cs>",0);
        setExpandableGroupBox(listOfHoldsBox);
        addGroupBox(listOfHoldsBox);
        TableUnit listOfHoldsTable = createTableInGroupBox(listOfHoldsBox,"l7",7);
        sortTable(listOfHoldsTable,true,-1);
        setExpandableTable(listOfHoldsTable);
        // Column 0 is the place hold column, the only one passed true; the setDisableIfTableColumn
        // call below ties its disabling to disableIfReview.
        addColumnTable(listOfHoldsTable,"wz","$<place_hold:u>",1,true);
        addColumnTable(listOfHoldsTable,"IB","$<title:u>",0,false);
        addColumnTable(listOfHoldsTable,"NQ","$<itemID:u>",0,false);
        addColumnTable(listOfHoldsTable,"HG","$<comments:u>",0,false);
        addTable(listOfHoldsTable);
        setDisableIfTableColumn(listOfHoldsTable,0,disableIfReview);
        // Column 2 is the item id column, which opens the item glossary popup.
        setTableGlossaryColumn(listOfHoldsTable,2,"Wizards.workflows.Circwfs.ItemTableGlossary");
        newline();
    }

    protected void drawScreen() {
        // Init blocks are drawn first so they sit above the blanket summary.
        drawInitBlocks();

        addBlanketHold();
        GroupBoxUnit holdInfoBox = createGroupBox("$<hold_info:u>",0);
        setExpandableGroupBox(holdInfoBox);
        addGroupBox(holdInfoBox);
        newlineToGroupBox(holdInfoBox);
        GroupBoxUnit innerHoldInfoBox = createGroupBoxInGroupBox(holdInfoBox,null,3);
        setAnchorGroupBox(innerHoldInfoBox,17);
        addGroupBox(innerHoldInfoBox);
        // Suspend dates are shown only when the display suspend dates property is exactly Y.
        if (Clib.strEqual(getProperty("PROP_HOLDBLANKET_DISP_SUSP_DATES_S"),"Y"))
        {
            addHoldSuspendDates(innerHoldInfoBox);
            newlineToGroupBox(innerHoldInfoBox);
        }

        if (configMulti)
        {
            VerifyFieldUnit pickupVerifyFieldUnit = new VerifyFieldUnit(stack,"*LIBR",0x0F);
            addLabeledComponentToGroupBox(innerHoldInfoBox,"$<pickup_at:3u>",17,null,"HO",pickupVerifyFieldUnit);
            setDisableIfVerifyField(pickupVerifyFieldUnit,disableIfReview);
        }

        // For types other than 6, comments are added, and with configMulti an empty label is
        // placed before them.
        if (!Clib.strEqual(configUnicornType,"6")) {
            if (configMulti) {
                addLabeledComponentToGroupBox(innerHoldInfoBox, " ", 17, null, null, new LabelFieldUnit(""));
            }
            addComments(innerHoldInfoBox);
        }

        // The reserve checkbox needs a type other than 1, _CFG_RESERVES equal to 1 and the reserve
        // property Y; it starts at N, stores under HI and spans two grid columns.
        if (!Clib.strEqual(configUnicornType,"1")) {
            newlineToGroupBox(holdInfoBox);
            if (Clib.strEqual(ConfigLib.getConfig("_CFG_RESERVES"),"1") && Clib.strEqual(getProperty("PROP_HOLDBLANKET_RESERVE_S"),"Y")) {
                CheckBoxUnit reserveCheckBox = createCheckBoxInGroupBox(innerHoldInfoBox, "N");
                setGridSizeCheckBox(reserveCheckBox, 2, 1);
                setLabelCheckBox(reserveCheckBox, "$<reserve_hold>");
                setDatacodeCheckBox(reserveCheckBox, "HI");
                addCheckBox(reserveCheckBox);
            }
        }

        newline();
        addListOfHolds();
    }

    class IdentifyItemDisableIf implements DisableComparator {
        public boolean disable() {
            // Disabled when NQ is missing while HK is not COPY and IQ is present, when w10 is Y,
            // or when UO is missing; for example NQ empty, HK TITLE and IQ filled gives true.
            return ((missingRequiredSimpleData("NQ") && !Clib.strEqual(getSimpleData("HK"),"COPY") && !missingRequiredSimpleData("IQ")) || Clib.strEqual(getSimpleData("w10"),"Y") || missingRequiredSimpleData("UO"));
        }
    }


}
