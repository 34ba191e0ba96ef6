package Screens.workflows.Gadgets;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.builtin.gadgets.Screens.SingleBrowseScreen;

/**
 * SingleOrderScreen is used to select a single order. Inherits from the
 * SingleBrowseScreen Class. Adds ability to select user library and fiscal
 * cycle.
 */

public class SingleOrderScreen extends SingleBrowseScreen
{
  /**
   * the flag determine the fiscal cycle is editable
   */
  protected boolean editableFiscalCycle = false;
  
  /**
   * the flag determine the library is editable
   */
  protected boolean editableLibrary = false;

  /**
   * the codes of the entries that are selectable
   */
  public static final String[] entrycodes = BrowseOrderScreen.entrycodes;

  /**
   * the names of the headers that matches the entrycodes.
   */
  public static final String [] headers = BrowseOrderScreen.headers;

  /**
   * the default selection string
   */
  public static final String SELECTION_STRING = BrowseOrderScreen.SELECTION_STRING;
  
  /**
   * Constructs an empty Single order screen
   */
  public SingleOrderScreen()
  {
    // The columns and selection string are shared with BrowseOrderScreen, so changes there apply
    // here too.
    super(SELECTION_STRING, "LL", entrycodes, headers, null);
  }

  /**
   * Constructs an empty Single order screen
   * @param editableFiscalCycle
   * @param editableLibrary
   */
  public SingleOrderScreen(boolean editableFiscalCycle, boolean editableLibrary)
  {
    // The fields are protected so subclasses can read the flags when they draw.
    super(SELECTION_STRING, "LL", entrycodes, headers, null);
    this.editableFiscalCycle = editableFiscalCycle;
    this.editableLibrary = editableLibrary;
  }
  
  @Override
  protected void drawExtraInfo(GroupBoxUnit expandableGroupBox)
  {
    addScreenBlock(createScreenBlockInGroupBox(expandableGroupBox, new LibraryFiscalCycleBlock(this.editableFiscalCycle,this.editableLibrary)));
  }
}
