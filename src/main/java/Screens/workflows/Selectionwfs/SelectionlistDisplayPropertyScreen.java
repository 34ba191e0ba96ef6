/*
 * Fills in the display activity's property tabs: Defaults holds only the lookup display
 * preferences, passing 3, and Helpers reuses the helpers tab with 1. The always option is turned
 * off in the constructor.
 */
package Screens.workflows.Selectionwfs;

import Screens.shared.PropertyScreen;

import com.sirsi.platform.api.ScreenBlock;

public class SelectionlistDisplayPropertyScreen extends PropertyScreen
{
    public SelectionlistDisplayPropertyScreen()
    {
      this.includeAlwaysOption = false;
    }

    @Override
    protected void drawDefaults()
    {
        addCenterBlock(new DefaultsTab());
    }

    @Override
    protected void drawHelpers()
    {
        // Same helpers tab, with the same argument, as the create and duplicate screens.
        addCenterBlock(new SelectionlistHelpersTab(1));
    }

    /**
     * DefaultsTab section
     */
    public class DefaultsTab extends ScreenBlock
    {
	    protected void drawScreen()
	    {
        // how lookups are displayed
	      addScreenBlock(createScreenBlock(new PropertyLookupPreferencesBlock(3)));
      	newline();
      }

    }// end of DefaultsTab
}
