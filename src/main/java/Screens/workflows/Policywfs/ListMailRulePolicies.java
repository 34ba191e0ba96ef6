package Screens.workflows.Policywfs;

import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.subroutine.ConfigLib;

public class ListMailRulePolicies extends ListOrderSensitivePolicy {
  /**
   * Draw the screen.
   */
  protected void drawScreen() {
    addHeaderBlock(new MailRuleSearchPolicyBlock());
    addCenterBlock(new DisplayMailRulePolicyListBlock(), false);
  }

  /**
   * The block listing the mail rule policies.
   */
  protected class DisplayMailRulePolicyListBlock extends
      DisplayOrderSensitivePolicyListBlock {

    /**
     * Create a new DisplayMailRulePolicyListBlock.
     *
     */
    public DisplayMailRulePolicyListBlock() {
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
      // The library column appears only when the "_CFG_MULTI" setting is configured to one.
      if (ConfigLib.isConfiguredToOne("_CFG_MULTI"))
        policyList.addColumn("$<library:u>", "ue", 0, false);
    }
  }

}
