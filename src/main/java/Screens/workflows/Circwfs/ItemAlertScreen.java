package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 * Screen showing the alerts for an item.
 *
 */
public class ItemAlertScreen extends BasicScreen {

    /**
     * Draws the screen.
     *
     */
    protected void drawScreen() {
        //------------------------------//
        // draw the basic item info     //
        //------------------------------//
        addScreenBlock( createScreenBlock( new BasicItemBlock() ) );
        newline();

        //------------------------------//
        // draw the alert info          //
        //------------------------------//
        drawAlertInfo();
    }

    /**
     * Create ReadFieldUnit for desired scrDatacode and truncate the content
     * if need
     */
    private ReadFieldUnit createReadFieldTruncInGroupBox( 
        GroupBoxUnit box, 
        String scrDatacode, 
        int truncLength) 
    {
        // get simple data from screener
        String srcData = getSimpleData(scrDatacode);
        StringBuffer displayedData = new StringBuffer();
        if (srcData != null) {
            // An empty string is treated like null and leaves the buffer empty.
            if (srcData.length() > 0) {
                // there has been content in the data item

                // read out the data and trim it
                displayedData.append(srcData.trim());

                // truncate the data to fit the space, if required
                if (displayedData.length() > truncLength) {
                    // Deletes from index truncLength to the end. For example, a trimmed
                    // 90-character message with truncLength 80 keeps characters 0 to 79.
                    displayedData.delete(truncLength, displayedData.length());
                }
            }
        }

        // The field is bound to the data code below, so its width, not the string built above,
        // limits what is shown. For example, truncLength 5 yields a 5-wide field for CD.
        ReadFieldUnit msgField = createReadFieldInGroupBox(box, truncLength);
        setDatacodeReadField(msgField, scrDatacode);

        return msgField;
    }

    /**
     * Draw the alert info with group box and specific fields
     * 
     */
    private void drawAlertInfo() {
        // start a new groupbox to package item alert info
        GroupBoxUnit alertBox = createGroupBox(" $<alert:u> ", 0);
        setExpandableGroupBox(alertBox);
        addGroupBox(alertBox);

        // The message is bounded to 80 characters by the helper so it fits the alert box width.
        if (!missingRequiredSimpleData( "MA")) {
            // if there is message available, truncate it to the width of the
            // alert box (80)
            ReadFieldUnit msgField = createReadFieldTruncInGroupBox(alertBox, "MA", 80);
            addReadField(msgField);
            // there is message to present
            newlineToGroupBox(alertBox);
        }

        // check if the item is to be transited to resolve its status.
        if (Clib.strEqual(getSimpleData("nr"), "Y")) {
            // set up the label
            StringBuffer transLabelStr = new StringBuffer();
            // The destination from nu is appended after the label text; a null value is appended
            // as the text "null" by StringBuffer.
            transLabelStr.append("$<route_transit_to_c> ");
            transLabelStr.append(getSimpleData("nu")); // destination

            // draw the label
            LabelFieldUnit transitTo = createLabelFieldInGroupBox(alertBox, transLabelStr.toString());
            setAnchorLabelField(transitTo, 17);
            addLabelField(transitTo);

            // draw the new line in group box
            newlineToGroupBox(alertBox);
        }

        // getListSize("lt") is read on every pass. Entries with a status not matched below draw
        // nothing but still add a separator before the next entry.
        for (int idxLineTally = 0; idxLineTally < getListSize("lt"); idxLineTally++) {
            // draws an separator line if the index is greater than 0
            if (idxLineTally > 0) {
                // The separator is drawn between entries, never before the first, so a single
                // entry has no line.
                drawLineInGroupBox(alertBox, false); // no spacer needed
            }

            // grab entry data from the line tally entry
            com.sirsi.platform.dataspace.DataList lineTallyEntry = getListEntry("lt", idxLineTally);

            // read out the status with $tag 'nq'
            String status = getEntryData(lineTallyEntry, "nq");
            // The status tests are exclusive and are compared as exact strings, so each entry
            // draws at most one detail block.
            if (Clib.strEqual(status, "INTRANSIT")) {
                drawTransitInfo(alertBox);
            } else if (Clib.strEqual(status, "CHARGED")) {
                drawChargedInfo(alertBox);
            } else if (Clib.strEqual(status, "ONHOLD")) {
                drawHoldInfo(alertBox);
            } else if (Clib.strEqual(status, "BOOKED")) {
                drawBookInfo(alertBox);
            } else if (Clib.strEqual(status, "AVAILABLE_SOON")) {
                drawAvailableSoonInfo(alertBox);
            } else if (Clib.strEqual(status, "ONRESERVE")) {
                drawOnReserveInfo(alertBox);
            }
        }

        // check if the home and current locations matches
        if (!Clib.strEqual( getSimpleData( "NS" ), getSimpleData( "FE" ) )) {
            // draw new line if neccessary
            if (getListSize("lt") > 1) {
                // With more than one line-tally entry a separator line sets off the owning
                // library; otherwise a plain newline is enough.
                drawLineInGroupBox(alertBox, false); // no spacer needed
            } else {
                newlineToGroupBox(alertBox);
            }

            // new group box for label-tuple pair
            GroupBoxUnit lblCmpPairGroupBox
                = createGroupBoxInGroupBox(alertBox, null, 3);
            // The owning library row is drawn only when NS and FE differ under Clib.strEqual.
            addGroupBox(lblCmpPairGroupBox);

            // add component along with label
            addLabeledComponentToGroupBox(
                lblCmpPairGroupBox, 
                "$<owning_library:3u>",
                17, 
                null,
                "NS", // owing library
                new ReadFieldUnit(16));
        }
    }

