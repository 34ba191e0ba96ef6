/*
 * Draws a gadget screen for editing a publication cycle, then turns the screen's data into a
 * readable summary and a compact coded string. drawScreen draws a type selector and a period
 * field, then the section for the type reported by the PublicationCycle, and ends with the summary
 * text; the yearly section reuses the monthly one. All choices live in the screen's data: simple
 * values q0, q1, w0 and w1, lists lW, lD, lE and lM whose entries count as chosen when their wa
 * field is "Y", and list lo whose entries carry p0 and p1 texts. The draw*TextVersion methods
 * build the summary from that data, and getGadgetReturnData joins getPubCycleString and
 * getOmitCycleString into the value the gadget returns.
 */
package Screens.workflows.Gadgets;

import Wizards.workflows.Gadgets.PublicationCycle;

import com.sirsi.platform.api.ButtonUnit;
import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.ComponentUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ImageButtonUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ReadVarlenFieldUnit;
import com.sirsi.platform.builtin.gadgets.BasicGadgetScreen;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.WholeNumberField;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.Ulib;

public class DisplayPublicationCycle extends BasicGadgetScreen {

	/**
	 * Only getPubCycleType is read from this object; its value picks the section to draw, the
	 * summary wording and the letter in the coded string.
	 */
	private PublicationCycle pubCycle;
	
	/**
	 * Keeps the given cycle without reading it; the cycle type is first read when the screen is
	 * drawn.
	 */
	public DisplayPublicationCycle(PublicationCycle pubCycle) {
		super();
		this.pubCycle = pubCycle;
	}
	
	// Cycle types: 101 daily, 102 weekly, 103 monthly, 104 yearly
	protected void drawScreen() {
		// Sections are laid out in screen order: type buttons, a rule, the period field, the
		// type-specific controls, then the summary. The summary comes last because it reads the
		// data bound by the controls above it.
		drawCycleSelection();
		this.drawLine(false);
		drawCyclePeriod();
		// With no default branch, a type outside 101..104 gets no type-specific controls, but the
		// summary is still drawn.
		switch (this.pubCycle.getPubCycleType()) {
		case 102:
			drawWeeklyCycle();
			break;
		case 103:
			drawMonthlyCycle();
			break;
		case 104:
			drawYearlyCycle();
			break;
		case 101:
			// no vars 
			break;
		}
		drawPubCycleTextVersion();
	}

	
	protected void drawCycleSelection() {
		ButtonUnit button;
		GroupBoxUnit gb = null;
		
		// Each section follows the same steps: create a group box, anchor it, add it, and only
		// then create controls inside it.
		gb = this.createGroupBox(null, 3);
		this.setAnchorGroupBox(gb, 10);
		this.addGroupBox(gb);

		// Button ids are the cycle type codes, so the pressed button's id is the type the other
		// switches test.
		button = this.createButtonInGroupBox(gb, 101,     "$<P226:u>");
		this.setExpandableButton(button);
		this.addButton(button);
		button = this.createButtonInGroupBox(gb, 102,    "$<P1262:u>");
		this.setExpandableButton(button);
		this.addButton(button);
		button = this.createButtonInGroupBox(gb, 103,   "$<P641:u>");
		this.setExpandableButton(button);
		this.addButton(button);
		button = this.createButtonInGroupBox(gb, 104,    "$<annually:u>");
		this.setExpandableButton(button);
		this.addButton(button);
		this.newline();
		// The current type matches one of the four ids above, so that button is passed as the
		// current one.
		this.setCurrentButton(this.pubCycle.getPubCycleType());
	}

