/*
 * Builds the item-options screen of a print report workflow from a shared entry list, adding a
 * control only for each option key the entry holds and binding that control to its key. drawScreen
 * draws nothing unless "ox" is "prtitem"; it then calls the section helpers in a fixed order, and
 * the two accountability sections also depend on a configuration value. The title, call number and
 * copy radios edit keys q1, q2 and q3. convertForDisplay derives those keys from Y/N flag keys,
 * and convertForSchedule writes them back as flags and clears them. The inner comparator classes
 * read the entry whenever they are asked, so a control greys out or comes back as other selections
 * change.
 */
package Screens.workflows.Reportwfs.prt;

import Wizards.workflows.Reportwfs.ConvertDataOption;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 * Item section of print workflow
 */
public class PrtItem extends BasicScreen implements ConvertDataOption {
	/**
	 * Shared by every control binding below and by the inner comparator classes, which read it
	 * each time they are asked whether to disable.
	 */
	private DataList entry;

	/**
	 * Keeps the given list as entry; nothing is drawn here.
	 */
	public PrtItem(DataList div) {
		entry = div;
	}

	protected void drawScreen() {
		// One instance serves both the public-items label and the radio, so both disable together
		// when p0 holds "r".
		DisableComparator allIfByRecord = new DisableIfByRecord();

		// Any other "ox" value leaves the screen empty, and no helper below runs.
		if ( Clib.strEqual( getEntryData( entry, "ox" ), "prtitem" ) ) {
			if ( isEntryDataPresent( entry, "p0" ) ) {
				LabelFieldUnit label = createLabelField( "$<P922:3>" );
				setAnchorLabelField( label, 12 );
				addLabelField( label );

				// Codes c, n and r are stored directly in p0; DisableIfByRecord tests for "r" and
				// DisableIfCatalogShelfList tests for "c".
				RadioButtonUnit unorderedByRadio = createRadioButton(
					"$<cat_shelflist>;c|$<call_shelflist>;n|$<record_by_record>;r", "", true );

				setEntryCodeRadioButton( unorderedByRadio, entry, "p0" );
				setTransparentRadioButton( unorderedByRadio );
				addRadioButton( unorderedByRadio );
				newline();
			}

			// Public items
			if ( isEntryDataPresent( entry, "pU" ) ) {
				LabelFieldUnit label = createLabelField( "$<P1060:3>" );
				setDisableIfLabelField( label, allIfByRecord );
				setAnchorLabelField( label, 12 );
				addLabelField( label );

				// Codes n, y and b go straight into pU; the radio and its label grey out while p0
				// is "r".
				RadioButtonUnit publicRadio =
					createRadioButton( "$<public_items>;n|$<shadowed_items>;y|$<public_shadowed_items>;b", "", true );

				setEntryCodeRadioButton( publicRadio, entry, "pU" );
				setDisableIfRadioButton( publicRadio, allIfByRecord );
				addRadioButton( publicRadio );
				newline();
			}

			// Pipe delimited output
			if ( isEntryDataPresent( entry, "pV" ) ) {
				CheckBoxUnit checkBox = createCheckBox( "N" );
				setGridPositionCheckBox( checkBox, 1, -1 );  // Col 2
				setLabelCheckBox( checkBox, "$<generate_pipe_delimited_output>" );  // Generate pipe-delimited output
				setEntryCodeCheckBox( checkBox, entry, "pV" );
				addCheckBox( checkBox );
				newline();
			}

			// The call order sets the vertical order of the group boxes: title, call number, copy,
			// the optional accountability pair, the pT box, then MARC holdings.
			drawTitleInfo();
			drawCallNumberInfo();
			drawCopyInfo();

			// Accountability sections only when accountability is configured
			if ( Clib.strEqual( ConfigLib.getConfig( "_CFG_ACCOUNTABILITY" ), "1" ) ) {
				// Each of these helpers still checks its own keys, so a configured site may get
				// neither box.
				drawCopyAccountabilityInfo();
				drawTitleAccountabilityInfo();
			}

			if ( isEntryDataPresent( entry, "pT" ) ) {
				// pT has no group box of its own; it sits on its own row between the copy sections
				// and the MARC holdings section.
				CheckBoxUnit object_level_checkBox = createCheckBox( "N" );
				setLabelCheckBox( object_level_checkBox, "$<P959>" );
				setEntryCodeCheckBox( object_level_checkBox, entry, "pT" );
				addCheckBox( object_level_checkBox );
				newline();
			}

			drawMarcHoldingsInfo();
		}
	}
	
