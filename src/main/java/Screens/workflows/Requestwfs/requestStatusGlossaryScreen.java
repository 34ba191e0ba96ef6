/*
 * Shows a single label with the "uc" data, or the "WP" data when "uc" is missing.
 */
package Screens.workflows.Requestwfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.screen.BasicGlossaryScreen;

public class requestStatusGlossaryScreen extends BasicGlossaryScreen {
  protected void drawScreen()
  {
    LabelFieldUnit label_field ;
        
    if (missingRequiredSimpleData("uc")){
        label_field = createLabelField(getSimpleData("WP"));
    }
    else{
        label_field = createLabelField(getSimpleData("uc"));
    }
    setAnchorLabelField(label_field, 17);
    addLabelField(label_field);
   }
}
