package Wizards.workflows.CEwfs;

import com.sirsi.hatwrapper.collectionexchange.IncompleteSets;
import com.sirsi.hatwrapper.exchangelibrary.ExchangeLibraryHeading;

/**
 * The state of managing incomplete series (XINC records) and the active locations they may go to.
 */
public class ManageIncompleteSeriesState extends CEState {
	private IncompleteSetsModel model;

	/** The destinations: the active locations. */
	public ExchangeLibraryHeading[] getLocations() {
		return ExchangeRecords.activeLocations();
	}

	public IncompleteSetsModel getIncompletSetsModel() {
		// The model is built on first use and then kept, so later calls return the same instance.
		if (model == null)
			model = new IncompleteSetsModel(new IncompleteSets(stack));
		return model;
	}
}
