/*
 * Draws the barcode validation policy screen in three steps: the policy name, the description,
 * then the barcode list. The name row depends on "WQ" and "wc": "OPER" gives an editable "ul"
 * field, a "wc" matching the create token gives an editable "WP" field, and any other case gives a
 * read-only "ul" display. A "HIER" type widens the create and read-only fields to 25. The list
 * step binds "uf" to a comma-separated variable-length field and then clears "ul", so the name
 * must already be drawn by then.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.VarlenFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/*-------------------------------------------------------------------------------------------

    G E N E R A L   I N F O R M A T I O N

    File name: DisplayBarcodeValidation.java

    Description: Barcode Validation screen

-------------------------------------------------------------------------------------------*/
public class DisplayBarcodeValidation extends BasicScreen
{
    protected void drawScreen()
    {
        // drawPolicyName must run before drawBarcodeList, because drawBarcodeList clears "ul",
        // which the name row tests and binds.
        drawPolicyName();
        // Null selects the plain layout; a group box would place both units inside it.
        drawDescription(null);
        drawBarcodeList();
    }

    protected void drawDescription(GroupBoxUnit group_box)
    {
        // The whole row is skipped when "um" is absent. Otherwise both units go into the group box
        // when one is given, or onto the main screen.
        if (isSimpleDataPresent("um"))
        {
            LabelFieldUnit label_field_unit_obj;

            if (group_box != null)
            {
                label_field_unit_obj = createLabelFieldInGroupBox(group_box, "$<description:1u>");
            }
            else
            {
                label_field_unit_obj = createLabelField("$<description:1u>");
            }
            setAnchorLabelField(label_field_unit_obj, 13);
            addLabelField(label_field_unit_obj);

           WriteFieldUnit write_field_unit_obj;
            if (group_box != null)
            {
                write_field_unit_obj =
                    createWriteFieldInGroupBox(group_box, 40, 60);
            }
            else
            {
                write_field_unit_obj = createWriteField(40, 60);
            }

            // A "|" typed into the description is refused.
            setExcludeCharsWriteField(write_field_unit_obj, "|");
            setDatacodeWriteField(write_field_unit_obj, "um");
            addWriteField(write_field_unit_obj);
            if (group_box != null)
            {
                // Inside a group box, the line is ended there and then on the screen as well;
                // without a group box, only newline() runs.
                newlineToGroupBox(group_box);
            }
            newline();
        }
    }
    
    protected void drawPolicyName()
    {
    	if(isSimpleDataPresent("ul"))
    	{
	    	LabelFieldUnit label_field_unit_obj;
	    	ReadFieldUnit read_field_unit_obj;
	    	WriteFieldUnit write_field_unit_obj;
	    	
	    	label_field_unit_obj = createLabelField("$<name:1u>");
	    	setAnchorLabelField(label_field_unit_obj,13);
	    	addLabelField(label_field_unit_obj);
	    	
	        // The checks run in order, so "OPER" wins even when "wc" is the create token, and an
	        // operator name is then editable and bound to "ul".
	        if (Clib.strEqual(getSimpleData("WQ"), "OPER"))
	        {
	            write_field_unit_obj = createWriteField(10, 10);
	            // Spaces and the listed punctuation can't be typed, and the text is upper-cased,
	            // so the name stays a single uppercase token.
	            setExcludeCharsWriteField(write_field_unit_obj, " ~!@#$%^&*()+`=[]{}\\;:'\"<>,.?/|");
	            setDatacodeWriteField(write_field_unit_obj, "ul");
	            upperCaseWriteField(write_field_unit_obj);
	            addWriteField(write_field_unit_obj);
	        }
	        else if(Clib.strEqual(getSimpleData("wc"), "$<create:u>"))
	        {
	            // When creating, the new name is written to "WP" rather than "ul". A "HIER" policy
	            // gets 25 columns, and any other type gets 10.
	            if (Clib.strEqual(getSimpleData("WQ"), "HIER"))
	            {
	                write_field_unit_obj = createWriteField(25, 25);
	            }
	            else
	            {
	            	write_field_unit_obj = createWriteField(10, 10);
	            }
	            setExcludeCharsWriteField(write_field_unit_obj, " ~!@#$%^&*()+`=[]{}\\;:'\"<>,.?/|");
	            setDatacodeWriteField(write_field_unit_obj, "WP");
	            upperCaseWriteField(write_field_unit_obj);
	            addWriteField(write_field_unit_obj);
	        }
	        else
	        {
	            // Existing names that aren't "OPER" are shown read-only from "ul", again 25 wide
	            // for "HIER" and 10 otherwise.
	            if (Clib.strEqual(getSimpleData("WQ"), "HIER"))
	            {
	                read_field_unit_obj = createReadField(25);
	            }
	            else 
	            {
	                read_field_unit_obj = createReadField(10);
	            }
	            setDatacodeReadField(read_field_unit_obj, "ul");
	            addReadField(read_field_unit_obj);
	        }
	    	
	        newline();
    	}
    }


    private void drawBarcodeList()
    {
        LabelFieldUnit label_field_unit_obj;
        VarlenFieldUnit varlen_field_unit_obj;
        String list_desc;

        label_field_unit_obj = createLabelField("$<barcode_list:1u>");
        setAnchorLabelField(label_field_unit_obj, 13);
        addLabelField(label_field_unit_obj);

        varlen_field_unit_obj = createVarlenField(30, 5000);
        setGadgetVarlenField(varlen_field_unit_obj,
            "Wizards.workflows.Gadgets.BarcodeValidList");
        list_desc = "FLOW:Wizards.workflows.Policywfs.BarcodeListDesc";

        // "uf" holds the list, and its entries, separated by ",", are checked by the
        // BarcodeListDesc flow.
        setDatacodeVarlenField(varlen_field_unit_obj, "uf");
        setValidVarlenField(varlen_field_unit_obj, list_desc, ",");
        addVarlenField(varlen_field_unit_obj);
        // Cleared only after the name row has been built from it.
        clearSimpleData("ul");
    }
}
