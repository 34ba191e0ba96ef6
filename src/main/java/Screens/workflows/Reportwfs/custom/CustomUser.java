/*
 * Lets the user pick one user field with a radio button bound to "p0", then shows a single input
 * for the chosen field. The constructor builds the radio choice list once, and each drawScreen
 * call reads "p0" to choose which label and input to add, each bound to its own entry code. The
 * screen draws only when "ox" is "user" and at least one of "p0" to "p9" or "pX" is present.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 *  Select a user field and the value to match
 */
public class CustomUser extends BasicScreen {
    
    private DataList entry;
    /**
     * Radio choices as "label;value" pairs joined by "|". It is built only in the constructor, so
     * the config check below is made once per instance, not on each draw.
     */
    private StringBuffer buttonList;
        
    
    public CustomUser(DataList entry) {
        this.entry = entry;
        
        buttonList = new StringBuffer("$<birth_date:u>;b|$<P1203>;1|$<P1204>;2|$<user_cat_3>;3|$<user_cat_4>;4|$<user_cat_5>;5|$<department:u>;d|$<profile:u>;p|$<mailing_address>;M");
        
        // Appends the "X" choice, whose branch below binds "pX", only when ConfigLib reports
        // "_CFG_LOAN_HISTORY" configured to one.
        if (ConfigLib.isConfiguredToOne("_CFG_LOAN_HISTORY")) {
            buttonList.append("|$<chg_hist_rule:u>;X");
        }
     }
    
    protected void drawScreen() {
        // Any one present code is enough; the field for the chosen "p0" value is then drawn even
        // if its own code is absent.
        if (Clib.strEqual(getEntryData(entry, "ox"), "user") && (isEntryDataPresent(entry, "p0") || isEntryDataPresent(entry, "p1") || 
            isEntryDataPresent(entry, "p2") || isEntryDataPresent(entry, "p3") || isEntryDataPresent(entry, "p4") || isEntryDataPresent(entry, "p5") ||
            isEntryDataPresent(entry, "p6") || isEntryDataPresent(entry, "p7") || isEntryDataPresent(entry, "p8") || isEntryDataPresent(entry, "p9") ||
            isEntryDataPresent(entry, "pX"))) {    
      
            LabelFieldUnit labelField = createLabelField("$<P1336:3u>");
            setAnchorLabelField(labelField, 12);
            addLabelField(labelField);
                
            // The value after each ";" is what "p0" is compared with below; "b" is passed as the
            // default, matching the birth-date choice.
            RadioButtonUnit radio = createRadioButton(buttonList.toString(), "b", false);
            setEntryCodeRadioButton(radio, entry, "p0");
            setTransparentRadioButton(radio);
            addRadioButton(radio);
            
            newline();
            
            // Each selected value maps to a different code: "1" to "p2", "2" to "p3", "3" to "p7",
            // "4" to "p8", "5" to "p9", "d" to "p4", "p" to "p5", "M" to "p6" and "X" to "pX". For
            // example, with "p0" equal to "4", the category-4 label and a verify field over
            // "*CAT4" bound to "p8" are added.
            if (Clib.strEqual(getEntryData(entry, "p0"), "1")) {
                labelField = createLabelField("$<P1203:3u>");
                addLabelField(labelField);             
    
                VerifyFieldUnit verifyField = createVerifyField("*CAT1", 10);
                setEntryCodeVerifyField(verifyField, entry, "p2");
                addVerifyField(verifyField);
            }
            else if (Clib.strEqual(getEntryData(entry, "p0"), "2")) {
                labelField = createLabelField("$<P1204:3u>");
                addLabelField(labelField);             
    
                VerifyFieldUnit verifyField = createVerifyField("*CAT2", 10);
                setEntryCodeVerifyField(verifyField, entry, "p3");
                addVerifyField(verifyField);
            }
            else if (Clib.strEqual(getEntryData(entry, "p0"), "3")) {
                labelField = createLabelField("$<user_cat_3:3u>");
                addLabelField(labelField);             
    
                VerifyFieldUnit verifyField = createVerifyField("*CAT3", 10);
                setEntryCodeVerifyField(verifyField, entry, "p7");
                addVerifyField(verifyField);                
            }
            else if (Clib.strEqual(getEntryData(entry, "p0"), "4")) {
                labelField = createLabelField("$<user_cat_4:3u>");
                addLabelField(labelField);             
    
                VerifyFieldUnit verifyField = createVerifyField("*CAT4", 10);
                setEntryCodeVerifyField(verifyField, entry, "p8");
                addVerifyField(verifyField);                 
            }
            else if (Clib.strEqual(getEntryData(entry, "p0"), "5")) {
                labelField = createLabelField("$<user_cat_5:3u>");
                addLabelField(labelField);             
    
                VerifyFieldUnit verifyField = createVerifyField("*CAT5", 10);
                setEntryCodeVerifyField(verifyField, entry, "p9");
                addVerifyField(verifyField);                
            }
            else if (Clib.strEqual(getEntryData(entry, "p0"), "d")) {
                labelField = createLabelField("$<department:3u>");
                addLabelField(labelField);             
    
                // Department and the fallback birth-date branch are the two write-field choices;
                // the others use verify fields or, for "M", a radio button.
                WriteFieldUnit writeField = createWriteField(11, 10);
                setEntryCodeWriteField(writeField, entry, "p4");
                addWriteField(writeField);             
            }
            else if (Clib.strEqual(getEntryData(entry, "p0"), "p")) {
                labelField = createLabelField("$<profile:3u>");
                addLabelField(labelField);             
    
                VerifyFieldUnit verifyField = createVerifyField("*UPRF", 10);
                setEntryCodeVerifyField(verifyField, entry, "p5");
                addVerifyField(verifyField); 
            }
            else if (Clib.strEqual(getEntryData(entry, "p0"), "M")) {
                labelField = createLabelField("$<mailing_address:3u>");
                addLabelField(labelField);             

                // Address choices go into "p6" with "1" as the default, and true is passed where
                // the main radio button passes false.
                RadioButtonUnit radioAddr = createRadioButton("$<addr_1:u>;1|$<addr_2:u>;2|$<addr_3:u>;3|", "1", true);
                setEntryCodeRadioButton(radioAddr, entry, "p6");
                addRadioButton(radioAddr);             
            }
            else if (Clib.strEqual(getEntryData(entry, "p0"), "X")) {
                labelField = createLabelField("$<chg_hist_rule:3u>");
                addLabelField(labelField);             

                VerifyFieldUnit verifyField = createVerifyField("*CHG_HIST_RULE", 10);
                setEntryCodeVerifyField(verifyField, entry, "pX");
                addVerifyField(verifyField);    
                
                // Only this branch ends with a newline; the others leave the row open after their
                // field.
                newline();
            }
            else {
                labelField = createLabelField("$<birth_date:3u>");
                addLabelField(labelField);             

                WriteFieldUnit writeField = createWriteField(15, 25);
                setEntryCodeWriteField(writeField, entry, "p1");
                addWriteField(writeField);             
            }
        }
    }
}
