/*
 * Fills the screen with 20 identical rows. Each row has four blank labels followed by a read field
 * of width 100 with fill set to 2.
 */
package Screens.shared;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.screen.BasicScreen;

public class DummyScreen extends BasicScreen {

    protected void drawScreen() {
        LabelFieldUnit label_field;
        ReadFieldUnit tre;

        for (int i = 0; i < 20; i++) {
            label_field = createLabelField("                                   ");
            addLabelField(label_field);
            label_field = createLabelField("                                   ");
            addLabelField(label_field);
            label_field = createLabelField("                                   ");
            addLabelField(label_field);
            label_field = createLabelField("                                   ");
            addLabelField(label_field);

            tre = createReadField(100);
            tre.setFill(2);
            addReadField(tre);

            // Ends the row so that the next iteration starts below it.
            newline();
        }

    }

}
