/*
 * Draws the station policy screen: a type radio (port, named, floating), library, location, port,
 * terminal, character translation, a colour check box, a platform radio (host, micro, xstation),
 * and receipt printer and reader check boxes. Each row appears only when its data code is present.
 * Three comparators tie enablement to the radios. Library and location are disabled for type
 * FLOATING, port is disabled unless the type is PORT, and the two attachment check boxes are
 * disabled unless the platform is HOST. The comparators read "uh" and "uf" each time they are
 * asked, so they follow changes to the radios.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;

public class DisplayStation extends DisplayPolicy
{
	protected void drawScreen()
	{
		DisableComparator disable1, disable2, disable3;

		// Each comparator is built once and shared by every label and field it controls, so a
		// row's label and input switch together.
		disable1 = new DisableIfFloating();
		disable2 = new DisableIfNonPort();
		disable3 = new DisableIfNonHost();

		drawDescription();

		LabelFieldUnit temp1;
		VerifyFieldUnit temp2;
		WriteFieldUnit temp3;
		CheckBoxUnit temp4;
		RadioButtonUnit temp5;

		if (isSimpleDataPresent("uh"))
		{
			temp1 = createLabelField( "$<type:1u>" );
			setAnchorLabelField( temp1, 13 );
			addLabelField( temp1 );
			
			// Options are given as "label;value" pairs separated by "|", with FLOATING passed as
			// the default value. For example, with "uh" = NAMED, DisableIfFloating returns false
			// and DisableIfNonPort returns true, so library and location stay enabled and only the
			// port row is greyed out.
			temp5 = createRadioButton( "$<port>;PORT|$<named>;NAMED|$<floating>;FLOATING", "FLOATING", true );
			setDatacodeRadioButton( temp5, "uh" );	
			setTransparentRadioButton( temp5 );
			addRadioButton( temp5 );
			newline();
		}
		
			
		if (isSimpleDataPresent("ui"))
		{
			temp1 = createLabelField( "$<library:1u>" );
			setAnchorLabelField( temp1, 13 );
			setDisableIfLabelField( temp1, disable1 );
			addLabelField( temp1 );
			
			temp2 = createVerifyField( "*LIBR", 20 );
			setDatacodeVerifyField( temp2, "ui" );	
			setDisableIfVerifyField( temp2, disable1 );
			addVerifyField( temp2 );
			newline();
		}

			
		if (isSimpleDataPresent("uj"))
		{
			temp1 = createLabelField( "$<locn:1u>" );
			setAnchorLabelField( temp1, 13 );
			setDisableIfLabelField( temp1, disable1 );
			addLabelField( temp1 );
			
			temp2 = createVerifyField( "FLOW:Wizards.workflows.Policywfs.Verify.VerifyLOCN", 20 );
			setDatacodeVerifyField( temp2, "uj" );
			setDisableIfVerifyField( temp2, disable1 );
			addVerifyField( temp2 );
			newline();
		}


		if (isSimpleDataPresent("uk"))
		{
			temp1 = createLabelField( "$<port:1>" );
			setAnchorLabelField( temp1, 13 );
			setDisableIfLabelField( temp1, disable2 );
			addLabelField( temp1 );
			
			// The port field is enabled only while the type radio holds PORT.
			temp3 = createWriteField( 10, 10 );
			setDatacodeWriteField( temp3, "uk" );
			setDisableIfWriteField( temp3, disable2 );
			addWriteField( temp3 );
			newline();
		}


		// Terminal and character translation have no comparator, so they stay enabled for every
		// type and platform.
		if (isSimpleDataPresent("ue"))
		{
			temp1 = createLabelField( "$<terminal:1>" );
			setAnchorLabelField( temp1, 13 );
			addLabelField( temp1 );
			
			temp2 = createVerifyField( "*TERMLIST", 20 );
			setDatacodeVerifyField( temp2, "ue" );	
			addVerifyField( temp2 );
			newline();
		}
		
		
		if (isSimpleDataPresent("um"))
		{
			temp1 = createLabelField( "$<character_translation:1>" );
			setAnchorLabelField( temp1, 13 );
			addLabelField( temp1 );
			
			temp2 = createVerifyField( "FLOW:Wizards.workflows.Policywfs.Verify.VerifyTRAN", 20 );
			setDatacodeVerifyField( temp2, "um" );
			addVerifyField( temp2 );
			newline();
		}
		

		if (isSimpleDataPresent("ug"))
		{
			// The check box starts at "N" and is placed with setGridPositionCheckBox at 1, -1; its
			// text comes from setLabelCheckBox rather than a separate label field.
			temp4 = createCheckBox( "N" );
			setGridPositionCheckBox( temp4, 1, -1 );
			setLabelCheckBox( temp4, "$<color_workstation>" );
			setDatacodeCheckBox( temp4, "ug" );	
			addCheckBox( temp4 );
			newline();
		}

			
		if (isSimpleDataPresent("uf"))
		{
			temp1 = createLabelField( "$<platform:1>" );
			setAnchorLabelField( temp1, 13 );
			addLabelField( temp1 );
			
			// The platform radio passes MICRO as its default, and its "uf" value drives
			// DisableIfNonHost.
			temp5 = createRadioButton( "$<host>;HOST|$<microstation>;MICRO|$<xstation>;XSTATION", "MICRO", true );
			setDatacodeRadioButton( temp5, "uf" );	
			setTransparentRadioButton( temp5 );
			addRadioButton( temp5 );
			newline();
		}

			
		if (isSimpleDataPresent("ul"))
		{
			temp4 = createCheckBox( "N" );
			setGridPositionCheckBox( temp4, 1, -1 );
			setLabelCheckBox( temp4, "$<receipt_printer_attached>" );
			setDatacodeCheckBox( temp4, "ul" );
			// With platform MICRO or XSTATION, DisableIfNonHost returns true and this box is
			// greyed out; only HOST enables it.
			setDisableIfCheckBox( temp4, disable3 );
			addCheckBox( temp4 );
			newline();
		}
		
			
		if (isSimpleDataPresent("un"))
		{
			temp4 = createCheckBox( "N" );
			setGridPositionCheckBox( temp4, 1, -1 );
			setLabelCheckBox( temp4, "$<reader_attached>" );
			setDatacodeCheckBox( temp4, "un" );
			setDisableIfCheckBox( temp4, disable3 );
			addCheckBox( temp4 );
			newline();
		}
	}


	private class DisableIfFloating implements DisableComparator
	{
		public boolean disable()
		{
			return (Clib.strEqual( getSimpleData( "uh" ), "FLOATING" ));
		}
	}


	private class DisableIfNonPort implements DisableComparator
	{
		public boolean disable()
		{
			return (!Clib.strEqual( getSimpleData( "uh" ), "PORT" ));
		}
	}
	
	
	private class DisableIfNonHost implements DisableComparator
	{
		public boolean disable()
		{
			return (!Clib.strEqual( getSimpleData( "uf" ), "HOST" ));
		}
	}
}
