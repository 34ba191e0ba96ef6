package Screens.workflows.Policywfs;

import com.sirsi.platform.api.TableUnit;

public class ListFeeMapPolicies extends ListOrderSensitivePolicy {
  /**
   * Draw the screen.
   */
  protected void drawScreen() {
    addHeaderBlock(new FeeMapSearchPolicyBlock());
    addCenterBlock(new DisplayFeeMapPolicyListBlock(), false);
  }

  /**
   * The block listing the fee map policies.
   */
  protected class DisplayFeeMapPolicyListBlock extends
      DisplayOrderSensitivePolicyListBlock {

    /**
     * Create a new DisplayFeeMapPolicyListBlock.
     *
     */
    public DisplayFeeMapPolicyListBlock() {
      super();
    }

    /**
     * Add columns to the table.
     *
     * @param policyList the table.
     */
    protected void addTableColumns(TableUnit policyList) {
      // Fee map policies show name, description, library and user profile, using codes "uc"
      // through "uf".
      policyList.setFill(2);
      policyList.addColumn("$<name:u>", "uc", 0, false);
      policyList.addColumn("$<description:u>", "ud", 0, false);
      policyList.addColumn("$<library:u>", "ue", 0, false);
      policyList.addColumn("$<user_uprf:c>", "uf", 0, false);
    }
  }

}
