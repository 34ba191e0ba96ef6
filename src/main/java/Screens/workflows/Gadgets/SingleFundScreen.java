package Screens.workflows.Gadgets;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.builtin.gadgets.Screens.SingleBrowseScreen;

/**
 * SingleFundScreen is used to select a single fund. Inherits from
 * the SingleBrowseScreen Class. Adds ability to select user fiscal cycle
 * and user library.
 */

public class SingleFundScreen extends SingleBrowseScreen
{
  /**
   * the flag determine the fiscal cycle is editable
   */
  private boolean editableFiscalCycle = false;
  
  /**
   * the flag determine the library is editable
   */
  private boolean editableLibrary = false;
  
  /**
   * the codes of the entries that are selectable
   */
  public static final String [] entrycodes = new String[] {"AM", "AC","Ad"};

  /**
   * the names of the headers that matches the entrycodes.
   */
  public static final String [] headers = new String [] {
    "$<P459:u>",  // Fund Name header
    "$<fundID:u>",  // Fund Id header
    "$<P18:u>",  // General ledger account header
  };

  /**
   * the default selection string
   */
  public static final String SELECTION_STRING = "+$<fundID:u>;ID|+$<P459:u>;NAME|+$<P18:u>;ACCOUNT";
  /**
   * Constructs an empty FundScreen
   */
  public SingleFundScreen()
  {
    // Column order in entrycodes and headers must match, so "AM" pairs with the fund name header.
    super(SELECTION_STRING,"LH", entrycodes, headers, null);
  }
  /**
   * Constructs an empty FundScreen
   * @param editableFiscalCycle
   * @param editableLibrary
   */
  public SingleFundScreen(boolean editableFiscalCycle, boolean editableLibrary)
  {
    // Same browse setup as the default constructor, with the block flags added.
    super(SELECTION_STRING,"LH", entrycodes, headers, null);
    this.editableFiscalCycle = editableFiscalCycle;
    this.editableLibrary = editableLibrary;
  }
  
  @Override
  protected void drawExtraInfo(GroupBoxUnit expandableGroupBox)
  {
    // The flags are read at draw time, so they must be set before the screen draws.
    addScreenBlock(createScreenBlockInGroupBox(expandableGroupBox, new LibraryFiscalCycleBlock(this.editableFiscalCycle,this.editableLibrary)));
  }
}
