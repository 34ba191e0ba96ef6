/*
 * Shows a group box titled by "Pk" with three radio choices stored in "dm" and a range field
 * stored in "Cg". DisableDeleteRange serves as the range field's disable test. Each time it runs,
 * it also writes "dal" and "Pb" based on the current "dm" choice and turns the range label on or
 * off. The third choice is disabled when "Cd" equals "0".
 */
package Screens.hyperion.Adminwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class DeleteScreen extends BasicScreen {
    WriteFieldUnit selections;
    LabelFieldUnit labelField;
    protected void drawScreen() {
    	  int width = 25;
    	  int height = 25;
          final GroupBoxUnit gb = createGroupBox( getSimpleData("Pk") , 0 );
          setExpandableGroupBox( gb );
          addGroupBox( gb );
          // Each option is written as "label;value", options are joined with "|", and "1" is the
          // initial value.
          RadioButtonUnit rb = createRadioButtonInGroupBox( gb, "$<item_and_children:u>;1|"
        		                                           + "$<all_images:u>;2|"
        		                                           + "$<selected_images:u>;3", 
        		                                           "1", false);
          setDatacodeRadioButton( rb, "dm" );
          setTransparentRadioButton( rb);
          addRadioButton( rb );
          newlineToGroupBox(gb);  
          
          labelField = createLabelFieldInGroupBox(gb, "$<image_range:c>");
          setAnchorLabelField( labelField, 13);
          addLabelField(labelField );
          // The label starts disabled, and DisableDeleteRange enables it only for choice "3".
          disableLabelField(labelField);
          
          selections = createWriteFieldInGroupBox( gb, width, height);
          setDatacodeWriteField( selections, "Cg" );
          setTransparentWriteField( selections );
          addWriteField( selections );
          DisableDeleteRange dh = new DisableDeleteRange();
          setDisableIfWriteField(selections,dh); 
                                         
            // When "Cd" is "0", the third option cannot be picked, so the range field stays
            // disabled.
            if(Clib.strEqual(getSimpleData("Cd"), "0"))
        	   disableSingleRadio( rb,"3");                     
    }
    
    private class DisableDeleteRange implements DisableComparator {
        /**
         * Acts as a test with side effects: "dal" is reset to "N" first, then set according to the
         * choice. For "dm" equal to "3" the result is dal N, Pb N, and the field and label are
         * enabled. For "2" it is dal N, Pb Y, and both are disabled. For "1" or any other value it
         * is dal Y, Pb left unchanged, and both are disabled.
         */
        public boolean disable() {     
        	setSimpleData("dal","N");
            if (Clib.strEqual(getSimpleData("dm"), "3") )
      	  		{
            	  setSimpleData("Pb","N");
            	  enableLabelField(labelField);
      	  			return false;
                }
      	  	
      	  	else if (Clib.strEqual(getSimpleData("dm"), "2"))
      	  		{
	  	  		setSimpleData("Pb","Y");
	  	  		disableLabelField(labelField);
	  	  		return true;
                }
	      	    
	    	else
	    	{
	    		setSimpleData("dal","Y");
	    		disableLabelField(labelField);
	    		return true;
	    		}
        }
    }
}
