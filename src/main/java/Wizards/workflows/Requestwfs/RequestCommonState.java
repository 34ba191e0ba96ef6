package Wizards.workflows.Requestwfs;

import Screens.workflows.Requestwfs.RequestCompositeScreen;

import com.sirsi.platform.dataspace.SimpleData;
import com.sirsi.platform.wizard.StateObject;

/** What the request wizards share: their screen lists the requests found, then shows one request's folders. */
public class RequestCommonState extends StateObject {
	/** The request screen shows its folders once a request (KA) is identified, and from the start for a new one. */
	public void prepareScreen(Object screen) {
		SimpleData request = stack.finddata("KA");
		// A KA that is present but empty counts as no request. Create skips the check because its
		// request is new.
		if (screen instanceof RequestCompositeScreen)
			((RequestCompositeScreen) screen).setShowFolders(this instanceof CreateRequestState || request != null && !request.empty());
	}
}
