/*
 * Fetches the exchange progress from the stack and shows it in an ExchangeStatePanel in the
 * default mode, filling the screen. If the fetch fails, the error is printed and nothing is added.
 */
package Screens.workflows.CEwfs;

import Wizards.workflows.CEwfs.ExchangeStateModel;

import com.sirsi.hatwrapper.HatWrapperException;
import com.sirsi.hatwrapper.collectionexchange.ExchangeEngine;
import com.sirsi.hatwrapper.collectionexchange.ExchangeProgress;
import com.sirsi.platform.screen.BasicScreen;

import java.awt.GridBagConstraints;

public class ExchangeStatusHelperScreen extends BasicScreen
{

  protected void drawScreen()
  {
    try
    {
      GridBagConstraints g = new GridBagConstraints();
      g.weighty = 1;
      g.weightx = 1;
      // Full weights with BOTH fill make the panel grow with the screen.
      g.fill = g.BOTH;	
      ExchangeProgress prog = ExchangeEngine.getExchangeProgress(  stack);
      // The one-argument constructors leave both the model and the panel in their default mode, so
      // the table uses the general column tooltips.
      ExchangeStatePanel stateTablePanel = new ExchangeStatePanel(new ExchangeStateModel (prog ) );
      panel.add(stateTablePanel,g);
      focusedComponent = stateTablePanel;
    }
    catch (HatWrapperException e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Overridden with an empty body, so this screen adds no padding around its panel.
   */
  protected void addPadding()
  {
    // no padding
  }
}
