package Screens.workflows.Policywfs;

import com.sirsi.platform.api.TableUnit;

public class ListHoldFeePolicies extends ListOrderSensitivePolicy {
  /**
   * Draw the screen.
   */
  protected void drawScreen() {
    addHeaderBlock(new HoldFeeSearchPolicyBlock());
    addCenterBlock(new DisplayHoldFeePolicyListBlock(), false);
  }

  /**
   * The block listing the hold fee policies.
   */
  protected class DisplayHoldFeePolicyListBlock extends
      DisplayOrderSensitivePolicyListBlock {

    /**
     * Create a new DisplayHoldFeePolicyListBlock.
     *
     */
    public DisplayHoldFeePolicyListBlock() {
      super();
    }

    /**
     * Add columns to the table.
     *
     * @param policyList the table.
     */
    protected void addTableColumns(TableUnit policyList) {
      // Hold fee policies show name, description, library and user profile, using codes "uc"
      // through "uf".
      policyList.setFill(2);
      policyList.addColumn("$<name:u>", "uc", 0, false);
      policyList.addColumn("$<description:u>", "ud", 0, false);
      policyList.addColumn("$<library:u>", "ue", 0, false);
      policyList.addColumn("$<user_uprf:c>", "uf", 0, false);
    }
  }

}
