/*
 * Builds the form for finding selection lists, laid out in rows from top to bottom. The search
 * text goes in "wd", the index choice in "wa" and the Search/Exact type in "wc". Optional rows
 * follow for status, fiscal cycle, library and a link back to the current selection list. Whether
 * the status and fiscal cycle rows appear is decided once, in drawScreen, from the "wa" value at
 * that moment and from the action passed to the constructor.
 */
package Screens.workflows.Selectionwfs;

import java.awt.GridBagConstraints;

import Wizards.shared.AcqSessionState;
import Wizards.shared.BuildLibrAcqDLookupList;
import Wizards.shared.BuildLibrAcqMLookupList;
import Wizards.workflows.Selectionwfs.SelectionlistCommon;
import Wizards.workflows.Verifywfs.BuildFiscalCycleList;

import com.sirsi.platform.api.ButtonUnit;
import com.sirsi.platform.api.CurrentAPI;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VarlenFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;
import com.sirsi.platform.wizard.StateObject;

/**
 * Block for looking up selection lists: the search text ("wd"), the search
 * index ("wa"), the search type ("wc") and optional status, fiscal cycle and
 * library qualifiers.
 */
public class LookupSelectionlistBlock extends ScreenBlock {
	private int action = 0;

	/**
	 * Uses action 0, which is neither 6 nor 7, so only the lookup type decides whether the status
	 * row is drawn.
	 */
	public LookupSelectionlistBlock() {
		this(0);
	}

	/**
	 * The action is read only by isLookupQualifiedByStatus, where actions 6 and 7 hide the status
	 * row.
	 */
	public LookupSelectionlistBlock(int action) {
		super(false);
		this.action = action;
	}

	protected void drawScreen() {
		LabelFieldUnit label = createLabelField("$<D531:3u>");
		label.setAnchor(GridBagConstraints.WEST);
		addLabelField(label);
		VarlenFieldUnit vf = createVarlenField(40, 500);
		vf.setFill(GridBagConstraints.HORIZONTAL);
		setDatacodeVarlenField(vf, "wd");
		addVarlenField(vf);
		ReadFieldUnit rd = createReadField(3);
		rd.setFill(GridBagConstraints.HORIZONTAL);
		addReadField(rd);
		// Button id 20 sits at the end of the search text row.
		ButtonUnit btn = createButton(20, "$<search:u>");
		btn.setAnchor(GridBagConstraints.WEST);
		addButton(btn);
		newline();
		
		label = createLabelField("$<D278:3u>");
		label.setAnchor(GridBagConstraints.WEST);
		addLabelField(label);
		// The lookup type chosen here decides whether the status and
		// fiscal cycle fields below are drawn.
		VerifyFieldUnit vefu = createVerifyField("+$<selectlist_id:u>|+$<selectlist_name:c>" +
				"|+$<selectlist_ownerid:c>|+$<selectlist_owneraltid:c>" +
				"|+$<selectlist_ownername:c>|+$<selectlist_cat1:c>" +
				"|+$<selectlist_cat2:c>|+$<P987:c>" +
				"|+$<selector_id:c>|+$<selector_altid:c>|+$<selector_name:c>|",
				15);
		vefu.setFill(GridBagConstraints.HORIZONTAL);
		// The index chosen here is stored under "wa" and mapped through
		// SelectionlistCommon.getLookupType by both isLookupQualified methods.
		setDatacodeVerifyField(vefu, "wa");
		setTransparentVerifyField(vefu);
		addVerifyField(vefu);
		/*
		   Post the label box and the search type radio buttons.
		*/
		ReadFieldUnit rfu = createReadField(3);
		rfu.setFill(GridBagConstraints.HORIZONTAL);
		addReadField(rfu);
		GroupBoxUnit gbu = createGroupBox("$<type:3u>", 0);
		gbu.setGridSize(1, 5);
		gbu.setAnchor(GridBagConstraints.WEST);
		addGroupBox(gbu);
		// The type buttons start with SEARCH chosen, and the choice is stored under "wc".
		RadioButtonUnit rbu = createRadioButtonInGroupBox(gbu, "$<search:c>;Search|$<exact:c>;Exact", "SEARCH", false);
		rbu.setAnchor(GridBagConstraints.WEST);
		setDatacodeRadioButton(rbu, "wc");
		addRadioButton(rbu);
		newline();
		
		// Post the status field.
		if (isLookupQualifiedByStatus()) {
			label = createLabelField("$<status:3>");
			label.setAnchor(GridBagConstraints.WEST);
			addLabelField(label);
			vefu = createVerifyField("+ |*LSTS", 10);
			// The chosen status is stored under "w2".
			setDatacodeVerifyField(vefu, "w2");
			vefu.setFill(GridBagConstraints.HORIZONTAL);
			addVerifyField(vefu);
			newline();
		}

		/*
		   Post the fiscal cycle field. It is only shown when the lookup type is LISTID.
		*/
		if (isLookupQualifiedByFiscalCycle()) {
			label = createLabelField("$<fiscyc:3u>");
			label.setAnchor(GridBagConstraints.WEST);
			addLabelField(label);
			vefu = createVerifyField(new BuildFiscalCycleList(), 15);
			// The field is editable, so a cycle can be typed as well as picked from the list built
			// by BuildFiscalCycleList; the value is stored under "we".
			setEditableVerifyField(vefu);
			setDatacodeVerifyField(vefu, "we");
			vefu.setFill(GridBagConstraints.HORIZONTAL);
			addVerifyField(vefu);
			newline();
		}
		
		// Post the library list.
		if (ConfigLib.isConfiguredToOne("_CFG_MULTI")) {
			label = createLabelField("$<library:3u>");
			label.setAnchor(GridBagConstraints.WEST);
			addLabelField(label);
			// A library type other than 1 or 2 builds no library field.
			vefu = null;
			// The library type comes from the wizard tied to this block's state, so state must be
			// a StateObject here; type 1 uses the D lookup list and type 2 the M list.
			if (AcqSessionState.getLibraryType(((StateObject) state).getAssociatedWizard()) == 1) {
				vefu = createVerifyField(new BuildLibrAcqDLookupList(), 15);
			} else if (AcqSessionState.getLibraryType(((StateObject) state).getAssociatedWizard()) == 2) {
				vefu = createVerifyField(new BuildLibrAcqMLookupList(), 15);
			}
			if (vefu != null) {
				vefu.setFill(GridBagConstraints.HORIZONTAL);
				setDatacodeVerifyField(vefu, "QT");
				addVerifyField(vefu);
			}
			// The newline is kept even when no field was built, so the library label still ends
			// its own row.
			newline();
		}

		// Post the widget to switch back to the current Selectionlist.
		if (CurrentAPI.getCurrentSelectionlist() != null) {
			label = createLabelField("$<current:3u>");
			label.setAnchor(GridBagConstraints.WEST);
			addLabelField(label);
			// Button id 21 shows the current list as link-styled text; with its border hidden it
			// reads like a hyperlink.
			btn = createButton(21, formatCurrentButtonText());
			btn.setAnchor(GridBagConstraints.WEST);
			addButton(btn);
			btn.hideBorder();
			newline();
		}
		
		newline();
	}

