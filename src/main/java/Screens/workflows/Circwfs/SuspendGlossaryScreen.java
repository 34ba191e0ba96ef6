/*
 * Shows a read-only glossary of one suspension entry in three sections: item information,
 * circulation dates and suspension details. drawScreen builds an outer box and draws the item
 * section only when the entry has NQ, with the circulation section nested in it so that it needs
 * both NQ and BB. The suspension section is always drawn. Every value goes through the
 * four-argument addLabelFieldValue, which reads the code from the inherited entry and cuts it to a
 * maximum length. The circulation library row and its label depend on two configuration flags.
 */
package Screens.workflows.Circwfs;

import java.awt.GridBagConstraints;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.EntryGlossaryScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 * Screen for the SuspendGlossary.
 */
public class SuspendGlossaryScreen extends EntryGlossaryScreen {

    /**
     * Constructor.
     * @param list a data list
     */
    public SuspendGlossaryScreen(DataList list) {
        super(list);
    }
    
    /**
     * Add a label and a field pair to a group box.  This method sets the field
     * value to blanks if no data code is given so that the group box borders
     * will draw correctly.
     * @param tag the label tag
     * @param code the data code
     * @param groupBox the group box to add to
     * @param maxLength if > 0, truncate the value to the maximum length
     */
    private void addLabelFieldValue(String tag, String code, GroupBoxUnit groupBox, int maxLength) {
        // An empty code skips the entry lookup, so the field keeps this two-space default.
        String dataValue = "  ";
		if(!Clib.strEqual(code, "")) {
		  dataValue = getEntryData(entry, code);
		}
        // getEntryData may return null, so the length check comes after the null check. For
        // example, with maxLength 15 a 20-character value keeps its first 15 characters, and a
        // maxLength of 0 leaves every value whole.
        if (dataValue != null && maxLength > 0 && dataValue.length() > maxLength) {
            dataValue = dataValue.substring(0, maxLength);
        }
        addLabeledComponentToGroupBox(groupBox, tag, 
                GridBagConstraints.WEST, entry, null, new ReadFieldUnit(dataValue));
    }
        
     /**
      * Passes 0 as the maximum length, so values are never cut.
      */
     private void addLabelFieldValue(String tag, String code, GroupBoxUnit groupBox) {
        addLabelFieldValue(tag, code, groupBox, 0);
    }
        
    
    /**
     * Draw the suspend glossary screen.
     */
    @Override
    protected void drawScreen() {
        GroupBoxUnit centerBox = createGroupBox("", 3);
        setExpandableGroupBox(centerBox);
        addGroupBox(centerBox);
        
        // Without NQ the item and circulation sections are both skipped, and only the suspension
        // section is drawn.
        if (!missingRequiredEntryData(entry, "NQ")) {
            GroupBoxUnit groupBox = createGroupBoxInGroupBox(
                    centerBox, "$<item_information>", 0);
            setExpandableGroupBox(groupBox);
            addGroupBox(groupBox);
            
            GroupBoxUnit infoBox = createGroupBoxInGroupBox(groupBox, null, 3);
            setAnchorGroupBox(infoBox, GridBagConstraints.WEST);
            addGroupBox(infoBox);
            
            // Title and author are cut to 60 characters, while ID, call number and copy are shown
            // in full.
            addLabelFieldValue("$<title:3u>", "IB", infoBox, 60);
            addLabelFieldValue("$<ID:3u>", "NQ", infoBox);
            newlineToGroupBox(infoBox);
            addLabelFieldValue("$<author:3u>", "IA", infoBox, 60);
            newlineToGroupBox(infoBox);
            addLabelFieldValue("$<call_number:3u>", "IQ", infoBox);
            newlineToGroupBox(infoBox);
            addLabelFieldValue("$<copy:3u>", "IS", infoBox);
            // The newline goes to centerBox, not infoBox, so the next section starts below the
            // item section.
            newlineToGroupBox(centerBox);
            
            // Circulation dates are drawn only when BB is present. Because they sit inside the NQ
            // branch, they also need NQ.
            if (!missingRequiredEntryData(entry, "BB")) {
                GroupBoxUnit circBox = createGroupBoxInGroupBox(
                        centerBox, "$<P163>", 0);
                setExpandableGroupBox(circBox);
                addGroupBox(circBox);
                
                GroupBoxUnit datesBox = createGroupBoxInGroupBox(circBox, null, 3);
                setAnchorGroupBox(datesBox, GridBagConstraints.WEST);
                addGroupBox(datesBox);
                
                addLabelFieldValue("$<date_charged:3u>", "BB", datesBox);
                addLabelFieldValue("$<date_due:3u>", "BC", datesBox);
                newlineToGroupBox(datesBox);
                addLabelFieldValue("$<P276:3u>", "BK", datesBox);
                newlineToGroupBox(datesBox);
                
                // The library row appears only when _CFG_MULTI is one. _CFG_OWNING_LIBRARY then
                // picks its label, and both labels show the same NS value.
                if (ConfigLib.isConfiguredToOne("_CFG_MULTI")) {
                    if (ConfigLib.isConfiguredToOne("_CFG_OWNING_LIBRARY")) {
                        addLabelFieldValue("$<library:3u>", "NS", datesBox);
                    } else {
                        addLabelFieldValue("$<charging_library:3u>", "NS", datesBox);
                    }
                    newlineToGroupBox(datesBox);
                }
                
                addLabelFieldValue("$<circ_rule:3u>", "BT", datesBox);
                newlineToGroupBox(centerBox);
            }
        }
        
        // This section sits outside both checks, so it is drawn for every entry.
        GroupBoxUnit groupBox = createGroupBoxInGroupBox(
                centerBox, "$<suspension_information>", 0);
        setExpandableGroupBox(groupBox);
        addGroupBox(groupBox);
        
        GroupBoxUnit infoBox = createGroupBoxInGroupBox(groupBox, null, 3);
        setAnchorGroupBox(infoBox, GridBagConstraints.WEST);
        addGroupBox(infoBox);
            
        // Each of the four suspension values is cut to 15 characters.
        addLabelFieldValue("$<date_suspended:3u>", "Bu", infoBox, 15);
        addLabelFieldValue("$<date_of_resumption:3u>", "Bt", infoBox, 15);
        newlineToGroupBox(infoBox);
        addLabelFieldValue("$<reason:3u>", "BD", infoBox, 15);
        addLabelFieldValue("$<number_of_units:3u>", "Bv", infoBox, 15);
        newlineToGroupBox(infoBox);
        // Empty tag and empty code make a row that shows only the two-space default value.
        addLabelFieldValue("", "", infoBox);
        newlineToGroupBox(infoBox);
        
    }
}
