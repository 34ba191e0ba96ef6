/*
 * Shows one user interest entry as read-only fields on a glossary screen. Nothing is drawn unless
 * the entry has WD. The header label is WD followed by ")", then the interest and search string
 * rows. Below them, two columns of labeled read fields appear side by side. The Y/N flags ve and
 * vi are turned into yes/no display text in wa and wb before the fields bound to those codes are
 * added.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.EntryGlossaryScreen;
import com.sirsi.platform.subroutine.Clib;

public class UserInterestGlossaryScreen extends EntryGlossaryScreen{
	public UserInterestGlossaryScreen(DataList newEntry){
		super(newEntry);
	}

	/**
	 * Adds a read field of len columns bound to datacode in the current entry, with a label
	 * anchored by 17. It then starts a new row, so repeated calls stack one field per line.
	 */
	private void addLabeledReadFieldToGroupBox(GroupBoxUnit g, String labelStr, String datacode, int len){
		ReadFieldUnit rf = new ReadFieldUnit(len);
		addLabeledComponentToGroupBox(g, labelStr, 17, entry, datacode, rf);
		newlineToGroupBox(g);
	}

	protected void drawScreen(){
		// With WD missing, the screen is left empty.
		if(!missingRequiredEntryData(entry, "WD")){
			GroupBoxUnit g = createGroupBox(null, 3);
			setAnchorGroupBox(g, 18);
			addGroupBox(g);
			
			// For example, a WD value of "X" becomes the label "X)".
			StringBuffer string = new StringBuffer(getEntryData(entry, "WD"));
			string.append(")");
			LabelFieldUnit lbl = createLabelFieldInGroupBox(g, string.toString());
			setAnchorLabelField(lbl, 17);
			addLabelField(lbl);
			newlineToGroupBox(g);
			
			g = createGroupBox(null, 3);
			addGroupBox(g);

			addLabeledReadFieldToGroupBox(g, "$<interest:3u>", "vc", 60);
			addLabeledReadFieldToGroupBox(g, "$<search_string:3u>", "vp", 65);
			newline();
			
			GroupBoxUnit gAll = createGroupBox(null, 3);
			setExpandableGroupBox(gAll);
			addGroupBox(gAll);

			GroupBoxUnit gPrimaryInfo = createGroupBox(null, 3);
			setAnchorGroupBox(gPrimaryInfo, 18);
			addGroupBox(gPrimaryInfo);
			
			GroupBoxUnit gLeft = createGroupBoxInGroupBox(gPrimaryInfo, null, 3);
			setAnchorGroupBox(gLeft, 18);
			addGroupBox(gLeft);

			addLabeledReadFieldToGroupBox(gLeft, "$<rank:3u>", "vb", 13);
			// Only an exact "Y" shows yes; any other value, including empty, shows no.
			if(Clib.strEqual(getEntryData(entry, "ve"), "Y"))
				setEntryData(entry, "wa", "$<yes:u>");
			else
				setEntryData(entry, "wa", "$<no:u>");
			addLabeledReadFieldToGroupBox(gLeft, "$<active_status:3u>", "wa", 6);

			if(Clib.strEqual(getEntryData(entry, "vi"), "Y"))
				setEntryData(entry, "wb", "$<yes:u>");
			else
				setEntryData(entry, "wb", "$<no:u>");
			addLabeledReadFieldToGroupBox(gLeft, "$<repeat:3u>", "wb", 6);
			addLabeledReadFieldToGroupBox(gLeft, "$<pubyear:3u>", "IF", 20);
			addLabeledReadFieldToGroupBox(gLeft, "$<language:3u>", "Ib", 13);
			addLabeledReadFieldToGroupBox(gLeft, "$<item_type:3u>", "IG", 13);
			addLabeledReadFieldToGroupBox(gLeft, "$<D295:3u>", "NX", 13);
			addLabeledReadFieldToGroupBox(gLeft, "$<keyword_index:3u>", "cs", 13);
			
			addLabeledReadFieldToGroupBox(gLeft, "$<date_created:3u>", "vl", 13);			
			addLabeledReadFieldToGroupBox(gLeft, "$<date_inactive:3u>", "vf", 13);			
			
			// gLeft and gRight are both inside gPrimaryInfo, which places the two columns next to
			// each other.
			GroupBoxUnit gRight = createGroupBoxInGroupBox(gPrimaryInfo, null, 3);
			setAnchorGroupBox(gRight, 18);
			addGroupBox(gRight);

			addLabeledReadFieldToGroupBox(gRight, "$<items_requested:3u>", "vg", 6);
			addLabeledReadFieldToGroupBox(gRight, "$<items_selected:3u>", "vh", 6);
			addLabeledReadFieldToGroupBox(gRight, "$<interval_days:3u>", "vj", 6);

			// A blank label followed by a new row leaves an empty line that separates the two
			// field groups in the right column.
			addLabelField(createLabelFieldInGroupBox(gRight, " "));
			newlineToGroupBox(gRight);

			addLabeledReadFieldToGroupBox(gRight, "$<format:3u>", "IK", 13);
			addLabeledReadFieldToGroupBox(gRight, "$<locn:3u>", "IN", 13);
			addLabeledReadFieldToGroupBox(gRight, "$<D296:3u>", "NY", 13);
			addLabeledReadFieldToGroupBox(gRight, "$<sort_rule:3u>", "vd", 13);
			addLabeledReadFieldToGroupBox(gRight, "$<date_modified:3u>", "vm", 13);
		}
	}
}
