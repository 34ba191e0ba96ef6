package Screens.workflows.Policywfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;

/*-------------------------------------------------------------------------------------------

    G E N E R A L   I N F O R M A T I O N

    File name: DisplayBestSellerList.java

    Description: Best Seller List screen

-------------------------------------------------------------------------------------------*/
public class DisplayBestSellerList extends DisplayPolicy
{
	@Override
	protected void drawScreen()
	{
		drawDescription();
		
		LabelFieldUnit label_field_unit_obj;
		WriteFieldUnit write_field_unit_obj;
		
		if (isSimpleDataPresent("uf"))
		{
			// This label is literal text, unlike the "$<...>" tokens used on the other screens.
			label_field_unit_obj = createLabelField("Best Sellers: ");
			setAnchorLabelField(label_field_unit_obj, 13);
			addLabelField(label_field_unit_obj);
	        
	        write_field_unit_obj = createWriteField(40, 1683);
	        // The gadget is given as a string with a trailing "||", not as a class path.
	        setGadgetWriteField(write_field_unit_obj, "PolicyListBESTSELLER||");
	        setDatacodeWriteField(write_field_unit_obj, "uf");
	        addWriteField(write_field_unit_obj);
	        newline();
		}
	}
}
