/*
 * Builds a read-only detail view of one list entry, passed in at construction, for an item in
 * transit: an outer expandable group box holds a details box and then a location box. drawScreen
 * reads the entry by data code and adds most rows only when the entry has data for them. Config
 * and system settings decide whether the item ID and user ID rows appear. The location area shows,
 * in order of preference, a transit block, a needed-at field, hold details, or a route-to
 * location. addReadFiledComponent sizes each variable-length field from the entry's own value.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicGlossaryScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class TransitGlossaryScreen extends BasicGlossaryScreen {

    /**
     * The entry that every row reads its data codes from; it is set only by the constructor and
     * read by both drawScreen and addReadFiledComponent.
     */
    private DataList entry = null;

    public TransitGlossaryScreen(DataList entry) {
        super();
        this.entry = entry;
    }

    protected void drawScreen() {
        GroupBoxUnit groupBox = createGroupBox("", 3);
        setExpandableGroupBox(groupBox);
        addGroupBox(groupBox);

        GroupBoxUnit detailsBox = createGroupBoxInGroupBox(groupBox, "", 3);
        setAnchorGroupBox(detailsBox, 17);
        addGroupBox(detailsBox);

        // The item ID row appears only when the accession-number config value is exactly "1"; any
        // other value, including an unset one, hides it.
        if (Clib.strEqual(ConfigLib.getConfig("_CFG_ACCESSION_NUMS"), "1")) {
            addLabeledComponentToGroupBox(detailsBox, "$<itemID:3u>", 17, entry, "NQ",
                    new ReadFieldUnit(19));
            newlineToGroupBox(detailsBox);
        }

        // Call number is added without a presence check, so when the entry lacks IQ,
        // addReadFiledComponent gives the field width 0 rather than skipping the row.
        addReadFiledComponent(detailsBox, "$<call_num:3u>", "IQ", 40);
        newlineToGroupBox(detailsBox);

        // Each optional row is followed by its own newline inside the same if, so a skipped row
        // leaves no blank line behind.
        if (!missingRequiredEntryData(entry, "IS")) {
            addLabeledComponentToGroupBox(detailsBox, "$<copy:3u>", 17, entry, "IS",
                    new ReadFieldUnit(5));
            newlineToGroupBox(detailsBox);
        }

        if (!missingRequiredEntryData(entry, "IB")) {
            addReadFiledComponent(detailsBox, "$<title:3u>", "IB", 60);
            newlineToGroupBox(detailsBox);
        }

        if (!missingRequiredEntryData(entry, "IA")) {
            addReadFiledComponent(detailsBox, "$<author:3u>", "IA", 60);
            newlineToGroupBox(detailsBox);
        }

        // CK gates the whole checked-out section, so the label, name, optional user ID, due date
        // and checkout date rows appear together or not at all.
        if (!missingRequiredEntryData(entry, "CK")) {
            LabelFieldUnit labelField = createLabelFieldInGroupBox(detailsBox, "$<item_checked_out:u>");
            setAnchorLabelField(labelField, 10);
            addLabelField(labelField);
            newlineToGroupBox(detailsBox);

            addReadFiledComponent(detailsBox, "$<name:3u>", "CL", 60);
            newlineToGroupBox(detailsBox);

            // The user ID row is shown only when the system setting useuserid_global is exactly
            // "Y".
            if (Clib.strEqual(ConfigLib.getSystem("useuserid_global"), "Y")) {
                addLabeledComponentToGroupBox(detailsBox, "$<userID:3u>", 17, entry, "CK",
                        new ReadFieldUnit(23));
                newlineToGroupBox(detailsBox);
            }

            addLabeledComponentToGroupBox(detailsBox, "$<date_due:3u>", 17, entry, "CI",
                    new ReadFieldUnit(16));
            newlineToGroupBox(detailsBox);

            addLabeledComponentToGroupBox(detailsBox, "$<checked_out:3u>", 17, entry, "CA",
                    new ReadFieldUnit(16));
            newlineToGroupBox(detailsBox);
        }

        newlineToGroupBox(groupBox);

        GroupBoxUnit locationBox = createGroupBoxInGroupBox(groupBox, "", 3);
        setAnchorGroupBox(locationBox, 17);
        addGroupBox(locationBox);

        // When nu has data, the nr flag picks the display: any value other than "Y" embeds a
        // TransitInfoBlock built on this same entry, while "Y" shows nu as a plain needed-at
        // field.
        if (!missingRequiredEntryData(entry, "nu")) {
            if (!Clib.strEqual(getEntryData(entry, "nr"), "Y")) {
                addScreenBlock(createScreenBlockInGroupBox(locationBox, new TransitInfoBlock(entry)));
            } else {
                addReadFiledComponent(locationBox, "$<needed_at:3u>", "nu", 30);
                newlineToGroupBox(locationBox);
            }
        } else {
            // Without nu, hold data under HL comes next; the heading switches from hold to
            // item-now-being-held when HJ also has data, and it is added with a null entry and an
            // empty label field, so it shows heading text only.
            if (!missingRequiredEntryData(entry, "HL")) {
                String dataCode = "$<hold:u>";
                if (!missingRequiredEntryData(entry, "HJ")) {
                    dataCode = "$<item_now_being_held:4u>";
                }
                addLabeledComponentToGroupBox(locationBox, dataCode, 17, null, null,
                        new LabelFieldUnit(""));
                newlineToGroupBox(locationBox);

                // The HL test repeats the enclosing condition, so inside this branch only the
                // system setting decides whether the user ID row appears.
                if (Clib.strEqual(ConfigLib.getSystem("useuserid_global"), "Y")
                        && !missingRequiredEntryData(entry, "HL")) {
                    addLabeledComponentToGroupBox(locationBox, "$<userID:3u>", 17, entry, "HL",
                            new ReadFieldUnit(23));
                    newlineToGroupBox(locationBox);
                }

                if (!missingRequiredEntryData(entry, "HM")) {
                    addReadFiledComponent(locationBox, "$<name:3u>", "HM", 60);
                    newlineToGroupBox(locationBox);
                }

                if (!missingRequiredEntryData(entry, "HN")) {
                    addLabeledComponentToGroupBox(locationBox, "$<phone:3u>", 17, entry, "HN",
                            new ReadFieldUnit(20));
                    newlineToGroupBox(locationBox);
                }
            } else if (!missingRequiredEntryData(entry, "I8")) {
                // With no hold, the route-to row reads I8 when present and otherwise IL; both
                // variants go into detailsBox rather than locationBox, and both use the LOCN
                // policy description as balloon help.
                ReadFieldUnit locField = createReadFieldInGroupBox(detailsBox, 18);
                addLabeledComponentToGroupBox(detailsBox, "$<route_to:3u>", 17, entry, "I8", locField);
                setBalloonHelpPolicyDescriptionReadField(locField, "LOCN");
                newlineToGroupBox(detailsBox);
            } else {
                ReadFieldUnit locField = createReadFieldInGroupBox(detailsBox, 18);
                addLabeledComponentToGroupBox(detailsBox, "$<route_to:3u>", 17, entry, "IL", locField);
                setBalloonHelpPolicyDescriptionReadField(locField, "LOCN");
                newlineToGroupBox(detailsBox);
            }
        }
    }

    /** Adds a read field sized to the entry's data, capped at dataLen. */
    private void addReadFiledComponent(GroupBoxUnit box, String label, String dataCode, int dataLen) {
        // Width is the value's length plus one, capped at dataLen, and 0 when the code is null or
        // the entry lacks it; for example, a 12-character title gives 13, while a 75-character
        // title with dataLen 60 gives 60.
        int tempLen = 0;
        if (dataCode == null) {
            tempLen = 0;
        } else if (missingRequiredEntryData(entry, dataCode)) {
            tempLen = 0;
        } else {
            tempLen = getEntryData(entry, dataCode).length() + 1;
            if (tempLen > dataLen) {
                tempLen = dataLen;
            }
        }
        addLabeledComponentToGroupBox(box, label, 17, entry, dataCode, new ReadFieldUnit(tempLen));
    }
}
