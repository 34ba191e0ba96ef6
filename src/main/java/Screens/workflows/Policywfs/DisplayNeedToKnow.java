/*
 * Draws only the shared policy description, with no further fields.
 */
package Screens.workflows.Policywfs;

/**
 *
 *  Dummy Display Screen
 *
 */

public class DisplayNeedToKnow extends DisplayPolicy {

    protected void drawScreen()
    {
        drawDescription();
    }
}