	/**
	 * Called only after drawScreen has found a non-null current list, so sl is not checked for
	 * null here. An ID of L1 with library MAIN gives blue underlined "L1 --- MAIN", and a null
	 * part is left out along with its separator.
	 */
	private String formatCurrentButtonText() {
		CurrentAPI.Selectionlist sl = CurrentAPI.getCurrentSelectionlist();
		String data = null;
		StringBuffer sb = new StringBuffer("<html><FONT COLOR=blue><u>");	// formatting to look like a link
		if ((data = sl.getSelectionlistID()) != null) {
			sb.append(data);
		}
		if ((data = sl.getAcqLibrary()) != null) {
			sb.append(" --- ").append(data);
		}
		sb.append("</u></FONT></html>");
		return sb.toString();
	}
	
	/**
	 * True only when the lookup type mapped from the "wa" index is LISTID.
	 */
	private boolean isLookupQualifiedByFiscalCycle() {
		return Clib.strEqual(SelectionlistCommon.getLookupType(getSimpleData("wa")), "LISTID");
	}

	/**
	 * Starts as true and becomes false for action 6 or 7, or for the lookup types LISTCAT1,
	 * LISTCAT2 and REQNUM; any other case, including action 0 with type LISTID, keeps the status
	 * row.
	 */
	private boolean isLookupQualifiedByStatus() {
		boolean result = true;
		
		if (action == 7 || action == 6) {
			result = false;	// These actions are never qualified by status
		}
		if (result) {
			String type = SelectionlistCommon.getLookupType(getSimpleData("wa"));
			if (Clib.strEqual(type, "LISTCAT1") || Clib.strEqual(type, "LISTCAT2")
											    || Clib.strEqual(type, "REQNUM")) {
				result = false;
			}
		}
		return result;
	}
}
