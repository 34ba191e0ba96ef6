/*
 * Chooses the center block of the template screen from showFolders: a TemplateTab when true,
 * otherwise the nested TemplateList, which draws TemplateHitList as a sortable table. In the
 * delete-template state the list also gains a select-all check box and a selection column.
 * showFolders has to be set before the screen draws, since drawScreen only reads it.
 */
package Screens.workflows.Outreachwfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.screen.CompositeScreen;
import com.sirsi.platform.subroutine.Clib;

public class TemplateCompositeScreen extends CompositeScreen {

	public boolean showFolders = false;

	public static final int TEMPLATE_FOLDER_ID = 1;
	public static final int CURRENT = 1;

  	protected void drawScreen() {
		// Use this method to add some content to your page.
		if (showFolders) {
			addCenterBlock(new TemplateTab());
		} else {
			addCenterBlock(new TemplateList());
		}
	}

    /**
     * Only sets the flag; the block shown changes the next time drawScreen runs.
     */
    public void showFolders (boolean val)  {
		showFolders = val;
	}

	public class TemplateList extends ScreenBlock {
		protected String currentState = null;

	  	protected void drawScreen()
	  	{
	  		// The state class name decides whether the delete-only controls are added; both checks
	  		// below compare it with the same literal name.
	  		currentState = state.getClass().getName();

		    GroupBoxUnit groupBox = createGroupBox(null, 3);
		    setExpandableGroupBox(groupBox);
		    addGroupBox(groupBox);
		    newlineToGroupBox(groupBox);

			GroupBoxUnit updateGroupBox = createGroupBoxInGroupBox(groupBox, "\u0024<list_of_interest_templates>", 0);
		    setAnchorGroupBox(updateGroupBox, 17);
		    setExpandableGroupBox(updateGroupBox);
		    addGroupBox(updateGroupBox);

		    if (Clib.strEqual(currentState, "Wizards.workflows.Outreachwfs.DeleteTemplateState")) {
				CheckBoxUnit checkBox;			
				GroupBoxUnit SelectGroupBox;

		    	SelectGroupBox = createGroupBoxInGroupBox(updateGroupBox, "", 2);
				addGroupBox(SelectGroupBox);

				// add the checkbox space for selection
				checkBox = createCheckBoxInGroupBox(SelectGroupBox, "N");
			    setLabelCheckBox(checkBox, "\u0024<select_all:u>");
				setDatacodeCheckBox(checkBox, "wx");
				setTransparentCheckBox(checkBox);
				addCheckBox(checkBox); 

				// Select-all is enabled only when there are templates in the list to select.
				if (!isListEmpty("TemplateHitList")) {
					checkBox.setEnabled(true);
				} else {
					checkBox.setEnabled(false);
				}
			    newlineToGroupBox(updateGroupBox);
			}

			TableUnit table;
			table = createTableInGroupBox(updateGroupBox, "TemplateHitList", 0);
			sortTable(table, true, -1);
			setExpandableTable(table);
			table.retainFocus(true);

			// The editable ws selection column is added before the others so it comes first, and
			// only in the delete state.
			if (Clib.strEqual(currentState, "Wizards.workflows.Outreachwfs.DeleteTemplateState")) {
				addColumnTable(table, "ws", "\u0024<selected:c>", 1, true);
			}

			addColumnTable(table, "vb", "\u0024<rank:u>", 0, false);
			addColumnTable(table, "vc", "\u0024<interest:u>", 0, false);
			addColumnTable(table, "vp", "\u0024<search_string_cs>", 0, false);
		    addColumnTable(table, "ve", "\u0024<Status>", 0, false);

			addTable(table);
			// The selection listener is registered after addTable, once the table is in the
			// layout.
			table.addListSelectionListener(listener);

		} // end drawScreen 
	} // end TemplateList class

} // end TemplateCompositeScreen class
