package Wizards.workflows.Selectionwfs;

import java.util.HashMap;
import java.util.Map;

import Wizards.shared.HelperInfo;

/**
 * What the selection list screens share: the lookup types of the search indexes, and the helpers
 * of their toolbars.
 */
public class SelectionlistCommon {
	/** Label key of each search index of the selection list lookup, and its lookup type. */
	private static final String[][] LOOKUP_TYPES = { { "selectlist_id", "LISTID" }, { "selectlist_name", "LISTNAME" },
			{ "selectlist_ownerid", "OWNERID" }, { "selectlist_owneraltid", "OWNERALTID" },
			{ "selectlist_ownername", "OWNERNAME" }, { "selectlist_cat1", "LISTCAT1" }, { "selectlist_cat2", "LISTCAT2" },
			{ "P987", "REQNUM" }, { "selector_id", "SELECTORID" }, { "selector_altid", "SELECTORALTID" },
			{ "selector_name", "SELECTORNAME" } };

	/** The toolbar helpers by button, as the my decisions tabs of the selection list screen draw them. */
	private static final Map<Integer, HelperInfo> TOOLS = new HashMap<Integer, HelperInfo>();

	static {
		TOOLS.put(Integer.valueOf(1), new HelperInfo("Images/Menus/0listlinedisp1.gif", "$<dsp_listline>"));
		TOOLS.put(Integer.valueOf(5), new HelperInfo("Images/Menus/0bib1.gif", "$<display_description:c>"));
	}

	/**
	 * The lookup type of a search index as the lookup field stores it (its label, such as
	 * "$<selectlist_id:u>"); null for no or an unknown index.
	 */
	public static String getLookupType(String index) {
		if (index == null)
			return null;
		String key = index.trim();
		if (key.startsWith("$<"))
			key = key.substring(2);
		int end = key.indexOf(':') >= 0 ? key.indexOf(':') : key.indexOf('>');
		if (end >= 0)
			key = key.substring(0, end);
		for (String[] t : LOOKUP_TYPES)
			if (t[0].equals(key) || t[1].equals(key))
				return t[1];
		return null;
	}

	/** The helper of the button; one not listed has no image and no tooltip. */
	public static HelperInfo getToolInfo(int buttonId) {
		HelperInfo info = TOOLS.get(Integer.valueOf(buttonId));
		return info != null ? info : new HelperInfo(null, null);
	}
}
