package Screens.workflows.Accountabilitywfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.screen.BasicGlossaryScreen;

import java.awt.GridBagConstraints;

public class GenericPolicyGlossaryScreen extends BasicGlossaryScreen
{
    /*
    Draws the description of the code.
    */
    protected void drawScreen()
    {
        LabelFieldUnit lfu = null;
        // Falls back to the "WP" data when the code has no "uc" description, so the glossary never
        // shows blank because of a missing "uc".
        if (missingRequiredSimpleData("uc"))
        {  // If there is no description for the code, show the WP data instead
           lfu = createLabelField(getSimpleData("WP"));
        }
        else
        {  // Print out the description of the code
           lfu = createLabelField(getSimpleData("uc")); 
        } 
        setAnchorLabelField(lfu,GridBagConstraints.WEST);
        addLabelField(lfu);
    }
}
