/*
 * Builds a screen for adding items to a set. It has an item ID entry, a group of set attributes, a
 * read-only total-parts field and a table of set items with a checkbox column. When the wizard
 * state is an AddSetsState, a mouse listener on the table calls its tableDataModified after each
 * click on a Boolean cell and shows the returned count in the total-parts field.
 * DisableWriteFieldComparator ties the series ID field to the parental checkbox's "BC" value.
 * formatCurrentButtonText builds the Current button label from the current item.
 */
package Screens.workflows.Circwfs;

import Wizards.workflows.Circwfs.AddSetsState;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.CurrentAPI;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.graphics.CurrentButtonTextInterface;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.graphics.Table;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * This is the screen added to
 * the Add Sets Wizard.
 */
public class AddSetsScreen extends BasicScreen implements CurrentButtonTextInterface
{

    protected void drawScreen()
    {
        GroupBoxUnit   setGroup = createGroupBox("$<identify_item_cs>",0);
	    setExpandableGroupBox(setGroup);
	    addGroupBox(setGroup);
        // The item ID entry uses datacode "NQ", the same code the table's item ID column reads.
        WriteFieldUnit itemIdWriteField= createWriteField(20,16);
        upperCaseWriteField(itemIdWriteField);

        setDatacodeWriteField(itemIdWriteField, "NQ");
        setAnchorWriteField(itemIdWriteField, 17);
        addLabeledComponentToGroupBox(setGroup,"$<itemID_cs>:",17,null,"NQ",itemIdWriteField);
        String wf = getSimpleData("wf");   
        String strHideCurrentItem = getProperty("PROP_ADD_SETS_HIDE_CURRENT_ITEM");
        boolean bHideCurrItem = false;
        // The flag is set only when the property is "N" and "wf" is not "Y". For example, property
        // "N" with wf "Y" leaves it false, and no Current button is drawn.
        if (Clib.strEqual(strHideCurrentItem, "N") && !Clib.strEqual(wf, "Y"))
        {
            bHideCurrItem = true;
        }
        // The Current button is added only when a current item exists, so formatCurrentButtonText
        // below has an item to describe.
        if ( bHideCurrItem && CurrentAPI.getCurrentItem() != null )
        {
           addLabeledComponentToGroupBox(setGroup, "       $<current:3u> ",17, null, null,createCurrentButtonWithBorder(15, this));
        }
        packGroupBox(setGroup);
        newlineToGroupBox(setGroup);
        newline();

        GroupBoxUnit otherruleGroup = createGroupBox(null,3);
	    addGroupBox(otherruleGroup);

	    // The library lookup is added only when _CFG_MULTI is configured to one, so single-library
	    // setups never get a "YV" field.
	    if(ConfigLib.isConfiguredToOne("_CFG_MULTI"))
	    {
            VerifyFieldUnit libraryLookup = new VerifyFieldUnit(stack, "*LIBR",15,true);
            addLabeledComponentToGroupBox(otherruleGroup, "$<library:3u>",17, null, "YV", (Object)libraryLookup);
    	    newlineToGroupBox( otherruleGroup);
        }
        WriteFieldUnit seriesIdField = createWriteFieldInGroupBox(otherruleGroup,20,16);
        upperCaseWriteField(seriesIdField);
        addLabeledComponentToGroupBox(otherruleGroup, "$<P1053:1u>",17, null, "4y", (Object)seriesIdField);
        // "BC" is the parental checkbox's datacode, so the series ID field is disabled whenever
        // that checkbox value is anything but "N".
        DisableWriteFieldComparator dwfc = new DisableWriteFieldComparator("BC");
        setDisableIfWriteField(seriesIdField, dwfc);
	    newlineToGroupBox( otherruleGroup);
	    
	    WriteFieldUnit descriptionGroup = createWriteFieldInGroupBox(otherruleGroup,20,60);
	    addLabeledComponentToGroupBox(otherruleGroup, "$<description:1u>",17, null, "YZ", (Object)descriptionGroup);
	    newlineToGroupBox(otherruleGroup);

	    VerifyFieldUnit catCodeLookup = new VerifyFieldUnit(stack, "*IGCT", 15,true);
	    addLabeledComponentToGroupBox(otherruleGroup, "$<category:1u>",17, null, "YW", (Object)catCodeLookup);
	    newlineToGroupBox(otherruleGroup);

	    {
                // The parental checkbox starts at "N", which keeps the series ID field enabled
                // until it is changed.
                CheckBoxUnit parental = createCheckBoxInGroupBox(otherruleGroup,"N");
                setGridPositionCheckBox(parental,1,-1);
                setLabelCheckBox(parental,"$<parental>");
                setTransparentCheckBox(parental);
                setDatacodeCheckBox(parental,"BC");
                addCheckBox(parental);
        }
	    
	    newlineToGroupBox(otherruleGroup);
	    
	    {
                // The circulate-as-group checkbox also starts at "N" and stores its value under
                // "YO".
                CheckBoxUnit circGroup = createCheckBoxInGroupBox(otherruleGroup,"N");
                setGridPositionCheckBox(circGroup,1,-1);
                setLabelCheckBox(circGroup,"$<circulate_as_group:u>");
                setDatacodeCheckBox(circGroup,"YO");
                addCheckBox(circGroup);
        }
	    newlineToGroupBox(otherruleGroup);
	    newline();

            GroupBoxUnit totalPartsGroup = createGroupBox(null,3);
            setExpandableGroupBox(totalPartsGroup);
    	        addGroupBox(totalPartsGroup);

    	    
    	    // The total-parts field is read-only; after drawing, its value changes only through
    	    // the table's click handler.
    	    ReadFieldUnit readTotalParts = createReadField(30);
    	    setDatacodeReadField(readTotalParts, "ts");
    	    setAnchorReadField(readTotalParts, 17);
    	    addLabeledComponentToGroupBox(totalPartsGroup,"$<ce_total_set_parts>: ",17,null,null,readTotalParts);
    	    packGroupBox(totalPartsGroup);
    	    newline();

            GroupBoxUnit itemsSetGroup = createGroupBox("$<ce_list_set_items>",0);
            setExpandableGroupBox(itemsSetGroup);
    	    addGroupBox(itemsSetGroup);

    	    TableUnit itemsSetTable = createTableInGroupBox(itemsSetGroup,"LB",15);
    	    sortTable(itemsSetTable, true, -1);

    	    // The first column, "sk", is the add-to-set flag; its values are what the click
    	    // handler tests for Boolean.
    	    addColumnTable(itemsSetTable, "sk","$<ce_add_to_set>",1,true);
            addColumnTable(itemsSetTable, "IB","$<title_cs>",0,false);
    	    addColumnTable(itemsSetTable, "IQ","$<call_num_cs>",0,false);
    	    addColumnTable(itemsSetTable, "NQ","$<itemID_cs>",0,false);
    	    setExpandableTable(itemsSetTable);
    	    addTable(itemsSetTable);
            ((Table)itemsSetTable.getComponent()).addMouseListener(new MouseListener(){

               /**
                * Invoked when a mouse button has been pressed on a component.
                */
                public void mousePressed(MouseEvent e)
              {
               }

              /**
               * Invoked when a mouse is exited from a component.
               */
               public void mouseExited(MouseEvent e)
               {
               }

              /**
               * Invoked when a mouse button has been released on a component
               */
               public void mouseReleased(MouseEvent e)
               {
               }

              /**
               * Invoked when a mouse enters a component.
               */
               public void mouseEntered(MouseEvent e) 
               {
               }

              /**
               * Invoked when the mouse has been clicked on a component.
               */
               public void mouseClicked(MouseEvent e) 
               {
                  // A click is first resolved to the row and column under the pointer before the
                  // cell value is inspected.
                  Table table = (Table)e.getSource();
                  Point p = e.getPoint();
                  int col = table.columnAtPoint(p);
                  int row = table.rowAtPoint(p);
                  // Only clicks on Boolean cells trigger a recount, so clicks on the title, call
                  // number or ID columns change nothing.
                  if (table.getValueAt(row, col) instanceof Boolean )
                  {
                     // The recount is delegated to the wizard state; with any other state type the
                     // total-parts field is left as it was.
                     if( AddSetsScreen.this.state instanceof AddSetsState){
                        int checked=((AddSetsState)AddSetsScreen.this.state).tableDataModified();
                        // The int from tableDataModified is shown as text, so 3 becomes "3".
                        readTotalParts.setValue(String.valueOf(checked));
                     }
                  }
               }
             }
            );
    }
   
