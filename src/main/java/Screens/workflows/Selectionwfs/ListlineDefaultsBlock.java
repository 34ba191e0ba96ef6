/*
 * Builds the list line defaults group box, whose fields are bound to data codes beginning with
 * "w". The policy, purchase note, parts in set and binding code fields are always shown. The
 * vendor, discount, currency and requisition number fields appear only when their session property
 * equals "Y".
 */
package Screens.workflows.Selectionwfs;

import Wizards.workflows.Gadgets.PolicyList_Alt_ENID_7;
import Wizards.workflows.Gadgets.SelectVendorWizard;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.builtin.gadgets.Wizards.Discount;
import com.sirsi.platform.builtin.gadgets.Wizards.PartsInSet;
import com.sirsi.platform.subroutine.Clib;

/**
** $<title>Class for adding listline defaults
** for a selection list.
*/
public class ListlineDefaultsBlock extends ScreenBlock
{
	//	======================================================
	//	Drawing methods
	//	======================================================
	protected void drawScreen()
	{
	    GroupBoxUnit gb;
	    GroupBoxUnit subGb;
	    
	    WriteFieldUnit w;
	    WriteFieldUnit f;
	    String vg;

		//build the list line defaults group box
		gb = createGroupBox(" $<listline_info> ",0);
		setExpandableGroupBox(gb);
		addGroupBox(gb);

		subGb = createGroupBoxInGroupBox(gb,null,3);
		subGb.setAnchor(17);
		addGroupBox(subGb);

		//vendor ID and Gadget
		vg = getProperty("PROP_ACQSESSION_LISTLINE_VENDOR_S");
		// Only an exact "Y" adds the vendor field; otherwise the policy field starts the first
		// row.
		if (Clib.strEqual(vg,"Y"))
		{
			w = new WriteFieldUnit(25,20);
			addLabeledComponentToGroupBox(subGb,"$<vendor:3>",17,null,"wa",w); //vendor ID wa
			setGadgetWriteField(w,new SelectVendorWizard(false,false,true));
			upperCaseWriteField(w);
		}

		//Policy
		w = new WriteFieldUnit(18,40);
		addLabeledComponentToGroupBox(subGb,"$<A24:u>",17,null,"wh", w);//policy code wh
		setGadgetWriteField(w,new PolicyList_Alt_ENID_7());
		// Ends the first row, which holds at most vendor and policy.
		newlineToGroupBox(subGb);

		//Purchase Note -- wg 1169
		w = new WriteFieldUnit(25,20);
		addLabeledComponentToGroupBox(subGb,"$<P1169:3>",17, null,"wg",w);

		//Discount
		vg = getProperty("PROP_ACQSESSION_SPECIFY_DISCOUNT_D");
		if (Clib.strEqual(vg,"Y"))
		{
			w = new WriteFieldUnit(25,20);
			addLabeledComponentToGroupBox(subGb,"$<discount:3>",17, null,"wk",w);//wk
			setGadgetWriteField(w,new Discount());
			upperCaseWriteField(w);
		}
		// Runs whether or not the discount field was added, so the purchase note row always ends
		// here.
		newlineToGroupBox(subGb);

		//Currency
		vg = getProperty("PROP_ACQSESSION_FOREIGN_CURRENCY_D");
		if (Clib.strEqual(vg,"Y"))
		{
			addLabeledComponentToGroupBox(subGb,"$<currency:3u>",17,null, "wj",new VerifyFieldUnit(stack,"*CURR",18));
			// The newline sits inside the block, so no empty row is left when the currency field
			// is hidden.
			newlineToGroupBox(subGb);
		}

		//Parts in set
		f = new WriteFieldUnit(24,30);
		addLabeledComponentToGroupBox(subGb,"$<parts_in_set:3u>",17,null, "wn",f);
		setGadgetWriteField(f,new PartsInSet());
		newlineToGroupBox(subGb);

		//Requisition number
		vg = getProperty("PROP_ACQSESSION_REQNO_D");
		// No newline follows the requisition number field, so when it is shown the binding code
		// field shares its row.
		if (Clib.strEqual(vg,"Y"))
		{
			w = new WriteFieldUnit(24,10);
			w.upperCase();
			addLabeledComponentToGroupBox(subGb,"$<req_num:3>",17,null, "wi",w);
		}

		//Binding code
		addLabeledComponentToGroupBox(subGb,"$<C23:3>",17, null,"wp",new VerifyFieldUnit(stack,"+ |*BNDG",18));
		newlineToGroupBox(subGb);
	}

}
