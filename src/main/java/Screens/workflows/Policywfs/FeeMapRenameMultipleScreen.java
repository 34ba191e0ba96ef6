/*
 * Extends the multiple-policy rename screen with three extra read-only columns for fee mapping
 * policies. drawHeader adds the three column titles after the base header, and drawPolicyFields
 * adds one read field per policy for codes ue, uf and ug in the same order. Keeping the two
 * methods in the same order makes each value line up under its title.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.dataspace.DataList;

/**
 * Renames several fee mapping policies with a common prefix, showing each
 * policy's library, profile and fee group columns.
 */
 public class FeeMapRenameMultipleScreen extends RenameMultiplePoliciesScreen
{
  public FeeMapRenameMultipleScreen (DataList policy_list, String prefix, boolean simple_mode) 
  {
    // The list, prefix and mode go unchanged to the base rename screen, which does the renaming
    // work.
    super(policy_list, prefix, simple_mode);
  } // FeeMapRenameMultipleScreen


  protected void drawHeader() 
  {
    // The base header is drawn first, so the three fee-map titles follow its columns.
    super.drawHeader();

    // Reserve three columns.
    LabelFieldUnit library = createLabelField ("$<library:u>");
    setAnchorLabelField(library, 17);
    addLabelField(library);

    // The profile column title comes from the P1218 label, even though the variable is named
    // publication_time.
    LabelFieldUnit publication_time = createLabelField ("$<P1218:u>");
    setAnchorLabelField(publication_time, 17);
    addLabelField(publication_time);

    LabelFieldUnit fee_group = createLabelField ("$<fee_for_group:u>");
    setAnchorLabelField(fee_group, 17);
    addLabelField(fee_group);
  } // drawHeader()


  /**
   * Called for each policy row. The three read fields must stay in the same order as the header
   * titles.
   */
  protected void drawPolicyFields (DataList policy) 
  {
    // Library Field
    if (isEntryDataPresent(policy, "ue")) 
    {
      // When a code is absent no cell is added for it, so that policy row has fewer cells than the
      // header has titles.
      ReadFieldUnit library = createReadField(10);
      setEntryCodeReadField(library, policy, "ue");
      addReadField(library);
    }

    // Profile Field
    if (isEntryDataPresent(policy, "uf")) 
    {
      ReadFieldUnit publication_time = createReadField(10);
      setEntryCodeReadField(publication_time, policy, "uf");
      addReadField(publication_time);
    }

    // Fee Group Field
    if (isEntryDataPresent(policy, "ug")) 
    {
      ReadFieldUnit fee_for_group = createReadField(10);
      setEntryCodeReadField(fee_for_group, policy, "ug");
      addReadField(fee_for_group);
    }
  } // drawPolicyFields (DataList)
} // FeeMapRenameMultipleScreen