	/**
	 * Draws the box when any of p1 to p7 is present. Only p1, p5, p6 and p7 get their own
	 * controls; p2, p3 and p4 are reached through the q1 radio.
	 */
	private void drawTitleInfo() {
		// A new comparator is made for each drawing; it reads q1 when asked, not when it is built.
		DisableComparator disableIfEntryList = new DisableIfEntryList();
		
		if ( isEntryDataPresent( entry, "p1" ) || isEntryDataPresent( entry, "p2" ) ||
		     isEntryDataPresent( entry, "p3" ) || isEntryDataPresent( entry, "p4" ) || isEntryDataPresent( entry, "p5" ) ||
		     isEntryDataPresent( entry, "p6" ) || isEntryDataPresent( entry, "p7" ) ) {  // Title Information
			GroupBoxUnit titleInfoGroup = createGroupBox( "$<P156:c>", 0 );
			setGridSizeGroupBox( titleInfoGroup, 2, 1 );  // 2 columns by 1 row
			setExpandableGroupBox( titleInfoGroup );
			addGroupBox( titleInfoGroup );

			// Control record
			GroupBoxUnit controlRecordGroup = createGroupBoxInGroupBox( titleInfoGroup, null, 3 );  
			setGridSizeGroupBox( controlRecordGroup, 2, 1 );  // 2 columns by 1 row
			addGroupBox( controlRecordGroup );

			CheckBoxUnit checkBox = createCheckBoxInGroupBox( controlRecordGroup, "N" );
			setLabelCheckBox( checkBox, "$<control_record_data>" );  // Control Record data only
			setEntryCodeCheckBox( checkBox, entry, "p1" );
			setTransparentCheckBox( checkBox );
			addCheckBox( checkBox );
			newlineToGroupBox( controlRecordGroup );

			// Codes n, c and f, and an empty code for the last option. Example: p3 = "Y" makes
			// convertForDisplay set q1 to "c", which selects the second option. An empty q1
			// selects the last option and disables every entry-list control below.
			RadioButtonUnit titleRadio = createRadioButtonInGroupBox( controlRecordGroup,
				"$<first_callnum_pub_year_entry_list>;n|" +
				"$<publication_year_entry_list>;c|" +
				"$<elist_only>;f|" +
				"$<none_cs>;", "", false );
		
			// Bound to q1 rather than to a flag key, so the choice reaches p2, p3 or p4 only
			// through convertForSchedule.
			setEntryCodeRadioButton( titleRadio, entry, "q1" );
			setTransparentRadioButton( titleRadio );
			addRadioButton( titleRadio );

			newlineToGroupBox( controlRecordGroup );
			newlineToGroupBox( titleInfoGroup );

			// Entry list, if it's used.
			GroupBoxUnit titleInfoGroup2 = createGroupBoxInGroupBox( titleInfoGroup, null, 3 );  
			setGridSizeGroupBox( titleInfoGroup2, 2, 1 );  // 2 columns by 1 row
			addGroupBox( titleInfoGroup2 );

			LabelFieldUnit label = createLabelFieldInGroupBox( titleInfoGroup2, "$<elist:u3>" );
			setDisableIfLabelField( label, disableIfEntryList );
			setAnchorLabelField( label, 13 );
			addLabelField( label );

			WriteFieldUnit writeField = createWriteFieldInGroupBox( titleInfoGroup2, 20, 1000 );
			setDisableIfWriteField( writeField, disableIfEntryList );
			setGadgetWriteField( writeField, "Wizards.workflows.Gadgets.PolicyList_Alt_ENID_7" );
			// The typed entry list is stored in p5.
			setEntryCodeWriteField( writeField, entry, "p5" );
			addWriteField( writeField );
			
			newlineToGroupBox( titleInfoGroup2 );
			
			// Entry ID / description.
			label = createLabelFieldInGroupBox( titleInfoGroup2, "$<entry_label_option:3>" );
			setDisableIfLabelField( label, disableIfEntryList );
			setAnchorLabelField( label, 12 );
			addLabelField( label );
			
			// Codes d, i and n are stored in p6; the radio spans three grid columns.
			RadioButtonUnit listRadio = createRadioButtonInGroupBox( titleInfoGroup2, "$<descriptive_labels>;d|$<entry_IDs_labels>;i|$<data_only>;n", "", true );
			setDisableIfRadioButton( listRadio, disableIfEntryList );
			setGridSizeRadioButton( listRadio, 3, 1 );
			setEntryCodeRadioButton( listRadio, entry, "p6" );
			addRadioButton( listRadio );

			newlineToGroupBox( titleInfoGroup2 );
			
			// Print indicator and subfield data.
			CheckBoxUnit indenterCheckBox = createCheckBoxInGroupBox( titleInfoGroup2, "N" );
			setGridPositionCheckBox( indenterCheckBox, 1, -1 );  // Col 2
			setLabelCheckBox( indenterCheckBox, "$<show_indicator_subfield>" );
			setDisableIfCheckBox( indenterCheckBox, disableIfEntryList );
			setEntryCodeCheckBox( indenterCheckBox, entry, "p7" );
			addCheckBox( indenterCheckBox );

			newlineToGroupBox( titleInfoGroup2 );
			// Ends the row on the main screen so the next section starts beneath this box.
			newline();
		}
	}
	
