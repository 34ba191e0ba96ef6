/*
 * Search block for fee mapping policies that adds a library and profile filter inside a single
 * group box. The library field is bound to q0 and checked by VerifyLIBRIncludeAll; the profile
 * field is bound to q1 and checked by VerifyUPRFIncludeAll. The constructors pass the display mode
 * to SearchPolicyBlock, with true as the default.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;

/** Displays the search policy block for fee mapping. */
public class FeeMapSearchPolicyBlock  extends SearchPolicyBlock
{
  public FeeMapSearchPolicyBlock() 
  {
    // Delegates with true, so the no-argument form matches FeeMapSearchPolicyBlock(true).
    this(true);
  }

  public FeeMapSearchPolicyBlock (boolean set_display_mode) 
  {
    super(set_display_mode);
  }


  protected void drawSearchCategory () 
  {
    // Search by library and profile. 
    GroupBoxUnit library_and_title_box = createGroupBox (null, 3);
    // Both rows are placed in this box, so moving the box via its anchor value moves the whole
    // filter.
    setAnchorGroupBox (library_and_title_box, 18);
    addGroupBox (library_and_title_box);

    LabelFieldUnit library = createLabelFieldInGroupBox (library_and_title_box, "$<library:u1>");
    setAnchorLabelField (library, 13);
    addLabelField (library);

    VerifyFieldUnit library_verify = createVerifyFieldInGroupBox (library_and_title_box, 
      "FLOW:Wizards.workflows.Policywfs.Verify.VerifyLIBRIncludeAll", 20);
    // The q0 and q1 codes are what the search reads, so renaming them here breaks the link to the
    // search block's data.
    setDatacodeVerifyField (library_verify, "q0");
    addVerifyField (library_verify);
    newlineToGroupBox (library_and_title_box);

    LabelFieldUnit fee_profile = createLabelFieldInGroupBox (library_and_title_box, "$<P1218:1>");
    setAnchorLabelField (fee_profile, 13);
    addLabelField (fee_profile);

    // Each verify flow name ends in IncludeAll, like the library flow; only the checked code
    // differs.
    VerifyFieldUnit fee_profile_verify = createVerifyFieldInGroupBox (library_and_title_box,
      "FLOW:Wizards.workflows.Policywfs.Verify.VerifyUPRFIncludeAll", 20);
    setDatacodeVerifyField (fee_profile_verify, "q1");
    addVerifyField (fee_profile_verify);
    newlineToGroupBox (library_and_title_box); 
  } // drawSearchCategory()
} // FeeMapSearchPolicyBlock
