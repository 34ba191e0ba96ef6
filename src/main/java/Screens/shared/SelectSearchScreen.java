/*
 * Draws a search form with a radio button that picks the search type into xq, a search-method
 * field into xj and the search text into xu. When IA, IB, NQ and IQ all hold data, a fourth
 * Current option is offered. In that case a box under the form repeats those values read-only. If
 * the multi-library setting is on, a library lookup bound to yw is added.
 */
package Screens.shared;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.VarlenFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class SelectSearchScreen extends BasicScreen {

    /**
     * Draws the screen
     */

    protected void drawScreen() {

        // This is set only on the branch that offers Current, and it later decides whether the
        // value box is drawn.
        boolean hasCurrent = false;
        boolean defaultType = true;

        RadioButtonUnit radio_button;
        // If any one of the four codes is empty, Current is left out and the button uses three
        // cells. With all four filled, the grid widens to four for the extra option.
        if (isSimpleDataEmpty("IA") || isSimpleDataEmpty("IB") || isSimpleDataEmpty("NQ") || isSimpleDataEmpty("IQ")) {
            radio_button =
                    createRadioButton(
                            "$<search:u>;Search|$<browse:u>;Browse|$<exact:u>;Exact|" +
                                    "",
                            "Search", defaultType);
            setGridSizeRadioButton(radio_button, 3, 1);
        } else {
            hasCurrent = true;
            radio_button =
                    createRadioButton(
                            "$<search:u>;Search|$<browse:u>;Browse|$<exact:u>;Exact|$<current_title:u>;Current",
                            "Search", defaultType);
            setGridSizeRadioButton(radio_button, 4, 1);

        }

        // The chosen value (Search, Browse, Exact or Current) is stored under xq, and Search is
        // selected at first.
        setDatacodeRadioButton(radio_button, "xq");
        setTransparentRadioButton(radio_button);
        addRadioButton(radio_button);
        newline();

        VerifyFieldUnit verify_field = createVerifyField("FLOW:Wizards.shared.AllSearchMethod", 10);
        setAnchorVerifyField(verify_field, 13);
        setDatacodeVerifyField(verify_field, "xj");
        addVerifyField(verify_field);
        addLabelField(createLabelField(":"));

        VarlenFieldUnit varlen_field = createVarlenField(20, 500);
        setDatacodeVarlenField(varlen_field, "xu");
        addVarlenField(varlen_field);

        // The library row appears only when _CFG_MULTI equals "1" exactly. It goes on its own
        // line, with a label spanning two cells.
        if (Clib.strEqual(ConfigLib.getConfig("_CFG_MULTI"), "1")) {
            newline();
            LabelFieldUnit label_field = createLabelField("$<library:3>");
            setGridSizeLabelField(label_field, 2, 1);
            setAnchorLabelField(label_field, 13);
            addLabelField(label_field);

            verify_field = createVerifyField("FLOW:Wizards.shared.LookupLibrary", 10);
            setDatacodeVerifyField(verify_field, "yw");
            addVerifyField(verify_field);
        }

        if (hasCurrent) {
            GroupBoxUnit gb = createGroupBox(null, 2);
            setExpandableGroupBox(gb);
            addGroupBox(gb);

            ReadFieldUnit tre;

            if (!isSimpleDataEmpty("IB")) {
                // IB, IA and IQ are shown at width 24 and NQ at width 16. Each one gets its own
                // line and is skipped when its value is empty.
                if (Clib.strLength(getSimpleData("IB")) > 0) {
                    tre = createReadField(24);
                    setDatacodeReadField(tre, "IB");
                    addReadField(tre);
                    newline();
                }
            }

            if (isSimpleDataPresent("IA")) {
                if (!Clib.strEqual(getSimpleData("IA"), "")) {
                    tre = createReadField(24);
                    setDatacodeReadField(tre, "IA");
                    addReadField(tre);
                    newline();
                }
            }

            if (isSimpleDataPresent("IQ")) {
                if (!Clib.strEqual(getSimpleData("IQ"), "")) {
                    tre = createReadField(24);
                    setDatacodeReadField(tre, "IQ");
                    addReadField(tre);
                    newline();
                }
            }

            if (isSimpleDataPresent("NQ")) {
                if (!Clib.strEqual(getSimpleData("NQ"), "")) {
                    ReadFieldUnit tre1 = createReadField(16);
                    setDatacodeReadField(tre1, "NQ");
                    addReadField(tre1);
                    newline();
                }
            }

            // Adds a blank line at the end of the box before the closing spacing.
            newline();

        }

        // Two more newlines leave blank rows under the form.
        newline();
        newline();
    }
}
