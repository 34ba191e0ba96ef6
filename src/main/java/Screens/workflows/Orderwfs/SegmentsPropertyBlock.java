/*
 * Builds the segment-info area of an order property screen: an expandable group box with an inner
 * three-column box. The inner box holds a fund ID field, a holding code field and, unless the
 * current wizard is order modification, three auto-display check boxes. The system setting
 * usehldcvfy_global chooses how the holding code is entered. Every input is bound to a data code
 * (wq, wr, w7, w8, w9).
 */
package Screens.workflows.Orderwfs;

import Wizards.shared.FindHoldingCode;
import Wizards.workflows.Gadgets.SelectFundWizard;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.ComponentUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.graphics.VerifyFieldGadget;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;
import com.sirsi.platform.wizard.StateObject;

import java.awt.GridBagConstraints;

public class SegmentsPropertyBlock extends ScreenBlock
{
	protected void drawScreen()
	{
		GroupBoxUnit segments = createGroupBox(" $<segment_info> ",0);
		setExpandableGroupBox(segments);
		addGroupBox(segments);

		GroupBoxUnit segmentsFunded = createGroupBoxInGroupBox(segments,null,3);
		segmentsFunded.setAnchor(GridBagConstraints.WEST);
		addGroupBox(segmentsFunded);

		WriteFieldUnit wFund = new WriteFieldUnit(18,20);
		wFund.upperCase();
		// The fund field is upper-cased, gets a SelectFundWizard gadget and is bound to data code
		// wq.
		wFund.setGadget(stack, new SelectFundWizard(false,false,true));
		addLabeledComponentToGroupBox(segmentsFunded,"$<fundID:3u>",GridBagConstraints.WEST,null,"wq",wFund);
		
		// When usehldcvfy_global is exactly N, the holding code is a plain transparent write field
		// with a FindHoldingCode gadget. Any other value uses a VerifyFieldGadget checked against
		// *HLDC. Both forms bind to wr.
		if (Clib.strEqual(ConfigLib.getSystem("usehldcvfy_global"),"N"))
		{
			WriteFieldUnit writeField = new WriteFieldUnit(15,10);
			writeField.upperCase();
			addLabeledComponentToGroupBox(segmentsFunded,"$<holding_code_lc:3u>",GridBagConstraints.WEST,null,"wr",writeField);		
			setTransparentWriteField(writeField);
			setGadgetWriteField(writeField,new FindHoldingCode());
		}
		else
		{
			VerifyFieldGadget verifyField = new VerifyFieldGadget(stack,"*HLDC",15, new FindHoldingCode());

			addLabeledComponentToGroupBox(segmentsFunded,"$<holding_code:L:3>",GridBagConstraints.WEST,null,"wr",new ComponentUnit(verifyField));
		}
	
		newlineToGroupBox(segmentsFunded);
		
		// The three check boxes are left out when the state's associated wizard is
		// OrderModifyWizard. Each one defaults to N, spans two grid cells and sits on its own row.
		if (!Clib.strEqual(((StateObject)getCurrentState()).getAssociatedWizard(),"Wizards.workflows.Orderwfs.OrderModifyWizard"))
		{
			CheckBoxUnit paymentCheckBox = createCheckBoxInGroupBox(segmentsFunded,"N");
			setDatacodeCheckBox(paymentCheckBox,"w7");
			paymentCheckBox.setLabel("$<auto_display_payment_fields_in_funding_segments>");
			paymentCheckBox.setGridSize(2,1);
			addCheckBox(paymentCheckBox);
			
			newlineToGroupBox(segmentsFunded);
			
			CheckBoxUnit rcvingCheckBox = createCheckBoxInGroupBox(segmentsFunded,"N");
			setDatacodeCheckBox(rcvingCheckBox,"w8");
			rcvingCheckBox.setLabel("$<auto_display_receiving_fields_in_distribution_segments>");
			rcvingCheckBox.setGridSize(2,1);
			addCheckBox(rcvingCheckBox);
			
			newlineToGroupBox(segmentsFunded);
			
			CheckBoxUnit loadedCheckBox = createCheckBoxInGroupBox(segmentsFunded,"N");
			setDatacodeCheckBox(loadedCheckBox,"w9");
			loadedCheckBox.setLabel("$<auto_display_loaded_field_in_distributions_segements>");
			loadedCheckBox.setGridSize(2,1);
			addCheckBox(loadedCheckBox);
			
			newline();
		}
	}
}
