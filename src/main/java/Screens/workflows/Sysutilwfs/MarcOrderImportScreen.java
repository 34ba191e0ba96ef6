/*
 * Builds a seven-tab screen for importing MARC order files. Tab 1 takes a source file and a
 * destination, and tab 2 lists bibliographic files still to load. Tabs 3 to 7 each draw a
 * DATE/LIBRARY sort group, then the list from their flow, then sort it. The screen renders the
 * rows on tabs 3 to 7 as spaced fixed-width fields. The selection getters read whichever list box
 * was drawn last, and tabs above 7 draw nothing.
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

public class MarcOrderImportScreen extends BasicScreen implements ListCellRenderer {

	/**
	 * Only date and library sorting are offered, on every sorted tab.
	 */
	public static final String 	FILE_SORT_OPTION = "$<date:u>;DATE|$<library_policy_num:u>;LIBRARY";

	// ListBox flows
	public static final String 	VERIFY_BIB_LOAD = "FLOW:Wizards.workflows.Verifywfs.FileList_MarcOrderBib";
	public static final String 	VERIFY_BIB_LOADED = "FLOW:Wizards.workflows.Verifywfs.FileList_MarcOrderBibLoaded";
	public static final String 	VERIFY_BIB_ERROR = "FLOW:Wizards.workflows.Verifywfs.FileList_MarcOrderBibError";
	public static final String 	VERIFY_ORDER_LOAD = "FLOW:Wizards.workflows.Verifywfs.FileList_MarcOrder";
	public static final String 	VERIFY_ORDER_LOADED = "FLOW:Wizards.workflows.Verifywfs.FileList_MarcOrderLoaded";
	public static final String 	VERIFY_ORDER_ERROR = "FLOW:Wizards.workflows.Verifywfs.FileList_MarcOrderError";

	// Class Variables
	private ListBoxUnit list;

	
	/**
	 * Each sorted branch must draw the q2 radio group and the list before calling sortList, which
	 * reads both.
	 */
	protected void drawScreen() {
	
		if (isTopTab(1))		// import
			drawImport();

		else if (isTopTab(2))	// to be loaded - bib
			drawFileList(VERIFY_BIB_LOAD);

		else if (isTopTab(3)) {	// loaded - bib 
			drawSortByOption();
			drawFileList(VERIFY_BIB_LOADED);
			sortList();
		}
		else if (isTopTab(4)){		// errors - bib
			drawSortByOption();
			drawFileList(VERIFY_BIB_ERROR);
			sortList();
		}else if (isTopTab(5)){		// to be loaded - order
			drawSortByOption();
			drawFileList(VERIFY_ORDER_LOAD);
			sortList();
		}else if (isTopTab(6)){		// loaded - order		
			drawSortByOption();
			drawFileList(VERIFY_ORDER_LOADED);
			sortList();
		}else if (isTopTab(7)){		// errors - order		
			drawSortByOption();
			drawFileList(VERIFY_ORDER_ERROR);
			sortList();
		}
	}

	/**
	 * Chooses the comparator from q2; when no value matches, the rows keep their drawn order.
	 */
	private void sortList(){
		Object[] values = list.getListData();

		if (Clib.strEqual(getSimpleData("q2"), "DATE"))
			list.sortListByComparator(values, new MarcListSortByDate());
		else if (Clib.strEqual(getSimpleData("q2"), "LIBRARY"))
			list.sortListByComparator(values, new MarcListSortByLibrary());
		else if (Clib.strEqual(getSimpleData("q2"), "TYPE"))
			list.sortListByComparator(values, new MarcListSortByFileType());
	}



	/////////////////////
	// draw example tabs 
	/////////////////////

	/** Display import prompts: source and destination. **/
	private void drawImport() {

		// DisableComparators
		DisableDestination destinationComparator = new DisableDestination();

		LabelFieldUnit labelField;
		WriteFieldUnit writeField;

		// Source
		labelField = createLabelField("$<source:u1>");
		setAnchorLabelField(labelField, 13);
		addLabelField(labelField);

		writeField = createWriteField(30,256);
		// The source path gets a file-selection gadget and is kept under Wf.
		setGadgetWriteField(writeField, "com.sirsi.platform.builtin.gadgets.Wizards.SelectFileWizard");
		setDatacodeWriteField(writeField, "Wf");
		addWriteField(writeField);
		newline();

		
		// Destination
		labelField = createLabelField("$<destination:u1>");
		// There is no file-type prompt here, so q1 greys out only the destination label and field.
		setDisableIfLabelField(labelField, destinationComparator);
		setAnchorLabelField(labelField, 13);
		addLabelField(labelField);

		writeField = createWriteField(14, 14);
		// The destination is kept under WN.
		setDatacodeWriteField(writeField, "WN");
		setDisableIfWriteField(writeField, destinationComparator);
		addWriteField(writeField);
		newline();

	}

	///////////////////     END draw example tabs
	///////////////////


	private void drawFileList(String flow) {

		LabelFieldUnit labelField;
		GroupBoxUnit groupBox;

		groupBox = createGroupBox(null, 3);
		setAnchorGroupBox(groupBox, 17);
		addGroupBox(groupBox);
		labelField = createLabelFieldInGroupBox(groupBox, "$<file_list>");
		setAnchorLabelField(labelField, 17);
		addLabelField(labelField);

		newlineToGroupBox(groupBox);
		// Replaces the shared list field each time a list tab is drawn.
		list = createListBoxInGroupBox(groupBox, flow, 10);
		list.setColumnSize(20);
		// Every list tab except tab 2 gets the fixed-width renderer.
		if (isTopTab(3) || isTopTab(4) || isTopTab(5) || isTopTab(7) || isTopTab(6))
			list.setCellRenderer(this);
		addListBox(list);
	}


	/**
	 * Null until a list tab has been drawn; after that the last list box drawn stays referenced.
	 */
	public Object[] getSelectedFiles() {
		Object[] selected = null;
		if (list != null)
			selected = list.getValues();
		return selected;
	}

	public Object getSelectedFile() {
		Object selected = null;
		if (list != null)
			selected = list.getValue();
		return selected;
	}

	private void drawSortByOption() {

		GroupBoxUnit groupBox;
		LabelFieldUnit labelField;
		RadioButtonUnit radioButton;

		groupBox = createGroupBox(null, 3);
		setAnchorGroupBox(groupBox, 17);
		addGroupBox(groupBox);

		labelField = createLabelFieldInGroupBox(groupBox, "$<D558:u1>");
		setAnchorLabelField(labelField, 17);
		addLabelField(labelField);
		
		// DATE is preselected and stored under q2, the value sortList reads.
		radioButton = createRadioButtonInGroupBox(groupBox, FILE_SORT_OPTION, "DATE", true);
		setDatacodeRadioButton(radioButton, "q2");
		setTransparentRadioButton(radioButton);
		addRadioButton(radioButton);
		newline();	
	}


	/////////////////////
	// Inner Classes
	/////////////////////

	class DisableDestination implements DisableComparator {
		public boolean disable() {
			// Only an exact Y in q1 disables the destination prompt.
			return (Clib.strEqual(getSimpleData("q1"), "Y"));
		}
	}
	public Component getListCellRendererComponent(
		JList list,
		Object value,
		int index,
		boolean isSelected,
		boolean cellHasFocus){

			JLabel rendererComponents = new JLabel();
			String info = value.toString();
			StringBuffer buff = new StringBuffer();
			// A full row needs 14 characters (type field at offset 13, length 1); shorter rows are
			// shown unchanged rather than sliced.
			if (Clib.strLength(info) >= MarcListSortByOption.OFFSET_TYPE+
				MarcListSortByOption.LENGTH_TYPE){
				// Joins date, library, session and type with two spaces each, so a row
				// XXXXXXXXYYYYZW becomes XXXXXXXX  YYYY  Z  W, which is 20 characters.
				buff.append(info.substring(MarcListSortByOption.OFFSET_DATE, 
					MarcListSortByOption.OFFSET_DATE + MarcListSortByOption.LENGTH_DATE));
				buff.append("  ");
				buff.append(info.substring(MarcListSortByOption.OFFSET_LIBRARY, 
					MarcListSortByOption.OFFSET_LIBRARY + MarcListSortByOption.LENGTH_LIBRARY));
				buff.append("  ");
				buff.append(info.substring(MarcListSortByOption.OFFSET_SESSION, 
					MarcListSortByOption.OFFSET_SESSION + MarcListSortByOption.LENGTH_SESSION));
				buff.append("  ");
				buff.append(info.substring(MarcListSortByOption.OFFSET_TYPE, 
					MarcListSortByOption.OFFSET_TYPE + MarcListSortByOption.LENGTH_TYPE));
			}else
				buff.append(info);

			rendererComponents.setText(buff.toString());

			// Uses the list's selection or plain colours; opacity must be on for the label to
			// paint its background.
			if (isSelected) {
				rendererComponents.setBackground(list.getSelectionBackground());
				rendererComponents.setForeground(list.getSelectionForeground());
			} else {
				rendererComponents.setBackground(list.getBackground());
				rendererComponents.setForeground(list.getForeground());
			}
			rendererComponents.setOpaque(true);
			return rendererComponents; 
		}
}
