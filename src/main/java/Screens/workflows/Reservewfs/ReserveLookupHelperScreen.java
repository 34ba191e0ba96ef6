/*
 * Builds a lookup screen for course reserves with a header block and a center block, and either a
 * search form or a result table with paging buttons. drawScreen records the class name of the
 * current state. The header block compares that name to decide whether it runs in the reserve
 * lookup mode or the course lookup mode. Both blocks choose their layout from which named list is
 * present in the screen data, checked in a fixed order. The outer fields searchIndex, searchType
 * and showCourses are shared by both blocks and pick column order, labels and counts.
 * searchingLabel overwrites searchType from the "wc" data each time a results header is drawn.
 */
package Screens.workflows.Reservewfs;

import java.awt.GridBagConstraints;

import Wizards.workflows.Circwfs.PolicyDescGlossary;
import Wizards.workflows.Circwfs.UserGlossaryInfo;
import Wizards.workflows.Reservewfs.CourseGlossary;

import com.sirsi.platform.api.ButtonUnit;
import com.sirsi.platform.api.CurrentAPI;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ImageButtonUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.api.VarlenFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.CompositeScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;
import com.sirsi.platform.subroutine.Ulib;
import com.sirsi.platform.translation.Translation;

/**
 * Outer composite screen; its inner blocks read and write the four fields below directly, so their
 * values at draw time decide every layout branch.
 */
public class ReserveLookupHelperScreen extends CompositeScreen {
	/**
	 * Index name compared against the literals "Course Name", "Course ID", "Instructor ID" and
	 * "Instructor Name"; any other value, including null, adds no columns in drawReserveScreen and
	 * no suffix in the labels.
	 */
	private String searchIndex = null;
	/**
	 * Overwritten from the "wc" simple data whenever searchingLabel runs, so a value set through
	 * setPreferredSearchType lasts only until a results header is drawn.
	 */
	private String searchType = null;
	/**
	 * When true, drawReserveScreen lists course columns instead of instructor columns, and
	 * displayReserveHeader labels the count as courses instead of instructors.
	 */
	private boolean showCourses = false;
	/**
	 * Fully qualified class name of the current state; the header block compares it with the
	 * reserve lookup helper class name to set its reserveWizard flag.
	 */
	private String currentState = null;

	// Images Buttons constants
	public final static int BROWSEBACKWARD_BUTTON = 1;
	/**
	 * Ids passed to createImageButtonInGroupBox for the paging buttons; they must stay distinct
	 * from the button ids below.
	 */
	public final static int BROWSEFORWARD_BUTTON = 2;

	// Button constants
	public final static int SEARCH = 3;
	/**
	 * Ids of the search button and the current-record button in the search header.
	 */
	public final static int CURRENT = 4;

	/**
	 * currentState must be set before the blocks draw, because the header block reads it at the
	 * start of its own drawScreen; the header block is added first and the list block second.
	 */
	protected void drawScreen() {
		currentState = state.getClass().getName();
		boolean defaultVisibility = false;

		// Screen Block to display lists and buttons to browse through the list
		ReserveHeaderBlock headerBlock = new ReserveHeaderBlock(defaultVisibility);
		ReserveListBlock reserveListBlock = new ReserveListBlock(defaultVisibility);

		// ADD the ScreenBlocks
		this.addHeaderBlock(headerBlock, defaultVisibility);
		this.addCenterBlock(reserveListBlock, defaultVisibility);
	}

	/**
	 * set the PreferredSearchType 
	 */
	public void setPreferredSearchType(String preferredSearchType) {
		// Stored in searchType, which searchingLabel also writes, so the last writer wins.
		searchType = preferredSearchType;
	}

	/**
	 * get the PreferredSearchType 
	 */
	public String getPreferredSearchType() {
		return this.searchType;
	}

	/**
	 * set ShowCourses
	 */
	public void setShowCourses(boolean show) {
		// Read only at draw time; change it before the screen is redrawn for it to take effect.
		showCourses = show;
	}

	/**
	 * get ShowCourses
	 */
	public boolean getShowCourses() {
		return this.showCourses;
	}

	/**
	 * set the PreferredIndex 
	 */
	public void setBrowseIndex(String anIndex) {
		// Must hold one of the four literal index names for the reserve table to get columns; see
		// drawReserveScreen.
		searchIndex = anIndex;
	}

	/**
	 * get the PreferredIndex 
	 */
	public String getBrowseIndex() {
		return this.searchIndex;
	}

	/**
	 * Description of the ReserveListBlock - This block displays the table with
	 * results
	 * 
	 */
	public class ReserveListBlock extends ScreenBlock {
		/**
		 * The constructor.
		 * 
		 * @param defaultVisibility
		 *            boolean
		 */
		public ReserveListBlock(boolean defaultVisibility) {
			super(defaultVisibility);
		}

		/**
		 * Fills the "wa" field of every entry in the LG list. Entries whose "Ra" is "0" or "1" get
		 * a bracketed text built from a label token and either "RE" or "CI". All other entries,
		 * including those with no "Ra", get a fixed token.
		 */
		private void modifyReserveDisplay() {
			int size = 0;
			String RA = null;
			String error = null;
			DataList dli = null;
			// The loop runs zero times when LG is empty.
			size = getListSize("LG");
			for (int i = 0; i < size; i++) {
				dli = getListEntry("LG", i);
				RA = getEntryData(dli, "Ra");
				// Clib.strEqual is applied only after the null check, so entries without "Ra" fall
				// through to the else branch.
				if ((RA != null) && (Clib.strEqual(RA, "0") || Clib.strEqual(RA, "1"))) {
					// The choice between RE and CI depends on the simple data "CI", not on the
					// entry, so every matching row in one pass takes the same branch.
					if (missingRequiredSimpleData("CI")) {
						error = " ($<available:3u>" + getEntryData(dli, "RE") + ")";
						setEntryData(dli, "wa", error);
					} else {
						error = "  ($<due:3>" + getEntryData(dli, "CI") + ")";
						setEntryData(dli, "wa", error);
					}
				} else {
					// The continue ends this iteration early; nothing follows it in the loop body,
					// so it has no further effect.
					setEntryData(dli, "wa", "$<D657>");
					continue;
				}

			}
		}

