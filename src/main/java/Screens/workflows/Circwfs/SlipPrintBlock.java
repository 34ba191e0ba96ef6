/*
 * A circulation property block whose drawScreen fills a config helper group box with four
 * slip-printing buttons. Each button pairs a label, its own datacode ("yq", "yr", "ys", "yu"), one
 * of the ids 200 to 203 below, and a DisableIfHelper on that same datacode.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;

public class SlipPrintBlock extends CircPropertyBlock {

    /**
     * The ids run in sequence from 200, so each button's press can be told apart by its constant.
     */
    public static final int BUTTON_HOLD_SLIPS = 200;
    public static final int BUTTON_TRANSIT_SLIPS = 201;
    public static final int BUTTON_RESHELVING_SLIPS = 202;
    public static final int BUTTON_HOLD_WRAPPER_SLIPS = 203;

    protected void drawScreen() {
        GroupBoxUnit g = addConfigHelperGroupBox();
        // Every button passes false as its last argument.
        addButtonToGroupBox(g, "$<print_available_hold_slips:u>", "yq", BUTTON_HOLD_SLIPS, new DisableIfHelper("yq"), false);
        addButtonToGroupBox(g, "$<print_transit_slips:u>", "yr", BUTTON_TRANSIT_SLIPS, new DisableIfHelper("yr"), false);
        addButtonToGroupBox(g, "$<print_reshelving_slips:u>", "ys", BUTTON_RESHELVING_SLIPS, new DisableIfHelper("ys"), false);
        addButtonToGroupBox(g, "$<print_hold_wrapper_slips:u>", "yu", BUTTON_HOLD_WRAPPER_SLIPS, new DisableIfHelper("yu"), false);
    }

}
