package Wizards.workflows.Fundwfs;

import java.util.Properties;

import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.dataspace.ListData;
import com.sirsi.platform.dataspace.SimpleData;
import com.sirsi.platform.wizard.StateObject;
import com.sirsi.platform.wizard.WizardActionEvent;

/**
 * The state of a fund wizard: which fund action it runs, the fund lookup (search criteria "k0" to
 * "k8", the hitlist "LH") and the browse through the hitlist.
 */
public class FundLookupState extends StateObject {
	/** The fund actions. */
	public static final int REVIEW_ALL = 1;
	public static final int REVIEW_AVAILABLE = 2;
	public static final int DISPLAY_CYCLE = 4;
	/**
	 * CREATE to REMOVE (5-11) must stay one unbroken range: isMaintenanceLibrary tests it by its
	 * bounds, so any action numbered between them becomes a maintenance action.
	 */
	public static final int CREATE = 5;
	public static final int DUPLICATE = 6;
	public static final int MODIFY = 7;
	public static final int ADJUST = 8;
	public static final int CREATE_CYCLE = 9;
	public static final int ROLLOVER = 10;
	public static final int REMOVE = 11;
	public static final int DISPLAY_SPECIFIC_CYCLE = 12;

	/** Buttons of the lookup: search, browse backward, browse forward. */
	public static final int SEARCH = 100;
	public static final int BROWSE_BACKWARD = 101;
	public static final int BROWSE_FORWARD = 102;

	/** Browse directions: none yet, the first page, backward, forward. */
	public static final int BROWSE_NONE = 0;
	public static final int BROWSE_FIRST = 1;
	public static final int BROWSE_BACK = 2;
	public static final int BROWSE_AHEAD = 3;

	/** Rows of a hitlist page; the server sends one more when more funds follow. */
	public static final int HITLIST_ROWS = 12;

	/** What "not applicable" shows in place of an empty average. */
	public static final String NOT_APPLICABLE = "$<not_applicable:u>";

	/**
	 * The criteria the search button records; a criterion not listed here is never remembered.
	 */
	private static final String[] CRITERIA = { "k0", "k1", "k2", "k3", "k4", "k5", "k6", "k7", "k8" };

	protected int action;
	/**
	 * Stays BROWSE_NONE until the first search or browse button.
	 */
	private int browseDirection = BROWSE_NONE;
	/**
	 * Holds only the criteria that had data at the last search, so the others read as null.
	 */
	private final Properties lastSearch = new Properties();

	public FundLookupState() {
	}

	public FundLookupState(int action) {
		this.action = action;
	}

	public int getAction() {
		return action;
	}

	/** True for the actions on one cycle of a fund, whose lookup asks for the fiscal cycle. */
	public boolean isCycleRequired() {
		return action == DISPLAY_CYCLE || action == DUPLICATE || action == MODIFY || action == DISPLAY_SPECIFIC_CYCLE;
	}

	/** True for the actions that change funds: they look funds up in the maintenance library. */
	public boolean isMaintenanceLibrary() {
		return action >= CREATE && action <= REMOVE;
	}

	/** True while the screen shows the funds a search found ("LH") rather than one fund ("AC"). */
	public boolean isHitlist() {
		ListData list = stack.findlist("LH");
		// An open fund ("AC" not blank) wins over a non-empty hitlist.
		return list != null && list.size() > 0 && !hasFund();
	}

	/** True once the fund ("AC") is open for editing; a duplicate's fund is the one it copies, so the new fund's ID and name stay to be given. */
	public boolean isEditableMode() {
		return hasFund() && action != DUPLICATE;
	}

	private boolean hasFund() {
		String fund = getFundId();
		// An ID of blanks counts as no fund.
		return fund != null && fund.trim().length() > 0;
	}

	/** The ID of the fund the wizard works on ("AC"). */
	public String getFundId() {
		SimpleData d = stack.finddata("AC");
		return d == null ? null : d.getData();
	}

	/** True for the actions on several funds, whose hitlist lets the user mark funds. */
	public boolean allowMarkEntries() {
		return action == ADJUST || action == ROLLOVER;
	}

	/** True when the hitlist holds more funds than a page shows. */
	public boolean browseMore() {
		ListData list = stack.findlist("LH");
		// A page has 12 rows, and a 13th row is the server's sign that more funds follow: 13 rows
		// turn browsing on, 12 do not.
		return list != null && list.size() > HITLIST_ROWS;
	}

	public int getBrowseDirection() {
		return browseDirection;
	}

	/** The value a search criterion had at the last search, or null before any search. */
	public String getLastSearchCriterion(String code) {
		return lastSearch.getProperty(code);
	}

	/** Puts the source value into the target entry code, or "not applicable" when the source is empty or zero. */
	public void setNotApplicable(DataList entry, String source, String target) {
		String value = StackSpaceAPI.getEntryData(entry, source);
		// Zeros in any form, e.g. "0", "000" or "0.00", count as empty; "0.5" and "-0" do not.
		boolean none = value == null || value.trim().length() == 0 || value.trim().matches("0+(\\.0+)?");
		// A value that is kept is written back untrimmed.
		StackSpaceAPI.setEntryData(entry, target, none ? NOT_APPLICABLE : value);
	}

	/** The search button keeps the criteria and starts a browse at the first page; the browse buttons turn the page. */
	public void gotAction(WizardActionEvent event) {
		Object a = event.getAction();
		// Actions that are not Integer IDs change nothing and cause no redraw.
		if (!(a instanceof Integer))
			return;
		switch (((Integer) a).intValue()) {
		case SEARCH:
			// Cleared first so that a criterion emptied since the last search does not keep its
			// old value.
			lastSearch.clear();
			for (String code : CRITERIA) {
				SimpleData d = stack.finddata(code);
				if (d != null && d.getData() != null)
					lastSearch.setProperty(code, d.getData());
			}
			// A new search always restarts at the first page, whatever the direction was.
			browseDirection = BROWSE_FIRST;
			break;
		case BROWSE_BACKWARD:
			browseDirection = BROWSE_BACK;
			break;
		case BROWSE_FORWARD:
			browseDirection = BROWSE_AHEAD;
			break;
		default:
			// Other button IDs return before the redraw and leave the screen as it is.
			return;
		}
		// The redraw comes after the state changes so the screen reads the new direction.
		refreshScreen();
	}
}
