/*
 * Glossary screen that shows the "KF" value as a single label.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.screen.BasicGlossaryScreen;

public class RequestTypeGlossaryScreen
  extends BasicGlossaryScreen
{
  protected void drawScreen()
  {
    addLabelField(createLabelField(getSimpleData("KF")));
  }
}
