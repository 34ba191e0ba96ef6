/*
 * Draws the option form for a notice entry whose "ox" value is "ntcfavorite", one row for each
 * option code present in the stored DataList. The rows mix check boxes, an address radio group,
 * lookup fields, write fields and a two-choice radio group, and each control is bound to the entry
 * under its own code. The "pa" address group takes its enabled state from the "p1" check box above
 * it. Two bare newline() calls sit between the lower blocks and run whether or not those blocks
 * draw anything.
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

public class NtcFavorite extends BasicScreen
{
  /**
   * Holds both the "ox" selector and every option value that the controls are bound to.
   */
  private DataList		entry; 

    public NtcFavorite (DataList entry) {
		this.entry = entry ;
	}
  
    protected void drawScreen ()
	{
		// Any other "ox" value leaves the screen blank, because every unit is added inside this
		// block.
		if (Clib.strEqual (getEntryData (entry, "ox"), "ntcfavorite"))
		{
			LabelFieldUnit label = null;
			WriteFieldUnit writeField = null;
			VerifyFieldUnit verifyField = null;
			CheckBoxUnit checkBox = null;
			RadioButtonUnit radioButton = null;
			
			// "p7" comes first here, so its check box heads the form when present.
			if ( isEntryDataPresent( entry, "p7" ) )
			{
				checkBox = createCheckBox( "N" );
				setGridPositionCheckBox( checkBox, 1, -1 );
				setLabelCheckBox( checkBox, "$<P214>" );
				setEntryCodeCheckBox( checkBox, entry, "p7" );
				addCheckBox( checkBox );
				newline();
			}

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
			
			
			// The code is lowercase "pa", not "pA"; the entry must carry data under exactly this
			// string for the row to appear.
			if ( isEntryDataPresent( entry, "pa" ) )
			{
				label = createLabelField ("$<P575:3>");
				setAnchorLabelField(label, GridBagConstraints.EAST);
				addLabelField (label);
				radioButton = createRadioButton( "$<primary:u>;|$<addr_1:u>;1|$<addr_2:u>;2|$<addr_3:u>;3", "", true );
				setEntryCodeRadioButton( radioButton, entry, "pa" );
				// Enabled state follows the value under "p1", the check box drawn directly before
				// this group.
				setDisableIfRadioButton( radioButton, new DisableIfNoLibraryAddress( entry, "p1" )  );
				addRadioButton( radioButton );
				newline();
			}
			
			if ( isEntryDataPresent( entry, "p0" ) )
			{
				checkBox = createCheckBox( "N" );
				setGridPositionCheckBox( checkBox, 1, -1 );
				setLabelCheckBox( checkBox, "$<P1022>" );
				setEntryCodeCheckBox( checkBox, entry, "p0" );
				addCheckBox( checkBox );
				newline();
			}
			
			if ( isEntryDataPresent( entry, "p9" ) )
			{
				checkBox = createCheckBox( "N" );
				setGridPositionCheckBox( checkBox, 1, -1 );
				setLabelCheckBox( checkBox, "$<P1212>" );
				setEntryCodeCheckBox( checkBox, entry, "p9" );
				addCheckBox( checkBox );
				newline();
			}
			
			if ( isEntryDataPresent( entry, "p6" ) )
			{
				checkBox = createCheckBox( "N" );
				setGridPositionCheckBox( checkBox, 1, -1 );
				// This label is a literal string shown as written, unlike the "$<...>" tokens used
				// for the other labels.
				setLabelCheckBox( checkBox, "Notice for User Library" );
				setEntryCodeCheckBox( checkBox, entry, "p6" );
				addCheckBox( checkBox );
				newline();
			}
			
			if ( isEntryDataPresent( entry, "p5") )
			{
			// These labels put the colon outside the token, as "$<P193>:", rather than using the
			// ":3" form of the sibling screens.
			label = createLabelField( "$<P193>:" );
			setAnchorLabelField(label, GridBagConstraints.EAST);
			addLabelField (label);
			
			// Bound to "p5"; the spec string is passed to the platform unchanged, with width 20.
			verifyField = createVerifyField( "*RFIL:notices::", 20 );
			setEntryCodeVerifyField( verifyField, entry, "p5" );
			addVerifyField( verifyField );
			newline();
			}
			
			if ( isEntryDataPresent( entry, "p2" ) )
			{
				label = createLabelField ("$<P702>:");
				setAnchorLabelField(label, GridBagConstraints.EAST);
				addLabelField (label);
				// Both write fields here use the arguments 10, 22.
				writeField = createWriteField (10, 22);
				setEntryCodeWriteField( writeField, entry, "p2" );
				addWriteField( writeField );
				newline ();
			}
			
			if ( isEntryDataPresent( entry, "p3" ) )
			{
				label = createLabelField( "$<P746>:" );
				setAnchorLabelField(label, GridBagConstraints.EAST );
				addLabelField (label);
				writeField = createWriteField( 10, 22 );
				setEntryCodeWriteField( writeField, entry, "p3" );
				addWriteField( writeField );
				newline();
			}
			
			// This newline() runs even when neither "p3" nor "p4" is present, so the row break
			// does not depend on them.
			newline();
			
			if ( isEntryDataPresent( entry, "p4") )
			{
				label = createLabelField( "$<P681>:" );
				setAnchorLabelField(label, GridBagConstraints.EAST );
				addLabelField (label);
				
				verifyField = createVerifyField( "*RFIL:notices::", 20 );
				setEntryCodeVerifyField( verifyField, entry, "p4" );
				addVerifyField( verifyField );
				newline();
			}
			
			// Unconditional as well: with "p4" and "p8" both absent, it still follows the one
			// before it.
			newline();
			
			if ( isEntryDataPresent( entry, "p8") )
			{
				label = createLabelField( "$<D600>:" );
				setAnchorLabelField(label, GridBagConstraints.EAST );
				addLabelField (label);

				// Two options with values b and f; the default "" matches neither of them.
				radioButton = createRadioButton("$<brief:c>;b|$<full:c>;f", "", true);
				setEntryCodeRadioButton(radioButton, entry, "p8");
				addRadioButton(radioButton);

				newline ();
			}
		}
	}
    
}
