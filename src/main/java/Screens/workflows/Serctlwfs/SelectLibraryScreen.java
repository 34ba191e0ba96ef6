/*
 * Builds a single expandable group box in which the user enters the library and the holding code
 * for the new serial control record, bound to datacodes "tz" and "sA". The library is always a
 * verify field against "*LIBR". The kind of holding code input depends on the system setting
 * "usehldcvfy_global". When that setting is "N", the input is a free-typed write field that is
 * uppercased and has a FindHoldingCode lookup gadget. Otherwise it is a verify field against
 * "*HLDC" that carries the same lookup.
 */
package Screens.workflows.Serctlwfs;

import Wizards.shared.FindHoldingCode;

import com.sirsi.platform.api.ComponentUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.graphics.VerifyFieldGadget;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 * The <code>SelectLibraryScreen</code> class is used to obtain the library
 * and holding code of the new control record.
 *
 */
public class SelectLibraryScreen extends BasicScreen {


    /** Creates a new instance of SelectLibraryScreen */
    public SelectLibraryScreen() {
    }

    protected void drawScreen() {
        // create the pattern group box
        GroupBoxUnit newGB = createGroupBox("$<library_for_new_serial_control:c>", 0);
        setExpandableGroupBox(newGB);
        addGroupBox(newGB);

        GroupBoxUnit newPnlGB = createGroupBoxInGroupBox(newGB, null, 3);
        addGroupBox(newPnlGB);

        // library number
        newlineToGroupBox(newPnlGB);
        addLabeledComponentToGroupBox(newPnlGB, 
        "$<library:3u>", 
        17, null, "tz",
        new VerifyFieldUnit(stack,"*LIBR",
        16));
        
        
        // holding code
        newlineToGroupBox(newPnlGB);
        // Only the exact value "N" takes the write-field branch, and any other value gets the
        // verify field.
        if(Clib.strEqual(ConfigLib.getSystem("usehldcvfy_global"), "N")) {
        	WriteFieldUnit whFld = new WriteFieldUnit(15,10);
            whFld.upperCase();
            addLabeledComponentToGroupBox(newPnlGB, "$<holding_code_lc:3u>", 
                    17, null, "sA", whFld);

            // add the holding code lookup gadget
            setTransparentWriteField(whFld);
            // The lookup gadget is attached after the field is placed, so the same whFld object
            // both holds the "sA" value and opens FindHoldingCode.
            setGadgetWriteField(whFld, new FindHoldingCode(1));
        }
        else {
        	 VerifyFieldGadget vFld = new VerifyFieldGadget(stack,"*HLDC",
     	            16,new FindHoldingCode(1));
     	   // The verify gadget is wrapped in a ComponentUnit so it can be given a 2 by 1 grid size
     	   // before it is placed beside its label.
     	   ComponentUnit compUnit = new ComponentUnit(vFld);
     	   compUnit.setGridSize(2,1);
     	            
     	            
     	   addLabeledComponentToGroupBox(newPnlGB, "$<holding_code:3u>", 
        	        17, null, "sA",compUnit);
           
        }
       newline();
       
    }
}
