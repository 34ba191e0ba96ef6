/*
 * Draws the form for a notice entry whose "ox" value is "ntcdist". Each option code present in the
 * stored DataList adds one row, and that row's control is bound to the entry under the same code.
 * The rows match the claim screen except the last, where "p5" is a check box rather than a radio
 * group. The address radio group depends on the "p1" check box, so the two are kept next to each
 * other.
 */
package Screens.workflows.Reportwfs.ntc;

import Screens.workflows.Reportwfs.DisableIfNoLibraryAddress;

import java.awt.GridBagConstraints;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class NtcDist extends BasicScreen
{
  /**
   * The single data source for the screen-type test and for every control's entry code.
   */
  private DataList		entry; 

    public NtcDist (DataList entry) {
		this.entry = entry ;
	}
  
    protected void drawScreen ()
	{
		// Nothing is drawn for any other "ox" value, since no unit is added outside this block.
		if (Clib.strEqual (getEntryData (entry, "ox"), "ntcdist"))
		{
			// Each reused variable is overwritten only after its previous unit has been added to
			// the screen.
			LabelFieldUnit label = null;
			WriteFieldUnit writeField = null;
			VerifyFieldUnit verifyField = null;
			CheckBoxUnit checkBox = null;
			RadioButtonUnit radioButton = null;
			
			if ( isEntryDataPresent( entry, "p0" ) )
			{
				// Each block is skipped when the entry carries no data for its code, so a missing
				// code leaves no empty row.
				label = createLabelField ("$<P702:3>");
				setAnchorLabelField(label, GridBagConstraints.EAST);
				addLabelField (label);
				writeField = createWriteField (10, 22);
				setEntryCodeWriteField( writeField, entry, "p0" );
				addWriteField( writeField );
				newline ();
			}
			
			if ( isEntryDataPresent( entry, "p1" ) )
			{
				checkBox = createCheckBox( "N" );
				// Grid position 1, -1 places this unlabelled check box explicitly, because no
				// label unit precedes it.
				setGridPositionCheckBox( checkBox, 1, -1 );
				setLabelCheckBox( checkBox, "$<P576>" );
				setEntryCodeCheckBox( checkBox, entry, "p1" );
				setTransparentCheckBox( checkBox ); /* make label background and foreground same as window */
				addCheckBox( checkBox );
				newline();
			}
			
			if ( isEntryDataPresent( entry, "p6" ) )
			{
				label = createLabelField ("$<P575:3>");
				setAnchorLabelField(label, GridBagConstraints.EAST);
				addLabelField (label);
				// Option values are "", 1, 2 and 3, each after the ";" in its "|"-separated
				// option; the "" default matches the first.
				radioButton = createRadioButton( "$<primary:u>;|$<addr_1:u>;1|$<addr_2:u>;2|$<addr_3:u>;3", "", true );
				setEntryCodeRadioButton( radioButton, entry, "p6" );
				// Enabling depends on the value under "p1", the code of the check box drawn just
				// above.
				setDisableIfRadioButton( radioButton, new DisableIfNoLibraryAddress( entry, "p1" )  );
				addRadioButton( radioButton );
				newline();
			}
			
			if ( isEntryDataPresent( entry, "p2" ) )
			{
				label = createLabelField ("$<P746:3>");
				setAnchorLabelField(label, GridBagConstraints.EAST);
				addLabelField (label);
				writeField = createWriteField (10, 22);
				setEntryCodeWriteField( writeField, entry, "p2" );
				addWriteField( writeField );
				newline ();
			}
			
			if ( isEntryDataPresent( entry, "p3" ) )
			{
			label = createLabelField ("$<P681:3>");
			setAnchorLabelField(label, GridBagConstraints.EAST);
			addLabelField (label);
			// The lookup spec string is passed to the platform unchanged, with width 20.
			verifyField = createVerifyField( "*RFIL:notices::", 20 );
			setEntryCodeVerifyField( verifyField, entry, "p3" );
			addVerifyField( verifyField );
			newline();
			}
			
			if ( isEntryDataPresent( entry, "p4") )
			{
				checkBox = createCheckBox( "N" );
				setGridPositionCheckBox( checkBox, 1, -1 );
				setLabelCheckBox( checkBox, "$<P214>" );
				setEntryCodeCheckBox( checkBox, entry, "p4" );
				addCheckBox( checkBox );
				newline();
			}
			
			if ( isEntryDataPresent( entry, "p5") )
			{
			// This check box reuses the same grid placement and, like "p4", has no transparency
			// call.
			checkBox = createCheckBox( "N" );
			setGridPositionCheckBox( checkBox, 1, -1 );
			setLabelCheckBox( checkBox, "$<include_order_info>" );
			setEntryCodeCheckBox( checkBox, entry, "p5" );
			addCheckBox( checkBox );
			newline();
			}
	    }
    }
    
}
