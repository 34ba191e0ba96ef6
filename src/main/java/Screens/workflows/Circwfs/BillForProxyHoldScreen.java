/*
 * Reuses the lost-item billing layout for billing a hold. The inherited drawScreen calls the two
 * overrides here, so the patron section is unchanged. The item section gets the base rows plus
 * hold rows, and the bill section makes the fee read-only and takes an amount paid instead.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.subroutine.Clib;

public class BillForProxyHoldScreen extends BillForLostItemScreen {
	
	@Override
	protected void drawItemBlock(){

		// drawItemInfo returns the left column, so the hold level and hold range rows are added
		// below the base title, author and price rows. Each is skipped when its data is absent.
		GroupBoxUnit leftBlock = drawItemInfo("$<billing_for_hold_on_item>");
	    
	    if (!missingRequiredSimpleData("HK")) {
		    addLabeledComponentToGroupBox(leftBlock, "$<hold_level:3u>",
		    		17, null, "HK", new ReadFieldUnit(20));
		    newlineToGroupBox(leftBlock);
	    }
	    if (!missingRequiredSimpleData("HE")) {
		    addLabeledComponentToGroupBox(leftBlock, "$<hold_range:3u>",
		    		17, null, "HE", new ReadFieldUnit(20));
		    newlineToGroupBox(leftBlock);
	    }		
	}

	@Override
	protected void drawBillInfoBlock() {
		GroupBoxUnit billInfoBlock = createGroupBox("$<billing_info:u>", 0);
		setAnchorGroupBox(billInfoBlock, 17);
		setExpandableGroupBox(billInfoBlock);
		addGroupBox(billInfoBlock);

		GroupBoxUnit amountBlock = createGroupBoxInGroupBox(billInfoBlock, "$<amount:u>", 0);
		setAnchorGroupBox(amountBlock, 17);
		addGroupBox(amountBlock);

		// Unlike the lost-item screen, "BI" is display-only here. The payer enters the amount in
		// the writable "BA" field below it.
		addLabeledComponentToGroupBox(amountBlock, "$<hold_fulfill_fee:u3> ", 
				17, null, "BI", new ReadFieldUnit(16));
		newlineToGroupBox(amountBlock);
		addLabeledComponentToGroupBox(amountBlock, "$<amount_paid:u3> ", 
				17,null, "BA", new WriteFieldUnit(16, 16));
		newlineToGroupBox(amountBlock);

		GroupBoxUnit paymentBlock = createGroupBoxInGroupBox(billInfoBlock, "", 3);
		setAnchorGroupBox(paymentBlock, 17);
		addGroupBox(paymentBlock);
		// Uses the same rule as the parent class: a property value of "N" swaps the "*PTYP" table
		// for the verify flow.
		String paytypeTable = "*PTYP";
		if (Clib.strEqual(getProperty("PROP_SR_PAYINGBILLS_INCLUDE_FORGIVEN_PTYP"), "N"))
			paytypeTable = "FLOW:Wizards.workflows.Verifywfs.VerifyNoCancelForgivePTYP";
		VerifyFieldUnit paytype = new VerifyFieldUnit(this.stack, 
				paytypeTable, 15);
		addLabeledComponentToGroupBox(paymentBlock, "$<payment_type:u3> ", 17, null, "BE", paytype);
	}
}
