/*
 * Shipping-cost variant of the multiple-rename screen. The base drawScreen draws the name and
 * description for the anchor and for each listed policy, then calls drawPolicyFields here to
 * append read-only shipping values for that same entry. Each row therefore pairs its editable or
 * read-only name and description with these extra fields.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.dataspace.DataList;

/**
 * Standard screen for users to rename multiple ShippingCost policies,
 * where "something happens" before or after rename.
 * 
 */
public class ShippingCostRenameMultipleScreen extends RenameMultiplePoliciesScreen
{ 
    public ShippingCostRenameMultipleScreen (DataList anchor, 
        String code, boolean before)
    {
        super(anchor, code, before);
    }

    @Override
    protected void drawPolicyFields (DataList data)
    {
        // The five checks run in fixed order ue, uf, ug, uh, ui, and each adds a width-10 read
        // field only when that entry has data. An entry holding only uf and uh gets two fields
        // after its description.
        if (isEntryDataPresent(data, "ue"))
        {
            ReadFieldUnit getfield = createReadField(10);
            setEntryCodeReadField(getfield, data, "ue");
            addReadField(getfield);
        }
        if (isEntryDataPresent(data, "uf"))
        {
            ReadFieldUnit getfield = createReadField(10);
            setEntryCodeReadField(getfield, data, "uf");
            addReadField(getfield);
        }
        if (isEntryDataPresent(data, "ug"))
        {
            ReadFieldUnit getfield = createReadField(10);
            setEntryCodeReadField(getfield, data, "ug");
            addReadField(getfield);
        }
        if (isEntryDataPresent(data, "uh"))
        {
            ReadFieldUnit getfield = createReadField(10);
            setEntryCodeReadField(getfield, data, "uh");
            addReadField(getfield);
        }
        if (isEntryDataPresent(data, "ui"))
        {
            ReadFieldUnit getfield = createReadField(10);
            setEntryCodeReadField(getfield, data, "ui");
            addReadField(getfield);
        }
    }
}
