package Wizards.workflows.Serctlwfs;

import java.util.Map;

import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.dataspace.SimpleData;
import com.sirsi.platform.wizard.StateObject;

/**
 * The glossary of a distribution entry, opened from its holding code ("sA"): it shows the holding
 * code policy (type HLDC) of the server. Its data is the policy's name "uc", description "ud" and
 * the policy's values, kept under the holding code policy's own datacodes (uf library, ug
 * location, uh item type, ...).
 */
public class SerctlDistGlossaryState extends StateObject {
	private final DataList entry;
	private final PolicyElement holdingCode;

	public SerctlDistGlossaryState(DataList entry) {
		this.entry = entry;
		// With no entry or no sA, no data is added, and toString gives an empty string.
		SimpleData code = entry == null ? null : entry.finddata("sA");
		holdingCode = code == null ? null : PolicyStore.find("HLDC", code.getData());
		if (holdingCode != null) {
			stack.addSimpleData(new SimpleData("uc", holdingCode.getCode()));
			stack.addSimpleData(new SimpleData("ud", holdingCode.getDescription()));
			// Each policy value goes in under its own key, so the holding code policy's datacodes
			// (uf, ug, uh) fill the screen directly.
			for (Map.Entry<String, String> value : holdingCode.getValues().entrySet())
				stack.addSimpleData(new SimpleData(value.getKey(), value.getValue()));
		}
	}

	/** "holding code: description", the holding code alone when the server has no such policy. */
	public String toString() {
		// sA is read from the entry again on each call, so the title follows later changes to it.
		SimpleData code = entry == null ? null : entry.finddata("sA");
		String id = code == null || code.getData() == null ? "" : code.getData();
		if (holdingCode == null || holdingCode.getDescription() == null || holdingCode.getDescription().length() == 0)
			return id;
		return id + ": " + holdingCode.getDescription();
	}
}
