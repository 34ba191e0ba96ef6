package Wizards.workflows.Orderwfs;

import java.util.HashMap;
import java.util.Map;

import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;
import com.sirsi.platform.wizard.BuildVerifyList;

/**
 * What the order screens share: the labels of the server's segment warnings, and the order types
 * a kind of order may have.
 */
public class OrderCommon {
	/** Segment warning message (entry "MA" of list "Lw") to the label shown for it; a message without one is shown as it is. */
	public static final Map<String, String> messageToLabelMap = new HashMap<String, String>();

	/**
	 * The order types (policies of type ORTY) offered for an order of the kind; a type with a "kind"
	 * attribute is offered only for that kind, and kind 0 offers every type.
	 */
	public static Object getOrderTypeVerifyObject(final int kind) {
		// A new list object is made on each call, and buildVerifyList reads the ORTY policies
		// again every time it runs.
		return new BuildVerifyList() {
			public Object buildVerifyList() {
				StringBuilder valid = new StringBuilder();
				for (PolicyElement type : PolicyStore.list("ORTY")) {
					String k = type.attribute("kind");
					// A type with no kind attribute is offered for every kind. For kind 2, types A
					// (kind 2), B (kind 3) and C (no kind) give "A;A|C;C".
					if (kind != 0 && k != null && !k.equals(String.valueOf(kind)))
						continue;
					// The '|' goes only between entries, so the list neither starts nor ends with
					// one.
					if (valid.length() > 0)
						valid.append('|');
					valid.append(type.getCode()).append(';').append(type.getCode());
				}
				return valid.toString();
			}
		};
	}
}
