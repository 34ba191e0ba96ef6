/*
 * Builds a report selection screen from one entry list. For each key, such as p3, pO or pc,
 * drawScreen adds a labelled input or a check box only when the entry holds data for that key, and
 * binds the input back to that key. It then starts a new row, so the order of the blocks is the
 * display order. A configuration check chooses which of two key sets feeds four policy lists that
 * use the same gadgets. The gateway element field under pM depends on pO: its gadget is built from
 * the pO value at draw time, and the inner DisableIfGateway comparator disables its label and
 * input while pO is empty.
 */
package Screens.workflows.Reportwfs.sel;

import Wizards.workflows.Gadgets.MultipleGatewayElements;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class SelTranstat extends BasicScreen {
    /**
     * The caller's entry, held by reference: drawScreen tests which keys are present in it and
     * binds every field to it, and DisableIfGateway reads pO from it on each check.
     */
    private DataList entry; 
	   
    
    public SelTranstat (DataList entry) {
    	this.entry = entry;	
    }
    
    
    /**
     * Every block follows the same steps: a label with anchor 13, an input with its gadget, the
     * binding to the entry key, the add call and then newline(), so each present key gets its own
     * row.
     */
    protected void drawScreen() {
        CheckBoxUnit cbu;
        LabelFieldUnit lfu;
        WriteFieldUnit wfu;
        VerifyFieldUnit vfu;
        // One comparator instance is shared by the pM label and the pM input, so both are disabled
        // and enabled by the same test.
        DisableIfGateway dig = new DisableIfGateway();

        // Blocks are not in key order (p3, p4, pA, p2, ...), so moving a block changes where its
        // field appears on screen.
        if ( isEntryDataPresent(entry, "p3")) {
            lfu = createLabelField("$<call_num:3u>");
            setAnchorLabelField(lfu, 13);
            addLabelField(lfu);
            // The range, list and browse wizards pass 500 as the second size, while the
            // policy-list fields pass 5500; the first size, 35, is shared by every write field in
            // this class.
            wfu = createWriteField(35, 500);
            setGadgetWriteField(wfu, "Wizards.workflows.Gadgets.CallNumberRangeListWizard");
            setEntryCodeWriteField(wfu, entry, "p3");
            addWriteField(wfu);
            newline();
        }
        if (isEntryDataPresent(entry, "p4")) {
            lfu = createLabelField("$<flexkey:3u>");
            setAnchorLabelField(lfu, 13);
            addLabelField(lfu);
            wfu = createWriteField(35, 500);
            setGadgetWriteField(wfu, "Wizards.workflows.Gadgets.FlexkeyRangeListWizard");
            setEntryCodeWriteField(wfu, entry, "p4");
            addWriteField(wfu);
            newline();
        }
        if (isEntryDataPresent(entry, "pA")) {
            lfu = createLabelField("$<time:3u>");
            setAnchorLabelField(lfu, 13);
            addLabelField(lfu);
            wfu = createWriteField(35, 500);
            setGadgetWriteField(wfu, "Wizards.workflows.Gadgets.TimeRangeListWizard");
            setEntryCodeWriteField(wfu, entry, "pA");
            addWriteField(wfu);
            newline();
        }
        if (isEntryDataPresent(entry, "p2")) {
            lfu = createLabelField("$<birth_date:3u>");
            setAnchorLabelField(lfu, 13);
            addLabelField(lfu);
            wfu = createWriteField(35, 500);
            setGadgetWriteField(wfu, "Wizards.workflows.Gadgets.BirthDateRangeListWizard");
            setEntryCodeWriteField(wfu, entry, "p2");
            addWriteField(wfu);
            newline();
       }
        if (isEntryDataPresent(entry, "pI")) {
            lfu = createLabelField("$<zip_code:3u>");
            setAnchorLabelField(lfu, 13);
            addLabelField(lfu);
            wfu = createWriteField(35, 500);
            setGadgetWriteField(wfu, "Wizards.workflows.Gadgets.ZipCodeList");
            setEntryCodeWriteField(wfu, entry, "pI");
            addWriteField(wfu);
            newline();
       }
        if (isEntryDataPresent(entry, "pD")) {
            lfu = createLabelField("$<P1206:3>");
            setAnchorLabelField(lfu, 13);
            addLabelField(lfu);
            wfu = createWriteField(35, 500);
            setGadgetWriteField(wfu, "Wizards.workflows.Gadgets.StringList_10");
            setEntryCodeWriteField(wfu, entry, "pD");
            addWriteField(wfu);
            newline();       	
        }
        if (isEntryDataPresent(entry, "pN")) {
            lfu = createLabelField("$<userID:3u>");
            setAnchorLabelField(lfu, 13);
            addLabelField(lfu);
            wfu = createWriteField(35, 500);
            setGadgetWriteField(wfu, "Wizards.workflows.Gadgets.BrowseUserWizard");
            setEntryCodeWriteField(wfu, entry, "pN");
            addWriteField(wfu);
            newline();
       }
        // The gateway is entered through a verify field checked against "*GATE" rather than
        // through a gadget. Its value under pO is what both MultipleGatewayElements and
        // DisableIfGateway read, so renaming this key means changing it in all three places.
        if (isEntryDataPresent(entry, "pO")) {
            lfu = createLabelField("$<gateway:3u>");
            setAnchorLabelField(lfu, 13);
            addLabelField(lfu);	                
	        vfu = createVerifyField("*GATE", 10);				            
            setEntryCodeVerifyField(vfu, entry, "pO");
            setTransparentVerifyField(vfu);
            addVerifyField(vfu);
            newline();
       }
        // pM is drawn whenever its own key is present, whether or not the pO block above was
        // drawn.
        if (isEntryDataPresent(entry, "pM")) {
            lfu = createLabelField("$<P468:3>");
            setAnchorLabelField(lfu, 13);
            setDisableIfLabelField(lfu, dig);
            addLabelField(lfu);
            wfu = createWriteField(35, 5500);
            // The gadget is given the pO value as it stands when drawScreen runs. The comparator,
            // by contrast, reads pO afresh on each call to disable(), so a later gateway edit can
            // change the enabled state but not the gadget's argument.
            setGadgetWriteField(wfu, new MultipleGatewayElements (getEntryData(entry, "pO")));
            setDisableIfWriteField(wfu, dig);
            setEntryCodeWriteField(wfu, entry, "pM");
            addWriteField(wfu);
            newline();
       }
       // Both branches offer the same four gadgets (ICT1, ICT2, CAT1 and CAT2) but bind them to
       // different keys. When isConfigK12 is true they use pP, pQ, pR and pS, plus the check box
       // pT; otherwise they use p5, p6, pB and pC. Keys from the branch not taken get no field
       // even if the entry holds them.
       if (ConfigLib.isConfigK12()) {
            if (isEntryDataPresent(entry, "pP")) {
                lfu = createLabelField("$<P409:3>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);
                wfu = createWriteField(35, 5500);
                setGadgetWriteField(wfu, "Wizards.workflows.Gadgets.SelectPolicies_ICT1");
                setEntryCodeWriteField(wfu, entry, "pP");
                addWriteField(wfu);
                newline();
            }
            if (isEntryDataPresent(entry, "pQ")) {
                lfu = createLabelField("$<P466:3>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);
                wfu = createWriteField(35, 5500);
                setGadgetWriteField(wfu, "Wizards.workflows.Gadgets.SelectPolicies_ICT2");
                setEntryCodeWriteField(wfu, entry, "pQ");
                addWriteField(wfu);
                newline();
            }
            if (isEntryDataPresent(entry, "pR")) {
                lfu = createLabelField("$<P476:3>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);
                wfu = createWriteField(35, 5500);
                setGadgetWriteField(wfu, "Wizards.workflows.Gadgets.SelectPolicies_CAT1");
                setEntryCodeWriteField(wfu, entry, "pR");
                addWriteField(wfu);
                newline();
            }
            if (isEntryDataPresent(entry, "pS")) {
                lfu = createLabelField("$<P1204:3>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);
                wfu = createWriteField(35, 5500);
                setGadgetWriteField(wfu, "Wizards.workflows.Gadgets.SelectPolicies_CAT2");
                setEntryCodeWriteField(wfu, entry, "pS");
                addWriteField(wfu);
                newline();
            }
            if (isEntryDataPresent(entry, "pT")) {
                // Created with "N" and placed with grid position 1, -1, the same as the pU and pc
                // boxes. Unlike them, pT exists only in the K12 branch.
                cbu = createCheckBox("N");
                setGridPositionCheckBox(cbu, 1, -1);
                setLabelCheckBox(cbu, "$<P304>");
                setEntryCodeCheckBox(cbu, entry, "pT");
                addCheckBox(cbu);
                newline();
            }
        } else {
            if (isEntryDataPresent(entry, "p5")) {
                lfu = createLabelField("$<P530:3>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);
                wfu = createWriteField(35, 5500);
                setGadgetWriteField(wfu, "Wizards.workflows.Gadgets.SelectPolicies_ICT1");
                setEntryCodeWriteField(wfu, entry, "p5");
                addWriteField(wfu);
                newline();
            }
            if (isEntryDataPresent(entry, "p6")) {
                lfu = createLabelField("$<P531:3>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);
                wfu = createWriteField(35, 5500);
                setGadgetWriteField(wfu, "Wizards.workflows.Gadgets.SelectPolicies_ICT2");
                setEntryCodeWriteField(wfu, entry, "p6");
                addWriteField(wfu);
                newline();
            }
            if (isEntryDataPresent(entry, "pB")) {
                lfu = createLabelField("$<P1203:3>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);
                wfu = createWriteField(35, 5500);
                setGadgetWriteField(wfu, "Wizards.workflows.Gadgets.SelectPolicies_CAT1");
                setEntryCodeWriteField(wfu, entry, "pB");
                addWriteField(wfu);
                newline();
            }
            if (isEntryDataPresent(entry, "pC")) {
                lfu = createLabelField("$<P1204:3>");
                setAnchorLabelField(lfu, 13);
                addLabelField(lfu);
                wfu = createWriteField(35, 5500);
                setGadgetWriteField(wfu, "Wizards.workflows.Gadgets.SelectPolicies_CAT2");
                setEntryCodeWriteField(wfu, entry, "pC");
                addWriteField(wfu);
                newline();
            }
        }
       // From here on, fields are drawn whatever the configuration. pY, pZ and pa continue the
       // category lists with the CAT3, CAT4 and CAT5 gadgets.
       if (isEntryDataPresent(entry, "pY")) {
            lfu = createLabelField("$<user_cat_3:3>");
            setAnchorLabelField(lfu, 13);
            addLabelField(lfu);
            wfu = createWriteField(35, 5500);
            setGadgetWriteField(wfu, "Wizards.workflows.Gadgets.SelectPolicies_CAT3");
            setEntryCodeWriteField(wfu, entry, "pY");
            addWriteField(wfu);
            newline();
        }
       if (isEntryDataPresent(entry, "pZ")) {
            lfu = createLabelField("$<user_cat_4:3>");
            setAnchorLabelField(lfu, 13);
            addLabelField(lfu);
            wfu = createWriteField(35, 5500);
            setGadgetWriteField(wfu, "Wizards.workflows.Gadgets.SelectPolicies_CAT4");
            setEntryCodeWriteField(wfu, entry, "pZ");
            addWriteField(wfu);
            newline();
        }
       if (isEntryDataPresent(entry, "pa")) {
            lfu = createLabelField("$<user_cat_5:3>");
            setAnchorLabelField(lfu, 13);
            addLabelField(lfu);
            wfu = createWriteField(35, 5500);
            setGadgetWriteField(wfu, "Wizards.workflows.Gadgets.SelectPolicies_CAT5");
            setEntryCodeWriteField(wfu, entry, "pa");
            addWriteField(wfu);
            newline();
        }
        if (isEntryDataPresent(entry, "p7")) {
            lfu = createLabelField("$<P535:3>");
            setAnchorLabelField(lfu, 13);
            addLabelField(lfu);
            wfu = createWriteField(35, 5500);
            setGadgetWriteField(wfu, "Wizards.workflows.Gadgets.SelectPolicies_LOCN");
            setEntryCodeWriteField(wfu, entry, "p7");
            addWriteField(wfu);
            newline();
        }
        // Five keys (p8, pV, pW, pE and pH) use this same SelectPolicies_LIBR gadget and differ
        // only in label and key, so each stores its own separate library selection.
        if (isEntryDataPresent(entry, "p8")) {
            lfu = createLabelField("$<P539:3>");
            setAnchorLabelField(lfu, 13);
            addLabelField(lfu);
            wfu = createWriteField(35, 5500);
            setGadgetWriteField(wfu, "Wizards.workflows.Gadgets.SelectPolicies_LIBR");
            setEntryCodeWriteField(wfu, entry, "p8");
            addWriteField(wfu);
            newline();
        }
        if (isEntryDataPresent(entry, "p9")) {
            lfu = createLabelField("$<item_type:3u>");
            setAnchorLabelField(lfu, 13);
            addLabelField(lfu);
            wfu = createWriteField(35, 5500);
            setGadgetWriteField(wfu, "Wizards.workflows.Gadgets.SelectPolicies_ITYP");
            setEntryCodeWriteField(wfu, entry, "p9");
            addWriteField(wfu);
            newline();
        }
 
        if (isEntryDataPresent(entry, "pV")) {
            lfu = createLabelField("$<transit_from:3u>");
            setAnchorLabelField(lfu, 13);
            addLabelField(lfu);
            wfu = createWriteField(35, 5500);
            setGadgetWriteField(wfu, "Wizards.workflows.Gadgets.SelectPolicies_LIBR");
            setEntryCodeWriteField(wfu, entry, "pV");
            addWriteField(wfu);
            newline();
        }
        if (isEntryDataPresent(entry, "pW")) {
            lfu = createLabelField("$<transit_to:3u>");
            setAnchorLabelField(lfu, 13);
            addLabelField(lfu);
            wfu = createWriteField(35, 5500);
            setGadgetWriteField(wfu, "Wizards.workflows.Gadgets.SelectPolicies_LIBR");
            setEntryCodeWriteField(wfu, entry, "pW");
            addWriteField(wfu);
            newline();
        }
        if (isEntryDataPresent(entry, "pX")) {
            lfu = createLabelField("$<transit_reason:3u>");
            setAnchorLabelField(lfu, 13);
            addLabelField(lfu);
            // The transit reason field uses size 500 and the TransitReason gadget. No valid list
            // is set on it here.
            wfu = createWriteField(35, 500);
            setGadgetWriteField(wfu, "Wizards.workflows.Gadgets.TransitReason");
            setEntryCodeWriteField(wfu, entry, "pX");
            addWriteField(wfu);
            newline();
        }
       if (isEntryDataPresent(entry, "pE")) {
            lfu = createLabelField("$<P1216:3>");
            setAnchorLabelField(lfu, 13);
            addLabelField(lfu);
            wfu = createWriteField(35, 5500);
            setGadgetWriteField(wfu, "Wizards.workflows.Gadgets.SelectPolicies_LIBR");
            setEntryCodeWriteField(wfu, entry, "pE");
            addWriteField(wfu);
            newline();
        }
       if (isEntryDataPresent(entry, "pF")) {
            lfu = createLabelField("$<P1218:3>");
            setAnchorLabelField(lfu, 13);
            addLabelField(lfu);
            wfu = createWriteField(35, 5500);
            setGadgetWriteField(wfu, "Wizards.workflows.Gadgets.SelectPolicies_UPRF");
            setEntryCodeWriteField(wfu, entry, "pF");
            addWriteField(wfu);
            newline();
        }
       if (isEntryDataPresent(entry, "pG")) {
            lfu = createLabelField("$<station:3u>");
            setAnchorLabelField(lfu, 13);
            addLabelField(lfu);
            wfu = createWriteField(35, 5500);
            setGadgetWriteField(wfu, "Wizards.workflows.Gadgets.SelectPoliciesNum_STAT");
            // This is the only write field in the class given a valid list. The list is taken from
            // the flow named after "FLOW:", with "," passed as both separator arguments, while
            // SelectPoliciesNum_STAT supplies the picker.
            setValidWriteField(wfu, "FLOW:Wizards.workflows.Verifywfs.BuildStationNumVerifyList", 
            		",", ",");
            setEntryCodeWriteField(wfu, entry, "pG");
            addWriteField(wfu);
            newline();
        }
       if (isEntryDataPresent(entry, "pH")) {
            lfu = createLabelField("$<P1269:3>");
            setAnchorLabelField(lfu, 13);
            addLabelField(lfu);
            wfu = createWriteField(35, 5500);
            setGadgetWriteField(wfu, "Wizards.workflows.Gadgets.SelectPolicies_LIBR");
            setEntryCodeWriteField(wfu, entry, "pH");
            addWriteField(wfu);
            newline();
        }
       if (isEntryDataPresent(entry, "pK")) {
            lfu = createLabelField("$<P532:3>");
            setAnchorLabelField(lfu, 13);
            addLabelField(lfu);
            wfu = createWriteField(35, 5500);
            setGadgetWriteField(wfu, "Wizards.workflows.Gadgets.SelectPolicies_CLAS");
            setEntryCodeWriteField(wfu, entry, "pK");
            addWriteField(wfu);
            newline();
        }
       if (isEntryDataPresent(entry, "pL")) {
            lfu = createLabelField("$<P1205:3>");
            setAnchorLabelField(lfu, 13);
            addLabelField(lfu);
            wfu = createWriteField(35, 5500);
            setGadgetWriteField(wfu, "Wizards.workflows.Gadgets.SelectPolicies_CLRN");
            setEntryCodeWriteField(wfu, entry, "pL");
            addWriteField(wfu);
            newline();
        }
        // pb reuses the BrowseUserWizard gadget of pN but is bound to its own key, so the two user
        // fields hold separate values.
        if (isEntryDataPresent(entry, "pb")) {
            lfu = createLabelField("$<station_login:3u>");
            setAnchorLabelField(lfu, 13);
            addLabelField(lfu);
            wfu = createWriteField(35, 500);
            setGadgetWriteField(wfu, "Wizards.workflows.Gadgets.BrowseUserWizard");
            setEntryCodeWriteField(wfu, entry, "pb");
            addWriteField(wfu);
            newline();
        }
        // The closing check boxes pU and pc have no label field; their text comes from
        // setLabelCheckBox, and both are created with "N" like pT.
        if (isEntryDataPresent(entry, "pU")) {
            cbu = createCheckBox("N");
            setLabelCheckBox(cbu, "$<us_zip_code>");
            setGridPositionCheckBox(cbu, 1, -1);
            setEntryCodeCheckBox(cbu, entry, "pU");
            addCheckBox(cbu);
            newline();
        }
        if (isEntryDataPresent(entry, "pc")) {
            cbu = createCheckBox("N");
            setLabelCheckBox(cbu, "$<include_zero_counts:7>");
            setGridPositionCheckBox(cbu, 1, -1);
            setEntryCodeCheckBox(cbu, entry, "pc");
            addCheckBox(cbu);
            newline();
        }
    }
    
    
    /**
     * Disables the gateway element fields while no gateway is entered.
     */
    class DisableIfGateway implements DisableComparator {
        /**
         * Returns true while the pO value has length 0 and false once it holds at least one
         * character. For example, an empty pO gives length 0 and disables the pM label and input;
         * a one-character pO gives length 1 and enables them.
         */
        public boolean disable () {
            
            // Reads entry from the enclosing SelTranstat instance, which is why this is a
            // non-static inner class; it can be created only from an instance, as drawScreen does.
            if ( Clib.strLength( StackSpaceAPI.getEntryData( entry, "pO")) > 0 ) {
                return false;
            }else {
                return true;
            }
            
        }
    }
}
