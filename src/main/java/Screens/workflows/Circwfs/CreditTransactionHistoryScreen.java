/*
 * Shows a patron's credit transactions as one expandable table bound to list LI. Its six columns
 * match the history table on the credit screen. The bill reason and credit reason columns take
 * extra *BRSN and *CRSN arguments.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.screen.BasicScreen;

public class CreditTransactionHistoryScreen extends BasicScreen
{
	
    protected void drawScreen()
    {
      TableUnit table = createTable("LI",0);
      setExpandableTable(table);

      addColumnTable(table, "Z3", "$<date_created:c>", 7, false);
      addColumnTable(table, "IB", "$<title:c>", 0, false);
      addColumnTable(table, "NQ", "$<item_id:c>", 0, false);
      addColumnTable(table, "BD", "$<bill_reason:c>", 0, false, "*BRSN");
      addColumnTable(table, "z2", "$<credit_reason:c>", 0, false,"*CRSN");
      addColumnTable(table, "z4", "$<amount:c>", 4, false);
      addTable(table);

    }

}
