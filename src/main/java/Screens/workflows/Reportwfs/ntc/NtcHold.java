/*
 * Draws the option form for a notice entry whose "ox" value is "ntchold", adding one row for each
 * option code found in the stored DataList. Three check boxes, "pB", "p2" and "pC", drive the
 * enabled state of the later controls: "pC" depends on "p2" and "pB", the library row "pD" on
 * "p2", "pC" and "pB", and the address group "pA" on "p2". The blocks run in this order so that
 * each dependent control is drawn below the check boxes it reads. Five write fields, "p4" to "p8",
 * share the same size and gadget.
 */
package Screens.workflows.Reportwfs.ntc;

import Screens.workflows.Reportwfs.DisableIfNoLibraryAddress;
import Screens.workflows.Reportwfs.DisablePatronLibrary;
import Screens.workflows.Reportwfs.DisableSendFromLibrary;

import java.awt.GridBagConstraints;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class NtcHold extends BasicScreen
{
  /**
   * The DataList behind the "ox" test, every control binding and every disable rule built in
   * drawScreen.
   */
  private DataList		entry; 

    public NtcHold (DataList entry) {
		this.entry = entry ;
	}
  
    protected void drawScreen ()
	{
		// Any other "ox" value leaves the screen empty, because all units are added inside this
		// block.
		if (Clib.strEqual (getEntryData (entry, "ox"), "ntchold"))
		{
			// Each block reassigns these only after the previous unit has been added, so one
			// variable per kind is enough.
			LabelFieldUnit label = null;
			WriteFieldUnit writeField = null;
			VerifyFieldUnit verifyField = null;
			CheckBoxUnit checkBox = null;
			RadioButtonUnit radioButton = null;
			
			// Each block runs only when the entry has data for its code, so absent codes leave no
			// row behind.
			if ( isEntryDataPresent( entry, "p0" ) )
			{
				label = createLabelField ("$<P702:3>");
				setAnchorLabelField(label, GridBagConstraints.EAST);
				addLabelField (label);
				writeField = createWriteField (10, 22);
				setEntryCodeWriteField( writeField, entry, "p0" );
				addWriteField( writeField );
				newline ();
			}
			
			if ( isEntryDataPresent( entry, "p3" ) )
			{
				label = createLabelField ("$<P746:3>");
				setAnchorLabelField(label, GridBagConstraints.EAST);
				addLabelField (label);
				writeField = createWriteField (10, 22);
				setEntryCodeWriteField( writeField, entry, "p3" );
				addWriteField( writeField );
				newline ();
			}
			
			if ( isEntryDataPresent( entry, "pB" ) )
			{
				checkBox = createCheckBox( "N" );
				setGridPositionCheckBox( checkBox, 1, -1 );
				setLabelCheckBox( checkBox, "$<combine_notices>" );
				setEntryCodeCheckBox( checkBox, entry, "pB" );
				setTransparentCheckBox( checkBox ); /* make label background and foreground same as window */
				addCheckBox( checkBox );
				newline();
			}
			
			// In this screen the "$<P576>" check box is bound to "p2" rather than "p1", so the
			// disable rules below read "p2".
			if ( isEntryDataPresent( entry, "p2" ) )
			{
				checkBox = createCheckBox( "N" );
				setGridPositionCheckBox( checkBox, 1, -1 );
				setLabelCheckBox( checkBox, "$<P576>" );
				setEntryCodeCheckBox( checkBox, entry, "p2" );
				setTransparentCheckBox( checkBox ); /* make label background and foreground same as window */
				addCheckBox( checkBox );
				newline();
			}
			
			if ( isEntryDataPresent( entry, "pC" ) )
			{
				checkBox = createCheckBox( "N" );
				setGridPositionCheckBox( checkBox, 1, -1 );
				setLabelCheckBox( checkBox, "$<patron_libr_addr>" );
				setEntryCodeCheckBox( checkBox, entry, "pC" );
				// The check box's enabled state is computed from the values under "p2" and "pB",
				// the two check boxes drawn above it.
				setDisableIfCheckBox( checkBox, new DisablePatronLibrary( entry, "p2", "pB" )  );
				setTransparentCheckBox( checkBox ); /* make label background and foreground same as window */
				addCheckBox( checkBox );
				newline();
			}
			
			if ( isEntryDataPresent( entry, "pD") )
			{
				label = createLabelField ("$<sent_from_library:3u>");
				setAnchorLabelField(label, GridBagConstraints.EAST);
				// The label and the verify field each get their own DisableSendFromLibrary over
				// the same three codes, so both change state together.
				setDisableIfLabelField( label, new DisableSendFromLibrary( entry, "p2", "pC", "pB" )  );
				addLabelField(label);
				// Lookup spec "*LIBR" with width 10, narrower than the width of 20 used for the
				// notices lookups.
				verifyField = createVerifyField ("*LIBR", 10);
				setEntryCodeVerifyField(verifyField, entry, "pD");
				setDisableIfVerifyField( verifyField, new DisableSendFromLibrary( entry, "p2", "pC", "pB" )  );
				addVerifyField(verifyField);
				newline ();
			}
			
			if ( isEntryDataPresent( entry, "pA" ) )
			{
				label = createLabelField ("$<P575:3>");
				setAnchorLabelField(label, GridBagConstraints.EAST);
				addLabelField (label);
				radioButton = createRadioButton( "$<primary:u>;|$<addr_1:u>;1|$<addr_2:u>;2|$<addr_3:u>;3", "", true );
				setEntryCodeRadioButton( radioButton, entry, "pA" );
				// Tied to "p2" here, the code that carries the "$<P576>" check box in this screen.
				setDisableIfRadioButton( radioButton, new DisableIfNoLibraryAddress( entry, "p2" )  );
				addRadioButton( radioButton );
				newline();
			}
			
			if ( isEntryDataPresent( entry, "p1" ) )
			{
				checkBox = createCheckBox( "N" );
				setGridPositionCheckBox( checkBox, 1, -1 );
				setLabelCheckBox( checkBox, "$<P1022>" );
				setEntryCodeCheckBox( checkBox, entry, "p1" );
				addCheckBox( checkBox );
				newline();
			}
			
			if ( isEntryDataPresent( entry, "p9" ) )
			{
				checkBox = createCheckBox( "N" );
				setGridPositionCheckBox( checkBox, 1, -1 );
				setLabelCheckBox( checkBox, "$<P214>" );
				setEntryCodeCheckBox( checkBox, entry, "p9" );
				addCheckBox( checkBox );
				newline();
			}
			
			if ( isEntryDataPresent( entry, "p4" ) )
			{
				label = createLabelField ("$<P628:3>");
				setAnchorLabelField(label, GridBagConstraints.EAST);
				addLabelField (label);
				// The five numbered rows from here to "p8" all use the arguments 20, 1000 and the
				// same gadget; they differ only in label and entry code.
				writeField = createWriteField( 20, 1000 );
				// The gadget is named by its class path as a string, so renaming that class breaks
				// this reference without any compile error.
				setGadgetWriteField( writeField, "Wizards.workflows.Gadgets.NumberNotices" );
				setEntryCodeWriteField( writeField, entry, "p4" );
				addWriteField( writeField );
				newline ();
			}
			
			if ( isEntryDataPresent( entry, "p5" ) )
			{
				label = createLabelField ("$<P629:3>");
				setAnchorLabelField(label, GridBagConstraints.EAST);
				addLabelField (label);
				writeField = createWriteField( 20, 1000 );
				setGadgetWriteField( writeField, "Wizards.workflows.Gadgets.NumberNotices" );
				setEntryCodeWriteField( writeField, entry, "p5" );
				addWriteField( writeField );
				newline ();
			}
			
			if ( isEntryDataPresent( entry, "p6" ) )
			{
				label = createLabelField ("$<P630:3>");
				setAnchorLabelField(label, GridBagConstraints.EAST);
				addLabelField (label);
				writeField = createWriteField( 20, 1000 );
				setGadgetWriteField( writeField, "Wizards.workflows.Gadgets.NumberNotices" );
				setEntryCodeWriteField( writeField, entry, "p6" );
				addWriteField( writeField );
				newline ();
			}
			
			if ( isEntryDataPresent( entry, "p7" ) )
			{
				label = createLabelField ("$<P631:3>");
				setAnchorLabelField(label, GridBagConstraints.EAST);
				addLabelField (label);
				writeField = createWriteField( 20, 1000 );
				setGadgetWriteField( writeField, "Wizards.workflows.Gadgets.NumberNotices" );
				setEntryCodeWriteField( writeField, entry, "p7" );
				addWriteField( writeField );
				newline ();
			}
			
			if ( isEntryDataPresent( entry, "p8" ) )
			{
				label = createLabelField ("$<P632:3>");
				setAnchorLabelField(label, GridBagConstraints.EAST);
				addLabelField (label);
				writeField = createWriteField( 20, 1000 );
				setGadgetWriteField( writeField, "Wizards.workflows.Gadgets.NumberNotices" );
				setEntryCodeWriteField( writeField, entry, "p8" );
				addWriteField( writeField );
				newline ();
			}
			// The last row; like "p1" and "p9", it has no transparency call or disable rule.
			if ( isEntryDataPresent( entry, "pQ" ) )
			{
				checkBox = createCheckBox( "N" );
				setGridPositionCheckBox( checkBox, 1, -1 );
				setLabelCheckBox( checkBox, "$<generate_pipe_delimited_output>" );
				setEntryCodeCheckBox( checkBox, entry, "pQ" );
				addCheckBox( checkBox );
				newline();
			}
		}
	}
    
}