    /**
     * Inner comparator that reads screen data through getSimpleData at the moment the platform
     * asks whether to disable.
     */
    class DisableWriteFieldComparator implements DisableComparator
    {
        private String dataCode;
             
        public DisableWriteFieldComparator(String dataCode)
        {
            this.dataCode = dataCode;
        }
             
        public boolean disable()
        {
            // A value of "N" keeps the field enabled; any other value, such as "Y", disables it.
            String strVal = getSimpleData(dataCode);
            return !Clib.strEqual(strVal, "N");
        }      
    }
    /**
     * Called by the driver to find out what the Current Button
     * should display.
     */
    public String formatCurrentButtonText()
    {
        // An empty label is returned when there is no current item or it has no item ID.
        String currentText = "";
        String itemID=null;
        CurrentAPI.Item currentItem = CurrentAPI.getCurrentItem();

        if ( currentItem != null )
        {
            itemID = currentItem.getItemID();
            if ( itemID == null || itemID.length() == 0 )
            {
                return currentText;
            }
            itemID = (itemID == null) ? "" : itemID;
            String  title =null;
            int titleLen = 0;
            title = currentItem.getTitle();
            
            if ( title != null )
            {
                titleLen = title.length();
            }
            else
            {
                title ="";
            }
            
            // Titles over 25 characters keep their first 21 and gain "...". A 30-character title
            // becomes 24 characters.
            final int MAX_LEN =  25;
            
            if ( titleLen  > MAX_LEN )
            {
               title = title.substring(0, (MAX_LEN- 4));
               title += "...";
            }
            
            String ia = null;
            ia = currentItem.getCallNumber();
            
            ia = (ia == null) ? "" : ia;
            
            // The label joins title, call number and item ID with semicolons. A missing call
            // number gives an empty middle part, as in "Title;;12345".
            currentText =title + ";" + ia + ";" + itemID;
   
        }
        
        return currentText;
    }
    
}
