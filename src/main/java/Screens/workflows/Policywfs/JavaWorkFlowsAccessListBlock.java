package Screens.workflows.Policywfs;

import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.FetchData;
import com.sirsi.platform.multimedia.print.PrintableContainer;
import com.sirsi.platform.multimedia.print.PrintableContainerInfo;
import com.sirsi.platform.multimedia.print.PrintableTreeInfo;
import com.sirsi.platform.property.WizardInfo;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.translation.Translation;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.LayoutManager;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A check-box tree of modules and functions. Its selections are written back to the "LJ" list,
 * with accessTable keyed by function value.
 */
public class JavaWorkFlowsAccessListBlock extends AccessListBlock {
  //type constants for access lists
  public static final String JACCESS_LIST = "LJ";
  public static final String CACCESS_LIST = "LC";
  public static final String MAPPING_LIST = "LA";

  /**
   * Maps a node key to its "LJ" DataList entry. A node counts as selected when its key is present
   * in this table.
   */
  protected Hashtable accessTable;
  /**
   * Creates a new JavaWorkFlowsAccessListBlock
   *
   * @param accessTable Hashtable that stores the old access values.
   * @param rootTitle the root text.
   * @param multiSelect whether to allow multiple selections
   * @param isFullSelection whether to display the entire tree.
   */
  public JavaWorkFlowsAccessListBlock(Hashtable accessTable, String rootTitle,
          boolean isFullSelection, boolean multiSelect) {
    super(rootTitle, isFullSelection, multiSelect);
    this.accessTable = accessTable;
  }

  /**
   * Instantiate the JTree object. Subclasses can override this method if they
   * wish to display a tree of a different object.
   *
   * @return the JTree object to use for the usertree.
   */
  protected JTree instantiateTreeObject() {
    return new AccessListTree(root);
  }

  /**
   * Instantiate the root node.
   *
   * @param title the node title.
   * @return the root node.
   */
  protected CheckBoxNode instantiateRootNode(String title) {
    return new CheckBoxNode(title, null, false, true, null);
  }

  /**
   * Create a new node in the tree.
   *
   * @param parent the parent node.
   * @param label the label of the node.
   * @param key the key of the node.
   * @param initState if the node is enabled.
   * @param wInfo WizardInfo of the node.
   * @return the node added to the parent.
   */
  protected DefaultMutableTreeNode createNode(DefaultMutableTreeNode parent,
          String label, String key, boolean initState, WizardInfo wInfo) {
    boolean inserted = false;
    // A node starts checked only when accessTable already holds its key.
    boolean selected = accessTable.get(key) != null;

    CheckBoxNode child = new CheckBoxNode(label, key, selected, initState,
      wInfo);

    // Inserts the child before the first sibling whose translated label sorts after it, keeping
    // siblings in translated-label order. Equal labels go after those already there, and if no
    // sibling sorts later the child is appended at the end.
    for (int i = 0; (i < parent.getChildCount()) && !inserted; i++) {
      CheckBoxNode currentNode = (CheckBoxNode)parent.getChildAt(i);
      if (Clib.strCompare(Translation.translate(child.getLabel()),
          Translation.translate(currentNode.getLabel())) < 0) {
        parent.insert(child,i);
        inserted = true;
      }
    }

    if (!inserted)
      parent.add(child);

    // Ancestors are checked only when the parent is a CheckBoxNode and the child starts selected.
    if (parent instanceof CheckBoxNode) {
      if (selected)
        checkAncestors(child);
    }

    return child;
  }

  /**
   * The AccessListTree.
   */
  class AccessListTree extends JTree implements FetchData, PrintableContainer {
    /**
     * Create the AccessListTree.
     *
     * @param root the root node.
     */
    public AccessListTree(DefaultMutableTreeNode root) {
      super(root);
    }

    /**
    * Fetch the data.
    *
    * @return null
    */
    public String fetch() {
      // Brings the "LJ" list in line with the tree. A checked function with no entry gets a new
      // one marked "N". An entry marked "R" goes back to "Y". Unchecked functions, and every
      // function under an unchecked module, are removed.
      Enumeration modules = moduleTable.elements();
      CheckBoxNode node;
      CheckBoxNode functionNode;
      DataList functionEntry;

      while (modules.hasMoreElements()) {
        node = (CheckBoxNode)modules.nextElement();

        if (node.isSelected()) {
          for (int i = 0; i < node.getChildCount(); i++) {
            functionNode = (CheckBoxNode)node.getChildAt(i);
            functionEntry = (DataList) accessTable.get(functionNode.getValue());

            if (functionNode.isSelected()) {
              if (functionEntry == null) {
                functionEntry = createListEntry(JACCESS_LIST, StackSpaceAPI.LAST);
                StackSpaceAPI.setEntryData(functionEntry, "uc", functionNode.getValue());
                StackSpaceAPI.setEntryData(functionEntry, "ud", functionNode.getLabel());
                StackSpaceAPI.setEntryData(functionEntry, "uf", node.getValue());
                // "N" marks an entry created in this session, so removeAccess can drop it
                // outright.
                StackSpaceAPI.setEntryData(functionEntry, "wa", "N");
                accessTable.put(functionNode.getValue(), functionEntry);
              }
              else if (Clib.strEqual(StackSpaceAPI.getEntryData(functionEntry, "wa"), "R")) {
                StackSpaceAPI.setEntryData(functionEntry, "wa", "Y");
              }
            }
            else {
              removeAccess(functionEntry);
              accessTable.remove(functionNode.getValue());
            }
          }
        }
        else {
          for (int i = 0; i < node.getChildCount(); i++) {
            functionNode = (CheckBoxNode)node.getChildAt(i);
            functionEntry = (DataList) accessTable.get(functionNode.getValue());
            removeAccess(functionEntry);
            accessTable.remove(functionNode.getValue());
          }
        }
      }

      // Returns null on every path; all the work is done on the list and on accessTable.
      return null;
    }

    /**
     * Remove the DataList entry
     *
     * @param access the access to be removed.
     */
    private void removeAccess(DataList access) {
      // A null entry means the function had no access, so nothing changes. An "N" entry is removed
      // from the list by its index position. Any other entry is marked "R" instead of being
      // removed.
      if (access != null) {
        if (Clib.strEqual(StackSpaceAPI.getEntryData(access, "wa"), "N")) {
          int place = access.getIndexPosition();
          removeEntry(JACCESS_LIST, place);
        }
        else
          StackSpaceAPI.setEntryData(access, "wa", "R");
      }
    }


    /**
     * Get the PrintableContainerInfo.
     * @param layout the layout
     * @return return the container layout info.
     */
    public PrintableContainerInfo getPrintableContainerInfo(LayoutManager layout) {
      PrintableTreeInfo containerInfo = null;

      // Without a GridBagLayout no info is built and null is returned.
      if (layout instanceof GridBagLayout) {
        GridBagConstraints constraints = ((GridBagLayout)layout).getConstraints(this);
        // gridwidth is passed in both the width and height positions.
        containerInfo = new PrintableTreeInfo(constraints.gridx, constraints.gridy,
          constraints.gridwidth, constraints.gridwidth, constraints.anchor,
          this);
      }
      return containerInfo;
    }
  }

}