	protected void drawCyclePeriod() {
		GroupBoxUnit gb = null;
		ComponentUnit cmpnt = null;
		LabelFieldUnit lbl = null;
		
		gb = this.createGroupBox(null, 3);
		this.setAnchorGroupBox(gb, 10);
		this.addGroupBox(gb);
		
		this.addLabelField(this.createLabelFieldInGroupBox(gb, "$<published_every>"));
		// The whole-number field is bound to q0, the period count. The text and code builders read
		// it back, using Ulib.atoi when comparing it with 1.
		cmpnt = this.createComponentInGroupBox(gb, new WholeNumberField(0, 5));
		this.setDatacodeComponent(cmpnt, "q0");
		this.addComponent(cmpnt);
		// The unit label after the count follows the type. The default branch covers 104 and any
		// other value.
		switch (this.pubCycle.getPubCycleType()) {
		case 101:
			lbl = this.createLabelFieldInGroupBox(gb, "$<P288>");
			break;
		case 102:
			lbl = this.createLabelFieldInGroupBox(gb, "$<P1263>");
			break;
		case 103:
			lbl = this.createLabelFieldInGroupBox(gb, "$<P642>");
			break;
		default:
			lbl = this.createLabelFieldInGroupBox(gb, "$<years>");
			break;
		}
		this.addLabelField(lbl);
		this.newline();
	}
	
	
	protected void drawWeeklyCycle() {
		GroupBoxUnit gb = null;
		CheckBoxUnit chk = null;
		DataList entry = null;
		int i = 0;

		// Week days
		gb = this.createGroupBox(null, 3);
		this.setAnchorGroupBox(gb, 10);
		this.addGroupBox(gb);

		// Puts the first four lW entries in one group box. The loop index is kept so the second
		// loop starts at entry 4 and puts the rest in a second box.
		for (i = 0; i < 4; i++ ) {
			entry = this.getListEntry("lW", i);		
			chk = this.createCheckBoxInGroupBox(gb, "N");
			// Binds the check box to the entry's wa field, which later holds "Y" when the day is
			// ticked; both weekly builders test exactly that.
			this.setEntryCodeCheckBox(chk, entry, "wa");
			this.setLabelCheckBox(chk, this.getEntryData(entry, "ud"));
			this.setTransparentCheckBox(chk);
			this.addCheckBox(chk);
		}
		this.newline();
		gb = this.createGroupBox(null, 3);
		this.setAnchorGroupBox(gb, 10);
		this.addGroupBox(gb);
		
		// Starts at i = 4, left over from the first loop, and runs to the end of lW.
		for ( ; i < this.getListSize("lW"); i++ ) {
			entry = this.getListEntry("lW", i);		
			chk = this.createCheckBoxInGroupBox(gb, "N");
			this.setEntryCodeCheckBox(chk, entry, "wa");
			this.setLabelCheckBox(chk, this.getEntryData(entry, "ud"));
			this.setTransparentCheckBox(chk);
			this.addCheckBox(chk);
		}
	}

	
	protected void drawMonthlyCycle() {
		GroupBoxUnit gb = null;
		RadioButtonUnit rb = null;
		
		// Day of month, day of week or weekday of month
		gb = this.createGroupBox(null, 3);
		this.setAnchorGroupBox(gb, 10);
		this.addGroupBox(gb);
		// Offers three options whose codes DOM, DOW and WOM are stored in q1, with DOM
		// preselected. Every monthly builder branches on q1.
		rb = this.createRadioButtonInGroupBox(gb, "$<day_of_month>;DOM|$<day_of_week>;DOW|$<weekday_of_month>;WOM", "DOM", true);
		this.setDatacodeRadioButton(rb, "q1");
		this.setTransparentRadioButton(rb);
		this.setAnchorRadioButton(rb, 10);
		this.addRadioButton(rb);
		this.newlineToGroupBox(gb);

		// Only DOM gets the day-number grid. DOW and WOM share the weekday grid, so they differ
		// only in how the summary and code describe the same lE selections.
		if (Clib.strEqual(this.getSimpleData("q1"), "DOM")) {
			this.drawDayOfMonth(gb);
		}
		else {
			this.drawWeekdayOfMonth(gb);
		}
	}
	
	
	protected void drawDayOfMonth(GroupBoxUnit pgb) {
		GroupBoxUnit gb = null;
		ButtonUnit btn = null;
		ImageButtonUnit ibtn = null;

		gb = this.createGroupBoxInGroupBox(pgb, null, 3);
		this.setAnchorGroupBox(gb, 10);
		this.addGroupBox(gb);

		// The lD entry at index i stands for day i + 1 of the month.
		for (int i = 0; i < this.getListSize("lD"); i++) {
			DataList entry = this.getListEntry("lD", i);
			// A chosen day is shown as a checked image, not its number. For example, with entry 14
			// flagged, day 15 shows the image and the other days show their numbers.
			if (Clib.strEqual(this.getEntryData(entry, "wa"),"Y")) {
				ibtn = this.createImageButtonInGroupBox(gb, i, "Images/checked.gif");
				this.setExpandableImageButton(ibtn);
				this.addImageButton(ibtn);
			} else {
				btn = this.createButtonInGroupBox(gb, i, Ulib.itoa(i+1));
				this.setExpandableButton(btn);
				this.addButton(btn);
			}

			// Breaks the row after every seventh button, so indexes 0..6 fill the first row, 7..13
			// the second, and so on.
			if ( ((i+1) % 7) == 0) {
				this.newlineToGroupBox(gb);
			}
		}

		// Ends the line in the parent box so that whatever follows starts below this grid.
		this.newlineToGroupBox(pgb);
	}


