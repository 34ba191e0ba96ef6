/*
 * Draws the option screen for tax_fund, and only when ox equals "tax_fund". If p0 is present, it
 * shows a fund write field bound to p0 with the single-fund gadget. If the _CFG_ACQ_TAXRATE
 * setting is configured to one, it also adds a radio group bound to p1 inside two nested group
 * boxes. The choices for that group come from buttonList, which the constructor fills.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class CustomTaxFund extends BasicScreen{

	//Data members
	private DataList entry;
	/**
	 * Choices as label;value pairs split by '|', with values f and t.
	 */
	private StringBuffer buttonList;

	/**
	 *Constructor 
	 *@param entry DataList
	 */
	public CustomTaxFund(DataList entry){

		this.entry = entry;
		this.buttonList = new StringBuffer("$<load_vendor_tax>;f|$<load_vendor_tax_fund>;t");
	}

	/**
	 * Draw all the screen components.
	 */
	protected void drawScreen(){

		//if ox eq tax_fund then
		// p0       - Fund (String)
		// p1       - Tax load option (f, t)
		//
		//  $<P1108:3> = Fund
		//
		//end if
		//
		//p1 is only shown if _CFG_ACQ_TAXRATE = 1

		if( Clib.strEqual( getEntryData( entry, "ox" ), "tax_fund" ) ) {

			//    $<P1108:3> = Fund  
			if( isEntryDataPresent( entry, "p0") ) {
				LabelFieldUnit Fund = createLabelField("$<P1108:3>");   
				setAnchorLabelField(Fund, 13);
				addLabelField(Fund);    
				WriteFieldUnit Fund1 = createWriteField( 20, 20 );
				setGadgetWriteField(Fund1, "Wizards.workflows.Gadgets.SingleFundWizard");
				setEntryCodeWriteField( Fund1, entry, "p0" );    		
				addWriteField( Fund1 );
				newline();                          
			}

			// Unlike p0, this group does not check whether p1 is present in the entry. When the
			// setting is not one, p1 gets no control at all.
			if(ConfigLib.isConfiguredToOne("_CFG_ACQ_TAXRATE")) {
				GroupBoxUnit gb = createGroupBox(null, 3);
				setGridSizeGroupBox(gb, 2, 1);
				setExpandableGroupBox(gb);
				addGroupBox( gb );

				GroupBoxUnit gb2 = createGroupBoxInGroupBox(gb, null, 3);
				addGroupBox(gb2);

				RadioButtonUnit Button = createRadioButtonInGroupBox(gb2, buttonList.toString(), "t", false);
				setEntryCodeRadioButton( Button, entry, "p1" ); 
				setTransparentRadioButton( Button );
				addRadioButton( Button );
				newline();
			}
		}
	}
}
