package Screens.workflows.Policywfs;

import com.sirsi.platform.api.TableUnit;

/**
 * This class lists shipping cost policies in their defined order.
 */
public class ListShippingCostPolicies extends ListOrderSensitivePolicy {
    /**
     * This method is used by subclasses to define their screen configuration.
     */
    protected void drawScreen() {
        // Shipping cost policies use their own search header in place of the generic one, but keep
        // the ordered, unsorted list.
        addHeaderBlock(new ShippingCostSearchPolicyBlock());
        addCenterBlock(new DisplayShippingCostPolicyListBlock(), false);
    }

    protected class DisplayShippingCostPolicyListBlock extends DisplayOrderSensitivePolicyListBlock {
        public DisplayShippingCostPolicyListBlock() {
            super();
        }

        protected void addTableColumns (TableUnit unit) {
            // Columns are named by label tokens and bound to entry data codes, shown in this
            // order.
            unit.setFill(2);
            unit.addColumn("$<name:u>", "uc", 0, false);
            unit.addColumn("$<description:u>", "ud", 0, false);
            unit.addColumn("$<user_uprf:c>", "ue", 0, false);
            unit.addColumn("$<mail_service_policy>", "uf", 0, false);
            unit.addColumn("$<library:u>", "ui", 0, false);
        }
    }
}
