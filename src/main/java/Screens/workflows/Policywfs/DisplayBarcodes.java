/*
 * Shows the barcode policy's description followed by its list of barcode formats. The list is held
 * in "ue" as a comma-separated variable-length field, edited through the BarcodeFormatList gadget
 * and checked by the BarcodeFormatListDesc flow. The constructor passes 60 to the DisplayPolicy
 * base.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VarlenFieldUnit;

/*-------------------------------------------------------------------------------------------

    G E N E R A L   I N F O R M A T I O N

    File name: DisplayBarcodes.java

    Description: Barcode main screen

-------------------------------------------------------------------------------------------*/
public class DisplayBarcodes extends DisplayPolicy
{
	public DisplayBarcodes()
	{
		super(60);
	}
	
	@Override
	protected void drawScreen()
	{
		drawDescription();
		// The format list row is drawn with no presence check, unlike the optional rows on the
		// other policy screens, so "ue" is always bound here.
		drawBarcodeFormatList();
	}
	
    private void drawBarcodeFormatList()
    {
        LabelFieldUnit label_field_unit_obj;
        VarlenFieldUnit varlen_field_unit_obj;
        String list_desc;

        label_field_unit_obj = createLabelField("$<barcode_format_list:1u>");
        setAnchorLabelField(label_field_unit_obj, 13);
        addLabelField(label_field_unit_obj);

        varlen_field_unit_obj = createVarlenField(30, 5000);
        setGadgetVarlenField(varlen_field_unit_obj,
            "Wizards.workflows.Gadgets.BarcodeFormatList");
        list_desc = "FLOW:Wizards.workflows.Policywfs.BarcodeFormatListDesc";

        setDatacodeVarlenField(varlen_field_unit_obj, "ue");
        setValidVarlenField(varlen_field_unit_obj, list_desc, ",");
        addVarlenField(varlen_field_unit_obj);
    }
}
