package Screens.workflows.Circwfs;

import java.awt.GridBagConstraints;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 *  Draws the display fields for a user
 *
 *
 */
public class UserGlossaryInfoBlock extends ScreenBlock {

    /**
     *  Wrapper method to add a ReadFieldUnit to a GroupBoxUnit
     *
     *@param  gbx       GroupBoxUnit to add to
     *@param  label     Label to display before field.
     *@param  max       Max size of ReadFieldUnit
     *@param  datacode  Datacode of ReadFieldUnit
     *@return           ReadFieldUnit which was added
     */
    private ReadFieldUnit addFieldInGroupBox(GroupBoxUnit gbx, String label, int max, String datacode) {
        // Call the larger function
        return addFieldInGroupBox(gbx, label, max, datacode, null);
    }


    /**
     *  Wrapper method to add a ReadFieldUnit to a GroupBoxUnit
     *
     *@param  gbx        GroupBoxUnit to add to
     *@param  label      Label to display before field.
     *@param  max        max size of ReadFieldUnit
     *@param  datacode   Datacode of ReadFieldUnit
     *@param  valid_set  Valid value for the field
     *@return            ReadFieldUnit which was added
     */
    private ReadFieldUnit addFieldInGroupBox(GroupBoxUnit gbx, String label, int max, String datacode, String valid_set) {
        ReadFieldUnit  rfu;
        int length;

        // Calculate width
        length = 0;
        // Width follows the current value: its length plus 2, capped at max. A value "Smith" with
        // max 20 gives 7; a 30-character name with max 20 gives 20. With no value the field is
        // built with width 0.
        if (getSimpleData(datacode)!=null) {
          length = getSimpleData(datacode).length() + 2;
          if (length > max) {
            length = max;
          }
        }
        // The width is fixed at creation, so it reflects the data present when the screen is
        // drawn, not later changes.
        rfu = new ReadFieldUnit(length);

        // Add valid values to the field
        if (valid_set != null) {
            // A valid set such as "+$<never>;NEVER" maps the stored value NEVER to the displayed
            // text, so the field shows the mapped text instead of the raw code.
            setValidReadField(rfu, valid_set, ScreenBlock.SINGLE_STRING);
        }

        // Set the field in the groupbox
        addLabeledComponentToGroupBox(gbx, label, GridBagConstraints.WEST, null, datacode, rfu);

        return rfu;
    }


    /**
     *  Wrapper method to add a GLOSSARY ReadFieldUnit to a GroupBoxUnit
     *
     *@param  gbx     GroupBoxUnit to add to.
     *@param  label   Label to display before field.
     *@param  max     Max size of ReadFieldUnit
     *@param  field   Datacode of ReadFieldUnit
     *@param  policy  Glossary policy
     */
    private void addGlossaryFieldInGroupBox(GroupBoxUnit gbx, String label, int max, String field, String policy) {
        ReadFieldUnit  rfu;

        // Use wrapper to create the field
        rfu = addFieldInGroupBox(gbx, label, max + 3, field);

        // Add the glossary policy
        if (!missingRequiredSimpleData(field)) {
            // Balloon help is attached only when the field has data; an empty field gets no policy
            // description.
            setBalloonHelpPolicyDescriptionReadField(rfu, policy);
        }
    }


    /**
     *  Wrapper method to add a LabelFieldUnit to a GroupBoxUnit
     *
     *@param  gbx               GroupBoxUnit to add to
     *@param  value             Text of the LabelField
     *@param  gbc_anchor_value  GroupBoxUnit position
     */
    private void addLabelInGroupBox(GroupBoxUnit gbx, String value, int gbc_anchor_value) {
        // Labels here hold a single space to keep the two columns at the same row count.
        LabelFieldUnit lfu;

        // Create LabelFieldUnit
        lfu = createLabelFieldInGroupBox(gbx, value);

        // Set anchor
        setAnchorLabelField(lfu, gbc_anchor_value);

        // Add label to group box
        addLabelField(lfu);
    }


