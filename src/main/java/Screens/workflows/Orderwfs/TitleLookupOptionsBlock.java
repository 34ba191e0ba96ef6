/*
 * Builds an expandable title lookup options panel. A radio group stored under "yd" picks one of
 * three codes, A, L or O, and checkboxes store their values under "ye", "yb" and "y0". Each
 * checkbox and button is given a DisableComparator, which reads the current simple data each time
 * it is called, so whether a widget can be used follows the radio and checkbox values. The
 * checkboxes work only while "yd" is "O". The SmartPort button needs "yd" to be "O" and "yb" to be
 * "Y". The add temp title button works when "yd" is "A", or when "yd" is "O" and "ye" is "Y".
 */
package Screens.workflows.Orderwfs;

import java.awt.GridBagConstraints;

import com.sirsi.platform.api.ButtonUnit;
import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;

public class TitleLookupOptionsBlock extends ScreenBlock {

    /**
     * Pipe-separated label;code pairs; the code of the chosen pair is what the radio group stores
     * under "yd", and the comparators below test it against "A" and "O".
     */
    private static final String titleOptions = "$<ordlin_opt_addtitle>;A|"
            + "$<ordlin_opt_srchtitle>;L|$<ordlin_opt_opttitle>;O";

    protected void drawScreen() {

        // One instance serves all three checkboxes, because their rule depends only on the "yd"
        // value and not on the checkbox's own data.
        DisableCheckboxComparator disableCheckboxComparator = new DisableCheckboxComparator("yd");

        GroupBoxUnit g1 = createGroupBox(" $<title_lookup_options> ", 0);
        setExpandableGroupBox(g1);
        addGroupBox(g1);

        GroupBoxUnit g2 = createGroupBoxInGroupBox(g1, " $<configure> ", 0);
        setExpandableGroupBox(g2);
        addGroupBox(g2);

        GroupBoxUnit g3 = createGroupBoxInGroupBox(g2, null, 3);
        g3.setAnchor(GridBagConstraints.WEST);
        addGroupBox(g3);

        // Add temp title button
        ButtonUnit tb1 = createButtonInGroupBox(g3, 8, "$<add_temp_title>");
        tb1.setAnchor(GridBagConstraints.WEST);
        tb1.setGridSize(3, 1);
        // Usable when "yd" is "A", or when "yd" is "O" and the temp title checkbox ("ye") is "Y";
        // for "L" it is always disabled.
        tb1.setDisableIf(new DisableAddTempTitleButtonComparator());
        addButton(tb1);
        newlineToGroupBox(g3);

        // Title lookup options
        RadioButtonUnit rb1 = createRadioButtonInGroupBox(g3, titleOptions, "N", false);
        rb1.setGridSize(3, 1);
        setTransparentRadioButton(rb1);
        setDatacodeRadioButton(rb1, "yd");
        addRadioButton(rb1);
        newlineToGroupBox(g3);

        // Temp title
        ReadFieldUnit rf1 = createReadFieldInGroupBox(g3, 15);
        rf1.setFill(GridBagConstraints.HORIZONTAL);
        addReadField(rf1);
        CheckBoxUnit cb1 = createCheckBoxInGroupBox(g3, "N");
        cb1.setAnchor(GridBagConstraints.WEST);
        cb1.setLabel("$<add_temp_title>");
        cb1.setGridSize(2, 1);
        setTransparentCheckBox(cb1);
        setDatacodeCheckBox(cb1, "ye");
        setDisableIfCheckBox(cb1, disableCheckboxComparator);
        addCheckBox(cb1);
        newlineToGroupBox(g3);

        // SmartPort
        ReadFieldUnit rf2 = createReadFieldInGroupBox(g3, 15);
        rf2.setFill(GridBagConstraints.HORIZONTAL);
        addReadField(rf2);
        CheckBoxUnit cb2 = createCheckBoxInGroupBox(g3, "N");
        cb2.setAnchor(GridBagConstraints.WEST);
        setTransparentCheckBox(cb2);
        setDatacodeCheckBox(cb2, "yb");
        setDisableIfCheckBox(cb2, disableCheckboxComparator);
        addCheckBox(cb2);
        // Enabled only when "yd" is "O" and the SmartPort checkbox "yb" is "Y", so clearing that
        // checkbox disables the button again.
        ButtonUnit b1 = createButtonInGroupBox(g3, 16, "$<smartport_balloon_help>");
        setDisableIfButton(b1, new DisableSmartPortButtonComparator());
        addButton(b1);
        newlineToGroupBox(g3);

        // Skip ilkup on new title add
        ReadFieldUnit rf3 = createReadFieldInGroupBox(g3, 15);
        rf3.setFill(GridBagConstraints.HORIZONTAL);
        addReadField(rf3);
        CheckBoxUnit cb3 = createCheckBoxInGroupBox(g3, "N");
        cb3.setAnchor(GridBagConstraints.WEST);
        cb3.setLabel("$<skip_ilkup_add>");
        setDisableIfCheckBox(cb3, disableCheckboxComparator);
        setDatacodeCheckBox(cb3, "y0");
        cb3.setGridSize(2, 1);
        addCheckBox(cb3);

    }

    /**
     * Shared disable rule for checkboxes: disabled whenever the value under dataCode is anything
     * other than "O", including when it is missing or empty.
     */
    class DisableCheckboxComparator implements DisableComparator {

        private String dataCode;

        public DisableCheckboxComparator(String dataCode) {
            this.dataCode = dataCode;
        }

        public boolean disable() {
            String defSel = getSimpleData(dataCode);
            return !Clib.strEqual(defSel, "O") ? true : false;
        }
    }

    /**
     * Disables unless both conditions hold; e.g. "yd"="O" and "yb"="N" leaves balloonHelp false,
     * so the button is disabled.
     */
    class DisableSmartPortButtonComparator implements DisableComparator {

        public boolean disable() {

            String defSel = getSimpleData("yd");
            boolean balloonHelp = Clib.strEqual(getSimpleData("yb"), "Y") ? true : false;

            if (!Clib.strEqual(defSel, "O") || !balloonHelp) {
                return true;
            }

            return false;
        }

    }

    /**
     * Returns false (enabled) at once when "yd" is "A"; otherwise it is enabled only for "O" with
     * "ye" equal to "Y". E.g. "yd"="L" fails both tests and is disabled.
     */
    class DisableAddTempTitleButtonComparator implements DisableComparator {

        public boolean disable() {

            String defTitle = getSimpleData("yd");
            boolean addTempTitle = Clib.strEqual(getSimpleData("ye"), "Y") ? true : false;

            if (!Clib.strEqual(defTitle, "A")) {
                if (!(Clib.strEqual(defTitle, "O") && addTempTitle)) {
                    return true;
                }
            }

            return false;
        }

    }
}