	/**
	 * Draws the box when p8, p9 or pA is present; p9 and pA are edited only through the q2 radio.
	 */
	private void drawCallNumberInfo() {
		if ( isEntryDataPresent( entry, "p8" ) || isEntryDataPresent( entry, "p9" ) || isEntryDataPresent( entry, "pA" ) ) {  // Call Number Information
			GroupBoxUnit callNoGroup = createGroupBox( "$<D88:c>", 0 );
			setGridSizeGroupBox( callNoGroup, 2, 1 );  // 2 columns by 1 row
			setExpandableGroupBox( callNoGroup );
			addGroupBox( callNoGroup );

			// Call Numbers.
			GroupBoxUnit callNoGroup2 = createGroupBoxInGroupBox( callNoGroup, null, 3 );
			addGroupBox( callNoGroup2 );

			// Codes n and c, and an empty code for no call number info. convertForDisplay maps p9
			// = "Y" to "c" and pA = "Y" to "n", checking p9 first.
			RadioButtonUnit callNoRadio = createRadioButtonInGroupBox( 
				callNoGroup2,
				"$<P39>;n|" +
				"$<P138>;c|" +
				"$<no_callnum_info>;", "", false );
			setEntryCodeRadioButton( callNoRadio, entry, "q2" );
			setTransparentRadioButton( callNoRadio );
			addRadioButton( callNoRadio );

			newlineToGroupBox( callNoGroup2 );

			// Only p8 has a direct checkbox in this section.
			CheckBoxUnit checkBox = createCheckBoxInGroupBox( callNoGroup2, "N" );
			setLabelCheckBox( checkBox, "$<P135>" );
			setEntryCodeCheckBox( checkBox, entry, "p8" );
			addCheckBox( checkBox );
			newline();
		}
	}

