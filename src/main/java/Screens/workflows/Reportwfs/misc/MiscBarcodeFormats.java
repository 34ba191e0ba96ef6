/*
 * Shows the barcode format list when "ox" is "barcode_format_list" and p0 is present. It loads the
 * barcode policy list and, only if p0 is reported missing, fills p0 with the comma-joined synonyms
 * of the list. It then draws a varlen field bound to p0 that validates through the BarcodeListDesc
 * flow with a comma separator. The field is disabled and gets the BarcodeValidList gadget.
 */
package Screens.workflows.Reportwfs.misc;

import com.sirsi.hatwrapper.HatWrapper;
import com.sirsi.hatwrapper.HatWrapperException;
import com.sirsi.hatwrapper.policies.BarcodePolicy;
import com.sirsi.hatwrapper.policies.Policies;
import com.sirsi.hatwrapper.policies.Policy;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VarlenFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * This class display barcode formats.
 *
 */
public class MiscBarcodeFormats extends BasicScreen {

    private DataList entry;

    public MiscBarcodeFormats(DataList ie) {
        entry = ie;
    }

    protected void drawScreen() {
    	
    	// Flow passed to setValidVarlenField, together with the "," separator, to validate the p0
    	// list.
    	String flow ="FLOW:Wizards.workflows.Policywfs" +
            		".BarcodeListDesc";
    	
    	// Stays null if getBarcodeList throws; getSynonyms then returns an empty string.
    	Policy barcodeList = null;
                
    	String entryCode = getEntryData(entry, "ox");
        if (Clib.strEqual(entryCode, "barcode_format_list")) {

            if (isEntryDataPresent(entry, "p0")) {
                Policies miscpolicies = HatWrapper.getPolicies(stack);

                // A HatWrapperException is printed and swallowed, so the screen is still drawn
                // with a null policy list.
                try{
                	barcodeList = miscpolicies.getBarcodeList();
                }
                catch(HatWrapperException e){
                	System.out.println(e);
                	e.printStackTrace();
                }
            
                //---set default
                if (missingRequiredEntryData(entry, "p0")) {
                    // A p0 value that is already set is left untouched; only a missing one gets
                    // the joined synonyms as its default.
                    String description = getSynonyms(barcodeList);
                    setEntryData(entry, "p0", description);

                 }
            	//Varlen
            	LabelFieldUnit labelF = createLabelField("$<barcode_formats:3>");
                setAnchorLabelField(labelF, 13);
                addLabelField(labelF);
               
                
                VarlenFieldUnit v = createVarlenField(40, 5000);
                setEntryCodeVarlenField(v,entry,"p0");
                setValidVarlenField(v,flow,",");
				addVarlenField(v);
				// Disabled only after it has been added to the screen; the gadget is attached
				// afterwards.
				disableVarlenField(v);
				setGadgetVarlenField(v, "Wizards.workflows.Gadgets.BarcodeValidList");
				
                                 
                newline();
            }
            
        }
    }
    
    /**
     * Appends getSynonyms of each BarcodePolicy in list order, with a comma before every item
     * except the first. For example, three policies with synonyms A, B and C give "A,B,C". A null
     * list gives "". Every element is cast to BarcodePolicy.
     */
    private String getSynonyms(Policy barcodeList) {
    	StringBuffer sb = new StringBuffer();
        if (barcodeList != null) {
        	for(int i=0; i<barcodeList.size(); i++) {
        		if (i != 0) {
        			sb.append(",");
        		}
        		BarcodePolicy bp = (BarcodePolicy) barcodeList.get(i);
        		sb.append(bp.getSynonyms());
        	}
        }
        return sb.toString();
    }
}
