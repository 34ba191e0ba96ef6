package Screens.workflows.Circwfs;

import java.awt.GridBagConstraints;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.EntryGlossaryScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 *  This screen is called to display the Item Info for the Glossary History.
 *
 */
public class UserHistoriesGlossaryScreen extends EntryGlossaryScreen {

    /**
     *  Constructor
     *
     *@param  cl  DataList passed in for the list of objects
     */
    public UserHistoriesGlossaryScreen(DataList cl) {
        super(cl);
    }


    /**
     *  Helper method which adds a labeled ReadFieldUnit component to a group box.
     *
     *@param  gbx      GroupBoxUnit to add component to.
     *@param  label    Label text for the component, can be null.
     *@param  dataCode Entry data location to use for component data.
     *@param  cols     Columns to make the ReadFieldUnit
     */
    private void addLabeledReadFieldToGroupBox(GroupBoxUnit gbx, String label, String dataCode,
            int cols) {
        // Unlike the hold screen, the column count here is fixed and does not depend on the data
        // length.
        addLabeledComponentToGroupBox(gbx, label, GridBagConstraints.WEST, entry,
            dataCode, new ReadFieldUnit(cols));
    }


    /**
     *  Draw the screen
     */
    protected void drawScreen() {
        GroupBoxUnit gbx, gbxTitle, gbxItem, gbxBottom;
        ReadFieldUnit rfu;
        StringBuffer sb;

        // If we don't have the necessary fields, do not show anything
        if (missingRequiredEntryData(entry,"WD")) {
           // Without WD there is no history id, so the screen is left completely blank.
           return;
        }

        // Draw the title and history id
        gbxTitle = createGroupBox(null, 3);
        setAnchorGroupBox(gbxTitle, GridBagConstraints.NORTHWEST);
        addGroupBox(gbxTitle);

        // The title reads "H-" followed by the WD value and a closing parenthesis, for example
        // "H-123)".
        sb = new StringBuffer("H-");
        sb.append(getEntryData(entry, "WD"));
        sb.append(")");
        addLabelField(createLabelFieldInGroupBox(gbxTitle, sb.toString()));

        // Draw the item info. Use NQ/NS
        gbxItem = createGroupBox(null, 3);
        setAnchorGroupBox(gbxItem, GridBagConstraints.WEST);
        addGroupBox(gbxItem);

        // Show the IB field if we have it or use accession numbers
        if (!missingRequiredEntryData(entry, "IB") || 
                Clib.strEqual(ConfigLib.getConfig("_CFG_ACCESSION_NUMS"), "1")) {
           // The title row is drawn when IB is present, and also whenever accession numbers are
           // on, even with no IB.
           rfu = createReadFieldInGroupBox(gbxItem, 47);
           setEntryCodeReadField(rfu, entry, "IB");
           addReadField(rfu);

           // Add the item ID if configured to do so.
           if (Clib.strEqual(ConfigLib.getConfig("_CFG_ACCESSION_NUMS"), "1")) {
              addLabeledReadFieldToGroupBox(gbxItem, "$<itemID:3u>", "NQ", 16);
           }
           newlineToGroupBox(gbxItem);
        }

        // Show the IA field, and the library if multi-library
        if (!missingRequiredEntryData(entry,"IA") || 
                Clib.strEqual(ConfigLib.getConfig("_CFG_MULTI"), "1") && 
                !missingRequiredEntryData(entry,"NS")) {
           // The && binds tighter than ||, so this row is drawn when IA is present, or when
           // multi-library is on and NS is present.
           rfu = createReadFieldInGroupBox(gbxItem, 47);
           setEntryCodeReadField(rfu, entry, "IA");
           addReadField(rfu);
           if (Clib.strEqual(ConfigLib.getConfig("_CFG_MULTI"), "1") && 
                !missingRequiredEntryData(entry,"NS")) {
              // The same test as above is repeated so the library appears only in its own case,
              // not merely because IA is present.
              addLabeledReadFieldToGroupBox(gbxItem, "$<library:3u>", "NS", 10);
           }
           newlineToGroupBox(gbxItem);
        }

        // The call number and copy row is always drawn, even when IQ or IS is empty.
        rfu = createReadFieldInGroupBox(gbxItem, 40);
        setEntryCodeReadField(rfu, entry, "IQ");
        addReadField(rfu);
        addLabeledReadFieldToGroupBox(gbxItem, "$<copy:3u>", "IS", 4);
        
        // Add a spacer between the top and bottom boxes
        newline();
        addLabelField(createLabelField(" "));
        newline();

        gbxBottom = createGroupBox(null, 3);
        setExpandableGroupBox(gbxBottom);
        addGroupBox(gbxBottom);

        // Draw the history info
        gbx = createGroupBox(null, 3);
        addGroupBox(gbx);
        LabelFieldUnit lfu;
        lfu = createLabelFieldInGroupBox(gbx, "$<interest:3u>");
        setAnchorLabelField(lfu, GridBagConstraints.EAST);
        addLabelField(lfu);
        rfu = createReadFieldInGroupBox(gbx, 60);
        setEntryCodeReadField(rfu, entry, "vc");
        // The interest field spans 5 grid columns by 1 row.
        setGridSizeReadField(rfu, 5, 1);
        addReadField(rfu);
        newlineToGroupBox(gbx);
        addLabeledReadFieldToGroupBox(gbx, "$<date_created:3u>", "v6", 10);
        addLabeledReadFieldToGroupBox(gbx, "$<modified:3u>", "v7", 10);
        addLabeledReadFieldToGroupBox(gbx, "$<status:3u>", "v1", 12);
        newlineToGroupBox(gbx);
        addLabeledReadFieldToGroupBox(gbx, "$<checked_out:3u>", "v4", 10);
        addLabeledReadFieldToGroupBox(gbx, "$<shipped:3u>", "v8", 10);

        // make repeat field say $<yes> or $<no>
        if (Clib.strEqual(getEntryData(entry,"v2"), "Y")) {
           // wa is overwritten on the entry itself so the repeat field can show the localized yes
           // or no. Any value of v2 other than "Y" shows no.
           setEntryData(entry,"wa","$<yes:u>");
        } else {
           setEntryData(entry,"wa","$<no:u>");
        }
        addLabeledReadFieldToGroupBox(gbx, "$<repeat:3u>", "wa", 3);

        newlineToGroupBox(gbx);
        // A null label and data code give an empty 5-column cell that indents the next fields.
        addLabeledReadFieldToGroupBox(gbx, null, null, 5);
        addLabeledReadFieldToGroupBox(gbx, "$<times_checked_out:3u>", "v5", 4);
        addLabeledReadFieldToGroupBox(gbx, "$<interval_days:3u>", "v3", 4);
    }

}
