/*
 * Builds the screens for editing a user profile policy, split into folders that are chosen by the
 * current top tab. Each folder method adds labelled rows in a fixed order. Most rows are added
 * only when their data code is present in the record, and each ends with newline so the rows stack
 * down the screen. In the privilege limit group, a radio choice stored under "uh" works with the
 * inner DisableComparator classes, which re-read "uh" so that only the row matching the chosen
 * option is enabled. Some rows also depend on configuration switches, each read through ConfigLib
 * and compared with "1".
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.ComponentUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.graphics.CurrencyNumberField;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class DisplayUserProfile extends DisplayPolicy
{
	/**
	 * Exactly one folder is drawn per call: tabs 10, 12, 17, 18 and 25 pick their folders, and
	 * every other tab number falls through to the miscellaneous folder.
	 */
	protected void drawScreen()
	{
		if( isTopTab( 10 ) ) drawGeneralFolder();
		else if( isTopTab( 12 ) ) drawCirculationFolder();
		else if( isTopTab( 17 ) ) drawBookingFolder();
		else if( isTopTab( 18 ) ) drawLoginAttrFolder();
		else if( isTopTab( 25 ) ) drawReservesFolder();
		else drawMiscellaneousFolder();
	}

	// General Folder
	private void drawGeneralFolder()
	{
		// The description row comes first, and the optional rows follow in source order, so moving
		// a block moves where it appears on screen.
		drawDescription();

		// The location row needs both the profile-type setting equal to "1" and a "uD" value; with
		// any other setting it is left out even when "uD" is present.
		if( Clib.strEqual( ConfigLib.getConfig( "_CFG_PROFILE_TYPE" ), "1" ) && isSimpleDataPresent( "uD" ) )
		{
			LabelFieldUnit l1 = createLabelField( "$<locn:1u>" );
			setAnchorLabelField( l1, 13 );
			addLabelField( l1 );
			VerifyFieldUnit v1 = createVerifyField( "FLOW:Wizards.workflows.Policywfs.Verify.VerifyLOCN", 20 );
			setDatacodeVerifyField( v1, "uD" );
			addVerifyField( v1 );
			newline();
		}

		if( isSimpleDataPresent( "uo" ) )
		{
			CheckBoxUnit c1 = createCheckBox( "N" );
			setLabelCheckBox( c1, "$<billable>" );
			setGridPositionCheckBox( c1, 1, -1 );
			setDatacodeCheckBox( c1, "uo" );
			addCheckBox( c1 );
			newline();
		}

		// The whole group is built when any one of "uh", "ui" or "uN" is present, and once built
		// it always holds the radio and all five value fields, whichever of the three codes
		// triggered it.
		if( isSimpleDataPresent( "uh" ) || isSimpleDataPresent( "ui" ) || isSimpleDataPresent( "uN" ) )
		{
			GroupBoxUnit g1 = createGroupBox( null, 3 );
			setGridSizeGroupBox( g1, 4, 1 );
			setExpandableGroupBox( g1 );
			addGroupBox( g1 );

			LabelFieldUnit l1 = createLabelFieldInGroupBox( g1, "$<privilege_limit:1>" );
			setAnchorLabelField( l1, 13 );
			addLabelField( l1 );
			// Each option has the form label;value with an empty label, so the stored values NONE,
			// DAYS, WEEKS, MONTHS, YEARS and SPECIFIC are the exact strings the comparator classes
			// test "uh" against; the rows below are added in the same order as these options.
			RadioButtonUnit r1 = createRadioButtonInGroupBox( g1, ";NONE|;DAYS|;WEEKS|;MONTHS|;YEARS|;SPECIFIC", "", false );
			setDatacodeRadioButton( r1, "uh" );
			setGridSizeRadioButton( r1, 1, 6 );
			setTransparentRadioButton( r1 );
			addRadioButton( r1 );

			LabelFieldUnit l2 = createLabelFieldInGroupBox( g1, "$<no_limit:u>" );
			setAnchorLabelField( l2, 17 );
			// This label has no input beside it and is enabled only while "uh" holds NONE.
			setDisableIfLabelField( l2, new PrivilegeNoneDisableIf() );
			setGridPositionLabelField( l2, 2, -1 );
			addLabelField( l2 );
			newlineToGroupBox( g1 );

			// The days count is bound to "yw", a code not checked for presence here. For example,
			// with "uh" set to WEEKS, PrivilegeDaysDisableIf returns true, so this field and its
			// label are disabled, while the "yx" row below is enabled.
			WriteFieldUnit w1 = createWriteFieldInGroupBox( g1, 6, 5 );
			setGridPositionWriteField( w1, 2, -1 );
			setDatacodeWriteField( w1, "yw" );
			setDisableIfWriteField( w1, new PrivilegeDaysDisableIf() );
			addWriteField( w1 );

			LabelFieldUnit l3 = createLabelFieldInGroupBox( g1, "$<P288>" );
			setAnchorLabelField( l3, 17 );
			setDisableIfLabelField( l3, new PrivilegeDaysDisableIf() );
			addLabelField( l3 );
			newlineToGroupBox( g1 );

			// The weeks, months and years rows repeat the days pattern with codes "yx", "yy" and
			// "yz". A row's field and label always share one comparator type, so they are enabled
			// and disabled together.
			WriteFieldUnit w2 = createWriteFieldInGroupBox( g1, 6, 5 );
			setGridPositionWriteField( w2, 2, -1 );
			setDatacodeWriteField( w2, "yx" );
			setDisableIfWriteField( w2, new PrivilegeWeeksDisableIf() );
			addWriteField( w2 );

			LabelFieldUnit l4 = createLabelFieldInGroupBox( g1, "$<P1263>" );
			setAnchorLabelField( l4, 17 );
			setDisableIfLabelField( l4, new PrivilegeWeeksDisableIf() );
			addLabelField( l4 );
			newlineToGroupBox( g1 );

			WriteFieldUnit w3 = createWriteFieldInGroupBox( g1, 6, 5 );
			setGridPositionWriteField( w3, 2, -1 );
			setDatacodeWriteField( w3, "yy" );
			setDisableIfWriteField( w3, new PrivilegeMonthsDisableIf() );
			addWriteField( w3 );

			LabelFieldUnit l5 = createLabelFieldInGroupBox( g1, "$<P642>" );
			setAnchorLabelField( l5, 17 );
			setDisableIfLabelField( l5, new PrivilegeMonthsDisableIf() );
			addLabelField( l5 );
			newlineToGroupBox( g1 );

			WriteFieldUnit w4 = createWriteFieldInGroupBox( g1, 6, 5 );
			setGridPositionWriteField( w4, 2, -1 );
			setDatacodeWriteField( w4, "yz" );
			setDisableIfWriteField( w4, new PrivilegeYearsDisableIf() );
			addWriteField( w4 );

			LabelFieldUnit l6 = createLabelFieldInGroupBox( g1, "$<years>" );
			setAnchorLabelField( l6, 17 );
			setDisableIfLabelField( l6, new PrivilegeYearsDisableIf() );
			addLabelField( l6 );
			newlineToGroupBox( g1 );

			// The SPECIFIC row takes a date through the Calendar gadget. It is wider than the
			// count fields (12 by 12, spanning two grid columns) and is stored under "uN".
			WriteFieldUnit w5 = createWriteFieldInGroupBox( g1, 12, 12 );
			setGridPositionWriteField( w5, 2, -1 );
			setGridSizeWriteField( w5, 2, 1 );
			setGadgetWriteField( w5, "com.sirsi.platform.builtin.gadgets.Wizards.Calendar" );
			setDisableIfWriteField( w5, new PrivilegeSpecificDisableIf() );
			setDatacodeWriteField( w5, "uN" );
			addWriteField( w5 );
			newlineToGroupBox( g1 );

			// The rows inside the group are ended with newlineToGroupBox; this outer newline ends
			// the group's own row on the screen.
			newline();
		}

		if( isSimpleDataPresent( "un" ) )
		{
			LabelFieldUnit l1 = createLabelField( "$<privilege_fee:1>" );
			setAnchorLabelField( l1, 13 );
			addLabelField( l1 );
			// The fee uses a CurrencyNumberField built with the bounds 0.0 and 10000000.0 instead
			// of a write field with a gadget, so it is bound through setDatacodeComponent.
			ComponentUnit c1 = createComponent( new CurrencyNumberField( 0.0, 10000000.0 ) );
			setDatacodeComponent( c1, "un" );
			addComponent( c1 );
			newline();
		}
	}

	// Circulation Folder
	private void drawCirculationFolder()
	{
		// Most limit rows in this class share one form: a 9 by 9 write field with the
		// NumberWithUnlimited_0_24999 gadget plus a valid-entry string.
		if( isSimpleDataPresent( "ul" ) )
		{
			LabelFieldUnit l1 = createLabelField( "$<charge_limit:1>" );
			setAnchorLabelField( l1, 13 );
			addLabelField( l1 );
			WriteFieldUnit w1 = createWriteField( 9, 9 );
			setGadgetWriteField( w1, "Wizards.workflows.Gadgets.NumberWithUnlimited_0_24999" );
			setDatacodeWriteField( w1, "ul" );
			// The valid string pairs a label with 25000 after the semicolon, in the same
			// label;value form the radio buttons use. Every limit field here repeats this exact
			// string, so the extra entry maps to 25000 for all of them.
			setValidWriteField( w1, "+$<unlimited:u>;25000", SINGLE_STRING );
			addWriteField( w1 );
			newline();
		}

		if( isSimpleDataPresent( "ue" ) )
		{
			LabelFieldUnit l1 = createLabelField( "$<D109:1u>" );
			setAnchorLabelField( l1, 13 );
			addLabelField( l1 );
			WriteFieldUnit w1 = createWriteField( 9, 9 );
			setGadgetWriteField( w1, "Wizards.workflows.Gadgets.NumberWithUnlimited_0_24999" );
			setDatacodeWriteField( w1, "ue" );
			setValidWriteField( w1, "+$<unlimited:u>;25000", SINGLE_STRING );
			addWriteField( w1 );
			newline();
		}

		if( isSimpleDataPresent( "uB" ) )
		{
			LabelFieldUnit l1 = createLabelField( "$<hold_limit:1>" );
			setAnchorLabelField( l1, 13 );
			addLabelField( l1 );
			WriteFieldUnit w1 = createWriteField( 9, 9 );
			setGadgetWriteField( w1, "Wizards.workflows.Gadgets.NumberWithUnlimited_0_24999" );
			setDatacodeWriteField( w1, "uB" );
			setValidWriteField( w1, "+$<unlimited:u>;25000", SINGLE_STRING );
			addWriteField( w1 );
			newline();
		}

		// The hold rank field uses a different gadget and no valid string, so it offers no extra
		// entry.
		if( isSimpleDataPresent( "uf" ) )
		{
			LabelFieldUnit l1 = createLabelField( "$<hold_rank:1>" );
			setAnchorLabelField( l1, 13 );
			addLabelField( l1 );
			WriteFieldUnit w1 = createWriteField( 6, 5 );
			setGadgetWriteField( w1, "Wizards.workflows.Gadgets.Number_100_199" );
			setDatacodeWriteField( w1, "uf" );
			addWriteField( w1 );
			newline();
		}

		if( isSimpleDataPresent( "uj" ) )
		{
			LabelFieldUnit l1 = createLabelField( "$<overdue_threshold:1>" );
			setAnchorLabelField( l1, 13 );
			addLabelField( l1 );
			WriteFieldUnit w1 = createWriteField( 6, 5 );
			setGadgetWriteField( w1, "Wizards.workflows.Gadgets.Number_0_32000" );
			setDatacodeWriteField( w1, "uj" );
			addWriteField( w1 );
			newline();
		}

		if( isSimpleDataPresent( "uk" ) )
		{
			LabelFieldUnit l1 = createLabelField( "$<bill_threshold:1>" );
			setAnchorLabelField( l1, 13 );
			addLabelField( l1 );
			ComponentUnit c1 = createComponent( new CurrencyNumberField( 0.0, 10000000.0 ) );
			setDatacodeComponent( c1, "uk" );
			addComponent( c1 );
			newline();
		}

		if( isSimpleDataPresent( "uI" ) )
		{
			LabelFieldUnit l1 = createLabelField( "$<overdue_recall_threshold:1>" );
			setAnchorLabelField( l1, 13 );
			addLabelField( l1 );
			WriteFieldUnit w1 = createWriteField( 6, 5 );
			setGadgetWriteField( w1, "Wizards.workflows.Gadgets.Number_0_32000" );
			setDatacodeWriteField( w1, "uI" );
			addWriteField( w1 );
			newline();
		}

		if( isSimpleDataPresent( "uS" ) )
		{
			LabelFieldUnit l1 = createLabelField( "$<max_susp_amount:1>" );
			setAnchorLabelField( l1, 13 );
			addLabelField( l1 );
			WriteFieldUnit w1 = createWriteField( 6, 5 );
			setGadgetWriteField( w1, "Wizards.workflows.Gadgets.Number_0_25000" );
			setDatacodeWriteField( w1, "uS" );
			addWriteField( w1 );
			newline();
		}

		if( isSimpleDataPresent( "uT" ) )
		{
			LabelFieldUnit l1 = createLabelField( "$<max_susp_loan_unit:1u>" );
			setAnchorLabelField( l1, 13 );
			addLabelField( l1 );
			// The stored values are DAILY, WEEKLY and MONTHLY; the text before each semicolon is
			// only the displayed label.
			RadioButtonUnit r1 = createRadioButton( "$<P226>;DAILY|$<P1262:u>;WEEKLY|$<P641:u>;MONTHLY", "", true );
			setDatacodeRadioButton( r1, "uT" );
			addRadioButton( r1 );
			newline();
		}

		// This row appears only under the K12 configuration and when "uQ" or "uR" is present, yet
		// the field is bound to "wd", so neither trigger code is edited by it.
		if( ConfigLib.isConfigK12() && ( isSimpleDataPresent( "uQ" ) || isSimpleDataPresent( "uR" ) ) )
		{
			LabelFieldUnit l1 = createLabelField( "$<track_dates:1u>" );
			setAnchorLabelField( l1, 13 );
			addLabelField( l1 );
			// At 40 by 1000, this is the widest and longest write field on these screens.
			WriteFieldUnit w1 = createWriteField( 40, 1000 );
			setGadgetWriteField( w1, "Wizards.workflows.Gadgets.TrackDateList" );
			setDatacodeWriteField( w1, "wd" );
			addWriteField( w1 );
			newline();
		}

		// The group box is added before any of its checkboxes is tested. If none of "uC", "uO" and
		// "ug" is present, it stays empty but is still added.
		GroupBoxUnit g1 = createGroupBox( null, 3 );
		setGridSizeGroupBox( g1, 2, 1 );
		setExpandableGroupBox( g1 );
		addGroupBox( g1 );

		if( isSimpleDataPresent( "uC" ) )
		{
			CheckBoxUnit c1 = createCheckBoxInGroupBox( g1, "N" );
			setLabelCheckBox( c1, "$<library_precedence>" );
			setGridPositionCheckBox( c1, 1, -1 );
			setDatacodeCheckBox( c1, "uC" );
			addCheckBox( c1 );
			newlineToGroupBox( g1 );
		}

		if( isSimpleDataPresent( "uO" ) )
		{
			CheckBoxUnit c1 = createCheckBoxInGroupBox( g1, "N" );
			setLabelCheckBox( c1, "$<increment_item_record_charge_counter>" );
			setGridPositionCheckBox( c1, 1, -1 );
			setDatacodeCheckBox( c1, "uO" );
			addCheckBox( c1 );
			newlineToGroupBox( g1 );
		}

		if( isSimpleDataPresent( "ug" ) )
		{
			CheckBoxUnit c1 = createCheckBoxInGroupBox( g1, "N" );
			setLabelCheckBox( c1, "$<recirculate_item>" );
			setGridPositionCheckBox( c1, 1, -1 );
			setDatacodeCheckBox( c1, "ug" );
			addCheckBox( c1 );
			newlineToGroupBox( g1 );
		}
		newline();
	}

	// Booking Folder
	private void drawBookingFolder()
	{
		// In the booking folder, only the limit field is also made transparent; its valid string
		// matches the circulation limits.
		if( isSimpleDataPresent( "up" ) )
		{
			LabelFieldUnit l1 = createLabelField( "$<booking_limit:1>" );
			setAnchorLabelField( l1, 13 );
			addLabelField( l1 );
			WriteFieldUnit w1 = createWriteField( 9, 9 );
			setGadgetWriteField( w1, "Wizards.workflows.Gadgets.NumberWithUnlimited_0_24999" );
			setDatacodeWriteField( w1, "up" );
			setValidWriteField( w1, "+$<unlimited:u>;25000", SINGLE_STRING );
			setTransparentWriteField( w1 );
			addWriteField( w1 );
			newline();
		}

		if( isSimpleDataPresent( "uL" ) )
		{
			LabelFieldUnit l1 = createLabelField( "$<delivery_shipping:1>" );
			setAnchorLabelField( l1, 13 );
			addLabelField( l1 );
			// Both shipping rows look up values through the same VerifyBKSP flow but bind to
			// different codes, "uL" and "uM".
			VerifyFieldUnit v1 = createVerifyField( "FLOW:Wizards.workflows.Policywfs.Verify.VerifyBKSP", 20 );
			setDatacodeVerifyField( v1, "uL" );
			addVerifyField( v1 );
			newline();
		}

		if( isSimpleDataPresent( "uM" ) )
		{
			LabelFieldUnit l1 = createLabelField( "$<return_shipping:1>" );
			setAnchorLabelField( l1, 13 );
			addLabelField( l1 );
			VerifyFieldUnit v1 = createVerifyField( "FLOW:Wizards.workflows.Policywfs.Verify.VerifyBKSP", 20 );
			setDatacodeVerifyField( v1, "uM" );
			addVerifyField( v1 );
			newline();
		}

		if( isSimpleDataPresent( "uP" ) )
		{
			CheckBoxUnit c1 = createCheckBox( "N" );
			setLabelCheckBox( c1, "$<consecutive_booking_allowed>" );
			setGridPositionCheckBox( c1, 1, -1 );
			setDatacodeCheckBox( c1, "uP" );
			addCheckBox( c1 );
			newline();
		}
	}

	// Login Attr Folder
	private void drawLoginAttrFolder()
	{
		// Each login attribute row is checked against its own verify flow and appears only when
		// its code is present.
		if( isSimpleDataPresent( "uE" ) )
		{
			LabelFieldUnit l1 = createLabelField( "$<user_access:1u>" );
			setAnchorLabelField( l1, 13 );
			addLabelField( l1 );
			VerifyFieldUnit v1 = createVerifyField( "FLOW:Wizards.workflows.Policywfs.Verify.VerifyUACS", 20 );
			setDatacodeVerifyField( v1, "uE" );
			addVerifyField( v1 );
			newline();
		}

		if( isSimpleDataPresent( "uF" ) )
		{
			LabelFieldUnit l1 = createLabelField( "$<envn:1u>" );
			setAnchorLabelField( l1, 13 );
			addLabelField( l1 );
			VerifyFieldUnit v1 = createVerifyField( "FLOW:Wizards.workflows.Policywfs.Verify.VerifyENVN", 20 );
			setDatacodeVerifyField( v1, "uF" );
			addVerifyField( v1 );
			newline();
		}
	}

	// Miscellaneous Folder
	private void drawMiscellaneousFolder()
	{
		// This folder is also the fallback for any tab not matched in drawScreen. The routing rank
		// row needs both the serials-control setting equal to "1" and a "uq" value.
		if( Clib.strEqual( ConfigLib.getConfig( "_CFG_SERIALS_CONTROL" ), "1" ) && isSimpleDataPresent( "uq" ) )
		{
			LabelFieldUnit l1 = createLabelField( "$<routing_rank:1>" );
			setAnchorLabelField( l1, 13 );
			addLabelField( l1 );
			WriteFieldUnit w1 = createWriteField( 6, 5 );
			setGadgetWriteField( w1, "Wizards.workflows.Gadgets.Number_1_999" );
			setDatacodeWriteField( w1, "uq" );
			addWriteField( w1 );
			newline();
		}

		if( isSimpleDataPresent( "uG" ) )
		{
			LabelFieldUnit l1 = createLabelField( "$<request_limit:1>" );
			setAnchorLabelField( l1, 13 );
			addLabelField( l1 );
			WriteFieldUnit w1 = createWriteField( 9, 9 );
			setGadgetWriteField( w1, "Wizards.workflows.Gadgets.NumberWithUnlimited_0_24999" );
			setDatacodeWriteField( w1, "uG" );
			setValidWriteField( w1, "+$<unlimited:u>;25000", SINGLE_STRING );
			addWriteField( w1 );
			newline();
		}

		// Both consortium rows sit under this switch, so when the setting is not "1" neither
		// appears, even if "uJ" or "uK" is present.
		if( Clib.strEqual( ConfigLib.getConfig( "_CFG_CONSORTIUM" ), "1" ) )
		{
			if( isSimpleDataPresent( "uJ" ) )
			{
				LabelFieldUnit l1 = createLabelField( "$<type:1u>" );
				setAnchorLabelField( l1, 13 );
				addLabelField( l1 );
				RadioButtonUnit r1 = createRadioButton( "$<local>;LOCAL|$<union:u>;UNION", "", true );
				setDatacodeRadioButton( r1, "uJ" );
				addRadioButton( r1 );
				newline();
			}

			if( isSimpleDataPresent( "uK" ) )
			{
				LabelFieldUnit l1 = createLabelField( "$<union_profile:1>" );
				setAnchorLabelField( l1, 13 );
				addLabelField( l1 );
				VerifyFieldUnit v1 = createVerifyField( "FLOW:Wizards.workflows.Policywfs.Verify.UnionUPRF", 20 );
				setDatacodeVerifyField( v1, "uK" );
				addVerifyField( v1 );
				newline();
			}
		}
	}

	// Reserves Folder
	private void drawReservesFolder()
	{
		// The reserves limits use the same gadget and 25000 valid entry as the circulation limits.
		if( isSimpleDataPresent( "uH" ) )
		{
			LabelFieldUnit l1 = createLabelField( "$<reserve_charge_limit:1>" );
			setAnchorLabelField( l1, 13 );
			addLabelField( l1 );
			WriteFieldUnit w1 = createWriteField( 9, 9 );
			setGadgetWriteField( w1, "Wizards.workflows.Gadgets.NumberWithUnlimited_0_24999" );
			setDatacodeWriteField( w1, "uH" );
			setValidWriteField( w1, "+$<unlimited:u>;25000", SINGLE_STRING );
			addWriteField( w1 );
			newline();
		}

		if( isSimpleDataPresent( "uV" ) )
		{
			LabelFieldUnit l1 = createLabelField( "$<reservation_limit:1>" );
			setAnchorLabelField( l1, 13 );
			addLabelField( l1 );
			WriteFieldUnit w1 = createWriteField( 9, 9 );
			setGadgetWriteField( w1, "Wizards.workflows.Gadgets.NumberWithUnlimited_0_24999" );
			setDatacodeWriteField( w1, "uV" );
			setValidWriteField( w1, "+$<unlimited:u>;25000", SINGLE_STRING );
			addWriteField( w1 );
			newline();
		}

		if( isSimpleDataPresent( "uU" ) )
		{
			CheckBoxUnit c1 = createCheckBox( "N" );
			setLabelCheckBox( c1, "$<eligible_for_reservation>" );
			setGridPositionCheckBox( c1, 1, -1 );
			setDatacodeCheckBox( c1, "uU" );
			addCheckBox( c1 );
			newline();
		}

		if( isSimpleDataPresent( "uW" ) )
		{
			CheckBoxUnit c1 = createCheckBox( "N" );
			setLabelCheckBox( c1, "$<consecutive_reservation_allowed>" );
			setGridPositionCheckBox( c1, 1, -1 );
			setDatacodeCheckBox( c1, "uW" );
			addCheckBox( c1 );
			newline();
		}
	}

	// DisableIf Comparators
	private class PrivilegeSpecificDisableIf implements DisableComparator
	{
		/**
		 * Returns true, meaning disable, whenever "uh" differs from SPECIFIC. Because "uh" is
		 * fetched through getSimpleData on each call rather than at draw time, the result follows
		 * the current value of the radio.
		 */
		public boolean disable()
		{
			return !Clib.strEqual( getSimpleData( "uh" ), "SPECIFIC" );
		}
	}

	/**
	 * Enables only the no-limit label, when "uh" is NONE; no write field uses this comparator.
	 */
	private class PrivilegeNoneDisableIf implements DisableComparator
	{
		public boolean disable()
		{
			return !Clib.strEqual( getSimpleData( "uh" ), "NONE" );
		}
	}

	private class PrivilegeYearsDisableIf implements DisableComparator
	{
		public boolean disable()
		{
			return !Clib.strEqual( getSimpleData( "uh" ), "YEARS" );
		}
	}

	private class PrivilegeMonthsDisableIf implements DisableComparator
	{
		public boolean disable()
		{
			return !Clib.strEqual( getSimpleData( "uh" ), "MONTHS" );
		}
	}

	private class PrivilegeWeeksDisableIf implements DisableComparator
	{
		public boolean disable()
		{
			return !Clib.strEqual( getSimpleData( "uh" ), "WEEKS" );
		}
	}

	/**
	 * The six comparators differ only in the option string, so for any single value of "uh" at
	 * most one of them returns false.
	 */
	private class PrivilegeDaysDisableIf implements DisableComparator
	{
		public boolean disable()
		{
			return !Clib.strEqual( getSimpleData( "uh" ), "DAYS" );
		}
	}
}
