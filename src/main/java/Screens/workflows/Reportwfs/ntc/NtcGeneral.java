/*
 * Draws the option form for a notice entry whose "ox" value is "ntcgeneral", one row for each
 * option code present in the stored DataList. A check box under "p1" controls the enabled state of
 * the address radio group under "p5". Two write fields and one lookup field follow, each bound to
 * its own code in the entry.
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

public class NtcGeneral extends BasicScreen
{
  /**
   * Read for the "ox" test and for the binding of every control.
   */
  private DataList		entry; 

    public NtcGeneral (DataList entry) {
		this.entry = entry ;
	}
  
    protected void drawScreen ()
	{
		// For any other "ox" value no unit is added and the screen stays empty.
		if (Clib.strEqual (getEntryData (entry, "ox"), "ntcgeneral"))
		{
			LabelFieldUnit label = null;
			WriteFieldUnit writeField = null;
			VerifyFieldUnit verifyField = null;
			CheckBoxUnit checkBox = null;
			RadioButtonUnit radioButton = null;
			
			// Unlike the claim and distribution screens, this form starts with the "p1" check box,
			// because no "p0" write field comes first.
			if ( isEntryDataPresent( entry, "p1" ) )
			{
				checkBox = createCheckBox( "N" );
				setGridPositionCheckBox( checkBox, 1, -1 );
				setLabelCheckBox( checkBox, "$<P576>" );
				setEntryCodeCheckBox( checkBox, entry, "p1" );
				setTransparentCheckBox( checkBox ); /* make label background and foreground same as window */
				addCheckBox( checkBox );
				newline();
			}
			
			
			if ( isEntryDataPresent( entry, "p5" ) )
			{
				label = createLabelField ("$<P575:3>");
				setAnchorLabelField(label, GridBagConstraints.EAST);
				addLabelField (label);
				// Each "|"-separated option is text;value; the first value is empty, and the ""
				// default selects it.
				radioButton = createRadioButton( "$<primary:u>;|$<addr_1:u>;1|$<addr_2:u>;2|$<addr_3:u>;3", "", true );
				setEntryCodeRadioButton( radioButton, entry, "p5" );
				// The group's enabled state follows the value under "p1", bound by the first check
				// box.
				setDisableIfRadioButton( radioButton, new DisableIfNoLibraryAddress( entry, "p1" )  );
				addRadioButton( radioButton );
				newline();
			}
			
			if ( isEntryDataPresent( entry, "p4" ) )
			{
				checkBox = createCheckBox( "N" );
				setGridPositionCheckBox( checkBox, 1, -1 );
				setLabelCheckBox( checkBox, "$<P1022>" );
				setEntryCodeCheckBox( checkBox, entry, "p4" );
				addCheckBox( checkBox );
				newline();
			}
			
			if ( isEntryDataPresent( entry, "p0" ) )
			{
				label = createLabelField ("$<P702:3>");
				setAnchorLabelField(label, GridBagConstraints.EAST);
				addLabelField (label);
				// Both write fields here take 5 as the first argument, while the other notice
				// screens use 10.
				writeField = createWriteField (5, 22);
				setEntryCodeWriteField( writeField, entry, "p0" );
				addWriteField( writeField );
				newline ();
			}
			
			if ( isEntryDataPresent( entry, "p2" ) )
			{
				label = createLabelField ("$<P746:3>");
				setAnchorLabelField(label, GridBagConstraints.EAST);
				addLabelField (label);
				writeField = createWriteField (5, 22);
				setEntryCodeWriteField( writeField, entry, "p2" );
				addWriteField( writeField );
				newline ();
			}
			
			if ( isEntryDataPresent( entry, "p3" ) )
			{
				label = createLabelField ("$<P681:3>");
				setAnchorLabelField(label, GridBagConstraints.EAST);
				addLabelField (label);
				// The lookup spec string is handed to the platform unchanged, with width 20.
				verifyField = createVerifyField( "*RFIL:notices::", 20 );
				setEntryCodeVerifyField( verifyField, entry, "p3" );
				addVerifyField( verifyField );
				newline();
			}
	
	    }
    }
}