		/**
		 * The drawing flow
		 */
		protected void drawScreen() {

			// Only the first present list is drawn, in the order LG, L0, LA, LB, LN. If none is
			// present, an empty LG table is drawn so the layout still has a table.
			if (isListPresent("LG")) {
				drawReserveScreen();
			} else if (isListPresent("L0")) {
				drawCourseScreen();
			} else if (isListPresent("LA")) {
				drawUserScreen();
			} else if (isListPresent("LB")) {
				drawItems();
			} else if (isListPresent("LN")) {
				drawCallNumberScreen();
			} else {
				this.drawEmptyListScreen();
			}

			// Starts a new row so the paging buttons sit below the table whatever branch drew it.
			this.newline();

			// Add image Buttons to browse backward and forward
			GroupBoxUnit buttonBox = createGroupBox(null, 3);
			this.setExpandableGroupBox(buttonBox);
			this.addGroupBox(buttonBox);

			ImageButtonUnit buBrowseBack = createImageButtonInGroupBox(buttonBox, BROWSEBACKWARD_BUTTON, "Images/Helpers/back.gif");
			this.setBalloonHelpImageButton(buBrowseBack, "$<G14:c>");
			// Back is enabled only while the simple data "ci" equals "Y"; forward below depends on
			// "ch".
			this.setDisableIfImageButton(buBrowseBack, new ShowBrowseBackwardButton());
			this.addImageButton(buBrowseBack);

			ImageButtonUnit buBrowseForward = createImageButtonInGroupBox(buttonBox, BROWSEFORWARD_BUTTON, "Images/Helpers/forward.gif");
			this.setBalloonHelpImageButton(buBrowseForward, "$<browse_forward:c>");
			this.setDisableIfImageButton(buBrowseForward, new ShowBrowseForwardButton());
			this.addImageButton(buBrowseForward);
		}

		/**
		 * Returns the row count for a table, always between 6 and 10. The property
		 * PROP_RESV_LKUP_ITEMS takes precedence over the list size. For example, "8" gives 8, "3"
		 * gives 10, "20" gives 10, and with no property and a 7-entry list the result is 7.
		 */
		private int setTableSize(String list) {
			int rtn = 0;
			String check = this.getProperty("PROP_RESV_LKUP_ITEMS");
			// A non-null property wins even when the list is present. Only a parsed value of zero
			// or less falls back to the list size or 10.
			if (check != null) {
				rtn = Ulib.atoi(check);
			} else if (this.isListPresent(list)) {
				rtn = this.getListSize(list);
			} else {
				rtn = 10;
			}
			// A list of 0 entries still gives 0 here, and the range check below turns it into 10.
			if (rtn <= 0) {
				if (this.isListPresent(list)) {
					rtn = this.getListSize(list);
				} else {
					rtn = 10;
				}
			}
			// Sizes above 10 or of 5 and below fall back to 10 rows
			if (rtn > 10) {
				rtn = 10;
			} else if (rtn <= 5) {
				rtn = 10;
			} else {
				// do nothing
			}
			return rtn;
		}

		/**
		 * Drops any existing LG list so a new empty LG table can be created. The row count comes
		 * from PROP_RESV_LKUP_ITEMS clamped to 1..10; values of zero or less, and values above 10,
		 * become 10.
		 */
		private void drawEmptyListScreen() {
			TableUnit rtnTable = null;
			int size = 0;

			if (isListPresent("LG")) {
				removeList("LG");
			}

			String check = this.getProperty("PROP_RESV_LKUP_ITEMS");
			size = Ulib.atoi(check);
			if (size <= 0) {
				size = 10;
			} else if (size > 10) {
				size = 10;
			} else {
				// do nothing
			}
			// Unlike setTableSize, counts from 1 to 5 are kept here, so a property of "3" gives 3
			// rows.
			rtnTable = createTable("LG", size);
			this.retainFocusTable(rtnTable, true);
			this.setExpandableTable(rtnTable);
			addTable(rtnTable);
		}

