package Screens.workflows.Gadgets;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.builtin.gadgets.Screens.SingleBrowseScreen;

/**
 * SingleVendorScreen is used to select a single vendor.
 * Inherits from the SingleBrowseScreen Class.
 * Adds ability to select user library and fiscal cycle.
 */

public class SingleVendorScreen extends SingleBrowseScreen
{

  /**
   * The flags and preset values are private, so subclasses set them only through the constructors.
   */
  private boolean editableFiscalCycle = false;
  private boolean editableLibrary = false;
  

  private String library = null;
  private String fiscalCycle = null; 
  
  /**
   * the codes of the entries that are selectable
   */
  public static String[] entrycodes = BrowseVendorScreen.entrycodes;

  /**
   * the names of the headers that matches the entrycodes.
   */
  public static String [] headers = BrowseVendorScreen.headers;

  /**
   * the default selection string
   */
  public static String SELECTION_STRING = BrowseVendorScreen.SELECTION_STRING;
  
  /**
   * Constructs an empty VendorScreen
   */
  public SingleVendorScreen()
  {
    super(SELECTION_STRING, "LK", entrycodes, headers, null);
  }

  /**
   * Constructs an empty VendorScreen
   * @param editableFiscalCycle
   * @param editableLibrary
   */
  public SingleVendorScreen(boolean editableFiscalCycle, boolean editableLibrary)
  {
    // Null library and cycle leave QT and AH untouched in drawExtraInfo.
    this(editableFiscalCycle,editableLibrary,null,null);
  }
    /**
   * Constructs an empty VendorScreen
   * @param editableFiscalCycle
   * @param editableLibrary
   * @param library
   * @param fiscalCycle
   */
  public SingleVendorScreen(boolean editableFiscalCycle, boolean editableLibrary, String library, String fiscalCycle)
  {
    // The statics are non-final and shared with BrowseVendorScreen, so reassigning one affects
    // every later instance.
    super(SELECTION_STRING, "LK", entrycodes, headers, null);
    this.editableFiscalCycle = editableFiscalCycle;
    this.editableLibrary = editableLibrary;
    this.library = library;
    this.fiscalCycle = fiscalCycle;
  }

  @Override
  protected void drawExtraInfo(GroupBoxUnit expandableGroupBox)
  {
    // The presets are written before the block is created, so it can show them.
    if ( library != null )
    {
      setSimpleData("QT", library);
    }
    if  ( fiscalCycle != null )
    {
      setSimpleData("AH", fiscalCycle);
    }
    addScreenBlock(createScreenBlockInGroupBox(expandableGroupBox, new LibraryFiscalCycleBlock(this.editableFiscalCycle,this.editableLibrary)));
  }
}
