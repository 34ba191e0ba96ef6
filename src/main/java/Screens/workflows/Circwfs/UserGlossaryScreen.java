package Screens.workflows.Circwfs;

import com.sirsi.platform.screen.BasicGlossaryScreen;

/**
 *  Implements a basic Glossary Screen
 *
 */
public class UserGlossaryScreen extends BasicGlossaryScreen {

    /**
     *  Draw the screen
     */
    protected void drawScreen() {
        // The info block comes first, and the summary block is placed on the following line.
        addScreenBlock(createScreenBlock(new UserGlossaryInfoBlock()));
        newline();
        addScreenBlock(createScreenBlock(new UserSummaryBlock(null, true)));
    }

} // end of UserGlossaryScreen class definition
