/*
 * Swing panel that shows a configuration tree above which sit Add, Edit and Delete buttons.
 * Subclasses supply the tree logic through six abstract hooks. Button presses call onAdd, onEdit
 * or onDelete. Every selection change calls refreshButtons, which asks canEdit, canDelete and
 * canAdd whether each button should be enabled. The nested ConfigPanelTreeNode sorts children
 * case-insensitively and collects their user objects.
 */
package Screens.workflows.CEwfs;

import com.sirsi.platform.graphics.ButtonBox;
import com.sirsi.platform.multimedia.font.FontPropertyFile;
import com.sirsi.platform.subroutine.FileLib;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * This is the BorderLayout panel used for setup of configuration trees.
 *
 */
public abstract class AbstractConfigPanel extends JPanel {

    /**
     * This interface is used for validating an element.
     */
    public interface IValidateElement {
        public boolean validate( String propertyFile, Object element );
    }

    /**
     * This is the default (and only) constructor for the panel. All other
     * initialization happens here.
     */
    public AbstractConfigPanel( DefaultTreeModel model ) {
        super();

        // The tree below is built on this same model, so subclasses that change the model change
        // what the tree shows.
        this.model = model;

        setLayout( new BorderLayout() );

        tree = new JTree( model );
        TypeAndCategoryTreeCellRenderer renderer = new TypeAndCategoryTreeCellRenderer();
        tree.setCellRenderer( renderer );
        tree.setFont( FontPropertyFile.getLabelFont() );
        tree.setEditable( false );

        tree.setRootVisible( false ); // Non-rooted tree
        tree.setShowsRootHandles( false ); // No root controls for non-rooted

        tree.setVisibleRowCount( 15 );
        // Starts with the first visible row selected; with the root hidden, that is the first
        // top-level node, if there is one.
        tree.setSelectionInterval( 0, 0 );
        // Repaints when focus leaves so the renderer redraws the selection for the unfocused
        // state.
        tree.addFocusListener( new FocusAdapter() {

            public void focusLost( FocusEvent evt ) {
                tree.repaint();
            }
        } );
        final TreeSelectionModel selectionModel = tree.getSelectionModel();
        // Several nodes can be selected at once, which is why refreshButtons checks the selection
        // count before enabling Edit or Delete.
        selectionModel.setSelectionMode( TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION );

        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout( new FlowLayout( FlowLayout.RIGHT ) );

        addButton.setToolTipText( "$<add:u>" ); //$NON-NLS-1$
        deleteButton.setToolTipText( "$<remove:u>" ); //$NON-NLS-1$
        editButton.setToolTipText( "$<modify:u>" );

        buttonPanel.add( addButton );
        buttonPanel.add( editButton );
        buttonPanel.add( deleteButton );

        add( buttonPanel, BorderLayout.NORTH );

        add( new JScrollPane( tree ), BorderLayout.CENTER );

        addButton.addActionListener( new ActionListener() {
            public void actionPerformed( ActionEvent actionevent ) {
                // A null path means nothing was added and the selection is left unchanged; setting
                // a new path fires the selection listener and so refreshes the buttons.
                TreePath newPath = onAdd();
                if( newPath != null ) {
                    selectionModel.setSelectionPath( newPath );
                    tree.scrollPathToVisible( newPath );
                }
            }
        } );

        deleteButton.addActionListener( new ActionListener() {
            public void actionPerformed( ActionEvent actionevent ) {
                onDelete();
            }
        } );

        editButton.addActionListener( new ActionListener() {
            public void actionPerformed( ActionEvent actionevent ) {
                onEdit();
            }
        } );

        tree.addTreeSelectionListener( new TreeSelectionListener() {
            public void valueChanged( TreeSelectionEvent event ) {
                refreshButtons();
            }
        } );

        // Sets the initial button state. This runs during superclass construction, before subclass
        // field initializers, so the can* hooks see subclass fields at their default values here.
        refreshButtons();
    }

