/*
 * Builds a screen for choosing omissions from a publication cycle. A center block of check boxes
 * depends on the active top tab, and a footer table lists the chosen omissions. Each tab lays out
 * boxes from data lists: lW, lM with lF, lD or la, lM, or lH. Each box is tied to the wa field of
 * its list entry. On tab 3, the cycle type from the PublicationCycle passed in decides whether
 * month and numbered-day boxes or the la entries appear.
 */
package Screens.workflows.Gadgets;

import Wizards.workflows.Gadgets.PublicationCycle;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.CompositeScreen;
import com.sirsi.platform.subroutine.Clib;

public class DisplayOmitCycle extends CompositeScreen {
	/**
	 * Read only on tab 3, where types 101 and 102 switch the layout.
	 */
	private PublicationCycle pubCycle;

	public DisplayOmitCycle(PublicationCycle pubCycle) {
		super();
		this.pubCycle = pubCycle;
	}

	protected void drawScreen() {
		addCenterBlock(new SelectionBlock());
		addFooterBlock(new SelectedBlock());
	}

	class SelectedBlock extends ScreenBlock {
		protected void drawScreen() {
			LabelFieldUnit lf = createLabelField(
					"$<omit_issues_by:1>");
			setAnchorLabelField(lf, 17);
			addLabelField(lf);
			newline();

			// Shows list lo with the p0 and p1 fields, unsorted; widths are set after the table is
			// added.
			TableUnit ht = createTable("lo", 8);
			sortTable(ht, false);
			retainFocusTable(ht, true);
			ht.addColumn(
					"$<description:u>",
					"p0", 0, false);
			ht.addColumn(
					"$<value:u>",
					"p1", 0, false);
			addTable(ht);
			ht.setColumnWidth(0, 30);
			ht.setColumnWidth(1, 10);
		}
	}

	class SelectionBlock extends ScreenBlock {
		protected void drawScreen() {
			// Tabs 1 to 4 are checked in order; any other tab falls through to the holiday list.
			if (DisplayOmitCycle.this.isTopTab(1)) {
				drawDayOfWeekList();
			} else if (DisplayOmitCycle.this.isTopTab(2)) {
				drawMonthList();
				drawLine(false);
				drawWeekOfMonthList();
			} else if (DisplayOmitCycle.this.isTopTab(3)) {
				// Types 101 and 102 put month boxes above the numbered day boxes; other types show
				// only the la entries.
				if (pubCycle.getPubCycleType() == 101 || pubCycle.getPubCycleType() == 102) {	
					drawMonthList();
					drawLine(false);
				}
				
				drawDateList();
			} else if (DisplayOmitCycle.this.isTopTab(4)) {
				drawMonthList();
			} else {
				drawHolidayList();
			}
		}

		private void drawDayOfWeekList() {
			GroupBoxUnit gb = createGroupBox(null, 3);
			setExpandableGroupBox(gb);
			addGroupBox(gb);

			int j = 0;
			for (int i = 0; i < getListSize("lW"); i++) {
				DataList record = getListEntry("lW", i);
				CheckBoxUnit cb = createCheckBoxInGroupBox(gb, "N");
				// Ties the box to field wa of this record, so each box belongs to exactly one list
				// entry.
				setEntryCodeCheckBox(cb, record, "wa");
				setTransparentCheckBox(cb);
				setLabelCheckBox(cb, getEntryData(record, "ud"));
				addCheckBox(cb);
				j++;

				// j counts boxes added, and a new row starts after every fourth, so seven lW
				// entries lay out as 4 then 3.
				if (j % 4 == 0) {
					newlineToGroupBox(gb);
				}
			}

			newline();
		}

		private void drawWeekOfMonthList() {
			GroupBoxUnit gb = createGroupBox(null, 3);
			setExpandableGroupBox(gb);
			addGroupBox(gb);

			int j = 0;
			for (int i = 0; i < getListSize("lF"); i++) {
				DataList record = getListEntry("lF", i);
				CheckBoxUnit cb = createCheckBoxInGroupBox(gb, "N");
				setEntryCodeCheckBox(cb, record, "wa");
				setTransparentCheckBox(cb);
				// Labels are numbered by position, not taken from entry data: entry 0 reads as
				// week 1.
				setLabelCheckBox(cb, "$<week:u> " + (i + 1));
				addCheckBox(cb);
				j++;

				if (j % 3 == 0) {
					newlineToGroupBox(gb);
				}
			}

			newline();
		}

		private void drawDateList() {
			GroupBoxUnit gb = createGroupBox(null, 3);
			setExpandableGroupBox(gb);
			addGroupBox(gb);
			
			int j = 0;
			if (pubCycle.getPubCycleType() == 101 || pubCycle.getPubCycleType() == 102) {
			for (int i = 0; i < getListSize("lD"); i++) {
				DataList record = getListEntry("lD", i);
				CheckBoxUnit cb = createCheckBoxInGroupBox(gb, "N");
				setEntryCodeCheckBox(cb, record, "wa");
				setTransparentCheckBox(cb);
				setLabelCheckBox(cb, "$<day:u> " + (i + 1));
				addCheckBox(cb);
				j++;

				// Six boxes per row, so 31 lD entries give five full rows and one box on the last.
				if (j % 6 == 0) {
					newlineToGroupBox(gb);
				}
			}
		} else {
			for (int i = 0; i < getListSize("la"); i++) {
				DataList record = getListEntry("la", i);
				CheckBoxUnit cb = createCheckBoxInGroupBox(gb, "N");
				setEntryCodeCheckBox(cb, record, "wa");
				setTransparentCheckBox(cb);
				// Non-numbered entries are labelled from their t1 field, three per row.
				setLabelCheckBox(cb, getEntryData(record, "t1"));
				addCheckBox(cb);
				j++;

				if (j % 3 == 0) {
					newlineToGroupBox(gb);
				}
			}
		}
			newline();
		}

		private void drawMonthList() {
			GroupBoxUnit gb = createGroupBox(null, 3);
			setExpandableGroupBox(gb);
			addGroupBox(gb);

			int j = 0;
			for (int i = 0; i < getListSize("lM"); i++) {
				DataList record = getListEntry("lM", i);
				CheckBoxUnit cb = createCheckBoxInGroupBox(gb, "N");
				setEntryCodeCheckBox(cb, record, "wa");
				setTransparentCheckBox(cb);
				setLabelCheckBox(cb, getEntryData(record, "ud"));
				addCheckBox(cb);
				j++;

				if (j % 4 == 0) {
					newlineToGroupBox(gb);
				}
			}

			newline();
		}

		private void drawHolidayList() {
			GroupBoxUnit gb = createGroupBox(null, 3);
			setExpandableGroupBox(gb);
			addGroupBox(gb);

			int j = 0;
			for (int i = 0; i < getListSize("lH"); i++) {
				DataList record = getListEntry("lH", i);
				CheckBoxUnit cb = createCheckBoxInGroupBox(gb, "N");
				setEntryCodeCheckBox(cb, record, "wa");
				setTransparentCheckBox(cb);

				// Falls back to uc when ud is empty or only spaces.
				if (Clib.strLength(getEntryData(record, "ud").trim()) > 0) {
					setLabelCheckBox(cb, getEntryData(record, "ud"));
				} else {
					setLabelCheckBox(cb, getEntryData(record, "uc"));
				}

				addCheckBox(cb);
				j++;

				if (j % 3 == 0) {
					newlineToGroupBox(gb);
				}
			}

			newline();
		}
	}
}
