/*
 * Shows material types, and the collection categories assigned to each, as a two-level tree the
 * user can add to, rename, delete from and reassign. TreeModel builds the tree from Policies at
 * construction. Level-one nodes hold CollectionMaterialType objects and level-two nodes hold
 * CollectionMaterialCategory objects. Changes edit those objects in place and notify the tree
 * through the model. TypeConfigPanel maps selections and the add, edit and delete actions onto the
 * model, opening TypeNameDlg or CategoryInfoDlg for input. The model itself is passed to those
 * dialogs as the name validator.
 */
package Screens.workflows.CEwfs;

import com.sirsi.hatwrapper.HatWrapperException;
import com.sirsi.hatwrapper.policies.CollectionCategory;
import com.sirsi.hatwrapper.policies.CollectionMaterialCategory;
import com.sirsi.hatwrapper.policies.CollectionMaterialCategoryPolicy;
import com.sirsi.hatwrapper.policies.CollectionMaterialType;
import com.sirsi.hatwrapper.policies.Policies;
import com.sirsi.hatwrapper.policies.Policy;
import com.sirsi.platform.graphics.BuiltinDialog;
import com.sirsi.platform.translation.Translation;
import com.sirsi.util.Utils;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class TypeConfigPanel extends AbstractConfigPanel
{
    /**
     * The root holds a plain string, its children wrap material types and their children wrap
     * material categories; the casts in every method below depend on this layout.
     */
    public static class TreeModel extends DefaultTreeModel implements IValidateElement
    {
        public TreeModel(Policies policies)
        {
            super(new ConfigPanelTreeNode("root"));
            // If either policy list cannot be read, the error is reported and the tree keeps only
            // its root, so the panel still opens, empty.
            try
            {
                populate(policies.getCollectionMaterialTypeList(true), policies.getCollectionMaterialCategoryList(true));
            }
            catch (HatWrapperException ex)
            {
                ex.printStackTrace();
                JOptionPane.showMessageDialog(null, "Error", ex.getMessage(), JOptionPane.ERROR_MESSAGE);
            }
        }

        private ConfigPanelTreeNode getRootNode()
        {
            return (ConfigPanelTreeNode) super.getRoot();
        }

        private void populate(Policy types, CollectionMaterialCategoryPolicy categoryPolicy)
        {
            // Each type node is filled with the categories the policy assigns to its type and then
            // sorted; the root is sorted once at the end and reload() refreshes the whole tree.
            for (int ii = 0, imax = types.size(); ii < imax; ++ii)
            {
                CollectionMaterialType type = (CollectionMaterialType) types.get(ii);
                ConfigPanelTreeNode typeNode = new ConfigPanelTreeNode(type);
                this.insertNodeInto(typeNode, getRootNode(), getRootNode().getChildCount());
                ArrayList typeCategories = categoryPolicy.getMaterialCategories(type);
                for (int jj = 0, jmax = typeCategories.size(); jj < jmax; ++jj)
                {
                    CollectionMaterialCategory category = (CollectionMaterialCategory) typeCategories.get(jj);
                    this.insertNodeInto(new ConfigPanelTreeNode(category), typeNode, typeNode.getChildCount());
                }
                typeNode.sortChildren();
            }
            getRootNode().sortChildren();
            this.reload();
        }

        public void addToMaterialType(CollectionCategory category, ConfigPanelTreeNode materialTypeNode)
        {
            // A category already under the type is matched by description, not key, so adding the
            // same category twice, or two categories with equal descriptions, leaves a single
            // child.
            boolean isFound = false;
            for (int ii = 0, imax = materialTypeNode.getChildCount(); ii < imax && !isFound; ++ii)
            {
                CollectionMaterialCategory sibling = (CollectionMaterialCategory) ((ConfigPanelTreeNode) materialTypeNode
                        .getChildAt(ii)).getUserObject();
                String childCategoryName = sibling.getCollectionCategory().getDescription();
                isFound = Utils.equals(childCategoryName, category.getDescription());
            }
            if (!isFound)
            {
                CollectionMaterialType type = (CollectionMaterialType) materialTypeNode.getUserObject();
                CollectionMaterialCategory materialCategory = new CollectionMaterialCategory(category);
                // The new code joins the type's name and the category's name, e.g. type 3 and
                // category FIC give 3FIC.
                materialCategory.setCode(type.getName() + category.getName());
                materialCategory.setMaterialType(type);
                materialCategory.setCollectionCategory(category);
                this.insertNodeInto(new ConfigPanelTreeNode(materialCategory), materialTypeNode, materialTypeNode
                        .getChildCount());
                // Sorting and reloading only this type node puts the new child in order without
                // refreshing the other type branches.
                materialTypeNode.sortChildren();
                this.reload(materialTypeNode);
            }
        }

        public void removeFromMaterialType(ConfigPanelTreeNode materialCategoryNode)
        {
            this.removeNodeFromParent(materialCategoryNode);
        }

        public void removeCollectionCategory(CollectionCategory category)
        {
            // Every type node is searched, but per type only the first child whose category key
            // equals the given one is removed; children with no collection category are skipped.
            Enumeration typeNodes = this.getRootNode().children();
            while (typeNodes.hasMoreElements())
            {
                Enumeration catNodes = ((ConfigPanelTreeNode) typeNodes.nextElement()).children();
                boolean isFound = false;
                ConfigPanelTreeNode catNode = null;
                while (catNodes.hasMoreElements() && !isFound)
                {
                    catNode = (ConfigPanelTreeNode) catNodes.nextElement();
                    CollectionMaterialCategory materialCategory = (CollectionMaterialCategory) catNode.getUserObject();
                    CollectionCategory cat = materialCategory.getCollectionCategory();
                    if (cat != null)
                    {
                        isFound = (cat.getKey() == category.getKey());
                    }
                }
                if (isFound)
                {
                    // Removing after the search, not inside it, leaves the child enumeration
                    // untouched while it is still being read.
                    this.removeFromMaterialType(catNode);
                }
            }
        }

        public void updateCollectionCategoryName(CollectionCategory category)
        {
            Enumeration typeNodes = this.getRootNode().children();
            while (typeNodes.hasMoreElements())
            {
                ConfigPanelTreeNode typeNode = (ConfigPanelTreeNode) typeNodes.nextElement();
                Enumeration catNodes = typeNode.children();
                boolean isFound = false;
                // Only a child with the same key and a different description is renamed, so a type
                // whose category already shows the new name is neither re-sorted nor reloaded.
                while (catNodes.hasMoreElements() && !isFound)
                {
                    CollectionMaterialCategory materialCategory = (CollectionMaterialCategory) ((ConfigPanelTreeNode) catNodes
                            .nextElement()).getUserObject();
                    CollectionCategory cat = materialCategory.getCollectionCategory();
                    if (cat != null && cat.getKey() == category.getKey()
                            && !Utils.equals(cat.getDescription(), category.getDescription()))
                    {
                        // The new description goes onto the CollectionCategory held by the node's
                        // material category, not onto the passed-in object.
                        cat.setDescription(category.getDescription());
                        isFound = true;
                    }
                }
                if (isFound)
                {
                    typeNode.sortChildren();
                    this.reload(typeNode);
                }
            }
        }

        public boolean validate(String name, Object typeOrCategory)
        {
            // An empty name fails. Otherwise the name must differ from every type description
            // except that of the element being edited, which is compared by identity. So renaming
            // type Book to Book passes, while a new type named Book fails. Category names are not
            // checked here.
            boolean ok = true;
            if (name.length() > 0)
            {
                Iterator iter = this.getRootNode().getChildUserObjects().iterator();
                while (iter.hasNext() && ok)
                {
                    CollectionMaterialType type = (CollectionMaterialType) iter.next();
                    ok = (typeOrCategory == type || !Utils.equals(name, type.getDescription()));
                }
            }
            else
            {
                ok = false;
            }
            return ok;
        }

        /**
         * Re-sorts all types and reloads the full tree before the usual change event, because a
         * renamed type may need to move among its siblings.
         */
        void nodeChanged(ConfigPanelTreeNode node)
        {
            this.getRootNode().sortChildren();
            this.reload();
            super.nodeChanged(node);
        }

        void removeNode(ConfigPanelTreeNode delNode)
        {
            // The node is removed only when the user answers yes in the confirmation dialog; any
            // other answer leaves the tree unchanged.
            if (BuiltinDialog.displayYesNoMessage(null, "$<material_type>", "$(18025)") == "$<yes:u>")
            {
                super.removeNodeFromParent(delNode);
            }
        }

        public TreePath addType(String typeName)
        {
            // The new type's code is one more than the largest numeric type name, with non-numeric
            // names skipped: names 1, 5 and X give code 6, and a tree with no types gives 1.
            int max = 0;
            TreePath newPath = null;
            for (Iterator<CollectionMaterialType> iter = this.getRootNode().getChildUserObjects().iterator(); iter
                    .hasNext();)
            {
                CollectionMaterialType type = iter.next();
                try
                {
                    max = Math.max(new Integer(type.getName()).intValue(), max);
                }
                catch (NumberFormatException ex)
                {
                }
            }
            CollectionMaterialType type = new CollectionMaterialType();
            type.setDescription(typeName);
            type.setCode(new Integer(max + 1).toString());
            ConfigPanelTreeNode node = new ConfigPanelTreeNode(type);
            this.insertNodeInto(node, this.getRootNode(), this.getRootNode().getChildCount());
            this.getRootNode().sortChildren();
            this.reload();
            // The returned path lets the caller select or scroll to the new type.
            TreeNode[] nodes = getPathToRoot(node);
            newPath = new TreePath(nodes);
            return newPath;
        }

        /**
         * Called when an in-place tree edit commits; canEdit allows only level-one nodes, so the
         * user object here is a material type.
         */
        public void valueForPathChanged(TreePath p, Object newValue)
        {
            ConfigPanelTreeNode node = (ConfigPanelTreeNode) p.getLastPathComponent();
            CollectionMaterialType type = (CollectionMaterialType) node.getUserObject();
            if (type != null)
            {
                type.setDescription((String) newValue);
                nodeChanged(node);
            }
        }
    }

    public TypeConfigPanel(Policies policies)
    {
        // Root handles let each type be expanded to show its categories.
        super(new TreeModel(policies));
        this.tree.setShowsRootHandles(true);
    }

    public TreeModel getTreeModel()
    {
        return (TreeModel) super.model;
    }

    protected boolean canAdd()
    {
        return true;
    }

    /**
     * Only nodes whose parent is the root, that is material types, are editable; the root and
     * category nodes are not.
     */
    protected boolean canEdit(MutableTreeNode node)
    {
        boolean canEdit = false;
        if (node != null)
        {
            ConfigPanelTreeNode rootChild = (ConfigPanelTreeNode) node.getParent();
            canEdit = (rootChild != null && rootChild.isRoot());
        }
        return canEdit;
    }

    /**
     * Only material type nodes can be deleted; categories leave the tree through
     * removeSelectedCollectionCategories instead.
     */
    protected boolean canDelete(MutableTreeNode node)
    {
        boolean canDelete = false;
        if (node instanceof ConfigPanelTreeNode)
        {
            canDelete = ((ConfigPanelTreeNode) node).getUserObject() instanceof CollectionMaterialType;
        }
        return canDelete;
    }

    public Component getFirstFocusedComponent()
    {
        return this.tree;
    }

    public TreePath onAdd()
    {
        TreePath path = null;
        // While an in-place edit is active, the add is refused with a beep and null is returned;
        // null also comes back when the name dialog is cancelled.
        if (!this.tree.isEditing())
        {
            String typeName = editType(null);
            if (typeName != null)
            {
                path = this.getTreeModel().addType(typeName);
            }
        }
        else
        {
            this.getToolkit().beep();
        }
        return path;
    }

    protected void onDelete()
    {
        // The model asks the user to confirm before removing the node.
        this.getTreeModel().removeNode((ConfigPanelTreeNode) this.getSelectedNode());
    }

    protected void onEdit()
    {
        ConfigPanelTreeNode node = (ConfigPanelTreeNode) this.getSelectedNode();
        Object userObject = node.getUserObject();
        // Category nodes open the category dialog and type nodes the name dialog; in both cases
        // the model re-sorts and reloads only after the dialog reports OK.
        if (userObject instanceof CollectionMaterialCategory)
        {
            CollectionMaterialCategory category = (CollectionMaterialCategory) userObject;
            if (this.editCategory(category))
            {
                this.getTreeModel().nodeChanged(node);
            }
        }
        else if (userObject instanceof CollectionMaterialType)
        {
            CollectionMaterialType type = (CollectionMaterialType) userObject;
            String typeName = editType(type);
            if (typeName != null)
            {
                type.setDescription(typeName);
                this.getTreeModel().nodeChanged(node);
            }
        }
    }

    private String editType(CollectionMaterialType type)
    {
        // Returns the entered name, or null unless the dialog closes with OK. Passing the edited
        // type lets validation accept its current name, and null stands for a new type.
        String name = null;
        JFrame parentFrame = (JFrame) SwingUtilities.getAncestorOfClass(JFrame.class, this);
        String title = Translation.translate("$<exchange_type>");
        TypeNameDlg dlg = new TypeNameDlg(parentFrame, title, true);
        dlg.setEditedElement(type);
        dlg.setValidate(this.getTreeModel());
        if (type != null)
        {
            dlg.setName(type.getDescription());
        }
        dlg.setLocationRelativeTo(this);
        dlg.setVisible(true);
        if (dlg.isOK())
        {
            name = dlg.getName();
        }
        return name;
    }

    /**
     * Returns true only when the dialog closes with OK; the tree model is passed in as its
     * validator.
     */
    private boolean editCategory(CollectionMaterialCategory category)
    {
        JFrame parentFrame = (JFrame) SwingUtilities.getAncestorOfClass(JFrame.class, this);
        String title = Translation.translate("$<collection_category>");
        CategoryInfoDlg dlg = new CategoryInfoDlg(parentFrame, title, true, false);
        dlg.setCategory(category);
        dlg.setValidate(this.getTreeModel());
        dlg.setLocationRelativeTo(this);
        dlg.setVisible(true);
        return dlg.isOK();
    }

    public void addToMaterialType(ArrayList collectionCategories)
    {
        // Expand current node, adding collection categories as children.
        TreePath[] paths = tree.getSelectionPaths();
        // A selected category at level 2 is mapped to its parent type. Selecting a type and one of
        // its categories therefore targets the same type twice, and the model's duplicate check
        // keeps one copy.
        if (paths != null)
        {
            for (int kk = 0; kk < paths.length; ++kk)
            {
                ConfigPanelTreeNode node = (ConfigPanelTreeNode) paths[kk].getLastPathComponent();
                if (node != null)
                {
                    if (node.getLevel() == 2)
                    {
                        node = (ConfigPanelTreeNode) node.getParent();
                    }
                    // The type is expanded so the added categories are visible under it.
                    this.tree.expandPath(new TreePath(node.getPath()));
                    for (int ii = 0; ii < collectionCategories.size(); ++ii)
                    {
                        CollectionCategory collectionCategory = (CollectionCategory) collectionCategories.get(ii);
                        this.getTreeModel().addToMaterialType(collectionCategory, node);
                    }
                }
            }
        }
    }

    /**
     * Remove the selected collection categories from their material types.
     */
    public void removeSelectedCollectionCategories()
    {
        TreeSelectionModel m = this.tree.getSelectionModel();
        if (!m.isSelectionEmpty())
        {
            TreePath[] tp = m.getSelectionPaths();
            for (int i = 0; i < tp.length; i++)
            {
                ConfigPanelTreeNode node = (ConfigPanelTreeNode) tp[i].getLastPathComponent();
                // Only category nodes at level 2 are removed; selected types and the root are
                // ignored.
                if (node.getLevel() == 2)
                {
                    this.getTreeModel().removeFromMaterialType(node);
                }
            }
        }
    }
}
