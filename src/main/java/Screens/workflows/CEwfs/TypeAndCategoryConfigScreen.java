/*
 * Loads three policy lists through HatWrapper after clearing their cached copies: collection
 * categories, material categories and material types. It shows a material-type tree and a
 * collection-category tree side by side, with a category info panel below them. The inner Listener
 * turns node inserts, removals and changes in either tree model into add, remove and update calls
 * on those lists. Selection and focus events decide which category the info panel shows, and any
 * edit pending in the panel is committed before it switches. Changes stay staged in the Policies
 * object until save writes all three lists or cancel discards them, so drawScreen must run first
 * to fill every field.
 */
package Screens.workflows.CEwfs;

import com.sirsi.hatwrapper.HatWrapper;
import com.sirsi.hatwrapper.HatWrapperException;
import com.sirsi.hatwrapper.policies.CollectionCategory;
import com.sirsi.hatwrapper.policies.CollectionCategoryBase;
import com.sirsi.hatwrapper.policies.CollectionMaterialCategory;
import com.sirsi.hatwrapper.policies.CollectionMaterialType;
import com.sirsi.hatwrapper.policies.Policies;
import com.sirsi.hatwrapper.policies.Policy;
import com.sirsi.platform.graphics.ButtonBox;
import com.sirsi.platform.multimedia.font.FontPropertyFile;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.FileLib;
import com.sirsi.platform.translation.Translation;
import com.sirsi.util.Utils;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.border.TitledBorder;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

public class TypeAndCategoryConfigScreen extends BasicScreen implements TreeSelectionListener, FocusListener {
  private TypeConfigPanel typePanel;
  private CategoryConfigPanel categoryPanel;
  private CategoryInfoPanel categoryInfoPanel;
  /**
   * Shared by every helper below; it stays null if getPolicies throws in drawScreen.
   */
  private Policies policies;

  /**
   * Edited in place through policies, then saved or discarded together by save and cancel.
   */
  private Policy matTypes, matCategories, categories;

  /**
   * While true, a material-category removal event reaching removeCategory does not remove that
   * entry from matCategories; it is set only around the type tree's removeCollectionCategory call.
   */
  boolean removingCollectionCategory;

