/*
 * Screen whose drawScreen adds nothing, so it shows no fields whatever the entry holds.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;

public class SelCheckin extends BasicScreen
{
    private DataList	entry;

    public SelCheckin ( DataList entry )
  {
    super();

    this.entry = entry;
  }

  protected void drawScreen()
  {
    // nop
  }

}