	/**
	 * Any of nine keys triggers the box. pG, pH and pJ go through the q3 radio; the other six each
	 * get one checkbox.
	 */
	private void drawCopyInfo() {
		if ( isEntryDataPresent( entry, "pB" ) || isEntryDataPresent( entry, "pC" ) || isEntryDataPresent( entry, "pD" ) ||
		     isEntryDataPresent( entry, "pE" ) || isEntryDataPresent( entry, "pF" ) || isEntryDataPresent( entry, "pG" ) ||
		     isEntryDataPresent( entry, "pH" ) || isEntryDataPresent( entry, "pI" ) || isEntryDataPresent( entry, "pJ" ) ) {  // Copy Information
			GroupBoxUnit copyInfoGroup = createGroupBox( "$<P538:c>", 0 );
			setGridSizeGroupBox( copyInfoGroup, 2, 1 );  // 2 columns by 1 row
			setExpandableGroupBox( copyInfoGroup );
			addGroupBox( copyInfoGroup );
			
			GroupBoxUnit copyInfoGroup2 = createGroupBoxInGroupBox( copyInfoGroup, null, 3 );  
			addGroupBox( copyInfoGroup2 );

			// Codes i, j and v, and an empty code for no copy info. They are the values
			// convertForDisplay writes for pG, pH and pJ.
			RadioButtonUnit copyRadio =
				createRadioButtonInGroupBox( copyInfoGroup2,
					"$<all_copy_info>;i|" +
					"$<brief_copy_info>;j|" +
					"$<abbrev_info>;v|" +
					"$<no_copy_info>;", "", false );

			setEntryCodeRadioButton( copyRadio, entry, "q3" );
			setTransparentRadioButton( copyRadio );
			addRadioButton( copyRadio );

			newlineToGroupBox( copyInfoGroup2 );

			// Check boxes.
			CheckBoxUnit checkBox = createCheckBoxInGroupBox( copyInfoGroup2, "N" );
			setLabelCheckBox( checkBox, "$<circ_summary:u>" );
			setEntryCodeCheckBox( checkBox, entry, "pE" );
			addCheckBox( checkBox );

			newlineToGroupBox( copyInfoGroup2 );

			checkBox = createCheckBoxInGroupBox( copyInfoGroup2, "N" );
			setLabelCheckBox( checkBox, "$<bills:u>" );
			setEntryCodeCheckBox( checkBox, entry, "pB" );
			addCheckBox( checkBox );

			newlineToGroupBox( copyInfoGroup2 );

			checkBox = createCheckBoxInGroupBox( copyInfoGroup2, "N" );
			setLabelCheckBox( checkBox, "$<charges:u>" );
			setEntryCodeCheckBox( checkBox, entry, "pC" );
			addCheckBox( checkBox );

			newlineToGroupBox( copyInfoGroup2 );

			checkBox = createCheckBoxInGroupBox( copyInfoGroup2, "N" );
			setLabelCheckBox( checkBox, "$<holds:u>" );
			setEntryCodeCheckBox( checkBox, entry, "pF" );
			addCheckBox( checkBox );

			newlineToGroupBox( copyInfoGroup2 );

			checkBox = createCheckBoxInGroupBox( copyInfoGroup2, "N" );
			setLabelCheckBox( checkBox, "$<copy_comments>" );
			setEntryCodeCheckBox( checkBox, entry, "pD" );
			addCheckBox( checkBox );

			newlineToGroupBox( copyInfoGroup2 );

			checkBox = createCheckBoxInGroupBox( copyInfoGroup2, "N" );
			setLabelCheckBox( checkBox, "$<P516>" );
			setEntryCodeCheckBox( checkBox, entry, "pI" );
			addCheckBox( checkBox );

			newlineToGroupBox( copyInfoGroup2 );
			newline();
		}
	}
	
