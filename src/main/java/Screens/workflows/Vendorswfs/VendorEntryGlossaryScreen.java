package Screens.workflows.Vendorswfs;

import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.EntryGlossaryScreen;

/**
 * Glossary screen showing a vendor entry.
 */
public class VendorEntryGlossaryScreen extends EntryGlossaryScreen {
  
  
  public VendorEntryGlossaryScreen (DataList theEntry) {
    
    super(theEntry);
    
  } // end of VendorEntryGlossaryScreen (Constructor)
  
  
  /**
   * Display the screen header
   */
  protected void drawScreen () {
        
    // With no entry the screen is left empty instead of failing.
    if (entry != null) {
      int nameLength = 1;
      nameLength = getFieldLength(entry, "VA");
      addLabeledComponent("$<P1240:3c>  ", 17, entry, "VA", new ReadFieldUnit(nameLength));
      newline();
      nameLength = getFieldLength(entry, "VZ");
      addLabeledComponent("$<P1245:3c>  ", 17, entry, "VZ", new ReadFieldUnit(nameLength));
      newline();
      nameLength = getFieldLength(entry, "VL");
      addLabeledComponent("$<P224:3c>  ", 17, entry, "VL", new ReadFieldUnit(nameLength));
    }
    
  } // end of drawScreen ()
  
  

  
  /**
   * Get the length of the field.
   */
  protected int getFieldLength(DataList entry, String title) {
    // Every field is at least 5 wide; present data adds its length, so "ABC" gives 8.
    int i = 5; //minimum field length
    
    // Missing data, or a null entry, keeps the minimum width of 5 and never calls length on a null
    // string.
    if (entry != null && !missingRequiredEntryData(entry, title)) {
      String s = getEntryData(entry, title);
      int n = s.length();
      i = i + n; // add some room to the field
    }
    
    return i;
  }
  
  
} // end of VendorEntryGlossaryScreen
