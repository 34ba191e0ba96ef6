package Screens.workflows.Gadgets;

import com.sirsi.platform.api.ButtonUnit;
import com.sirsi.platform.api.CurrentAPI;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.TableUnit;

/**
 * SelectVendorScreen is used to select a vendor. The current vendor, if
 * one exists, is offered as a link button.
 */

public class SelectVendorScreen extends SingleVendorScreen
{

  /**
   * Both flags go straight to SingleVendorScreen, which passes them to the library and fiscal
   * cycle block.
   */
  public SelectVendorScreen(boolean editableFiscalCycle, boolean editableLibrary)
  {
    super(editableFiscalCycle, editableLibrary);
   
  }

  /**
   * the identifier for the callAction
   */
  public static final int CURRENT = 1;

  /**
   * Draws the vendor table
   */
  @Override
  protected void drawSelectFromTable()
  {
    // do table
    TableUnit table = createTable(listcode, 5);
    setExpandableTable(table);
    retainFocusTable( table, true);
    // Sorting on column -1 leaves the starting sort column to the table.
    sortTable(table, true, -1);
    addColumns(table);
    addTable(table);
    // table glossary
    final String GLOSSARY_EXEC = "Wizards.workflows.Vendorswfs.VendorTableGlossaryObject";
    final int GLOSSARY_COL = 1;
    // Column 1 gets the glossary lookup run by the named class.
    setTableGlossaryColumn(table, GLOSSARY_COL,GLOSSARY_EXEC);
    
  }
  
  /**
   * Draws the selection panel
   * 
   * @param selectionGroupBox The group box inside which to add the group
   */
  @Override
  protected void drawSelection(GroupBoxUnit selectionGroupBox)
  {
    super.drawSelection(selectionGroupBox);
    newlineToGroupBox(selectionGroupBox);
    
    LabelFieldUnit  lab = createLabelFieldInGroupBox(selectionGroupBox,"$<current:3u>");
    lab.setAnchor(17);
    addLabelField(lab);
    
    // The button appears only when a current vendor with an ID and a library exists, and its
    // action id CURRENT lets the caller pick it.
    String current = getCurrentVendor();
    
    if ( current != null )
    {
    
      ButtonUnit btn = createButtonInGroupBox(selectionGroupBox,CURRENT, current);
      btn.setAnchor(17);
      addButton( btn );
      btn.hideBorder();
    }
  }
  
  /**
   * Gets the current vendor, if one exists
   * 
   * @return Returns the vendor
   */
  private String getCurrentVendor()
  {
    String retRef = null;
    CurrentAPI.Vendor vend = CurrentAPI.getCurrentVendor();
    
    if (vend != null )
    {
      String vendorId = vend.getVendorID();
      String library = vend.getAcqLibrary();
      String cycle = vend.getFiscalCycle();
      
      // An ID and a library are both needed; the cycle is optional, giving "ID --- cycle ---
      // library" or "ID --- library".
      if ( vendorId != null && vendorId.length() > 0 && library != null && library.length() > 0 )
      {
        StringBuffer buf = new StringBuffer();
        buf.append(vendorId);
        buf.append(" --- ");
  
        if ( cycle != null && cycle.length() > 0 )
        {
          buf.append(cycle);
          buf.append(" --- ");
        }
        buf.append(library);
        
        
        // This always holds once the vendor ID is appended, because it is non-empty.
        if ( buf.length() > 0 )
        {
          // HTML wrapping makes the button text show as a blue underlined link.
          buf.insert(0, "<html><FONT COLOR=blue><u>");
          buf.append("</u></FONT></html>");
          retRef = buf.toString();
        }
      }
    }
    return retRef;
  }
  
}