    /**
     *  Draw the screen
     */
    protected void drawScreen() {
        GroupBoxUnit  gbx, gbxLeft, gbxRight;

        // Draw a groupbox with two equal columns in it
        gbx = createGroupBox("", 3);
        // Only the outer box expands; the two inner columns stay anchored west inside it.
        setExpandableGroupBox(gbx);
        addGroupBox(gbx);

        // The left and right boxes are separate grids, so each must be advanced with its own
        // newline call; rows line up only if both get the same sequence of newlines.
        gbxLeft = createGroupBoxInGroupBox(gbx, "", 3);
        setAnchorGroupBox(gbxLeft, GridBagConstraints.WEST);
        addGroupBox(gbxLeft);

        gbxRight = createGroupBoxInGroupBox(gbx, "", 3);
        setAnchorGroupBox(gbxRight, GridBagConstraints.WEST);
        addGroupBox(gbxRight);

        // Draw the info fields
        addFieldInGroupBox(gbxLeft, "$<userID:3u>", 20, "UO");

        // If using alt ids show it; otherwise, put a blank so the columns balance
        if (Clib.strEqual(ConfigLib.getSystem("usealtid_global"), "Y")) {
            // The else branch fills the right cell so both columns keep the same number of cells
            // on this row.
            addFieldInGroupBox(gbxRight, "$<altID:3u>", 20, "Uk");
        } else {
            addLabelInGroupBox(gbxRight, " ", GridBagConstraints.WEST);
        }

        // Move down to the next row
        newlineToGroupBox(gbxLeft);
        newlineToGroupBox(gbxRight);

        // Put the info fields back to back
        addFieldInGroupBox(gbxLeft, "$<name:3u>", 60, "UA");

        // Move down to the next row
        newlineToGroupBox(gbxLeft);
        // The right column has no partner for the name field, so a blank fills its row.
        addLabelInGroupBox(gbxRight, " ", GridBagConstraints.WEST);
        newlineToGroupBox(gbxRight);

        // Show the profile
        addGlossaryFieldInGroupBox(gbxLeft, "$<profile_name:3u>", 16, "PE", "UPRF");

        // If user routing turned on then show routing_allowed
        if (Clib.strEqual(ConfigLib.getSystem("useuserrouting_global"), "Y")) {
            // When routing is off, this row's right cell is simply left empty; the newlines below
            // still keep the rows aligned.
            addFieldInGroupBox(gbxRight, "$<routing_allowed:3u>", 2, "PM");
        }

        // Add the config-dependent access fields once we know what we are
        // looking at.
        newlineToGroupBox(gbxLeft);
        newlineToGroupBox(gbxRight);

        // Profile type "0" adds an extra row: access and environment side by side, then location
        // alone on the left.
        if (Clib.strEqual(ConfigLib.getConfig("_CFG_PROFILE_TYPE"), "0")) {

            // Access, environment and location
            addGlossaryFieldInGroupBox(gbxLeft, "$<user_access:3u>", 10, "UV", "UACS");
            // In this profile type the library row below continues the row that location starts.
            addGlossaryFieldInGroupBox(gbxRight, "$<envn:3u>", 10, "UX", "ENVN");
            newlineToGroupBox(gbxLeft);
            newlineToGroupBox(gbxRight);
            addGlossaryFieldInGroupBox(gbxLeft, "$<locn:3u>", 10, "UT", "LOCN");
        } 

        // check if it is multi library then show library field in correct column
        if (Clib.strEqual(ConfigLib.getConfig("_CFG_MULTI"), "1")) {

            // Show library
            if (Clib.strEqual(ConfigLib.getConfig("_CFG_PROFILE_TYPE"), "0")) {

                //profile type is 0, then library goes in the right column
                addGlossaryFieldInGroupBox(gbxRight, "$<library:3u>", 16, "UM", "LIBR");
            } else {
                
                // profile type is not 0, then library goes in the left column
                addGlossaryFieldInGroupBox(gbxLeft, "$<library:3u>", 16, "UM", "LIBR");
                
                // Put something in the right so the columns balance
                addLabelInGroupBox(gbxRight, " ", GridBagConstraints.WEST);
            }

            // Both columns advance only when the library row was drawn, so the rows are not
            // shifted when multi-library is off.
            newlineToGroupBox(gbxLeft);
            newlineToGroupBox(gbxRight);
        }

        // Language is always displayed.
        addFieldInGroupBox(gbxLeft, "$<language:3u>", 16, "Ib");

        // Put something in the right so the columns balance
        addLabelInGroupBox(gbxRight, " ", GridBagConstraints.WEST);
        // Language has no right-hand partner, so the blank above keeps the columns aligned before
        // both advance.
        newlineToGroupBox(gbxLeft);
        newlineToGroupBox(gbxRight);

        // Balance again.
        addLabelInGroupBox(gbxLeft, " ", GridBagConstraints.WEST);
        addLabelInGroupBox(gbxRight, " ", GridBagConstraints.WEST);
        newlineToGroupBox(gbxLeft);
        newlineToGroupBox(gbxRight);

        // Permissions and expiration dates
        addFieldInGroupBox(gbxLeft, "$<privilege_granted:3u>", 10, "UD");
        // An expiry stored as NEVER is shown as the localized never text.
        addFieldInGroupBox(gbxRight, "$<privilege_expires:3u>", 10, "UQ", "+$<never>;NEVER");
        newlineToGroupBox(gbxLeft);
        newlineToGroupBox(gbxRight);

        // Add the Ut field if present
        if (isSimpleDataPresent("Ut")) {
            // Ut gets its own row only when present; the blank on the right keeps both columns on
            // the same row count.
            addFieldInGroupBox(gbxLeft, "$<datacode_Ut:3u>", 10, "Ut");
            newlineToGroupBox(gbxLeft);
            addLabelInGroupBox(gbxRight, " ", GridBagConstraints.WEST);
            newlineToGroupBox(gbxRight);
        }

        // Show the last activity and checkout allowed
        addFieldInGroupBox(gbxLeft, "$<last_activity:3u>", 10, "UK");
        // A value of UNLIMITED is shown as the localized unlimited text, and the field may be up
        // to 15 columns.
        addFieldInGroupBox(gbxRight, "$<checkouts_allowed:3u>", 15, "US", "+$<unlimited>;UNLIMITED");
        newlineToGroupBox(gbxLeft);
        newlineToGroupBox(gbxRight);
        addLabelInGroupBox(gbxLeft, " ", GridBagConstraints.WEST);
        newlineToGroupBox(gbxLeft);
        addLabelInGroupBox(gbxRight, " ", GridBagConstraints.WEST);
        newlineToGroupBox(gbxRight);

        // Show user category fields if enabled in the config
        if (Clib.strEqual(ConfigLib.getSystem("useusercat1_global"), "Y")) {
            // Category fields are placed in fixed cells, so a disabled category leaves a gap
            // instead of shifting later fields.
            addGlossaryFieldInGroupBox(gbxLeft, "$<user_cat1:3u>", 10, "PG", "CAT1");
        }
        if (Clib.strEqual(ConfigLib.getSystem("useusercat2_global"), "Y")) {
            addGlossaryFieldInGroupBox(gbxRight, "$<user_cat2:3u>", 10, "PH", "CAT2");
        }
        // Both columns advance whether or not any category was shown, so later rows stay aligned.
        newlineToGroupBox(gbxLeft);
        newlineToGroupBox(gbxRight);
        if (Clib.strEqual(ConfigLib.getSystem("useusercat3_global"), "Y")) {
            addGlossaryFieldInGroupBox(gbxLeft, "$<user_cat3:3u>", 10, "P3", "CAT3");
        }
        if (Clib.strEqual(ConfigLib.getSystem("useusercat4_global"), "Y")) {
            addGlossaryFieldInGroupBox(gbxRight, "$<user_cat4:3u>", 10, "P4", "CAT4");
        }
        newlineToGroupBox(gbxLeft);
        newlineToGroupBox(gbxRight);
        if (Clib.strEqual(ConfigLib.getSystem("useusercat5_global"), "Y")) {
            addGlossaryFieldInGroupBox(gbxLeft, "$<user_cat5:3u>", 10, "P5", "CAT5");
        }
        newlineToGroupBox(gbxLeft);
        newlineToGroupBox(gbxRight);

        // If using departments show it, and the birth date fields if enabled.
        if (Clib.strEqual(ConfigLib.getSystem("useuserdepartment_global"), "Y")) {
            // Department and birth date share a row; birth date then adds a second row only on the
            // right.
            addFieldInGroupBox(gbxLeft, "$<department:3u>", 10, "UN");
        }
        if (Clib.strEqual(ConfigLib.getSystem("useuserbirth_global"), "Y")) {
            addFieldInGroupBox(gbxRight, "$<birth_date:3u>", 10, "UZ");
            newlineToGroupBox(gbxRight);
            addFieldInGroupBox(gbxRight, "$<cat_cendi_YR:3u>", 10, "uY");
        }
        
    }

} // End of UserGlossaryInfoBlock Class definition
