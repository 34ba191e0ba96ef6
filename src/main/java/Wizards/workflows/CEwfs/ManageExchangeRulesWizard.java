package Wizards.workflows.CEwfs;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;

import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;
import com.sirsi.platform.translation.Translation;
import com.sirsi.uiextensions.treetable.AbstractTreeTableModel;
import com.sirsi.uiextensions.treetable.TreeTableModel;

/**
 * The wizard that sets a location's exchange rules: for each material type and collection
 * category, whether the location receives, sends and returns it, and how many per exchange.
 */
public class ManageExchangeRulesWizard {
	public static class ManageExchangeRulesState extends CEState {
		public static final int RECEIVE = 0;
		public static final int SEND = 1;
		public static final int RETURN = 2;
		/**
		 * KINDS is indexed by RECEIVE, SEND and RETURN, so its order must match those constants.
		 */
		static final String[] KINDS = { "$<receive>", "$<send>", "$<return>" };

		/** The three rule tables (receive, send, return) of the location of that key. */
		public RulesTableModel[] getRulesModel(String location) {
			// The array positions follow the kind constants.
			return new RulesTableModel[] { new RulesTableModel(location, RECEIVE), new RulesTableModel(location, SEND),
					new RulesTableModel(location, RETURN) };
		}

		/** A row of a rules table: a material type, or one of its categories (a rule). */
		public static class RuleNode {
			final String name;
			final String material;
			final String category;
			final List<RuleNode> children = new ArrayList<RuleNode>();

			RuleNode(String name, String material, String category) {
				this.name = name;
				this.material = material;
				this.category = category;
			}

			public String toString() {
				return name;
			}
		}

		/**
		 * The rules of one kind as a tree of material types and their categories (CMCT records,
		 * values type= and category=). A rule is the XRUL record location:kind:material:category,
		 * values allowed= (Y unless N) and quantity=.
		 */
		public static class RulesTableModel extends AbstractTreeTableModel {
			private final String location;
			private final int kind;

			public RulesTableModel(String location, int kind) {
				super(new RuleNode(Translation.translate(KINDS[kind]), null, null));
				this.location = location;
				this.kind = kind;
				RuleNode top = (RuleNode) root;
				for (PolicyElement type : PolicyStore.list("CMTY")) {
					// A material type node has a null category and is not a rule itself.
					RuleNode t = new RuleNode(type.toString(), type.getCode(), null);
					for (PolicyElement mc : PolicyStore.list("CMCT"))
						if (type.getCode().equals(mc.attribute("type")))
							t.children.add(new RuleNode(ExchangeRecords.policyName("CCAT", mc.attribute("category")), type.getCode(),
									mc.attribute("category")));
					top.children.add(t);
				}
			}

			private String code(RuleNode n) {
				// E.g. location "12", SEND, material "BOOK", category "ADULT" gives
				// "12:1:BOOK:ADULT". The kind is stored by number, so renumbering the constants
				// detaches existing rules.
				return location + ":" + kind + ":" + n.material + ":" + n.category;
			}

			public Object getChild(Object parent, int index) {
				return ((RuleNode) parent).children.get(index);
			}

			public int getChildCount(Object parent) {
				return ((RuleNode) parent).children.size();
			}

			public int getColumnCount() {
				return 3;
			}

			public String getColumnName(int column) {
				return column == 0 ? Translation.translate(KINDS[kind]) : column == 1 ? Translation.translate("$<allowed>")
						: Translation.translate("$<quantity>");
			}

			public Class getColumnClass(int column) {
				return column == 0 ? TreeTableModel.class : column == 1 ? Boolean.class : Integer.class;
			}

			public Object getValueAt(Object node, int column) {
				RuleNode n = (RuleNode) node;
				if (column == 0)
					return n;
				// Material type rows show nothing in the rule columns.
				if (n.category == null)
					return null;
				PolicyElement rule = PolicyStore.find("XRUL", code(n));
				if (column == 1)
					return Boolean.valueOf(rule == null || !"N".equals(rule.attribute("allowed")));
				return Integer.valueOf(rule == null ? 0 : ExchangeRecords.number(rule.attribute("quantity"), 0));
			}

			public boolean isCellEditable(Object node, int column) {
				// Column 0 stays editable on every row; setValueAt ignores it.
				return column == 0 || ((RuleNode) node).category != null;
			}

			/** Records the rule; a refused category takes no quantity. */
			public void setValueAt(Object value, Object node, int column) {
				RuleNode n = (RuleNode) node;
				if (column == 0 || n.category == null)
					return;
				PolicyElement rule = PolicyStore.find("XRUL", code(n));
				if (rule == null)
					rule = new PolicyElement("XRUL", code(n), n.name);
				if (column == 1) {
					boolean allowed = Boolean.TRUE.equals(value);
					rule.setAttribute("allowed", allowed ? "Y" : "N");
					// Refusing a category sets its quantity to 0; allowing it again leaves the
					// quantity at 0.
					if (!allowed)
						rule.setAttribute("quantity", "0");
				} else {
					// Values that are not numbers are read as text, giving 0 when unreadable.
					// Negative quantities become 0.
					int q = value instanceof Number ? ((Number) value).intValue() : ExchangeRecords.number(String.valueOf(value), 0);
					rule.setAttribute("quantity", Integer.toString(Math.max(0, q)));
				}
				PolicyStore.add(rule);
				// A single change event on the root path goes to every listener, not one event for
				// the edited node.
				TreeModelEvent e = new TreeModelEvent(this, new Object[] { root });
				for (TreeModelListener l : listenerList.getListeners(TreeModelListener.class))
					l.treeNodesChanged(e);
			}
		}
	}
}
