/*
 * Builds the serial-pattern policy screen: the description, an optional frequency row, a
 * collapsible subdivision group, and optional rows for chronology, publication cycle and claim day
 * counts. Each row is drawn only when its data code is present in the simple data, so codes
 * missing from the record leave no empty rows. Each row places a label anchored at 13 and then
 * binds its input to the same code it tested.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;

public class DisplaySerialPattern extends DisplayPolicy
{
	protected void drawScreen()
	{
		drawDescription();

		LabelFieldUnit temp1;
		VerifyFieldUnit temp2;
		WriteFieldUnit temp3;

		// Frequency is chosen through the VerifyFREQ flow rather than typed freely.
		if (isSimpleDataPresent("ue"))
		{
			temp1 = createLabelField( "$<frequency_code:1>" );
			setAnchorLabelField( temp1, 13 );
			addLabelField( temp1 );
			
			temp2 = createVerifyField( "FLOW:Wizards.workflows.Policywfs.Verify.VerifyFREQ", 20 );
			setDatacodeVerifyField( temp2, "ue" );	
			addVerifyField( temp2 );
			
			newline();
		}

		// This newline runs whether or not the frequency row was drawn, so the subdivision group
		// always starts on a fresh row after the description.
		newline();

		drawSubdivision();



		if (isSimpleDataPresent("uJ"))
		{
			temp1 = createLabelField( "$<chronology_type:1>" );
			setAnchorLabelField( temp1, 13 );
			addLabelField( temp1 );
			
			// Chronology type is checked through its own verify flow, VerifySRNT, bound to "uJ".
			temp2 = createVerifyField( "FLOW:Wizards.workflows.Policywfs.Verify.VerifySRNT", 20 );
			setDatacodeVerifyField( temp2, "uJ" );	
			addVerifyField( temp2 );
			
			newline();
		}

		if (isSimpleDataPresent("uK"))
		{
			temp1 = createLabelField( "$<custom_chronology:1>" );
			setAnchorLabelField( temp1, 13 );
			addLabelField( temp1 );
			
			temp3 = createWriteField( 20, 200 );
			setDatacodeWriteField( temp3, "uK" );
			// Text typed into the custom chronology field is forced to upper case before it is
			// stored under "uK".
			upperCaseWriteField( temp3 );
			addWriteField( temp3 );
			
			newline();
		}

		if (isSimpleDataPresent("uL"))
		{
			temp1 = createLabelField( "$<pub_cycle:1>" );
			setAnchorLabelField( temp1, 13 );
			addLabelField( temp1 );
			
			temp3 = createWriteField( 40, 1000 );
			// The publication cycle is edited through the PublicationCycle gadget attached to the
			// write field rather than as plain text.
			setGadgetWriteField( temp3, "Wizards.workflows.Gadgets.PublicationCycle" );
			setDatacodeWriteField( temp3, "uL" );
			addWriteField( temp3 );
			
			newline();
		}

		if (isSimpleDataPresent("uM"))
		{
			temp1 = createLabelField( "$<days_to_claim:1>" );
			setAnchorLabelField( temp1, 13 );
			addLabelField( temp1 );
			
			// The claim-day fields for "uM", "uN" and "uT" share the same 5, 5 write-field sizing.
			temp3 = createWriteField( 5, 5 );
			setDatacodeWriteField( temp3, "uM" );
			addWriteField( temp3 );
			
			newline();
		}

		if (isSimpleDataPresent("uN"))
		{
			temp1 = createLabelField( "$<days_to_subsequent_claim:1>" );
			setAnchorLabelField( temp1, 13 );
			addLabelField( temp1 );
			
			temp3 = createWriteField( 5, 5 );
			setDatacodeWriteField( temp3, "uN" );
			addWriteField( temp3 );
			
			newline();
		}

		if (isSimpleDataPresent("uT"))
		{
			temp1 = createLabelField( "$<C87:1u>" );
			setAnchorLabelField( temp1, 13 );
			addLabelField( temp1 );
			
			temp3 = createWriteField( 5, 5 );
			setDatacodeWriteField( temp3, "uT" );
			addWriteField( temp3 );
			
			newline();
		}
	}


	/**
	 * Draws an expandable group box with grid size 2 by 1 and fills it with a PolicyPatternsBlock
	 * screen block, so the pattern rows are laid out inside the group. The trailing newline makes
	 * the chronology rows start below the group.
	 */
	private void drawSubdivision()
	{
		GroupBoxUnit grp;

		grp = createGroupBox( "$<subdivision:u>", 0 );
		setGridSizeGroupBox( grp, 2, 1 );
		setExpandableGroupBox( grp );
		addGroupBox( grp );

		addScreenBlock( createScreenBlockInGroupBox( grp, new PolicyPatternsBlock() ) );
		
		newline();
	}
}
