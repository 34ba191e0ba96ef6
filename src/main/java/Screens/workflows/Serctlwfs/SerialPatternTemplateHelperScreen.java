/*
 * Builds the form for a serial pattern template. The top section holds the name, the description
 * and an optional frequency code. An expandable subdivision grid follows, with column headings and
 * one row per entry of a shared static level table. A final section holds the optional chronology,
 * publication-cycle and claim fields. drawScreen walks the level table and calls
 * drawLevelControlsRow for each entry. Each row's dependent controls get a DisableSubdivision
 * comparator, which reads the screen's simple data for that level's use code, so they grey out
 * when that code holds "N".
 */
package Screens.workflows.Serctlwfs;

import Wizards.workflows.Serctlwfs.SerialPolicyGadget;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

import java.util.Vector;

public class SerialPatternTemplateHelperScreen extends BasicScreen {

    /**
     * Static level table shared by every instance of the screen; entry order is the row order in
     * the subdivision grid, and index 0 is the one drawn as the first, reduced row.
     */
    private static Vector patternLevelDataVector;

    static {
        patternLevelDataVector = new Vector(6);

        // The first entry leaves its last three codes empty; its row is drawn with first set to
        // true, so only its use and label codes are ever read.
        patternLevelDataVector.add(new PatternLevelData("uf", "ug", "", "", ""));
        patternLevelDataVector.add(new PatternLevelData("uk", "ul", "un", "uo", "um"));
        patternLevelDataVector.add(new PatternLevelData("up", "uq", "ut", "us", "ur"));
        patternLevelDataVector.add(new PatternLevelData("uu", "uv", "uy", "ux", "uw"));
        patternLevelDataVector.add(new PatternLevelData("uz", "uA", "uD", "uC", "uB"));
        patternLevelDataVector.add(new PatternLevelData("uE", "uF", "uI", "uH", "uG"));
    }

    /**
     * Appends one level's controls to the grid. The first level gets only the use check box and
     * the label field. Later levels also get the radio pair, the continuous check box and the
     * limit field, and end their own grid line; drawScreen then ends a line again after every row.
     */
    private void drawLevelControlsRow(GroupBoxUnit patternGroupBox, PatternLevelData levelData, boolean first) {
        // the first level only has the use check box and the label field
        DisableSubdivision disable = new DisableSubdivision(levelData.getUseCode());
        CheckBoxUnit useLevel;
        // The use check box gets no disable rule, so it stays editable and can switch its level's
        // row back on.
        useLevel = this.createCheckBoxInGroupBox(patternGroupBox, "N");
        setAnchorCheckBox(useLevel, 10);
        setDatacodeCheckBox(useLevel, levelData.getUseCode());
        setTransparentCheckBox(useLevel);
        addCheckBox(useLevel);

        LabelFieldUnit label_sp1 = this.createLabelFieldInGroupBox(patternGroupBox, "  ");
        addLabelField(label_sp1);
        WriteFieldUnit labelCodeField;
        labelCodeField = this.createWriteFieldInGroupBox(patternGroupBox, 10, 10);
        setDatacodeWriteField(labelCodeField, levelData.getLabelCode());
        addWriteField(labelCodeField);
        // The label field gets SerialPolicyGadget(3); the frequency and chronology fields use
        // gadgets 2 and 1.
        setGadgetWriteField(labelCodeField, new SerialPolicyGadget(3));
        setDisableIfWriteField(labelCodeField, disable);
        
        if (!first) {
            RadioButtonUnit radioBtnCode;
            // Options carry the values A and N with empty labels; the column headings drawn in
            // drawScreen are what name them on screen.
            radioBtnCode = this.createRadioButtonInGroupBox(patternGroupBox,
                    ";A|;N", " ", true);
            setAnchorRadioButton(radioBtnCode, 10);
            setGridSizeRadioButton(radioBtnCode, 3, 1);
            setDatacodeRadioButton(radioBtnCode, levelData.getRadioBtnCode());
            setDisableIfRadioButton(radioBtnCode, disable);
            addRadioButton(radioBtnCode);

            LabelFieldUnit label_sp2 = this.createLabelFieldInGroupBox(patternGroupBox, "  ");
            addLabelField(label_sp2);
            CheckBoxUnit continuousCode;
            continuousCode = this.createCheckBoxInGroupBox(patternGroupBox, "N");
            setAnchorCheckBox(continuousCode, 10);
            setDatacodeCheckBox(continuousCode, levelData.getContinuousCode());
            setTransparentCheckBox(continuousCode);
            setDisableIfCheckBox(continuousCode, disable);
            addCheckBox(continuousCode);

            LabelFieldUnit label_sp3 = this.createLabelFieldInGroupBox(patternGroupBox, "  ");
            addLabelField(label_sp3);
            WriteFieldUnit limitCode;
            // Limit field is 5 wide and accepts at most 5 characters.
            limitCode = this.createWriteFieldInGroupBox(patternGroupBox, 5, 5);
            setDatacodeWriteField(limitCode, levelData.getLimitCode());
            addWriteField(limitCode);
            setDisableIfWriteField(limitCode, disable);

            newlineToGroupBox(patternGroupBox);
        }
    }

