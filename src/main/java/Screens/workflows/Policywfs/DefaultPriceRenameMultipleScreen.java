/*
 * Extends the rename-multiple-policies screen for default price policies. drawHeader adds four
 * header labels after the base header: item type, library, process fee and default price.
 * drawPolicyFields then adds read-only fields for ue, uf, uh and ug in that same order for each
 * policy entry. A field is added only when the entry has data for its code.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.dataspace.DataList;

/**
 * This class is used to
 * rename mutiple default price policies
 */
public class DefaultPriceRenameMultipleScreen extends RenameMultiplePoliciesScreen
{
	public DefaultPriceRenameMultipleScreen(DataList policyItem, String policyType, boolean ilsFlag)
	{
		super(policyItem, policyType, ilsFlag);
	}

	
	/**
	 * Draw the header fields 
	 *
	 */
	protected void drawHeader()	
	{
		// The base header comes first, and the four labels follow it in the same order as the
		// fields added in drawPolicyFields.
		super.drawHeader();
		
		LabelFieldUnit lf = createLabelField("$<item_type:u>");
		setAnchorLabelField(lf, 17);
		addLabelField(lf);
	
		lf = createLabelField("$<library:u>");
		setAnchorLabelField(lf, 17);
		addLabelField(lf);

		lf = createLabelField("$<process_fee:u>");
		setAnchorLabelField(lf, 17);
		addLabelField(lf);

		lf = createLabelField("$<default_price:u>");
		setAnchorLabelField(lf, 17);
		addLabelField(lf);		
	}
	
	
	/**
	 * Draw the policy field
	 *
	 * @param policyItem
	 */
	protected void drawPolicyFields(DataList policyItem)
	{
		ReadFieldUnit rd = null;
		
			// Each field is added only when the entry carries that data code, so an entry without
			// ue shows no item-type field at all.
			if (isEntryDataPresent(policyItem,"ue")) //item type
			{
				rd = createReadField(10);
				setEntryCodeReadField(rd, policyItem, "ue");
				addReadField(rd);
			}
			if (isEntryDataPresent(policyItem,"uf")) //library
			{
				rd = createReadField(10);
				setEntryCodeReadField(rd, policyItem, "uf");
				addReadField(rd);
			}
			if (isEntryDataPresent(policyItem,"uh")) //process fee
			{
				rd = createReadField(10);
				setEntryCodeReadField(rd, policyItem, "uh");
				addReadField(rd);
			}
			if (isEntryDataPresent(policyItem,"ug")) //default fee
			{
				rd = createReadField(10);
				setEntryCodeReadField(rd, policyItem, "ug");
				addReadField(rd);
			}
	}
}
