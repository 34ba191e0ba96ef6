/*
 * Draws the billing reason screen: the description, then an optional check box for "ue" and
 * optional tax rate and tax base write fields for "ug" and "uh". Each row depends only on its own
 * data code being present, so any mix of the three can appear.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;

/*-------------------------------------------------------------------------------------------

    G E N E R A L   I N F O R M A T I O N

    File name: DisplayBillReason.java

    Description: Billing reason screen

-------------------------------------------------------------------------------------------*/
public class DisplayBillReason extends DisplayPolicy
{
	@Override
	protected void drawScreen()
	{
		drawDescription();
		
		CheckBoxUnit check_box_unit_obj;
		LabelFieldUnit label_field_unit_obj;
		WriteFieldUnit write_field_unit_obj;
		
		if (isSimpleDataPresent("ue"))
		{
	        // The check box carries its own label through setLabelCheckBox instead of a separate
	        // anchored label field, so this row has no label column like the tax rows.
	        check_box_unit_obj = createCheckBox("N");
			setLabelCheckBox(check_box_unit_obj, "$<P64>");
			setGridPositionCheckBox(check_box_unit_obj, 1, -1);
			setDatacodeCheckBox(check_box_unit_obj, "ue");
			addCheckBox(check_box_unit_obj);
	        newline();
		}
		
		if (isSimpleDataPresent("ug"))
		{
			label_field_unit_obj = createLabelField("$<tax_rate:1>");
	        setAnchorLabelField(label_field_unit_obj, 13);
	        addLabelField(label_field_unit_obj);
	        
	        // Tax rate and tax base use identically sized write fields, each bound to its own code
	        // with no gadget.
	        write_field_unit_obj = createWriteField(13, 12);
	        setDatacodeWriteField(write_field_unit_obj, "ug");
	        addWriteField(write_field_unit_obj);
	        newline();
		}
		
		if (isSimpleDataPresent("uh"))
		{
			label_field_unit_obj = createLabelField("$<tax_base:1>");
	        setAnchorLabelField(label_field_unit_obj, 13);
	        addLabelField(label_field_unit_obj);
	        
	        write_field_unit_obj = createWriteField(13, 12);
	        setDatacodeWriteField(write_field_unit_obj, "uh");
	        addWriteField(write_field_unit_obj);
	        newline();
		}
	}
}
