/*
 * Draws the search criteria for hold fee policies: a library field and a field labelled
 * $<P1218:1>, each a verify field checked by its own include-all verify flow. Construction only
 * passes fullList to SearchPolicyBlock, and drawSearchCategory supplies the layout.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;

public class HoldFeeSearchPolicyBlock extends SearchPolicyBlock {
  /**
   * Creates a new HoldFeeSearchPolicyBlock.
   *
   */
  public HoldFeeSearchPolicyBlock() {
    // The no-argument form passes true.
    this(true);
  }

  /**
   * Creates a new HoldFeeSearchPolicyBlock.
   *
   * @param fullList passed to SearchPolicyBlock.
   */
  public HoldFeeSearchPolicyBlock(boolean fullList) {
    super(fullList);
  }

  protected void drawSearchCategory() {
    VerifyFieldUnit inVField;
    LabelFieldUnit label;

    GroupBoxUnit groupBox = createGroupBox(null, 3);
    setAnchorGroupBox(groupBox, 18);
    this.addGroupBox(groupBox);

    label = createLabelFieldInGroupBox(groupBox, "$<library:u1>");
    setAnchorLabelField(label, 13);
    addLabelField(label);

    inVField = createVerifyFieldInGroupBox(groupBox, "FLOW:Wizards.workflows.Policywfs.Verify.VerifyLIBRIncludeAll", 20);
    // Criteria are stored under data codes in row order, q0 for the library and q1 for the next
    // row, so a new row would take the next free code.
    setDatacodeVerifyField(inVField, "q0");
    addVerifyField(inVField);
    newlineToGroupBox(groupBox);

    label = createLabelFieldInGroupBox(groupBox, "$<P1218:1>");
    setAnchorLabelField(label, 13);
    addLabelField(label);

    inVField = createVerifyFieldInGroupBox(groupBox, "FLOW:Wizards.workflows.Policywfs.Verify.VerifyUPRFIncludeAll", 20);
    setDatacodeVerifyField(inVField, "q1");
    addVerifyField(inVField);
    newlineToGroupBox(groupBox);
  }

}
