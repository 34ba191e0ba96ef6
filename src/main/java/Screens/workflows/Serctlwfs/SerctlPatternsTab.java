/*
 * Lays out the serial control tab for enumeration, chronology and publication patterns, either as
 * read-only blocks or as input controls. Each section is a captioned block box from
 * drawBlockGroupBox holding a caption-less grid box from drawInvisibleGroupBox. Both boxes are
 * kept in fields, so a block must be drawn before the grid box that nests in it, and later adds go
 * to the newest of each. In the editable form the enumeration grid has a header row and then one
 * row per entry of a static table of six datacode sets. A DisableSubdivision disables each row's
 * controls while that level's use datacode holds "N".
 */
package Screens.workflows.Serctlwfs;

import Wizards.workflows.Gadgets.PublicationCycle;
import Wizards.workflows.Serctlwfs.SerialPolicyGadget;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.api.VarlenFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;

import java.awt.GridBagConstraints;
import java.util.Vector;

public class SerctlPatternsTab extends SerctlScreenTab
{
    private GroupBoxUnit invisible;
    private GroupBoxUnit blockBox;

    /**
     * Shared by every instance and filled once when the class loads; its capacity of 6 matches the
     * six entries, and drawEditable draws rows in this order. The first entry leaves its last two
     * codes empty, and drawLevelControlsRow gives the first row a shorter layout that reads only
     * the use, label and radio-button codes.
     */
    private static Vector patternLevelDataVector =
            new Vector(6);
    static {
        patternLevelDataVector.add(new PatternLevelData("Te", "Tf",
                                                          "tm", "", ""));
        patternLevelDataVector.add(new PatternLevelData("Ti", "Tj",
                                                          "tn", "Tl", "Tk"));
        patternLevelDataVector.add(new PatternLevelData("Tm", "Tn",
                                                          "to", "Tp", "To"));
        patternLevelDataVector.add(new PatternLevelData("Tq", "Tr",
                                                          "tp", "Tt", "Ts"));
        patternLevelDataVector.add(new PatternLevelData("TG", "TH",
                                                          "TM", "TJ", "TI"));
        patternLevelDataVector.add(new PatternLevelData("tE", "tF",
                                                          "TN", "tH", "tG"));
    }


    public SerctlPatternsTab()
    {
        super(13);
    }

    private void drawBlockGroupBox(String     caption)
    {
        // Replaces blockBox, so any grid box drawn afterwards nests in this new block.
        blockBox = createGroupBox(caption, 0);
        setExpandableGroupBox(blockBox);
        addGroupBox(blockBox);
    }

    private void drawInvisibleGroupBox()
    {
        // Nests in the current blockBox, so drawBlockGroupBox must run first; replaces the
        // invisible field.
        invisible = createGroupBoxInGroupBox(blockBox, null, 3);
        invisible.setAnchor(GridBagConstraints.NORTHWEST);
        addGroupBox(invisible);
    }

    protected void drawNonEditable()
    {
        // The enumeration block is skipped entirely when "Te" is missing; the other three blocks
        // always show.
        if(!missingRequiredSimpleData("Te"))
        {
            displayNonEditableEnumerationPattern();
            newline();
        }

        displayNonEditableChronologyPattern();
        newline();
        displayNonEditablePublicationPattern();
        newline();
        displayNonEditableFuturePredictions();
        newline();
    }

    private void displayNonEditableEnumerationPattern()
    {
        drawBlockGroupBox("$<enum_ptrn:u>");

        // Without an "l4" list the block stays an empty captioned box.
        if(isListPresent("l4"))
        {
            TableUnit       levelTable;

            // The table is sized to the number of entries in "l4".
            levelTable = createTableInGroupBox(blockBox, "l4", getListSize("l4"));
            sortTable(levelTable, true, -1);
            setExpandableTable(levelTable);
            addColumnTable(levelTable, "ya", "$<C123>", 0, false);
            addColumnTable(levelTable, "yb", "$<D312>", 0, false);
            addColumnTable(levelTable, "wa", "$<C12>", 0, false);
            // The last two columns are added only when "Ti" is present and equals "Y".
            if(!missingRequiredSimpleData("Ti") &&
                Clib.strEqual(getSimpleData("Ti"), "Y"))
            {
                addColumnTable(levelTable, "yc", "$<C37>", 0, false);
                addColumnTable(levelTable, "yd", "$<C72>", 0, false);
            }
            addTable(levelTable);
        }
    }

