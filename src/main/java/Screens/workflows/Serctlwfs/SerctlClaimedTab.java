/*
 * Draws tab 4, the claimed issues list, with the same layout for viewing and editing. An upper
 * group holds two radio rows whose choices are written to the data codes wy and za. Below it, an
 * expandable group holds the list buttons and a table of the LQ list. prepareListForDisplay runs
 * before the table is built because it fills the zY, zv and zx values that the table columns read.
 */
package Screens.workflows.Serctlwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.subroutine.Clib;

public class SerctlClaimedTab extends SerctlScreenTab {
	
	public SerctlClaimedTab() {
		super(4,false);
	}
	
	protected void drawEditable() {
		drawTabScreen(true);
	}
	
	protected void drawNonEditable() {
		drawTabScreen(false);
	}
	
	/**
	 * The editable flag only gates the three image buttons, which also need modify mode.
	 */
	private void drawTabScreen(boolean editable) {
		GroupBoxUnit theGroup = createGroupBox( null, 3 );		// 3 columns X no gaps
		addGroupBox( theGroup );
		
		LabelFieldUnit theLabel = createLabelFieldInGroupBox( theGroup, "$<P1075:3> " );
		theLabel.setAnchor(17);
		addLabelField( theLabel );
	    // Options are label;code pairs separated by '|', so the choice stores C or D in wy,
	    // starting from the GK value.
	    RadioButtonUnit theRadioButton= createRadioButtonInGroupBox( theGroup, "$<enumeration:u>;C|$<date_expected:u>;D", getSimpleData("GK"), true );
	    setDatacodeRadioButton( theRadioButton, "wy" );
	    theRadioButton.setAnchor(17);
	    setTransparentRadioButton(theRadioButton);
	    addRadioButton(theRadioButton); 
	    newlineToGroupBox( theGroup );
	    theLabel = createLabelFieldInGroupBox( theGroup, "$<show_claims:3> " );
	    theLabel.setAnchor(17);
	    addLabelField( theLabel );
		theRadioButton= createRadioButtonInGroupBox( theGroup, "$<all:u>;A|$<outstanding:u>;O|$<fulfilled:u>;F", getSimpleData("Xa"), true );
		setDatacodeRadioButton( theRadioButton, "za" );
		theRadioButton.setAnchor(17);
		setTransparentRadioButton(theRadioButton);
		addRadioButton(theRadioButton); 
		newline();
		
		GroupBoxUnit theList = createGroupBox( null, 0);	// 0 columns X no gaps
		setExpandableGroupBox(theList);
		theList.setWeight(1.0, 1.0);
		addGroupBox( theList );
		
		prepareListForDisplay();
		// Button 504 is always enabled here, while 505 and 506 are enabled only when LQ has
		// entries.
		if (editable && isModifyMode()) {
			drawImageButton(theList,504,true);
			drawImageButton(theList,505,!isListEmpty("LQ"));
			drawImageButton(theList,506,!isListEmpty("LQ"));
		}
		drawBrowseButtons(theList);
		newlineToGroupBox( theList );
		
		TableUnit theTable = createTableInGroupBox( theList, "LQ", 0);
		sortTable(theTable, false);
		setExpandableTable(theTable);
		theTable.retainFocus(true);
		theTable.setGridSize(5,1);
		
		addColumnTable( theTable, "zY", "$<enumeration>", 0, false);
		addColumnTable( theTable, "zv", "$<chronology>", 0, false);
		addColumnTable( theTable, "TB", "$<date_expected:u>", 5, false);
		addColumnTable( theTable, "GB", "$<date_claimed>", 5, false);
		addColumnTable( theTable, "zx", " ", 0, false);
		addTable( theTable );
		// Column index 4 is the zx column, whose cells hold the $<more> text set for each entry.
		setTableButtonColumn(theTable,4);  
	}
	
	/**
	 * Copies Tz and Tw into the display codes zY and zv, using the same rule as the check-in
	 * glossary. NUMERATION fills zY only; otherwise, differing values fill both codes and equal
	 * values fill only zv. For example, equal Tz and Tw under a Tv other than NUMERATION leave zY
	 * unset for that entry.
	 */
	private void prepareListForDisplay() {
	    boolean isNumeration = Clib.strEqual( getSimpleData("Tv"), "NUMERATION");
		int listSize = getListSize("LQ");
		for (int i = 0; i < listSize; i++) {
			DataList entry = getListEntry("LQ", i);
			if (! isNumeration) {
				if (!Clib.strEqual( getEntryData(entry,"Tz"),getEntryData(entry,"Tw"))) {
					setEntryData( entry, "zY", getEntryData(entry,"Tz"));
					setEntryData( entry, "zv", getEntryData(entry,"Tw"));
				}
				else {
					setEntryData(entry, "zv", getEntryData( entry,"Tw"));
				}
			}
			else {
				setEntryData(entry, "zY", getEntryData(entry,"Tz"));
			}
			setEntryData( entry, "zx", "$<more>" );
		}
	}
}
