/*
 * Draws the shipping policy screen: the description, a shipping type on "ue", a text field on
 * "uf", and a notice selector on "ug", each shown only when its code is present. The "uf" label
 * and field are greyed out whenever the type is NO_ACTION, through the DisableNoAction comparator.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;

public class DisplayShipping extends DisplayPolicy
{
	protected void drawScreen()
	{
		DisableComparator disable1;

		// A single comparator instance is shared by the "uf" label and its field, so both are
		// enabled or disabled together.
		disable1 = new DisableNoAction();

		drawDescription();

		LabelFieldUnit temp1;
		VerifyFieldUnit temp2;
		WriteFieldUnit temp3;


			if (isSimpleDataPresent("ue"))
			{
				temp1 = createLabelField( "$<type:1u>" );
				setAnchorLabelField( temp1, 13 );
				addLabelField( temp1 );
				
				// The shipping type is picked from the SHIP_TYPE list, and its value drives
				// DisableNoAction.
				temp2 = createVerifyField( "*SHIP_TYPE", 20 );
				setDatacodeVerifyField( temp2, "ue" );	
				setTransparentVerifyField( temp2 );
				addVerifyField( temp2 );
				newline();
			}
			
			if (isSimpleDataPresent("uf"))
			{
				temp1 = createLabelField( "$<P627:1u>" );
				setAnchorLabelField( temp1, 13 );
				setDisableIfLabelField( temp1, disable1 );
				addLabelField( temp1 );
				
				temp3 = createWriteField( 40, 60 );
				setDatacodeWriteField( temp3, "uf" );
				setDisableIfWriteField( temp3, disable1 );
				addWriteField( temp3 );
				newline();
			}
			
			// This block tests and binds its field to "ug", so the notice row appears only
			// when "ug" is present.
			if (isSimpleDataPresent("ug"))
			{
				temp1 = createLabelField( "$<P681:1>" );
				setAnchorLabelField( temp1, 13 );
				addLabelField( temp1 );
				
				temp2 = createVerifyField( "*RFIL:notices::", 14 );
				setDatacodeVerifyField( temp2, "ug" );
				addVerifyField( temp2 );
				
				newline();
			}
	}
	
	
	/**
	 * Reads the current "ue" value through the enclosing screen on each call, so the result
	 * follows changes to the type field instead of the value present at draw time.
	 */
	class DisableNoAction implements DisableComparator 
	{
		public boolean disable()
		{
			return Clib.strEqual( DisplayShipping.this.getSimpleData("ue"), "NO_ACTION" );
		}
	}
}
