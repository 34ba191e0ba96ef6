package Wizards.workflows.Orderwfs;

import com.sirsi.platform.api.ListFilterUnit;

/**
 * The search indexes an order can be looked up by; each is stored by its index name.
 */
public class BuildOrderDispLookupList extends ListFilterUnit {
	/**
	 * Protected so the requisition-number subclass can append to the same entries.
	 */
	protected static final String INDEXES = "+$<order_id:c>;ORDERID|+$<P1240:u>;VENID|+$<fundID:c>;FUNDID"
			+ "|+$<title:c>;TITLE|+$<author:c>;AUTHOR|+$<ordlin_isxn:c>;ISXN";

	public Object buildVerifyList() {
		return INDEXES;
	}
}
