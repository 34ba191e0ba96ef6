package Screens.workflows.Policywfs;

import Wizards.workflows.Policywfs.SelectGatewayElement;

import com.sirsi.platform.api.ComponentUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.builtin.gadgets.BasicGadgetScreen;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.ListTree;
import com.sirsi.platform.graphics.ListTreeNode;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.Ulib;

import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JScrollPane;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/* DisplayGroupElement displays the Select Group Element window for the Gateway tree.
 */

public class DisplayGroupElement extends BasicGadgetScreen {
	
  private JScrollPane scroll = null;
  private ListTree tree = null;
  private SelectGatewayElement state=null;

  public DisplayGroupElement(DataList dl,SelectGatewayElement state) {
    this.state=state;
    initTree(dl);
  }  // constructor

   /*  ------------------------------ initTree -----------------------------------------*
    *  initTree initializes the tree used in the graphical interface.
    */
  private void initTree(DataList dl) {

    TreeAction treeAction = new TreeAction();
    // The tree labels nodes from data code "ud"; node children are added later by addChildren.
    tree = new ListTree(dl, "ud", null);

    tree.setScrollsOnExpand(true);
    tree.setExpandsSelectedPaths(true);
    tree.setCaching(true);

    tree.addMouseListener(treeAction);
    tree.addKeyListener(treeAction);

    scroll = new JScrollPane(tree);
    // Fixes the preferred size at the size of the initial tree so later node insertions don't
    // resize the pane.
    scroll.setPreferredSize(scroll.getPreferredSize());
  }  // initTree

   /*  ------------------------------- addChildren --------------------------------------*
    *  addChildren adds the child nodes if they exist.
    */
  private void addChildren() {
	DataList el = null;

       	// The list size is re-read every pass, so "Lp" must not change while this loop runs.
       	for (int i = 0; i < getListSize("Lp"); i++) {
          	el = getListEntry("Lp",i);
          
		// Entries whose "ub" value is 0, or does not parse as a number, are skipped.
		if (Ulib.atoi(getEntryData(el,"ub")) == 0) {
			continue;
		}

          	// GROUP entries become expandable subtrees and all others leaves; each is labelled by
          	// "ud" when non-empty, otherwise by "Vl".
          	if (Clib.strEqual(getEntryData(el,"uf"),"GROUP")) {
            		if (Clib.strLength(getEntryData(el, "ud")) > 0) {
              			addSubtree(el, "ud", null);
            		}
            		else {
              			addSubtree(el, "Vl", null);
            		}
          	}
          	else {
            		if (Clib.strLength(getEntryData(el, "ud")) > 0) {
              			addLeafNode(el, "ud", null);
            		}
            		else {
              			addLeafNode(el, "Vl", null);
        		}
          	}
        }
          
        // All new nodes go under the same current node, which is then expanded so they show at
        // once.
        expandCurrentNode();
  }  // addChildren

   /*  ----------------------------- drawScreen --------------------------------------*
    *  drawScreen draws the user interface for the Gateway tree.
    */
  protected void drawScreen () {
  			
          	LabelFieldUnit helpLabelField = createLabelField("$<select_group_element:u>");
			setAnchorLabelField(helpLabelField,10);
 			addLabelField(helpLabelField);
          	newline();
          	// Children are added before the scroll pane is placed so the tree starts out
          	// populated.
          	addChildren();

          	ComponentUnit componentUnit = createComponent(scroll); 
          	setExpandableComponent(componentUnit);
			addComponent(componentUnit);
    }  // drawScreen

   /*  ------------------------------ addSubtree -----------------------------------------*
    *  addSubtree inserts a new group node beneath the current node.
    */
  protected void addSubtree(DataList el, String entry, String iconPath){
    if (tree != null) {
      // With no selection this is the first-row node, so top-level entries land under the root.
      ListTreeNode parentNode = getCurrentNode();

      if (parentNode != null) {
        ListTreeNode newSubtree = createNewNode(el, entry, iconPath);
        insertNodeInto(newSubtree, parentNode, parentNode.getChildCount());
      }  // if
    }  // if
  }  // addSubtree

   /*  ------------------------------ addLeafNode --------------------------------------*
    *  addLeafNode inserts a new leaf node beneath the current node.
    */
  protected void addLeafNode(DataList el, String entry, String iconPath){
    if (tree != null) {
      DefaultTreeModel model = (DefaultTreeModel) tree.getModel();

      ListTreeNode parentNode = getCurrentNode();
      
      if (parentNode != null) {
        ListTreeNode newNode = new ListTreeNode(el, entry, iconPath, false);
        newNode.setLeafNode(true);
        model.insertNodeInto(newNode, parentNode, parentNode.getChildCount());
        // Marking the parent populated stops a later expand from loading its children again.
        parentNode.setNodePopulated(true);
      }  // if
    }  // if
  }  // addLeafNode

   /*  ---------------------------- insertNodeInto -------------------------------------*
    *  insertNodeInto inserts a new node into the tree.
    */
  private void insertNodeInto(ListTreeNode newSubtree, ListTreeNode parentNode, int size) {
    DefaultTreeModel model = (DefaultTreeModel) tree.getModel();
    model.insertNodeInto(newSubtree, parentNode, size);
    parentNode.setNodePopulated(true);
  }  // insertNodeInto

   /*  --------------------------- expandCurrentNode -----------------------------------*
    *  expandCurrentNode expands the currently selected node, or the first row if none is selected.
    */
  protected void expandCurrentNode() {
    if (tree != null) {
      TreePath selectedPath = tree.getSelectionPath();

      if (selectedPath != null) {
        tree.expandPath(selectedPath);
      }  // if
      else {
        tree.expandRow(0);
      }
    }  // if
  }  // expandCurrentNode

