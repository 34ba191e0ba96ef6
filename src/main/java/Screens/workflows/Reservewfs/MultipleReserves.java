/*
 * Draws the center block for reserve screens that act on several reserves at once. It picks a
 * layout from the class name of the current wizard state. drawScreen stores that name in
 * currentState and calls either removeList or modifyReserve. Both layouts build the same header:
 * optional course and instructor read fields plus a match count, followed by a select-all checkbox
 * and a table over a named list. The modify layout adds editable fields for instructor, expiry
 * date, course and stage, and shows more table columns. removeList reads currentState again to
 * title its action column, so currentState must be set before it runs.
 */
package Screens.workflows.Reservewfs;

import Wizards.workflows.Circwfs.UserGlossaryInfo;
import Wizards.workflows.Gadgets.BrowseCourseWizard;
import Wizards.workflows.Gadgets.BrowseSingleUser;
import Wizards.workflows.Reservewfs.CourseGlossary;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.Ulib;

/**
 * Uses drawing helpers and the state, stack and currentState members that it inherits from
 * ReserveTab or its ancestors.
 */
public class MultipleReserves extends ReserveTab {

	/**
	 * This method draws the screen for the multiple reserves state.
	 * 
	 */
	protected void drawScreen() {

		// The fully qualified class name is compared as a string, so a state of any other class
		// draws nothing here. Renaming or moving either state class has the same effect.
		currentState = state.getClass().getName();

		if (Clib.strEqual(currentState, "Wizards.workflows.Reservewfs.ReserveModifyState")) {
			// modify reserve
			modifyReserve();
		} else if (Clib.strEqual(currentState, "Wizards.workflows.Reservewfs.ReserveRemoveListState")) {
			// remove reserve
			removeList();
		}
	}

	/**
	 * This method draws the screen for the remove reserve list state.
	 * 
	 */
	protected void removeList() {

		// Outer expandable box for the header rows. Each row below is its own inner box anchored
		// with 17 and is followed by a newline so the rows stack vertically.
		GroupBoxUnit outsidegb = createGroupBox(null, 3);
		setExpandableGroupBox(outsidegb);
		addGroupBox(outsidegb);
		newlineToGroupBox(outsidegb);
		// The course row appears only when kA is present, and its glossary is built from that same
		// kA value.
		if (!missingRequiredSimpleData("kA")) {
			GroupBoxUnit gb = null;
			gb = createGroupBoxInGroupBox(outsidegb, null, 3);
			setAnchorGroupBox(gb, 17);
			addGroupBox(gb);
			ReadFieldUnit rdf = null;
			rdf = new ReadFieldUnit(getFieldLength("kA"));
			addLabeledComponentToGroupBox(gb, "$<course:3u>", 17, null, "kA", rdf);
			setGlossaryReadField(rdf, new CourseGlossary(getSimpleData("kA")));
			newlineToGroupBox(outsidegb);
		}
		// The instructor row likewise appears only when UO is present.
		if (!missingRequiredSimpleData("UO")) {
			GroupBoxUnit gb = null;
			gb = createGroupBoxInGroupBox(outsidegb, null, 3);
			setAnchorGroupBox(gb, 17);
			addGroupBox(gb);
			ReadFieldUnit rdf = null;
			rdf = new ReadFieldUnit(getFieldLength("UO"));
			addLabeledComponentToGroupBox(gb, "$<instructor:3u>", 17, null, "UO", rdf);
			setGlossaryReadField(rdf, new UserGlossaryInfo(true));
			newlineToGroupBox(outsidegb);
		}
		GroupBoxUnit gb = null;
		gb = createGroupBoxInGroupBox(outsidegb, null, 3);
		setAnchorGroupBox(gb, 17);
		addGroupBox(gb);
		StringBuffer sbuff = new StringBuffer();
		// The label text is chosen from the size of RemoveReserveList, and the number itself is
		// shown beside it. For example, 0 gives $<no_record> with "0", 1 gives the singular match
		// text with "1", and 7 gives the plural text with "7".
		int listsize = getListSize("RemoveReserveList");
		if (listsize == 0) {
			sbuff.append("$<no_record>");
		} else if (listsize == 1) {
			sbuff.append("$<rsv_match_found:3u>");
		} else {
			sbuff.append("$<rsv_matches_found:3u>");
		}
		addLabeledComponentToGroupBox(gb, sbuff.toString(), 17, null, null, new LabelFieldUnit(Ulib.itoa(listsize)));
		newlineToGroupBox(outsidegb);
		newline();
		GroupBoxUnit gb1 = null;
		// The second top-level box, placed after newline(), holds the select-all checkbox and the
		// table.
		gb1 = createGroupBox("$<S52>", 0);
		setExpandableGroupBox(gb1);
		addGroupBox(gb1);
		newlineToGroupBox(gb1);
		GroupBoxUnit gb3 = null;
		gb3 = createGroupBoxInGroupBox(gb1, "", 2);
		addGroupBox(gb3);
		CheckBoxUnit cb = null;
		// The select-all checkbox starts at "N" and is bound to data code wx.
		cb = createCheckBoxInGroupBox(gb3, "N");
		setLabelCheckBox(cb, "$<select_all:u>");
		setDatacodeCheckBox(cb, "wx");
		setTransparentCheckBox(cb);
		addCheckBox(cb);
		newlineToGroupBox(gb1);
		TableUnit table = null;
		// Rows come from RemoveReserveList, and determineTableSize sizes the table from the same
		// list.
		table = createTableInGroupBox(gb1, "RemoveReserveList", determineTableSize("RemoveReserveList"));
		setExpandableTable(table);
		addColumnTable(table, "IB", "$<title:c>", 0, false);
		addColumnTable(table, "UA", "$<inst_name_cs>", 0, false);
		addColumnTable(table, "kB", "$<course:c>", 0, false);
		// The stage column shows labels for the stored values INACTIVE, PREPARE and ACTIVE. Each
		// option is written "+label;value", and options are separated by "|".
		addColumnTable(table, "RK", "$<stage:c>", 0, false,
				"+$<inactive_uc>;INACTIVE|+$<rsv_stage_prepare>;PREPARE|+$<active_uc>;ACTIVE");
		// The wa column is the only one added with true as its last argument. Its heading follows
		// currentState, and if currentState matches neither name, no wa column is added.
		if (Clib.strEqual(currentState, "Wizards.workflows.Reservewfs.ReserveModifyState")) {
			addColumnTable(table, "wa", "$<modify:c>", 1, true);
		} else if (Clib.strEqual(currentState, "Wizards.workflows.Reservewfs.ReserveRemoveListState")) {
			addColumnTable(table, "wa", "$<remove:c>", 1, true);
		}
		setGridSizeTable(table, 2, 1);
		addTable(table);
		// The glossary indexes refer to column positions, so reordering or inserting
		// addColumnTable calls above changes which columns receive these glossaries.
		setTableGlossaryColumn(table, 1, "Wizards.workflows.Circwfs.UserTableGlossaryInfo");
		setTableGlossaryColumn(table, 2, "Wizards.workflows.Reservewfs.CourseTableGlossary");
	}

