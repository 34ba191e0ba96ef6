/*
 * Collects an override: it shows the overriding user's ID and name read-only and asks for the
 * override value in a masked field. That field is bound to the data code given at construction.
 * Its label comes from getOverrideFieldLabel, and callers can read the code back through
 * getOverrideDatacode.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.PasswordFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * Screen for getting a overrider's data from an override
 * 
 */
public class UserOverrideScreen extends BasicScreen {

    /**
     * the override data code
     */
    private String overrideDatacode;

    /**
     * constructor
     * 
     * @param overrideDatacode
     *            the override data code
     */
    public UserOverrideScreen(String overrideDatacode) {

        this.overrideDatacode = overrideDatacode;
    }

    /**
     * displays input fields
     */
    protected void drawScreen() {

        GroupBoxUnit myBox = createGroupBox(null, 3);
        setAnchorGroupBox(myBox, 17);
        addGroupBox(myBox);

        addLabeledComponentToGroupBox(myBox, "$<userID:u3>", 17, null, "UO", new ReadFieldUnit(
                20));
        newlineToGroupBox(myBox);
        addLabeledComponentToGroupBox(myBox, "$<name:u3>", 17, null, "UA", new ReadFieldUnit(
                50));
        newlineToGroupBox(myBox);
        // The masked field is bound to overrideDatacode, so the value typed is stored under
        // whichever code the caller passed, for example OC.
        addLabeledComponentToGroupBox(myBox, getOverrideFieldLabel(), 17, null, overrideDatacode, new PasswordFieldUnit(10,
                10));
    }

    /**
     * Returns human readable label for override field
     * 
     * @return override read field
     */
    private String getOverrideFieldLabel() {

        String fieldLabel = "$<override:u3>";

        // OC gets the user block override label and OW the booking limit override label; any other
        // code keeps the generic override label.
        if (Clib.strEqual(overrideDatacode, "OC"))
            fieldLabel = "$<user_block_override:u3>";
        else if (Clib.strEqual(overrideDatacode, "OW"))
            fieldLabel = "$<booking_limit_override:u3>";

        return fieldLabel;
    }

    public String getOverrideDatacode() {

        return overrideDatacode;
    }
}
