/*
 * Builds the default values a new decision gets, as an expandable group box with an inner box laid
 * out in three rows: selector ID, then decision and quantity, then fund ID and holding code. Each
 * field is bound to a data code by addLabeledComponentToGroupBox and sits at label column 17. The
 * selector and fund fields are upper-cased write fields with lookup wizards attached. The holding
 * code field changes form with the system setting "usehldcvfy_global".
 */
package Screens.workflows.Selectionwfs;

import Wizards.shared.FindHoldingCode;
import Wizards.workflows.Gadgets.SelectFundWizard;
import Wizards.workflows.Gadgets.SingleUserWizard;

import com.sirsi.platform.api.ComponentUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.graphics.VerifyFieldGadget;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 * DecisionDefaultsBlock - default values for new decisions
 */

public class DecisionDefaultsBlock extends ScreenBlock {
   protected void drawScreen()
   {
        GroupBoxUnit gb1 = createGroupBox(" $<decision_info> ", 0);
        setExpandableGroupBox(gb1);
        addGroupBox(gb1);
        GroupBoxUnit decinfoGB = createGroupBoxInGroupBox (gb1, null, 3);
        decinfoGB.setAnchor(java.awt.GridBagConstraints.WEST);
        addGroupBox(decinfoGB);

        // "Selector ID"
        final int COL = 17;
        WriteFieldUnit userIDWrite = new WriteFieldUnit(18, 20);
        userIDWrite.upperCase();
        // Attaches SingleUserWizard as the lookup gadget, so the selector can be picked rather
        // than typed.
        userIDWrite.setGadget(stack, new SingleUserWizard());
        addLabeledComponentToGroupBox(decinfoGB, "$<selector_id:3>", COL, null, "yk", userIDWrite);
        newlineToGroupBox(decinfoGB);

        // "Decision"
        addLabeledComponentToGroupBox(decinfoGB, "$<decision:3>", COL, null, "ym", new VerifyFieldUnit(stack, "+ |*PDEC", 18));

        // "Quantity"
        addLabeledComponentToGroupBox(decinfoGB, "$<quantity:3>", COL, null, "yn", new WriteFieldUnit(5,5));
        // Ends the second row; the fund and holding code fields that follow share the third row.
        newlineToGroupBox(decinfoGB);
        
        //Fund ID
        WriteFieldUnit fundIDWriteField = new WriteFieldUnit(18, 20);
        fundIDWriteField.upperCase();
        fundIDWriteField.setGadget(stack, new SelectFundWizard(false, false, true));
        addLabeledComponentToGroupBox(decinfoGB,"$<fundID:3>",COL,null,"wq",fundIDWriteField);
        
        // "Holding Code"
        final int HLD_IN_FUND_COL = 17;
        // When the system setting is exactly "N", the holding code is a free upper-case write
        // field with a lookup gadget; any other value gives a field checked against "*HLDC".
        if (Clib.strEqual(ConfigLib.getSystem("usehldcvfy_global"),"N"))
        {
            WriteFieldUnit holdingCode = new WriteFieldUnit(15, 10);
            holdingCode.upperCase();
            addLabeledComponentToGroupBox (decinfoGB, "$<holding_code:3>", HLD_IN_FUND_COL, null, "wr", holdingCode);
            setGadgetWriteField(holdingCode, new FindHoldingCode());
        }
        else {
            VerifyFieldGadget holdingCodeGadgetGrabber = new VerifyFieldGadget(stack, "*HLDC", 15, new FindHoldingCode());
            // The verify gadget is wrapped in a ComponentUnit so the same labeled-component call
            // used for the write field can place it.
            addLabeledComponentToGroupBox (decinfoGB, "$<holding_code:3>", HLD_IN_FUND_COL, null, "wr",  new ComponentUnit(holdingCodeGadgetGrabber));
        }
        newlineToGroupBox(decinfoGB);
          
   }
}
