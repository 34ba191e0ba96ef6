/*
 * Lays out one group box of three rows, each pairing a whole-number count field with a choice
 * field, for fundings, splits per funding and distributions per funding. The nested
 * FundingSelectedComparator reads back the funding choice kept under "wa". When that choice is
 * "S", it disables both second-row fields, so the split settings can only be edited once the other
 * option is picked.
 */
package Screens.workflows.Orderwfs;

import com.sirsi.platform.api.ComponentUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.graphics.WholeNumberField;
import com.sirsi.platform.subroutine.Clib;

public class AddFundDistClusterBlock extends ScreenBlock {

	protected void drawScreen() {

		//-----create outer GroupBox to house funding and distribution information
		GroupBoxUnit gb1 = createGroupBox(null, 3);
		// 17 equals GridBagConstraints.WEST, the same anchor each labeled row below passes as a
		// literal.
		gb1.setAnchor(17);
		addGroupBox(gb1);
		
		//-----First Line, first level information
        ComponentUnit comp= createComponentInGroupBox(gb1, new WholeNumberField(0,3));
		addLabeledComponentToGroupBox(gb1, "$<number_of_fundings:3>", 17, null, "wb", comp);	
		// A blank label separates the count column from the choice column on each row.
		addLabelField(createLabelFieldInGroupBox(gb1, "   "));
		
		// The options take the form label;value, separated by "|". The stored values are S and M,
		// and the comparator tests for S.
		VerifyFieldUnit vf = new VerifyFieldUnit(stack, "+$<single_funding:c>;S|+$<multiple_funding:c>;M", 12);
		vf.setTransparent(state);
		addLabeledComponentToGroupBox(gb1, "$<funding:3u>", 17, null, "wa", vf);
		newlineToGroupBox(gb1);
		
		//-----Second line (disable by funding first)
				comp= createComponentInGroupBox(gb1, new WholeNumberField(0,3));
				comp.setDisableIf(new FundingSelectedComparator());
				addLabeledComponentToGroupBox(gb1, "$<number_of_splits_per_funding:3>", 17, null, "wd", comp);
		addLabelField(createLabelFieldInGroupBox(gb1, "   "));

		vf = new VerifyFieldUnit(stack, "+$<percentage_split:c>;P|+$<amount_split:c>;A", 12);
		vf.setDisableIf(new FundingSelectedComparator());
		addLabeledComponentToGroupBox(gb1, "$<split_funding:3u>", 17, null, "wc", vf);
		newlineToGroupBox(gb1);
		
		//-----Third line, 3rd level information
		addLabeledComponentToGroupBox(gb1, "$<number_of_dist_per_funding:3>", 17, null, "wf", createComponentInGroupBox(gb1, new WholeNumberField(0,3)));
		addLabelField(createLabelFieldInGroupBox(gb1, "   "));
		addLabeledComponentToGroupBox(gb1, "$<dist:3u>", 17, null, "we", new VerifyFieldUnit(stack, "+$<holding_distribution:c>;H|+$<user_distribution:c>;U|", 12));
		newlineToGroupBox(gb1);
	}//drawScreen()
	
	// Disable the second line if single funding is selected
		class FundingSelectedComparator implements DisableComparator {
			/**
			 * Returns true, disabling the row-two fields, only when "wa" currently equals "S". "M"
			 * or any other value leaves them enabled.
			 */
			public boolean disable() {
				boolean disable = false;
				if (Clib.strEqual(getSimpleData("wa"), "S")) {
			 		disable = true;
			 	}
				return disable;
			}
		}
}//class AddFundDistClusterBlock
