/*
 * Prompts for the file type with a label and a two-choice radio set, MARC or flat, preselected to
 * MARC and bound to "q1".
 */
package Screens.workflows.Sysutilwfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.screen.BasicScreen;

/**
 * Prompt screen for file type,  marc or flat
 */
public class FileTypeScreen extends BasicScreen{
    
    protected void drawScreen() {   
        LabelFieldUnit prompt = createLabelField("$<file_type:1>");
        setAnchorLabelField(prompt,13);        
        addLabelField(prompt);
        String labels="$<marc:u>;MARC|$<sirsi_flat>;FLAT"; 
        RadioButtonUnit radio = createRadioButton(labels, "MARC", true);
        setDatacodeRadioButton(radio,"q1");
        addRadioButton(radio);
    }
}
