/*
 * Shows a label built from the exception number and a six-row table over the "LI" list with
 * reason, payment type, amount and creation date columns, sorted on the date column at index 3.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.TableUnit;
import com.sirsi.platform.screen.BasicScreen;

public class DisplayRefundInfo extends BasicScreen
{
	private int exception;
	
	public DisplayRefundInfo(int exception)
	{
		this.exception = exception;
	}

	protected void drawScreen()
	{
		// The number is wrapped as "$(n)", so an exception of 5 gives the label text "$(5)".
		LabelFieldUnit lfu = this.createLabelField("$("+exception+")"); 
		this.setAnchorLabelField(lfu,WEST);
		this.addLabelField(lfu);
		this.newline();

		TableUnit tbl = this.createTable("LI",6);
		this.setExpandableTable(tbl);
		
		this.sortTable(tbl,true,3);
		
		this.addColumnTable(tbl,"z2","$<credit_reason:c>",LEFT,false);
		this.addColumnTable(tbl,"z1","$<payment_type:c>",LEFT,false);
		
		this.addColumnTable(tbl,"z4","$<amount:u>",4,false);
		
		this.addColumnTable(tbl,"Z3","$<date_created:u>",7,false);

		this.addTable(tbl);
	}	
}
