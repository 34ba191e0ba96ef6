/*
 * Draws nodes of the type and category trees. Selection colours follow the tree's focus: system
 * highlight colours when it is focused, light grey with black text otherwise. Material types use
 * open and closed type icons, and leaf icons are chosen from each node's user object.
 */
package Screens.workflows.CEwfs;

import com.sirsi.hatwrapper.policies.CollectionCategory;
import com.sirsi.hatwrapper.policies.CollectionMaterialCategory;
import com.sirsi.hatwrapper.policies.CollectionMaterialType;
import com.sirsi.platform.subroutine.FileLib;

import java.awt.Component;
import java.awt.SystemColor;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

public class TypeAndCategoryTreeCellRenderer extends DefaultTreeCellRenderer {
  /**
   * Loaded once per renderer instance and reused for every row.
   */
  private final Icon materialTypeOpen = new ImageIcon(FileLib.makeInstalledPath("Images/Icons/MaterialTypeOpen.gif"));
  private final Icon materialTypeClosed = new ImageIcon(FileLib.makeInstalledPath("Images/Icons/MaterialTypeClosed.gif"));
  private final Icon categoryLeaf = new ImageIcon(FileLib.makeInstalledPath("Images/Icons/CategoryLeaf.gif"));

  public TypeAndCategoryTreeCellRenderer() {
    super();

    setOpenIcon(materialTypeOpen);
    setClosedIcon(materialTypeClosed);
  }

  public Component getTreeCellRendererComponent(JTree tree,
                                                Object value,
                                                boolean sel,
                                                boolean expanded,
                                                boolean leaf, int row,
                                                boolean hasFocus) {
    // Recomputed on each call so a tree that loses focus repaints its selection in grey.
    if (tree.hasFocus()) {
      setBackgroundSelectionColor(SystemColor.textHighlight);
      setTextSelectionColor(SystemColor.textHighlightText);
    }
    else {
      setBackgroundSelectionColor(SystemColor.lightGray);
      setTextSelectionColor(SystemColor.black);
    }

    // The leaf icon is reset on every call because one renderer paints all rows, and a value from
    // an earlier row would otherwise carry over. A material type with no children still gets the
    // closed type icon.
    if (leaf && value instanceof DefaultMutableTreeNode) {
      Object userObject = ((DefaultMutableTreeNode) value).getUserObject();

      // Type Leaf
      if (userObject instanceof CollectionMaterialType) {
        setLeafIcon(materialTypeClosed);
      }
      // Category Leaf
      else if (userObject instanceof CollectionMaterialCategory || userObject instanceof CollectionCategory) {
        setLeafIcon(categoryLeaf);
      }
      // This should never happen.
      else {
        setLeafIcon(getDefaultLeafIcon());
      }
    }

    return super.getTreeCellRendererComponent(
            tree, value, sel,
            expanded, leaf, row,
            hasFocus);
  }
}