	protected void drawWeekdayOfMonth(GroupBoxUnit pgb) {
		GroupBoxUnit gb = null;
		GroupBoxUnit mgb = null;
		LabelFieldUnit lbl = null;
		ImageButtonUnit btn = null;
		CheckBoxUnit cb = null;

		// An outer box holds the inner grid box, keeping the header row and the week rows aligned
		// together inside the monthly section.
		mgb = this.createGroupBoxInGroupBox(pgb, null, 3);
		this.setAnchorGroupBox(mgb, 10);
		this.addGroupBox(mgb);

		gb = this.createGroupBoxInGroupBox(mgb, null, 3);
		this.setAnchorGroupBox(gb, 10);
		this.addGroupBox(gb);

		// The blank first cell lines the seven day headers up over the grid columns, since each
		// week row also starts with one extra cell.
		this.addLabelField(this.createLabelFieldInGroupBox(gb, "  "));  // space on upper left corner
		lbl = this.createLabelFieldInGroupBox(gb, "$<sun:u>");
		this.setAnchorLabelField(lbl, 10);
		this.addLabelField(lbl);
		lbl = this.createLabelFieldInGroupBox(gb, "$<mon:u>");
		this.setAnchorLabelField(lbl, 10);
		this.addLabelField(lbl);
		lbl = this.createLabelFieldInGroupBox(gb, "$<tue:u>");
		this.setAnchorLabelField(lbl, 10);
		this.addLabelField(lbl);
		lbl = this.createLabelFieldInGroupBox(gb, "$<wed:u>");
		this.setAnchorLabelField(lbl, 10);
		this.addLabelField(lbl);
		lbl = this.createLabelFieldInGroupBox(gb, "$<thu:u>");
		this.setAnchorLabelField(lbl, 10);
		this.addLabelField(lbl);
		lbl = this.createLabelFieldInGroupBox(gb, "$<fri:u>");
		this.setAnchorLabelField(lbl, 10);
		this.addLabelField(lbl);
		lbl = this.createLabelFieldInGroupBox(gb, "$<sat:u>");
		this.setAnchorLabelField(lbl, 10);
		this.addLabelField(lbl);

		this.newlineToGroupBox(gb);

		// The lE index i maps to row i / 7 and weekday column i % 7. For example, i = 16 is row 2,
		// column 2, the third Tuesday-column cell.
		for (int i = 0; i < this.getListSize("lE"); i++) {
			DataList entry = this.getListEntry("lE", i);

			// Each row starts with one leading cell so the columns stay aligned under the headers.
			if ((i % 7) == 0) {
				// Only row 0 carries the w0 check box and only row 5 the w1 check box. w1 = "Y"
				// makes both the summary and the code count weeks from the month's end.
				if ( (i / 7) == 0) {
					cb = this.createCheckBoxInGroupBox(gb, "N");
					this.setDatacodeCheckBox(cb, "w0");
					this.setTransparentCheckBox(cb);
					this.setLabelCheckBox(cb, "$<from_first:u>");
					this.addCheckBox(cb);
				}
				else if ( (i / 7) == 5) {
					cb = this.createCheckBoxInGroupBox(gb, "N");
					this.setDatacodeCheckBox(cb, "w1");
					this.setTransparentCheckBox(cb);
					this.setLabelCheckBox(cb, "$<from_last:u>");
					this.addCheckBox(cb);
				}
				else {
					// Rows 1..4 get a blank cell of the same width instead of a check box.
					this.addLabelField(this.createLabelFieldInGroupBox(gb, "  "));
				}
			}
			// A cell shows checked or unchecked according to its wa flag; the image button's id is
			// its lE index.
			if (Clib.strEqual(this.getEntryData(entry, "wa"),"Y")) {
				btn = this.createImageButtonInGroupBox(gb, i, "Images/checked.gif");
			} else {
				btn = this.createImageButtonInGroupBox(gb, i, "Images/unchecked.gif");
			}
			this.setAnchorImageButton(btn, 10);
			this.addImageButton(btn);

			// Ends the row after every seventh cell, e.g. after i = 6 and i = 13.
			if ( ((i+1) % 7) == 0) {
				this.newlineToGroupBox(gb);
			}
		}

		// Finishes the grid box's last line, then the parent's, so the next section starts on a
		// fresh line.
		this.newlineToGroupBox(gb);
		this.newlineToGroupBox(pgb);
	}
	
	
	protected void drawYearlyCycle() {
		GroupBoxUnit gb = null;
		CheckBoxUnit chk = null;

		gb = this.createGroupBox(null, 3);
		this.setAnchorGroupBox(gb, 10);
		this.addGroupBox(gb);

		// Month index i stands for month i + 1. The code string uses the same numbering ("1:M" for
		// index 0).
		for (int i = 0; i < this.getListSize("lM"); i++) {
			DataList entry = this.getListEntry("lM", i);
			
			chk = this.createCheckBoxInGroupBox(gb, "N");
			this.setEntryCodeCheckBox(chk, entry, "wa");
			this.setLabelCheckBox(chk, this.getEntryData(entry, "ud"));
			this.setTransparentCheckBox(chk);
			this.addCheckBox(chk);

			// Breaks after every fourth month, so a list of twelve gives three rows of four.
			if ( ((i+1) % 4) == 0) {
				this.newlineToGroupBox(gb);
			}
		}
		this.drawLine(false);
		// Yearly cycles reuse the monthly controls, so q1, lD and lE choose the days inside each
		// chosen month.
		drawMonthlyCycle();
	}
	
	
	/**
	 * The daily case leaves strb empty, so only the exception text can appear for it.
	 */
	protected void drawPubCycleTextVersion() {
		StringBuffer strb = new StringBuffer();
		
		switch (this.pubCycle.getPubCycleType()) {
		case 101:
			break;
		case 102:
			strb = this.drawWeeklyTextVersion();
			break;
		case 103:
			strb = this.drawMonthlyTextVersion(null);
			break;
		case 104:
			strb = this.drawYearlyTextVersion();
			break;
		}
		// The rule and the read-only text box appear only when the summary has content; an empty
		// choice draws nothing.
		if (strb.length() > 0) {
			this.drawLine(false);
			ReadVarlenFieldUnit readvar = this.createReadVarlenField(40, 1000);
			this.setValueReadVarlenField(readvar, strb.toString());
			this.addReadVarlenField(readvar);
		}

		newline();
		// Exceptions
		switch (this.pubCycle.getPubCycleType()) {
		case 101:
		case 102:
		case 103:
			strb = this.drawOmitCycleTextVersion();
			if (strb.length() > 0) {
				// Only the daily type needs a rule here, because it never drew a cycle summary
				// before this point.
				if (this.pubCycle.getPubCycleType() == 101) 
					this.drawLine(false);
				ReadVarlenFieldUnit readvar = this.createReadVarlenField(40, 1000);
				this.setValueReadVarlenField(readvar, strb.toString());
				this.addReadVarlenField(readvar);
			}
			break;
		}
	}
	
	
	/**
	 * Joins the labels of the chosen weekdays with commas after a "published" prefix, then adds
	 * the period. For example, Monday and Friday with q0 = 2 give "$<published:u> Monday, Friday
	 * $<of_every> 2 $<P1263>".
	 */
	protected StringBuffer drawWeeklyTextVersion() {
		StringBuffer strb = new StringBuffer();
		
		for (int i = 0; i < this.getListSize("lW"); i++) {
			DataList entry = this.getListEntry("lW", i);

			if (Clib.strEqual(this.getEntryData(entry, "wa"),"Y")) {
				if (strb.length() == 0) {
					strb.append("$<published:u> ");
				}
				else if (strb.length() > 0) {
					strb.append(", ");
				}
				strb.append(this.getEntryData(entry, "ud") /*e.g. Sunday*/);
			}
		}
		if (strb.length() > 0) {
			// A period of 1 uses the singular phrase. Any other value is printed as typed in q0.
			if (Ulib.atoi(this.getSimpleData("q0")) == 1 ) {
				strb.append(" $<of_each_week>");
			}
			else {
				strb.append(" $<of_every> ");
				strb.append(this.getSimpleData("q0"));
				strb.append(" $<P1263>");			
			}
		}
		return strb;
	}
	