		/**
		 * Builds the LG table in one of two modes. If either "UO" or "kA" is missing, the rows are
		 * courses or instructors to choose from, laid out by searchIndex and showCourses.
		 * Otherwise the rows are reserve items, whose "wa" field is filled first by
		 * modifyReserveDisplay.
		 */
		protected void drawReserveScreen() {
			TableUnit rtnTable = null;

			rtnTable = createTable("LG", setTableSize("LG"));
			this.retainFocusTable(rtnTable, true);
			this.setExpandableTable(rtnTable);

			/**
			 * NOTE: When both the course id and instructor id are simple data,
			 * the header block displays them and the list shows the reserve
			 * items. Otherwise the courses or instructors are listed here so
			 * that one can be selected.
			 */

			if (missingRequiredSimpleData("UO") || missingRequiredSimpleData("kA")) {
				// Each of the four index branches adds the table only after its columns. An
				// unmatched searchIndex leaves rtnTable created but never passed to addTable.
				if (Clib.strEqual(searchIndex, "Course Name")) {
					if (showCourses) {
						addColumnTable(rtnTable, "kB", "$<course_name:u>", 0, false);
						addColumnTable(rtnTable, "kA", "$<course_id:u>", 0, false);
						addColumnTable(rtnTable, "oB", "$<P766:u>", 0, false);
						addTable(rtnTable);
						// Set glossary for the course columns
						this.setTableGlossaryColumn(rtnTable, 1, "Wizards.workflows.Reservewfs.CourseTableGlossary");
					} else {
						addColumnTable(rtnTable, "UA", "$<inst_name:u>", 0, false);
						addColumnTable(rtnTable, "UO", "$<instructor_id:u>", 0, false);
						addColumnTable(rtnTable, "kA", "$<course_id:u>", 0, false);
						addTable(rtnTable);
						// Column 1 is "UO", the instructor id column, in every instructor layout
						// below.
						this.setTableGlossaryColumn(rtnTable, 1, "Wizards.workflows.Circwfs.UserTableGlossaryInfo");
					}

				} else if (Clib.strEqual(searchIndex, "Course ID")) {
					if (showCourses) {
						addColumnTable(rtnTable, "kA", "$<course_id:u>", 0, false);
						addColumnTable(rtnTable, "kB", "$<course_name:u>", 0, false);
						addTable(rtnTable);
						// Set glossary for the course columns
						this.setTableGlossaryColumn(rtnTable, 0, "Wizards.workflows.Reservewfs.CourseTableGlossary");
					} else {
						addColumnTable(rtnTable, "UA", "$<inst_name:u>", 0, false);
						addColumnTable(rtnTable, "UO", "$<instructor_id:u>", 0, false);
						addColumnTable(rtnTable, "kA", "$<course_id:u>", 0, false);
						addTable(rtnTable);
						this.setTableGlossaryColumn(rtnTable, 1, "Wizards.workflows.Circwfs.UserTableGlossaryInfo");
					}
				} else if (Clib.strEqual(searchIndex, "Instructor ID")) {
					if (showCourses) {
						addColumnTable(rtnTable, "kA", "$<course_id:u>", 0, false);
						addColumnTable(rtnTable, "kB", "$<course_name:u>", 0, false);
						addTable(rtnTable);
						// Set glossary for the course columns
						this.setTableGlossaryColumn(rtnTable, 0, "Wizards.workflows.Reservewfs.CourseTableGlossary");
					} else {
						addColumnTable(rtnTable, "UA", "$<inst_name:u>", 0, false);
						addColumnTable(rtnTable, "UO", "$<instructor_id:u>", 0, false);
						// The instructor-based indexes add department and "oB" columns that the
						// course-based instructor layouts do not have.
						addColumnTable(rtnTable, "UN", "$<department:u>", 0, false);
						addColumnTable(rtnTable, "oB", "$<P766:u>", 0, false);
						addTable(rtnTable);
						// Set glossary for the user columns
						this.setTableGlossaryColumn(rtnTable, 1, "Wizards.workflows.Circwfs.UserTableGlossaryInfo");
					}

				} else if (Clib.strEqual(searchIndex, "Instructor Name")) {
					if (showCourses) {
						addColumnTable(rtnTable, "kB", "$<course_name:u>", 0, false);
						addColumnTable(rtnTable, "kA", "$<course_id:u>", 0, false);
						addTable(rtnTable);
						// Set glossary for the course columns
						this.setTableGlossaryColumn(rtnTable, 1, "Wizards.workflows.Reservewfs.CourseTableGlossary");
					} else {
						addColumnTable(rtnTable, "UA", "$<inst_name:u>", 0, false);
						addColumnTable(rtnTable, "UO", "$<instructor_id:u>", 0, false);
						addColumnTable(rtnTable, "UN", "$<department:u>", 0, false);
						addColumnTable(rtnTable, "oB", "$<P766:u>", 0, false);
						addTable(rtnTable);
						// Set glossary for the user columns
						this.setTableGlossaryColumn(rtnTable, 1, "Wizards.workflows.Circwfs.UserTableGlossaryInfo");
					}
				}
			} else {
				// Must run before the table is added so that each LG entry already carries its
				// "wa" text when the rows are built.
				modifyReserveDisplay();
				addColumnTable(rtnTable, "IB", "$<title:u>", 0, false);
				addColumnTable(rtnTable, "IA", "$<author:u>", 0, false);
				addColumnTable(rtnTable, "NQ", "$<itemID:u>", 0, false);
				addColumnTable(rtnTable, "IQ", "$<call_num:u>", 0, false);
				// The "RJ" column appears only when PROP_RSVBROWSE_DESK_S is exactly "Y"; any
				// other value or no value omits it.
				if (Clib.strEqual(this.getProperty("PROP_RSVBROWSE_DESK_S"), "Y"))
					addColumnTable(rtnTable, "RJ", "$<RSRV_desc_reserves:u>", 0, false);
				addColumnTable(rtnTable, "RE", "$<circ_rule_cs>", 0, false);
				addColumnTable(rtnTable, "CI", "$<P329_cs>", 5, false);
				addTable(rtnTable);
			}
			return;
		}

