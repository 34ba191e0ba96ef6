/*
 * Lays out a report-options form in rows split by newline() calls, with check boxes, labeled radio
 * groups and a verify field. Each control is bound to its own datacode (p1, p8, p3, p4, p5, p6),
 * and the values chosen are stored under those codes. The address radio group is linked to the
 * first check box: a DisableIfNoLibraryAddress comparator reads p1, so the group is disabled
 * unless that box holds "Y".
 */
package Screens.workflows.Orderwfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * A Screen for producing Order Reports.
 */
public class ProduceOrderReportScreen extends BasicScreen {

    /**
     * Draw Screen.
     */
    protected void drawScreen() {
        // The box starts at "N", so the comparator below begins by disabling the address radio
        // group.
        CheckBoxUnit checkBox = createCheckBox("N");
        setGridPositionCheckBox(checkBox, 1, -1);
        setLabelCheckBox(checkBox, "$<P576>");
        setDatacodeCheckBox(checkBox, "p1");
        setTransparentCheckBox(checkBox);
        addCheckBox(checkBox);
    
        newline();
        LabelFieldUnit label = createLabelField("$<P575:3>");
        setAnchorLabelField(label, 13);
        addLabelField(label);
    
        // Primary, Address 1, Address 2, Address 3
        RadioButtonUnit radio = createRadioButton("$<primary:u>;|$<addr_1:u>;1|$<addr_2:u>;2|$<addr_3:u>;3", "", true);
        setDatacodeRadioButton(radio, "p8");
        // The comparator watches p1, the datacode of the first check box, and not this group's own
        // p8, so toggling that box enables or disables the group.
        setDisableIfRadioButton(radio, new DisableIfNoLibraryAddress("p1"));
        addRadioButton(radio); 
         
        newline();
        label = createLabelField("$<P681:3>");
        setAnchorLabelField(label, 13);
        addLabelField(label);
        // The selection is stored under p3, with a field width of 20.
        VerifyFieldUnit vField = createVerifyField("*RFIL:notices::", 20);
        setDatacodeVerifyField(vField, "p3");    
        addVerifyField(vField);
    
        newline();
        checkBox = createCheckBox("N");
        setGridPositionCheckBox(checkBox, 1, -1);
        setLabelCheckBox(checkBox, "$<P213>");
        setDatacodeCheckBox(checkBox, "p4");
        addCheckBox(checkBox); 

        newline();
        label = createLabelField("$<P1231:3>");
        setAnchorLabelField(label, 13);
        addLabelField(label);
        radio = createRadioButton("$<A10:u>;a|$<A128:u>;o|$<service:u>;s", "", true);
        setDatacodeRadioButton(radio, "p5");
        addRadioButton(radio);

        newline();
        label = createLabelField("$<P1165:3>");
        setAnchorLabelField(label, 13);
        addLabelField(label);
        // The value stored under p6 is the letter after the ';' of the chosen option.
        radio = createRadioButton("$<order:u>;O|$<order_line>;Q|$<cancellation:u>;C", "", true);
        setDatacodeRadioButton(radio, "p6");
        addRadioButton(radio);
        newline();
    }
    
    /**
     * Disables a unit unless the given datacode is set to "Y".
     */     
    class DisableIfNoLibraryAddress implements DisableComparator {

        /**
         * This is the datacode whose value disable() reads afresh on each call, so the result
         * follows later changes to that value.
         */
        protected String datacode;
      
        public DisableIfNoLibraryAddress(String datacode) {
            this.datacode = datacode;
        }
      
        public boolean disable() {
            // Returns true for any value other than exactly "Y", so "N" or any other text keeps
            // the unit disabled.
            return !Clib.strEqual(getSimpleData(datacode), "Y");
        }
    }

}
