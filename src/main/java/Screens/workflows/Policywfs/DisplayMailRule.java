/*
 * Draws the mail rule policy form: an optional library field, shown only when "_CFG_MULTI" is
 * configured to one, then user-profile and item-type fields, each with a select-all button. Each
 * button is disabled by a DisableButtonComparator that watches that field's own data code, so the
 * button is greyed out once its field holds ALL or nothing.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.ButtonUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class DisplayMailRule extends DisplayPolicy {

    public static final String ALL                       = "ALL";
    /**
     * Identifiers passed to createButton that tell the user-profile button apart from the
     * item-type button.
     */
    public static final int ALL_USER_PROFILES_BUTTON     = 1;
    public static final int ALL_ITEM_TYPES_BUTTON        = 2;

    protected void drawScreen()
    {
        LabelFieldUnit label = null;
        WriteFieldUnit write = null;
        VerifyFieldUnit verify = null;
        ButtonUnit button = null;

        drawDescription();

        if (ConfigLib.isConfiguredToOne("_CFG_MULTI")) {
            if (isSimpleDataPresent("ue")) {
                label = createLabelField("$<library:1u>");
                setAnchorLabelField(label, 13);
                addLabelField(label);

                verify = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.VerifyLIBRIncludeAll", 20);
                setDatacodeVerifyField(verify, "ue");
                addVerifyField(verify);
                newline();
            }
        }

        if (isSimpleDataPresent("uf")) {
            label = createLabelField("$<user_uprf:1u>");
            setAnchorLabelField(label, 13);
            addLabelField(label);

            write = createWriteField(40, 2048);
            upperCaseWriteField(write);
            setGadgetWriteField(write, "Wizards.workflows.Gadgets.SelectPolicies_UPRF");
            setDatacodeWriteField(write, "uf");
            setTransparentWriteField(write);
            addWriteField(write);

            button = createButton(ALL_USER_PROFILES_BUTTON, "$<select_all:u>");
            button.setAnchor(17);
            setDisableIfButton(button, new DisableButtonComparator("uf"));
            addButton(button);
            newline();
        }

        if (isSimpleDataPresent("ug")) {
            label = createLabelField("$<item_type:1u>");
            setAnchorLabelField(label, 13);
            addLabelField(label);

            write = createWriteField(40, 2048);
            upperCaseWriteField(write);
            setGadgetWriteField(write, "Wizards.workflows.Gadgets.SelectPolicies_ITYP");
            setDatacodeWriteField(write, "ug");
            setTransparentWriteField(write);
            addWriteField(write);

            button = createButton(ALL_ITEM_TYPES_BUTTON, "$<select_all:u>");
            button.setAnchor(17);
            setDisableIfButton(button, new DisableButtonComparator("ug"));
            addButton(button);
            newline();
        }
    }

    /**
     * A non-static inner class, so disable() can call getSimpleData on the enclosing screen; one
     * instance is made per button, holding that button's data code.
     */
    class DisableButtonComparator implements DisableComparator {

        private String dataCode;

        public DisableButtonComparator(String dataCode) {
            super();
            this.dataCode = dataCode;
        }

        public boolean disable() {
            String value = getSimpleData(dataCode);
            // For example, "ALL" or null disables the button, while an empty string or a specific
            // list of values leaves it enabled.
            return Clib.strEqual(value, ALL) || value == null;
        }
    }
}