		/**
		 * Course list table. "Course Name" puts name before id and attaches the glossary to column
		 * 1; every other index puts id first and attaches it to column 0, so the glossary always
		 * sits on "kA".
		 */
		protected void drawCourseScreen() {
			TableUnit rtnTable = createTable("L0", setTableSize("L0"));
			this.retainFocusTable(rtnTable, true);
			this.setExpandableTable(rtnTable);

			// Column order depends on the index
			if (Clib.strEqual(searchIndex, "Course Name")) {
				addColumnTable(rtnTable, "kB", "$<course_name:u>", 0, false);
				addColumnTable(rtnTable, "kA", "$<course_id:u>", 0, false);
				addColumnTable(rtnTable, "kC", "$<course_term_l:u>", 0, false);
				addTable(rtnTable);
				// Set glossary for the course columns
				this.setTableGlossaryColumn(rtnTable, 1, "Wizards.workflows.Reservewfs.CourseTableGlossary");
			} else {
				addColumnTable(rtnTable, "kA", "$<course_id:u>", 0, false);
				addColumnTable(rtnTable, "kB", "$<course_name:u>", 0, false);
				addColumnTable(rtnTable, "kC", "$<course_term_l:u>", 0, false);
				addTable(rtnTable);
				// Set glossary for the course columns
				this.setTableGlossaryColumn(rtnTable, 0, "Wizards.workflows.Reservewfs.CourseTableGlossary");
			}
			return;
		}

		/**
		 * Instructor list table with the id first, so the user glossary goes on column 0.
		 */
		protected void drawUserScreen() {
			TableUnit rtnTable = null;
			rtnTable = createTable("LA", this.setTableSize("LA"));
			this.retainFocusTable(rtnTable, true);
			this.setExpandableTable(rtnTable);

			addColumnTable(rtnTable, "UO", "$<instructor_id:u>", 0, false);
			addColumnTable(rtnTable, "UA", "$<inst_name:u>", 0, false);
			addColumnTable(rtnTable, "Uk", "$<altID:u>", 0, false);
			addTable(rtnTable);
			//  Set glossary for the user columns
			this.setTableGlossaryColumn(rtnTable, 0, "Wizards.workflows.Circwfs.UserTableGlossaryInfo");
			return;
		}

		/**
		 * Item list table for LB with fixed columns and no glossary.
		 */
		protected void drawItems() {
			TableUnit rtnTable = null;
			rtnTable = createTable("LB", this.setTableSize("LB"));
			this.retainFocusTable(rtnTable, true);
			this.setExpandableTable(rtnTable);

			addColumnTable(rtnTable, "IB", "$<title:u>", 0, false);
			addColumnTable(rtnTable, "IA", "$<author:u>", 0, false);
			addColumnTable(rtnTable, "NQ", "$<itemID:u>", 0, false);
			addColumnTable(rtnTable, "IL", "$<curr_locn:u>", 0, false);
			addColumnTable(rtnTable, "IG", "$<item_type:u>", 0, false);
			addColumnTable(rtnTable, "IF", "$<pubyear:u>", 0, false);
			addTable(rtnTable);
		}

		/**
		 * Call number table for LN, whose layout is chosen from the first entry only. If that
		 * entry has a title "IB", rows lead with call number and title; otherwise rows lead with
		 * item id and add locations, type and "RE".
		 */
		protected void drawCallNumberScreen() {
			TableUnit rtnTable = null;
			rtnTable = createTable("LN", this.setTableSize("LN"));
			this.retainFocusTable(rtnTable, true);
			this.setExpandableTable(rtnTable);

			// Called only when LN is present (see drawScreen), but an entry at index 0 is still
			// assumed.
			if (!missingRequiredEntryData(this.getListEntry("LN", 0), "IB")) {
				addColumnTable(rtnTable, "IQ", "$<call_num:u>", 0, false);
				addColumnTable(rtnTable, "IB", "$<title:u>", 0, false);
				addColumnTable(rtnTable, "IA", "$<author:u>", 0, false);
				addColumnTable(rtnTable, "NQ", "$<itemID:u>", 0, false);
				addColumnTable(rtnTable, "IN", "$<home_locn:u>", 0, false);
				addColumnTable(rtnTable, "IZ", "$<num_copies:u>", 0, false);
			} else {
				addColumnTable(rtnTable, "NQ", "$<itemID:u>", 0, false);
				addColumnTable(rtnTable, "IQ", "$<call_num:u>", 0, false);
				addColumnTable(rtnTable, "IZ", "$<num_copies:u>", 0, false);
				addColumnTable(rtnTable, "IN", "$<home_locn:u>", 0, false);
				addColumnTable(rtnTable, "IL", "$<curr_locn:u>", 0, false);
				addColumnTable(rtnTable, "IG", "$<item_type:u>", 0, false);
				addColumnTable(rtnTable, "RE", "$<circ_rule:u>", 0, false);
			}
			addTable(rtnTable);
		}

		/**
		 * Disables the forward button unless "ch" is exactly "Y"; a missing value keeps it
		 * disabled.
		 */
		class ShowBrowseForwardButton implements DisableComparator {
			public boolean disable() {
				boolean rtn = true;
				if (Clib.strEqual(ReserveListBlock.this.getSimpleData("ch"), "Y")) {
					rtn = false;
				}
				return rtn;
			}
		}

		/**
		 * Disables the back button unless "ci" is exactly "Y".
		 */
		class ShowBrowseBackwardButton implements DisableComparator {
			public boolean disable() {
				boolean rtn = true;
				if (Clib.strEqual(ReserveListBlock.this.getSimpleData("ci"), "Y")) {
					rtn = false;
				}
				return rtn;
			}
		}
	}

	/**
	 * Description of the ReserveHeaderBlock
	 * 
	 */
	class ReserveHeaderBlock extends ScreenBlock {
		/**
		 * Turned on in drawScreen when the state class is the reserve lookup helper; nothing in
		 * this block turns it off again.
		 */
		private boolean reserveWizard = false;

		public ReserveHeaderBlock(boolean defaultVisibility) {
			super(defaultVisibility);
		}