    private void displayNonEditablePublicationPattern()
    {
        drawBlockGroupBox("$<publication_ptrn:u>");
        drawInvisibleGroupBox();

        {
            String             cycle;

            // A missing cycle becomes an empty string, so the width below is 0 rather than a call
            // on null.
            if(missingRequiredSimpleData("t2"))
            {
                cycle = "";
            }
            else {
                cycle = getSimpleData("t2");
            }
            addLabeledComponentToGroupBox(invisible, "$<pub_cycle:3>",
                GridBagConstraints.WEST, null, "t2",
                new ReadFieldUnit(cycle.length()));
            newlineToGroupBox(invisible);
        }

        addLabeledComponentToGroupBox(invisible,"$<allow_automatic_prediction:3>",
            GridBagConstraints.WEST,null,"t9",
            new ReadFieldUnit(2));
        newlineToGroupBox(invisible);

        addLabeledComponentToGroupBox(invisible, "$<C52:3u>",
            GridBagConstraints.WEST, null, "TU",
            new ReadFieldUnit(5));
        newlineToGroupBox(invisible);
        addLabeledComponentToGroupBox(invisible, "$<days_before_subsequent_claim:3>",
            GridBagConstraints.WEST, null, "GM",
            new ReadFieldUnit(5));
        newlineToGroupBox(invisible);
}

    private void displayNonEditableChronologyPattern()
    {
        drawBlockGroupBox("$<chronology_ptrn:u>");
        drawInvisibleGroupBox();

        addLabeledComponentToGroupBox(invisible, "$<chronology_type:3>",
            GridBagConstraints.WEST, null, "Tv",
            new ReadFieldUnit(14));
        newlineToGroupBox(invisible);
        // The custom list row shows only when "Tv" is present and equals CUSTOM; a missing "ts" is
        // shown as an empty string.
        if(!missingRequiredSimpleData("Tv")
            && Clib.strEqual(getSimpleData("Tv"), "CUSTOM"))
        {
            String             cust;

            if(missingRequiredSimpleData("ts"))
            {
                cust = "";
            }
            else {
                cust = getSimpleData("ts");
            }
            addLabeledComponentToGroupBox(invisible, "$<custom_chronology_list:3>",
                GridBagConstraints.WEST, null, "ts",
                new ReadFieldUnit(cust));
            newlineToGroupBox(invisible);

        }
    }

    private void displayNonEditableFuturePredictions()
    {
        drawBlockGroupBox("$<future_predictions:u>");
        drawInvisibleGroupBox();

        // The chronology row is shown for any present "Tv" except NUMERATION; a missing "Tv" hides
        // it too.
        if(!missingRequiredSimpleData("Tv")
            && !Clib.strEqual(getSimpleData("Tv"), "NUMERATION"))
        {

           addLabeledComponentToGroupBox(invisible, "$<chronology:3>",
               GridBagConstraints.WEST, null, "Tw",
               new ReadFieldUnit(45));
           newlineToGroupBox(invisible);
       }
        addLabeledComponentToGroupBox(invisible, "$<date_first_prediction:3u>",
            GridBagConstraints.WEST, null, "tY",
            new ReadFieldUnit(12));
        newlineToGroupBox(invisible);
        addLabeledComponentToGroupBox(invisible, "$<date_expected:3u>",
            GridBagConstraints.WEST, null, "TB",
            new ReadFieldUnit(12));
        newlineToGroupBox(invisible);
    }



