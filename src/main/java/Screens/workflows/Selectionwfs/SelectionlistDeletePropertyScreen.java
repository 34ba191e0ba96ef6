/*
 * Fills in the Defaults tab for the delete activity with only the lookup display preferences,
 * passing 2. The always option is turned off in the constructor.
 */
package Screens.workflows.Selectionwfs;

import Screens.shared.PropertyScreen;

import com.sirsi.platform.api.ScreenBlock;

public class SelectionlistDeletePropertyScreen extends PropertyScreen
{

    public SelectionlistDeletePropertyScreen()
    {
      this.includeAlwaysOption = false;
    }

    @Override
    protected void drawDefaults()
    {
        addCenterBlock(new DefaultsTab());
    }

    /**
     * DefaultsTab section
     */
    public class DefaultsTab extends ScreenBlock
    {
	    /**
	     * Adds the lookup preferences block, then a newline.
	     */
	    protected void drawScreen()
	    {
          // how lookups are displayed
	      addScreenBlock(createScreenBlock(new PropertyLookupPreferencesBlock(2)));
        newline();
      }

    }// end of DefaultsTab
}
