/*
 * Provides the property screen for an item lookup helper, with a defaults tab and a behaviors tab.
 * The defaults tab embeds a BasicLookupBlock built with 3. The behaviors tab writes one of three
 * search modes to data code yl through a radio group. It also shows a library verify field bound
 * to ym, which DisableIfNotSearchByLibrary keeps enabled only while yl holds LIBR_ONLY. Because
 * the comparator reads yl, changing the radio choice governs the verify field.
 */
package Screens.workflows.Circwfs;

import Screens.shared.HelperPropertyScreen;

import Wizards.workflows.Catwfs.DisplayItem.DisplayLibs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;
import com.sirsi.util.Utils;

//---------------------------------------------------------------------------------------------------------------------
public class LookupItemHelperPropertyScreen extends HelperPropertyScreen {

    // Instance data
    private final boolean hasAcquisitions = Utils.equals(ConfigLib.getConfig("_CFG_ACQUISITIONS"),"1");


    //------------------------------------------------------------------------------------------------------------------
    protected void drawDefaults() {
        addCenterBlock(new DefaultsTab());
    }


    //------------------------------------------------------------------------------------------------------------------
    protected void drawBehaviors() {
        addCenterBlock(new BehaviorsTab());
    }


    //------------------------------------------------------------------------------------------------------------------
    private class DisableIfNotSearchByLibrary implements DisableComparator {
        public boolean disable() {
            // Starting from true means an empty or unrecognized yl also disables the field, as do
            // SRCL_ONLY and LIBR_AND_SRCL.
            boolean disable = true;

            // Return true if the simple data does not equal LIBR_ONLY.
            if (Clib.strEqual(getSimpleData("yl"), "LIBR_ONLY")) {
                disable = false;
            }

            return disable;
        }
    }


    //------------------------------------------------------------------------------------------------------------------
    public class DefaultsTab extends CircPropertyBlock {

        protected void drawScreen() {
            addScreenBlock(createScreenBlock(new Screens.workflows.Circwfs.BasicLookupBlock(3)));
        }
    }


    //------------------------------------------------------------------------------------------------------------------
    public class BehaviorsTab extends CircPropertyBlock {

        protected void drawScreen() {
            GroupBoxUnit aGroupBox = createGroupBox("$<srch_library_group:u>", 0);
            setExpandableGroupBox(aGroupBox);
            addGroupBox(aGroupBox);
            GroupBoxUnit aSubGroupBox = createGroupBoxInGroupBox(aGroupBox, null, 3);
            addGroupBox(aSubGroupBox);

            LabelFieldUnit aLabelField = createLabelFieldInGroupBox(aSubGroupBox, "$<srch_libr_list_type:3u>");
            setAnchorLabelField(aLabelField, 18);
            addLabelField(aLabelField);

            RadioButtonUnit aRadioButton;
            StringBuffer aStrBfr = new StringBuffer();

            // Radio button group Search library list by:

            // Library only.
            aStrBfr.append("$<libr_lkup:u>;");
            aStrBfr.append("LIBR_ONLY");

            // Search of library list only.
            aStrBfr.append("|$<srcl_lkup:u>;");
            aStrBfr.append("SRCL_ONLY");

            // Library plus search of library list.
            aStrBfr.append("|$<libr_srcl_lkup:u>;");
            aStrBfr.append("LIBR_AND_SRCL");

            // Choices are "label;value" pairs joined by "|", giving
            // "$<libr_lkup:u>;LIBR_ONLY|$<srcl_lkup:u>;SRCL_ONLY|$<libr_srcl_lkup:u>;LIBR_AND_SRCL".
            // LIBR_ONLY is also passed as the value argument, which matches the first choice.
            aRadioButton = createRadioButtonInGroupBox(aSubGroupBox, aStrBfr.toString(), "LIBR_ONLY", false);
            // Binding the group to yl is what links it to the verify field, since
            // DisableIfNotSearchByLibrary reads this same code.
            setDatacodeRadioButton(aRadioButton, "yl");
            setTransparentRadioButton(aRadioButton);
            addRadioButton(aRadioButton);
            newlineToGroupBox(aSubGroupBox);

            // Library list (verifyField)
            VerifyFieldUnit aVerifyField = null;
            // The choices come from DisplayLibs.getVerifyList(), and stack is the inherited stack
            // field.
            aVerifyField = new VerifyFieldUnit(stack, DisplayLibs.getVerifyList(), 24, false);
            // The comparator is attached before the field is added, so the field's enabled state
            // follows the yl choice.
            setDisableIfVerifyField(aVerifyField, new DisableIfNotSearchByLibrary());
            addLabeledComponentToGroupBox(aSubGroupBox, "$<srch_libr_list:3u>", 17, null, "ym", aVerifyField);
        }
    }
}
