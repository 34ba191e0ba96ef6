/*
 * Draws a barcode verification form inside a single center block. The form has a barcode entry
 * field, a barcode-type radio set, a read-only validated barcode list with a gadget, and a
 * select-all button. Below them sits an expandable table bound to the "lb" list, showing each
 * matching format with its modified barcode, type and status. The table's visible height and its
 * box title depend on whether a barcode was entered and how many formats the list holds.
 */
package Screens.workflows.Sysutilwfs;

import com.sirsi.platform.api.ButtonUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.api.VarlenFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.screen.CompositeScreen;

/**
 * Displays the barcode data entry areas and the matching barcode formats
 */
public class BarcodeVerifyScreen extends CompositeScreen {

    /**
     * Data codes for the format list and its four table columns; the constants are public so other
     * classes can refer to the same codes.
     */
    public static final String LST_BARCODE_FORMATS_CD = "lb";
    public static final String BARCODE_FORMAT_DISPLAY_CD = "bd";
    public static final String BARCODE_CD = "bb";
    public static final String BARCODE_MODIFIED_CD = "bm";
    public static final String BARCODE_TYPE_CD = "bt";
    public static final String BARCODE_STATUS_CD =  "bv";
    /**
     * Button identifier passed to createButtonInGroupBox for the select-all button.
     */
    public static final int ALLBARCODEFORMATSBUTTON = 1;

    
    /**
     * All drawing is delegated to the inner center block.
     */
    protected void drawScreen(){
        addCenterBlock (new BarcodeVerifyCenterBlock() );
    }
    
  
    
    /**
     * Inner (non-static) block, so it can read the enclosing screen's constants and data.
     */
    public class BarcodeVerifyCenterBlock extends ScreenBlock {
        protected void drawScreen(){
            GroupBoxUnit barcodeGroupBox;
            StringBuffer tableTitleBuffer = new StringBuffer();
            TableUnit barcodeVerifyTableUnit;
            // Default visible table rows, used when no barcode has been entered, the list is
            // absent, or the list is empty.
            int VISIBLE_BARCODE_ROWS = 2;
            int BARCODE_COL_WIDTH = 20;
   
            barcodeGroupBox = createGroupBox( null, 3 );
            addGroupBox(barcodeGroupBox);
            
            // Barcode
            
            WriteFieldUnit barcodeWriteFieldUnit = new WriteFieldUnit(
                                                          BARCODE_COL_WIDTH,
                                                          BARCODE_COL_WIDTH );
            // Barcode entry is bound to "p0", 20 wide with a 20-character maximum, and
            // upper-cased; "p0" is read back below to size the table.
            addLabeledComponentToGroupBox(barcodeGroupBox,
                                          "$<barcode:u3>",
                                          17,
                                          null,
                                          "p0",
                                          barcodeWriteFieldUnit);
            upperCaseWriteField(barcodeWriteFieldUnit);
            newlineToGroupBox(barcodeGroupBox);
       
            // Barcode type - User, Item, or Both
             RadioButtonUnit barcodeType = new RadioButtonUnit("$<both:u>;A|"  + 
                  						                           "$<user:u>;U|" + 
                				         	                       "$<item:u>;I", "A", true);
             
             // Radio options are both (A), user (U) and item (I), with A preselected; the choice
             // is bound to "p1".
             addLabeledComponentToGroupBox(barcodeGroupBox, "$<barcode_type:3u>",
                                           17,
                                           null,
                                           "p1",
                                           barcodeType);
             
            newlineToGroupBox(barcodeGroupBox);
    
            
            // The barcode list field is 60 wide and accepts up to 5000 characters. Valid values
            // come from the named flow, with entries separated by commas.
            VarlenFieldUnit barcodeListVarLenField=createVarlenField(60,5000);
            String str = "FLOW:Wizards.workflows.Policywfs.BarcodeListDesc";
            setDatacodeVarlenField(barcodeListVarLenField,"p2");
            setValidVarlenField(barcodeListVarLenField,str,",");
			this.addLabeledComponentToGroupBox(barcodeGroupBox,
			                               "$<barcode_list:3u>",
			                               17,
			                               null,
			                               "p2",
			                               barcodeListVarLenField);
			// The list field is disabled after being added, so it is displayed but cannot be typed
			// into; the gadget set next stays attached to it.
			this.disableVarlenField(barcodeListVarLenField);
			setGadgetVarlenField(barcodeListVarLenField, 
			                     "Wizards.workflows.Gadgets.BarcodeValidList");
			
			// Select All Formats Button
			 ButtonUnit allBarcodeFormatsCheck = createButtonInGroupBox( barcodeGroupBox, 
			                                                          ALLBARCODEFORMATSBUTTON, 
			                                                          "$<select_all:u>" );
		    // Button is anchored the same way (17) as the labeled rows above it.
		    allBarcodeFormatsCheck.setAnchor( 17 );
		    addButton( allBarcodeFormatsCheck );
	    

		    newline();
		   
	        // Example: barcode entered and 12 formats listed gives 8 rows and the title "  12
	        // $<found>  ". With 3 formats the table gets 3 rows. With 0 formats it gets 2 rows and
	        // the title still reports 0. With no barcode or no list, the title stays empty and the
	        // table gets 2 rows.
	        String s_barcodeEntered = this.getSimpleData("p0");	
            int tableRowCount = VISIBLE_BARCODE_ROWS;
         
            //size the table to the formats found, up to 8 rows
            if(s_barcodeEntered != null && s_barcodeEntered.length() > 0 && this.isListPresent(LST_BARCODE_FORMATS_CD)){
                tableTitleBuffer.append("  ");
                int BARCODE_ROWS_SHOWN = 8;
                int resultsCount = getListSize(LST_BARCODE_FORMATS_CD) ;
                
                if(resultsCount > BARCODE_ROWS_SHOWN)
                    tableRowCount = BARCODE_ROWS_SHOWN;
                else if(resultsCount > 0)
                    tableRowCount = resultsCount;
                else
                    tableRowCount = VISIBLE_BARCODE_ROWS;
                
                tableTitleBuffer.append(resultsCount);
                tableTitleBuffer.append(" $<found>  ");
    	    }
	        
	        GroupBoxUnit tableGroupBox;
            // The box title is the count text built above, or an empty string when no count was
            // computed.
            tableGroupBox = createGroupBox(tableTitleBuffer.toString(), 0);
	        setExpandableGroupBox(tableGroupBox);
	        addGroupBox(tableGroupBox);
	        
            // The table is bound to the format list and opens with the computed number of visible
            // rows.
            barcodeVerifyTableUnit = createTableInGroupBox(tableGroupBox, LST_BARCODE_FORMATS_CD, tableRowCount);
            setExpandableTable(barcodeVerifyTableUnit);
            addColumnTable(barcodeVerifyTableUnit, BARCODE_FORMAT_DISPLAY_CD, "$<barcode_format:u>", 0, false);
            addColumnTable(barcodeVerifyTableUnit, BARCODE_MODIFIED_CD, "$<barcode_modified:u>", 0, false);
            addColumnTable(barcodeVerifyTableUnit, BARCODE_TYPE_CD, "$<barcode_type:u>", 0, false);
            addColumnTable(barcodeVerifyTableUnit, BARCODE_STATUS_CD, "$<status:u>", 0, false);
            addTable(barcodeVerifyTableUnit);
        }
    }
}
