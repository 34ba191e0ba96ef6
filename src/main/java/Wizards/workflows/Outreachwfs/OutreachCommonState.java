package Wizards.workflows.Outreachwfs;

import Screens.workflows.Outreachwfs.HistoryCompositeScreen;
import Screens.workflows.Outreachwfs.InterestCompositeScreen;

import com.sirsi.platform.dataspace.SimpleData;
import com.sirsi.platform.wizard.StateObject;

/** What the history and interest wizards share: their screens look the user up, then show the user's folders. */
public class OutreachCommonState extends StateObject {
	/** A history or interest screen shows its folders once the user (UO) is identified. */
	public void prepareScreen(Object screen) {
		SimpleData user = stack.finddata("UO");
		boolean found = user != null && !user.empty();
		if (screen instanceof HistoryCompositeScreen)
			((HistoryCompositeScreen) screen).showFolders(found);
		else if (screen instanceof InterestCompositeScreen)
			((InterestCompositeScreen) screen).showFolders(found);
	}
}
