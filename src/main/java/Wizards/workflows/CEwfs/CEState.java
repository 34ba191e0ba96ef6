package Wizards.workflows.CEwfs;

import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.dataspace.ListData;
import com.sirsi.platform.dataspace.SimpleData;
import com.sirsi.platform.wizard.StateObject;

/**
 * Base of the collection exchange states: reads and writes the simple data and lists of the
 * state's data space.
 */
public class CEState extends StateObject {
	/** The value of a datacode, or null. */
	public String getData(String code) {
		SimpleData d = stack.finddata(code);
		return d == null ? null : d.getData();
	}

	public void setData(String code, String value) {
		SimpleData d = stack.finddata(code);
		// An absent datacode is added, so setData always leaves the code in the data space.
		if (d == null)
			stack.addSimpleData(new SimpleData(code, value));
		else
			d.setData(value);
	}

	/** The list of that code, made empty when absent. */
	public ListData getList(String code) {
		ListData l = stack.findlist(code);
		if (l == null) {
			l = new ListData(code, null);
			// The new list is added to the space, so later calls return the same list.
			stack.addListData(l);
		}
		return l;
	}

	static String entry(DataList e, String code) {
		return StackSpaceAPI.getEntryData(e, code);
	}

	static void setEntry(DataList e, String code, String value) {
		SimpleData d = e.finddata(code);
		// Same as setData, for a value of a list entry.
		if (d == null)
			e.addSimpleData(new SimpleData(code, value));
		else
			d.setData(value);
	}

	/** A Y/N setting of the data space. */
	public boolean getFlag(String code) {
		// Anything but "Y", an absent datacode included, is false.
		return "Y".equals(getData(code));
	}

	public void setFlag(String code, boolean value) {
		// False is written as "N" rather than removed.
		setData(code, value ? "Y" : "N");
		refreshScreen();
	}

	/**
	 * Asks the host for the properties of the helper enabled by the flag: records the helper's name
	 * under datacode hw. A disabled helper is not opened (false).
	 */
	public boolean openHelper(String flagCode, String helper) {
		// Nothing is written to hw when the flag is off.
		if (!getFlag(flagCode))
			return false;
		setData("hw", helper);
		refreshScreen();
		return true;
	}

	/** Draws the state's screen again from the data, as the host does after an action. */
	public void redrawScreen() {
		// A BasicScreen redraws itself; any other screen is left to the state's refreshScreen.
		if (getCurrentScreen() instanceof com.sirsi.platform.screen.BasicScreen)
			((com.sirsi.platform.screen.BasicScreen) getCurrentScreen()).refreshScreen();
		else
			refreshScreen();
	}
}