    /**
     * draws an in-transit group box and its info fields to a specified group box
     *
     * @param alertBox the specified group box
     */
    private void drawTransitInfo(GroupBoxUnit alertBox) {
        // label in-transit indicator
        StringBuffer transMsg = new StringBuffer();
        // nx picks the transit reason text below; anything other than HOLD, BOOKING, RESERVE or
        // LIBRARY falls through to the charge reason.
        String dstLibTransType = getSimpleData("nx");
        LabelFieldUnit labelInTransit = createLabelFieldInGroupBox(alertBox, "$<in_transit:u>");
        setAnchorLabelField(labelInTransit, 10);
        addLabelField(labelInTransit);

        // append new line
        newlineToGroupBox(alertBox);

        // append in-transit info
        transMsg.append("$<in_transit_to:u>");
        // Single spaces are appended between the parts, giving the form "in_transit_to nu from nt
        // reason".
        transMsg.append(' ');
        transMsg.append(getSimpleData("nu"));
        transMsg.append(' ');
        transMsg.append("$<from>");
        transMsg.append(' ');
        transMsg.append(getSimpleData("nt"));

        // append transit reason according to different types
        if (Clib.strEqual(dstLibTransType, "HOLD")) {
            transMsg.append(' ');
            transMsg.append("$<hold_transit_reason>");
        } else if (Clib.strEqual(dstLibTransType, "BOOKING")) {
            transMsg.append(' ');
            transMsg.append("$<booking_transit_reason>");
        } else if (Clib.strEqual(dstLibTransType, "RESERVE")) {
            transMsg.append(' ');
            transMsg.append("$<reserve_transit_reason>");
        } else if (Clib.strEqual(dstLibTransType, "LIBRARY")) {
            transMsg.append(' ');
            transMsg.append("$<shelving_transit_reason>");
        } else {
            transMsg.append(' ');
            transMsg.append("$<charge_transit_reason>");
        }

        // label the transit
        LabelFieldUnit labelTransType = createLabelFieldInGroupBox(alertBox, transMsg.toString());
        setAnchorLabelField(labelTransType, 10);
        addLabelField(labelTransType);

        // append new line
        newlineToGroupBox(alertBox);

        // start a new groupbox to package item routing info
        GroupBoxUnit transitGroupBox = createGroupBoxInGroupBox(alertBox, null, 3);
        addGroupBox(transitGroupBox);

        // add the nv field along with its label
        addLabeledComponentToGroupBox(
            transitGroupBox,
            "$<P279:3u>",
            17,
            null,
            "nv",
            new ReadFieldUnit(16));
    }

