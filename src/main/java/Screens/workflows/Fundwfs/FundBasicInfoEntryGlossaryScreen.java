/*
 * Entry glossary screen that passes its data list to the base class and draws one basic-info
 * glossary block built from the inherited entry.
 */
package Screens.workflows.Fundwfs;

import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.EntryGlossaryScreen;

public class FundBasicInfoEntryGlossaryScreen
	extends EntryGlossaryScreen {
	public FundBasicInfoEntryGlossaryScreen(DataList dList) {
		super(dList);
	}  
	
	protected void drawScreen() {		
		addScreenBlock(createScreenBlock(new BasicInfoGlossaryBlock(entry)));
	}
}
