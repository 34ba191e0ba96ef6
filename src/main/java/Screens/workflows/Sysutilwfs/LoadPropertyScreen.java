/*
 * Prompts for a property file with a label and a 20-wide verify field, whose choices come from the
 * named FileList_Properties flow and whose selection is bound to "q0".
 */
package Screens.workflows.Sysutilwfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.screen.BasicScreen;

/**
 * Prompt screen to select a property file
 */
public class LoadPropertyScreen extends BasicScreen{
    
    protected void drawScreen() {   
        LabelFieldUnit prompt = createLabelField("$<select_the_property_file_you_want_to_work_with:u1>");

        addLabelField(prompt);
        
        VerifyFieldUnit fileList = createVerifyField("FLOW:Wizards.workflows.Verifywfs.FileList_Properties", 20);
        this.setDatacodeVerifyField(fileList,"q0");

        addVerifyField(fileList);
    }
}