    /**
     * draws a charge-out group box and its info fields to a specified group box
     *
     * @param alertBox the specified group box
     */
    private void drawChargedInfo(GroupBoxUnit alertBox) {
        // get the unicorn type for specific action in presenting 'recalled' info
        String circType = ConfigLib.getConfig("_CFG_UNICORN_TYPE");

        // label the charge-out indicator
        LabelFieldUnit labelOnChargedOut = createLabelFieldInGroupBox(alertBox, "$<item_checked_out:u>");
        setAnchorLabelField(labelOnChargedOut, 10);
        addLabelField(labelOnChargedOut);

        // append new line
        newlineToGroupBox(alertBox);

        // All charge detail rows go into this child box so they share its column layout under the
        // alert label.
        GroupBoxUnit chargedGroupBox = createGroupBoxInGroupBox(alertBox, null, 3);
        addGroupBox(chargedGroupBox);

        // add component to customer name along with customer name as its label
        addLabeledComponentToGroupBox(
            chargedGroupBox, 
            "$<name:3u>",
            17, 
            null,
            "CL", // Customer name
            new ReadFieldUnit(35));

        // show the user id if it is enabled globally
        if (Clib.strEqual(ConfigLib.getSystem("useuserid_global"), "Y")) {
            // The user id shares the name row and appears only when the system setting is exactly
            // "Y".
            addLabeledComponentToGroupBox(
                chargedGroupBox,
                "$<userID:3u>",
                17, 
                null,
                "CK",
                new ReadFieldUnit(20));
        }

        // new line to the group box
        newlineToGroupBox(chargedGroupBox);

        // put due date and check-out date in one line
        addLabeledComponentToGroupBox(
            chargedGroupBox, 
            "$<date_due:3u>",
            17,
            null,
            "CI", // Due date
            new ReadFieldUnit(16));
        // Due date and check-out date are placed in the same row because no newline comes between
        // them.
        addLabeledComponentToGroupBox(
            chargedGroupBox, 
            "$<checked_out:3u>",
            17,
            null,
            "CA", // Charged date
            new ReadFieldUnit(16));

        // new line to the group box
        newlineToGroupBox(chargedGroupBox);

        // place renewals, last renewal date and claims return in a line
        LabelFieldUnit labelRenewals = createLabelFieldInGroupBox(chargedGroupBox, "$<renewals:3c>");

        // The renewals label is always drawn; the following branch fills the rest of the row with
        // either counts or the NONE text.
        setAnchorLabelField(labelRenewals, 17);
        addLabelField(labelRenewals);

        // show the renewal count and last renewal date, if there are renewals
        if (!missingRequiredSimpleData( "CD")) {
            // The renewal count is limited to a 5-wide field.
            ReadFieldUnit renewalCount
                = createReadFieldTruncInGroupBox(chargedGroupBox, "CD", 5);
            addReadField(renewalCount);

            // label and display last renewal date
            addLabeledComponentToGroupBox(
                chargedGroupBox,
                "$<renewed:3u>",
                17,
                null,
                "CB", // Last renewal date
                new ReadFieldUnit(16));
        } else {
            // no renewals
            LabelFieldUnit renewalNever
                = createLabelFieldInGroupBox(chargedGroupBox, "$<NONE>");

            addLabelField(renewalNever);
        }

        // Claims return date
        if (!missingRequiredSimpleData( "CQ")) {
            addLabeledComponentToGroupBox(
                chargedGroupBox,
                "$<claims_ret:3u>",
                17, 
                null,
                "CQ", // Claims return label
                new ReadFieldUnit(12));
        } else {
            // With no CQ data the same label is kept and paired with a fixed never text instead of
            // a data code.
            addLabeledComponentToGroupBox(
                chargedGroupBox,
                "$<claims_ret:3u>",
                17, 
                null,
                null,
                new LabelFieldUnit("$<never>"));
        }

        // new line to the group box
        newlineToGroupBox(chargedGroupBox);

        // set up dates label which summarize last notice and last recall
        // notice date.
        LabelFieldUnit labelDates = createLabelFieldInGroupBox(chargedGroupBox, "$<dates:u>--");
        // A 2 by 1 grid size lets the dates heading span two cells ahead of the notice date
        // columns.
        setGridSizeLabelField(labelDates, 2, 1);
        setAnchorLabelField(labelDates, 10);
        addLabelField(labelDates);

        // Last notice date
        addLabeledComponentToGroupBox(
            chargedGroupBox, 
            "$<last_notice:3u>",
            17, 
            null,
            "CE", // Last notice date
            new ReadFieldUnit(12));

        // display recall notice only when the unicorn type is none of
        // 1, 6, 7 and 5.
        if (!Clib.strEqual(circType, "1") &&
            !Clib.strEqual(circType, "6") &&
            !Clib.strEqual(circType, "7") &&
            !Clib.strEqual(circType, "5")) {
            // Last recall notice date
            addLabeledComponentToGroupBox(
                chargedGroupBox, 
                "$<recalled:3u>",
                17, 
                null,
                "CC", // Last recall date
                new ReadFieldUnit(12));
        }

        // append new line to the group box
        newlineToGroupBox(chargedGroupBox);

        // set up notice label which summarize number of notices of overdue
        // and recall notices
        LabelFieldUnit labelNotices = createLabelFieldInGroupBox(chargedGroupBox, "$<notices:u>--");
        // The notices heading uses the same 2 by 1 span as the dates heading so the count columns
        // line up with the dates above.
        setGridSizeLabelField(labelNotices, 2, 1);
        setAnchorLabelField(labelNotices, 10);
        addLabelField(labelNotices);

        // Overdue notice count
        addLabeledComponentToGroupBox(
            chargedGroupBox, 
            "$<overdues:3u>",
            17, 
            null,
            "CJ", // Overdue notice count
            new ReadFieldUnit(4));

        // display recall notice only when the unicorn type is none of
        // 1, 6, 7 and 5.
        if (!Clib.strEqual(circType, "1") &&
            !Clib.strEqual(circType, "6") &&
            !Clib.strEqual(circType, "7") &&
            !Clib.strEqual(circType, "5")) {
            // Recall notice count
            addLabeledComponentToGroupBox(
                chargedGroupBox, 
                "$<recalls:3u>",
                17, 
                null,
                "CV", // recall notice count
                new ReadFieldUnit(5));
        }

        // append new line
        newlineToGroupBox(chargedGroupBox);

        // fine data element, if present
        if (!missingRequiredSimpleData( "BH" )) {
            // add balance due
            addLabeledComponentToGroupBox(
                chargedGroupBox, 
                "$<fine:3u>",
                17, 
                null,
                "BH",
                new ReadFieldUnit(16));
        }
    }

