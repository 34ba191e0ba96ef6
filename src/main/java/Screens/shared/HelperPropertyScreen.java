package Screens.shared;

/**
 * Property screen for helpers, with drawHeader left empty so no startup option is drawn.
 */
public class HelperPropertyScreen extends PropertyScreen {

    /**
     * The helper screen does not need a header.
     * Suppresses the header containing the always/never/at startup option.
     */

    protected void drawHeader() {
    }

}
