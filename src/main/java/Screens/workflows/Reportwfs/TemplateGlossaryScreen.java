/*
 * Shows a template summary by placing one ReportAbstractBlock as the screen's only content.
 */
package Screens.workflows.Reportwfs;

import com.sirsi.platform.screen.BasicGlossaryScreen;

public class TemplateGlossaryScreen
extends BasicGlossaryScreen {

        protected void drawScreen () {
              addScreenBlock(createScreenBlock(new ReportAbstractBlock()));
        }
}
