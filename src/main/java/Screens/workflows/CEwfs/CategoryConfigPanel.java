/*
 * Lets the user list, add, rename and delete collection categories, shown as children of a single
 * root in a tree. The panel answers its base class's add, edit and delete hooks by opening a name
 * dialog and pushing the result into the nested model. The dialog also uses that model to check
 * names. The model loads categories from the policies once, keeps its children sorted after each
 * insert or rename, and asks for confirmation before a removal.
 */
package Screens.workflows.CEwfs;

import com.sirsi.hatwrapper.HatWrapperException;
import com.sirsi.hatwrapper.policies.CollectionCategory;
import com.sirsi.hatwrapper.policies.Policies;
import com.sirsi.hatwrapper.policies.Policy;
import com.sirsi.platform.graphics.BuiltinDialog;
import com.sirsi.platform.subroutine.Ulib;
import com.sirsi.platform.translation.Translation;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class CategoryConfigPanel extends AbstractConfigPanel
{
    public CategoryConfigPanel(Policies policies)
    {
        super(new TreeModel(policies));
    }

    public TreeModel getTreeModel()
    {
        return (TreeModel)model;
    }

    protected boolean canAdd()
    {
        return true;
    }

    protected boolean canEdit(MutableTreeNode node)
    {
        return true;
    }

    protected boolean canDelete(MutableTreeNode node)
    {
        return true;
    }

    /**
     * Returns null when the dialog is not confirmed, so nothing is added; otherwise returns the
     * path to the new node.
     */
    protected TreePath onAdd()
    {
        TreePath path = null;
        CollectionCategory category = new CollectionCategory();
        if (editCategory(category))
            path = getTreeModel().addCategory(category);
        return path;
    }

    protected void onDelete()
    {
        getTreeModel().removeNode((ConfigPanelTreeNode)getSelectedNode());
    }

    /**
     * The dialog changes the category object in place, and the model is then told so it can
     * re-sort.
     */
    protected void onEdit()
    {
        ConfigPanelTreeNode node = (ConfigPanelTreeNode)getSelectedNode();
        if (editCategory((CollectionCategory)node.getUserObject()))
            getTreeModel().nodeChanged(node);
    }

    /**
     * Opens the name dialog with the tree model as validator, prefilled with the current
     * description. The entered name is copied back into the category only when the dialog reports
     * OK; otherwise the category is untouched and the method returns false.
     */
    private boolean editCategory(CollectionCategory category)
    {
        boolean ok = false;
        JFrame frame = (JFrame)SwingUtilities.getAncestorOfClass(JFrame.class, this);
       
        String title = Translation.translate("$<collection_category>"); //$NON-NLS-1$
        TypeNameDlg dlg = new TypeNameDlg(frame, title, true);
        dlg.setValidate(getTreeModel());
        dlg.setEditedElement(category);
        
        dlg.setLocationRelativeTo(this);
        if (category != null) //edit
        	dlg.setName(category.getDescription());
        dlg.setVisible(true);
        if (dlg.isOK())
        {
            category.setDescription(dlg.getName());
			ok = true;
        }
        return ok;
    }

    protected boolean isValid(Object element, String newname)
    {
        CollectionCategory category = (CollectionCategory)element;
        return getTreeModel().validate(newname, category);
    }

    public ArrayList getSelectedCategories()
    {
        // getSelectionPaths may return null when nothing is selected, which gives an empty list.
        TreePath[] paths = tree.getSelectionModel().getSelectionPaths();
        int len = (paths == null) ? 0 : paths.length;
        ArrayList categories = new ArrayList(len);
        for (int i = 0; i < len; ++i)
        {
            ConfigPanelTreeNode node = (ConfigPanelTreeNode)paths[i].getLastPathComponent();
            categories.add(node.getUserObject());
        }

        return categories;
    }
    
    static public class TreeModel extends DefaultTreeModel implements AbstractConfigPanel.IValidateElement
    {
        public TreeModel(Policies policies)
        {
            // The root's user object is the string "root"; only its children hold categories.
            super(new ConfigPanelTreeNode("root")); //$NON-NLS-1$

            try
            {
                populate(policies.getCollectionCategoryList(true));
            }
            catch (HatWrapperException e)
            {
                e.printStackTrace();
                JOptionPane.showMessageDialog(null, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
            }
        }

        /**
         * True only for a non-empty description that no other category already uses. The
         * comparison is an exact, case-sensitive string match, and the edited object itself is
         * skipped by identity. Example: with "A" and "B", renaming A to "A" passes, renaming A to
         * "B" fails, and "b" passes.
         */
        public boolean validate(String description, Object edited)
        {
            boolean validate = true;
            
            // Do not allow empty description
            if (description.length() > 0) 
            {
                // Search trough the categories for this description
                Iterator iter = getRootNode().getChildUserObjects().iterator();
                while (iter.hasNext() && validate)	// until a match is found
                {
                    CollectionCategory category = (CollectionCategory)iter.next();
                    // allow edited category to be renamed the same
                    if (category == edited || !description.equals(category.getDescription()))
						continue;
                    // a different category has this description, the description is not valid
                    validate = false;
                } 
            }
            else
                validate = false;
            return validate;
        }

        private ConfigPanelTreeNode getRootNode()
        {
            return (ConfigPanelTreeNode)super.getRoot();
        }

        /**
         * Appends every category, then sorts once and reloads so views rebuild from the sorted
         * order.
         */
        private void populate(Policy categories)
        {
            ConfigPanelTreeNode node;
            CollectionCategory category;
            int nbCategs = categories.size();
            for (int i = 0; i < nbCategs; ++i)
            {
                category = (CollectionCategory)categories.get(i);
                node = new ConfigPanelTreeNode(category);
                insertNodeInto(node, getRootNode(), getRootNode().getChildCount());
            }
            getRootNode().sortChildren();
            reload();
        }

        /*
         * (non-Javadoc)
         * @see javax.swing.tree.DefaultTreeModel#valueForPathChanged(javax.swing.tree.TreePath,
         *      java.lang.Object)
         */
        public void valueForPathChanged(TreePath path, Object newValue)
        {
            // Called for in-place edits in the tree. The typed value's text becomes the
            // description, and the children are re-sorted through the local nodeChanged.
            ConfigPanelTreeNode node = (ConfigPanelTreeNode)path.getLastPathComponent();
            CollectionCategory category = (CollectionCategory)node.getUserObject();
            category.setDescription(newValue.toString());
            nodeChanged(node);
        }
        
        private TreePath addCategory(CollectionCategory category)
        {
            // The new code is one more than the largest number parsed from the existing
            // categories' names, counting from 0. Names read as 3 and 7 give code "8", and an
            // empty tree gives "1".
            int val = 0;
            
            ArrayList categories = getRootNode().getChildUserObjects();
            Iterator iter = categories.iterator();
            while(iter.hasNext())
            {
                CollectionCategory elt = (CollectionCategory)iter.next();
                val = Math.max(Ulib.atoi(elt.getName()), val);
            }
            
            category.setCode(Integer.toString(val+1));
            
            ConfigPanelTreeNode node = new ConfigPanelTreeNode(category);
            insertNodeInto(node, getRootNode(), getRootNode().getChildCount());
            // Sorting happens before the path is built, so the returned path reaches the node at
            // its sorted place and the caller can select it.
            getRootNode().sortChildren();
            reload();
            
            TreeNode[] arrayNode = getPathToRoot(node);
            TreePath path= new TreePath(arrayNode);
            
            return path;
        }
        
        /**
         * A node name has been edited, update the children ordering and
         * force the component to repaint
         * 
         * @param node
         *            the node which name has been edited
         */
        void nodeChanged(ConfigPanelTreeNode node)
        {
            // This overload takes a ConfigPanelTreeNode, so calls with that static type, such as
            // the ones here, sort and reload before the usual change event. A call through a plain
            // TreeNode reaches only the inherited version.
            getRootNode().sortChildren();
            // the following is addressed to update the vertical scroll bar
            // when an item is removed from the tree having already a scrollbar
            reload(); 
            super.nodeChanged(node);
        }

        void removeNode(ConfigPanelTreeNode node)
        {
            final String message = "$(18024)"; //$NON-NLS-1$
            String i = BuiltinDialog.displayYesNoMessage(
                    null,
                    "$<collection_category>", //$NON-NLS-1$
                    message);
            
            // The node is removed only when the dialog's answer is the "$<yes:u>" value; any other
            // answer leaves the tree as is.
            if (i == "$<yes:u>") //$NON-NLS-1$
                super.removeNodeFromParent(node);
        }
    }
}
