/*
 * Draws a read-only detail view of one record inside a single expandable group box. The box covers
 * three grid columns at the top left. Seven fixed rows each pair a label with a read-only field
 * bound to one data code. After them, one extra row is added for each entry in list lo. Every row
 * ends with two newlineToGroupBox calls: the first closes the row and the second leaves a blank
 * line, so each pair of fields is separated by empty space.
 */
package Screens.hyperion.Adminwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadVarlenFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;

public class SearchDisplayScreen extends BasicScreen
{
    protected void drawScreen()
    {
        //Create the Outer GroupBox.
        GroupBoxUnit OuterGroupBox = createGroupBox("$<item_info:c>", 0);
        // The box starts at column 0, row 0 and spans three columns in one row of the screen grid.
        setGridPositionGroupBox(OuterGroupBox, 0, 0);
        setGridSizeGroupBox(OuterGroupBox, 3, 1);
        setExpandableGroupBox(OuterGroupBox);
        addGroupBox(OuterGroupBox);

        //Create the LabelField.
        LabelFieldUnit LabelField1 = createLabelFieldInGroupBox(OuterGroupBox, "$<name:u3>");
        // This first label is anchored with 13, while every later label in the box uses 12.
        setAnchorLabelField(LabelField1, 13);
        addLabelField(LabelField1);

        //Create the VarlenField.
        ReadVarlenFieldUnit ReadVarlenField2 = createReadVarlenFieldInGroupBox(OuterGroupBox, 50, 1000);
        setDatacodeReadVarlenField(ReadVarlenField2, "Pk");
        addReadVarlenField(ReadVarlenField2);

        //Newline to box.
        newlineToGroupBox(OuterGroupBox);

        // Blank line
        //Newline to box.
        newlineToGroupBox(OuterGroupBox);

        //Create the Label.
        LabelFieldUnit LabelField3 = createLabelFieldInGroupBox(OuterGroupBox, "$<alt_id:u3>");
        setAnchorLabelField(LabelField3, 12);
        addLabelField(LabelField3);

        //Create the VarlenField.
        ReadVarlenFieldUnit ReadVarlenField4 = createReadVarlenFieldInGroupBox(OuterGroupBox, 50, 1000);
        setDatacodeReadVarlenField(ReadVarlenField4, "Pq");
        addReadVarlenField(ReadVarlenField4);

        //Newline to box.
        newlineToGroupBox(OuterGroupBox);

        // Blank line
        //Newline to box.
        newlineToGroupBox(OuterGroupBox);

        //Create the Label.
        LabelFieldUnit LabelField5 = createLabelFieldInGroupBox(OuterGroupBox, "$<resource_type:u3>");
        setAnchorLabelField(LabelField5, 12);
        addLabelField(LabelField5);

        //Create the ReadVarlenField.
        ReadVarlenFieldUnit ReadVarlenField6 = createReadVarlenFieldInGroupBox(OuterGroupBox, 50, 1000);
        // The field is tied to the *ORGA validation set in SINGLE_STRING mode as well as to the
        // data it shows under Pm.
        setValidReadVarlenField(ReadVarlenField6, "*ORGA", SINGLE_STRING);
        setDatacodeReadVarlenField(ReadVarlenField6, "Pm");
        addReadVarlenField(ReadVarlenField6);

        //Newline to box.
        newlineToGroupBox(OuterGroupBox);

        // Blank line
        //Newline to box.
        newlineToGroupBox(OuterGroupBox);

        //Create the Label.
        LabelFieldUnit LabelField7 = createLabelFieldInGroupBox(OuterGroupBox, "$<access_level:u3>");
        setAnchorLabelField(LabelField7, 12);
        addLabelField(LabelField7);

        //Create the ReadVarlenField.
        ReadVarlenFieldUnit ReadVarlenField8 = createReadVarlenFieldInGroupBox(OuterGroupBox, 50, 1000);
        // This is the same pattern as the resource type row, but it uses the *HIER validation set
        // and the value under Pw.
        setValidReadVarlenField(ReadVarlenField8, "*HIER", SINGLE_STRING);
        setDatacodeReadVarlenField(ReadVarlenField8, "Pw");
        addReadVarlenField(ReadVarlenField8);

        //Newline to box.
        newlineToGroupBox(OuterGroupBox);

        // Blank line
        //Newline to box.
        newlineToGroupBox(OuterGroupBox);

        //Create the Label.
        LabelFieldUnit LabelField9 = createLabelFieldInGroupBox(OuterGroupBox, "$<description:u3>");
        setAnchorLabelField(LabelField9, 12);
        addLabelField(LabelField9);

        //Create the VarlenField.
        ReadVarlenFieldUnit ReadVarlenField10 = createReadVarlenFieldInGroupBox(OuterGroupBox, 50, 1000);
        setDatacodeReadVarlenField(ReadVarlenField10, "Pr");
        addReadVarlenField(ReadVarlenField10);

        //Newline to box.
        newlineToGroupBox(OuterGroupBox);

        // Blank line
        //Newline to box.
        newlineToGroupBox(OuterGroupBox);

        //Create the Label.
        LabelFieldUnit LabelField11 = createLabelFieldInGroupBox(OuterGroupBox, "$<number_images:u3>");
        setAnchorLabelField(LabelField11, 12);
        addLabelField(LabelField11);

        //Create the VarlenField.
        ReadVarlenFieldUnit ReadVarlenField12 = createReadVarlenFieldInGroupBox(OuterGroupBox, 50, 1000);
        setDatacodeReadVarlenField(ReadVarlenField12, "Cd");
        addReadVarlenField(ReadVarlenField12);

        //Newline to box.
        newlineToGroupBox(OuterGroupBox);

        // Blank line
        //Newline to box.
        newlineToGroupBox(OuterGroupBox);

        //Create the Label.
        LabelFieldUnit LabelField13 = createLabelFieldInGroupBox(OuterGroupBox, "$<parent_name:u3>");
        setAnchorLabelField(LabelField13, 12);
        addLabelField(LabelField13);

        //Create the VarlenField.
        ReadVarlenFieldUnit ReadVarlenField14 = createReadVarlenFieldInGroupBox(OuterGroupBox, 50, 1000);
        setDatacodeReadVarlenField(ReadVarlenField14, "Pz");
        addReadVarlenField(ReadVarlenField14);

        //Newline to box.
        newlineToGroupBox(OuterGroupBox);

        // Blank line
        //Newline to box.
        newlineToGroupBox(OuterGroupBox);

        // The dynamic rows come from list lo; when that list is empty, the fixed rows above are
        // the whole screen.
        if (!isListEmpty("lo"))
        {
            // The list size is read once before the loop; for example, a list of three entries
            // adds three label and value rows after the Pz row.
            int nbrLines = getListSize("lo");
            for (int x = 0; nbrLines > x; x++)
            {
                DataList entry = getListEntry("lo", x);
                String text
                    = getEntryData(entry, "NP");
                // The label text is whatever the entry holds under NP, with a colon added, so
                // these labels are not message tokens.
                LabelFieldUnit LabelField1_ = createLabelFieldInGroupBox(OuterGroupBox, text + ":");
                setAnchorLabelField(LabelField1_, 12);
                addLabelField(LabelField1_);

                // These per-entry fields accept up to 9999 characters, compared with 1000 for the
                // fixed fields.
                ReadVarlenFieldUnit ReadVarlenField1_ = createReadVarlenFieldInGroupBox(OuterGroupBox, 50, 9999);
                // The field is bound to the NE value of this list entry rather than to
                // screen-level data, so each row shows its own entry's value.
                setEntryCodeReadVarlenField(ReadVarlenField1_, entry, "NE");
                addReadVarlenField(ReadVarlenField1_);

                //Newline to box.
                newlineToGroupBox(OuterGroupBox);

                // Blank line
                //Newline to box.
                newlineToGroupBox(OuterGroupBox);
            }
        }
    }
}
