/*
 * Lays out a list line record as a stack of expandable group boxes, each holding an inner group
 * box with labeled fields. The first section and the item section are always drawn. The order
 * section is drawn only when QA has data, and the bibliographic and additional-info sections only
 * when the LT or LC lists have entries. Within the item section, station properties set to "Y" and
 * the record's own C9 value decide which fields appear. Every simple field is sized by
 * readFieldLength. The two list sections share one StringBuffer to build each row's label from the
 * entry's NP value, and show the entry's NE value beside it.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ReadVarlenFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicGlossaryScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * Displays the data of a list line record.
 */

public class ListlineGlossaryScreen extends BasicGlossaryScreen {


    //------------------------------------------------------------------------------------------------------------------
    private int readFieldLength(String fieldID) {

        // Empty or missing data codes get a zero length field.
        int length = 0;
        // The width is left at zero when the data code is missing, so an empty code gives a
        // zero-width field rather than a failure on its data.
        if (!missingRequiredSimpleData(fieldID)) {
            // The width is the value's length plus two, so a 10-character value gives a field 12
            // wide.
            length = getSimpleData(fieldID).length() + 2;
        }
        return length;
    }


    //------------------------------------------------------------------------------------------------------------------
    protected void drawScreen() {
        // One buffer is reused for every list-row label; it is cleared before each label is built
        // and again after each loop.
        final StringBuffer aStrBfr = new StringBuffer("");

        // collapsible "listline info" groupbox
        GroupBoxUnit listlineInfoGroupBox = createGroupBox(null, 0);
        // Each section is made expandable and added first, and only then is its inner field box
        // created inside it.
        setExpandableGroupBox(listlineInfoGroupBox);
        addGroupBox(listlineInfoGroupBox);

        GroupBoxUnit aSubGroupBox = createGroupBoxInGroupBox(listlineInfoGroupBox, null, 3);
        addGroupBox(aSubGroupBox);
        addLabeledComponentToGroupBox(aSubGroupBox, "$<selectlist_name:3u>", 17, null, "A4", new ReadFieldUnit(readFieldLength("A4")));
        // add selectlist id
        newlineToGroupBox(aSubGroupBox);
        // A newline inside the inner box ends a row, so fields added with no newline between them
        // share a row, as A8 and A0 do below.
        addLabeledComponentToGroupBox(aSubGroupBox, "$<selectlist_id:3u>", 17, null, "A1", new ReadFieldUnit(readFieldLength("A1")));
        newlineToGroupBox(aSubGroupBox);
        addLabeledComponentToGroupBox(aSubGroupBox, "$<status:3u>", 17, null, "A8", new ReadFieldUnit(readFieldLength("A8")));
        addLabeledComponentToGroupBox(aSubGroupBox, "$<fiscyc:3u>", 17, null, "A0", new ReadFieldUnit(readFieldLength("A0")));
        newlineToGroupBox(aSubGroupBox);
        addLabeledComponentToGroupBox(aSubGroupBox, "$<line:3u>", 17, null, "B6", new ReadFieldUnit(readFieldLength("B6")));
        addLabeledComponentToGroupBox(aSubGroupBox, "$<decisions:3u>", 17, null, "R1", new ReadFieldUnit(readFieldLength("R1")));

        newlineToGroupBox(aSubGroupBox);
        // This newline is on the screen itself, not inside the box, and it separates this section
        // from the next.
        newline();

        // order fields
        if (!missingRequiredSimpleData("QA")) {
            // The outer and inner box variables are reassigned for this section; the earlier boxes
            // were already added with addGroupBox.
            listlineInfoGroupBox = createGroupBox(" $<ordlin_cs> ", 0);
            setExpandableGroupBox(listlineInfoGroupBox);
            addGroupBox(listlineInfoGroupBox);
            aSubGroupBox = createGroupBoxInGroupBox(listlineInfoGroupBox, null, 3);
            addGroupBox(aSubGroupBox);

            addLabeledComponentToGroupBox(aSubGroupBox, "$<orderID:3u>", 17, null, "QA", new ReadFieldUnit(readFieldLength("QA")));
            addLabeledComponentToGroupBox(aSubGroupBox, "$<ordlin:3u>", 17, null, "SA", new ReadFieldUnit(readFieldLength("SA")));
            newline();
        }

        // COLLAPSIBLE GROUPBOX "Bibliographic Info"
        if (!isListEmpty("LT")) {
            listlineInfoGroupBox = createGroupBox(" $<bib_info:u> ", 0);
            setExpandableGroupBox(listlineInfoGroupBox);
            addGroupBox(listlineInfoGroupBox);
            aSubGroupBox = createGroupBoxInGroupBox(listlineInfoGroupBox, null, 3);
            addGroupBox(aSubGroupBox);
            addLabeledComponentToGroupBox(aSubGroupBox, "$<call_num:3u>", 17, null, "IQ", new ReadFieldUnit(readFieldLength("IQ")));
            newlineToGroupBox(aSubGroupBox);
            addLabeledComponentToGroupBox(aSubGroupBox, "$<req_othr_isxn:3u>", 17, null, "E5", new ReadFieldUnit(readFieldLength("E5")));

            newlineToGroupBox(aSubGroupBox);
            DataList aRecord;
            // Each LT entry gets one row labeled with its NP value plus ": ", so an entry whose NP
            // is "Title" is labeled "Title: ". Its NE value goes in a variable-length unit created
            // with 55 and 1000.
            for (int i = 0; i < getListSize("LT"); i++) {
                aRecord = getListEntry("LT", i);
                aStrBfr.setLength(0);
                aStrBfr.append(getEntryData(aRecord, "NP"));
                aStrBfr.append(": ");
                addLabeledComponentToGroupBox(aSubGroupBox, aStrBfr.toString(), 18, aRecord, "NE", new ReadVarlenFieldUnit(55, 1000));
                newlineToGroupBox(aSubGroupBox);
            }
            // The buffer is cleared once the loop ends, so the next section starts from an empty
            // buffer.
            aStrBfr.setLength(0);

            newline();
        }

        // item information
        listlineInfoGroupBox = createGroupBox(null, 0);
        setExpandableGroupBox(listlineInfoGroupBox);
        addGroupBox(listlineInfoGroupBox);
        aSubGroupBox = createGroupBoxInGroupBox(listlineInfoGroupBox, null, 3);
        addGroupBox(aSubGroupBox);

        // The vendor row appears only when the property equals "Y" exactly; any other value hides
        // it.
        if (Clib.strEqual(getProperty("PROP_ACQSESSION_LISTLINE_VENDOR_S"), "Y")) {
            addLabeledComponentToGroupBox(aSubGroupBox, "$<vendor:3u>", 17, null, "E4", new ReadFieldUnit(readFieldLength("E4")));
            newlineToGroupBox(aSubGroupBox);
        }
        // C3 is always shown, and when the discount property is "Y", C4 joins it on the same row.
        addLabeledComponentToGroupBox(aSubGroupBox, "$<P1169:3u>", 17, null, "C3", new ReadFieldUnit(readFieldLength("C3")));
        if (Clib.strEqual(getProperty("PROP_ACQSESSION_SPECIFY_DISCOUNT_D"), "Y")) {
            addLabeledComponentToGroupBox(aSubGroupBox, "$<discount:3u>", 17, null, "C4", new ReadFieldUnit(readFieldLength("C4")));
        }
        newlineToGroupBox(aSubGroupBox);

        if (Clib.strEqual(getProperty("PROP_ACQSESSION_FOREIGN_CURRENCY_D"), "Y")) {
            addLabeledComponentToGroupBox(aSubGroupBox, "$<currency:3u>", 17, null, "C5", new ReadFieldUnit(readFieldLength("C5")));
            addLabeledComponentToGroupBox(aSubGroupBox, "$<P394_lc:3u>", 17, null, "C6", new ReadFieldUnit(readFieldLength("C6")));
            newlineToGroupBox(aSubGroupBox);
        }

        // This field depends on the record's own C9 value rather than on a station property.
        if (Clib.strEqual(getSimpleData("C9"), "Y")) {
            addLabeledComponentToGroupBox(aSubGroupBox, "$<parts_in_set:3u>", 17, null, "E0", new ReadFieldUnit(readFieldLength("E0")));
            newlineToGroupBox(aSubGroupBox);
        }
        if (Clib.strEqual(getProperty("PROP_ACQSESSION_REQID_D"), "Y")) {
            addLabeledComponentToGroupBox(aSubGroupBox, "$<req_userID:3u>", 17, null, "E3", new ReadFieldUnit(readFieldLength("E3")));
            newlineToGroupBox(aSubGroupBox);
        }
        if (Clib.strEqual(getProperty("PROP_ACQSESSION_REQNO_D"), "Y")) {
            // No newline follows B7, so when it is shown, E1 sits on the same row.
            addLabeledComponentToGroupBox(aSubGroupBox, "$<req_num:3u>", 17, null, "B7", new ReadFieldUnit(readFieldLength("B7")));
        }

        addLabeledComponentToGroupBox(aSubGroupBox, "$<C23:3u>", 17, null, "E1", new ReadFieldUnit(readFieldLength("E1")));
        newlineToGroupBox(aSubGroupBox);
        newline();

        if (!isListEmpty("LC")) {
            listlineInfoGroupBox = createGroupBox(" $<addl_listline_info> ", 0);
            setExpandableGroupBox(listlineInfoGroupBox);
            addGroupBox(listlineInfoGroupBox);
            aSubGroupBox = createGroupBoxInGroupBox(listlineInfoGroupBox, null, 3);
            addGroupBox(aSubGroupBox);

            DataList aRecord;
            for (int i = 0; i < getListSize("LC"); i++) {
                aRecord = getListEntry("LC", i);
                aStrBfr.setLength(0);
                aStrBfr.append(getEntryData(aRecord, "NP"));
                aStrBfr.append(": ");
                // This loop matches the LT loop, except that the NE unit is created with 10000
                // instead of 1000.
                addLabeledComponentToGroupBox(aSubGroupBox, aStrBfr.toString(), 18, aRecord, "NE", new ReadVarlenFieldUnit(55, 10000));
                newlineToGroupBox(aSubGroupBox);
            }
            aStrBfr.setLength(0);

            newline();
        }
    }
}
