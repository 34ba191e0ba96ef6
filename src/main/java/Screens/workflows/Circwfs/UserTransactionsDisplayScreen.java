/*
 * Shows the basic user block, then, on a new line, the transaction lists drawn by the inherited
 * displayTransactionLists.
 */
package Screens.workflows.Circwfs;

public class UserTransactionsDisplayScreen extends K12CircScreen
{
	protected void drawScreen()
	{
		addScreenBlock(createScreenBlock(new BasicUserBlock()));

		newline();
		displayTransactionLists();
	}

}
