/*
 * Draws a read-only header block for a booking user. It can add a job ID row taken from "bx", then
 * one read field whose text setValue assembles from the simple data items UO, Uk and UA. System
 * settings decide whether UO or Uk gets a label. The read field carries UserGlossaryInfo for
 * glossary lookup.
 */
package Screens.workflows.Bookingwfs;

import Wizards.workflows.Circwfs.UserGlossaryInfo;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class UserBookingHeaderBlock extends ScreenBlock {
    private boolean showJobID;

    public UserBookingHeaderBlock() {
        // By default the job ID row is hidden.
        this(false);
    }

    public UserBookingHeaderBlock(boolean showJobID) {
        super(false);
        this.showJobID = showJobID;
    }

    /**
     * This is the setup method for the screen (i.e., for its components, listeners, etc.)
     */
    protected void drawScreen() {
        GroupBoxUnit group = createGroupBox(null, 2);
        setExpandableGroupBox(group);
        addGroupBox(group);
        GroupBoxUnit group2 = createGroupBoxInGroupBox(group, null, 3);
        group2.setAnchor(17);

        addGroupBox(group2);

        // The "bx" row appears only when the block was built with showJobID set to true.
        if (showJobID) {
            addLabeledComponentToGroupBox(group2,
                    "$<jobID:3u>",
                    17,
                    null,
                    "bx", new ReadFieldUnit(getSimpleData("bx")));
            newlineToGroupBox(group2);
        }

        // The read field is added when at least one of UO, Uk and UA is present; it is skipped
        // only when all three are missing.
        if (!(missingRequiredSimpleData("UO") && missingRequiredSimpleData("Uk") && missingRequiredSimpleData("UA"))) {
            ReadFieldUnit readField = createReadFieldInGroupBox(group2, setValue());
            readField.setGridSize(2, 1);
            setAnchorReadField(readField, 17);
            addReadField(readField);
            setGlossaryReadField(readField, new UserGlossaryInfo(true));
        }


    }

    /**
     * Returns the display text and changes no state. Example: useuserid_global is "Y" and UO and
     * UA are present, giving "$<userID:u3> " + UO + six spaces + UA. If neither setting is "Y",
     * only the six spaces and UA remain.
     */
    private String setValue() {
        StringBuffer line;

        line = new StringBuffer();

        // The user ID setting takes precedence; usealtidkey_global is read only when
        // useuserid_global is not "Y".
        if (Clib.strEqual(ConfigLib.getSystem("useuserid_global"), "Y")) {
            line.append("$<userID:u3> ");
            // The label token stays in the text even when UO is missing, leaving the label with no
            // value.
            if (!missingRequiredSimpleData("UO"))
                line.append(getSimpleData("UO"));
        }
        else {
            // The alternate ID is shown when the usealtidkey_global system setting is "Y".
            if (Clib.strEqual(ConfigLib.getSystem("usealtidkey_global"), "Y")) {
                if (line.length() != 0)
                    line.append("      ");

                line.append("$<altID:u3> ");
                if (!missingRequiredSimpleData("Uk"))
                    line.append(getSimpleData("Uk"));
            }
        }


        // UA always comes after six spaces, even when nothing was appended before it.
        if (!missingRequiredSimpleData("UA")) {
            line.append("      ");
            line.append(getSimpleData("UA"));
        }


        return line.toString();
    }
}
