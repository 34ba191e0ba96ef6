package Screens.workflows.Gadgets;

import com.sirsi.platform.builtin.gadgets.Screens.DisplayPolicies;

/**
 * The class <code>DisplayUseAttributes</code> is a substitute for the
 * superclass Policies where the policy information is not in a specific
 * order.
 */
public class DisplayUseAttributes extends DisplayPolicies
{
  //
  // Additional constructors
  //
  public DisplayUseAttributes(Object hostObject)
   {
    // Entries keep the order in which they are added instead of being sorted.
    super(hostObject);
    // List are not sorted
    listToSorted = false;
    listFromSorted = false;
   }

  /**
   * Sets the column size for the placeholders in the from (left) list.
   */
  @Override
  protected void setColumnSize()
   {
    // The from list column is 25 characters wide.
    listFrom.setColumnSize(25);
   }

 }
