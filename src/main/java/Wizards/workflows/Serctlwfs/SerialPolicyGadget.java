package Wizards.workflows.Serctlwfs;

import com.sirsi.platform.builtin.gadgets.Wizards.SelectPolicies;

/**
 * The gadget of a serial pattern field: the host's policy gadget over one kind of serial policy,
 * 1 the chronology types (SRNT), 2 the frequencies (FREQ), 3 the enumeration labels
 * (SERIAL_LABEL).
 */
public class SerialPolicyGadget extends SelectPolicies {
	public static final int CHRONOLOGY_TYPE = 1;
	public static final int FREQUENCY = 2;
	public static final int LABEL = 3;

	public SerialPolicyGadget(int kind) {
		// The kind picks both title and policy type.
		super(title(kind), policyType(kind), null);
	}

	/** The policy type listed for a kind; an unknown kind is refused. */
	static String policyType(int kind) {
		switch (kind) {
		case CHRONOLOGY_TYPE:
			return "SRNT";
		case FREQUENCY:
			return "FREQ";
		case LABEL:
			return "SERIAL_LABEL";
		}
		// An unknown kind fails here, before the host gadget is ever built.
		throw new IllegalArgumentException("no serial policy of kind " + kind);
	}

	private static String title(int kind) {
		switch (kind) {
		case CHRONOLOGY_TYPE:
			return "$<chronology_type:u>";
		case FREQUENCY:
			return "$<frequency_code:u>";
		// Only LABEL reaches here on construction, since policyType refuses any kind other than 1,
		// 2 or 3 first.
		default:
			return "$<D312>";
		}
	}
}
