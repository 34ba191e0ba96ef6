/*
 * Draws the search criteria for hold map policies: library, item type and a field labelled
 * $<P1218:1>, each a verify field checked by its own include-all verify flow. The constructors
 * only pass fullList to SearchPolicyBlock, and the no-argument form uses true.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;

public class HoldMapSearchPolicyBlock extends SearchPolicyBlock {
  /**
   * Creates a new HoldMapSearchPolicyBlock.
   *
   */
  public HoldMapSearchPolicyBlock() {
    // The no-argument form passes true.
    this(true);
  }

  /**
   * Creates a new HoldMapSearchPolicyBlock.
   *
   * @param fullList passed to SearchPolicyBlock.
   */
  public HoldMapSearchPolicyBlock(boolean fullList) {
    super(fullList);
  }

  protected void drawSearchCategory() {
    VerifyFieldUnit inVField;
    LabelFieldUnit label;

    // One group box holds all three rows; each row adds a label, then its verify field, then a
    // newline before the next row starts.
    GroupBoxUnit groupBox = createGroupBox(null, 3);
    setAnchorGroupBox(groupBox, 18);
    this.addGroupBox(groupBox);

    label = createLabelFieldInGroupBox(groupBox, "$<library:u1>");
    setAnchorLabelField(label, 13);
    addLabelField(label);

    inVField = createVerifyFieldInGroupBox(groupBox, "FLOW:Wizards.workflows.Policywfs.Verify.VerifyLIBRIncludeAll", 20);
    setDatacodeVerifyField(inVField, "q0");
    addVerifyField(inVField);
    newlineToGroupBox(groupBox);

    label = createLabelFieldInGroupBox(groupBox, "$<item_type:u1>");
    setAnchorLabelField(label, 13);
    addLabelField(label);

    inVField = createVerifyFieldInGroupBox(groupBox, "FLOW:Wizards.workflows.Policywfs.Verify.VerifyITYPIncludeAll", 20);
    // The item type row takes q1, which moves the $<P1218:1> criterion to q2, unlike the hold fee
    // block where that criterion is q1.
    setDatacodeVerifyField(inVField, "q1");
    addVerifyField(inVField);
    newlineToGroupBox(groupBox);

    label = createLabelFieldInGroupBox(groupBox, "$<P1218:1>");
    setAnchorLabelField(label, 13);
    addLabelField(label);

    inVField = createVerifyFieldInGroupBox(groupBox, "FLOW:Wizards.workflows.Policywfs.Verify.VerifyUPRFIncludeAll", 20);
    setDatacodeVerifyField(inVField, "q2");
    addVerifyField(inVField);
    newlineToGroupBox(groupBox);
  }
}
