package Screens.workflows.Policywfs;

import com.sirsi.platform.api.TableUnit;

public class ListFloatingMapPolicies extends ListOrderSensitivePolicy {
  /**
   * Draw the screen.
   */
  protected void drawScreen() {
    addHeaderBlock(new FloatingMapSearchPolicyBlock());
    addCenterBlock(new DisplayFloatingMapPolicyListBlock(), false);
  }

  /**
   * The block listing the floating map policies.
   */
  protected class DisplayFloatingMapPolicyListBlock extends
      DisplayOrderSensitivePolicyListBlock {

    /**
     * Create a new DisplayFloatingMapPolicyListBlock.
     *
     */
    public DisplayFloatingMapPolicyListBlock() {
      super();
    }

    /**
     * Add columns to the table.
     *
     * @param policyList the table.
     */
    protected void addTableColumns(TableUnit policyList) {
      // Floating map policies show only name, description and library, using codes "uc" through
      // "ue".
      policyList.setFill(2);
      policyList.addColumn("$<name:u>", "uc", 0, false);
      policyList.addColumn("$<description:u>", "ud", 0, false);
      policyList.addColumn("$<library:u>", "ue", 0, false);
    }
  }

}