	/**
	 * Picks the day wording by q1: DOM, DOW, or anything else treated as WOM. A non-null
	 * afterString replaces the month-period phrase; the yearly summary passes its month list here.
	 */
	protected StringBuffer drawMonthlyTextVersion(StringBuffer afterString) {
		StringBuffer strb = null;
		
		if (Clib.strEqual(this.getSimpleData("q1"), "DOM")) {
			// Day of month
			strb = this.drawMonthlyDayOfMonthTextVersion();
		}
		else if (Clib.strEqual(this.getSimpleData("q1"), "DOW")) {
			// Weeks of month (day of week)
			strb = this.drawMonthlyDayOfWeekTextVersion();
		}
		else {
			// Weekday of month
			strb = this.drawMonthlyWeekdayOfMonthTextVersion();
		}
		// The period or afterString is added only when some day was chosen, so an empty day choice
		// yields an empty result.
		if (strb != null && strb.length() > 0) {
			if (afterString != null)
				strb.append(afterString);
			else if (Ulib.atoi(this.getSimpleData("q0")) == 1 ) {
				strb.append(" $<of_each_month>");
			}
			else {
				strb.append(" $<of_every> ");
				strb.append(this.getSimpleData("q0"));
				strb.append(" $<P642>");
			}
		}
		
		return strb;
	}
	