    protected void refreshButtons() {
        // Null when nothing is selected, which disables Edit and Delete.
        MutableTreeNode node = (MutableTreeNode) tree.getLastSelectedPathComponent();
        int numSelected = tree.getSelectionCount();
        // Example: with two nodes selected the count is 2, so Delete stays disabled even if
        // canDelete would accept both.
        deleteButton.setEnabled( numSelected == 1 && node != null && canDelete( node ) );
        editButton.setEnabled( numSelected == 1 && node != null && canEdit( node ) );
        addButton.setEnabled( canAdd() );
    }

    public void requestFocus() {
        tree.requestFocus();
    }

    /**
     * getSelectedNode
     * @return The DefaultMutableTreeNode representing the selected node,
     * or null if the node is not selected.
     */
    protected DefaultMutableTreeNode getSelectedNode() {
        // getSelectionPath returns only the first selected path, so with several nodes selected
        // only one of them comes back.
        DefaultMutableTreeNode currentNode = null;
        TreePath selectionPath = tree.getSelectionPath();
        if( selectionPath != null ) {
            currentNode = (DefaultMutableTreeNode) selectionPath.getLastPathComponent();
        }
        return currentNode;
    }

    public void addTreeSelectionListener( TreeSelectionListener listener ) {
        // Skipped if the tree has not been created yet.
        if ( tree != null ) {
            tree.addTreeSelectionListener( listener );
        }
    }

    public void addTreeFocusListener( FocusListener listener ) {
        if ( tree != null ) {
            tree.addFocusListener( listener );
        }
    }

    protected abstract boolean canAdd();

    protected abstract boolean canEdit( MutableTreeNode node );

    protected abstract boolean canDelete( MutableTreeNode node );

    protected abstract TreePath onAdd();

    protected abstract void onDelete();

    protected abstract void onEdit();

    protected DefaultTreeModel model;

    protected JTree tree;

    /**
     * Field initializers run after super() and before the constructor body, so all three buttons
     * exist when the constructor wires them; each icon is loaded from the installed Images folder.
     */
    protected final ButtonBox editButton = new ButtonBox(
            new ImageIcon( FileLib.makeInstalledPath( "Images/Edit.gif" ) ) ); //$NON-NLS-1$

    protected final ButtonBox deleteButton = new ButtonBox(
            new ImageIcon( FileLib.makeInstalledPath( "Images/Delete.gif" ) ) ); //$NON-NLS-1$

    protected final ButtonBox addButton = new ButtonBox( new ImageIcon( FileLib.makeInstalledPath( "Images/Add.gif" ) ) ); //$NON-NLS-1$

    protected static class ConfigPanelTreeNode extends DefaultMutableTreeNode {
        /**
         * Compares the toString text of two nodes, ignoring case, so nodes are ordered by how they
         * display.
         */
        private static final Comparator CASE_INSENSITIVE_ORDER = new Comparator() {

            public int compare( Object first, Object second ) {
                return String.CASE_INSENSITIVE_ORDER.compare( first.toString(), second.toString() );
            }
        };

        public ConfigPanelTreeNode( Object userObject ) {
            super( userObject );
        }

        public void sortChildren() {
            // DefaultMutableTreeNode creates its children list only when the first child is added,
            // so a leaf has none to sort. Sorting rearranges this node only; a DefaultTreeModel
            // must be notified (for example reload) before the view shows the new order.
            if ( this.children != null ) {
                Collections.sort( this.children, CASE_INSENSITIVE_ORDER );
            }
        }

        /**
         * Returns user objects in child order. Every child must be a ConfigPanelTreeNode, or the
         * cast throws ClassCastException.
         */
        public ArrayList getChildUserObjects() {
            int childCount = getChildCount();
            ArrayList result = new ArrayList( childCount );
            for ( int index = 0; index < childCount; index++ ) {
                result.add( ((ConfigPanelTreeNode) getChildAt( index )).getUserObject() );
            }
            return result;
        }
    }

}
