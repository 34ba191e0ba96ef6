/*
 * Draws the standing policy screen: a description row, then up to three optional rows, each shown
 * only when its data code is present. When "uh" holds "N", the two type rows become read-only
 * fields instead of verify fields.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.subroutine.Clib;

public class DisplayUserstanding extends DisplayPolicy
{
	protected void drawScreen()
	{
		// "uh" is read once before any row is drawn, so both type rows follow the same value.
		boolean doInactive = Clib.strEqual("N", getSimpleData("uh"));

		drawDescription();

		if ( isSimpleDataPresent( "ue" ) )
		{
			LabelFieldUnit l1 = createLabelField( "$<P627:1u>" );
			setAnchorLabelField( l1, 13 );
			addLabelField( l1 );
			WriteFieldUnit w1 = createWriteField( 40, 60 );
			// The "|" character is excluded from what can be typed into this field.
			setExcludeCharsWriteField( w1, "|" );
			setDatacodeWriteField( w1, "ue" );
			addWriteField( w1 );
			newline();
		}

		if ( isSimpleDataPresent( "uf" ) )
		{
			LabelFieldUnit l1 = createLabelField( "$<delinquency_type:1>" );
			setAnchorLabelField( l1, 13 );
			addLabelField( l1 );
			// In the inactive case, the read field only shows "uf"; otherwise the verify field
			// checks entries against *DELINQUENCY_TYPE.
			if (doInactive)
			{
				ReadFieldUnit r1 = createReadField( 20 );
				setDatacodeReadField( r1, "uf" );
				addReadField( r1 );
			}
			else
			{
				VerifyFieldUnit v1 = createVerifyField( "*DELINQUENCY_TYPE", 20 );
				setDatacodeVerifyField( v1, "uf" );
				addVerifyField( v1 );
			}
			newline();
		}
		
		if ( isSimpleDataPresent( "ug" ) )
		{
			LabelFieldUnit l1 = createLabelField( "$<auto_replace:1>" );
			setAnchorLabelField( l1, 13 );
			addLabelField( l1 );
			// This uses the same switch as the row above, but checks entries against
			// *REPLACE_DELINQ_TYPE.
			if (doInactive)
			{
				ReadFieldUnit r1 = createReadField( 20 );
				setDatacodeReadField( r1, "ug" );
				addReadField( r1 );
			}
			else
			{
				VerifyFieldUnit v1 = createVerifyField( "*REPLACE_DELINQ_TYPE", 20 );
				setDatacodeVerifyField( v1, "ug" );
				addVerifyField( v1 );
			}
			newline();
		}
	}
}
