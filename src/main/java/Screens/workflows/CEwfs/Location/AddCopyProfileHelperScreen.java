/*
 * Shows a screen where the user picks a source location and then one of that location's profiles.
 * The location field is backed by an exchange library list built for toLocation. Each time that
 * field fires an action, the profile combo is emptied and refilled from the current state, which
 * must be an AddCopyProfileHelperState. getSourceProfile returns the chosen item as a
 * LocationProfileInfo, and it returns null while the combo is empty.
 */
package Screens.workflows.CEwfs.Location;

import Wizards.workflows.CEwfs.AddCopyProfileHelperState;

import com.sirsi.hatwrapper.collectionexchange.BuildExchangeLibraryList;
import com.sirsi.hatwrapper.profiles.LocationProfileInfo;
import com.sirsi.platform.graphics.LabelField;
import com.sirsi.platform.graphics.VerifyField;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.uiextensions.controls.JComboBoxEx;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;

public class AddCopyProfileHelperScreen extends BasicScreen  {
  private VerifyField locationField;
  private JComboBoxEx profilesField;
  private int toLocation;

  public AddCopyProfileHelperScreen(int toLocation) {
    super();
    this.toLocation = toLocation;
  }

  public LocationProfileInfo getSourceProfile() {
    return (LocationProfileInfo)profilesField.getSelectedItem();
  }

  protected void drawScreen()
  {
    final GridBagConstraints constraints = new GridBagConstraints();
    constraints.anchor = GridBagConstraints.NORTHWEST;
    constraints.insets = new Insets( 11, 5, 0, 0 );
    constraints.gridx = constraints.gridy = 0;

    panel.add( new LabelField( "$<select_location:u1>" ), constraints );
    constraints.gridx += 1;
    locationField = new VerifyField(new BuildExchangeLibraryList(toLocation), 15 , stack, false, true );
    locationField.flushCache();
    panel.add( locationField, constraints );
    // The listener reads profilesField only when an event arrives, so it can be registered before
    // the combo is created.
    locationField.addActionListener
    (
      new ActionListener()
      {
        public void actionPerformed( ActionEvent e )
        {
          // Clearing first keeps profiles from an earlier location from staying in the list.
          profilesField.removeAllItems();
          populateProfilesList();
        }
      }
    );

    constraints.gridx = 0;
    constraints.gridy += 1;
    panel.add( new LabelField( "$<select_profile:u1>" ), constraints );

    // The combo must exist before populateProfilesList runs, because that method adds items to it.
    profilesField = new JComboBoxEx();
    populateProfilesList();
    constraints.gridx += 1;
    panel.add(profilesField, constraints);
  }

  private void populateProfilesList() {
    String text = locationField.getText();
    // An empty or whitespace-only location adds no profiles.
    if(text != null && text.trim().length() > 0) {
      // A non-numeric location leaves the profile list empty.
      int fromLocation;
      try {
        // Trimming lets " 12 " parse as 12. A value outside the int range also throws
        // NumberFormatException and ends here.
        fromLocation = Integer.valueOf(text.trim()).intValue();
      } catch (NumberFormatException nfe) {
        return;
      }
      // Items are added in the order that getExtraProfileFrom returns them.
      Iterator items = ((AddCopyProfileHelperState)getCurrentState()).getExtraProfileFrom(fromLocation).iterator();
      while(items.hasNext()){
        profilesField.addItem(items.next());
      }
    }

  }
}