		/**
		 * Draws the search form while the search term "wb" is missing. Once "wb" is present, a
		 * results header is drawn only in reserve mode, picked by the first present list in the
		 * order LG, L0, LB, LN, LA; course mode then draws no header.
		 */
		protected void drawScreen() {
			if (Clib.strEqual(currentState, "Wizards.workflows.Reservewfs.ReserveLookupHelper"))
				reserveWizard = true;
			if (missingRequiredSimpleData("wb")) {
				drawSearchHeader();
			} else {
				if (reserveWizard) {
					if (isListPresent("LG")) {
						displayReserveHeader();
					} else if (isListPresent("L0")) {
						displayCourseHeader();
					} else if (isListPresent("LB")) {
						displayItemHeader();
					} else if (isListPresent("LN")) {
						displayCallNumberHeader();
					} else if (isListPresent("LA")) {
						displayUserHeader();
					}
				}
			}
		}

		/**
		 * Lays out the search row, then the index chooser and search type radio buttons. In
		 * reserve mode it can add a library chooser, and in either mode a link to the current
		 * record when one exists. Inputs are bound to "wb", "wa", "wc" and "UM".
		 */
		private void drawSearchHeader() {
			String search = null;
			String label = null;
			VarlenFieldUnit value = null;
			VerifyFieldUnit vf = null;
			ReadFieldUnit rtnReadField = null;
			LabelFieldUnit tempLabel = null;
			ButtonUnit txBt1 = null;

			// Refreshes currentState; reserveWizard was already set from the value taken in the
			// outer drawScreen.
			currentState = state.getClass().getName();

			label = "$<D531:3u>";
			tempLabel = createLabelField(label);
			tempLabel.setAnchor(GridBagConstraints.WEST);
			addLabelField(tempLabel);

			value = createVarlenField(40, 500);
			value.setFill(GridBagConstraints.HORIZONTAL);
			setDatacodeVarlenField(value, "wb");
			search = getSimpleData("wa");
			// The index in "wa" decides case. The two ID indexes force upper case input on the
			// search term field.
			if (Clib.strEqual(search, "Course ID") || Clib.strEqual(search, "Instructor ID")) {
				value.upperCase();
			}
			addVarlenField(value);

			rtnReadField = null;
			rtnReadField = createReadField(3);
			rtnReadField.setFill(GridBagConstraints.HORIZONTAL);
			addReadField(rtnReadField);

			txBt1 = createButton(SEARCH, "$<search:u>");
			txBt1.setAnchor(GridBagConstraints.WEST);
			this.addButton(txBt1);

			this.newline();
			label = null;
			label = "$<D278:3u>";
			tempLabel = createLabelField(label);
			tempLabel.setAnchor(GridBagConstraints.WEST);
			addLabelField(tempLabel);

			vf = null;
			// Reserve mode offers the four fixed indexes, whose stored values are the same
			// literals that searchIndex is compared against. Course mode takes its choices from a
			// flow.
			if (reserveWizard) {
				vf = createVerifyField("+$<course_id:u>;Course ID" + "||+$<course_name:c>;Course Name" + "||+$<instructor_id:u>;Instructor ID" + "||+$<inst_name:c>;Instructor Name", 15);
			} else {
				vf = createVerifyField("FLOW:Wizards.workflows.Reservewfs.BuildCourseVerifyList", 16);
			}
			vf.setFill(GridBagConstraints.HORIZONTAL);
			setDatacodeVerifyField(vf, "wa");
			addVerifyField(vf);

			rtnReadField = null;
			rtnReadField = createReadField(3);
			rtnReadField.setFill(GridBagConstraints.HORIZONTAL);
			addReadField(rtnReadField);

			GroupBoxUnit rgGroupBox = createGroupBox("$<type:3u>", 0);
			rgGroupBox.setGridSize(1, 5);
			rgGroupBox.setAnchor(GridBagConstraints.WEST);
			addGroupBox(rgGroupBox);

			RadioButtonUnit rbBrowseActive = null;
			String preferredType = null;
			// Each mode reads its own default type property. Without it the radio group starts on
			// "SEARCH".
			if (reserveWizard) {
				preferredType = this.getProperty("PROP_RESV_LKUP_RBD");
			} else {
				preferredType = this.getProperty("PROP_COURSE_LKUP_RBD");
			}
			if (preferredType != null) {
				rbBrowseActive = createRadioButtonInGroupBox(rgGroupBox, "$<search:c>;Search|$<browse:c>;Browse|$<exact:c>;Exact", preferredType, false);
			} else {
				rbBrowseActive = createRadioButtonInGroupBox(rgGroupBox, "$<search:c>;Search|$<browse:c>;Browse|$<exact:c>;Exact", "SEARCH", false);
			}
			rbBrowseActive.setAnchor(GridBagConstraints.WEST);
			setDatacodeRadioButton(rbBrowseActive, "wc");
			addRadioButton(rbBrowseActive);

			this.newline();

			// Add user library choice if applicable
			if (reserveWizard) {
				// The library chooser shows only in reserve mode when _CFG_MULTI is configured;
				// "UM" defaults to ALL_LIBS first so the chooser opens with a value.
				if (ConfigLib.isConfiguredToOne("_CFG_MULTI")) {

					if (this.missingRequiredSimpleData("UM")) {
						this.setSimpleData("UM", "ALL_LIBS");
					}

					label = null;
					label = "$<library:3u>";
					tempLabel = createLabelField(label);
					tempLabel.setAnchor(GridBagConstraints.WEST);
					addLabelField(tempLabel);

					vf = null;
					vf = createVerifyField("FLOW:Wizards.shared.LookupLibraryUserModifyAll", 15);
					vf.setFill(GridBagConstraints.HORIZONTAL);
					setDatacodeVerifyField(vf, "UM");
					addVerifyField(vf);
				}
			}

			this.newline();

			// Only display this if there is anything in currents
			boolean tempBoolean = false;
			// The current-record link is shown only when a current item exists in reserve mode, or
			// a current course exists in course mode.
			if (reserveWizard) {
				if (CurrentAPI.getCurrentItem() != null) {
					tempBoolean = true;
				}
			} else {
				if (CurrentAPI.getCurrentCourse() != null) {
					tempBoolean = true;
				}
			}
			if (tempBoolean) {
				label = null;
				label = "$<current:3u>";
				tempLabel = createLabelField(label);
				tempLabel.setAnchor(GridBagConstraints.WEST);
				addLabelField(tempLabel);

				label = null;
				// The button text is HTML from formatCurrentButtonText, and its border is hidden
				// after it is added.
				txBt1 = createButton(CURRENT, formatCurrentButtonText());
				txBt1.setAnchor(GridBagConstraints.WEST);
				this.addButton(txBt1);
				txBt1.hideBorder();

				this.newline();
			}
			this.newline();
		}

