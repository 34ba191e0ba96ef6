/*
 * Base for panels in the modify-location workflow. It holds a ModifyLocationState, and its
 * accessors fetch the profile and location-info models from that state on each call instead of
 * caching them.
 */
package Screens.workflows.CEwfs.Location;

import Wizards.workflows.CEwfs.Location.ModifyLocationInfoModel;
import Wizards.workflows.CEwfs.Location.ModifyLocationProfileModel;
import Wizards.workflows.CEwfs.ModifyLocationState;

import javax.swing.JPanel;

public abstract class BasicLocationPanel extends JPanel {
  private ModifyLocationState state;

  public BasicLocationPanel(ModifyLocationState modifyLocationState) {
    super();
    state = modifyLocationState;
  }

  protected ModifyLocationState getState() {
    return state;
  }

  protected ModifyLocationProfileModel getProfileState() {
    return getState().getProfileModel();
  }

  protected ModifyLocationInfoModel getInfoState() {
    return getState().getLocInfoModel();
  }

}
