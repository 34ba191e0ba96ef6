/*
 * Builds a tabbed MARC import screen. Tab 1 collects the file type, the source file and the
 * destination; every other tab shows a file list fed by a verify flow. On tabs 3 and 4 a sort
 * radio group is drawn first, then the list, and then the rows are reordered with the comparator
 * matching the q2 choice. The screen renders those rows itself as spaced fixed-width fields. One
 * shared field holds the list box that the selection getters read.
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

public class MarcImportScreen extends BasicScreen implements ListCellRenderer {

	/**
	 * Each selection string is a pipe-separated list of label;value pairs, so the radio group
	 * stores MARC, FLAT, bip or microlif; drawImport picks one of the four strings from the two
	 * properties.
	 */
	public static final String 	FILE_TYPE_SELECTION = "$<marc:u>;MARC|$<sirsi_flat>;FLAT";
	public static final String 	FILE_TYPE_BIP_SELECTION = "$<marc:u>;MARC|$<sirsi_flat>;FLAT|$<bip>;bip";
	public static final String 	FILE_TYPE_MICROLIF_SELECTION = "$<marc:u>;MARC|$<sirsi_flat>;FLAT|$<microlif:u>;microlif";
	public static final String 	FILE_TYPE_ALL_SELECTION = "$<marc:u>;MARC|$<sirsi_flat>;FLAT|$<bip>;bip|$<microlif:u>;microlif";
	public static final String 	FILE_SORT_OPTION = "$<date:u>;DATE|$<library_policy_num:u>;LIBRARY";
	public static final String 	FILE_SORT_ALL_OPTION = "$<date:u>;DATE|$<library_policy_num:u>;LIBRARY|$<new_or_review_file>;TYPE";

	// ListBox flows
	public static final String 	VERIFY_BIB_LOAD = "FLOW:Wizards.workflows.Verifywfs.FileList_Marc";
	public static final String 	VERIFY_BIB_LOADED = "FLOW:Wizards.workflows.Verifywfs.FileList_MarcLoaded";
	public static final String 	VERIFY_BIB_ERROR = "FLOW:Wizards.workflows.Verifywfs.FileList_MarcError";
	public static final String 	VERIFY_BIB_AUTH = "FLOW:Wizards.workflows.Verifywfs.FileList_MarcAuth";

	// Class Variables
	private ListBoxUnit list;

	
	/**
	 * Tab 5, or any higher tab, falls through to the authority list. On tabs 3 and 4 the order
	 * matters: sortList reads the list box that drawFileList has just assigned and the q2 group
	 * drawn before it.
	 */
	protected void drawScreen() {
	
		if (isTopTab(1))		// import
			drawImport();

		else if (isTopTab(2))	// to be loaded
			drawFileList(VERIFY_BIB_LOAD);

		else if (isTopTab(3)) {	// loaded 
			drawSortByOption();
			drawFileList(VERIFY_BIB_LOADED);
			sortList();
		}
			
		else if (isTopTab(4)){		// errors 
			drawSortByOption();
			drawFileList(VERIFY_BIB_ERROR);
			sortList();
		}else					// authorities
			drawFileList(VERIFY_BIB_AUTH);
	}

	/**
	 * Reorders the current rows with the comparator matching q2; any other value, including none,
	 * leaves the rows in their drawn order.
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

	/** Display import selection options, prompts, source, and destination. 
		File Type 
		Source 
		Destination **/
	protected void drawImport() {

		// DisableComparators
		DisableDestination destinationComparator = new DisableDestination();

		LabelFieldUnit labelField;
		RadioButtonUnit radioButton;
		WriteFieldUnit writeField;


		// File type
		labelField = createLabelField("$<file_type:1>");
		setAnchorLabelField(labelField, 13);
		setDisableIfLabelField(labelField, destinationComparator);
		addLabelField(labelField);

		// Both properties Y gives all four types; only one gives MARC, FLAT plus that type;
		// neither gives MARC and FLAT alone. MARC is preselected in every case.
		if (useBip() && useMicrolif())
			radioButton = createRadioButton(FILE_TYPE_ALL_SELECTION, "MARC",true);
		else if (useBip() && !useMicrolif())
			radioButton = createRadioButton(FILE_TYPE_BIP_SELECTION, "MARC",true);
		else if (!useBip() && useMicrolif())
			radioButton = createRadioButton(FILE_TYPE_MICROLIF_SELECTION, "MARC",true);
		else
			radioButton = createRadioButton(FILE_TYPE_SELECTION, "MARC",true);

		// The file type is stored under q0 and greys out, along with its label, whenever
		// DisableDestination sees q1 as Y.
		setDatacodeRadioButton(radioButton, "q0");
		setDisableIfRadioButton(radioButton, destinationComparator);
		addRadioButton(radioButton);
		newline();
			

		labelField = createLabelField("$<source:u1>");
		setAnchorLabelField(labelField, 13);
		addLabelField(labelField);

		writeField = createWriteField(30,256);
		// The source path gets a file-selection gadget and is kept under Wf.
		setGadgetWriteField(writeField, "com.sirsi.platform.builtin.gadgets.Wizards.SelectFileWizard");
		setDatacodeWriteField(writeField, "Wf");
		addWriteField(writeField);
		newline();

		
		labelField = createLabelField("$<destination:u1>");
		setAnchorLabelField(labelField, 13);
		setDisableIfLabelField(labelField, destinationComparator);
		addLabelField(labelField);

		// The destination is kept under WN and is disabled together with its label when q1 is Y.
		writeField = createWriteField(14, 14);
		setDatacodeWriteField(writeField, "WN");
		setDisableIfWriteField(writeField, destinationComparator);
		addWriteField(writeField);
		newline();



	}

	/**
	 * True only when PROP_MARCIMPORT_USE_BIP is exactly Y; a missing property or any other value
	 * gives false, and useMicrolif applies the same rule to its own property.
	 */
	private boolean useBip(){
		boolean usebip = false;
		String value = getProperty("PROP_MARCIMPORT_USE_BIP");
		if (value != null)
			if (Clib.strEqual(value,"Y"))
				usebip = true;
		return usebip;
	}
	
	private boolean useMicrolif(){
		boolean usemicrolif = false;
		String value = getProperty("PROP_MARCIMPORT_USE_MICROLIF");
		if (value != null)
			if (Clib.strEqual(value,"Y"))
				usemicrolif = true;
		return usemicrolif;
	}
	

	///////////////////     END draw example tabs
	///////////////////


	protected void drawFileList(String flow) {

		LabelFieldUnit labelField;
		GroupBoxUnit groupBox;

		// Each list sits in its own group box, with a file_list label above a list box fed by the
		// given flow.
		groupBox = createGroupBox(null, 3);
		setAnchorGroupBox(groupBox, 17);
		addGroupBox(groupBox);
		labelField = createLabelFieldInGroupBox(groupBox, "$<file_list>");
		setAnchorLabelField(labelField, 17);
		addLabelField(labelField);

		newlineToGroupBox(groupBox);
		// Overwrites the shared list field that sortList and the selection getters read.
		list = createListBoxInGroupBox(groupBox, flow, 10);
		list.setColumnSize(20);
		// The fixed-width renderer goes only on tabs 3 and 4, the same tabs that get sorted.
		if (isTopTab(3) || isTopTab(4))
			list.setCellRenderer(this);
			
		addListBox(list);
	}


	/**
	 * Returns null until drawFileList has assigned list; the field is never cleared, so afterwards
	 * it still refers to the last list drawn.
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

	protected void drawSortByOption() {

		GroupBoxUnit groupBox;
		LabelFieldUnit labelField;
		RadioButtonUnit radioButton;

		groupBox = createGroupBox(null, 3);
		setAnchorGroupBox(groupBox, 17);
		addGroupBox(groupBox);

		labelField = createLabelFieldInGroupBox(groupBox, "$<D558:u1>");
		setAnchorLabelField(labelField, 17);
		addLabelField(labelField);
		
		if (isTopTab(4)) { //  error file does not have type field to sort on
			radioButton = createRadioButtonInGroupBox(groupBox, FILE_SORT_OPTION, "DATE", true);
		}else
			radioButton = createRadioButtonInGroupBox(groupBox, FILE_SORT_ALL_OPTION, "DATE", true);
		// The choice is stored under q2 with DATE preselected, which is the value sortList reads
		// right after the list is drawn.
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
			// Disables the bound units only when q1 holds exactly Y.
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
            // Slices the row into date, library, session and type, with two spaces between each,
            // giving 8+2+4+2+1+2+1 = 20 characters; a row AAAAAAAABBBBCD shows as AAAAAAAA  BBBB
            // C  D.
            buff.append(info.substring(MarcListSortByOption.OFFSET_DATE, MarcListSortByOption.OFFSET_DATE + MarcListSortByOption.LENGTH_DATE));
            buff.append("  ");
            buff.append(info.substring(MarcListSortByOption.OFFSET_LIBRARY, MarcListSortByOption.OFFSET_LIBRARY + MarcListSortByOption.LENGTH_LIBRARY));
            buff.append("  ");
            buff.append(info.substring(MarcListSortByOption.OFFSET_SESSION, MarcListSortByOption.OFFSET_SESSION + MarcListSortByOption.LENGTH_SESSION));
            buff.append("  ");
            buff.append(info.substring(MarcListSortByOption.OFFSET_TYPE, MarcListSortByOption.OFFSET_TYPE + MarcListSortByOption.LENGTH_TYPE));
			rendererComponents.setText(buff.toString());

			// Copies the list's selection or normal colours; setOpaque(true) is needed for the
			// JLabel to paint its background.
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
