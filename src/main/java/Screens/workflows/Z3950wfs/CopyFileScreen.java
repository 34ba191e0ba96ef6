/*
 * Shows a prompt label with anchor 13, then a write field of size 25 and limit 200 that stores its
 * input under data code Wf.
 */
package Screens.workflows.Z3950wfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.screen.BasicScreen;

public class CopyFileScreen extends BasicScreen
{
	
    protected void drawScreen()
	{
		LabelFieldUnit lfu  = createLabelField("$<please_enter_filename:u3>");
		setAnchorLabelField(lfu, 13);
		addLabelField(lfu);

		WriteFieldUnit wfu = createWriteField(25, 200);
		setDatacodeWriteField(wfu, "Wf");
		addWriteField(wfu);


		newline();

    }
	
}
