/*
 * Draws one expandable box holding a labelled entry field five characters wide, where the user
 * gives a position in the result list. The value entered is stored under Ca for whatever handles
 * the screen.
 */
package Screens.hyperion.Adminwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.screen.BasicScreen;

public class SearchJumpScreen extends BasicScreen
{
    protected void drawScreen()
    {
        //Create the Outer GroupBox.
        GroupBoxUnit OuterGroupBox = createGroupBox("$<jump_hit:u>", 0);
        setExpandableGroupBox(OuterGroupBox);
        addGroupBox(OuterGroupBox);

        //Create the Label.
        LabelFieldUnit LabelField1 = createLabelFieldInGroupBox(OuterGroupBox, "$<jump_position:u3>");
        setAnchorLabelField(LabelField1, 13);
        addLabelField(LabelField1);

        //Create the WriteField.
        WriteFieldUnit WriteField2 = createWriteFieldInGroupBox(OuterGroupBox, 5, 1000);
        // The field was created 5 wide with a 1000-character limit; its content goes to Ca.
        setDatacodeWriteField(WriteField2, "Ca");
        addWriteField(WriteField2);
    }
}
