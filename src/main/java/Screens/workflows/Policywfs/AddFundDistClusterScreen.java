/*
 * Lays out one group box for a fund distribution cluster. It holds three whole-number fields for
 * the number of fundings, percent splits per funding and distributions per funding, each bound to
 * a data code. It also holds two choice fields, single or multiple funding and holding or user
 * distribution. DisableSplit disables the percent-split label and field whenever the funding
 * choice stored under "wa" is "S", so that choice decides whether a split count can be entered.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.ComponentUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.graphics.WholeNumberField;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class AddFundDistClusterScreen extends BasicScreen {

	protected void drawScreen() {

		// A single DisableSplit instance serves both the label and the field, so both are disabled
		// under the same condition.
		DisableSplit disableSplit = new DisableSplit();

		GroupBoxUnit groupBox = createGroupBox(null, 3);
		groupBox.setAnchor(17);

		addGroupBox(groupBox);

		// number of fundings
		LabelFieldUnit policyLabelFieldUnit = createLabelFieldInGroupBox(
				groupBox, "$<number_of_fundings:u3>");
		addLabelField(policyLabelFieldUnit);
		ComponentUnit policyComponentUnit = createComponentInGroupBox(groupBox,
				new WholeNumberField(0, 3));
		setDatacodeComponent(policyComponentUnit, "wb");
		addComponent(policyComponentUnit);
		// A blank label fills the space between the number field and the funding label on the same
		// row.
		addLabelField(createLabelFieldInGroupBox(groupBox, "   "));

		// funding Single or Multiple
		addLabelField(createLabelFieldInGroupBox(groupBox, "$<funding:3u>"));
		// Each choice pairs a translated caption with the code after its semicolon; the code
		// stored under "wa", S or M, is what DisableSplit tests.
		VerifyFieldUnit fundingType = new VerifyFieldUnit(
				stack,
				"+$<single_funding:c>;S|+$<multiple_funding:c>;M",
				12, false);
		setDatacodeVerifyField(fundingType, "wa");
		// Populated before it is placed in the group box and added to the screen.
		fundingType.populate();
		fundingType.setTransparent(state);
		fundingType.setGroupBox(groupBox);
		fundingType.setGridPosition(groupBox.getNextPositionX(), groupBox
				.getNextPositionY());
		addVerifyField(fundingType);

		// Starts a new row, so the percent-split label and field sit on their own line.
		newlineToGroupBox(groupBox);

		// number of Percent Split Per Fund
		LabelFieldUnit policy2LabelFieldUnit = createLabelFieldInGroupBox(
				groupBox, "$<number_of_percent_split_per_funding:u3>");
		// The condition is checked through DisableSplit, which reads the current "wa" value.
		setDisableIfLabelField(policy2LabelFieldUnit, disableSplit);
		addLabelField(policy2LabelFieldUnit);
		ComponentUnit policy2ComponentUnit = createComponentInGroupBox(
				groupBox, new WholeNumberField(0, 3));
		setDatacodeComponent(policy2ComponentUnit, "wd");
		setDisableIfComponent(policy2ComponentUnit, disableSplit);
		addComponent(policy2ComponentUnit);
		

		newlineToGroupBox(groupBox);

		// number of distributions per Fund
		LabelFieldUnit policy3LabelFieldUnit = createLabelFieldInGroupBox(
				groupBox, "$<number_of_dist_per_funding:u3>");
		addLabelField(policy3LabelFieldUnit);
		ComponentUnit policy3ComponentUnit = createComponentInGroupBox(
				groupBox, new WholeNumberField(0, 3));
		setDatacodeComponent(policy3ComponentUnit, "wf");
		addComponent(policy3ComponentUnit);
		addLabelField(createLabelFieldInGroupBox(groupBox, "   "));

		// distribution type, holding or user
		addLabelField(createLabelFieldInGroupBox(groupBox, "$<dist:u3>"));
		// The code after each semicolon, H or U, is what gets stored under "we".
		VerifyFieldUnit type = new VerifyFieldUnit(stack,
				"+$<holding_distribution:c>;H|+$<user_distribution:c>;U|", 12,
				false);
		setDatacodeVerifyField(type, "we");
		type.populate();
		type.setGroupBox(groupBox);
		type.setGridPosition(groupBox.getNextPositionX(), groupBox
				.getNextPositionY());
		addVerifyField(type);

		newlineToGroupBox(groupBox);

	}

	class DisableSplit implements DisableComparator {
		public boolean disable() {

			boolean val = false;
			// Only an exact "S" disables the split fields; "M" or an empty value leaves them
			// enabled.
			if (Clib.strEqual(getSimpleData("wa"), "S"))
						val = true;            

			return val;
		}

	}
}
