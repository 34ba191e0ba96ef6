package Wizards.workflows.Outreachwfs;

import Screens.workflows.Outreachwfs.HistoryCompositeScreen;
import Screens.workflows.Outreachwfs.InterestCompositeScreen;
import Screens.workflows.Outreachwfs.OutreachCompositeScreen;
import Screens.workflows.Outreachwfs.TemplateCompositeScreen;

import com.sirsi.platform.dataspace.SimpleData;
import com.sirsi.platform.wizard.StateObject;

/** What the outreach wizards share: their screens look the user (or the template) up, then show its folders. */
public class OutreachCommonState extends StateObject {
	/** A history, interest or outreach screen shows its folders once the user (UO) is identified; the template screen once its interest (vc) is, and from the start for a new one. */
	public void prepareScreen(Object screen) {
		SimpleData user = stack.finddata("UO"), template = stack.finddata("vc");
		// A UO that is present but empty counts as not identified.
		boolean found = user != null && !user.empty();
		// Only the first matching screen class is used; any other screen gets no call.
		if (screen instanceof HistoryCompositeScreen)
			((HistoryCompositeScreen) screen).showFolders(found);
		else if (screen instanceof InterestCompositeScreen)
			((InterestCompositeScreen) screen).showFolders(found);
		else if (screen instanceof OutreachCompositeScreen)
			((OutreachCompositeScreen) screen).showFolders(found);
		else if (screen instanceof TemplateCompositeScreen)
			((TemplateCompositeScreen) screen).showFolders(this instanceof CreateTemplateState || template != null && !template.empty());
	}
}
