package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * This Class is used to display the environ panel.
 *
 */
public class CustomEnviron extends BasicScreen
{
	/** the flow entry object */
	private DataList entry;

	/**
	 * Constructor
	 *
	 * @param entry the flow entry object
	 */
	public CustomEnviron( DataList entry )
	{
		this.entry = entry;
	}

	/**
	 * Draws the screen
	 */
	protected void drawScreen()
	{
		// Draws only for the environ panel with p0 present.
		if ( Clib.strEqual(getEntryData(entry,"ox"),"environ") && isEntryDataPresent( entry, "p0" ) )
		{
			LabelFieldUnit lbl = createLabelField( "$<P1208:3>" );
			setAnchorLabelField( lbl, 13 );
			addLabelField( lbl );

			// The value is checked by the ENVN verify list and stored in p0.
			VerifyFieldUnit vu = createVerifyField( "*ENVN", 10 );
			setEntryCodeVerifyField( vu, entry, "p0" );
			addVerifyField( vu );

			newline();
		}
	}
}
