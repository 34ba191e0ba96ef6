/*
 * Shows the proposed action text from simple data code wo in an expandable, titled group box.
 * Nothing is drawn when wo is missing or is exactly "$<NONE>".
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.subroutine.Clib;

/**
 * This class displays the recommended course of action for an item.
 */
public class TransitRecommendationBlock extends ScreenBlock {

    protected void drawScreen() {

        StringBuffer sb = new StringBuffer();
        if (!missingRequiredSimpleData("wo")) {
            sb.append(getSimpleData("wo"));
            // The whole value is compared, so only an exact "$<NONE>" suppresses the box.
            if (!Clib.strEqual(sb.toString(), "$<NONE>")) {
                GroupBoxUnit gbox = createGroupBox(" $<proposed_action:u> ",
                        0);
                setExpandableGroupBox(gbox);
                addGroupBox(gbox);

                LabelFieldUnit lf = createLabelFieldInGroupBox(gbox, sb.toString());
                setAnchorLabelField(lf, 10);
                addLabelField(lf);
            }
        }

    } // drawScreen

} // class TransitRecommendationBlock
