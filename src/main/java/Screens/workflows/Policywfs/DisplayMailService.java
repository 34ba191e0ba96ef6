/*
 * Draws the mail service policy form: the shared description, then, only when "ue" is present, a
 * shipping time label and a whole-number component bound to "ue" through setDatacodeComponent
 * rather than a write field.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.ComponentUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.graphics.WholeNumberField;

public class DisplayMailService extends DisplayPolicy {

    protected void drawScreen()
    {
        LabelFieldUnit label = null;
        ComponentUnit component = null;

        drawDescription();

        if (isSimpleDataPresent("ue")) {
            label = createLabelField("$<shipping_time:1>");
            setAnchorLabelField(label, 17);
            addLabelField(label);

            component = createComponent(new WholeNumberField(0, 3, false, 365));
            setDatacodeComponent(component, "ue");
            addComponent(component);
            newline();
        }
    }
}