		/**
		 * Builds an underlined blue HTML label. In reserve mode it lists the current item's author
		 * and title, each followed by <br>, then call number, id, copy and title control number
		 * joined by " --- ". In course mode it gives the course id and name, for example id C1 and
		 * name Algebra give "C1 --- Algebra" inside the tags.
		 */
		private String formatCurrentButtonText() {
			StringBuffer text = new StringBuffer("<html><FONT COLOR=blue><u>");
			String author = null;
			String title = null;
			String callNumber = null;
			if (reserveWizard) {
				CurrentAPI.Item item = CurrentAPI.getCurrentItem();
				if (item != null) {
					// Add author to the text if it isn't missing
					author = item.getAuthor();
					if (author != null) {
						// The buffer already holds the opening tags, so every length check below
						// passes. A non-null author is always appended, and each later part
						// present is preceded by " --- ".
						if (text.length() > 0) {
							text.append(author);
						}
						text.append("<br>");
					}
					// Add title to the text
					title = item.getTitle();
					if (title != null) {
						if (text.length() > 0) {
							text.append(title);
						}
						text.append("<br>");
					}
					// Add call number to the text
					callNumber = item.getCallNumber();
					if (callNumber != null && callNumber.length() > 0) {
						text.append(callNumber);
					}

					String iDC = item.getItemID();
					if (iDC != null && iDC.length() > 0) {
						if (text.length() > 0) text.append(" --- ");
						text.append(Translation.translate("$<cat_lkp_id>")).append(iDC);
					}
					// Add copy number to the text if it isn't missing
					String copy = item.getCopyNumber();
					if (copy != null && copy.length() > 0) {
						if (text.length() > 0) {
							text.append(" --- ");
						}
						text.append(Translation.translate("$<cat_lkp_copy_number>")).append(copy);
					}
					// Add title control number to text if it isn't missing
					String titleControlNumber = item.getTitleControlNumber();
					if (titleControlNumber != null && titleControlNumber.length() > 0) {
						if (text.length() > 0) {
							text.append(" --- ");
						}
						text.append(Translation.translate("$<cat_lkp_title_control_number>")).append(titleControlNumber);
					}
				}
			} else {
				CurrentAPI.Course course = CurrentAPI.getCurrentCourse();
				if (course != null) {
					// Add course id to the text if it isn't missing
					String courseID = course.getCourseID();
					// A missing course id with a present name still yields a leading " --- ".
					if (courseID != null) {
						text.append(courseID);
					}
					// Add course name to the text if it isn't missing
					String courseName = course.getCourseName();
					if (courseName != null) {
						text.append(" --- ");
						text.append(courseName);
					}
				}
			}
			text.append("</u></FONT></html>");
			return text.toString();
		}

		/**
		 * Header for the course list: only the searching label in its own expandable group box.
		 */
		private void displayCourseHeader() {
			GroupBoxUnit header1 = createGroupBox(null, 1);
			this.setExpandableGroupBox(header1);
			this.addGroupBox(header1);
			searchingLabel(header1);

		}// end of displayCourseHeader

		/**
		 * Header for the instructor list: searching label, instructor count and reserve desk with
		 * its policy glossary.
		 */
		private void displayUserHeader() {
			GroupBoxUnit header1 = createGroupBox(null, 1);
			this.setExpandableGroupBox(header1);
			this.addGroupBox(header1);
			searchingLabel(header1);

			this.newlineToGroupBox(header1);
			// "DO" is set to the LA size so that getFieldLength and the bound read field see the
			// count, then cleared after the field is added.
			this.setSimpleData("DO", Ulib.itoa(getListSize("LA")));
			this.addLabeledComponentToGroupBox(header1, "$<num_inst_s:3u>", GridBagConstraints.WEST, null, "DO", new ReadFieldUnit(getFieldLength("DO")));
			this.clearSimpleData("DO");

			this.newlineToGroupBox(header1);
			ReadFieldUnit rtnReadField = null;
			rtnReadField = new ReadFieldUnit(getFieldLength("RJ"));
			this.addLabeledComponentToGroupBox(header1, "$<P993:3u>", GridBagConstraints.WEST, null, "RJ", rtnReadField);
			// This is glossary for the RSRV policy
			this.setGlossaryReadField(rtnReadField, new PolicyDescGlossary("RSRV", getSimpleData("RJ")));

		}// end of displayUserHeader

