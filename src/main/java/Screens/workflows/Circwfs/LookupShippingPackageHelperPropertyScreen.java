/*
 * Provides the property screen for a shipping package lookup helper, with a defaults tab and a
 * helpers tab. The defaults tab offers a print preview check box on wa, preset to "N". It also
 * offers a label template verify field on wb, whose choices are the user label templates from the
 * HatWrapper policies. Before that field is drawn, wb is checked against the template list and may
 * be replaced by the station default. The helpers tab adds two buttons for configuring further
 * helpers, identified by the button ID constants.
 */
package Screens.workflows.Circwfs;

import com.sirsi.hatwrapper.HatWrapper;
import com.sirsi.hatwrapper.HatWrapperException;
import com.sirsi.hatwrapper.policies.LabelTemplatePolicy;
import com.sirsi.hatwrapper.policies.Policies;
import com.sirsi.hatwrapper.policies.Policy;
import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.property.StationPreference;
import com.sirsi.platform.subroutine.Subroutine;

import java.util.Iterator;

public class LookupShippingPackageHelperPropertyScreen extends CircPropertyScreen {

    // Button IDs
    public static final int BUTTON_ITEMLOOKUP_HELPER = 1;
    /**
     * Each helper button in HelpersTab is created with one of these IDs, so the two values must
     * stay distinct.
     */
    public static final int BUTTON_LOOKUPUSER_HELPER = 2;


    //------------------------------------------------------------------------------------------------------------------
    protected void drawDefaults() {
        addCenterBlock(new DefaultsTab());
    }


    //------------------------------------------------------------------------------------------------------------------
    protected void drawHelpers() {
        addCenterBlock(new HelpersTab());
    }


    //------------------------------------------------------------------------------------------------------------------
    public class DefaultsTab extends CircPropertyBlock {

        //--------------------------------------------------------------------------------------------------------------
        protected void drawScreen() {
            CheckBoxUnit        aCheckBox;
            GroupBoxUnit        aGroupBox;

            aGroupBox = createGroupBox(null, 3);
            setExpandableGroupBox(aGroupBox);
            addGroupBox(aGroupBox);

            aCheckBox = createCheckBoxInGroupBox(aGroupBox, "N");
            setDatacodeCheckBox(aCheckBox, "wa");
            setLabelCheckBox(aCheckBox, "$<print_preview:u>");
            addCheckBox(aCheckBox);

            newlineToGroupBox(aGroupBox);

            Policies aPolicies = HatWrapper.getPolicies(stack);        // initialize the policies class
            try {
                // When no template list is returned, the template field is not drawn at all, and
                // the check box is the only default.
                Policy aPolicy = aPolicies.getLabelTemplateList(false);
                if (aPolicy != null) {
                    // Reset value if it isn't in the list.
                    String aValue = getSimpleData("wb");
                    // A stored wb value that names a template in the list is kept as it is.
                    if (aPolicy.find(aValue) != null) {
                        setSimpleData("wb", aValue);
                    } else {
                        // Otherwise the station's default template is used, but only if it is in
                        // the list; if not, wb keeps its stored value.
                        aValue = StationPreference.getDefaultLabelTemplate();
                        if (aPolicy.find(aValue) != null)
                            setSimpleData("wb", aValue);
                    }

                    // The field's choices come from buildVerifyList, so only user templates can be
                    // picked.
                    addLabeledComponentToGroupBox(aGroupBox, "$<P1080:3>", 17, null, "wb", createVerifyField(buildVerifyList(aPolicy), 15));
                }
            } catch (HatWrapperException exc) {
                // On a policy failure the exception is printed and the template field is skipped,
                // while the check box already added stays.
                Subroutine.printException(exc);
            }
        }

        //--------------------------------------------------------------------------------------------------------------
        private String buildVerifyList(Policy aPolicy) {
            // Builds "+description;name" entries for user templates only, joined by "|". Templates
            // "Small"/"SM" and "Large"/"LG" give "+Small;SM|+Large;LG", and a list with no user
            // templates gives an empty string.
            StringBuffer aStrBfr = new StringBuffer();
            LabelTemplatePolicy labelPolicy;

            Iterator iter = aPolicy.iterator();
            while (iter.hasNext()) {
                // Each element of the policy list is cast to LabelTemplatePolicy, so any other
                // element type would throw ClassCastException.
                labelPolicy = (LabelTemplatePolicy) iter.next();
                if (labelPolicy.isUserTemplate()) {
                    // The separator goes before every entry except the first, so the string has no
                    // leading or trailing "|".
                    if (aStrBfr.length() > 0)
                        aStrBfr.append("|");
                    aStrBfr.append("+").append(labelPolicy.getDescription()).append(";").append(labelPolicy.getName());
                }
            }
            return aStrBfr.toString();
        }

    }


    //------------------------------------------------------------------------------------------------------------------
    public class HelpersTab extends CircPropertyBlock {

        //--------------------------------------------------------------------------------------------------------------
        protected void drawScreen() {
            GroupBoxUnit aGroupBox = addConfigHelperGroupBox();
            // Each button is tied to its own data code, and a DisableIfHelper built on that same
            // code.
            addButtonToGroupBox(aGroupBox, "$<lookup_user_helper>", "wx", BUTTON_LOOKUPUSER_HELPER, new DisableIfHelper("wx"), false);
            addButtonToGroupBox(aGroupBox, "$<lookup_item_helper>", "wy", BUTTON_ITEMLOOKUP_HELPER, new DisableIfHelper("wy"), false);
            newline();
        }
    }
}