	/**
	 * Lists the chosen days of the month as ordinals; index i is day i + 1.
	 */
	protected StringBuffer drawMonthlyDayOfMonthTextVersion() {
		StringBuffer strb = new StringBuffer();
		
		for (int i = 0; i < this.getListSize("lD"); i++) {
			DataList entry = this.getListEntry("lD", i);
			if (Clib.strEqual(this.getEntryData(entry, "wa"),"Y")) {
				if (strb.length() == 0) {
					strb.append("$<published:u> ");
				}
				else if (strb.length() > 0) {
					strb.append(", ");
				}
				// Indexes 0..2 give 1st..3rd. Indexes 3..19 (days 4..20, which include 11..13)
				// always take "th".
				if (i==0) {
					strb.append("1st");
				}
				else if (i==1) {
					strb.append("2nd");
				}
				else if (i==2) {
					strb.append("3rd");
				}
				else if ((i > 2) && (i < 20)) {
					strb.append((i+1));
					strb.append("th");
				}
				else if ((i+1) % 10 == 1) {
					strb.append((i+1));
					strb.append("st");
				} 
				else if ((i+1) % 10 == 2) {
					strb.append((i+1));
					strb.append("nd");
				} 
				else if ((i+1) % 10 == 3) {
					strb.append((i+1));
					strb.append("rd");
				} 
				else {
					strb.append((i+1));
					strb.append("th");
				}
			}
		}
		
		return strb;
	}

	/**
	 * Reads the same lE grid as the weekday-of-month builder but words each choice as an ordinal
	 * plus day name, e.g. "2nd Tuesday", with the day name taken from the lW entry at that column.
	 */
	protected StringBuffer drawMonthlyDayOfWeekTextVersion() {
		StringBuffer strb = new StringBuffer();

		for (int i = 0; i < this.getListSize("lE"); i++) {
			DataList entryweek = this.getListEntry("lE", i);
			
			if (Clib.strEqual(this.getEntryData(entryweek, "wa"),"Y")) {
				int wday = i % 7; 	// 0-6
				// ord is the grid row, 1..6. With w1 set the ordinal counts down from the end:
				// row 6 gives "1st", row 5 "2nd", row 4 "3rd", and rows 1..3 give 6th..4th.
				int ord = (i / 7) + 1; // 1-6
				DataList entrywday = this.getListEntry("lW", wday);
				
				// A missing lW entry for the column skips the choice entirely, separator included.
				if (null != entrywday) {
					if (strb.length() == 0) {
						strb.append("$<published:u> ");
					} else if (strb.length() > 0) {
						strb.append(", ");
					}
					
					// Like the codes, w1 decides the week direction of the text.
					if (!Clib.strEqual(this.getSimpleData("w1"), "Y")) {
						if (ord== 1) {
							strb.append("1st ");
						} 
						else if (ord == 2) {
							strb.append("2nd ");
						} 
						else if (ord == 3) {
							strb.append("3rd ");
						} 
						else if ((ord > 3) && (ord < 7)) {
							strb.append(ord);
							strb.append("th ");
						}
					}
					else {
						if (ord == 6) {
							strb.append("1st ");
						} 
						else if (ord == 5) {
							strb.append("2nd ");
						} 
						else if (ord == 4) {
							strb.append("3rd ");
						} 
						else 	if ((ord > 0) && (ord < 4)) {
							// For rows 1..3 this yields 6th, 5th and 4th, e.g. ord 1 gives 7 - 1 =
							// 6. The "$<to> $<the> $<P1335>" words that follow are only added in
							// this counted-from-end branch.
							strb.append((7 - ord));
							strb.append("th ");
						}
						strb.append("$<to> ");
						strb.append("$<the> ");
						strb.append("$<P1335> ");
					}
					strb.append(this.getEntryData(entrywday, "ud"));
				}
			}
		}
		
		return strb;
	}
	
