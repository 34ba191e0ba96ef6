package Screens.workflows.Policywfs;

import com.sirsi.platform.api.TableUnit;

public class ListUserstandingPolicies extends ListPolicy {

    /**
     * Constructor which enables table sorting.
     * 
     */
    public ListUserstandingPolicies() {
        // User standing policies have no fixed order, so this list can be sorted.
        super(true);
    }


    /**
     * This method is used by subclasses to define their screen configuration.
     * 
     */
    protected void drawScreen() {
        // No search header is added, so this screen shows the list only.
        addCenterBlock(new DisplayUserstandingPolicyListBlock(sortTable), false);
    }

    /**
     * This class adds the user standing columns to the policy list
     */
    protected class DisplayUserstandingPolicyListBlock extends DisplayPolicyListBlock {
        public DisplayUserstandingPolicyListBlock(boolean sortable) {
            super(sortable);
        }

        /**
         * Fill mode and column flags match the other policy lists; only the data columns differ.
         */
        protected void addTableColumns(TableUnit unit) {
            unit.setFill(2);
            unit.addColumn("$<name:u>", "uc", 0, false);
            unit.addColumn("$<description:u>", "ud", 0, false);
            unit.addColumn("$<delinquency_type>", "uf", 0, false);
            unit.addColumn("$<auto_replace>", "ug", 0, false);
        }
    }
}
