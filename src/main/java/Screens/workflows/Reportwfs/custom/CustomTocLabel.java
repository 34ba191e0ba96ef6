package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * Screen for the "toclabel" option: three numeric size fields (p0, p1, p2), each drawn only if
 * present.
 */
public class CustomTocLabel extends BasicScreen{

	//Data members
	private DataList entry;

	/**
	 *Constructor 
	 *@param entry DataList
	 */
	public CustomTocLabel(DataList entry){
		this.entry = entry;
	}

	/**
	 * Draw all the screen components.
	 */
	protected void drawScreen(){

		//if ox eq toclabel then
		//     
		//  p0*    - Field size (nnn)
		//  p1*  	 - Chars after comma (nnn)
		//  p2*  	 - Chars before comma (nnn)
		//
		//  $<P567:3> 			 - Field size
		//  $<P1142:3> - Chars after comma  
		//  $<P696:3> 			 - Chars before comma
		//               
		//end if

		if( Clib.strEqual( getEntryData( entry, "ox"), "toclabel" ) ) {

			if( isEntryDataPresent( entry, "p0") ) {
				// $<P567:3> 			 - Field size
				LabelFieldUnit Fieldsize1 = createLabelField("$<P567:3>");
				setAnchorLabelField(Fieldsize1, 13);
				addLabelField(Fieldsize1);
				// All three fields share width 10 and maximum length 22; nothing here limits input
				// to digits.
				WriteFieldUnit Fieldsize2 = createWriteField(10, 22);
				setEntryCodeWriteField( Fieldsize2, entry, "p0" );      
				addWriteField( Fieldsize2 );
				newline();
			}

			if( isEntryDataPresent( entry, "p1") ) {
				//$<P1142:3>  			- Chars after comma 
				LabelFieldUnit CharsAfterComma1 = createLabelField("$<P1142:3>");
				setAnchorLabelField(CharsAfterComma1, 13);
				addLabelField(CharsAfterComma1);
				WriteFieldUnit CharsAfterComma2 = createWriteField(10, 22);
				setEntryCodeWriteField( CharsAfterComma2, entry, "p1" );
				addWriteField( CharsAfterComma2 );
				newline();
			}

			if( isEntryDataPresent( entry, "p2") ) {
				//$<P696:3>       - Chars before comma
				LabelFieldUnit CharsBeforeComma1 = createLabelField("$<P696:3>");
				setAnchorLabelField(CharsBeforeComma1, 13);
				addLabelField(CharsBeforeComma1);
				WriteFieldUnit CharsBeforeComma2 = createWriteField(10, 22);
				setEntryCodeWriteField( CharsBeforeComma2, entry, "p2" );
				addWriteField( CharsBeforeComma2 );
				newline();
			}       

		}
	}
}
