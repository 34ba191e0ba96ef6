/*
 * Hosts an OfflineHistoryScreen inside an expandable group box and passes tree refreshes on to it.
 * drawScreen builds the history block from the stored root. updateModel keeps the new root, hands
 * it to the block and repaints the block's panel, so it needs drawScreen to have run first, since
 * histScreen is null until then. RemoteLibraryModel is a tree table model that reports no children
 * and null for every cell. ProcessListBlock draws a two-column table in a group box.
 */
package Screens.workflows.Anywherewfs;

import Wizards.workflows.Anywherewfs.OfflineProcessNode;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.ScreenBlockUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.translation.Translation;
import com.sirsi.uiextensions.treetable.AbstractTreeTableModel;
import com.sirsi.uiextensions.treetable.TreeTableModel;

import javax.swing.tree.DefaultMutableTreeNode;

public class SynchronizationScreen extends BasicScreen {
	DefaultMutableTreeNode root;
	public OfflineHistoryScreen histScreen;

	public SynchronizationScreen(DefaultMutableTreeNode root) {
		this.root = root;
	}

	protected void drawScreen() {
		GroupBoxUnit gb1 = createGroupBox(null, 3);
		histScreen = new OfflineHistoryScreen(root);
		ScreenBlockUnit su = createScreenBlockInGroupBox(gb1, histScreen);
		// Grid size 0,0 together with the expandable, 1-by-0 group box below lets the history
		// block stretch.
		su.setGridSize(0, 0);
		addScreenBlock(su);

		setExpandableGroupBox(gb1);
		setGridSizeGroupBox(gb1, 1, 0);
		addGroupBox(gb1);
	}

	public void updateModel(DefaultMutableTreeNode root) {
		// Storing the root means a later drawScreen builds from the latest tree.
		this.root = root;
		histScreen.updateModel(root);
		histScreen.getPanel().repaint();
	}
	
	/*
	 * Placeholder model for remote library servers; it returns no data.
	 */
	static class RemoteLibraryModel extends AbstractTreeTableModel {
	   
		// Types of the columns.
		static final Class[] colClass = { TreeTableModel.class, OfflineProcessNode.class };

	    // Names of the columns.
        static final String[] colNames = { Translation.translate("Remote Library Server"),
           Translation.translate("Online"), };

        public RemoteLibraryModel(Object root){
			super(root);
		}

		public int getColumnCount() {
			// Counted from colClass, giving 2, which matches the two entries in colNames.
			return colClass.length;
		}

		public String getColumnName(int column) {
			return colNames[column];
		}

		public Object getValueAt(Object node, int column) {
			DefaultMutableTreeNode mtn = (DefaultMutableTreeNode) node;
			// Every column, including any outside 0 and 1, yields null.
			switch (column) {
			case 0:
				{
				    // Remote library server column
				    return null;
				}
			case 1:
				{
					// Online column
					return null;
				}
			default:
				return null;
		    }
		}

		public Object getChild(Object node, int i) {
			return null;
		}

		public int getChildCount(Object node) {
			// With no children reported, only the root exists in this model.
			return 0;
		}
	}

	static class ProcessListBlock extends ScreenBlock {

		protected void drawScreen() {
			GroupBoxUnit gb1 = createGroupBox(null, 3);

			// Table "Li" is built with 5 as its third argument, and its two columns use data codes
			// "Wz" and "yz".
			TableUnit tu = createTableInGroupBox(gb1, "Li", 5);
			addColumnTable(tu, "Wz", "Remote Library Server", 0, false);
			addColumnTable(tu, "yz", "Online", 1, false);
			addTable(tu);

			addGroupBox(gb1);

		}

	}
}