	/**
	 * Six keys, each with one checkbox, laid out three per row: pP, pM and pL, then pN, pO and pK.
	 */
	private void drawCopyAccountabilityInfo() {
		if ( isEntryDataPresent( entry, "pK" ) || isEntryDataPresent( entry, "pL" ) || isEntryDataPresent( entry, "pM" ) ||
		     isEntryDataPresent( entry, "pN" ) || isEntryDataPresent( entry, "pO" ) || isEntryDataPresent( entry, "pP" ) ) {  // Copy Accountability Information
			GroupBoxUnit accountabilityGroup = createGroupBox( "$<P528:c>", 0 );
			setGridSizeGroupBox( accountabilityGroup, 2, 1 );  // 2 columns by 1 row
			setExpandableGroupBox( accountabilityGroup );
			addGroupBox( accountabilityGroup );
			
			CheckBoxUnit checkBox = createCheckBoxInGroupBox( accountabilityGroup, "N" );
			setLabelCheckBox( checkBox, "$<P163>" );
			setEntryCodeCheckBox( checkBox, entry, "pP" );
			addCheckBox( checkBox );
			
			checkBox = createCheckBoxInGroupBox( accountabilityGroup, "N" );
			setLabelCheckBox( checkBox, "$<P186>" );
			setEntryCodeCheckBox( checkBox, entry, "pM" );
			addCheckBox( checkBox );
			
			checkBox = createCheckBoxInGroupBox( accountabilityGroup, "N" );
			setLabelCheckBox( checkBox, "$<P219>" );
			setEntryCodeCheckBox( checkBox, entry, "pL" );
			addCheckBox( checkBox );
			
			// The row break after the third checkbox splits the six into two rows.
			newlineToGroupBox( accountabilityGroup );
			
			checkBox = createCheckBoxInGroupBox( accountabilityGroup, "N" );
			setLabelCheckBox( checkBox, "$<P306>" );
			setEntryCodeCheckBox( checkBox, entry, "pN" );
			addCheckBox( checkBox );
			
			checkBox = createCheckBoxInGroupBox( accountabilityGroup, "N" );
			setLabelCheckBox( checkBox, "$<P956>" );
			setEntryCodeCheckBox( checkBox, entry, "pO" );
			addCheckBox( checkBox );
			
			checkBox = createCheckBoxInGroupBox( accountabilityGroup, "N" );
			setLabelCheckBox( checkBox, "$<notes:u>" );  // Notes
			setEntryCodeCheckBox( checkBox, entry, "pK" );
			addCheckBox( checkBox );
			
			newlineToGroupBox( accountabilityGroup );
			newline();
		}
	}
	
	/**
	 * Three keys on a single row: pS, pR, pQ.
	 */
	private void drawTitleAccountabilityInfo() {
		if ( isEntryDataPresent( entry, "pQ" ) || isEntryDataPresent( entry, "pR" ) || isEntryDataPresent( entry, "pS" ) ) {  // Title Records Accountability Information
			GroupBoxUnit accountabilityGroup = createGroupBox( "$<P152:c>", 0 );
			setGridSizeGroupBox( accountabilityGroup, 2, 1 );  // 2 columns by 1 row
			setExpandableGroupBox( accountabilityGroup );
			addGroupBox( accountabilityGroup );
			
			CheckBoxUnit checkBox = createCheckBoxInGroupBox( accountabilityGroup, "N" );
			setLabelCheckBox( checkBox, "$<P186>" );
			setEntryCodeCheckBox( checkBox, entry, "pS" );
			addCheckBox( checkBox );
			
			checkBox = createCheckBoxInGroupBox( accountabilityGroup, "N" );
			setLabelCheckBox( checkBox, "$<P219>" );
			setEntryCodeCheckBox( checkBox, entry, "pR" );
			addCheckBox( checkBox );
			
			checkBox = createCheckBoxInGroupBox( accountabilityGroup, "N" );
			setLabelCheckBox( checkBox, "$<P1003>" );
			setEntryCodeCheckBox( checkBox, entry, "pQ" );
			addCheckBox( checkBox );
			
			newlineToGroupBox( accountabilityGroup );
			newline();
		}
	}

