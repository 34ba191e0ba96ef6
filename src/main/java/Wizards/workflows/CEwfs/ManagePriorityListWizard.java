package Wizards.workflows.CEwfs;

/**
 * The wizard that orders the active exchange locations; the list records its changes.
 */
public class ManagePriorityListWizard {
	public static class ManagePriorityListState extends CEState {
		private ActiveLocationsModel model;

		public ActiveLocationsModel getActiveLocationsModel() {
			// Created once and reused, so the changes it records survive later calls.
			if (model == null)
				model = new ActiveLocationsModel();
			return model;
		}
	}
}
