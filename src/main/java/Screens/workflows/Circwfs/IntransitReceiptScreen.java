package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 * Screen shown for the in-transit receipt during checkin.
 */
public class IntransitReceiptScreen extends BasicScreen {

    /**
     * Draws the screen.
     *
     */
    protected void drawScreen() {

        //----------------------------------//
        // draws the block of message code  //
        //----------------------------------//
        if (!missingRequiredSimpleData( "MA" ) ) {
                //----------------------------------//
                // untitled area for the message    //
                //----------------------------------//
                GroupBoxUnit box = createGroupBox( null, 3 );
                // Created only when MA is present, so the screen starts directly with the item
                // block when there is no message.
                addGroupBox( box );

                // Width 80 is the full message width; longer text is left to the read field to
                // clip.
                ReadFieldUnit msgField = createReadFieldInGroupBox( box, 80 );
                setDatacodeReadField( msgField, "MA" );
                addReadField( msgField );

                // The newline separates the message box from the item block added next.
                newline();
        }

        //------------------------------//
        // draw the basic item info     //
        //------------------------------//
        addScreenBlock( createScreenBlock( new BasicItemBlock() ) );
        // The newline keeps the routing box on its own row below the item block.
        newline();

        //----------------------------------//
        // draws the block of routing info  //
        //----------------------------------//
        // only show section when routing is involved
        boolean showRouting = !missingRequiredSimpleData("IL") 
            || !missingRequiredSimpleData("nu") 
            // or hold infor is involved since both routing destination
            // and hold pickup location might involved or either of them
            // is present.
            || isSimpleDataPresent("HJ");
        // The routing box appears when IL or nu is present, or when HJ is present even without
        // either library, so hold details can still be shown with an empty destination.
        if (showRouting) {
            GroupBoxUnit routingGroupBox = createGroupBox(" $<routing_info:u> ", 0);
            setExpandableGroupBox(routingGroupBox);
            addGroupBox(routingGroupBox);

            // input source container for label-componenet pairs
            GroupBoxUnit labelComponentPairInputSourceGroupBox 
                = createGroupBoxInGroupBox(routingGroupBox, "", 3);
            // Anchor 17 is the same value used for the hold and user boxes below, so the
            // label-field pairs in all three boxes line up.
            setAnchorGroupBox(labelComponentPairInputSourceGroupBox, 17);
            addGroupBox(labelComponentPairInputSourceGroupBox);

            // prefer showing routing library, if avaialble. no routing
            // library suggests the routing is to the circ hold pickup 
            // library.
            String dataCodeDstLibrary = "nu";
            // nu is used when present; IL is only a fallback, so a screen with both shows nu under
            // the route-to label.
            if(missingRequiredSimpleData(dataCodeDstLibrary)) {
                dataCodeDstLibrary = "IL";
            }
            addLabeledComponentToGroupBox(
                labelComponentPairInputSourceGroupBox,
                "$<route_to:u3>",
                17,
                null,
                dataCodeDstLibrary,
                new ReadFieldUnit(16));

            // new line to the group box
            newlineToGroupBox(routingGroupBox);

            // The HJ check is repeated here because showRouting can be true from IL or nu alone,
            // in which case no hold block is drawn.
            if(isSimpleDataPresent("HJ")) {
                // start a new groupbox to package item hold info
                GroupBoxUnit holdGroupBox = createGroupBoxInGroupBox(routingGroupBox, "", 3);
                setAnchorGroupBox(holdGroupBox, 17);
                addGroupBox(holdGroupBox);

                // add a label to address the item is held
                LabelFieldUnit itemHeldLabel = 
                    createLabelFieldInGroupBox(holdGroupBox, "$<item_now_being_held:u>");
                setAnchorLabelField(itemHeldLabel, 17);
                addLabelField(itemHeldLabel);

                // new line to the group box
                newlineToGroupBox(routingGroupBox);

                // group box for the holding user's info
                GroupBoxUnit userInfoGroupBox = createGroupBoxInGroupBox(
                    routingGroupBox,
                    "", 
                    3);
                setAnchorGroupBox(userInfoGroupBox, 17);
                addGroupBox(userInfoGroupBox);

                // show the user id if it is enabled globally
                if (Clib.strEqual(ConfigLib.getSystem("useuserid_global"), "Y")) {
                    addLabeledComponentToGroupBox(
                        userInfoGroupBox,
                        "$<userID:u3>",
                        17,
                        null,
                        "HL", // user id
                        new ReadFieldUnit(24));

                    // new line to the group box
                    newlineToGroupBox(userInfoGroupBox);
                }

                // Each user row adds its own newline only when drawn, so missing name or phone
                // leaves no blank row in the box.
                if (!missingRequiredSimpleData( "HM")) {
                    addLabeledComponentToGroupBox(
                        userInfoGroupBox,
                        "$<name:u3>",
                        17,
                        null,
                        "HM", // name
                        new ReadFieldUnit(40));

                    // new line to the group box
                    newlineToGroupBox(userInfoGroupBox);
                }

                if (!missingRequiredSimpleData( "HN")) {
                    addLabeledComponentToGroupBox(
                        userInfoGroupBox,
                        "$<phone:u3>",
                        17,
                        null,
                        "HN", // phone
                        new ReadFieldUnit(20));

                    // new line to the group box
                    newlineToGroupBox(userInfoGroupBox);
                }

                // if the request is rush, add rush indicator
                if (Clib.strEqual(getSimpleData( "DH" ), "RUSH")) {
                    // RUSH is matched exactly against DH; any other value, or none, draws no
                    // indicator. Anchor 10 differs from the 17 used by the rows above.
                    LabelFieldUnit rushRequest = createLabelFieldInGroupBox(userInfoGroupBox, "** RUSH $<recall> **");
                    setAnchorLabelField(rushRequest, 10);
                    addLabelField(rushRequest);
                }
            }
        }
    }
}