	/**
	 * This method draws the screen for the modify reserve state.
	 * 
	 */
	protected void modifyReserve() {

		// Same header layout as removeList, except that the count and the table use list LG.
		GroupBoxUnit outsidegb = createGroupBox(null, 3);
		setExpandableGroupBox(outsidegb);
		addGroupBox(outsidegb);
		newlineToGroupBox(outsidegb);
		if (!missingRequiredSimpleData("kA")) {
			GroupBoxUnit gb = null;
			gb = createGroupBoxInGroupBox(outsidegb, null, 3);
			setAnchorGroupBox(gb, 17);
			addGroupBox(gb);
			ReadFieldUnit rdf = null;
			rdf = new ReadFieldUnit(getFieldLength("kA"));
			addLabeledComponentToGroupBox(gb, "$<course:3u>", 17, null, "kA", rdf);
			setGlossaryReadField(rdf, new CourseGlossary(getSimpleData("kA")));
			newlineToGroupBox(outsidegb);
		}
		if (!missingRequiredSimpleData("UO")) {
			GroupBoxUnit gb = null;
			gb = createGroupBoxInGroupBox(outsidegb, null, 3);
			setAnchorGroupBox(gb, 17);
			addGroupBox(gb);
			ReadFieldUnit rdf = null;
			rdf = new ReadFieldUnit(getFieldLength("UO"));
			addLabeledComponentToGroupBox(gb, "$<instructor:3u>", 17, null, "UO", rdf);
			setGlossaryReadField(rdf, new UserGlossaryInfo(true));
			newlineToGroupBox(outsidegb);
		}
		GroupBoxUnit gb = null;
		gb = createGroupBoxInGroupBox(outsidegb, null, 3);
		setAnchorGroupBox(gb, 17);
		addGroupBox(gb);
		StringBuffer sbuff = new StringBuffer();
		int listsize = getListSize("LG");
		if (listsize == 0) {
			sbuff.append("$<no_record>");
		} else if (listsize == 1) {
			sbuff.append("$<rsv_match_found:3u>");
		} else {
			sbuff.append("$<rsv_matches_found:3u>");
		}
		addLabeledComponentToGroupBox(gb, sbuff.toString(), 17, null, null, new LabelFieldUnit(Ulib.itoa(listsize)));
		newlineToGroupBox(outsidegb);
		GroupBoxUnit gb7 = null;
		// Editable group bound to UO, RD, kA and RK, the same data codes used by the header read
		// fields and the table columns.
		gb7 = createGroupBoxInGroupBox(outsidegb, "$<rsv_global_values:c>", 0);
		setExpandableGroupBox(gb7);
		addGroupBox(gb7);

		WriteFieldUnit wf = null;
		// Instructor ID entry is upper-cased and paired with a user browse gadget.
		wf = new WriteFieldUnit(20, 20);
		upperCaseWriteField(wf);
		addLabeledComponentToGroupBox(gb7, "$<instructor_id:3u>", 17, null, "UO", wf);
		setGadgetWriteField(wf, new BrowseSingleUser());
		VerifyFieldUnit dvf = null;
		// The expiry field offers NEVER and TODAY as choices. setEditable lets the user type into
		// it as well, and its input is upper-cased.
		dvf = new VerifyFieldUnit(stack, "+$<never>;NEVER|+$<today_uc>;TODAY|%.*", 10);
		upperCaseVerifyField(dvf);
		dvf.setEditable();
		/*
		 * "RD" is the datacode for expires date
		 */
		String expiresLabel = expiresDateLabel();
		addLabeledComponentToGroupBox(gb7, expiresLabel, 17, null, "RD", dvf);
		newlineToGroupBox(gb7);
		// wf is reused for the course ID field. The instructor field has already been added, so
		// reassigning the variable does not change it.
		wf = new WriteFieldUnit(20, 20);
		upperCaseWriteField(wf);
		addLabeledComponentToGroupBox(gb7, "$<course_id:3u>", 17, null, "kA", wf);
		setGadgetWriteField(wf, new BrowseCourseWizard());
		// Offers the same stage choices that the table's RK column displays.
		dvf = new VerifyFieldUnit(stack, "+$<inactive_uc>;INACTIVE|+$<rsv_stage_prepare>;PREPARE|+$<active_uc>;ACTIVE",
				10);
		upperCaseVerifyField(dvf);
		addLabeledComponentToGroupBox(gb7, "$<stage:3u>", 17, null, "RK", dvf);
		newlineToGroupBox(outsidegb);
		newline();
		GroupBoxUnit gb1 = null;
		gb1 = createGroupBox("$<S52>", 0);
		setExpandableGroupBox(gb1);
		addGroupBox(gb1);
		newlineToGroupBox(gb1);
		GroupBoxUnit gb3 = null;
		gb3 = createGroupBoxInGroupBox(gb1, "", 2);
		addGroupBox(gb3);
		CheckBoxUnit cb = null;
		cb = createCheckBoxInGroupBox(gb3, "N");
		setLabelCheckBox(cb, "$<select_all:u>");
		setDatacodeCheckBox(cb, "wx");
		setTransparentCheckBox(cb);
		addCheckBox(cb);
		newlineToGroupBox(gb1);
		TableUnit table = null;
		// Unlike removeList, this table also shows instructor ID, course ID and expiry. Its wa
		// column is always titled for modify, whatever currentState holds, and no glossary columns
		// are set.
		table = createTableInGroupBox(gb1, "LG", determineTableSize("LG"));
		setExpandableTable(table);
		addColumnTable(table, "IB", "$<title:c>", 0, false);
		addColumnTable(table, "UA", "$<inst_name_cs>", 0, false);
		addColumnTable(table, "UO", "$<instructor_id:c>", 0, false);
		addColumnTable(table, "kB", "$<course_name:c>", 0, false);
		addColumnTable(table, "kA", "$<course_id:c>", 0, false);
		addColumnTable(table, "RK", "$<stage:c>", 0, false,
				"+$<inactive_uc>;INACTIVE|+$<rsv_stage_prepare>;PREPARE|+$<active_uc>;ACTIVE");
		/*
		 * "RD" is the datacode for expires date
		 */
		addColumnTable(table, "RD", expiresLabel, 0, false);
		addColumnTable(table, "wa", "$<modify:c>", 1, true);
		setGridSizeTable(table, 2, 1);
		addTable(table);
	}

}
