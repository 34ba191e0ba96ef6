package Wizards.workflows.Orderwfs;

import java.util.Properties;

import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;
import com.sirsi.platform.dataspace.SimpleData;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Ulib;
import com.sirsi.platform.wizard.StateObject;
import com.sirsi.platform.wizard.TreeNodeAction;
import com.sirsi.platform.wizard.WizardActionEvent;

import Wizards.shared.SegmentsTree;

/**
 * The state of an order wizard: the order's data (order "SA", lines "LL", segments "Ls", warnings
 * "Lw"), the wizard's properties, the kind of order, the segments tree and where the screen's
 * split panes were left.
 */
public class OrderStateObject extends StateObject {
	/** The acquisitions session property: "Y" shows only the segment selected in the tree. */
	public static final String SINGLE_SEGMENT_PROPERTY = "PROP_ACQSESSION_SINGLE_SEGMENT";

	private final Properties properties = new Properties();
	/**
	 * Where the split panes were left, kept in the state so the screen can put them back; both are
	 * 0 until set.
	 */
	private int dividerLocation1;
	private int dividerLocation2;
	protected SegmentsTree segmentsTree;

	/** A property of the wizard; one it does not set comes from the Java system properties. */
	public String getPropertyValue(String name) {
		String value = properties.getProperty(name);
		// The wizard's own value wins. A name set in neither place gives null, which
		// isSingleSegmentDisplay reads as false.
		return value != null ? value : System.getProperty(name);
	}

	/** The kind of the order's type ("QH"): the "kind" of its ORTY policy, 0 when the type names no kind. */
	public int getOrderKind() {
		SimpleData type = stack.finddata("QH");
		// No QH, or no ORTY policy with that code, gives kind 0, which OrderCommon treats as every
		// order type.
		PolicyElement policy = type == null ? null : PolicyStore.find("ORTY", type.getData());
		String kind = policy == null ? null : policy.attribute("kind");
		return kind == null ? 0 : Ulib.atoi(kind.trim());
	}

	/** True when the order header is shown above the tabs whatever the number of lines. */
	public boolean displayHeader() {
		return false;
	}

	/** True when the segments tab shows only the segment selected in the tree. */
	public boolean isSingleSegmentDisplay() {
		// The check is case-sensitive: "y" or an unset property leaves every segment shown.
		return "Y".equals(getPropertyValue(SINGLE_SEGMENT_PROPERTY));
	}

	/** The tree of the order's segments, made on first use from the "Ls" list. */
	public SegmentsTree getSegmentsTree() {
		if (segmentsTree == null)
			segmentsTree = new SegmentsTree(stack, this);
		return segmentsTree;
	}

	/** A row chosen in the order lines tree: the screen that shows the tree is drawn again to show what was chosen. */
	public void gotAction(WizardActionEvent event) {
		// Only tree node actions cause a refresh, and only on a BasicScreen; other actions are
		// ignored here.
		if (event.getAction() instanceof TreeNodeAction && getCurrentScreen() instanceof BasicScreen)
			((BasicScreen) getCurrentScreen()).refreshScreen();
	}

	public int getDividerLocation1() {
		return dividerLocation1;
	}

	public void setDividerLocation1(int location) {
		dividerLocation1 = location;
	}

	public int getDividerLocation2() {
		return dividerLocation2;
	}

	public void setDividerLocation2(int location) {
		dividerLocation2 = location;
	}
}
