package Wizards.hyperion.Adminwfs;

import java.util.LinkedHashSet;
import java.util.Set;

import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;
import com.sirsi.platform.dataspace.SimpleData;
import com.sirsi.platform.dataspace.StackSpace;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.wizard.BuildVerifyList;

/**
 * The extended attributes of the unit's resource type ("Pm"): the entry IDs (ENID records) of
 * the format that the resource type's ORGA policy names.
 */
public class ExtAttrVerifyList extends BuildVerifyList {
	public Object buildVerifyList() {
		return attributesOf(stack, "Pm");
	}

	/** The extended attributes of the resource type held under that code; of every resource type when none (or ANY) is held. */
	static String attributesOf(StackSpace stack, String code) {
		SimpleData held = stack == null ? null : stack.finddata(code);
		// A held value of ANY counts as no type, so the attributes of every resource type are
		// listed.
		String type = held == null || "ANY".equals(held.getData()) ? null : held.getData();
		// Insertion order keeps the policy order, and an entry ID met under several resource types
		// appears once.
		Set<String> ids = new LinkedHashSet<String>();
		for (PolicyElement resource : PolicyStore.list("ORGA"))
			if ((Clib.strLength(type) == 0 || type.equals(resource.getCode())) && resource.attribute("format") != null)
				for (PolicyElement entry : PolicyStore.list("ENID"))
					if (resource.attribute("format").equals(entry.attribute("format")))
						ids.add(entry.getCode());
		// Empty when no matching resource type names a format or no entry shares its format.
		return String.join("|", ids);
	}
}
