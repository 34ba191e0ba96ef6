package Wizards.workflows.CEwfs;

import java.util.Date;
import java.util.List;

import javax.swing.DefaultListModel;

import com.sirsi.hatwrapper.exchangelibrary.ExchangeLibraryHeading;
import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;

/**
 * The wizard that activates exchange locations (puts them on the priority list) and deactivates
 * them.
 */
public class ActivateExchangeLibraryWizard {
	/**
	 * The inactive locations and the active ones; activating sets active=Y, the next exchange date
	 * and the return-required flag of the location's XLIB record and puts it last in priority.
	 */
	public static class ActivateLocationState extends CEState {
		private final DefaultListModel<ExchangeLibraryHeading> inactive = new DefaultListModel<ExchangeLibraryHeading>();
		private ActiveLocationsModel active;

		public DefaultListModel<ExchangeLibraryHeading> getInactiveLocationsModel() {
			// Both models are filled on the first request for either of them.
			if (active == null)
				reload();
			return inactive;
		}

		public ActiveLocationsModel getActiveLocationsModel() {
			if (active == null)
				reload();
			return active;
		}

		private void reload() {
			if (active == null)
				active = new ActiveLocationsModel();
			else
				active.reload();
			inactive.clear();
			for (PolicyElement e : PolicyStore.list("XLIB"))
				if (!"Y".equals(e.attribute("active")) && ExchangeRecords.number(e.getCode(), -1) >= 0)
					inactive.addElement(ExchangeRecords.heading(e));
		}

		/**
		 * Activates the locations (ExchangeLibraryHeadings) with that next exchange date; a
		 * headquarters location (q1=Y) never requires a return.
		 */
		public void activateElements(Object[] locations, Date date, boolean returnRequired) {
			if (locations == null || locations.length == 0)
				return;
			boolean hq = "Y".equalsIgnoreCase(getData("q1"));
			// New locations go after the active ones: with 3 active, the next two get priorities 4
			// and 5.
			int priority = ExchangeRecords.activeRecords().size();
			for (Object o : locations) {
				if (!(o instanceof ExchangeLibraryHeading))
					continue;
				PolicyElement e = PolicyStore.find("XLIB", Integer.toString(((ExchangeLibraryHeading) o).getKey()));
				// Unknown or already-active records are skipped, so none gets a second priority.
				if (e == null || "Y".equals(e.attribute("active")))
					continue;
				e.setAttribute("active", "Y");
				e.setAttribute("priority", Integer.toString(++priority));
				e.setAttribute("date", date == null ? null : ExchangeRecords.dateFormat().format(date));
				// A null attribute records that no return is required.
				e.setAttribute("returnRequired", returnRequired && !hq ? "Y" : null);
				PolicyStore.add(e);
			}
			reload();
			refreshScreen();
		}

		/** Deactivates the active locations at those rows of the priority list; the rest close up. */
		public void deactivate(int[] rows) {
			if (rows == null || rows.length == 0)
				return;
			ExchangeLibraryHeading[] list = getActiveLocationsModel().getLibraries();
			for (int r : rows) {
				// Rows outside the priority list are skipped.
				if (r < 0 || r >= list.length)
					continue;
				PolicyElement e = PolicyStore.find("XLIB", Integer.toString(list[r].getKey()));
				for (String v : new String[] { "active", "priority", "date", "returnRequired" })
					e.setAttribute(v, null);
				PolicyStore.add(e);
			}
			// Renumbers the remaining active records 1..n in the order activeRecords gives, so no
			// gap is left: removing 2 from 1, 2, 3 leaves 1, 2.
			List<PolicyElement> rest = ExchangeRecords.activeRecords();
			for (int i = 0; i < rest.size(); i++)
				ExchangeRecords.setValue("XLIB", rest.get(i).getCode(), "priority", Integer.toString(i + 1));
			reload();
			refreshScreen();
		}
	}
}
