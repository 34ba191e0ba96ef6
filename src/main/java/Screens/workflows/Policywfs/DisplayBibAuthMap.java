/*
 * Draws the bibliographic/authority mapping screen: the description, then up to three verify rows,
 * each shown only when its data code is present. The three values are checked in three different
 * ways. "ue" goes through a SimpleENID verifier built for "CATALOG", "uf" is checked against the
 * "*SUBJECT_SOURCE" list, and "ug" goes through the AuthorityFORM flow.
 */
package Screens.workflows.Policywfs;

import Wizards.workflows.Verifywfs.SimpleENID;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;

/*-------------------------------------------------------------------------------------------

    G E N E R A L   I N F O R M A T I O N

    File name: DisplayBibAuthMap.java

    Description: Bibliographic/Authority Mapping Flow screen

-------------------------------------------------------------------------------------------*/
public class DisplayBibAuthMap extends DisplayPolicy
{
	@Override
	protected void drawScreen()
	{
		drawDescription();
		VerifyFieldUnit verify_field_unit_obj;
		LabelFieldUnit label_field_unit_obj;
		
	    if (isSimpleDataPresent("ue"))
	    {
	    	label_field_unit_obj = createLabelField("$<P389:1>");
	        setAnchorLabelField(label_field_unit_obj, 13);
	        addLabelField(label_field_unit_obj);
	        // Unlike the other two rows, this one validates through an object rather than a list
	        // or flow name.
	        verify_field_unit_obj = createVerifyField(new SimpleENID("CATALOG"), 20);
			setDatacodeVerifyField(verify_field_unit_obj, "ue");
			addVerifyField(verify_field_unit_obj);
	        newline();
	    }
	    
	    if (isSimpleDataPresent("uf"))
	    {
	    	label_field_unit_obj = createLabelField("$<subject_source:1u>");
	        setAnchorLabelField(label_field_unit_obj, 13);
	        addLabelField(label_field_unit_obj);
	        verify_field_unit_obj = createVerifyField("*SUBJECT_SOURCE", 20);
			setDatacodeVerifyField(verify_field_unit_obj, "uf");
			addVerifyField(verify_field_unit_obj);
	        newline();
	    }
	    
    	if(isSimpleDataPresent("ug"))
    	{
    		label_field_unit_obj = createLabelField("$<authority_format:1u>");
	        setAnchorLabelField(label_field_unit_obj, 13);
	        addLabelField(label_field_unit_obj);
	        // The authority format is validated by a flow, so the accepted values come from that
	        // workflow instead of a fixed list.
	        verify_field_unit_obj = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.AuthorityFORM", 20);
	        setDatacodeVerifyField(verify_field_unit_obj, "ug");
	        addVerifyField(verify_field_unit_obj);
	        newline();
    	}
	}
}
