/*
 * Replaces the usual browse table with a ListTree supplied by the caller and shown in a scroll
 * pane. Empty overrides remove the header and both paging buttons. Entry codes, headers and the
 * selection string still go to the base constructor under code "lb".
 */
package Screens.workflows.Gadgets;

import com.sirsi.platform.api.ComponentUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.builtin.gadgets.Screens.BrowseScreen;
import com.sirsi.platform.graphics.ListTree;

import java.awt.Dimension;

import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;

public class BrowseOrgunitScreen extends BrowseScreen {
	public static final String [] entrycodes = {"Pr", "Pk", "Pq"};
    private static final String [] headers = {"$<P825:u>", "$<orgunit_id:u>", "$<P824:u>"};

    /**
     * The two choices are separated by "||", where the other screens here use "|".
     */
    private static final String SELECTION_STRING =
        "+$<P825:u>;NAME||+$<P824:u>;ALT_ID";
        
    /**
     * Holds a reference to the tree passed to the constructor, so changes the caller makes to that
     * tree show in this screen.
     */
    protected ListTree tree;
    
    public BrowseOrgunitScreen(ListTree tree) {
    	super(SELECTION_STRING, "lb", entrycodes, headers, null);
    	this.tree = tree;
    }
    
    protected void drawHeader() {
        
    }
    protected void drawSelectFromTable() {
       
        
        // The tree is wrapped in a scroll pane with a preferred size of 500 by 300 and no border.
        // The pane is then anchored, given insets of 5 on every side, and added as a component.
        JScrollPane scrollTree = new JScrollPane(tree);
        scrollTree.setPreferredSize(new Dimension(500,300));
        scrollTree.setBorder(new EmptyBorder(0,0,0,0));        
        
        ComponentUnit com = createComponent(scrollTree);
        setAnchorComponent(com,18);
        com.setInsets(5,5,5,5);
        addComponent(com);
        
       
        
    }
    protected void drawBackwardButton(GroupBoxUnit buttonBox) {
        
    }
    protected void drawForwardButton(GroupBoxUnit buttonBox) {
        
    }
}
