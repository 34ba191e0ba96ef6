/*
 * A disable test that always returns true, so any control using it stays disabled.
 */
package Screens.hyperion.Adminwfs;

import com.sirsi.platform.graphics.DisableComparator;

public class ImageButtonDisable implements DisableComparator {

	public boolean disable() {
		return true;
	}

}
