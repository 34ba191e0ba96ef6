/*
 * Draws one group box spanning two grid columns, holding two labelled write fields bound to data
 * codes "nk" and "sk", each disabled.
 */
package Screens.workflows.Anywherewfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.screen.BasicScreen;

/**
 * Class OfflineConnectionScreen shows the name and IP address of the
 * central server in read-only fields.
*/
public class OfflineConnectionScreen extends BasicScreen
{

    protected void drawScreen()
    {
        String title = "Central Server";
        GroupBoxUnit gb1 = createGroupBox(title, 0);
        setGridSizeGroupBox(gb1, 2, 1);
        addGroupBox(gb1);        
     
        addLabelField(createLabelFieldInGroupBox(gb1, "Name: "));
    
        // The field is disabled before and again after addWriteField, while the second field is
        // disabled only after it.
        WriteFieldUnit wtf = createWriteFieldInGroupBox(gb1, 20,  20);
        wtf.setEnabled(false);
        setDatacodeWriteField(wtf, "nk");
        addWriteField(wtf);
        wtf.setEnabled(false);
        newlineToGroupBox(gb1);
 
        addLabelField(createLabelFieldInGroupBox(gb1, "IP address: "));

        wtf = createWriteFieldInGroupBox(gb1, 20,  20);
        setDatacodeWriteField(wtf, "sk");
        addWriteField(wtf);
        wtf.setEnabled(false);
        // This ends the screen row with newline() rather than newlineToGroupBox.
        newline();
    }
}