    /**
     * Lays out three group boxes in order: the name/description box, the expandable subdivision
     * box, and the time box. Each optional field is added only when isSimpleDataPresent reports
     * its code, so an absent code drops the whole labeled row rather than showing an empty field.
     */
    protected void drawScreen() {
        GroupBoxUnit patternGroupBox;
        patternGroupBox = this.createGroupBox(null, 3);
        addGroupBox(patternGroupBox);

        WriteFieldUnit nameWF;
        nameWF = new WriteFieldUnit(10, 10);
        this.addLabeledComponentToGroupBox(patternGroupBox, "$<name:1u>",
                17, null, "uc", nameWF);
        // Upper-casing is applied to the name field after it has been placed.
        nameWF.upperCase();
        newlineToGroupBox(patternGroupBox);

        this.addLabeledComponentToGroupBox(patternGroupBox,
                "$<description:1u>", 17, null, "ud",
                new WriteFieldUnit(40, 60));
        newlineToGroupBox(patternGroupBox);

        WriteFieldUnit freqCodeWF;
        // The frequency-code row is drawn only when "ue" is present.
        if (this.isSimpleDataPresent("ue")) {
            freqCodeWF = new WriteFieldUnit(16, 10);
            this.addLabeledComponentToGroupBox(patternGroupBox,
                    "$<frequency_code:1>", 17, null, "ue",
                    freqCodeWF);
            setGadgetWriteField(freqCodeWF, new SerialPolicyGadget(2));
            freqCodeWF.upperCase();
            newlineToGroupBox(patternGroupBox);
        }
        // Two empty label rows act as vertical spacing before the subdivision section.
        LabelFieldUnit tab1;
        tab1 = this.createLabelFieldInGroupBox(patternGroupBox, "");
        this.addLabelField(tab1);
        newlineToGroupBox(patternGroupBox);
        tab1 = this.createLabelFieldInGroupBox(patternGroupBox, "");
        this.addLabelField(tab1);
        newlineToGroupBox(patternGroupBox);
        newline();

        GroupBoxUnit subdivGroupBox;
        subdivGroupBox = this.createGroupBox("$<subdivision:u>", 0);
        setExpandableGroupBox(subdivGroupBox);
        addGroupBox(subdivGroupBox);
        GroupBoxUnit subdivGB;
        subdivGB = this.createGroupBoxInGroupBox(subdivGroupBox, null, 3);
        addGroupBox(subdivGB);

        LabelFieldUnit levelLabel;
        /*
         * Column headings of the subdivision levels
         */
        levelLabel = this.createLabelFieldInGroupBox(subdivGB, "$<C123>");
        this.addLabelField(levelLabel);
        levelLabel = this.createLabelFieldInGroupBox(subdivGB, " ");
        this.addLabelField(levelLabel);

        levelLabel = this.createLabelFieldInGroupBox(subdivGB, "$<D312>");
        // This heading spans two grid columns and is left-anchored.
        levelLabel.setGridSize(2, 1);
        levelLabel.setAnchor(17);
        this.addLabelField(levelLabel);

        levelLabel = this.createLabelFieldInGroupBox(subdivGB, "$<C11>");
        this.addLabelField(levelLabel);
        levelLabel = this.createLabelFieldInGroupBox(subdivGB, "$<numeric:u>");
        this.addLabelField(levelLabel);
        levelLabel = this.createLabelFieldInGroupBox(subdivGB, "  ");
        this.addLabelField(levelLabel);

        levelLabel = this.createLabelFieldInGroupBox(subdivGB, "$<C37>");
        this.addLabelField(levelLabel);
        levelLabel = this.createLabelFieldInGroupBox(subdivGB, "  ");
        this.addLabelField(levelLabel);
        levelLabel = this.createLabelFieldInGroupBox(subdivGB, "$<C72>");
        levelLabel.setAnchor(17);
        this.addLabelField(levelLabel);

        newlineToGroupBox(subdivGB);

        // Only index 0 is passed first=true, so every later entry gets the full row of controls.
        for (int i = 0; i < patternLevelDataVector.size(); i++) {
            PatternLevelData newLevelData = (PatternLevelData) patternLevelDataVector
                    .get(i);
            drawLevelControlsRow(subdivGB, newLevelData, i == 0);
            newlineToGroupBox(subdivGB);
        }

        newline();
        GroupBoxUnit timeGB;
        timeGB = this.createGroupBox(null, 3);
        addGroupBox(timeGB);

        LabelFieldUnit lblSpace;
        // Two empty label rows act as spacing at the top of the time section.
        lblSpace = this.createLabelFieldInGroupBox(timeGB, "");
        addLabelField(lblSpace);
        newlineToGroupBox(timeGB);
        lblSpace = this.createLabelFieldInGroupBox(timeGB, "");
        addLabelField(lblSpace);
        newlineToGroupBox(timeGB);

        // chronology type
        WriteFieldUnit chronTypeField;
        if (this.isSimpleDataPresent("uJ")) {
            chronTypeField = new WriteFieldUnit(16, 10);
            this.addLabeledComponentToGroupBox(timeGB, "$<chronology_type:1>",
                    17, null, "uJ", chronTypeField);
            // Chronology type uses SerialPolicyGadget(1) and is upper-cased like the frequency
            // code.
            setGadgetWriteField(chronTypeField, new SerialPolicyGadget(1));
            chronTypeField.upperCase();
            newlineToGroupBox(timeGB);
        }

        // custom chronology
        if (this.isSimpleDataPresent("uK")) {
            this.addLabeledComponentToGroupBox(timeGB,
                    "$<custom_chronology:1>", 17, null, "uK",
                    new WriteFieldUnit(20, 200));
            newlineToGroupBox(timeGB);
        }

        // publication cycle
        WriteFieldUnit cycleField;
        if (this.isSimpleDataPresent("uL")) {
            // Publication cycle is 40 wide but accepts up to 1000 characters.
            cycleField = new WriteFieldUnit(40, 1000);
            this.addLabeledComponentToGroupBox(timeGB, "$<pub_cycle:1>",
                    17, null, "uL", cycleField);
            // This gadget is named by class-name string, unlike the SerialPolicyGadget instances
            // used elsewhere.
            setGadgetWriteField(cycleField, "Wizards.workflows.Gadgets.PublicationCycle");
            newlineToGroupBox(timeGB);
        }

        // days to first claim
        if (this.isSimpleDataPresent("uM")) {
            this.addLabeledComponentToGroupBox(timeGB,
                    "$<days_to_claim:1>", 17, null, "uM",
                    new WriteFieldUnit(5, 5));
            newlineToGroupBox(timeGB);
        }

        // days to 2nd claim
        if (this.isSimpleDataPresent("uN")) {
            this.addLabeledComponentToGroupBox(timeGB,
                    "$<days_to_subsequent_claim:1>", 17, null,
                    "uN", new WriteFieldUnit(5, 5));
            newlineToGroupBox(timeGB);
        }

        if (this.isSimpleDataPresent("uT")) {
            this.addLabeledComponentToGroupBox(timeGB,
                    "$<C87:1u>", 17, null, "uT",
                    new WriteFieldUnit(5, 5));
            newlineToGroupBox(timeGB);
        }
    }

    /**
     * Disables a control when the screen's current value for the given use code is exactly "N";
     * any other value enables it. As an inner class it calls the enclosing screen's getSimpleData
     * on every disable() call, so the result reflects the data at that moment.
     */
    class DisableSubdivision implements DisableComparator {
        private String datacode;


        DisableSubdivision(String code) {
            this.datacode = code;
        }

        public boolean disable() {
            return Clib.strEqual(getSimpleData(datacode), "N");
        }
    }
        
}
