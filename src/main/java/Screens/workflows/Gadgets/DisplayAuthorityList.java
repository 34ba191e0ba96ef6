/*
 * Shows a string selection display of the given height. It requests uppercase after the base
 * constructor runs and draws a single label field in the field box.
 */
package Screens.workflows.Gadgets;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.builtin.gadgets.Screens.DisplayStringSelection;

public class DisplayAuthorityList extends DisplayStringSelection {
    public DisplayAuthorityList(int height) {
        super(height);
        requestUppercase(true);
    }
    protected void drawText(GroupBoxUnit fieldBox) {
        addLabelField(createLabelFieldInGroupBox(fieldBox,"$<auth_ID:3>"));
    }
}
