package Wizards.workflows.CEwfs;

import com.sirsi.hatwrapper.collectionexchange.IncompleteSets;
import com.sirsi.hatwrapper.exchangelibrary.ExchangeLibraryHeading;
import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;

/**
 * Sends incomplete series (XINC records) to an active location so they can be completed there.
 */
public class ManageIncompleteSeriesState extends CEState {
	private IncompleteSetsModel model;

	/** The destinations: the active locations. */
	public ExchangeLibraryHeading[] getLocations() {
		return ExchangeRecords.activeLocations();
	}

	public IncompleteSetsModel getIncompletSetsModel() {
		if (model == null)
			model = new IncompleteSetsModel(new IncompleteSets(stack));
		return model;
	}

	/** Moves the sets to the destination; returns how many moved (none without a destination). */
	public int sendSets(ExchangeLibraryHeading destination, IncompleteSets.IncompleteSet[] sets) {
		if (destination == null || sets == null)
			return 0;
		int moved = 0;
		for (IncompleteSets.IncompleteSet s : sets) {
			PolicyElement r = PolicyStore.find("XINC", s.getKey());
			if (r == null || Integer.toString(destination.getKey()).equals(r.attribute("location")))
				continue;
			r.setAttribute("location", Integer.toString(destination.getKey()));
			PolicyStore.add(r);
			moved++;
		}
		getIncompletSetsModel().setSets(new IncompleteSets(stack));
		return moved;
	}
}