	/**
	 * Same grid and ordinal rules as the day-of-week builder, but the day name comes first and the
	 * week ordinal follows it. For example, i = 9 with w1 unset gives "Tuesday $<of> 2nd $<week>".
	 */
	protected StringBuffer drawMonthlyWeekdayOfMonthTextVersion() {
		StringBuffer strb = new StringBuffer();

		for (int i = 0; i < this.getListSize("lE"); i++) {
			DataList entry = this.getListEntry("lE", i);
			
			if (Clib.strEqual(this.getEntryData(entry, "wa"),"Y")) {
				int wday = i % 7; 	// 0-6
				int ord = (i / 7) + 1; // 1-6
				DataList entrywday = this.getListEntry("lW", wday);
				
				if (null != entrywday) {
					if (strb.length() == 0) {
						strb.append("$<published:u> ");
					} else if (strb.length() > 0) {
						strb.append(", ");
					}
					
					strb.append(this.getEntryData(entrywday, "ud"));
					strb.append(" $<of> ");
					if (!Clib.strEqual(this.getSimpleData("w1"), "Y")) {
						if (ord== 1) {
							strb.append("1st ");
						} 
						else if (ord == 2) {
							strb.append("2nd ");
						} 
						else if (ord == 3) {
							strb.append("3rd ");
						} 
						else if ((ord > 3) && (ord < 7)) {
							strb.append(ord);
							strb.append("th ");
						}
					}
					else {
						if (ord == 6) {
							strb.append("1st ");
						} 
						else if (ord == 5) {
							strb.append("2nd ");
						} 
						else if (ord == 4) {
							strb.append("3rd ");
						} 
						else 	if ((ord > 0) && (ord < 4)) {
							strb.append((7 - ord));
							strb.append("th ");
						}
						strb.append("$<to> ");
						strb.append("$<the> ");
						strb.append("$<P1335> ");
					}
					strb.append("$<week>");
				}
			}
		}
		
		return strb;
	}
	
	/**
	 * Builds the month list first, then lets the monthly builder put the day wording in front of
	 * it, then adds the year period.
	 */
	protected StringBuffer drawYearlyTextVersion() {
		StringBuffer strb = new StringBuffer();		
		
		for (int i = 0; i < this.getListSize("lM"); i++) {
			DataList entry = this.getListEntry("lM", i);

			if (Clib.strEqual(this.getEntryData(entry, "wa"),"Y")) {
				if (strb.length() == 0) {
					// The list starts with " $<of> " so it reads correctly after the day text it
					// is appended to.
					strb.append(" $<of> ");
				}
				else if (strb.length() > 0) {
					strb.append(", ");
				}
				strb.append(this.getEntryData(entry, "ud") /*e.g. January*/);
			}
		}

		if (strb.length() > 0) {
			// The returned buffer is new and holds day text plus month list. If no day is chosen
			// it is empty, and the whole yearly summary stays empty even with months chosen.
			strb = this.drawMonthlyTextVersion(strb);
		}
		// Adds the year period only when both months and days were chosen.
		if (strb.length() > 0) {
			if (Ulib.atoi(this.getSimpleData("q0")) == 1 ) {
				strb.append(" $<of_each_year>");
			}
			else {
				strb.append(" $<of_every> ");
				strb.append(this.getSimpleData("q0"));
				strb.append(" $<years>");
			}
		}
		
		return strb;
	}

	/**
	 * Lists the p0 text of every lo entry after an "except" prefix. lo entries are not filtered by
	 * wa.
	 */
	protected StringBuffer drawOmitCycleTextVersion() {
		StringBuffer strb = new StringBuffer();
		DataList entry = null;
		
		for (int i = 0; i < this.getListSize("lo"); i++) {
			entry = this.getListEntry("lo", i);
			if (strb.length() == 0) {
				strb.append("$<except:u> ");
			}
			else {
				strb.append(", ");
			}
			strb.append(this.getEntryData(entry, "p0"));
		}		
		
		return strb;
	}
	
	
	/**
	 * The code is "<q0>:<letter>!<details>!". For example, weekly with q0 = 2 and lW entries 1 and
	 * 3 chosen gives "2:W!2:D;4:D!", and daily with q0 = 3 gives "3:D!!".
	 */
	protected StringBuffer getPubCycleString() {
		StringBuffer strb = new StringBuffer();
		
		strb.append(this.getSimpleData("q0"));
		strb.append(":");

		// The default branch covers 101 and any unknown type, giving "D!" with no details.
		switch (this.pubCycle.getPubCycleType()) {
		default:
			strb.append("D!");
			break;
		case 102:
			strb.append("W!");
			strb.append(this.getWeeklyPubCycleString());
			break;
		case 103:
			strb.append("M!");
			strb.append(this.getMonthlyPubCycleString(null));
			break;
		case 104:
			strb.append("Y!");
			strb.append(this.getYearlyPubCycleString());
			break;
		}
		// The closing "!" separates the cycle part from the exception list that
		// getGadgetReturnData appends.
		strb.append("!");
		
		return strb;
	}
	
