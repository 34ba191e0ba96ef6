package Screens.workflows.CEwfs;

import Screens.workflows.CEwfs.Location.BasicLocationPanel;
import Screens.workflows.CEwfs.Location.LocationPanel;
import Screens.workflows.CEwfs.Location.ProfilesPanel;

import Wizards.workflows.CEwfs.ModifyLocationState;

import com.sirsi.platform.screen.BasicScreen;

import java.awt.Font;
import java.awt.GridBagConstraints;

/**
 * Tabbed screen for modifying a location; each draw adds only the panel of the top tab, caching
 * the panels between draws.
 */
public class ModifyLocationScreen extends BasicScreen 
{
	public static final int LOCATION_TAB = 10;
	public static final int PROFILE_TAB = 11;
	private ProfilesPanel profilesPanel = null;
	private LocationPanel locationPanel = null;

	public ModifyLocationScreen()
	{
		super();
	}	

	protected void drawScreen() 
	{
		//
		// A tab panel is rebuilt when its font no longer matches the screen's font.
		//
		Font panelFont = this.panel.getFont();
		ModifyLocationState currentState = (ModifyLocationState) this.state;
		BasicLocationPanel panel = null;
		
		// With neither tab on top, panel stays null and null is added.
		if(isTopTab(LOCATION_TAB))
		{
			if(this.locationPanel == null ||
					!panelFont.equals(this.locationPanel.getFont()))
			{
				this.locationPanel = new LocationPanel(currentState);
			}
				
			panel = this.locationPanel;
		}
		else if(isTopTab(PROFILE_TAB))
		{
			if(this.profilesPanel == null ||
					!panelFont.equals(this.profilesPanel.getFont()))
			{
				this.profilesPanel = new ProfilesPanel(currentState);
				
				// A new profiles panel is positioned on the selected profile; a cached one is
				// refreshed to it instead, so the selection is kept in step with the state either
				// way.
				this.profilesPanel.setCurrentProfileIndex(currentState.getSelectedProfile());
				
			}
			else
			{
				this.profilesPanel.refreshPanel(currentState.getSelectedProfile());
				
			}
				
			panel = this.profilesPanel;
		}

		GridBagConstraints c = new GridBagConstraints();
		c.weightx = 1.0;		// Put all excess space on the tab panel
		c.weighty = 1.0;		// Put all excess space on the tab panel
		c.fill = GridBagConstraints.BOTH;
		this.panel.add(panel,c);
	}
	
	public ProfilesPanel getProfilesPanel()
	{
		return this.profilesPanel;
	}
	
	public LocationPanel getLocationPanel()
	{
		return this.locationPanel;
	}
	
	//
	// Resets the location panel so it is rebuilt on the next draw
	//
	public void resetLocationPanel()
	{
		this.locationPanel = null;
	}

}