  protected void drawScreen() {
    // A failure here is reported in a dialog, and the panels are still built afterwards.
    try {
      policies = HatWrapper.getPolicies(stack);

      // Clear caches so we can get fresh policies
      policies.clearCachedPolicy(new CollectionCategory(), null, null);
      policies.clearCachedPolicy(new CollectionMaterialCategory(), null, null);
      policies.clearCachedPolicy(new CollectionMaterialType(), null, null);

      categories = policies.getCollectionCategoryList(true);
      matCategories = policies.getCollectionMaterialCategoryList(true);
      matTypes = policies.getCollectionMaterialTypeList(true);
    }
    catch (HatWrapperException e) {
      JOptionPane.showMessageDialog(null, e.getMessage());
      e.printStackTrace();
    }

    // The field initializer runs after the TypeConfigPanel constructor, so it captures the size of
    // the initial contents; later tree growth never changes the size the layout requests.
    typePanel = new TypeConfigPanel(policies) {
      Dimension preferredSize = super.getPreferredSize();

      public Dimension getPreferredSize() {
        return preferredSize;
      }
    };
    typePanel.addTreeSelectionListener(this);
    typePanel.addTreeFocusListener(this);
    // Tree model edits, not selections, are what change the policy lists.
    typePanel.getTreeModel().addTreeModelListener(new Listener());

    TitledBorder border =
            BorderFactory.createTitledBorder(Translation.translate("$<material_types:u>"));
    border.setTitleFont(FontPropertyFile.getLabelFont());
    typePanel.setBorder(border);
    focusedComponent = typePanel.getFirstFocusedComponent();

    // Layout: the type tree is in column 0 and the category tree in column 2, both spanning rows 0
    // and 1. The two buttons are stacked in column 1, and the info panel spans row 2.
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.gridx = 0;
    constraints.gridwidth = 1;
    constraints.gridy = 0;
    constraints.gridheight = 2;
    constraints.weightx = 0.5;
    constraints.weighty = 1.0;
    constraints.fill = GridBagConstraints.BOTH;
    panel.add(typePanel, constraints);

    categoryPanel = new CategoryConfigPanel(policies) {
      Dimension preferredSize = super.getPreferredSize();

      public Dimension getPreferredSize() {
        return preferredSize;
      }
    };
    categoryPanel.addTreeSelectionListener(this);
    categoryPanel.addTreeFocusListener(this);
    categoryPanel.getTreeModel().addTreeModelListener(new Listener());
    border = BorderFactory.createTitledBorder(Translation.translate("$<collection_categories:u>"));
    border.setTitleFont(FontPropertyFile.getLabelFont());
    categoryPanel.setBorder(border);
    // Two steps right leave column 1 free for the arrow buttons.
    constraints.gridx++;
    constraints.gridx++;
    panel.add(categoryPanel, constraints);

    // Anchored south in row 0, with the remove button anchored north in row 1, so both buttons
    // meet at the vertical middle between the trees.
    final ButtonBox addButton = new ButtonBox(new ImageIcon(FileLib.makeInstalledPath("Images/Left.gif")));
    constraints.gridx--;
    constraints.gridheight = 1;
    constraints.weightx = 0.0;
    constraints.weighty = 0.5;
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.SOUTH;
    panel.add(addButton, constraints);
    final ButtonBox removeButton = new ButtonBox(new ImageIcon(FileLib.makeInstalledPath("Images/Right.gif")));
    constraints.gridy++;
    constraints.anchor = GridBagConstraints.NORTH;
    panel.add(removeButton, constraints);

    // fill, weightx and weighty are carried over from the button constraints, so the info panel
    // gets no horizontal stretch weight and half the vertical weight.
    constraints.gridx = 0;
    constraints.gridy++;
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    categoryInfoPanel = new CategoryInfoPanel(0);
    constraints.insets.top = 12;
    panel.add(categoryInfoPanel, constraints);
    categoryInfoPanel.addFocusListener(this);

    addButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent event) {
        // An empty selection does nothing. Otherwise the info panel's pending edit is committed
        // before the type tree inserts the categories, and those inserts then reach addCategory
        // through the Listener.
        ArrayList addCategories = categoryPanel.getSelectedCategories();
        if (!addCategories.isEmpty()) {
          updateInfoPanelCategory();
          typePanel.addToMaterialType(addCategories);
        }
      }
    });
    removeButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent event) {
        typePanel.removeSelectedCollectionCategories();
      }
    });
  }

  /**
   * Commits the info panel's unapplied edit first so it is included. An exception on one list
   * skips the saves after it and shows its message.
   */
  public void save() {
    try {
      updateInfoPanelCategory();
      policies.savePolicy(categories);
      policies.savePolicy(matCategories);
      policies.savePolicy(matTypes);
    }
    catch (HatWrapperException e) {
      e.printStackTrace();
      JOptionPane.showMessageDialog(null, e.getMessage());
    }
  }

  /**
   * Discards staged updates for each list in turn; an exception skips the remaining lists.
   */
  public void cancel() {
    try {
      policies.discardPolicyUpdates(categories);
      policies.discardPolicyUpdates(matCategories);
      policies.discardPolicyUpdates(matTypes);
    }
    catch (HatWrapperException e) {
      e.printStackTrace();
      JOptionPane.showMessageDialog(null, e.getMessage());
    }
  }

  /**
   * The lead node's object is shown only when exactly one node is selected. With no selection or
   * several selected nodes, the panel is cleared, and the pending edit is committed in both cases.
   */
  public void valueChanged(TreeSelectionEvent event) {
    TreePath leadPath = event.getNewLeadSelectionPath();
    if (leadPath != null && ((JTree) event.getSource()).getSelectionCount() == 1) {
      Object selected = ((DefaultMutableTreeNode) leadPath.getLastPathComponent()).getUserObject();
      setUpdateInfoPanelCategory(selected);
    }
    else {
      setUpdateInfoPanelCategory(null);
    }
  }

  /**
   * Any source other than the info panel is one of the two trees, the only other components
   * registered. Refocusing a tree therefore reloads the panel from that tree's single selection.
   */
  public void focusGained(FocusEvent event) {
    if (categoryInfoPanel != event.getSource()) {
      JTree tree = ((JTree) event.getSource());
      if (tree.getSelectionCount() == 1) {
        DefaultMutableTreeNode selected = (DefaultMutableTreeNode) tree.getSelectionPath().getLastPathComponent();
        setUpdateInfoPanelCategory(selected.getUserObject());
      }
    }
  }

  /**
   * Leaving the info panel applies its field edits to policies.
   */
  public void focusLost(FocusEvent event) {
    if (categoryInfoPanel == event.getSource()) {
      updateInfoPanelCategory();
    }
  }

  /**
   * null and any object that is not a category, such as a material type, clear the panel after the
   * current edit is committed.
   */
  private void setUpdateInfoPanelCategory(Object object) {
    updateInfoPanelCategory();

    if (object instanceof CollectionCategoryBase) {
      categoryInfoPanel.setCategory((CollectionCategoryBase) object);
    }
    else {
      categoryInfoPanel.clear();
    }
  }

  /**
   * Snapshots a clone before updateData(true) writes the fields into the category. Comparing the
   * snapshot with the result pushes an update only when something changed, and the type tree is
   * not refreshed.
   */
  private void updateInfoPanelCategory() {
    CollectionCategoryBase origCat = null;
    if (categoryInfoPanel.getCategory() != null) {
      origCat = (CollectionCategoryBase) categoryInfoPanel.getCategory().clone();
    }

    categoryInfoPanel.updateData(true);
    if (!Utils.equals(origCat, categoryInfoPanel.getCategory())) {
      updateCategory(categoryInfoPanel.getCategory());
    }
  }

  /**
   * The runtime type picks the list: material categories go to matCategories and collection
   * categories to categories. Other types and null are ignored.
   */
  private void addCategory(CollectionCategoryBase category) {
    try {
      if (category != null) {
        if (category instanceof CollectionMaterialCategory) {
          policies.addPolicy(matCategories, category);
        }
        else if (category instanceof CollectionCategory) {
          policies.addPolicy(categories, category);
        }
      }
    }
    catch (HatWrapperException e) {
      e.printStackTrace();
      JOptionPane.showMessageDialog(null, e.getMessage());
    }
  }

  /**
   * The material-category branch is tested first and skipped while the flag is set. For a
   * collection category, the flag stays on while the type tree drops its references, so removal
   * events fired back into this method leave matCategories alone.
   */
  private void removeCategory(CollectionCategoryBase category) {
    try {
      if (category != null) {
        if (category instanceof CollectionMaterialCategory && !removingCollectionCategory) {
          policies.removePolicy(matCategories, category);
          categoryInfoPanel.clear();
        }
        else if (category instanceof CollectionCategory) {
          removingCollectionCategory = true;
          typePanel.getTreeModel().removeCollectionCategory((CollectionCategory) category);
          policies.removePolicy(categories, category);
          categoryInfoPanel.clear();
          removingCollectionCategory = false;
        }
      }
    }
    catch (HatWrapperException e) {
      e.printStackTrace();
      JOptionPane.showMessageDialog(null, e.getMessage());
    }
  }

  private void updateCategory(CollectionCategoryBase category) {
    updateCategory(category, false);
  }

  /**
   * When updateTree is true, a collection category's new name is also pushed into the type tree's
   * model before the policy update; material categories only update the policy.
   */
  private void updateCategory(CollectionCategoryBase category, boolean updateTree) {
    try {
      if (category != null) {
        if (category instanceof CollectionMaterialCategory) {
          policies.updatePolicy(category);
        }
        else if (category instanceof CollectionCategory) {
          if (updateTree) typePanel.getTreeModel().updateCollectionCategoryName((CollectionCategory) category);
          policies.updatePolicy(category);
        }
      }
    }
    catch (HatWrapperException e) {
      e.printStackTrace();
      JOptionPane.showMessageDialog(null, e.getMessage());
    }
  }

  /**
   * null is ignored; the rest of this method and the two type helpers below follow the same
   * pattern as the category helpers, without type routing.
   */
  private void addType(CollectionMaterialType type) {
    try {
      if (type != null) {
        policies.addPolicy(matTypes, type);
      }
    }
    catch (HatWrapperException e) {
      e.printStackTrace();
      JOptionPane.showMessageDialog(null, e.getMessage());
    }
  }

  private void removeType(CollectionMaterialType type) {
    try {
      if (type != null) {
        policies.removePolicy(matTypes, type);
      }
    }
    catch (HatWrapperException e) {
      e.printStackTrace();
      JOptionPane.showMessageDialog(null, e.getMessage());
    }
  }

  private void updateType(CollectionMaterialType type) {
    try {
      if (type != null) {
        policies.updatePolicy(type);
      }
    }
    catch (HatWrapperException e) {
      e.printStackTrace();
      JOptionPane.showMessageDialog(null, e.getMessage());
    }
  }

  /**
   * Each handler reads only the first child in the event, so a batch event acts on one node.
   * Structure-change events are ignored.
   */
  private class Listener implements TreeModelListener {
    public void treeNodesChanged(TreeModelEvent event) {
      Object obj = ((DefaultMutableTreeNode) event.getChildren()[0]).getUserObject();
      if (obj instanceof CollectionCategoryBase) {
        CollectionCategoryBase category = (CollectionCategoryBase) obj;
        // An in-tree edit passes true so the type tree shows the new name, then the edited
        // category is shown in the info panel.
        updateCategory(category, true);
        categoryInfoPanel.setCategory(category);
      }
      else if (obj instanceof CollectionMaterialType) {
        updateType((CollectionMaterialType) obj);
      }
    }

    public void treeNodesInserted(TreeModelEvent event) {
      Object obj = ((DefaultMutableTreeNode) event.getChildren()[0]).getUserObject();
      if (obj instanceof CollectionCategoryBase) {
        CollectionCategoryBase category = (CollectionCategoryBase) obj;
        addCategory(category);
      }
      else if (obj instanceof CollectionMaterialType) {
        addType((CollectionMaterialType) obj);
      }
    }

    public void treeNodesRemoved(TreeModelEvent event) {
      Object obj = ((DefaultMutableTreeNode) event.getChildren()[0]).getUserObject();
      if (obj instanceof CollectionCategoryBase) {
        CollectionCategoryBase category = (CollectionCategoryBase) obj;
        removeCategory(category);
      }
      else if (obj instanceof CollectionMaterialType) {
        removeType((CollectionMaterialType) obj);
      }
    }

    public void treeStructureChanged(TreeModelEvent event) {
    }
  }
}
