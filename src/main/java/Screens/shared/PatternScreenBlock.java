package Screens.shared;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;

/**
 * Base ScreenBlock that lays out pattern rows inside an invisible group box.
 * The controls of a row are disabled while the row's checkbox datacode is 'N'.
 */

public abstract class PatternScreenBlock extends ScreenBlock {

    private LabelFieldUnit labelField;
    private RadioButtonUnit radioButton;
    private VerifyFieldUnit verifyField;
    private WriteFieldUnit writeField;
    private CheckBoxUnit checkbox;
    private GroupBoxUnit invisibleGB;
    /**
     * Every verify field on the pattern rows uses this same flow.
     */
    private String verifyString = "FLOW:Wizards.workflows.Verifywfs.VerifySERIAL_LABEL";

    /**
     * default constructor
     *
     */
    protected PatternScreenBlock() {

    }

    /**
     * drawScreen method
     */
    protected abstract void drawScreen();

    /**
     * Draw an invisible groupbox that holds the pattern rows.
     */
    protected void drawInvisibleGroupBox() {
        // Groupbox with no title, spanning two columns, that holds all pattern rows; it must be
        // drawn before any row or label.
        invisibleGB = createGroupBox(null, 3);
        setGridSizeGroupBox(invisibleGB, 2, 1);
        addGroupBox(invisibleGB);
    }

    /**
     * Draws a left justified label in the invisible groupbox
     */
    private void drawLabel(String label) {
        labelField = createLabelFieldInGroupBox(invisibleGB, label);
        setAnchorLabelField(labelField, 17);
        addLabelField(labelField);

    }

    /**
     * Draws the labels for each column
     */
    protected void drawLabelRow() {
        // The blank labels are column spacers; each row must place the same number of cells in the
        // same order to line up under these headings.
        drawLabel("$<C123>");
        drawLabel(" ");
        drawLabel("$<D312>");
        drawLabel(" ");
        drawLabel("$<C11>");
        drawLabel("$<numeric:u>");
        drawLabel("  ");
        drawLabel("$<C37>");
        drawLabel("  ");
        drawLabel("$<C72>");

        newlineToGroupBox(invisibleGB);
    }

    /*
     * @param datacode the datacode to check
     * @return true if the datacode is present and filled with a 'Y' value
     */

    private boolean isEditable(String datacode) {

        // A missing datacode counts as not editable even if its value would be Y.
        return !missingRequiredSimpleData(datacode) && Clib.strEqual(getSimpleData(datacode), "Y");

    }

    /*
     * Draws a row with a checkbox, a verify field and, if requested, a radio button.
     */
    protected void drawFirstLevelRow(String[] activeDatacodes, boolean aReadOnly) {

        // The row checkbox's own datacode drives the disabling of the other controls in its row,
        // while the checkbox itself stays enabled.
        DisableSubdivision isEnumAonly = new DisableSubdivision(activeDatacodes[0]);

        checkbox = createCheckBoxInGroupBox(invisibleGB, "N");
        setAnchorCheckBox(checkbox, 10);
        setDatacodeCheckBox(checkbox, activeDatacodes[0]);
        setTransparentCheckBox(checkbox);
        addCheckBox(checkbox);
        drawLabel("");

        verifyField = createVerifyFieldInGroupBox(invisibleGB, verifyString, 10);
        setDatacodeVerifyField(verifyField, activeDatacodes[1]);
        addVerifyField(verifyField);
        setDisableIfVerifyField(verifyField, isEnumAonly);
        //Blank filler

        drawLabel("");

        // Without the radio button a blank label keeps the cell so the grid stays aligned.
        if (aReadOnly) {

            radioButton = createRadioButtonInGroupBox(invisibleGB, ";N|", "N", true);
            setAnchorRadioButton(radioButton, 10);
            setGridSizeRadioButton(radioButton, 3, 1);
            setDatacodeRadioButton(radioButton, activeDatacodes[2]);
            addRadioButton(radioButton);
            setDisableIfRadioButton(radioButton, isEnumAonly);
        } else {

            drawLabel("");
        }

        newlineToGroupBox(invisibleGB);

    }

    /*
     * Draws a row with a checkbox, a verify field, a radio button,
     * a second checkbox and a write field.
     */
    protected void drawLevelControlsRow(String[] activeDatacodes) {

        DisableSubdivision isEnumAonly = new DisableSubdivision(activeDatacodes[0]);
        checkbox = createCheckBoxInGroupBox(invisibleGB, "N");
        setAnchorCheckBox(checkbox, 10);
        setDatacodeCheckBox(checkbox, activeDatacodes[0]);
        setTransparentCheckBox(checkbox);
        addCheckBox(checkbox);
        drawLabel("");

        verifyField = createVerifyFieldInGroupBox(invisibleGB, verifyString, 10);

        setDatacodeVerifyField(verifyField, activeDatacodes[1]);
        setDisableIfVerifyField(verifyField, isEnumAonly);
        addVerifyField(verifyField);

        // Offers A or N, defaulting to N, spanning three grid columns like the read-only variant.
        radioButton = createRadioButtonInGroupBox(invisibleGB, ";A|;N", "N", true);
        setAnchorRadioButton(radioButton, 10);

        setGridSizeRadioButton(radioButton, 3, 1);
        setDatacodeRadioButton(radioButton, activeDatacodes[2]);
        setDisableIfRadioButton(radioButton, isEnumAonly);
        addRadioButton(radioButton);

        drawLabel("  ");

        checkbox = createCheckBoxInGroupBox(invisibleGB, "N");
        setAnchorCheckBox(checkbox, 10);
        setDatacodeCheckBox(checkbox, activeDatacodes[3]);
        setTransparentCheckBox(checkbox);
        setDisableIfCheckBox(checkbox, isEnumAonly);
        addCheckBox(checkbox);

        drawLabel("");

        writeField = createWriteFieldInGroupBox(invisibleGB, 5, 5);
        setDatacodeWriteField(writeField, activeDatacodes[4]);
        addWriteField(writeField);
        setDisableIfWriteField(writeField, isEnumAonly);

        newlineToGroupBox(invisibleGB);
    }

    /**
     * Unique DisableComparator for each Subdivision row.
     */
    class DisableSubdivision implements DisableComparator {

        private String datacode;

        DisableSubdivision(String datacode) {
            this.datacode = datacode;
        }

        /**
         * Only an exact N disables the row; an empty or other value leaves it enabled.
         */
        public boolean disable() {
            //disable if the row's datacode is set to 'N'.
            return Clib.strEqual(getSimpleData(datacode), "N");
        }

    }

}