	/**
	 * Only pW decides whether the section appears; pZ, pX, pY and pa add sub-controls inside it
	 * only when pW is present.
	 */
	private void drawMarcHoldingsInfo() {
		// The three comparators read pW, and p0 for the shelflist check, each time they are asked,
		// so changing the radio above re-gates the fields below.
		DisableComparator ifPrtMarcHold = new DisableIfPrintMarcHoldings();  // Disabled when no MARC holdings are printed.
		DisableComparator ifPrtFormatted = new DisableIfPrintFormatted();  // Disabled unless an unformatted view is printed.
		DisableComparator ifCatalogShelfList = new DisableIfCatalogShelfList();  // Disabled for no MARC holdings or catalog shelflist order.
		
		if ( isEntryDataPresent( entry, "pW" ) ) {  // Marc Holding Information
			GroupBoxUnit marcHoldingsGroup = createGroupBox( "$<marc_holdings_cs:c> $<info:c>", 0 );
			setGridSizeGroupBox( marcHoldingsGroup, 2, 1 );  // 2 columns by 1 row
			setExpandableGroupBox( marcHoldingsGroup );
			addGroupBox( marcHoldingsGroup );
			
			// Radio button
			RadioButtonUnit marcHoldingsRadio = createRadioButtonInGroupBox( 
				marcHoldingsGroup,
				"$<no_marc_holdings>;n|" +
				"$<formatted_marc_holdings>;d|" +
				"$<unformatted_desc_view>;a|" +
				"$<unformatted_enid_view>;b|" +
				"$<unformatted_data_only_view>;c", "", false );
			// pW takes the code directly: n for none, d for formatted, and a, b or c for the
			// unformatted views. Example: "d" keeps the library and location fields enabled but
			// disables the E-list label and field.
			setEntryCodeRadioButton( marcHoldingsRadio, entry, "pW" );
			setTransparentRadioButton( marcHoldingsRadio );
			addRadioButton( marcHoldingsRadio );
			newlineToGroupBox( marcHoldingsGroup );
			
			if ( isEntryDataPresent( entry, "pZ" ) ) {  // List 
				// label
				GroupBoxUnit groupBox = createGroupBoxInGroupBox( marcHoldingsGroup, null, 3 );  
				setGridSizeGroupBox( groupBox, 20, 1 );
				addGroupBox( groupBox );
				LabelFieldUnit label = createLabelFieldInGroupBox( groupBox, "$<marc_holdings_elist:u3>" );  // MARC Holdings [E-List]
				// The label uses only ifPrtFormatted; that comparator is already true for "n",
				// since "n" is not a, b or c.
				setDisableIfLabelField( label, ifPrtFormatted );
				setAnchorLabelField( label, 13 );
				addLabelField( label );

				// List E-List selection
				WriteFieldUnit listField = createWriteFieldInGroupBox( groupBox, 20, 1000 );
				// Both comparators are registered on the field, and each returns true when pW is
				// "n".
				setDisableIfWriteField( listField, ifPrtMarcHold );  // Don't care which format we're printing.
				setDisableIfWriteField( listField, ifPrtFormatted );
				setGadgetWriteField( listField, "Wizards.workflows.Gadgets.PolicyList_Alt_ENID_23" );
				setEntryCodeWriteField( listField, entry, "pZ" );
				addWriteField( listField );
				// The break goes on the outer group, so each inner box sits on its own row.
				newlineToGroupBox( marcHoldingsGroup );
			}

			if ( isEntryDataPresent( entry, "pX" ) ) {  // Library
				// label
				GroupBoxUnit groupBox = createGroupBoxInGroupBox( marcHoldingsGroup, null, 3 );  
				setGridSizeGroupBox( groupBox, 20, 1 );
				addGroupBox( groupBox );
				LabelFieldUnit label = createLabelFieldInGroupBox( groupBox, "$<library:3u>" );
				setDisableIfLabelField( label, ifPrtMarcHold );
				setAnchorLabelField( label, 13 );
				addLabelField( label );

				// Library selection.
				WriteFieldUnit listField = createWriteFieldInGroupBox( groupBox, 20, 1000 );
				setGadgetWriteField( listField, "Wizards.workflows.Gadgets.PolicyList_LIBR" );
				// The accepted values come from the LIBR policy list, plus entries for invalid and
				// empty; "|" and "," are passed as the two separators.
				setValidWriteField( listField,
					"*LIBR" +
					"|+$<invalid:u>;INVALID" +
					"|+$<none:u>;EMPTY", "|", "," );
				setEntryCodeWriteField( listField, entry, "pX" );
				setDisableIfWriteField( listField, ifPrtMarcHold );  // Don't care which one we print
				addWriteField( listField );
				newlineToGroupBox( marcHoldingsGroup );
			}

			if ( isEntryDataPresent( entry, "pY" ) ) {  // Locations
				// label
				GroupBoxUnit groupBox = createGroupBoxInGroupBox( marcHoldingsGroup, null, 3 );  
				setGridSizeGroupBox( groupBox, 20, 1 );
				addGroupBox( groupBox );
				LabelFieldUnit label = createLabelFieldInGroupBox( groupBox, "$<locations:3u>" );  // Locations:
				setDisableIfLabelField( label, ifPrtMarcHold );
				setAnchorLabelField( label, 13 );
				addLabelField( label );

				// Location selection.
				WriteFieldUnit listField = createWriteFieldInGroupBox( groupBox, 20, 1000 );
				// Same pattern as the library field, but the policy list is LOCN and the value is
				// stored in pY.
				setGadgetWriteField( listField, "Wizards.workflows.Gadgets.PolicyList_LOCN" );
				setValidWriteField( listField,
					"*LOCN" +
					"|+$<invalid:u>;INVALID" +
					"|+$<none:u>;EMPTY", "|", "," );
				setEntryCodeWriteField( listField, entry, "pY" );
				setDisableIfWriteField( listField, ifPrtMarcHold );  // Don't care which one we print
				addWriteField( listField );
				newlineToGroupBox( marcHoldingsGroup );
			}
			
			if ( isEntryDataPresent( entry, "pa" ) ) {  // Restrict by item library
				CheckBoxUnit checkBox = createCheckBoxInGroupBox( marcHoldingsGroup, "N" );
				// Greyed out when pW is "n" or p0 is "c", so the print order chosen at the top of
				// the screen also affects this box.
				setDisableIfCheckBox( checkBox, ifCatalogShelfList );  // No MARC holdings or catalog shelflist order
				setLabelCheckBox( checkBox, "$<restrict_mhld_by_item_lib>" );  // Restrict MARC Holdings print by Item Library
				setEntryCodeCheckBox( checkBox, entry, "pa" );
				addCheckBox( checkBox );
				newlineToGroupBox( marcHoldingsGroup );
			}
		}
	}

