package Screens.workflows.Policywfs;

import com.sirsi.platform.api.TableUnit;

public class ListHoldMapPolicies extends ListOrderSensitivePolicy {
  /**
   * Draw the screen.
   */
  protected void drawScreen() {
    addHeaderBlock(new HoldMapSearchPolicyBlock());
    addCenterBlock(new DisplayHoldMapPolicyListBlock(), false);
  }

  /**
   * The block listing the hold map policies.
   */
  protected class DisplayHoldMapPolicyListBlock extends
      DisplayOrderSensitivePolicyListBlock {

    /**
     * Create a new DisplayHoldMapPolicyListBlock.
     *
     */
    public DisplayHoldMapPolicyListBlock() {
      super();
    }

    /**
     * Add columns to the table.
     *
     * @param policyList the table.
     */
    protected void addTableColumns(TableUnit policyList) {
      policyList.setFill(2);
      policyList.addColumn("$<name:u>", "uc", 0, false);
      policyList.addColumn("$<description:u>", "ud", 0, false);
      policyList.addColumn("$<library:u>", "ue", 0, false);
      // Item type is "uf" and user profile is "ug", the same order as the hold map search fields.
      policyList.addColumn("$<item_type:c>", "uf", 0, false);
      policyList.addColumn("$<user_uprf:c>", "ug", 0, false);
    }
  }

}
