// Stand-in for the host platform: a block showing the client's modules and their wizards as a tree (records WIZMODULE and WIZARD of the policy store).
package com.sirsi.platform.builtin.component;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseListener;
import java.util.Hashtable;

import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;
import com.sirsi.platform.api.ComponentUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.graphics.FetchData;
import com.sirsi.platform.property.WizardInfo;

/**
 * A module is a record of type WIZMODULE (code: its mnemonic, description: its label); a wizard is
 * a record of type WIZARD (code: its key, description: its label, attributes module, wizard,
 * propertyWizard and sessionWizard).
 */
public class WizardListBlock extends ScreenBlock {
	protected String rootName;
	protected DefaultMutableTreeNode root;
	protected JTree tree;
	/** The module nodes by mnemonic. */
	protected Hashtable moduleTable = new Hashtable();
	/** The block's mouse listener, which subclasses may hang on their tree. */
	protected MouseListener listener = new MouseAdapter() {
	};

	public WizardListBlock(String rootName) {
		this.rootName = rootName;
	}

	protected void drawScreen() {
		tree = createTree();
		ComponentUnit u = createComponent(new JScrollPane(tree));
		setExpandableComponent(u);
		addComponent(u);
	}

	/** Builds the nodes and the tree that shows them. */
	protected JTree createTree() {
		root = new WizardNode(rootName, null, true, null);
		createModuleNodes(root);
		createWizardNodes();
		tree = new JTree(root);
		return tree;
	}

	protected void createModuleNodes(DefaultMutableTreeNode parent) {
		moduleTable.clear();
		for (PolicyElement m : PolicyStore.list("WIZMODULE")) {
			WizardNode node = createModuleNode(m.getCode(), m.getDescription(), true);
			parent.add(node);
			moduleTable.put(m.getCode(), node);
		}
	}

	protected WizardNode createModuleNode(String mnemonic, String label, boolean allowsChildren) {
		return new WizardNode(mnemonic, label, allowsChildren, null);
	}

	/** Puts each wizard that includeWizardNode accepts under its module. */
	protected void createWizardNodes() {
		for (PolicyElement w : PolicyStore.list("WIZARD")) {
			WizardInfo info = new WizardInfo(w.attribute("wizard"), w.attribute("propertyWizard"), w.attribute("sessionWizard"));
			DefaultMutableTreeNode parent = (DefaultMutableTreeNode) moduleTable.get(w.attribute("module"));
			if (parent != null && includeWizardNode(info))
				createNode(parent, w.getDescription(), w.getCode(), false, info);
		}
	}

	protected DefaultMutableTreeNode createNode(DefaultMutableTreeNode parent, String label, String key, boolean initState, WizardInfo wInfo) {
		WizardNode node = new WizardNode(label, key, false, wInfo);
		parent.add(node);
		return node;
	}

	protected boolean includeWizardNode(WizardInfo wizard) {
		return wizard != null;
	}

	/** The wizard of the selected node, or null. */
	public WizardInfo getSelectedWizard() {
		TreePath path = tree == null ? null : tree.getSelectionPath();
		if (path == null || !(path.getLastPathComponent() instanceof WizardNode))
			return null;
		return ((WizardNode) path.getLastPathComponent()).getWizardInfo();
	}

	/** The host reads a tree that fetches its data when it reads the screen's values. */
	protected void readValue() {
		if (tree instanceof FetchData)
			((FetchData) tree).fetch();
	}

	/** A node of the tree: a label, the value it stands for and the wizard, if any. */
	public class WizardNode extends DefaultMutableTreeNode {
		private final String label;
		private final String value;
		private final WizardInfo wizardInfo;

		public WizardNode(String label, String value, boolean allowsChildren, WizardInfo wizardInfo) {
			super(label, allowsChildren);
			this.label = label;
			this.value = value;
			this.wizardInfo = wizardInfo;
		}

		public String getLabel() {
			return label;
		}

		public String getValue() {
			return value;
		}

		public WizardInfo getWizardInfo() {
			return wizardInfo;
		}
	}
}
