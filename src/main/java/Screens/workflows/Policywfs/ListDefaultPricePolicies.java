package Screens.workflows.Policywfs;

import com.sirsi.platform.api.TableUnit;

public class ListDefaultPricePolicies extends ListOrderSensitivePolicy {
  /**
   * Draw the screen.
   */
  protected void drawScreen() {
    addHeaderBlock(new DefaultPriceSearchPolicyBlock());
    addCenterBlock(new DisplayDefaultPricePolicyListBlock(), false);
  }

  /**
   * The block listing the default price policies.
   */
  protected class DisplayDefaultPricePolicyListBlock extends
      DisplayOrderSensitivePolicyListBlock {

    /**
     * Create a new DisplayDefaultPricePolicyListBlock.
     *
     */
    public DisplayDefaultPricePolicyListBlock() {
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
      // Library is bound to "uf" and item type to "ue", the reverse of the order the columns
      // appear on screen.
      policyList.addColumn("$<library:u>", "uf", 0, false);
      policyList.addColumn("$<item_type:c>", "ue", 0, false);
    }
  }

}