    protected void drawEditable()
    {
        drawBlockGroupBox("$<enum_ptrn:u>");
        drawInvisibleGroupBox();

        // Header row for the level grid. Counting the two-cell label, the header fills ten cells,
        // as does each level row after the first, so each caption sits over its control; a change
        // to either side needs the other kept in step.
        addLabelField(createLabelFieldInGroupBox(invisible, "$<C123>"));
        addLabelField(createLabelFieldInGroupBox(invisible, " "));
        {
             LabelFieldUnit     label;

             label =  createLabelFieldInGroupBox(invisible, "$<D312>");
            label.setGridSize(2, 1);
            label.setAnchor(GridBagConstraints.WEST);
            addLabelField(label);
        }
        addLabelField(createLabelFieldInGroupBox(invisible, "$<C11>"));

        addLabelField(createLabelFieldInGroupBox(invisible, "$<numeric:u>"));

        addLabelField(createLabelFieldInGroupBox(invisible, "  "));
        addLabelField(createLabelFieldInGroupBox(invisible, "$<C37>"));
        addLabelField(createLabelFieldInGroupBox(invisible, "  "));
        {
            LabelFieldUnit     label;

            label =  createLabelFieldInGroupBox(invisible, "$<C72>");
            label.setAnchor(GridBagConstraints.WEST);
            addLabelField(label);
        }

        newlineToGroupBox(invisible);


        // Rows follow the vector's order, and only index 0 gets the shorter first-row layout.
        for(int x = 0; x < patternLevelDataVector.size(); ++x)
        {
            drawLevelControlsRow(invisible,
                (PatternLevelData)patternLevelDataVector.get(x),(x == 0));
            newlineToGroupBox(invisible);
        }

        newline();
        drawBlockGroupBox(" $<chronology_ptrn:u> ");
       drawInvisibleGroupBox();

        VerifyFieldUnit     chronologyType;

        // The chronology type is checked against the list named *SRNT. Its value, bound to "Tv",
        // decides whether the custom list field below appears.
        chronologyType = new VerifyFieldUnit(stack, "*SRNT", 14, 12, false);
        addLabeledComponentToGroupBox(invisible, "$<chronology_type:3>",
            GridBagConstraints.WEST, null, "Tv",
            chronologyType);
        setTransparentVerifyField(chronologyType);

        // Whether the custom list field exists is decided once, from "Tv" as it is when the screen
        // is drawn.
        if(Clib.strEqual(getSimpleData("Tv"),"CUSTOM"))
        {
            VarlenFieldUnit     chronBuilder;

            newlineToGroupBox(invisible);
            chronBuilder = new VarlenFieldUnit(30, 200);
            addLabeledComponentToGroupBox(invisible, "$<if_custom_enter_list_new>",
                GridBagConstraints.WEST, null, "ts",
                chronBuilder);
            chronBuilder.upperCase();
        }

       newline();
        drawBlockGroupBox(" $<publication_ptrn:u> ");
        drawInvisibleGroupBox();

        CheckBoxUnit        check;

        check = createCheckBoxInGroupBox(invisible, "N");
        setLabelCheckBox(check, " $<allow_automatic_prediction_of_issues>");
        setDatacodeCheckBox(check, "t9");
        addCheckBox(check);
        // Ends the line in the block box, so the second grid box created next sits below the
        // checkbox within the same block.
        newlineToGroupBox(blockBox);
        drawInvisibleGroupBox();

        VarlenFieldUnit     pubcycText;
        pubcycText = new VarlenFieldUnit(40, 1000);


      setGadgetVarlenField(pubcycText, new PublicationCycle());
        addLabeledComponentToGroupBox(invisible, "$<pub_cycle:3>",
            GridBagConstraints.WEST, null,"t2",
            pubcycText);
         pubcycText.upperCase();
      setGadgetVarlenField(pubcycText, new PublicationCycle());

       newlineToGroupBox(invisible);

        addLabeledComponentToGroupBox(invisible, "$<C52:3u>",
            GridBagConstraints.WEST, null, "TU",
            new WriteFieldUnit(5, 5));
        newlineToGroupBox(invisible);
        addLabeledComponentToGroupBox(invisible, "$<days_before_subsequent_claim:3>",
            GridBagConstraints.WEST, null, "GM",
            new WriteFieldUnit(5, 5));
        newline();
    }