		/**
		 * When "MR" equals the checked code, shows a single label and uses its length as the read
		 * field width. Otherwise shows the searching label, an item count if "DO" is present, and
		 * the reserve desk.
		 */
		private void displayItemHeader() {
			GroupBoxUnit header1 = createGroupBox(null, 1);
			this.setExpandableGroupBox(header1);
			this.addGroupBox(header1);

			ReadFieldUnit rtnReadField = null;

			if (Clib.strEqual(getSimpleData("MR"), "439")) {
				String label = this.makeLabel("$<Item_not_found_perhaps_the_following_cross_references_will_help:3u> ");
				this.addLabeledComponentToGroupBox(header1, label, GridBagConstraints.WEST, null, "wb", new ReadFieldUnit(label.length()));

			} else {
				this.searchingLabel(header1);
				this.newlineToGroupBox(header1);
				// Only display this if the item count is present
				if (!missingRequiredSimpleData("DO"))
					this.addLabeledComponentToGroupBox(header1, "$<num_items_s:3u>", GridBagConstraints.WEST, null, "DO", new ReadFieldUnit(getFieldLength("DO")));

				this.newlineToGroupBox(header1);
				rtnReadField = null;
				rtnReadField = new ReadFieldUnit(getFieldLength("RJ"));
				this.addLabeledComponentToGroupBox(header1, "$<P993:3u>", GridBagConstraints.WEST, null, "RJ", rtnReadField);
				// This is glossary for the RSRV policy
				this.setGlossaryReadField(rtnReadField, new PolicyDescGlossary("RSRV", getSimpleData("RJ")));

			}
		}

		/**
		 * Header for the call number list: searching label and the reserve desk field with its
		 * policy glossary.
		 */
		private void displayCallNumberHeader() {
			GroupBoxUnit header1 = createGroupBox(null, 1);
			this.setExpandableGroupBox(header1);
			this.addGroupBox(header1);
			searchingLabel(header1);
			this.newlineToGroupBox(header1);
			ReadFieldUnit rtnReadField = null;
			rtnReadField = new ReadFieldUnit(getFieldLength("RJ"));
			this.addLabeledComponentToGroupBox(header1, "$<rsv_desk:3u>", GridBagConstraints.WEST, null, "RJ", rtnReadField);
			// This is glossary for the RSRV policy
			this.setGlossaryReadField(rtnReadField, new PolicyDescGlossary("RSRV", getSimpleData("RJ")));

		}

		/**
		 * Header for the reserve list. The layout depends on whether the instructor and course are
		 * both known ("UO" and "kA" present) and on whether the saved index "oA" is "Instructor
		 * Name". It always ends with the reserve desk field.
		 */
		private void displayReserveHeader() {
			GroupBoxUnit header1 = null;
			String search = null;
			ReadFieldUnit rtnReadField = null;
			boolean course = true;

			header1 = createGroupBox(null, 1);
			this.setExpandableGroupBox(header1);
			this.addGroupBox(header1);
			searchingLabel(header1);
			this.newlineToGroupBox(header1);

			// course is false when both the instructor and course id are present
			if (!missingRequiredSimpleData("UO") && (!missingRequiredSimpleData("kA"))) {
				course = false;
			} else {
				course = true;
			}

			search = this.getSimpleData("oA");
			// "oA" drives this header while searchIndex drives the table, so both must agree for
			// matching layouts.
			if (Clib.strEqual(search, "Instructor Name")) {
				this.addLabeledComponentToGroupBox(header1, "$<instructor_id:3u>", GridBagConstraints.WEST, null, "UO", new ReadFieldUnit(getFieldLength("UO")));
				this.newlineToGroupBox(header1);
				rtnReadField = null;
				rtnReadField = new ReadFieldUnit(getFieldLength("UA"));
				this.addLabeledComponentToGroupBox(header1, "$<inst_name_cs:3u>", GridBagConstraints.WEST, null, "UA", rtnReadField);
				// Adds this glossary to the read field
				this.setGlossaryReadField(rtnReadField, new UserGlossaryInfo(true));

				this.newlineToGroupBox(header1);
				if (!course) {
					int length = getFieldLength("kA");
					rtnReadField = null;
					rtnReadField = new ReadFieldUnit(length);
					this.addLabeledComponentToGroupBox(header1, "$<course_id:3u>", GridBagConstraints.WEST, null, "kA", rtnReadField);
					// Adds this glossary to the read field
					this.setGlossaryReadField(rtnReadField, new CourseGlossary(getSimpleData("kA")));

					this.newlineToGroupBox(header1);
					length = getFieldLength("kB");
					this.addLabeledComponentToGroupBox(header1, "$<course_name_cs:3u>", GridBagConstraints.WEST, null, "kB", new ReadFieldUnit(length));

				} else {
					if (!missingRequiredSimpleData("DO"))
						this.addLabeledComponentToGroupBox(header1, "$<num_courses_s:3u>", GridBagConstraints.WEST, null, "DO", new ReadFieldUnit(getFieldLength("DO")));
				}

			} else {
				// Known instructor and course: shows the instructor, the course if "kA" is
				// present, and an item count for LG or LB.
				if (!course) {
					int length = getFieldLength("UO");
					this.addLabeledComponentToGroupBox(header1, "$<instructor_id:3u>", GridBagConstraints.WEST, null, "UO", new ReadFieldUnit(length));

					this.newlineToGroupBox(header1);
					rtnReadField = null;
					rtnReadField = new ReadFieldUnit(getFieldLength("UA"));
					this.addLabeledComponentToGroupBox(header1, "$<inst_name_cs:3u>", GridBagConstraints.WEST, null, "UA", rtnReadField);
					// Adds this glossary to the read field
					this.setGlossaryReadField(rtnReadField, new UserGlossaryInfo(true));

					this.newlineToGroupBox(header1);
					if (!missingRequiredSimpleData("kA")) {
						length = getFieldLength("kA");
						rtnReadField = null;
						rtnReadField = new ReadFieldUnit(length);
						this.addLabeledComponentToGroupBox(header1, "$<course_id:3u>", GridBagConstraints.WEST, null, "kA", rtnReadField);
						// Adds this glossary to the read field
						this.setGlossaryReadField(rtnReadField, new CourseGlossary(getSimpleData("kA")));

						this.newlineToGroupBox(header1);
						length = getFieldLength("kB");
						this.addLabeledComponentToGroupBox(header1, "$<course_name_cs:3u>", GridBagConstraints.WEST, null, "kB", new ReadFieldUnit(length));
						this.newlineToGroupBox(header1);
					}

					// Only display the item count if it is present
					if (this.isListPresent("LG")) {
						if (!missingRequiredSimpleData("DO"))
							this.addLabeledComponentToGroupBox(header1, "$<num_items_s:3u>", GridBagConstraints.WEST, null, null, new LabelFieldUnit(this.getSimpleData("DO")));
					} else if (isListPresent("LB")) {
						if (!missingRequiredSimpleData("DO"))
							this.addLabeledComponentToGroupBox(header1, "$<num_items_s:3u>", GridBagConstraints.WEST, null, "DO", new ReadFieldUnit(getFieldLength("DO")));

					} else {
						// do nothing
					}
				} else {
					// Course or instructor choice list: shows the course if known, then a count
					// labelled by showCourses.
					if (!missingRequiredSimpleData("kA")) {
						int length = getFieldLength("kA");
						rtnReadField = null;
						rtnReadField = new ReadFieldUnit(length);
						this.addLabeledComponentToGroupBox(header1, "$<course_id:3u>", GridBagConstraints.WEST, null, "kA", rtnReadField);
						// Adds this glossary to the read field
						this.setGlossaryReadField(rtnReadField, new CourseGlossary(getSimpleData("kA")));
						this.newlineToGroupBox(header1);
						length = getFieldLength("kB");
						this.addLabeledComponentToGroupBox(header1, "$<course_name_cs:3u>", GridBagConstraints.WEST, null, "kB", new ReadFieldUnit(length));
						this.newlineToGroupBox(header1);
					}

					// Only display the count if it is present
					if (!missingRequiredSimpleData("DO")) { 
						if (showCourses) {
							this.addLabeledComponentToGroupBox(header1, "$<num_courses_s:3u>", GridBagConstraints.WEST, null, "DO", new ReadFieldUnit(getFieldLength("DO")));
						} else {
							this.addLabeledComponentToGroupBox(header1, "$<num_inst_s:3u>", GridBagConstraints.WEST, null, "DO", new ReadFieldUnit(getFieldLength("DO")));
						}
					}
				}
			}
			this.newlineToGroupBox(header1);
			rtnReadField = null;
			rtnReadField = new ReadFieldUnit(getFieldLength("RJ"));
			this.addLabeledComponentToGroupBox(header1, "$<rsv_desk:3u>", GridBagConstraints.WEST, null, "RJ", rtnReadField);
			// This is glossary for the RSRV policy
			this.setGlossaryReadField(rtnReadField, new PolicyDescGlossary("RSRV", getSimpleData("RJ")));
		}

