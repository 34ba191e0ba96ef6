/*
 * Builds a tabbed screen for importing MARC selection files and browsing file lists. drawScreen
 * picks the layout from the current top tab. Tab 1 shows a source file field and a destination
 * field, and tab 2 shows a plain file list. Tabs 3 through 7 add a sort-by radio group above a
 * file list, which is then sorted by the chosen key. The list field is shared: drawFileList
 * assigns it, and sortList and the two selection getters read it, so the getters return null until
 * some file-list tab has been drawn.
 */
package Screens.workflows.Sysutilwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ListBoxUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

public class MarcSelectionImportScreen extends BasicScreen implements ListCellRenderer
{
	/**
	 * Each option is a label and its value separated by a semicolon, with options separated by a
	 * bar; the chosen value, DATE or LIBRARY, is stored under q2, where sortList reads it.
	 */
	public static final String FILE_SORT_OPTION = "$<date:u>;DATE|$<library_policy_num:u>;LIBRARY";

	public static final String VERIFY_BIB_LOAD = "FLOW:Wizards.workflows.Verifywfs.FileList_MarcSellistBib";
	public static final String VERIFY_BIB_LOADED = "FLOW:Wizards.workflows.Verifywfs.FileList_MarcSellistBibLoaded";
	public static final String VERIFY_BIB_ERROR = "FLOW:Wizards.workflows.Verifywfs.FileList_MarcSellistBibError";
	
	public static final String VERIFY_SELLIST_LOAD = "FLOW:Wizards.workflows.Verifywfs.FileList_MarcSellist";
	public static final String VERIFY_SELLIST_LOADED = "FLOW:Wizards.workflows.Verifywfs.FileList_MarcSellistLoaded";
	public static final String VERIFY_SELLIST_ERROR = "FLOW:Wizards.workflows.Verifywfs.FileList_MarcSellistError";
	
	/**
	 * Assigned only in drawFileList, so it refers to the list of the most recently drawn file-list
	 * tab.
	 */
	private ListBoxUnit list;

	protected void drawScreen()
	{
		if (isTopTab(1))
			drawImport();
		else if (isTopTab(2))
			drawFileList(VERIFY_BIB_LOAD);
		else if (isTopTab(3))
		{
			drawSortByOption();		
			drawFileList(VERIFY_BIB_LOADED);
			// sortList must come after drawFileList because it sorts the list that drawFileList
			// has just created.
			sortList();
		}
		else if (isTopTab(4))
		{
			drawSortByOption();		
			drawFileList(VERIFY_BIB_ERROR);
			sortList();
		}
		else if (isTopTab(5))
		{
			drawSortByOption();		
			drawFileList(VERIFY_SELLIST_LOAD);
			sortList();
		}
		else if (isTopTab(6))
		{
			drawSortByOption();		
			drawFileList(VERIFY_SELLIST_LOADED);
			sortList();
		}
		else if (isTopTab(7))
		{
			drawSortByOption();		
			drawFileList(VERIFY_SELLIST_ERROR);
			sortList();
		}
	}
	
	private void sortList()
	{
		Object[] data = list.getListData();
		
		// Compares the q2 value from the sort radio group; if q2 matches none of the keys, the
		// list keeps its loaded order.
		if (Clib.strEqual(getSimpleData("q2"), "DATE"))
			list.sortListByComparator(data, new MarcListSortByDate());
		else if (Clib.strEqual(getSimpleData("q2"), "LIBRARY"))
			list.sortListByComparator(data, new MarcListSortByLibrary());
		else if (Clib.strEqual(getSimpleData("q2"), "TYPE"))
			list.sortListByComparator(data, new MarcListSortByFileType());
	}
	
	private void drawImport()
	{
		// One comparator instance is shared by the destination label and field, so both are
		// disabled together whenever q1 equals Y.
		DisableDestination disable = new DisableDestination(); 
		LabelFieldUnit label = createLabelField("$<source:u1>");
		setAnchorLabelField(label, 13);
		addLabelField(label);

		// The source path is stored under Wf and can be picked through the file-selection gadget.
		WriteFieldUnit write = createWriteField(30, 256);
		setGadgetWriteField(write, "com.sirsi.platform.builtin.gadgets.Wizards.SelectFileWizard");
		setDatacodeWriteField(write, "Wf");
		addWriteField(write);
		newline();
		label = createLabelField("$<destination:u1>");
		setDisableIfLabelField(label, disable);
		setAnchorLabelField(label, 13);
		addLabelField(label);
		write = createWriteField(14,14);
		setDatacodeWriteField(write, "WN");
		setDisableIfWriteField(write, disable);
		addWriteField(write);		
		newline();
	}
	