	/**
	 * Turns the stored flags into the radio codes before the screen is shown. q1 is reset to blank
	 * first, so a stale value never survives. Only an exact "Y" counts, and the first match wins:
	 * p3, then p4, then p2. Example: p4 = "Y" and p2 = "Y" give q1 = "n".
	 */
	public void convertForDisplay() {
		setEntryData( entry, "q1", "" );   // Title info radio from the p2/p3/p4 flags; blank = none
		if ( Clib.strEqual( getEntryData( entry, "p3" ), "Y" ) )
			setEntryData( entry, "q1", "c" );
		else if ( Clib.strEqual( getEntryData( entry, "p4" ), "Y" ) )
			setEntryData( entry, "q1", "n" );
		else if ( Clib.strEqual( getEntryData( entry, "p2" ), "Y" ) )
			setEntryData( entry, "q1", "f" );

		setEntryData( entry, "q2", "" );   // Call number info radio from the p9/pA flags; blank = none
		// p9 is checked before pA, so if both are "Y" the result is "c".
		if ( Clib.strEqual( getEntryData( entry, "p9" ), "Y" ) )
			setEntryData( entry, "q2", "c" );
		else if ( Clib.strEqual( getEntryData( entry, "pA" ), "Y" ) )
			setEntryData( entry, "q2", "n" );

		setEntryData( entry, "q3", "" );   // Copy info radio from the pG/pH/pJ flags; blank = none
		// pJ wins over pH, which wins over pG. Example: pH = "Y" and pG = "Y" give q3 = "j".
		if ( Clib.strEqual( getEntryData( entry, "pJ" ), "Y" ) )
			setEntryData( entry, "q3", "v" );
		else if ( Clib.strEqual( getEntryData( entry, "pH" ), "Y" ) )
			setEntryData( entry, "q3", "j" );
		else if ( Clib.strEqual( getEntryData( entry, "pG" ), "Y" ) )
			setEntryData( entry, "q3", "i" );
	}
	
