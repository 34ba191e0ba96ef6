/*
 * Builds a small input form inside one expandable group box whose title is the value currently
 * held under data code Pk. The form has three rows: a labelled text field stored under Cg, a
 * two-choice radio group stored under He, and a labelled text field stored under Cf. Each row is
 * closed by newlineToGroupBox, so the order of the calls sets the order of the rows.
 */
package Screens.hyperion.Adminwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.VarlenFieldUnit;
import com.sirsi.platform.screen.BasicScreen;

public class RepaginateScreen extends BasicScreen
{
    protected void drawScreen()
    {
        //Create the GroupBox.
        GroupBoxUnit OuterGroupBox = createGroupBox(getSimpleData("Pk"), 0);
        // The box can grow with the window, and its caption is read from screen data when the
        // screen is drawn rather than coming from a message token.
        setExpandableGroupBox(OuterGroupBox);
        addGroupBox(OuterGroupBox);

        //Create the LabelField.
        LabelFieldUnit LabelField1 = createLabelFieldInGroupBox(OuterGroupBox, "$<move_images:c3>");
        setAnchorLabelField(LabelField1, 12);
        addLabelField(LabelField1);

        //Create the VarlenField.
        VarlenFieldUnit VarlenField2 = createVarlenFieldInGroupBox(OuterGroupBox, 50, 100);
        // Whatever the user types in this field is stored under Cg, where later processing can
        // read it.
        setDatacodeVarlenField(VarlenField2, "Cg");
        addVarlenField(VarlenField2);

        //Newline to GroupBox.
        newlineToGroupBox(OuterGroupBox);

        //Create the RadioButton.
        RadioButtonUnit RadioButton3 = createRadioButtonInGroupBox(OuterGroupBox, "$<before:u>;P|$<after:u>;N", "P", true);
        // The option string gives each choice as a label and a code, with choices separated by
        // '|'; P is passed as the starting choice, and the selected code is stored under He.
        setDatacodeRadioButton(RadioButton3, "He");
        // The radio group spans two grid columns and one row, so both choices sit side by side on
        // their own line.
        setGridSizeRadioButton(RadioButton3, 2, 1);
        addRadioButton(RadioButton3);

        //Newline to GroupBox.
        newlineToGroupBox(OuterGroupBox);

        //create LabelField.
        LabelFieldUnit LabelField4 = createLabelFieldInGroupBox(OuterGroupBox, "$<image:c3>");
        setAnchorLabelField(LabelField4, 12);
        addLabelField(LabelField4);

        // create VarlenField.
        VarlenFieldUnit VarlenField5 = createVarlenFieldInGroupBox(OuterGroupBox, 50, 100);
        // The second text field follows the same pattern as the first but stores its value under
        // Cf.
        setDatacodeVarlenField(VarlenField5, "Cf");
        addVarlenField(VarlenField5);

        //Newline to GroupBox.
        newlineToGroupBox(OuterGroupBox);
    }
}
