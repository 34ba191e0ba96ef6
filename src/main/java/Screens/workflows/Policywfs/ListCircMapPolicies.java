package Screens.workflows.Policywfs;

import com.sirsi.platform.api.TableUnit;

public class ListCircMapPolicies extends ListOrderSensitivePolicy {
  /**
   * Draw the screen.
   */
  protected void drawScreen() {
    addHeaderBlock(new CircMapSearchPolicyBlock());
    addCenterBlock(new DisplayCircMapPolicyListBlock(), false);
  }

  /**
   * The block listing the circulation map policies.
   */
  protected class DisplayCircMapPolicyListBlock extends
      DisplayOrderSensitivePolicyListBlock {

    /**
     * Create a new DisplayCircMapPolicyListBlock.
     *
     */
    public DisplayCircMapPolicyListBlock() {
      super();
    }

    /**
     * Add columns to the table.
     *
     * @param policyList the table.
     */
    protected void addTableColumns(TableUnit policyList) {
      // Columns run name, description, library, user profile, item type and circulation rule. Each
      // data code must match the codes used for this policy list.
      policyList.setFill(2);
      policyList.addColumn("$<name:u>", "uc", 0, false);
      policyList.addColumn("$<description:u>", "ud", 0, false);
      policyList.addColumn("$<library:u>", "ue", 0, false);
      policyList.addColumn("$<user_uprf:c>", "uf", 0, false);
      policyList.addColumn("$<item_type:c>", "ug", 0, false);
      policyList.addColumn("$<circ_rule:c>", "uh", 0, false);
    }
  }

}
