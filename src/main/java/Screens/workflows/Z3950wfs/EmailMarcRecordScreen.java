/*
 * Shows a prompt label with anchor 13, then a write field of size 25 and limit 1000 that stores
 * its input under data code FL.
 */
package Screens.workflows.Z3950wfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.screen.BasicScreen;

public class EmailMarcRecordScreen extends BasicScreen
{
	
    protected void drawScreen()
		{


			LabelFieldUnit lfu = createLabelField("$<D210:u3>");
			setAnchorLabelField(lfu, 13);
			addLabelField(lfu);

		WriteFieldUnit wfu = createWriteField(25, 1000);
		setDatacodeWriteField(wfu, "FL");
		addWriteField(wfu);

		newline();

    }
	
}