		/**
		 * Appends the index suffix for searchIndex to the given message; an unmatched index leaves
		 * the message unchanged.
		 */
		private String makeLabel(String message) {
			StringBuffer label = new StringBuffer();
			label.append(message);

			if (Clib.strEqual(searchIndex, "Instructor Name")) {
				label.append("($<inst_name:u>) ");
			} else if (Clib.strEqual(searchIndex, "Instructor ID")) {
				label.append("($<instructor_id:u>) ");
			} else if (Clib.strEqual(searchIndex, "Course ID")) {
				label.append("($<course_id:u>) ");
			} else if (Clib.strEqual(searchIndex, "Course Name")) {
				label.append("($<course_name_cs:u>) ");
			} else {
				// do nothing
			}
			return label.toString();
		}

		/**
		 * Writes the outer searchType from "wc" as a side effect. "Browse" and "Search" get their
		 * own prefixes, and any other value, including null, gets the exact prefix. The read field
		 * is sized to the label text length.
		 */
		private void searchingLabel(GroupBoxUnit header) {
			searchType = getSimpleData("wc");
			StringBuffer label = new StringBuffer();
			String value = null;
			if (Clib.strEqual(searchType, "Browse")) {
				label.append("$<browsing:3u> ");
			} else if (Clib.strEqual(searchType, "Search")) {
				label.append("$<D531:3u> ");
			} else {
				label.append("$<exact:3u> ");
			}

			if (Clib.strEqual(searchIndex, "Instructor Name")) {
				label.append("($<inst_name:u>) ");
			} else if (Clib.strEqual(searchIndex, "Instructor ID")) {
				label.append("($<instructor_id:u>) ");
			} else if (Clib.strEqual(searchIndex, "Course ID")) {
				label.append("($<course_id:u>) ");
			} else if (Clib.strEqual(searchIndex, "Course Name")) {
				label.append("($<course_name_cs:u>) ");
			} else {
				// do nothing
			}
			value = label.toString();
			this.addLabeledComponentToGroupBox(header, value, GridBagConstraints.WEST, null, "wb", new ReadFieldUnit(value.length()));
		}

		/**
		 * Width for a read field: 1 when the data is missing, otherwise its length plus 2, capped
		 * at 70. For example, "ABC" gives 5, and an 80-character value gives 70.
		 */
		protected int getFieldLength(String value) {
			int length = 1;
			String label = null;

			if (!missingRequiredSimpleData(value)) {
				label = this.getSimpleData(value);
				length = label.length();
				length = length + 2;
			}
			if (length > 70) {
				length = 70;
			}
			return length;
		}
	}
}
