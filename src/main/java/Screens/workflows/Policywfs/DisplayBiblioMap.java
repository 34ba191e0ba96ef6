/*
 * Draws the bibliographic mapping screen: the description, then verify rows for "uh", "ue", "uf"
 * and "ug", each only when present. The MARC family row for "uh" has a second condition. It
 * appears only when ConfigLib reports "_CFG_MULTIPLE_MARC" configured to one, so on other
 * configurations "uh" is never shown even if the record carries it. Record type, bibliographic
 * level and catalog format follow in that order.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.subroutine.ConfigLib;

/*-------------------------------------------------------------------------------------------

    G E N E R A L   I N F O R M A T I O N

    File name: DisplayBiblioMap.java

    Description: Bibliographic Mapping Flow screen

-------------------------------------------------------------------------------------------*/
public class DisplayBiblioMap extends DisplayPolicy
{
    @Override
    protected void drawScreen()
    {
        drawDescription();
        VerifyFieldUnit verify_field_unit_obj;
        LabelFieldUnit label_field_unit_obj;
   
       // The configuration check wraps the presence check and comes first, so when it is enabled
       // the MARC family row heads the mapping fields.
       if (ConfigLib.isConfiguredToOne("_CFG_MULTIPLE_MARC"))
       {
	        if (isSimpleDataPresent("uh"))
	        {
	            label_field_unit_obj = createLabelField("$<marc_family:1>");
	            setAnchorLabelField(label_field_unit_obj, 13);
	            addLabelField(label_field_unit_obj);
	
	            verify_field_unit_obj = createVerifyField("*MFAM", 20);
	            setDatacodeVerifyField(verify_field_unit_obj, "uh");
	            addVerifyField(verify_field_unit_obj);
	            newline();
	        }
       }
       
       if (isSimpleDataPresent("ue"))
       {
    	   label_field_unit_obj = createLabelField("$<P960:1>");
           setAnchorLabelField(label_field_unit_obj, 13);
           addLabelField(label_field_unit_obj);
           verify_field_unit_obj = createVerifyField("*RECTYPE", 5);
           setDatacodeVerifyField(verify_field_unit_obj, "ue");
           addVerifyField(verify_field_unit_obj);
           newline();
       }
       
       if (isSimpleDataPresent("uf"))
       {
    	   label_field_unit_obj = createLabelField("$<bib_level:1u>");
           setAnchorLabelField(label_field_unit_obj, 13);
           addLabelField(label_field_unit_obj);
           verify_field_unit_obj = createVerifyField("*BIBLEVEL", 20);
           setDatacodeVerifyField(verify_field_unit_obj, "uf");
           addVerifyField(verify_field_unit_obj);
           newline();
       }
       
       if (isSimpleDataPresent("ug"))
       {
    	   label_field_unit_obj = createLabelField("$<catalog_format:1>");
           setAnchorLabelField(label_field_unit_obj, 13);
           addLabelField(label_field_unit_obj);
           // The catalog format is checked by the CatalogFORM flow rather than a fixed "*" list,
           // like the authority format on the bib/authority screen.
           verify_field_unit_obj = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.CatalogFORM", 20);
           setDatacodeVerifyField(verify_field_unit_obj, "ug");
           addVerifyField(verify_field_unit_obj);
           newline();
       }
    }
}
