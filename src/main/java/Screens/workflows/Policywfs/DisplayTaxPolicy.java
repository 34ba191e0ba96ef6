/*
 * Draws the tax policy screen with a percentage field bound to "ug", shown only when "ug" is
 * present and not empty.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.ComponentUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.graphics.PercentNumberField;
import com.sirsi.platform.subroutine.Clib;

public class DisplayTaxPolicy extends DisplayPolicy
{
	protected void drawScreen()
	{
		drawDescription();
		ComponentUnit temp1;
		LabelFieldUnit temp3;

		if (isSimpleDataPresent("ug") && !Clib.strEqual( getSimpleData( "ug" ), "" ))
		{
			temp3 = createLabelField( "$<percentage:1>" );
			setAnchorLabelField( temp3, 13 );
			addLabelField( temp3 );
			temp1 = createComponent( new PercentNumberField( 0.0, 8 ) );
			
			// Any value other than "0" is divided by 10000 and written back to "ug" before
			// binding; for example, "1250" becomes "0.125". A non-numeric value makes parseDouble
			// throw.
			if (!Clib.strEqual( getSimpleData( "ug" ), "0" ))
				setSimpleData( "ug", Double.toString(Double.parseDouble(getSimpleData("ug"))/10000) );
				
			setDatacodeComponent(temp1, "ug");
			addComponent( temp1 );
			
			newline();
		}
	}
}
