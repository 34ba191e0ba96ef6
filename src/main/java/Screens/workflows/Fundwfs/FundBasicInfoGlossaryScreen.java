/*
 * Basic glossary screen that draws one basic-info glossary block created with a null entry.
 */
package Screens.workflows.Fundwfs;

import com.sirsi.platform.screen.BasicGlossaryScreen;

public class FundBasicInfoGlossaryScreen
	extends BasicGlossaryScreen {
        
	protected void drawScreen() {		
		addScreenBlock(createScreenBlock(new BasicInfoGlossaryBlock(null)));
	}
}