    /**
     * draws an hold group box and its info fields to a specified group box
     *
     * @param alertBox the specified group box
     */
    private void drawHoldInfo(GroupBoxUnit alertBox) {
        // the unicorn type decides whether the hold level is shown
        String circType = ConfigLib.getConfig("_CFG_UNICORN_TYPE");

        // label hold indicator
        LabelFieldUnit labelHold = createLabelFieldInGroupBox(alertBox, "$<hold:u>");
        // The circ type is read once at the top and reused by the level test further down.
        setAnchorLabelField(labelHold, 10);
        addLabelField(labelHold);

        // append new line
        newlineToGroupBox(alertBox);

        // start a new groupbox to package item hold info
        GroupBoxUnit holdGroupBox = createGroupBoxInGroupBox(alertBox, null, 3);
        addGroupBox(holdGroupBox);

        // customer name: labelled "on hold for" when HJ is present, else "name"
        String strLabel;
        // HJ presence also decides below which set of rows is drawn: pickup and phone details with
        // it, placement details without it.
        if (!missingRequiredSimpleData( "HJ")) {
            strLabel = "$<on_hold_for:3u>";
        } else {
            strLabel = "$<name:3u>";
        }
        addLabeledComponentToGroupBox(
            holdGroupBox, 
            strLabel,
            17, 
            null,
            "HM",
            new ReadFieldUnit(29));

        // Unlike the charged block, the user id here is shown regardless of the global user id
        // setting.
        addLabeledComponentToGroupBox(
            holdGroupBox, 
            "$<userID:3u>",
            17, 
            null,
            "HL",
            new ReadFieldUnit(20));

        // append new line
        newlineToGroupBox(holdGroupBox);

        // add on-hold info
        if (!missingRequiredSimpleData("HJ")) {
            // Multi-site means the _CFG_MULTI config equals exactly "1".
            boolean isMultiSiteEnv
                = Clib.strEqual(ConfigLib.getConfig("_CFG_MULTI"), "1");

            // put on-hold info from HO in the second line if 
            // it resides in multi-site env
            if (isMultiSiteEnv && !Clib.strEqual(getSimpleData("HO"), getSimpleData("FE"))) {
                // This row is drawn only in a multi-site setup when the HO value differs from the
                // current library in FE.
                addLabeledComponentToGroupBox(holdGroupBox,
                    "$<at:3u>",
                    17,
                    null,
                    "HO",
                    new ReadFieldUnit(10));

                // append new line
                newlineToGroupBox(holdGroupBox);
            } // end if there is an onhold site for multi-site env

            if (!missingRequiredSimpleData("HN")) {
                // append customer's phone number with a label
                addLabeledComponentToGroupBox(
                    holdGroupBox,
                    "$<phone:3u>",
                    17,
                    null,
                    "HN",
                    new ReadFieldUnit(20));

                // append new line to the last
                newlineToGroupBox(holdGroupBox);
            }
        }

        // notified date
        if (!missingRequiredSimpleData("HD")) {
            // add notified date, if available
            addLabeledComponentToGroupBox(
                holdGroupBox,
                "$<notified:3u>",
                17,
                null, // dataCodeComponentPair
                "HD",
                new ReadFieldUnit(10));

            // append new line to the last
            newlineToGroupBox(holdGroupBox);
        }

        // This branch is the opposite of the HJ tests above, so placed date, level, expiry,
        // reserve mark and pickup appear only when HJ is absent.
        if (missingRequiredSimpleData("HJ")) {
            // Present fields such as placed date, hold level, expiration date
            // and the reserve mark

            // Placed date
            addLabeledComponentToGroupBox(
                holdGroupBox,
                "$<placed:3u>",
                17,
                null,
                "HA",
                new ReadFieldUnit(10));

            // hold request level (HK) -- unless the unicorn type is one of
            // 1, 6, 7 and 5
            if (!Clib.strEqual(circType, "1") &&
                !Clib.strEqual(circType, "6") &&
                !Clib.strEqual(circType, "7") &&
                !Clib.strEqual(circType, "5")) {
                // Hold level and recall text are hidden for unicorn types 1, 5, 6 and 7, the same
                // set used in the charged block.
                StringBuffer levelLabel = new StringBuffer();

                ReadFieldUnit readFieldHoldLevel = new ReadFieldUnit(15);
                String validData = "";

                // Each entry has the form +display;VALUE and ends with a bar, mapping the five
                // level codes to display text for the HK field.
                validData += "+$<copy_uc>;COPY|";
                validData += "+$<call_uc>;CALL|";
                validData += "+$<volume_uc>;VOLUME|";
                validData += "+$<title_uc>;TITLE|";
                validData += "+$<system_uc>;SYSTEM|";

                // Setting the valid values before the field is added means HK is shown through
                // this mapping rather than as raw text.
                setValidReadField(readFieldHoldLevel, validData, SINGLE_STRING);

                addLabeledComponentToGroupBox(
                    holdGroupBox,
                    "$<level:3u>",
                    17,
                    null,
                    "HK",
                    readFieldHoldLevel);

                // append with its recall type
                levelLabel.append(getSimpleData("DH"));
                // DH is placed in front of the recall text, giving for example "RUSH recall".
                levelLabel.append(' ');
                levelLabel.append("$<recall>");

                // append circulation relevant message
                LabelFieldUnit labelHoldDetails
                    = createLabelFieldInGroupBox(holdGroupBox, levelLabel.toString());
                setAnchorLabelField(labelHoldDetails, 17);
                addLabelField(labelHoldDetails);
            }

            // new line
            newlineToGroupBox(holdGroupBox);

            // expiration date
            if (!missingRequiredSimpleData("HB")) {
                // With no HB the expires label is kept and paired with a fixed never text,
                // mirroring the claims-return case.
                addLabeledComponentToGroupBox(
                    holdGroupBox,
                    "$<expires:3u>",
                    17,
                    null,
                    "HB",
                    new ReadFieldUnit(10));
            } else {
                // no expiration date
                addLabeledComponentToGroupBox(
                    holdGroupBox,
                    "$<expires:3u>",
                    17,
                    null,
                    null,
                    new LabelFieldUnit("$<never>"));
            }

            // item functions as item reserve
            if (!missingRequiredSimpleData("HI")) {
                // the item functions as reserve. show a reserve marks to labeled the 
                // request as a reserve request            
                LabelFieldUnit labelHoldReserve
                    = createLabelFieldInGroupBox(holdGroupBox, "($<reserve:u>)");
                // Only a parenthesized reserve tag is shown; the HI value itself is not displayed.
                addLabelField(labelHoldReserve);
            }

            // next line
            newlineToGroupBox(holdGroupBox);

            // following field is only designated for multi-site
            // environments
            if (Clib.strEqual(ConfigLib.getConfig("_CFG_MULTI"), "1")) {
                // Pickup is shown in every multi-site setup here, even when HO is empty.
                ReadFieldUnit rfPickupSite = new ReadFieldUnit(13);

                // pickup site:: always show pickup in multi loc
                addLabeledComponentToGroupBox(
                    holdGroupBox,
                    "$<pickup:3u>",
                    17, 
                    null,
                    "HO",
                    rfPickupSite);

                // convert it to description
                setBalloonHelpPolicyDescriptionReadField(rfPickupSite, "LIBR");

                // next line
                newlineToGroupBox(holdGroupBox);
            }
        }

        // append comment if present
        if (!missingRequiredSimpleData("HG")) {
            // The comment row is drawn last and gets no trailing newline, since nothing follows it
            // in the hold box.
            addLabeledComponentToGroupBox(
                holdGroupBox,
                "$<comment:3u>",
                17,
                null,
                "HG",
                new ReadFieldUnit(50));
        }
    }