	/**
	 * Reverses convertForDisplay. Every flag in a group is first set to "N", so at most one flag
	 * per group ends up "Y", and a blank or unknown code leaves all of them "N". Example: q3 = "j"
	 * gives pJ = "N", pH = "Y" and pG = "N".
	 */
	public void convertForSchedule() {
		// Title Information
		setEntryData( entry, "p2", "N" );
		// As with p2, this reset runs before q1 is read, so a value left over from an earlier save
		// never stays "Y".
		setEntryData( entry, "p3", "N" );
		setEntryData( entry, "p4", "N" );
		if ( Clib.strEqual( getEntryData( entry, "q1" ), "c" ) )
			setEntryData( entry, "p3", "Y" );
		else if ( Clib.strEqual( getEntryData( entry, "q1" ), "n" ) )
			setEntryData( entry, "p4", "Y" );
		else if ( Clib.strEqual( getEntryData( entry, "q1" ), "f" ) )
			setEntryData( entry, "p2", "Y" );

		// Call Number Information
		setEntryData( entry, "p9", "N" );
		setEntryData( entry, "pA", "N" );
		if ( Clib.strEqual( getEntryData( entry, "q2" ), "c" ) )
			setEntryData( entry, "p9", "Y" );
		else if ( Clib.strEqual( getEntryData( entry, "q2" ), "n" ) )
			setEntryData( entry, "pA", "Y" );

		// Copy Information
		setEntryData( entry, "pJ", "N" );
		setEntryData( entry, "pH", "N" );
		setEntryData( entry, "pG", "N" );
		if ( Clib.strEqual( getEntryData( entry, "q3" ), "v" ) )
			setEntryData( entry, "pJ", "Y" );
		else if ( Clib.strEqual( getEntryData( entry, "q3" ), "j" ) )
			setEntryData( entry, "pH", "Y" );
		else if ( Clib.strEqual( getEntryData( entry, "q3" ), "i" ) )
			setEntryData( entry, "pG", "Y" );

		// These must follow the three conversions above, which read q1, q2 and q3.
		clearEntryData( entry, "q1" );
		clearEntryData( entry, "q2" );
		clearEntryData( entry, "q3" );
	}

	/**
	 * True only while p0 holds "r", the record-by-record order. It is checked against the live
	 * entry each time, so it follows changes to the p0 radio.
	 */
	class DisableIfByRecord implements DisableComparator {
		public boolean disable() {
			return Clib.strEqual( StackSpaceAPI.getEntryData( entry, "p0" ), "r" );  // Return true if print unordered by record.
		}
	}

	/**
	 * True when q1 is an exact empty string, the value of the last title radio option and of
	 * convertForDisplay when none of p2, p3 or p4 is "Y".
	 */
	class DisableIfEntryList implements DisableComparator {
		public boolean disable() {
			return Clib.strEqual( StackSpaceAPI.getEntryData( entry, "q1" ), "" );  // Return true if print without title info
		}
	}

	/**
	 * True only for pW "n". The library, location and E-list fields use it; the other pW codes
	 * leave them enabled.
	 */
	class DisableIfPrintMarcHoldings implements DisableComparator {
		public boolean disable() {
			return Clib.strEqual( StackSpaceAPI.getEntryData( entry, "pW" ), "n" );  // Return true if print No Marc Holdings
		}
	}
	
	/**
	 * True for any pW code outside a, b and c. Example: "d" disables, "b" enables, and "n" or an
	 * empty value also disables.
	 */
	class DisableIfPrintFormatted implements DisableComparator {
		public boolean disable() {
			boolean b = false;
			if ( !Clib.strEqual( StackSpaceAPI.getEntryData( entry, "pW" ), "a" ) &&
			     !Clib.strEqual( StackSpaceAPI.getEntryData( entry, "pW" ), "b" ) &&
			     !Clib.strEqual( StackSpaceAPI.getEntryData( entry, "pW" ), "c" ) )  // Not one of the unformatted views
				b = true;
			return b;
		}
	}
	
	/**
	 * True when either pW is "n" or p0 is "c". Example: pW "a" with p0 "c" disables; pW "a" with
	 * p0 "n" enables.
	 */
	class DisableIfCatalogShelfList implements DisableComparator {
		public boolean disable() {
			boolean b = false;
			if ( Clib.strEqual( StackSpaceAPI.getEntryData( entry, "pW" ), "n" ) ||
			     Clib.strEqual( StackSpaceAPI.getEntryData( entry, "p0" ), "c" ) )
				b = true;
			return b;
		}
	}

}
