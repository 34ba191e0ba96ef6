/*
 * Composite screen that shows a user lookup block until showFolders is set, and after that a
 * header holding BasicUserBlock above an OutreachTab built with the current editMode. Both flags
 * are plain fields read only inside drawScreen, so they must be set before the screen is drawn.
 */
package Screens.workflows.Outreachwfs;

import Screens.workflows.Circwfs.BasicUserBlock;
import Screens.workflows.Circwfs.LookupUserBlock;

import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.screen.CompositeScreen;

public class OutreachCompositeScreen extends CompositeScreen {

  public boolean showFolders = false;
  public boolean editMode = false;

  public final static int OUTREACH_FOLDER_ID = 1;
  public final static int CURRENT = 1;

  protected void drawScreen()
  {
    int activeFolderId = OUTREACH_FOLDER_ID;
    if(showFolders)
    {
      addHeaderBlock(new OutreachHeader());
      addCenterBlock(new OutreachTab(editMode));

    } else
    {
      addCenterBlock(new LookupUserBlock(-1), false);
    }
  }

  /**
   * The header block nests BasicUserBlock through createScreenBlock.
   */
  public class OutreachHeader extends ScreenBlock
  {
    protected void drawScreen()
    {
      addScreenBlock(createScreenBlock(new BasicUserBlock()));
    }
  }


  public void showFolders(boolean show){
    showFolders = show;
  }

  public boolean getShowFolders()
  {
    return showFolders;
  }

  public void editMode(boolean edit){
    editMode = edit;
  }

}
