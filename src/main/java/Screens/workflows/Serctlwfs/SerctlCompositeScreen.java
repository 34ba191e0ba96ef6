/*
 * Assembles the serial control screen from a header block and one tab chosen by the state's
 * top-tab number. The header is told whether the state is a SerialCheckinState. The chosen tab is
 * added as the center block, with or without a button block. The constants give each tab its
 * number, and the shown tabs pass the same number to their SerctlScreenTab constructor; for
 * example, SerctlBindingTab passes 2.
 */
package Screens.workflows.Serctlwfs;

import Wizards.workflows.Serctlwfs.SerialCheckinState;

import com.sirsi.platform.screen.CompositeScreen;
import com.sirsi.platform.translation.Translation;
import com.sirsi.platform.wizard.StateObject;

public class SerctlCompositeScreen extends CompositeScreen {

	public static final int BASIC_TAB = 1;
	public static final int BINDING_TAB = 2;
	public static final int CALENDAR_TAB = 3;
	public static final int CLAIMED_TAB = 4;
	public static final int CONTROL_TAB = 5;
	public static final int DISTRIBUTION_TAB = 6;
	public static final int EXPECTED_TAB = 7;
	public static final int EXTINFO_TAB = 8;
	public static final int MARC_HOLDINGS_TAB = 9;
	public static final int NEXT_ISSUE_TAB = 10;
	public static final int OPAC_DISPLAY_TAB = 11;
	public static final int ORDER_HISTORY_TAB = 12;
	public static final int PATTERNS_TAB = 13;
	public static final int RECEIVED_TAB = 14;
	public static final int ROUTING_TAB = 15;
	public static final int SIBLINGS_TAB = 16;
	public static final int SUBSCRIPTION_TAB = 17;
	
	protected void drawScreen() {
		// Nothing is drawn unless state is a StateObject, because the top-tab number is read
		// through that type.
		if ( state instanceof StateObject) {
			addHeaderBlock(new SerctlHeaderBlock(state instanceof SerialCheckinState));

			// Nine of the seventeen tab numbers clear this flag, so those tabs are added without a
			// button block.
			boolean hasButtonBlock = true;
	
			SerctlScreenTab thisTab = null;
			switch(((StateObject)state).getTopTab()) {
				case BASIC_TAB:
					thisTab = new SerctlBasicTab();
					break;
				case BINDING_TAB:
					thisTab = new SerctlBindingTab();
					break;
				case CALENDAR_TAB:
					thisTab = new SerctlCalendarTab();
					break;
				case CLAIMED_TAB:
					hasButtonBlock = false;
					thisTab = new SerctlClaimedTab();
					break;
				case CONTROL_TAB:
					thisTab = new SerctlControlTab();
					break;
				case DISTRIBUTION_TAB:
					hasButtonBlock = false;
					thisTab = new SerctlDistributionTab();
					break;
				case EXPECTED_TAB:
					hasButtonBlock = false;
					thisTab = new SerctlExpectedTab();
					break;
				case EXTINFO_TAB:
					thisTab = new SerctlExtInfoTab();
					break;
				case MARC_HOLDINGS_TAB:
					hasButtonBlock = false;
					thisTab = new SerctlMarcHoldingsTab();
					break;
				case NEXT_ISSUE_TAB:
					hasButtonBlock = false;
					thisTab = new SerctlNextIssueTab();
					break;
				case OPAC_DISPLAY_TAB:
					hasButtonBlock = false;
					thisTab = new SerctlOpacDisplayTab();
					break;
				case ORDER_HISTORY_TAB:
					thisTab = new SerctlOrderHistoryTab();
					break;
				case PATTERNS_TAB:
					thisTab = new SerctlPatternsTab();
					break;
				case RECEIVED_TAB:
					hasButtonBlock = false;
					thisTab = new SerctlReceivedTab();
					break;
				case ROUTING_TAB:
					hasButtonBlock = false;
					thisTab = new SerctlRoutingTab();
					break;
				case SIBLINGS_TAB:
					hasButtonBlock = false;
					thisTab = new SerctlSiblingsTab();
					break;
				case SUBSCRIPTION_TAB:
					thisTab = new SerctlSubscriptionTab();
					break;
			}
			// A top-tab number outside 1 to 17 matches no case, which leaves thisTab null and adds
			// no center block.
			if (thisTab != null) {
				addCenterBlock(thisTab,hasButtonBlock);
			}
		}
	}
	
	/**
	 * Returns the translated text as an HTML string that starts with <html> and sets red, bold,
	 * italic font. The result is <html><FONT COLOR=red><b><i>, then the translation, then the
	 * closing tags.
	 */
	public static String formatButtonText(String text) {
		StringBuffer stringBuffer = new StringBuffer("<html><FONT COLOR=red><b><i>");
		stringBuffer.append(Translation.translate(text));
		stringBuffer.append("</b></i></FONT>");
		return stringBuffer.toString();
	}
}