	private void drawFileList(String fileList)
	{
		GroupBoxUnit groupBox = createGroupBox(null, 3);
		setAnchorGroupBox(groupBox, 17);
		addGroupBox(groupBox);
		LabelFieldUnit label = createLabelFieldInGroupBox(groupBox, "$<file_list>");
		setAnchorLabelField(label, 17);
		addLabelField(label);
		newlineToGroupBox(groupBox);
		
		list = createListBoxInGroupBox(groupBox, fileList, 10);
		list.setColumnSize(20);
		// Tab 2 keeps the default rendering, while tabs 3 to 7 use getListCellRendererComponent to
		// split each entry into columns.
		if (isTopTab(3) || isTopTab(4) || isTopTab(5) || isTopTab(7) || isTopTab(6))
			list.setCellRenderer(this);
		addListBox(list);	
	}
	
	public Object[] getSelectedFiles()
	{
		Object[] retData = null;
		if (list != null)
			retData = list.getValues();
		return retData;
	}
	
	public Object getSelectedFile()
	{
		Object retData = null;
		if (list != null)
			retData = list.getValue();
		return retData;
	}

	private void drawSortByOption()
	{
		GroupBoxUnit groupBox = createGroupBox(null, 3);
		setAnchorGroupBox(groupBox, 17);
		addGroupBox(groupBox);
		LabelFieldUnit label = createLabelFieldInGroupBox(groupBox, "$<D558:u1>");
		setAnchorLabelField(label, 17);
		addLabelField(label);
		
		// DATE is the initial selection, so a freshly drawn tab sorts by date unless the user
		// picks another option.
		RadioButtonUnit radio = createRadioButtonInGroupBox(groupBox, FILE_SORT_OPTION, "DATE", true);
		setDatacodeRadioButton(radio, "q2");
		setTransparentRadioButton(radio);
		addRadioButton(radio);
		newline();
	}

	/**
	 * Splits a fixed-width value into four columns separated by two spaces: characters 0-7, 8-11,
	 * 12 and 13. Values shorter than 14 characters are shown as they are.
	 */
	public Component getListCellRendererComponent(
		    JList listBox,              // the list
		    Object value,            // value to display
		    int index,               // cell index
		    boolean isSelected,      // is the cell selected
		    boolean cellHasFocus)    // does the cell have focus
	{
        String s = value.toString();
        JLabel cell = new JLabel();
        StringBuffer lineBuffer = new StringBuffer();
        if (s.length() < 14)
        	lineBuffer.append(s);
        else
        {
        lineBuffer.append(s.substring(0, 8));
        lineBuffer.append("  ");
        lineBuffer.append(s.substring(8,12));
        lineBuffer.append("  ");
        lineBuffer.append(s.substring(12,13));
        lineBuffer.append("  ");
        // For example, ABCDEFGH1234XY becomes "ABCDEFGH  1234  X  Y", and any characters past the
        // fourteenth are not shown.
        lineBuffer.append(s.substring(13,14));
        }
        cell.setText(lineBuffer.toString());

        if (isSelected) 
        {
        	cell.setBackground(listBox.getSelectionBackground());
        	cell.setForeground(listBox.getSelectionForeground());
        } 
        else 
        {
        	cell.setBackground(listBox.getBackground());
        	cell.setForeground(listBox.getForeground());
        }
        // A JLabel is not opaque by default, so without this the selection background would not be
        // painted.
        cell.setOpaque(true);
        return cell;
    }

	class DisableDestination implements DisableComparator
    {
        public boolean disable()
        {
            boolean disable = false;
            // q1 is read on each check, so the destination fields follow its current value.
            disable = Clib.strEqual(getSimpleData("q1"), "Y");
            return disable;
        }
    }
}
