/*
 * Draws a group box titled by "Pk" for importing a file. An image position field bound to "Cf"
 * appears only when "Cd" converts to a number above zero. When "imp" equals "pc", the file name
 * field is bound to "Wfp" and gets a file selection gadget; otherwise it is a plain field bound to
 * "Wfs". A check box stores "Y" or "N" in "Co" and starts at "N".
 */
package Screens.hyperion.Adminwfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.Ulib;

public class ImportImageScreen  extends BasicScreen {
	
	protected void drawScreen() {
		GroupBoxUnit gb = createGroupBox( getSimpleData("Pk") , 0 );
		setExpandableGroupBox( gb );
		addGroupBox( gb );
		LabelFieldUnit lf;

			// Ulib.atoi turns "Cd" into an int, and only a positive value shows the position row.
			if(Ulib.atoi(getSimpleData("Cd"))>0)
			{
			 lf = createLabelFieldInGroupBox( gb, "$<image_position:u3>" );
		     setAnchorLabelField( lf, 13 );
		     addLabelField( lf );
		        
		     WriteFieldUnit wf = createWriteFieldInGroupBox( gb, 5, 1000);
		     setDatacodeWriteField( wf, "Cf" );
		     addWriteField( wf ); 
			}
			// These newlines run whether or not the position row was drawn.
			newlineToGroupBox(gb);
		newlineToGroupBox(gb);
		if(Clib.strEqual(getSimpleData("imp"), "pc") )
		{
		lf = createLabelFieldInGroupBox( gb, "$<choose_file_name:u3>" );}
		else
		 lf = createLabelFieldInGroupBox( gb, "$<enter_file_name:u3>" );
    	
        
		setAnchorLabelField( lf, 13 );
        addLabelField( lf );
        
        WriteFieldUnit wf;
        // Uses the same "imp" test as the label above, so the label and the field type always
        // match.
        if(Clib.strEqual(getSimpleData("imp"), "pc") )
          {wf = createWriteFieldInGroupBox( gb, 25, 1000);
        	setDatacodeWriteField( wf, "Wfp" );
        	setGadgetWriteField( wf, "com.sirsi.platform.builtin.gadgets.Wizards.SelectFileWizard");}
        else
         {wf = createWriteFieldInGroupBox( gb, 25, 1000);  
            setDatacodeWriteField( wf, "Wfs" );}
       
        addWriteField( wf ); 
        newlineToGroupBox(gb);
        
        newlineToGroupBox(gb);
        CheckBoxUnit cb = createCheckBoxInGroupBox( gb,"N" );
        setLabelCheckBox( cb, "$<delete_file_after_import:u>" );
        setCheckedValueCheckBox( cb, "Y" );
        setUncheckedValueCheckBox( cb, "N" );
        setDatacodeCheckBox( cb, "Co" );
        addCheckBox( cb ); 
        
            
	}
	
}
