/*
 * Lays out the serial control tab that sets how issues and holdings show in the public catalog, as
 * a read-only form (drawNonEditable) and an input form (drawEditable) that bind the same
 * datacodes. Fields go into caption-less group boxes that createInvisibleGroupBox makes and stores
 * in one shared field, so each add call lands in whichever box was created last. Both forms end
 * with per-entry data from list "lL", drawn only when _CFG_USE_SERDISTS is not configured to one
 * and the list has entries. The read-only form shows that data as a table linked to a glossary,
 * and the input form as one row of fields per entry.
 */
package Screens.workflows.Serctlwfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

import java.awt.GridBagConstraints;

public class SerctlOpacDisplayTab extends SerctlScreenTab {

    GroupBoxUnit invisibleGroupBox;
    private boolean setGlossaryField = false;

    public SerctlOpacDisplayTab() {
        /*
        Create the tab.
        */
        super(11, true);
    }


    /**
     * Replaces invisibleGroupBox each time it runs, so callers must call it before adding fields
     * meant for a new box; fields already added stay in the earlier box.
     */
    private void createInvisibleGroupBox()
    /*
    Create a group box for grouping simple fields for layout.  This
     returns nothing because we already have a data field for it.
    */
    {
        //Create a group box without a caption for laying out the fields.
        invisibleGroupBox = createGroupBox(null, 3);
        invisibleGroupBox.setAnchor(GridBagConstraints.NORTHWEST);

        //Enter this group box in the main screen area.
        addGroupBox(invisibleGroupBox);
    }

    protected void drawNonEditable() {
        TableUnit holdingTable;

        createInvisibleGroupBox();

        addLabeledComponentToGroupBox(invisibleGroupBox,
            "$<automatically_update_marc_holdings:3>",
            GridBagConstraints.WEST, null, "tK",
            new ReadFieldUnit(2));
        newline();
        newline();
        createInvisibleGroupBox();
        addLabeledComponentToGroupBox(invisibleGroupBox,
            "$<display_the> ",
            GridBagConstraints.WEST, null, "tq",
            new ReadFieldUnit(3));
        addLabelField(createLabelFieldInGroupBox(invisibleGroupBox,
            "$<most_recently_arrived_issues_as_a_note>"));

        newline();
        newline();
        {
            // Stays empty when "tu" is missing, so the row then shows a blank label. Otherwise the
            // stored value becomes text: NUMERATION gives the enumeration label, NAME the
            // chronology label, and any other value, such as BOTH, the label for both. These are
            // the values the radio buttons in drawEditable store.
            String labelName = new String();
            if (!missingRequiredSimpleData("tu")) {
                String entryForm = getSimpleData("tu");
                if (Clib.strEqual(entryForm, "NUMERATION")) {
                    labelName = "$<enumeration>";
                } else if (Clib.strEqual(entryForm, "NAME")) {
                    labelName = "$<chronology>";
                } else {
                    labelName = "$<both:u>";
                }
            }

            createInvisibleGroupBox();
            // The component is a LabelFieldUnit holding the text chosen above rather than a field
            // read through a datacode.
            addLabeledComponentToGroupBox(invisibleGroupBox,
                "$<form_of_name_to_display:3>",
                GridBagConstraints.WEST, null, " ",
                new LabelFieldUnit(labelName));
        }

        if (!ConfigLib.isConfiguredToOne("_CFG_USE_SERDISTS") &&
            !isListEmpty("lL")) {
            newline();

            //Table settings.
            packScreenBlock = false;

            //Display a table of distribution/holding codes.
            invisibleGroupBox = createGroupBox(null, 3);
            setExpandableGroupBox(invisibleGroupBox);
            invisibleGroupBox.setAnchor(GridBagConstraints.NORTHWEST);
            invisibleGroupBox.setWeight(1.0, 1.0);
            addGroupBox(invisibleGroupBox);
            holdingTable = createTableInGroupBox(invisibleGroupBox, "lL", 0);
            setExpandableTable(holdingTable);
            holdingTable.setGridSize(3, 1);
            addColumnTable(holdingTable, "sA", "$<holding_code>", 0, false);
            addColumnTable(holdingTable, "hr", "$<C42:u>", 0, false);
            //Add the table to the current group box.
            addTable(holdingTable);
            // Ties column 0, the holding code column, to the named glossary class.
            setTableGlossaryColumn(holdingTable, 0,
                "Wizards.workflows.Serctlwfs.SerctlDistTableGlossary");
        }
    }

    protected void drawEditable() {
        CheckBoxUnit holdingsCheck;


        createInvisibleGroupBox();
        holdingsCheck = createCheckBoxInGroupBox(invisibleGroupBox, "N");
        setLabelCheckBox(holdingsCheck, " $<automatically_update_marc_holdings:u>");
        // Binds the checkbox to the same "tK" datacode that the read-only form shows.
        setDatacodeCheckBox(holdingsCheck, "tK");
        setTransparentCheckBox(holdingsCheck);
        addCheckBox(holdingsCheck);
        newline();
        createInvisibleGroupBox();
        addLabeledComponentToGroupBox(invisibleGroupBox,
            "$<number_of_most_recent_issues_display:3>",
            GridBagConstraints.WEST, null, "tq",
            new WriteFieldUnit(5, 12));
        newline();

        createInvisibleGroupBox();
        // Options are label;value pairs split by "|"; the stored values NUMERATION, NAME and BOTH
        // are the ones drawNonEditable maps back to labels, so a change on one side needs the same
        // change on the other.
        RadioButtonUnit radb2 = new RadioButtonUnit(
            "$<enumeration>;NUMERATION|$<chronology>;NAME|$<both:u>;BOTH", null, true);
        addLabeledComponentToGroupBox(invisibleGroupBox,
            "$<form_of_name_to_display:3>",
            GridBagConstraints.WEST, null, "tu",
            radb2);

        if (!ConfigLib.isConfiguredToOne("_CFG_USE_SERDISTS") &&
            !isListEmpty("lL")) {
            newline();
            // One box holds all the rows, and each entry starts its own line in it. Entries
            // returned as null are skipped, so no row appears for them.
            createInvisibleGroupBox();
            //One row of editable fields per distribution/holding entry.
            for (int x = 0; x < getListSize("lL"); x++) {
                DataList holdingsList = getListEntry("lL", x);
                if (holdingsList != null) {
                    newlineToGroupBox(invisibleGroupBox);
                    // Passing the list entry instead of null binds these fields to that entry's
                    // "hr" and "sA" values.
                    addLabeledComponentToGroupBox(invisibleGroupBox,
                        "$<C42:3u>",
                        GridBagConstraints.WEST,
                        holdingsList, "hr",
                        new WriteFieldUnit(5, 5));
                    addLabelField(createLabelField("  "));
                    addLabeledComponentToGroupBox(invisibleGroupBox,
                        "$<holding_code:3>",
                        GridBagConstraints.WEST,
                        holdingsList, "sA",
                        new VerifyFieldUnit(stack, "*HLDC", 16, 10));
                }
            }
        }
    }

}
