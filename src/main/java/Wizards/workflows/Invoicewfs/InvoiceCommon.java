package Wizards.workflows.Invoicewfs;

import java.util.HashMap;
import java.util.Map;

import Wizards.shared.HelperInfo;

/**
 * What the invoice screens share: the kinds of link an invoice line has ("ip"), and the helpers
 * of their toolbars.
 */
public class InvoiceCommon {
	/** The link kinds of an invoice line: the policies of type ACQ_INVLINE. */
	public static final String VERIFYLINK = "*ACQ_INVLINE";

	private static final String[] ORDER_LINKS = { "ORDER", "ADJUST", "TAXADJUST" };
	private static final String[] FUND_LINKS = { "FUND", "TAXFUND" };

	/** The toolbar helpers by action code, as the invoice screens draw them (the orderlines panel: 512). */
	private static final Map<Integer, HelperInfo> TOOLS = new HashMap<Integer, HelperInfo>();

	static {
		TOOLS.put(Integer.valueOf(512), new HelperInfo("Images/Menus/0invdisp1.gif", "$<display_orderline_invoices>"));
	}

	/** The helper of the action code; one not listed has no image and no tooltip. */
	public static HelperInfo getToolInfo(int actionCode) {
		HelperInfo info = TOOLS.get(Integer.valueOf(actionCode));
		return info != null ? info : new HelperInfo(null, null);
	}

	/** True for a line linked to an order line: ORDER, ADJUST or TAXADJUST. */
	public static boolean isOrderLink(String link) {
		return isOneOf(link, ORDER_LINKS);
	}

	/** True for a line charged to a fund: FUND or TAXFUND. */
	public static boolean isFundLink(String link) {
		return isOneOf(link, FUND_LINKS);
	}

	private static boolean isOneOf(String link, String[] kinds) {
		for (String k : kinds)
			if (k.equals(link))
				return true;
		return false;
	}
}
