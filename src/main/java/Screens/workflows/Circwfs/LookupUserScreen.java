/*
 * Hosts a LookupUserBlock in two nested expandable group boxes and, when libraryAction is 14, adds
 * a ListCheckoutsBlock beneath it. LookupBlockDisableIf disables the lookup block whenever
 * libraryAction is 39. Each drawScreen builds a fresh block seeded with displayValue, so calling
 * getDisplayValue before a redraw carries the index selection into the new block.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ScreenBlockUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.BasicScreen;

public class LookupUserScreen extends BasicScreen {

  /**
   * Stays -1 when the no-argument constructor is used.
   */
  private int libraryAction = -1;

	// Saved display value, so it can be retained when the screen is being re-painted
	private String displayValue;

    class LookupBlockDisableIf implements DisableComparator {
    public LookupBlockDisableIf() {
      super();
    }
    public boolean disable() {
      return (libraryAction==39);
    }
  }



  public LookupUserScreen() {
    super(false, false);
  }

  public LookupUserScreen(int libraryAction) {
    this();
    this.libraryAction = libraryAction;
  }
 
  // This variable is used to persist the instance of the LookupUserBlock
  private LookupUserBlock lookupBlock         = null;
  
/**
 * Saves and returns the display value of the lookup block.
 *
 * @return  the display value
 */

public String getDisplayValue() {
	// Stores the block's value as a side effect; lookupBlock is set only in drawScreen, so this
	// must come after a draw.
	return displayValue = lookupBlock.getDisplayValue();
}


  protected void drawScreen() {

    GroupBoxUnit groupBoxUnit = createGroupBox(null, 3);
    groupBoxUnit.setWeight(1, 1);
    setExpandableGroupBox(groupBoxUnit);
    addGroupBox(groupBoxUnit);

    GroupBoxUnit ngroupBoxUnit = createGroupBoxInGroupBox(groupBoxUnit, null, 3);
    ngroupBoxUnit.setWeight(1, 1);
    setExpandableGroupBox(ngroupBoxUnit);
    addGroupBox(ngroupBoxUnit);
    
    lookupBlock = new LookupUserBlock(libraryAction, displayValue);
    ScreenBlockUnit screenBlockUnit = createScreenBlockInGroupBox(ngroupBoxUnit, lookupBlock);
    
    screenBlockUnit.setDisableIf(new LookupBlockDisableIf());
    
    addScreenBlock(screenBlockUnit);
    
    if (libraryAction==14) {
        newlineToGroupBox(groupBoxUnit);

        // groupBoxUnit is reassigned to a new box, nested in the outer one, that holds the
        // checkouts block.
        groupBoxUnit = createGroupBoxInGroupBox(groupBoxUnit, null, 3);
        groupBoxUnit.setWeight(1, 1);
        setExpandableGroupBox(groupBoxUnit);
        addGroupBox(groupBoxUnit);
        screenBlockUnit = createScreenBlockInGroupBox(groupBoxUnit, new ListCheckoutsBlock(false)); 
        addScreenBlock(screenBlockUnit);
    }
}
}
