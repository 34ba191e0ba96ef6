package Screens.workflows.Policywfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;

/**
 * This is the browse index display when adding/editing a policy.
 */
public class DisplayBrowseIndex extends DisplayPolicy {

    /**
     * Each setting is drawn only when its datacode is present in the policy data.
     */
    protected void drawScreen() {

        drawDescription();

        // Draw the rotate setting if data is present
        if (isSimpleDataPresent("ue")) {
            // The rotate checkbox starts unchecked ("N"); its grid column 1 keeps it aligned with
            // the anchored fields below.
            CheckBoxUnit xb = createCheckBox
                ("N");
            setLabelCheckBox(xb,"$<rotate>");
            setGridPositionCheckBox(xb,1, -1);
            setDatacodeCheckBox(xb, "ue");
            addCheckBox(xb);
            newline();
        }

        // Draw the use attribute setting if data is present
        if (isSimpleDataPresent("uf")) {
            LabelFieldUnit lbl = createLabelField("$<use_attribute:1>");
            setAnchorLabelField(lbl,13);
            addLabelField(lbl);

            // The use attribute is checked by a verify flow rather than a fixed list.
            VerifyFieldUnit uat =
                createVerifyField
                ("FLOW:Wizards.workflows.Verifywfs.VerifyUseAttribute", 20);
            setDatacodeVerifyField(uat, "uf");
            addVerifyField(uat);
            newline();
        }
    }
}