    /**
     * draws an book group box and its info fields to a specified group box
     *
     * @param alertBox the specified group box
     */
    private void drawBookInfo(GroupBoxUnit alertBox) {
        // label booked indicator
        LabelFieldUnit labelBooked = createLabelFieldInGroupBox(alertBox, "$<item_booked:u>");

        setAnchorLabelField(labelBooked, 10);
        addLabelField(labelBooked);

        // append new line
        newlineToGroupBox(alertBox);

        // start a new groupbox to package item booking info
        GroupBoxUnit bookGroupBox = createGroupBoxInGroupBox(alertBox, null, 3);
        addGroupBox(bookGroupBox);

        // booking field
        ReadFieldUnit bookPublicNote = new ReadFieldUnit(13);
        // I8 is shown in a 13-wide field, with the LIBR policy description attached as balloon
        // help below.
        addLabeledComponentToGroupBox(
            bookGroupBox,
            "$<item_booked:3u>",
            17,
            null,
            "I8",
            bookPublicNote);

        // show the library policy description in balloon help
        setBalloonHelpPolicyDescriptionReadField(bookPublicNote, "LIBR");
    }

    /**
     * draws an on-reserve group box and its info fields to a specified group box
     *
     * @param alertBox the specified group box
     */
    private void drawOnReserveInfo(GroupBoxUnit alertBox) {
        // label on-reserve indicator
        LabelFieldUnit labelBook = createLabelFieldInGroupBox(alertBox, "$<on_reserve:u>");

        setAnchorLabelField(labelBook, 10);
        addLabelField(labelBook);

        // append new line
        newlineToGroupBox(alertBox);

        // start a new groupbox to package item reserve info
        GroupBoxUnit reserveGroupBox = createGroupBoxInGroupBox(alertBox, null, 3);
        addGroupBox(reserveGroupBox);

        // The RJ field uses the RSRV policy type for its balloon help, unlike the LIBR type used
        // by the booking block.
        ReadFieldUnit reserveLabel = new ReadFieldUnit(13);
        // on-reserve field
        addLabeledComponentToGroupBox(
            reserveGroupBox,
            "$<P993:3u>",
            17,
            null,
            "RJ",
            reserveLabel);

        // show the reserve policy description in balloon help
        setBalloonHelpPolicyDescriptionReadField(reserveLabel, "RSRV");
    }

    /**
     * draws an available-soon group box and its info fields to a specified group box
     *
     * @param alertBox the specified group box
     */
    private void drawAvailableSoonInfo(GroupBoxUnit alertBox) {
        // label available soon indicator
        LabelFieldUnit labelSoon = createLabelFieldInGroupBox(
            alertBox,
            "$<LOCNTYPE_desc_AVAIL_SOON>");
        setAnchorLabelField(labelSoon, 10);
        addLabelField(labelSoon);

        // append new line
        newlineToGroupBox(alertBox);

        // start a new groupbox to package item location info
        GroupBoxUnit soonGroupBox = createGroupBoxInGroupBox(alertBox, null, 3);

        addGroupBox(soonGroupBox);

        // The IN field uses the LOCN policy type for its balloon help.
        ReadFieldUnit homeLocn = new ReadFieldUnit(13);
        // home location
        addLabeledComponentToGroupBox(
            soonGroupBox,
            "$<home_locn:3u>",
            17,
            null,
            "IN",
            homeLocn);

        // show the location policy description in balloon help
        setBalloonHelpPolicyDescriptionReadField(homeLocn, "LOCN");
    }    
}
