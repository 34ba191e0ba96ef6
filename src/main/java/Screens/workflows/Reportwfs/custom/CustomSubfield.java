package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * Subfield edit screen. It does not check ox, so every field whose entry code is present is drawn,
 * top to bottom in the order written here.
 */
public class CustomSubfield extends BasicScreen{
	
	//Data members
	private DataList entry;
	
	/**
	 *Constructor 
	 *@param entry DataList
	 */
	public CustomSubfield(DataList entry){
		this.entry = entry;
	}

	/**
	* Draw all the screen components.
	*/
	protected void drawScreen(){

		//p0*      - Tag (String)
		//p1       - Subfield (String)
		//p2*      - Replacement String (String)
		//p3       - Normalize match (Y/N)
		//
		//p5       - Replace operation (D, R)
		//p4       - Replacement (String)
		//p8       - List updated entries (Y/N)
		//p9       - Delete remaining subfields
		//pA       - Max titles
		//
		//$<tag_number>      - Tag
		//$<subfield>        - Subfield
		//$<P1175>   - Delete remaining subfields
		//
		//$<P1090>   - Replacement string
		//$<normalize_match> - Normalize match
		//$<P971>  - Replacement
		//$<P353>  - Replace operation
		//	$<delete> = D, $<replace> = R 

		//$<tag_number> - Tag
		if( isEntryDataPresent( entry, "p0") ) {
		LabelFieldUnit Tag_Number = createLabelField("$<tag_number:3u>");
		setAnchorLabelField(Tag_Number, 13);
		addLabelField( Tag_Number );
		// Width 30, up to 2500 characters; tags can be picked through the tag/indicator list
		// wizard.
		WriteFieldUnit Tag_Number2 = createWriteField(30, 2500);
		setEntryCodeWriteField( Tag_Number2, entry, "p0" ); 
		setGadgetWriteField(Tag_Number2, "Wizards.workflows.Gadgets.TagIndicatorListWizard");
		addWriteField( Tag_Number2 );
		newline();
		}

		//$<subfield> - Subfield
		if( isEntryDataPresent( entry, "p1") ) {
			LabelFieldUnit Subfield1 = createLabelField("$<subfield:3>");
			setAnchorLabelField(Subfield1, 13);
			addLabelField(Subfield1);
			// Accepts one subfield code, a to z or 0 to 9; the field is 3 wide.
			VerifyFieldUnit Subfield2 = createVerifyField("+a|+b|+c|+d|+e|+f|+g|+h|+i|+j|+k|+l|+m|+n|+o|+p|+q|+r|+s|+t|+u|+v|+w|+x|+y|+z|+0|+1|+2|+3|+4|+5|+6|+7|+8|+9|", 3);
			setEntryCodeVerifyField( Subfield2, entry, "p1" );
			addVerifyField( Subfield2 );
			newline(); 
		}

		//$<P1090> - Replacement string
		if( isEntryDataPresent( entry, "p2") ) {
			LabelFieldUnit Replacement_String1 = createLabelField("$<P1090:3>");
			setAnchorLabelField(Replacement_String1, 13);
			addLabelField(Replacement_String1);
			WriteFieldUnit Replacement_String2 = createWriteField(40, 2500);
			setEntryCodeWriteField( Replacement_String2, entry, "p2" );
			addWriteField( Replacement_String2 );
			newline();      
		}

		//p3       - Normalize match (Y/N)
		//$<normalize_match> - Normalize match 
		if( isEntryDataPresent( entry, "p3") ) {
			CheckBoxUnit Normalize_Match1 = createCheckBox("N");
			setLabelCheckBox(Normalize_Match1, "$<normalize_match:3>");
			setGridPositionCheckBox(Normalize_Match1, 1, -1);
			setEntryCodeCheckBox(Normalize_Match1, entry, "p3");
			addCheckBox(Normalize_Match1);
			newline();
		}

		//p5       - Replace operation (D, R)
		//$<P353> - Replace operation
		//	$<delete> = D, $<replace> = R 
		if( isEntryDataPresent( entry, "p5") ) {
			LabelFieldUnit Replace_Operation1 = createLabelField("$<P353:3>");
			setAnchorLabelField(Replace_Operation1, 13);
			addLabelField(Replace_Operation1);
			// R (replace) is the default, so the replacement field below starts enabled.
			RadioButtonUnit Replace_Operation2 = createRadioButton("$<delete:u>;D|$<replace>;R", "R", true);
			setEntryCodeRadioButton(Replace_Operation2, entry, "p5"); 
			setTransparentRadioButton(Replace_Operation2);
			addRadioButton(Replace_Operation2);
			newline(); 
		}

		//p4       - Replacement (String)
		//When p5 = D  gray
		//$<P971:3> - Replacement
		if( isEntryDataPresent( entry, "p4") ) {
			// One comparator is shared by the label and the field, so both gray together once p5
			// is "D".
			DisableReplacementString disableReplacementString = new DisableReplacementString();
			LabelFieldUnit Replacement3 = createLabelField("$<P971:3>");
			setAnchorLabelField(Replacement3, 13);
			setDisableIfLabelField(Replacement3, disableReplacementString);
			addLabelField(Replacement3);
			WriteFieldUnit Replacement4 = createWriteField(40, 2500);
			setEntryCodeWriteField( Replacement4, entry, "p4" );
			setDisableIfWriteField(Replacement4, disableReplacementString);
			addWriteField( Replacement4 );
			newline();   
		}

		//p8       - List updated entries (Y/N)
		//$<list_updated_entries> - List updated entries                        
		if( isEntryDataPresent( entry, "p8") ) {
			CheckBoxUnit List_Updated_Entries1 = createCheckBox("N");
			setLabelCheckBox(List_Updated_Entries1, "$<list_updated_entries>");
			setGridPositionCheckBox(List_Updated_Entries1, 1, -1);
			setEntryCodeCheckBox(List_Updated_Entries1, entry, "p8");
			addCheckBox(List_Updated_Entries1);
			newline();
		}

		//p9       - Delete remaining subfields
		//$<P1175> - Delete remaining subfields
		if( isEntryDataPresent( entry, "p9") ) {
			CheckBoxUnit Delete_Remaining_Subfields1 = createCheckBox("N");
			setLabelCheckBox(Delete_Remaining_Subfields1, "$<P1175>");
			setGridPositionCheckBox(Delete_Remaining_Subfields1, 1, -1);
			setEntryCodeCheckBox(Delete_Remaining_Subfields1, entry, "p9");
			addCheckBox(Delete_Remaining_Subfields1);
			newline();
		}

		//pA       - Max titles
		if( isEntryDataPresent( entry, "pA") ) {
			LabelFieldUnit Max_Titles1 = createLabelField("$<max_titles:3>");
			setAnchorLabelField(Max_Titles1, 13);
			addLabelField(Max_Titles1);
			// Both width and maximum length are 22.
			WriteFieldUnit Max_Titles2 = createWriteField(22, 22);
			setEntryCodeWriteField( Max_Titles2, entry, "pA" );
			addWriteField( Max_Titles2 );
			newline();
		}
	}

	//DisableReplacementString Class
	/**
	 * Disables the replacement fields when the replace operation is delete (p5 = D).
	 */
	class DisableReplacementString implements DisableComparator {
		/**
		 *@see com.sirsi.platform.graphics.DisableComparator#disable()
		 */
		public boolean disable() {
			// Reads p5 on every call, so switching the operation back to R enables the fields
			// again.
			return (Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p5"), "D"));
		}
	}                      
}
