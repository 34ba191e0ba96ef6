/*
 * Search block for floating mapping policies that filters by library and item type inside a single
 * group box. The library field is bound to q0 and checked by VerifyLIBRIncludeAll; the item type
 * field is bound to q1 and checked by VerifyITYPIncludeAll. The constructors pass the display mode
 * to SearchPolicyBlock, with true as the default.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;

/** Displays the search policy block for floating mapping. */
public class FloatingMapSearchPolicyBlock extends SearchPolicyBlock
{
  public FloatingMapSearchPolicyBlock () 
  {
    // The no-argument form delegates with true, so both constructors share one setup path.
    this(true);
  }

  public FloatingMapSearchPolicyBlock (boolean set_display_mode) 
  {
    super(set_display_mode);
  }


  protected void drawSearchCategory() 
  {
    // Search by library and item type. 
    GroupBoxUnit library_and_item_type_box = createGroupBox (null, 3);
    // Both filter rows live in this box; its anchor value 18 is the same one the fee-map search
    // block uses.
    setAnchorGroupBox (library_and_item_type_box, 18);
    addGroupBox (library_and_item_type_box);

    LabelFieldUnit library = createLabelFieldInGroupBox (library_and_item_type_box, "$<library:u1>");
    setAnchorLabelField (library, 13);
    addLabelField (library);

    VerifyFieldUnit library_verify = createVerifyFieldInGroupBox (library_and_item_type_box, 
      "FLOW:Wizards.workflows.Policywfs.Verify.VerifyLIBRIncludeAll", 20);
    // q0 and q1 are the codes the search reads, the same codes the fee-map search block uses for
    // its two filters.
    setDatacodeVerifyField (library_verify, "q0");
    addVerifyField (library_verify);
    newlineToGroupBox (library_and_item_type_box);

    LabelFieldUnit item_type = createLabelFieldInGroupBox (library_and_item_type_box, "$<item_type:u1>");
    setAnchorLabelField (item_type, 13);
    addLabelField (item_type);

    // Item type input is checked by VerifyITYPIncludeAll, the item-type counterpart of the library
    // flow above.
    VerifyFieldUnit item_type_verify = createVerifyFieldInGroupBox (library_and_item_type_box,
      "FLOW:Wizards.workflows.Policywfs.Verify.VerifyITYPIncludeAll", 20);
    setDatacodeVerifyField (item_type_verify, "q1");
    addVerifyField (item_type_verify);
    newlineToGroupBox (library_and_item_type_box); 
  } // drawSearchCategory()
} // FloatingMapSearchPolicyBlock
