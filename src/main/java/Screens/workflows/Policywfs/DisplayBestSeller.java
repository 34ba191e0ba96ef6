/*
 * Draws the best-seller screen: the description, then optional author and title rows bound to "ue"
 * and "uf". Each row appears only if its data code is present. Both use the same plain write field
 * with no gadget or character filter.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;

/*-------------------------------------------------------------------------------------------

    G E N E R A L   I N F O R M A T I O N

    File name: DisplayBestSeller.java

    Description: Best Seller screen

-------------------------------------------------------------------------------------------*/
public class DisplayBestSeller extends DisplayPolicy
{
	@Override
	protected void drawScreen()
	{
		drawDescription();
		
		LabelFieldUnit label_field_unit_obj;
		WriteFieldUnit write_field_unit_obj;
		
		// Author and title are independent, so a record holding only one of them shows just that
		// row.
		if (isSimpleDataPresent("ue"))
		{
			label_field_unit_obj = createLabelField("$<author:1u>");
	        setAnchorLabelField(label_field_unit_obj, 13);
	        addLabelField(label_field_unit_obj);
	        
	        write_field_unit_obj = createWriteField(40, 100);
	        setDatacodeWriteField(write_field_unit_obj, "ue");
	        addWriteField(write_field_unit_obj);
	        newline();
		}
		
		if (isSimpleDataPresent("uf"))
		{
			label_field_unit_obj = createLabelField("$<title:1u>");
	        setAnchorLabelField(label_field_unit_obj, 13);
	        addLabelField(label_field_unit_obj);
	        
	        write_field_unit_obj = createWriteField(40, 100);
	        setDatacodeWriteField(write_field_unit_obj, "uf");
	        addWriteField(write_field_unit_obj);
	        newline();
		}
	}
}
