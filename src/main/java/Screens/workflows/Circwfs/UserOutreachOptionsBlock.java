/*
 * Draws the outreach interest and history filter fields into one group box, plus a library field
 * on multi-library setups, and draws nothing unless outreach is configured on. The constructor
 * flags choose which filters appear. When both are on, each filter list gains a none option, and
 * the layout depends on whether the current wizard state is a ModifyUserProperty. The helpers
 * share the groupbox field, so drawScreen must create it before calling any of them. Each helper
 * replaces verifyField, which ends up holding only the last field drawn.
 */
package Screens.workflows.Circwfs;

import Wizards.workflows.Circwfs.ModifyUserProperty;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.subroutine.ConfigLib;
import com.sirsi.platform.wizard.StateObject;

public class UserOutreachOptionsBlock extends ScreenBlock {

    private boolean histories;

    private boolean interests;

    private VerifyFieldUnit verifyField;

    private GroupBoxUnit groupbox;

    private String verifyLibrary = "FLOW:Wizards.shared.LookupLibraryUserDisplayAllEmpty";

    public UserOutreachOptionsBlock(boolean interestList, boolean historyList) {

        interests = interestList;
        histories = historyList;
    }

    // ---------------------------------------------
    private void drawInterestsOptionsBlock(String verifyData) {

        verifyField = new VerifyFieldUnit(stack, verifyData, 10, false);

        addLabeledComponentToGroupBox(groupbox, "$<interests:3u>", 17, null, "d6", verifyField);
        setTransparentVerifyField(verifyField);
    }

    // ---------------------------------------------
    private void drawHistoriesOptionsBlock(String verifyData) {

        verifyField = new VerifyFieldUnit(stack, verifyData, 10, false);

        addLabeledComponentToGroupBox(groupbox, "$<histories:3u>", 17, null, "d7", verifyField);
        setTransparentVerifyField(verifyField);
    }

    // ---------------------------------------------
    private void drawLibraryBlock() {

        // Only multi-library configurations get the library field; otherwise this method adds
        // nothing, not even the newline.
        if (ConfigLib.isConfiguredToOne("_CFG_MULTI")) {

            newlineToGroupBox(groupbox);

            // Put in library block in this groupbox
            verifyField = new VerifyFieldUnit(stack, verifyLibrary, 15, false);
            addLabeledComponentToGroupBox(groupbox, "$<library:3u> ", 17, null, "vR", verifyField);
            setTransparentVerifyField(verifyField);

            LabelFieldUnit rightPad = createLabelFieldInGroupBox(groupbox, "    ");
            addLabelField(rightPad);
        }

    }

    // ---------------------------------------------
    protected void drawScreen() {

        if (ConfigLib.isConfiguredToOne("_CFG_OUTREACH")) {

            // True when the running wizard state is a ModifyUserProperty; in that case a spacer
            // separates the two filters and the library field is left out.
            boolean swTab = ((StateObject) getCurrentState() instanceof ModifyUserProperty);
            boolean swFlag = histories && interests;

            String verifyDataOne = "";
            String verifyDataTwo = "";

            groupbox = createGroupBox(null, 3);
            addGroupBox(groupbox);

            if (swFlag) {

                // With both filters shown, each list ends with a none option that stores N, which
                // the single-filter lists below do not offer.
                verifyDataOne = "+$<all:c>;Y|+$<active:c>;A|+$<inactive:c>;I|+$<none:u>;N|";

                drawInterestsOptionsBlock(verifyDataOne);

                if (swTab) {

                    LabelFieldUnit midPad = createLabelFieldInGroupBox(groupbox, "    ");
                    addLabelField(midPad);
                }

                verifyDataTwo = "+$<all:u>;Y|+$<rejections:>;R|+$<selections>;S|+$<none:u>;N|";

                drawHistoriesOptionsBlock(verifyDataTwo);

                if (!swTab) {

                    drawLibraryBlock();
                }

            }
            // not both
            else {
                if (interests) {

                    verifyDataOne = "+$<all:c>;Y|+$<active:c>;A|+$<inactive:c>;I|";

                    drawInterestsOptionsBlock(verifyDataOne);
                }

                // Here the library field is drawn before the histories field, the reverse of the
                // combined layout above.
                if (histories) {

                    drawLibraryBlock();

                    verifyDataTwo = "+$<all:u>;Y|+$<rejections:>;R|+$<selections>;S|";

                    drawHistoriesOptionsBlock(verifyDataTwo);
                }
            }
        }

    }

}
