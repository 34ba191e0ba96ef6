package Screens.workflows.Policywfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VarlenFieldUnit;

/*-------------------------------------------------------------------------------------------

    G E N E R A L   I N F O R M A T I O N

    File name: DisplayBestSellerConfig.java

    Description: Best sellers configuration screen

-------------------------------------------------------------------------------------------*/
public class DisplayBestSellerConfig extends DisplayPolicy
{
	@Override
	protected void drawScreen()
	{
		drawDescription();
		
		LabelFieldUnit label_field_unit_obj;
		VarlenFieldUnit varlen_field_unit_obj;
		
        
        // The field is skipped when "ue" is absent, leaving only the description.
        if(isSimpleDataPresent("ue"))
        {
            label_field_unit_obj = createLabelField("$<list_to_display:1>");
			setAnchorLabelField(label_field_unit_obj, 13);
			addLabelField(label_field_unit_obj);
			
			// The field is 40 columns wide and holds up to 1683 characters, the same limit as the
			// best seller list screen.
			varlen_field_unit_obj = createVarlenField(40, 1683);
	        setGadgetVarlenField(varlen_field_unit_obj,
	            "Wizards.workflows.Gadgets.SelectPolicies_BestSellersList");
	        setDatacodeVarlenField(varlen_field_unit_obj, "ue");
	        addVarlenField(varlen_field_unit_obj);
	        newline();
        }
	}
}
