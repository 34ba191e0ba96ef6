/*
 * Shows the exchange state for one location in "my state" mode. setLocation must be called before
 * drawScreen to pick a location other than 0. drawScreen fetches the progress, builds the model
 * and panel, and keeps the model for getExchangeStateModel.
 */
package Screens.workflows.CEwfs;

import Wizards.workflows.CEwfs.ExchangeStateModel;

import com.sirsi.hatwrapper.HatWrapperException;
import com.sirsi.hatwrapper.collectionexchange.ExchangeEngine;
import com.sirsi.hatwrapper.collectionexchange.ExchangeProgress;
import com.sirsi.platform.screen.BasicScreen;

import java.awt.GridBagConstraints;

public class ExchangeStateScreen extends BasicScreen
{

  /**
   * Location 0 is used if setLocation is never called before drawScreen.
   */
  private int locationSel = 0;
  private ExchangeStateModel exchangeSM = null;

  /**
   * Method to set the location
   * @param locationSel_ the location to be shown
   */
  public void setLocation(int locationSel_)
  {
    locationSel = locationSel_;

  }

  /**
   * Returns null until drawScreen has built a model successfully.
   */
  public ExchangeStateModel getExchangeStateModel()
  {
    return exchangeSM;
  }

  protected void drawScreen()
  {

    try
    {
      GridBagConstraints g = new GridBagConstraints();
      // Full weights and BOTH fill let the state panel take all the space in the screen's panel.
      g.weighty = 1;
      g.weightx = 1;
      g.fill = g.BOTH;
      ExchangeProgress prog = ExchangeEngine.getExchangeProgressForLocation(  stack, locationSel);
      // The true flag here and in the panel constructor below selects "my state" mode in both the
      // model and the tooltips.
      exchangeSM = new ExchangeStateModel(prog, true );
      ExchangeStatePanel stateTablePanel = new ExchangeStatePanel( exchangeSM, true  );
      panel.add(stateTablePanel,g);
      focusedComponent = stateTablePanel;
    }
    catch (HatWrapperException e)
    {
      // On failure the trace is printed, no panel is added, and the model stays as it was.
      e.printStackTrace();
    }
  }

}
