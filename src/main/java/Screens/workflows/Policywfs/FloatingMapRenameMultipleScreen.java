/*
 * Extends the multiple-policy rename screen with three extra read-only columns for floating
 * mapping policies: P539, include/exclude, and item types. drawHeader adds these titles after the
 * base header, and drawPolicyFields adds one read field per policy for ue, uf and ug in the same
 * order. The local variable names follow the fee-map screen and do not match the titles they hold.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.dataspace.DataList;

/**
 * Renames several floating mapping policies with a common prefix, showing
 * three additional columns for each policy.
 */
 public class FloatingMapRenameMultipleScreen extends RenameMultiplePoliciesScreen
{
  public FloatingMapRenameMultipleScreen (DataList policy_list, String prefix, boolean simple_mode) 
  {
    // Everything is passed to the base rename screen unchanged.
    super(policy_list, prefix, simple_mode);
  } // FloatingMapRenameMultipleScreen


  protected void drawHeader() 
  {
    // The base header columns come first, so these three titles appear to their right.
    super.drawHeader();

    // Reserve three columns.
    LabelFieldUnit library = createLabelField ("$<P539:u>");
    setAnchorLabelField(library, 17);
    addLabelField(library);

    // This title joins two labels, include and exclude, with a slash in a single header cell.
    LabelFieldUnit publication_time = createLabelField ("$<include:u>/<exclude:u>");
    setAnchorLabelField(publication_time, 17);
    addLabelField(publication_time);

    LabelFieldUnit fee_group = createLabelField ("$<item_types:u>");
    setAnchorLabelField(fee_group, 17);
    addLabelField(fee_group);
  } // drawHeader()


  /**
   * Called for each policy row. The order ue, uf, ug must match the header order above.
   */
  protected void drawPolicyFields (DataList policy) 
  {
    // P539 Field
    if (isEntryDataPresent(policy, "ue")) 
    {
      // A missing code adds no cell, so that row ends up shorter than the header rather than
      // leaving a blank column.
      ReadFieldUnit library = createReadField(10);
      setEntryCodeReadField(library, policy, "ue");
      addReadField(library);
    }

    // Include/Exclude Field
    if (isEntryDataPresent(policy, "uf")) 
    {
      ReadFieldUnit publication_time = createReadField(10);
      setEntryCodeReadField(publication_time, policy, "uf");
      addReadField(publication_time);
    }

    // Item Types Field
    if (isEntryDataPresent(policy, "ug")) 
    {
      ReadFieldUnit fee_for_group = createReadField(10);
      setEntryCodeReadField(fee_for_group, policy, "ug");
      addReadField(fee_for_group);
    }
  } // drawPolicyFields (DataList)
} // FloatingMapRenameMultipleScreen
