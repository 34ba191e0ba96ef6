/*
 * Lays out a form under a group box titled by the value of "Pk1". It holds a resource type picker
 * stored in "Pm", then fields bound to "Pk", "Pq", "Pr" and "Pw". Locking depends on whether "Pm"
 * holds text: while it is empty only the picker is editable, and once it is set the picker locks
 * and the other fields open. The classification, need_to_know and restrictions fields are added
 * only when the "_CFG_ACCOUNTABILITY" config value equals "1". When "Pm" is non-empty at draw
 * time, an ExtendedAttributeBlock with block id "lo" is appended to the outer group box.
 */
package Screens.hyperion.Adminwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VarlenFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class CreateScreen extends BasicScreen {



	protected void drawScreen() {
		// The outer box title is the value of "Pk1" read once, when the screen is drawn.
		final GroupBoxUnit gb = createGroupBox( getSimpleData("Pk1") , 0 );
		setExpandableGroupBox( gb );
		addGroupBox( gb );
		GroupBoxUnit attributes = createGroupBoxInGroupBox( gb, "$<meta_data:c>", 0 );
		setExpandableGroupBox(attributes);
		addGroupBox(attributes);
		
        LabelFieldUnit lf8 = createLabelFieldInGroupBox(attributes, "$<resource_type:c3>");
        setAnchorLabelField( lf8,  13);
        addLabelField( lf8 );
		
		// [LF] Write Field with Verify Field Style
        VerifyFieldUnit   vf5 = createVerifyFieldInGroupBox(attributes, "FLOW:Wizards.hyperion.Adminwfs.AttrVerifyList",  10);
        setDatacodeVerifyField(vf5,"Pm");
        setTransparentVerifyField(vf5);
        // LockResourceType disables this picker as soon as "Pm" is non-empty, so the type cannot
        // be changed once it has been chosen.
        setDisableIfVerifyField( vf5,new LockResourceType() );
        addVerifyField(vf5);


		
        // Two newline calls leave a blank row between field rows. The same pattern repeats for
        // each row below.
        newlineToGroupBox(attributes);newlineToGroupBox(attributes);
		
		LabelFieldUnit lf = createLabelFieldInGroupBox(attributes, "$<name:c3>");
 		setAnchorLabelField( lf,  12);
 		addLabelField( lf );
        VarlenFieldUnit vf = createVarlenFieldInGroupBox(attributes, 50, 120);
 		setDatacodeVarlenField( vf, "Pk" );
 		// LockOtherFields keeps this field disabled while "Pm" is empty.
 		setDisableIfVarlenField(vf, new LockOtherFields());
        addVarlenField( vf );

	
		newlineToGroupBox(attributes);newlineToGroupBox(attributes);

		
		LabelFieldUnit lf1 = createLabelFieldInGroupBox(attributes, "$<alt_id:c3>");
 		setAnchorLabelField( lf1,  12);
 		addLabelField( lf1 );
 		VarlenFieldUnit vf1 = createVarlenFieldInGroupBox(attributes, 50, 120);
 		setDatacodeVarlenField( vf1, "Pq" );
 		setDisableIfVarlenField(vf1, new LockOtherFields());
	    addVarlenField( vf1 );		
	    
	    
	    newlineToGroupBox(attributes);newlineToGroupBox(attributes);
		LabelFieldUnit lf2 = createLabelFieldInGroupBox(attributes, "$<description:c3>");
 		setAnchorLabelField( lf2,  12);
 		addLabelField( lf2 );
 		VarlenFieldUnit vf2 = createVarlenFieldInGroupBox(attributes, 50, 100);
 		setDatacodeVarlenField( vf2, "Pr" );
 		setDisableIfVarlenField(vf2, new LockOtherFields());
	    addVarlenField( vf2 );
	    
	    newlineToGroupBox(attributes);newlineToGroupBox(attributes);		
		LabelFieldUnit lf3 = createLabelFieldInGroupBox(attributes, "$<access_level:c3>");
        setAnchorLabelField( lf3,  13);
        addLabelField( lf3 );
	      VerifyFieldUnit vf3 = createVerifyFieldInGroupBox(attributes, "FLOW:Wizards.hyperion.Adminwfs.AccessLevelVerifyList", 14);
	      setDatacodeVerifyField(vf3, "Pw");
	    setDisableIfVerifyField(vf3, new LockOtherFields());
	
		
        addVerifyField(vf3);
		

		newlineToGroupBox(attributes);newlineToGroupBox(attributes);
		// The config value must be exactly "1" for the three accountability rows to be drawn; any
		// other value skips this whole block.
		if ( Clib.strEqual( ConfigLib.getConfig( "_CFG_ACCOUNTABILITY" ), "1" ) ) {
	    	   LabelFieldUnit lf4 = createLabelFieldInGroupBox(attributes, "$<classification:c3>");
               setAnchorLabelField( lf4,  13);
               addLabelField( lf4 );
        	      VerifyFieldUnit vf4 = createVerifyFieldInGroupBox(attributes, "*CLRN", 10);
        	      setDatacodeVerifyField(vf4, "fR");
        	      setDisableIfVerifyField(vf4, new LockOtherFields());
        	 	
				
               addVerifyField(vf4);
       	
        	 	
        	 	
        	   newlineToGroupBox(attributes);
        	   
               newlineToGroupBox(attributes);
               LabelFieldUnit lf5 = createLabelFieldInGroupBox(attributes, "$<need_to_know:u3>");
               setAnchorLabelField( lf5,12 );
               addLabelField( lf5 );    
               VarlenFieldUnit vf7= createVarlenFieldInGroupBox(attributes, 50, 120);
               setDatacodeVarlenField( vf7,  "fT");
               // Values are checked against the "*NDTK" list, with "," passed as the separator.
               setValidVarlenField(vf7, "*NDTK", "," );
               VarlenFieldUnit x5 = vf7;
               // x5 refers to the same object as vf7, so the gadget set here and the lock set
               // below apply to one field.
               setGadgetVarlenField( x5, "Wizards.workflows.Gadgets.SelectPolicies_NDTK" );
              
               setDisableIfVarlenField(vf7,new LockOtherFields());
               addVarlenField( vf7 );
               newlineToGroupBox(attributes);	  
			  
               newlineToGroupBox(attributes);
               LabelFieldUnit lf6 = createLabelFieldInGroupBox(attributes, "$<restrictions:u3>");
               setAnchorLabelField( lf6,12 );
               addLabelField( lf6 );    
               VarlenFieldUnit vf6= createVarlenFieldInGroupBox(attributes, 50, 120);
               setDatacodeVarlenField( vf6,  "fV");
               setValidVarlenField(vf6, "*RSTR", "," );
               VarlenFieldUnit x6 = vf6;
               setGadgetVarlenField( x6, "Wizards.workflows.Gadgets.SelectPolicies_RSTR" );
              setDisableIfVarlenField(vf6,new LockOtherFields());
               addVarlenField( vf6 );
               newlineToGroupBox(attributes);	  
			  
               newlineToGroupBox(attributes);
		}
		
	
    	
    	// This test runs only when the screen is drawn. If "Pm" is filled in afterwards, the
    	// extended attribute block appears only on a later drawScreen call.
    	if  (Clib.strLength(getSimpleData("Pm")) > 0) 
    	{
    		addScreenBlock(createScreenBlockInGroupBox(gb, new ExtendedAttributeBlock(getCurrentState(), "lo")));
    		newline();
    	}
       
     

	}   
	
	 /**
	  * Returns true, which disables the field, while "Pm" is empty, and false once it has at least
	  * one character. It is the exact inverse of LockResourceType, so at any moment either the
	  * picker or the other fields are editable, never both.
	  */
	 private class LockOtherFields implements DisableComparator {
	        public boolean disable() {                        
	                if (Clib.strLength(getSimpleData("Pm")) > 0)
	                        return false;
	                else
	                        return true;
	        }
		}

	 /**
	  * Disables the resource type picker once "Pm" holds at least one character.
	  */
	 private class LockResourceType implements DisableComparator {
	        public boolean disable() {                        
	                if (Clib.strLength(getSimpleData("Pm")) > 0)
	                        return true;
	                else
	                        return false;
	        }
		}
	
}