	/**
	 * Each chosen lW index i becomes "i+1:D", joined by ";". For example, indexes 0 and 5 give
	 * "1:D;6:D".
	 */
	protected StringBuffer getWeeklyPubCycleString() {
		StringBuffer strb = new StringBuffer();		

		for (int i = 0; i < this.getListSize("lW"); i++) {
			DataList entry = this.getListEntry("lW", i);

			if (Clib.strEqual(this.getEntryData(entry, "wa"),"Y")) {
				if (strb.length() > 0) {
					strb.append(";");
				}
				strb.append((i+1));
				strb.append(":D");
			}
		}

		return strb;
	}
	
	/**
	 * Uses the same q1 dispatch as the summary. Each branch returns a new buffer, never null. A
	 * non-empty afterString array repeats every day code once per element.
	 */
	protected StringBuffer getMonthlyPubCycleString(StringBuffer [] afterString) {
		StringBuffer strb = null;
		
		if (Clib.strEqual(this.getSimpleData("q1"), "DOM")) {
			// Day of month
			strb = this.getMonthlyDayOfMonthPubCycleString(afterString);
		}
		else if (Clib.strEqual(this.getSimpleData("q1"), "DOW")) {
			// Weeks of month (day of week)
			strb = this.getMonthlyDayOfWeekPubCycleString(afterString);
		}
		else {
			// Weekday of month
			strb = this.getMonthlyWeekdayOfMonthPubCycleString(afterString);
		}
		
		return strb;
	}
	
	/**
	 * Each chosen day gives "day:D". With afterString it gives one "day:D.<suffix>" per suffix;
	 * for example, day 15 with months {"1:M","6:M"} gives "15:D.1:M;15:D.6:M".
	 */
	protected StringBuffer getMonthlyDayOfMonthPubCycleString(StringBuffer [] afterString) {
		StringBuffer strb = new StringBuffer();

		for (int i = 0; i < this.getListSize("lD"); i++) {
			DataList entry = this.getListEntry("lD", i);
			if (Clib.strEqual(this.getEntryData(entry, "wa"),"Y")) {
				if (strb.length() > 0) {
					strb.append(";");
				}
				
				// A null or empty array falls back to the plain form, so monthly codes carry no
				// month suffix.
				if (afterString != null && afterString.length != 0) {
					for (int k = 0; k<afterString.length; k++) {
						if (k>0) strb.append(";");
						
						strb.append((i+1));
						strb.append(":D.");
						strb.append(afterString[k]);
					}
				}
				else {
					strb.append((i+1));
					strb.append(":D");
				}
			}
		}

		return strb;
	}

	
	/**
	 * Maps 0..6 to two-letter codes starting at Sunday, the same column order as the lE grid. Any
	 * value outside 0..6 falls back to "SA".
	 */
	public static String getWeekdayString(int wday) {
		String day = "SA";
		
		switch (wday) {
		case 0:
			day = "SU";
			break;
		case 1: 
			day = "MO";
			break;
		case 2: 
			day = "TU";
			break;
		case 3: 
			day = "WE";
			break;
		case 4: 
			day = "TH";
			break;
		case 5: 
			day = "FR";
			break;
		case 6: 
			day = "SA";
			break;
		}
		return day;
	}
	
	
	/**
	 * Inverse of getWeekdayString for the seven codes. Unrecognised or null input gives 0, the
	 * same as "SU".
	 */
	public static int getWeekdayIndex(String day) {
		int wday = 0;
		
		if (Clib.strEqual(day, "SU")) {
			wday = 0;
		}
		else if (Clib.strEqual(day, "MO")) {
			wday = 1;
		}
		else if (Clib.strEqual(day, "TU")) {
			wday = 2;
		}
		else if (Clib.strEqual(day, "WE")) {
			wday = 3;
		}
		else if (Clib.strEqual(day, "TH")) {
			wday = 4;
		}
		else if (Clib.strEqual(day, "FR")) {
			wday = 5;
		}
		else if (Clib.strEqual(day, "SA")) {
			wday = 6;
		}
		
		return wday;
	}
	
	
	/**
	 * Each chosen cell gives "ord:XX", the week row and a two-letter day. For example, i = 9 gives
	 * "2:TU", and with w1 = "Y" it gives "-5:TU".
	 */
	protected StringBuffer getMonthlyDayOfWeekPubCycleString(StringBuffer [] afterString) {
		StringBuffer strb = new StringBuffer();

		for (int i = 0; i < this.getListSize("lE"); i++) {
			DataList entry = this.getListEntry("lE", i);
			
			if (Clib.strEqual(this.getEntryData(entry, "wa"),"Y")) {
				int wday = i % 7; 		// 0-6
				int ord = (i / 7) + 1; 	// 1-6
				
				if (strb.length() > 0) {
					strb.append(";");
				}
				
				if (Clib.strEqual(this.getSimpleData("w1"), "Y")) {
					ord -= 7; 			// negative for reversed week order
				}
				// With afterString, the same cell code is written once per suffix, joined by ";".
				if (afterString != null && afterString.length != 0) {
					for (int k = 0; k<afterString.length; k++) {
						if (k>0) strb.append(";");
				
						strb.append(ord);
						strb.append(":");
						strb.append(getWeekdayString(wday));
						strb.append(".");
						strb.append(afterString[k]);
					}
				}
				else {
					strb.append(ord);
					strb.append(":");
					strb.append(getWeekdayString(wday));
				}
			}
		}
		return strb;
	}


