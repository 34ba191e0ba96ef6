/*
 * Location picker that draws the parent's location field and then adds a copy-profiles checkbox to
 * the same panel.
 */
package Screens.workflows.CEwfs;

import com.sirsi.platform.graphics.CheckBox;

public class SelectCopyLocationScreen
    extends SelectLocationScreen
{
    private CheckBox copyProfiles;

    public SelectCopyLocationScreen()
    {
    }

    /**
     * copyProfiles is created only in drawScreen, so this can be called only after the screen has
     * been drawn.
     */
    public boolean getCopyProfiles() { return copyProfiles.isSelected(); }

    protected void drawScreen()
    {
        super.drawScreen();
        copyProfiles = new CheckBox("$<copy_profiles>");
        panel.add(copyProfiles);
    }
}
