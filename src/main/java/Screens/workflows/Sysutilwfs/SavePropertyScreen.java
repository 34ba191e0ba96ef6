package Screens.workflows.Sysutilwfs;

import com.sirsi.platform.api.ButtonUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.builtin.component.WizardListBlock;
import com.sirsi.platform.graphics.ToolBarButtonListener;
import com.sirsi.platform.property.WizardInfo;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.wizard.PropertyWizard;

import javax.swing.JTree;

/**
 * This class provides screen for user to browse and locate a property file.
 */
public class SavePropertyScreen extends BasicScreen 
{
    /**
     * This constant represents button ID and can be used to get button from command 
     * list.
     */
    public static final int SCREEN_BUTTON_LOAD = 1;
    /**
     * This constant represents button name.
     */
    public static final String SCREEN_BUTTON_LOAD_NAME = "$<load:u>";
    /**
     * This is the reference to the list block.	
     */
    private WizardListBlock wizardList = null;

    /**
     * Create a SavePropertyScreen object.
     */
    public SavePropertyScreen()
    {
        // Built once here so getSelectedWizard keeps working across redraws of the screen.
        wizardList = new WizardPropertyListBlock();
    }

    /**
     * This method is the place to place screen elements such as text fields, 
     * buttons, etc.
     * This method is called when the screen appears on the client's desktop.
     */
    protected void drawScreen()
    {
        GroupBoxUnit groupbox = createGroupBox(null, 3);
        setAnchorGroupBox(groupbox, 17);
        setFixedGroupBox(groupbox);
        addGroupBox(groupbox);		
        addLabelField(createLabelFieldInGroupBox(groupbox, "$<select_the_property_file_you_want_to_work_with:u1>"));
        // Caching is turned off so the property file list is fetched again on each draw.
        VerifyFieldUnit verifyField = createVerifyFieldInGroupBox(groupbox, "FLOW:Wizards.workflows.Verifywfs.FileList_Properties", 20);
        setDatacodeVerifyField(verifyField, "q0");
        setEditableVerifyField(verifyField);
        setCacheVerifyField(verifyField, false);
        addVerifyField(verifyField);
        ButtonUnit button = createButtonInGroupBox(groupbox, SCREEN_BUTTON_LOAD, SCREEN_BUTTON_LOAD_NAME);
        setAnchorButton(button, 17);
        addButton(button);

        drawLine(false);

        groupbox = createGroupBox(null, 3);
        setAnchorGroupBox(groupbox, 17);
        addGroupBox(groupbox);
        addScreenBlock(createScreenBlockInGroupBox(groupbox, wizardList));
    }

    /**
     * This method returns the selected Wizard information.
     * @return	WizardInfo object for the Wizard selected. 
     */
    public WizardInfo getSelectedWizard()
    {
        return wizardList.getSelectedWizard();
    }

    /**
     * This class extends WizardListBlock and creates list block of property Wizards.
     */
    class WizardPropertyListBlock extends WizardListBlock 
    {
        /**
         * Create a WizardPropertyListBlock object.
         */
        public WizardPropertyListBlock()
        {
            super("$<properties:u>");
        }
		
        /**
         * Create the tree and add the list block's mouse listener to it.
         * @return	JTree object
         */
        protected JTree createTree()
        {
            JTree tree = super.createTree();
            // The block's own mouse listener is attached so clicks on tree nodes reach the list
            // block.
            tree.addMouseListener(listener);
            return tree;
        }
		
        /**
         * Check whether the node should be include in the tree view.
         * @param wizard	WizardInfo object. 
         * @return	boolean object that indicates whether the node should be included.
         */
        protected boolean includeWizardNode(WizardInfo wizard)
        {		
            // A node passes only if the parent filter accepts it and it names a property wizard. A
            // node with neither a property nor a session wizard is also kept when its wizard
            // class, once instantiated, is a PropertyWizard.
            boolean allow = super.includeWizardNode(wizard);
            if (allow)
            {
                allow = Clib.strLength(wizard.getPropertyWizard()) > 0;
                // That fallback instantiates the class for every such node each time the tree is
                // filtered.
                if (!allow && Clib.strLength(wizard.getPropertyWizard()) == 0 &&
                    Clib.strLength(wizard.getSessionWizard()) == 0)
                    allow = (ToolBarButtonListener.instantiateClass(wizard.getWizard()) instanceof PropertyWizard);
            }
            return allow;
        }
    }
}
