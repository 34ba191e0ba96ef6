/*
 * Draws the tax structure rows of a policy display screen, one row for each of the data codes ue
 * through ul that is present in the simple data. The two disable comparators are built once at the
 * start of drawScreen and shared by every row they govern. The second-level rows are tied to ue,
 * and the later rows to both ue and ug. Each comparator reads the simple data again whenever its
 * disable() is called, so a row's state follows the values as they stand at that moment rather
 * than when the screen was drawn.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;

/**
 * Class for displaying the Tax Structure settings of a Policy
 *
 */
public class DisplayTaxStructure extends DisplayPolicy
{
    /**
     * Rows are built top to bottom, and each block ends with its own newline. When a data code is
     * absent, its whole block is skipped, newline included, so a missing code leaves no empty line
     * in the grid.
     */
    protected void drawScreen()
    {
        //Object for Tax One disabling grid row if no policy has been selected for it
        DisableIfNoTax1 tax = new DisableIfNoTax1();
        
        //Object disabling grid row unless a policy has been selected for both tax levels
        DisableIfNoTax1or2 taxOneOrTwo = new DisableIfNoTax1or2();
        
        // The description is drawn before any tax row, so every row below sits under it.
        drawDescription();

        //Tax policy 1
        if (isSimpleDataPresent("ue"))
        {
            LabelFieldUnit taxPolicy = createLabelField("$<tax_policy:1>");
            setAnchorLabelField(taxPolicy, 13);
            addLabelField(taxPolicy) ;

            // The ue verify field checks its entry through the VerifyATAX flow. It is the value
            // that both comparators test.
            VerifyFieldUnit taxPolicyVerify = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.VerifyATAX", 20);
            setDatacodeVerifyField(taxPolicyVerify, "ue");
            setTransparentVerifyField(taxPolicyVerify);
            addVerifyField(taxPolicyVerify) ;
            
            newline();
        }

        //Exemptible
        if (isSimpleDataPresent("uf"))
        {
            CheckBoxUnit exemptible = createCheckBox("N");
            setLabelCheckBox(exemptible, "$<allow_exemptions>");
            setGridPositionCheckBox(exemptible, 1, -1);
            setDatacodeCheckBox(exemptible, "uf");
            addCheckBox(exemptible) ;

            newline();
        }

        //Tax policy 2
        if (isSimpleDataPresent("ug"))
        {
            LabelFieldUnit taxPolicy = createLabelField("$<tax_policy:1>");
            setAnchorLabelField(taxPolicy, 13);
            // The label and the verify field of the ug row get the same comparator, so they grey
            // out together while ue is empty.
            setDisableIfLabelField(taxPolicy, tax);
            addLabelField(taxPolicy) ;

            VerifyFieldUnit taxPolicyVerify = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.VerifyATAX", 20);
            setDatacodeVerifyField(taxPolicyVerify, "ug");
            setDisableIfVerifyField(taxPolicyVerify, tax);
            setTransparentVerifyField(taxPolicyVerify);
            addVerifyField(taxPolicyVerify) ;
            
            newline();
        }

        //Exemptible2
        if (isSimpleDataPresent("uh"))
        {
            CheckBoxUnit exemptible = createCheckBox("N");
            setLabelCheckBox(exemptible, "$<allow_exemptions>");
            setGridPositionCheckBox(exemptible, 1, -1);
            setDatacodeCheckBox(exemptible, "uh");
            setDisableIfCheckBox(exemptible, tax);
            addCheckBox(exemptible) ;

            newline();
        }

        //Tax byte
        if (isSimpleDataPresent("ui"))
        {
            // The option string pairs each message label with its stored value, N or Y, and
            // separates the options with |. N is given as the default.
            RadioButtonUnit taxrButton = createRadioButton("$(19734);N|$(19735);Y", "N", false) ;
            setGridPositionRadioButton(taxrButton, 1, -1);
            setDatacodeRadioButton(taxrButton, "ui");
            setTransparentRadioButton(taxrButton);
            setDisableIfRadioButton(taxrButton, tax) ;
            addRadioButton(taxrButton) ;
            
            newline();
        }
        
        //Tax policy 2-2
        if (isSimpleDataPresent("uj"))
        {
            LabelFieldUnit taxPolicy = createLabelField("$<tax_policy:1>");
            setAnchorLabelField(taxPolicy, 13);
            // This row uses taxOneOrTwo instead of tax, so it needs both ue and ug to be filled,
            // not only ue.
            setDisableIfLabelField(taxPolicy, taxOneOrTwo);
            addLabelField(taxPolicy) ;

            VerifyFieldUnit taxPolicyVerify = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.VerifyATAX", 20);
            setDatacodeVerifyField(taxPolicyVerify, "uj");
            setDisableIfVerifyField(taxPolicyVerify, taxOneOrTwo);
            addVerifyField(taxPolicyVerify) ;

            newline();
        }
        
        //Exemptible2-2
        if (isSimpleDataPresent("uk"))
        {
            CheckBoxUnit exemptible = createCheckBox("N");
            setLabelCheckBox(exemptible, "$<allow_exemptions>");
            setGridPositionCheckBox(exemptible, 1, -1);
            setDatacodeCheckBox(exemptible, "uk");
            setDisableIfCheckBox(exemptible, taxOneOrTwo);
            addCheckBox(exemptible) ;
            
            newline();
        }

        //Tax byte 2
        if (isSimpleDataPresent("ul"))
        {
            RadioButtonUnit taxrButton = createRadioButton("$(19737);N|$(19738);Y", "N", false) ;
            setGridPositionRadioButton(taxrButton, 1, -1);
            setDatacodeRadioButton(taxrButton, "ul");
            setDisableIfRadioButton(taxrButton, taxOneOrTwo);
            setTransparentRadioButton(taxrButton);
            addRadioButton(taxrButton) ;
            
            newline();
        }
    }

    /**
     * Disable test for the second tax level, read from the outer screen's simple data on each
     * call.
     */
    private class DisableIfNoTax1 implements DisableComparator 
    {
        public boolean disable()
        {
            // Returns true when ue is an empty string or null. For example, ue = "" gives true,
            // and any non-empty policy value gives false.
            if (Clib.strEqual(getSimpleData("ue"),"") || getSimpleData("ue")==null)
            {
                return true;
            }
            else
            {
                return false;
            }
        }
    }

    /**
     * Disable test for the rows that depend on both tax levels being chosen.
     */
    private class DisableIfNoTax1or2 implements DisableComparator 
    {
        public boolean disable()
        {
            // Disables when either ue or ug is empty or null. For example, ue = "A" and ug = ""
            // gives true, and the rows enable only once both are non-empty.
            if (Clib.strEqual(getSimpleData("ue"),"") || getSimpleData("ue")==null || 
                Clib.strEqual(getSimpleData("ug"),"") || getSimpleData("ug")==null) 
            {
                return true;
            }
            else
            {
                return false;
            }
        }
    }
}