	/**
	 * Each chosen cell gives "weekday:D.ord:W", with weekday counted 1..7 from Sunday. For
	 * example, i = 9 gives "3:D.2:W", or "3:D.-5:W" when w1 = "Y".
	 */
	protected StringBuffer getMonthlyWeekdayOfMonthPubCycleString(StringBuffer [] afterString) {
		StringBuffer strb = new StringBuffer();

		for (int i = 0; i < this.getListSize("lE"); i++) {
			DataList entry = this.getListEntry("lE", i);
			
			if (Clib.strEqual(this.getEntryData(entry, "wa"),"Y")) {
				int wday = i % 7; 		// 0-6
				int ord = (i / 7) + 1; 	// 1-6
				
				if (strb.length() > 0) {
					strb.append(";");
				}
				
				if (Clib.strEqual(this.getSimpleData("w1"), "Y")) {
					ord -= 7; 			// negative for reversed week order
				}
				if (afterString != null && afterString.length != 0) {
					for (int k = 0; k<afterString.length; k++) {
						if (k>0) strb.append(";");
				
						strb.append((wday + 1));
						strb.append(":D.");
						strb.append(ord);
						strb.append(":W.");
						strb.append(afterString[k]);
					}
				}
				else {
					strb.append((wday + 1));
					strb.append(":D.");
					strb.append(ord);
					strb.append(":W");
				}
			}
		}
		return strb;
	}

	
	/**
	 * First counts the chosen months so the array is sized exactly, then fills it in list order
	 * with "month:M" codes.
	 */
	protected StringBuffer getYearlyPubCycleString() {
		StringBuffer strb = new StringBuffer();
		StringBuffer[] monthStr = null;
		int cnt = 0;
		
		for (int i = 0; i < this.getListSize("lM"); i++) {
			DataList entry = this.getListEntry("lM", i);

			if (Clib.strEqual(this.getEntryData(entry, "wa"),"Y")) {
				cnt++;
			}
		}
		
		monthStr = new StringBuffer [cnt];
		int k = 0;
		for (int i = 0; i < this.getListSize("lM"); i++) {
			DataList entry = this.getListEntry("lM", i);

			if (Clib.strEqual(this.getEntryData(entry, "wa"),"Y")) {
				monthStr[k] = new StringBuffer();
				monthStr[k].append((i + 1));
				monthStr[k].append(":M");
				k++;
			}
		}
		
		// With no month chosen, strb stays empty, so the yearly code becomes "<q0>:Y!!" without
		// any day part.
		if (monthStr.length > 0) {
			strb = this.getMonthlyPubCycleString(monthStr);
		}
		return strb;
	}
	

	/**
	 * Joins the p1 text of every lo entry with ";". An empty list adds nothing after the cycle
	 * code.
	 */
	public StringBuffer getOmitCycleString() {
		StringBuffer strb = new StringBuffer();
		DataList entry = null;
		
		for (int i = 0; i < this.getListSize("lo"); i++) {
			entry = this.getListEntry("lo", i);
			
			if (strb.length() > 0) {
				strb.append(";");
			}
			strb.append(this.getEntryData(entry, "p1"));
		}
		
		return strb;
	}

	/**
	 * Appends the exception list straight after the cycle code's closing "!". For example,
	 * "2:W!2:D!" followed by the lo codes.
	 */
	public Object getGadgetReturnData() {
		StringBuffer strb = this.getPubCycleString();
		strb.append(this.getOmitCycleString());
		return strb.toString();
	}
}
