/*
 * Draws the location policy form: after the description, each row appears only when its data code,
 * "ue" through "ui", is present. The holdable checkbox in "ue" also drives the demand-management
 * availability checkbox. That checkbox is added only when "_CFG_DEMAND_MANAGEMENT" parses to a
 * nonzero integer and "uj" is present.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;
import com.sirsi.platform.subroutine.Ulib;

public class DisplayLocation extends DisplayPolicy {

    protected void drawScreen()
    {
        CheckBoxUnit check = null;
        LabelFieldUnit label = null;
        VerifyFieldUnit flow = null;

        drawDescription();

        if (isSimpleDataPresent("ue")) {
            check = createCheckBox("N");
            setLabelCheckBox(check, "$<holdable>");
            setGridPositionCheckBox(check, 1, -1);
            setDatacodeCheckBox(check, "ue");
            setTransparentCheckBox(check);
            addCheckBox(check);
            newline();
        }

        if (isSimpleDataPresent("uf")) {
            label = createLabelField("$<type:1u>");
            setAnchorLabelField(label, 13);
            addLabelField(label);

            flow = createVerifyField("*LOCN_TYPE", 20);
            setDatacodeVerifyField(flow, "uf");
            addVerifyField(flow);
            newline();
        }

        if (isSimpleDataPresent("ug")) {
            check = createCheckBox("N");
            setLabelCheckBox(check, "$<shadow:u>");
            setGridPositionCheckBox(check, 1, -1);
            setDatacodeCheckBox(check, "ug");
            addCheckBox(check);

            // Disabled when "wc" holds the same text as "$<modify:u>"; this is checked once while
            // drawing, not through a DisableComparator, so later changes to "wc" do not re-enable
            // it.
            if (Clib.strEqual(getSimpleData("wc"), "$<modify:u>")) {
                disableCheckBox(check);
            }
            newline();
        }

        if (isSimpleDataPresent("uh")) {
            label = createLabelField("$<reshelving_period:1>");
            setAnchorLabelField(label, 13);
            addLabelField(label);

            flow = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.VerifyLPRD", 20);
            setDatacodeVerifyField(flow, "uh");
            addVerifyField(flow);
            newline();
        }

        if (isSimpleDataPresent("ui")) {
            label = createLabelField("$<reshelving_location:1>");
            setAnchorLabelField(label, 13);
            addLabelField(label);

            flow = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.VerifyLOCN", 20);
            setDatacodeVerifyField(flow, "ui");
            // Caching is turned off for this verify field only; the reshelving period field above
            // does not call this.
            setCacheVerifyField(flow, false);
            addVerifyField(flow);
            newline();
        }

        // demand management

        if (Ulib.atoi(ConfigLib.getConfig("_CFG_DEMAND_MANAGEMENT")) != 0) {
            if (isSimpleDataPresent("uj")) {
                // Unlike the other checkboxes on this form, this one is created with "Y" rather
                // than "N".
                check = createCheckBox("Y");
                setLabelCheckBox(check, "$<available>");
                setGridPositionCheckBox(check, 1, -1);
                setDisableIfCheckBox(check, new DisableIfNotHoldable());
                setDatacodeCheckBox(check, "uj");
                addCheckBox(check);
                newline();
            }
        }
    }

    /**
     * Disables the availability checkbox only while "ue" equals "N"; any other value of "ue"
     * leaves it enabled.
     */
    private class  DisableIfNotHoldable implements DisableComparator {
        public boolean disable() {
            return Clib.strEqual(getSimpleData("ue"), "N");
        }
    }
}
