package Wizards.workflows.Invoicewfs;

import com.sirsi.platform.api.ListFilterUnit;

/**
 * The search indexes an invoice can be looked up by; each is stored by its index name.
 */
public class BuildInvoiceDispLookupList extends ListFilterUnit {

	public Object buildVerifyList() {
		// Entries are split on '|'; in each, the text after ';' is the stored index name.
		return "+$<invoice_id:c>;INVID|+$<P1240:u>;VENID|+$<P1245:u>;VENNAME";
	}
}
