/*
 * Builds the option form for a notice entry whose "ox" value is "ntcclaim", with one row for each
 * option code the entry carries. The constructor keeps the DataList, and drawScreen reads it in
 * two ways: to decide whether to draw at all, and, for each code, whether that control appears and
 * which entry value it is bound to. Rows appear in the order of the if blocks, so the "p6" address
 * choice sits below the "p1" check box that controls it.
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

public class NtcClaim extends BasicScreen
{
  /**
   * Read by drawScreen both for the screen-type test and for every control binding.
   */
  private DataList		entry; 

    public NtcClaim (DataList entry) {
		this.entry = entry ;
	}
  
    protected void drawScreen ()
	{
		// Any other "ox" value leaves the screen empty, because every unit is added inside this
		// block.
		if (Clib.strEqual (getEntryData (entry, "ox"), "ntcclaim"))
		{
			// Each block reassigns these only after the previous unit has been added, so one
			// variable per kind serves every row.
			LabelFieldUnit label = null;
			WriteFieldUnit writeField = null;
			VerifyFieldUnit verifyField = null;
			CheckBoxUnit checkBox = null;
			RadioButtonUnit radioButton = null;
			
			if ( isEntryDataPresent( entry, "p0" ) )
			{
				// A label anchored EAST, then its field, then newline() makes one right-aligned
				// label-and-field row; the later label rows repeat this shape.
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
				// No label unit comes before the check box, so it is placed explicitly at grid
				// position 1, -1.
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
				// Options are split on "|", and each is text;value, so the first option's value is
				// empty; the second argument names the chosen value, and "" matches that first
				// option.
				radioButton = createRadioButton( "$<primary:u>;|$<addr_1:u>;1|$<addr_2:u>;2|$<addr_3:u>;3", "", true );
				setEntryCodeRadioButton( radioButton, entry, "p6" );
				// The group's enabled state follows the value under "p1", the same code bound to
				// the check box above.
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
			
			if (isEntryDataPresent (entry, "p5"))
			{
				label = createLabelField ("$<P1231:3>");
				setAnchorLabelField(label, GridBagConstraints.EAST);
				addLabelField (label);
				
				// Here the default "s" matches the third option, "$<service:u>".
				radioButton = createRadioButton("$<A10:u>;a|$<A128:u>;o|$<service:u>;s", "s", true);
				setEntryCodeRadioButton(radioButton, entry, "p5");
				addRadioButton(radioButton);
				
				newline ();
			}
	    }
    }
    
}