    private void drawLevelControlsRow(GroupBoxUnit     group,
                                        PatternLevelData patternLevel,
                                        boolean          first)
    {
        CheckBoxUnit           checkBox;
        RadioButtonUnit        radioButton;
        WriteFieldUnit         writeField;
        // One comparator serves every dependent control in the row, and it reads the use datacode
        // each time disable() is called.
        DisableSubdivision     subdivision = new DisableSubdivision(patternLevel.getUseCode());

        // The use checkbox gets no disable rule, so it stays usable to turn its row back on.
        checkBox = createCheckBoxInGroupBox(group, "N");
        setAnchorCheckBox(checkBox, GridBagConstraints.CENTER);
        setDatacodeCheckBox(checkBox, patternLevel.getUseCode());
        setTransparentCheckBox(checkBox);
        addCheckBox(checkBox);

        addLabelField(createLabelFieldInGroupBox(group, "  "));
        writeField = createWriteFieldInGroupBox(group, 10, 10);
        writeField.upperCase();
        setDatacodeWriteField(writeField, patternLevel.getLabelCode());
        addWriteField(writeField);
        setGadgetWriteField(writeField, new SerialPolicyGadget(3));
        setDisableIfWriteField(writeField, subdivision);


        // The first level row has only a spacer and a one-option radio button after the label
        // field, with no continuous checkbox or limit field. That gives seven cells against ten
        // for later rows.
        if(first==true)
        {
            addLabelField(createLabelFieldInGroupBox(group," "));
            radioButton = createRadioButtonInGroupBox(group,";N|","",true);
            setAnchorRadioButton(radioButton, GridBagConstraints.CENTER);
            setGridSizeRadioButton(radioButton, 3, 1);
            setDatacodeRadioButton(radioButton, patternLevel.getRadioBtnCode());
            addRadioButton(radioButton);
            setDisableIfRadioButton(radioButton, subdivision);
        }
        else {
            radioButton = createRadioButtonInGroupBox(group,
                ";A|;N"," ", true);
            setAnchorRadioButton(radioButton, GridBagConstraints.CENTER);
            setGridSizeRadioButton(radioButton, 3, 1);
            setDatacodeRadioButton(radioButton, patternLevel.getRadioBtnCode());
            setDisableIfRadioButton(radioButton, subdivision);
            addRadioButton(radioButton);

            addLabelField(createLabelFieldInGroupBox(group, "  "));

            checkBox = createCheckBoxInGroupBox(group, "N");
            setAnchorCheckBox(checkBox, GridBagConstraints.CENTER);
            setDatacodeCheckBox(checkBox, patternLevel.getContinuousCode());
            setTransparentCheckBox(checkBox);
            setDisableIfCheckBox(checkBox, subdivision);
            addCheckBox(checkBox);

            addLabelField(createLabelFieldInGroupBox(group, "  "));

            writeField = createWriteFieldInGroupBox(group, 5, 5);
            setDatacodeWriteField(writeField, patternLevel.getLimitCode());
            addWriteField(writeField);
            setDisableIfWriteField(writeField, subdivision);
        }
    }



    class DisableSubdivision
        implements DisableComparator
    {

        /**
         * Datacode of the level's use setting, whose value decides disable().
         */
        private String datacode;
        DisableSubdivision(String datacode) {
            this.datacode = datacode;
        }

        /**
         * True only when the current simple data for the datacode equals "N"; as an inner class it
         * reads the enclosing tab's data on each call.
         */
        public boolean disable() {
            return Clib.strEqual(getSimpleData(datacode), "N");
        }
    }
}
