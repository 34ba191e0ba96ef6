package Wizards.workflows.Policywfs;

import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;
import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.dataspace.ListData;
import com.sirsi.platform.subroutine.Ulib;

/**
 * State of the select group element gadget of the gateway tree. Gateway elements are records of
 * type GATE in the policy store: the code is the element's name, "number" its number, "parent"
 * the number of the group it belongs to (0 at the top) and "type" GROUP, NETWORK, REFDB,
 * Z3950_SRCH... The children of a group are listed in "Lp": ub number, uf type, ud description,
 * Vl name.
 */
public class SelectGatewayElement extends Policy {
	public static final String GATEWAY_TYPE = "GATE";
	public static final String LIST = "Lp";

	/** Starts with the elements at the top of the tree. */
	public SelectGatewayElement() {
		// Parent 0 is the top of the tree and needs no group record.
		listChildrenElements(0);
	}

	/**
	 * Lists the elements whose parent is the given group in "Lp". Returns 0 when done, -1 when the
	 * group is not a known group element (the list is then left as it was).
	 */
	public int listChildrenElements(int parent) {
		// A nonzero parent must be a GROUP element; otherwise this returns before the list is
		// touched.
		if (parent != 0 && !isGroup(parent))
			return -1;
		ListData list = stack.findlist(LIST);
		if (list == null) {
			list = new ListData(LIST, null);
			stack.addListData(list);
		}
		// Cleared and refilled in place, so the same "Lp" list stays on the stack.
		list.clear();
		for (PolicyElement e : PolicyStore.list(GATEWAY_TYPE)) {
			// Only direct children are listed; deeper elements appear by listing their group.
			if (Ulib.atoi(e.attribute("parent")) != parent)
				continue;
			DataList entry = new DataList(list);
			StackSpaceAPI.setEntryData(entry, "ub", e.attribute("number"));
			StackSpaceAPI.setEntryData(entry, "uf", e.attribute("type"));
			StackSpaceAPI.setEntryData(entry, "ud", e.getDescription());
			StackSpaceAPI.setEntryData(entry, "Vl", e.getCode());
			list.add(entry);
		}
		return 0;
	}

	private static boolean isGroup(int number) {
		// The first element with that number decides, even if a later one is a group.
		for (PolicyElement e : PolicyStore.list(GATEWAY_TYPE))
			if (Ulib.atoi(e.attribute("number")) == number)
				return "GROUP".equals(e.attribute("type"));
		return false;
	}
}
