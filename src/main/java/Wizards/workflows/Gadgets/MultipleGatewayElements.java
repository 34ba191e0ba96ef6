package Wizards.workflows.Gadgets;

import com.sirsi.platform.wizard.StateObject;

/**
 * The gadget of a gateway elements field: the host opens it to pick several elements of the
 * given gateway (a policy of type GATE).
 */
public class MultipleGatewayElements extends StateObject {
	/**
	 * gateway names the GATE policy whose elements are offered.
	 */
	public MultipleGatewayElements(String gateway) {
	}
}