   /*  ----------------------------- collapseCurrentNode --------------------------------*
    *  collapseCurrentNode collapses the currently selected node.
    */
  protected void collapseCurrentNode() {
    if (tree != null) {
      TreePath selectedPath = tree.getSelectionPath();

      if (selectedPath != null) {
        tree.collapsePath(selectedPath);
      }  // if
    }  // if
  }  // collapseCurrentNode

   /*  ---------------------------- createNewNode --------------------------------------*
    *  createNewNode creates a new non-leaf node for the tree.
    */
  private ListTreeNode createNewNode(DataList el, String entry, String iconPath) {
    ListTreeNode newNode = new ListTreeNode(el, entry, iconPath, true);
    newNode.setLeafNode(false);
    return newNode;
  }  // createNewNode

   /*  --------------------------- getCurrentNode --------------------------------------*
    *  getCurrentNode returns the selected node, or the node of the first row if none is selected.
    */
  public ListTreeNode getCurrentNode() {
    ListTreeNode parentNode = null;

    if (tree != null) {
      TreePath selectedPath = tree.getSelectionPath();

      if (selectedPath == null) {
        // Falls back to row 0 when nothing is selected; returns null only if the tree has no rows.
        selectedPath = tree.getPathForRow(0);
      }  // if

      if (selectedPath != null) {
        parentNode = (ListTreeNode)selectedPath.getLastPathComponent();
      }  // if
    }  // if

    return parentNode;
  }  // getCurrentNode

   /*  ---------------------------- getGadgetReturnData --------------------------------------*
    *  getGadgetReturnData returns the label data of the current node's entry.
    */
 	public Object getGadgetReturnData()	{
                ListTreeNode currentNode = getCurrentNode();
                DataList el=null;
                String policy_number=null;

                if (currentNode != null) {
                        el=currentNode.getObject();
                        // Returns null when there is no node or the node has no entry; otherwise
                        // the entry's "Vl" value, not its "ud" label.
                        if (el!=null) policy_number=getEntryData(el,"Vl");
                }

                return (Object)policy_number;
	}  // getGadgetReturnData

   /*  ===========================================================================
    *  =                    class TreeAction                                     =
    *  ===========================================================================
    */
  class TreeAction implements KeyListener, MouseListener {

    public void mouseEntered(MouseEvent event) {
    }  // mouseEntered

    public void mouseExited(MouseEvent event) {
    }  //mouseExited

    /**
    * Expands the node of the given path, loading its children if not yet populated.
    */
    private void treeExpand(ListTree tree, TreePath path, Point point) {
      ListTreeNode node = (ListTreeNode) path.getLastPathComponent();
            
      if (node != null) {
        if (!node.nodePopulated()) {
          DataList el = node.getObject();

          if (el != null) {
            // Children are loaded only when the node is not yet populated; a count of 0 from
            // listChildrenElements is the case where addChildren is called.
            int children = state.listChildrenElements(Ulib.atoi(StackSpaceAPI.getEntryData(el, "ub")));
            if (children == 0) {
              addChildren();
            }
          }  // if
        }  // if
        else {
          // A populated node is only expanded again, so its children are never added twice.
          expandCurrentNode();
        }  // else
      }  // if
    }  // treeExpand

    /**
    * Expands the node of the given path.
    */
    private void treeExpand(ListTree tree, TreePath path) {
      treeExpand(tree, path, null);
    }  // treeExpand

    /**
    * This is the function whenever the mouse is pressed.
    */
    public void mousePressed(MouseEvent event) {
      // The modifiers must equal the right-button mask exactly; a right press with another
      // modifier held is treated as a left press.
      if (event.getModifiers() == MouseEvent.BUTTON3_MASK ) {
        // Right-button presses are ignored.
      }  // if

      else {
        
          ListTree tree = (ListTree) event.getSource();

	  int row = tree.getRowForLocation(event.getX(), event.getY());
	  TreePath selPath = tree.getPathForLocation(event.getX(), event.getY());
      
          // Presses outside any row give -1 and are ignored, which keeps selPath non-null when
          // passed on.
          if (row != -1) {
            // Check for double-click.
	 
            if (event.getClickCount() == 2) {
		// A double-click expands the clicked row, but addChildren and expandCurrentNode act on the
		// selected node, not necessarily this path.
		treeExpand(tree, selPath, new Point(event.getX(), event.getY()));
	    }  // if
          }  // if
      }  // else
    }  // mousePressed

    /**
    * This is the function whenever the mouse is released.
    */
    public void mouseReleased(MouseEvent event) {
    }  // mouseReleased

    public void mouseClicked(MouseEvent event) {
    }  // mouseClicked

    /**
    * This is the function whenever a key is released.
    */
    public void keyReleased(KeyEvent event) {
    }  // keyReleased

    /**
    * This is the function whenever a key is typed.
    */
    public void keyTyped(KeyEvent event) {
    }  // keyTyped

    /**
    * This is the function whenever a key is pressed.
    */
    public void keyPressed(KeyEvent event) {
      ListTree tree = (ListTree) event.getSource();
      TreePath path = tree.getSelectionPath();
      
      if (event.getKeyCode() == KeyEvent.VK_LEFT) {
        if (tree.isExpanded(path)) {
	  collapseCurrentNode();
	}  // if
      }  // if
      else if (event.getKeyCode() == KeyEvent.VK_RIGHT) {
        if (path != null && tree.isCollapsed(path)) {
          treeExpand(tree, path);
	  // The event is consumed so the tree's default right-arrow handling does not act on the same
	  // key.
	  event.consume();
	}  // if
      }  // else
    }  // keyPressed

  } // end class TreeAction
}  // DisplayGroupElement
