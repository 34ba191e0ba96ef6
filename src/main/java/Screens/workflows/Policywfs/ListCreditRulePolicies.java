package Screens.workflows.Policywfs;

import com.sirsi.platform.api.TableUnit;

public class ListCreditRulePolicies extends ListOrderSensitivePolicy {
  /**
   * Draw the screen.
   */
  protected void drawScreen() {
    addHeaderBlock(new CreditRuleSearchPolicyBlock());
    addCenterBlock(new DisplayCreditRulePolicyListBlock(), false);
  }

  /**
   * The block listing the credit rule policies.
   */
  protected class DisplayCreditRulePolicyListBlock extends
      DisplayOrderSensitivePolicyListBlock {

    /**
     * Create a new DisplayCreditRulePolicyListBlock.
     *
     */
    public DisplayCreditRulePolicyListBlock() {
      super();
    }

    /**
     * Add columns to the table.
     *
     * @param policyList the table.
     */
    protected void addTableColumns(TableUnit policyList) {
      // Credit rule policies show name, description, library and user profile, using codes "uc"
      // through "uf".
      policyList.setFill(2);
      policyList.addColumn("$<name:u>", "uc", 0, false);
      policyList.addColumn("$<description:u>", "ud", 0, false);
      policyList.addColumn("$<library:u>", "ue", 0, false);
      policyList.addColumn("$<user_uprf:c>", "uf", 0, false);
    }
  }

}
