/*
 * Draws one group box with an alternate circulation rule lookup on "*CIRC" stored under "RN", and
 * a radio choice stored under "wg".
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.screen.BasicScreen;

public class AltCircRuleScreen extends BasicScreen
{

    protected void drawScreen()
    {
        GroupBoxUnit altGroup  = createGroupBox("",3);
        setAnchorGroupBox(altGroup, 17);
        addGroupBox (altGroup);

        VerifyFieldUnit  altCircRuleCode=new VerifyFieldUnit(stack, "*CIRC", 15);
        addLabeledComponentToGroupBox (altGroup, "$<alt_circ_rule:u3>", 17, null, "RN", (Object)altCircRuleCode);
        newlineToGroupBox (altGroup);

        // The radio choice stores "Y" for applying the rule to this user only and "N" for this
        // checkout only; it starts at "N".
        RadioButtonUnit radioUnit = new RadioButtonUnit("$<use_special_date_this_user_only:u>;Y|$<use_special_date_this_checkout_only:u>;N", "N", false);
        addLabeledComponentToGroupBox (altGroup, "$<use_alt_circ_rule:u3>", 17, null, "wg", (Object)radioUnit);
    }

}
